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
class Handler2AnimatorListener implements Animator.AnimatorListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutView;
    final IconGroup group;
    final int index;
    final int delayMs;
    final int altDelayMs;

    /**
     * delayMs is the fallback for 17043 and altDelayMs the fallback for 17027. Each is used only
     * when the matching seconds field is not positive.
     */
    Handler2AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutView, IconGroup group, int index, int delayMs, int altDelayMs) {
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
        // 有得分则加星
        int score = FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedGophers, layoutView.getUuid());
        // The score must be read before selectedGophers drops this uuid below, or the star is
        // lost.
        if (score > 0) {
            // 显示加星动画效果
            handler.fragment.showStarAnimation(handler.fragment.storyData.getStarMultiple());
            int star = 0;
            try {
                handler.fragment.starCount += FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedGophers, layoutView.getUuid());
                // With starCount 3 and multiple 2 the label shows 6. If this throws, it shows 0.
                star = handler.fragment.starCount * handler.fragment.storyData.getStarMultiple();
            } catch (Exception e) {
            }
            handler.fragment.tvStarNumber.setText(star + "");
        }
        // 去掉选中集合中的值
        handler.fragment.selectedGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedGophers, layoutView.getUuid());
        // 判断指定布局是否选中
        boolean dbSelected = FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDataList, iId, 2);
        if (dbSelected) {
            // 获取地鼠分组
            List<IconGroup> groups = DragAnimPaths.getGopherGroups(handler.fragment.storyData.getIconGroups());
            // 把 selectedIds 转换为字符串
            String ids = DragAnimPaths.joinStrings(handler.fragment.selectedIds);
            handler.fragment.selectedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedIds, ids, groups);
            // 当前选中分组 设置为 null
            handler.fragment.currentIconGroup = null;
            // 判断与当前地鼠关联的iconId在 matchedIconIds 中的位置 并删除
            handler.fragment.matchedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.matchedIconIds, group.getId());
        }
        // 重置该坑位状态
        List<FlyGopherPitDatas> pitDataList = handler.fragment.pitDataList;
        // This frees the pit at index in place; the reassignment keeps the same list.
        DragAnimPaths.setInSseForIndex(pitDataList, index, false, 2);
        handler.fragment.pitDataList = pitDataList;
        // 判断是不是最后一只地鼠
        if (layoutView.getNextFlyGopher() == 0) {
            try {
                if (handler.fragment.handler != null) {
                    // Pending 17043 and 17027 are removed first, so only the one sent below stays
                    // queued.
                    handler.fragment.handler.removeMessages(17043);
                    handler.fragment.handler.removeMessages(17027);
                    // nextDelaySeconds is in seconds and wins when positive, so 2 gives 2000 ms.
                    // Otherwise delayMs is used as given, and a value of 0 or less sends at once.
                    if (handler.fragment.nextDelaySeconds > 0) {
                        int delay = handler.fragment.nextDelaySeconds * 1000;
                        handler.fragment.handler.sendEmptyMessageDelayed(17043, delay);
                    } else {
                        handler.fragment.handler.sendEmptyMessageDelayed(17043, delayMs);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // The pit state is already reset, so only the scheduling is skipped.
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
