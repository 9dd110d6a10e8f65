package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 飞行地鼠坑位动画结束监听器
 * 处理地鼠移动动画结束后的逻辑
 */
class FlyPit2AnimatorListener implements Animator.AnimatorListener {

    final FlyGopherLayoutViewsDb layoutView;
    final IconGroup group;
    final int index;
    final StoryMessageHandler handler;
    final int delayMs;
    final int altDelayMs;

    /**
     * delayMs is the fallback for message 17043 and altDelayMs the fallback for 17027. Each is
     * used only when the matching seconds field is not positive.
     */
    FlyPit2AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutView, IconGroup group, int index, int delayMs, int altDelayMs) {
        this.handler = handler;
        this.layoutView = layoutView;
        this.group = group;
        this.index = index;
        this.delayMs = delayMs;
        this.altDelayMs = altDelayMs;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int iId = layoutView.getId();
        int score = FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedGophers, layoutView.getUuid());
        if (score > 0) {
            handler.fragment.showStarAnimation(handler.fragment.storyData.getStarMultiple());
            int star = 0;
            try {
                handler.fragment.starCount += FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedGophers, layoutView.getUuid());
                // The label shows the running total times the multiple, so starCount 3 with
                // multiple 2 shows 6. If this throws, it shows 0.
                star = handler.fragment.starCount * handler.fragment.storyData.getStarMultiple();
            } catch (Exception e) {
            }
            handler.fragment.tvStarNumber.setText(star + "");
        }
        handler.fragment.selectedGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedGophers, layoutView.getUuid());
        boolean dbSelected = FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDataList, iId, 2);
        if (dbSelected) {
            List<IconGroup> groups = DragAnimPaths.getGopherGroups(handler.fragment.storyData.getIconGroups());
            String ids = DragAnimPaths.joinStrings(handler.fragment.selectedIds);
            handler.fragment.selectedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedIds, ids, groups);
            handler.fragment.currentIconGroup = null;
            handler.fragment.matchedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.matchedIconIds, group.getId());
        }
        List<FlyGopherPitDatas> pitDataList = handler.fragment.pitDataList;
        // This updates the pit list in place, freeing the pit at index.
        DragAnimPaths.setInSseForIndex(pitDataList, index, false, 2);
        handler.fragment.pitDataList = pitDataList;
        if (layoutView.getNextFlyGopher() == 0) {
            try {
                if (handler.fragment.handler != null) {
                    // Both pending messages are removed first, so only the one sent below stays
                    // queued.
                    handler.fragment.handler.removeMessages(17043);
                    handler.fragment.handler.removeMessages(17027);
                    // nextDelaySeconds is in seconds and wins when positive, so 2 gives 2000 ms.
                    // Otherwise delayMs is used, or 100 ms when delayMs is not positive.
                    if (delayMs > 0) {
                        if (handler.fragment.nextDelaySeconds > 0) {
                            int delay = handler.fragment.nextDelaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(17043, delay);
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(17043, delayMs);
                        }
                    } else {
                        if (handler.fragment.nextDelaySeconds > 0) {
                            int delay = handler.fragment.nextDelaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(17043, delay);
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(17043, 100);
                        }
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // The pit state above is already reset, so only the scheduling is skipped.
            if (handler.fragment.handler == null) {
                return;
            }
            // The flag is cleared before sending so later animation ends do not schedule again.
            // With the flag clear, or pendingCount negative, nothing is sent.
            if (handler.fragment.separateFlag && handler.fragment.pendingCount > 0) {
                // 设置分隔标志为已处理
                handler.fragment.separateFlag = false;
                if (handler.fragment.intervalSeconds > 0) {
                    int delay = handler.fragment.intervalSeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(17027, delay);
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(17027, altDelayMs);
                }
            } else if (handler.fragment.separateFlag && handler.fragment.pendingCount == 0) {
                // 设置分隔标志为已处理
                handler.fragment.separateFlag = false;
                if (handler.fragment.nextDelaySeconds > 0) {
                    int delay = handler.fragment.nextDelaySeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(17043, delay);
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(17043, delayMs);
                }
            }
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
