package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * Runs when a flying gopher's animation ends. It awards stars, drops the selection and frees the
 * pit, then schedules the next gopher message.
 */
class FlyPit0AnimatorListener implements Animator.AnimatorListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb db;
    final IconGroup group;
    final int index;
    final int firstDelay;
    final int secondDelay;

    FlyPit0AnimatorListener(final StoryMessageHandler handler1, final FlyGopherLayoutViewsDb db2, final IconGroup group3, final int index2, final int firstDelay4, final int secondDelay5) {
        handler = handler1;
        db = db2;
        group = group3;
        index = index2;
        firstDelay = firstDelay4;
        secondDelay = secondDelay5;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final int gopherFlyGroupSum = this.db.getId();
        // Stars are awarded only when this uuid's score is positive. The label shows starCount
        // times the star multiple, so 3 stars at multiple 2 shows 6.
        if (FlyGopherUtils.getFlyAsrScore(this.handler.fragment.selectedFlyItems, this.db.getUuid()) > 0) {
            this.handler.fragment.showStarGain(this.handler.fragment.learnStory.getStarMultiple());
            int i = 0;
            // If reading the multiple throws, the label shows 0 even though starCount was already
            // raised.
            try {
                this.handler.fragment.starCount += FlyGopherUtils.getFlyAsrScore(this.handler.fragment.selectedFlyItems, this.db.getUuid());

                i = this.handler.fragment.learnStory.getStarMultiple().intValue() * this.handler.fragment.starCount;
            } catch (Exception e) {
            }

            this.handler.fragment.tvStarNumber.setText("" + i);
        }


        this.handler.fragment.selectedFlyItems = DragAnimPaths.removeSelectedByUuid(this.handler.fragment.selectedFlyItems, this.db.getUuid());

        // The group is retired only when this pit layout is selected at 0. Its played ids are
        // filtered, currentGroup is cleared and its id leaves the pending list.
        if (FlyGopherUtils.isLayoutViewSelected(this.handler.fragment.flyGopherPits, gopherFlyGroupSum, 0)) {
            final List<IconGroup> iconGroups = DragAnimPaths.getGopherGroups(this.handler.fragment.learnStory.getIconGroups());
            final String dramaLib = DragAnimPaths.joinStrings(this.handler.fragment.playedGroupIds);
            this.handler.fragment.playedGroupIds = DragAnimPaths.filterIdsNotContained(this.handler.fragment.playedGroupIds, dramaLib, iconGroups);
            this.handler.fragment.currentGroup = null;
            this.handler.fragment.pendingGroupIds = DragAnimPaths.removeFirstMatch(this.handler.fragment.pendingGroupIds, this.group.getId());
        }

        final List<FlyGopherPitDatas> datas = this.handler.fragment.flyGopherPits;
        // Frees the pit at this index. The same list reference is written back.
        DragAnimPaths.setInSseForIndex(datas, this.index, false, 0);
        this.handler.fragment.flyGopherPits = datas;

        // Exceptions while scheduling are swallowed, so this callback never throws.
        try {
            if (this.handler.fragment.handler != null) {
                // A zero nextFlyGopher restarts the first chain. Both 17041 and 17025 are removed
                // first, so only one stays pending. Intervals are in seconds, so 3 gives 3000 ms;
                // zero or less falls back to firstDelay.
                if (this.db.getNextFlyGopher() == 0) {
                    this.handler.fragment.handler.removeMessages(17041);
                    this.handler.fragment.handler.removeMessages(17025);

                    if (this.handler.fragment.firstGopherInterval > 0) {
                        final int firstFlyGopherNextInterval = 1000 * this.handler.fragment.firstGopherInterval;
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, firstFlyGopherNextInterval);
                    } else {
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, firstDelay);
                    }
                } else if (this.handler.fragment.waitingNextGopher && this.handler.fragment.secondGopherCount > 0) {
                    this.handler.fragment.waitingNextGopher = false;
                    if (this.handler.fragment.secondGopherInterval > 0) {
                        final int secondFlyGopherNextInterval = 1000 * this.handler.fragment.secondGopherInterval;
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17025, secondFlyGopherNextInterval);
                    } else {
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17025, secondDelay);
                    }
                } else if (this.handler.fragment.waitingNextGopher && this.handler.fragment.secondGopherCount == 0) {
                    this.handler.fragment.waitingNextGopher = false;
                    if (this.handler.fragment.firstGopherInterval > 0) {
                        final int firstFlyGopherNextInterval = 1000 * this.handler.fragment.firstGopherInterval;
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, firstFlyGopherNextInterval);
                    } else {
                        this.handler.fragment.handler.sendEmptyMessageDelayed(17041, firstDelay);
                    }
                }
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
    }
}
