package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 飞行地鼠动画结束监听器B
 * 处理次要动画结束后的逻辑
 */
class FlyPit5AnimatorListener implements Animator.AnimatorListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutViewsDb;
    final IconGroup iconGroup;
    final int index;
    final int delayMillis;
    final int fallbackDelay;

    FlyPit5AnimatorListener(
        StoryMessageHandler handler, 
        FlyGopherLayoutViewsDb b, 
        IconGroup iconGroup, 
        int index, 
        int delayMillis, 
        int fallbackDelay
    ) {
        this.handler = handler;
        this.layoutViewsDb = b;
        this.iconGroup = iconGroup;
        this.index = index;
        this.delayMillis = delayMillis;
        this.fallbackDelay = fallbackDelay;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Runs when a pit type 5 gopher's animation ends. It adds the score, releases the selection,
     * frees the pit and schedules the next stage message.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        // This id drives the selection check, while setInSseForIndex uses the index field passed
        // to the constructor.
        int index = layoutViewsDb.getId();
        // Only a positive score shows stars and updates the total.
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid()) > 0) {
            handler.fragment.showStarAnimation(handler.fragment.story.getStarMultiple());
            int starNumber = 0;
            try {
                handler.fragment.asrScoreTotal += FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid());
                // For example, total 4 plus score 2 gives 6, and with multiple 3 that is 18 stars.
                // On an exception the text shows 0, but a finished addition stays in
                // asrScoreTotal.
                starNumber = handler.fragment.story.getStarMultiple() * handler.fragment.asrScoreTotal;

            } catch (Exception ignored) {

            }
            handler.fragment.tvStarNumber.setText(starNumber + "");
        }
        // The entry is removed only after scoring, because getFlyAsrScore reads the same entry.
        handler.fragment.selectedFlyGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid());
        boolean selected2 = FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPits, index, 5);
        if (selected2) {
            List<com.telritra.android.bean.IconGroup> flyGopherIconGroups = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String gopherIconGroupStr = DragAnimPaths.joinStrings(handler.fragment.selectedGroupIds);
            handler.fragment.selectedGroupIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedGroupIds, gopherIconGroupStr, flyGopherIconGroups);
            handler.fragment.currentIconGroup = null;
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.selectedIconIds,iconGroup.getId());
        }
        List<FlyGopherPitDatas> pits = handler.fragment.flyGopherPits;
        DragAnimPaths.setInSseForIndex(pits, this.index, false, 5);
        handler.fragment.flyGopherPits = pits;
        // A nextFlyGopher of 0 ends the sequence. Both codes are removed first, so only one 17046
        // stays queued.
        if (this.layoutViewsDb.getNextFlyGopher() == 0) {
            // 清除舞台上的飞行地鼠消息
            try {
                if (handler.fragment.stageHandler != null) {
                    handler.fragment.stageHandler.removeMessages(17046);
                    handler.fragment.stageHandler.removeMessages(17030);
                    // A positive gopherIntervalSeconds always wins, for example 2 becomes 2000 ms.
                    // Next comes a positive constructor delay. Unlike the type 4 listener, a zero
                    // or negative delay falls back to 100 ms.
                    if (this.delayMillis > 0) {
                        if (handler.fragment.gopherIntervalSeconds > 0) {
                            handler.fragment.stageHandler.sendEmptyMessageDelayed(17046, handler.fragment.gopherIntervalSeconds * 1000);
                        } else {
                            handler.fragment.stageHandler.sendEmptyMessageDelayed(17046, this.delayMillis);
                        }
                    } else if (handler.fragment.gopherIntervalSeconds > 0) {
                        handler.fragment.stageHandler.sendEmptyMessageDelayed(17046, handler.fragment.gopherIntervalSeconds * 1000);
                    } else {
                        handler.fragment.stageHandler.sendEmptyMessageDelayed(17046, 100);
                    }
                }
            } catch (Exception e) {
                // 忽略异常
            }
        } else {
            if (handler.fragment.stageHandler == null) {
                return;
            }
            // The flag is cleared before scheduling, so a later animation end does not queue
            // again. With gophers remaining, 17030 is sent; with none remaining, 17046 is sent. A
            // false flag or a negative count sends nothing.
            if (handler.fragment.pendingFlyGopher5 && handler.fragment.remainingFlyGopher5 > 0) {
                handler.fragment.pendingFlyGopher5 = false;
                if (handler.fragment.nextGopherDelaySeconds > 0) {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17030, handler.fragment.nextGopherDelaySeconds * 1000);
                } else {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17030, this.fallbackDelay);
                }
            } else if (handler.fragment.pendingFlyGopher5 && handler.fragment.remainingFlyGopher5 == 0) {
                handler.fragment.pendingFlyGopher5 = false;
                if (handler.fragment.gopherIntervalSeconds > 0) {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17046, handler.fragment.gopherIntervalSeconds * 1000);
                } else {
                    handler.fragment.stageHandler.sendEmptyMessageDelayed(17046, this.delayMillis);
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
