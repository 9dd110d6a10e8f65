package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 飞行地鼠动画结束监听器
 * 处理动画结束后的逻辑，包括分数统计、消息发送等
 */
class Handler4AnimatorListener implements Animator.AnimatorListener {

    final FlyGopherLayoutViewsDb layoutViewsDb;
    final int index;
    final int delayMillis;
    final IconGroup iconGroup;
    final StoryMessageHandler handler;
    final int fallbackDelay;

    Handler4AnimatorListener(
        StoryMessageHandler handler, 
        FlyGopherLayoutViewsDb binding, 
        IconGroup iconGroup, 
        int index, 
        int delayMillis, 
        int fallbackDelay
    ) {
        this.handler = handler;
        this.layoutViewsDb = binding;
        this.iconGroup = iconGroup;
        this.index = index;
        this.delayMillis = delayMillis;
        this.fallbackDelay = fallbackDelay;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Runs when a pit type 4 gopher's animation ends. It adds the score, releases the selection,
     * frees the pit and schedules the next stage message.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // This id drives the selection check below, while setInSseForIndex uses the index field
        // passed to the constructor.
        int index = layoutViewsDb.getId();
        // Only a positive score shows stars and updates the total. A zero or negative score leaves
        // the star text as it was.
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid()) > 0) {
            handler.fragment.showStarAnimation(handler.fragment.story.getStarMultiple());
            int starNumber = 0;
            try {
                handler.fragment.asrScoreTotal += FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid());
                // Stars equal the running total times the multiple. For example, total 5 plus
                // score 3 gives 8, and with multiple 2 that is 16. If this throws, the text shows
                // 0, but an addition that already finished stays in asrScoreTotal.
                starNumber = handler.fragment.story.getStarMultiple() * handler.fragment.asrScoreTotal;

            } catch (Exception ignored) {

            }
            handler.fragment.tvStarNumber.setText(starNumber + "");
        }
        // The entry is removed only after scoring, because getFlyAsrScore reads the same entry.
        handler.fragment.selectedFlyGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid());
        boolean selected2 = FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPits, index, 4);
        if (selected2) {
            List<IconGroup> flyGopherIconGroups = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String gopherIconGroupStr = DragAnimPaths.joinStrings(handler.fragment.selectedGroupIds);
            handler.fragment.selectedGroupIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedGroupIds, gopherIconGroupStr, flyGopherIconGroups);
            handler.fragment.currentIconGroup = null;
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.selectedIconIds,iconGroup.getId());
        }
        List<FlyGopherPitDatas> pits = handler.fragment.flyGopherPits;
        DragAnimPaths.setInSseForIndex(pits, this.index, false, 4);
        handler.fragment.flyGopherPits = pits;
        // A nextFlyGopher of 0 ends the sequence. Both codes are removed first, so only one 17045
        // stays queued.
        if (this.layoutViewsDb.getNextFlyGopher() == 0) {
            // 清除舞台上的飞行地鼠消息
            try {
                if (handler.fragment.stageHandler != null) {
                    handler.fragment.stageHandler.removeMessages(17045);
                    handler.fragment.stageHandler.removeMessages(17029);
                    // Seconds are converted to milliseconds, for example 3 becomes 3000. Otherwise
                    // the constructor delay is used as given.
                    if (handler.fragment.gopherIntervalSeconds > 0) {
                        handler.fragment.stageHandler.sendEmptyMessageDelayed(17045, handler.fragment.gopherIntervalSeconds * 1000);
                    } else {
                        handler.fragment.stageHandler.sendEmptyMessageDelayed(17045, this.delayMillis);
                    }
                }
            } catch (Exception e) {
                // 忽略异常
            }
        } else {
            if (handler.fragment.stageHandler == null) {
                return;
            }
            // The pending flag is cleared before scheduling, so a later animation end does not
            // queue again. With gophers remaining, 17029 is sent; with none remaining, 17045 is
            // sent. If the flag is false or the count is negative, nothing is sent.
            if (handler.fragment.pendingFlyGopher4 && handler.fragment.remainingFlyGopher4 > 0) {
                handler.fragment.pendingFlyGopher4 = false;
                if (handler.fragment.nextGopherDelaySeconds > 0) {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17029, handler.fragment.nextGopherDelaySeconds * 1000);
                } else {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17029, this.fallbackDelay);
                }
            } else if (handler.fragment.pendingFlyGopher4 && handler.fragment.remainingFlyGopher4 == 0) {
                handler.fragment.pendingFlyGopher4 = false;
                if (handler.fragment.gopherIntervalSeconds > 0) {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17045, handler.fragment.gopherIntervalSeconds * 1000);
                } else {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17045, this.delayMillis);
                }
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
