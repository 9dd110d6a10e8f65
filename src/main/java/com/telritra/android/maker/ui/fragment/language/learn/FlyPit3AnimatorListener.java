package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * When the star animation ends, this credits the pit's ASR score, clears its result and selection,
 * and schedules what comes next.
 */
class FlyPit3AnimatorListener implements Animator.AnimatorListener {

    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutDb;
    final IconGroup iconGroup;
    final int index;
    final int delay;
    final int nextDelay;

    FlyPit3AnimatorListener(StoryMessageHandler h, FlyGopherLayoutViewsDb db, IconGroup group,
                         int idx, int dly1, int dly2) {
        handler = h;
        layoutDb = db;
        iconGroup = group;
        index = idx;
        delay = dly1;
        nextDelay = dly2;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        int idx = layoutDb.getId();

        // The score is read before the entry for this uuid is removed below, so this order must
        // stay.
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.asrResults, layoutDb.getUuid()) > 0) {
            handler.fragment.showStarReward(handler.fragment.storyScene.getStarMultiple());
            // score stays 0 if anything here throws, and the label then shows 0. starCount is
            // raised before the multiply, so it keeps the new total even then. Example: starCount
            // 3 after adding with a multiple of 2 shows "6".
            int score = 0;
            try {
                handler.fragment.starCount += FlyGopherUtils.getFlyAsrScore(handler.fragment.asrResults, layoutDb.getUuid());
                score = handler.fragment.storyScene.getStarMultiple().intValue() * handler.fragment.starCount;
            } catch (Exception e) {}
            handler.fragment.tvStarNumber.setText("" + score);
        }

        handler.fragment.asrResults = DragAnimPaths.removeSelectedByUuid(handler.fragment.asrResults, layoutDb.getUuid());

        // Only a type-3 selection on this pit is undone here.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, idx, 3)) {
            final List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(handler.fragment.storyScene.getIconGroups());
            final String ids = DragAnimPaths.joinStrings(handler.fragment.matchedIds);
            handler.fragment.matchedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.matchedIds, ids, gopherGroups);
            handler.fragment.selectedIconGroup = null;
            handler.fragment.chosenIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.chosenIconIds, iconGroup.getId());
        }

        List<FlyGopherPitDatas> pits = handler.fragment.pitDatas;
        // This uses the constructor's index, not layoutDb's id, to clear the flag.
        DragAnimPaths.setInSseForIndex(pits, index, false, 3);
        handler.fragment.pitDatas = pits;

        // With no next gopher, pending 17044 and 17028 are removed so that only one 17044 is
        // queued. Its delay is intervalSeconds times 1000 when that is positive, for example 3
        // gives 3000 ms. Otherwise it is delay, or 100 ms when delay is not positive.
        if (layoutDb.getNextFlyGopher() == 0) {
            try {
                if (handler.fragment.handler != null) {
                    handler.fragment.handler.removeMessages(17044);
                    handler.fragment.handler.removeMessages(17028);
                    if (delay > 0) {
                        if (handler.fragment.intervalSeconds > 0) {
                            handler.fragment.handler.sendEmptyMessageDelayed(17044, handler.fragment.intervalSeconds * 1000);
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(17044, delay);
                        }
                    } else {
                        if (handler.fragment.intervalSeconds > 0) {
                            handler.fragment.handler.sendEmptyMessageDelayed(17044, handler.fragment.intervalSeconds * 1000);
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(17044, 100L);
                        }
                    }
                }
            } catch (Exception e) {}
        } else {
            if (handler.fragment.handler == null) {
                return;
            }
            // This acts only while awaitingNext and clears it, so a later animation end won't
            // schedule again. A nextCount above 0 posts 17028 and a nextCount of 0 posts 17044. A
            // negative nextCount posts nothing.
            if (handler.fragment.awaitingNext && handler.fragment.nextCount > 0) {
                handler.fragment.awaitingNext = false;
                if (handler.fragment.nextIntervalSeconds > 0) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17028, handler.fragment.nextIntervalSeconds * 1000);
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(17028, nextDelay);
                }
            } else if (handler.fragment.awaitingNext && handler.fragment.nextCount == 0) {
                handler.fragment.awaitingNext = false;
                if (handler.fragment.intervalSeconds > 0) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17044, handler.fragment.intervalSeconds * 1000);
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(17044, delay);
                }
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
