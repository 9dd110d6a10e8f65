package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * Handles the end of a fly gopher animation for pit type 4. It scores the gopher, drops it from
 * the selection, clears the pit's flag for this index and schedules the next message.
 */
class FlyPit4AnimatorListener implements Animator.AnimatorListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutViewDb;
    final IconGroup iconGroup;
    final int index;
    final int defaultDelay;
    final int gopherDelay;

    FlyPit4AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutViewDb, IconGroup iconGroup,
                                 int index, int defaultDelay, int gopherDelay) {
        this.handler = handler;
        this.layoutViewDb = layoutViewDb;
        this.iconGroup = iconGroup;
        this.index = index;
        this.defaultDelay = defaultDelay;
        this.gopherDelay = gopherDelay;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        int id = layoutViewDb.getId();

        // The score is read from selectedFlyGophers before this uuid's entry is removed below.
        // Moving the removal earlier would change what this lookup sees.
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutViewDb.getUuid()) > 0) {
            handler.fragment.onStarScored(handler.fragment.story.getStarMultiple());
            int value = 0;
            // If anything here throws, value stays 0 and the label shows 0, even if earnedScore
            // was already increased. Example: multiple 3, earnedScore 2 and a score of 2 give
            // earnedScore 4 and a label of "12".
            try {
                handler.fragment.earnedScore += FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutViewDb.getUuid());
                value = handler.fragment.story.getStarMultiple() * handler.fragment.earnedScore;
            } catch (Exception ignored) {
            }
            handler.fragment.tvStarNumber.setText(value + "");
        }
        handler.fragment.selectedFlyGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedFlyGophers, layoutViewDb.getUuid());

        // The gopher ids, the selected group and this group's first clicked id are cleared only
        // while the layout view still counts as selected in pit type 4.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, id, 4)) {
            List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String gopherGroupsStr = DragAnimPaths.joinStrings(handler.fragment.selectedIds);
            handler.fragment.selectedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedIds, gopherGroupsStr, gopherGroups);
            handler.fragment.selectedIconGroup = null;
            handler.fragment.clickedIds = DragAnimPaths.removeFirstMatch(handler.fragment.clickedIds, iconGroup.getId());
        }
        // pits is the same list as pitDatas and is edited in place, then assigned back.
        List<FlyGopherPitDatas> pits = handler.fragment.pitDatas;
        DragAnimPaths.setInSseForIndex(pits, index, false, 4);
        handler.fragment.pitDatas = pits;
        // A next-fly-gopher value of 0 ends the chain. Both messages are removed so only one
        // delayed 17045 remains. A positive defaultDelaySeconds always wins, so 2 gives 2000 ms.
        if (layoutViewDb.getNextFlyGopher() == 0) {
            try {
                if (handler.fragment.handler != null) {
                    handler.fragment.handler.removeMessages(17045);
                    handler.fragment.handler.removeMessages(17029);
                    if (defaultDelay > 0) {
                        if (handler.fragment.defaultDelaySeconds > 0) {
                            int ms = handler.fragment.defaultDelaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(17045, ms);
                        } else
                            handler.fragment.handler.sendEmptyMessageDelayed(17045, defaultDelay);
                    } else {
                        if (handler.fragment.defaultDelaySeconds > 0) {
                            int ms = handler.fragment.defaultDelaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(17045, ms);
                        } else
                            handler.fragment.handler.sendEmptyMessageDelayed(17045, 100);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            // Without a message handler nothing is scheduled and the pending flag stays set.
            if (handler.fragment.handler == null)
                return;
            // The pending flag is cleared before posting so a repeated end cannot post twice. A
            // count above 0 posts 17029 and a count of 0 posts 17045. Otherwise nothing is posted.
            if (handler.fragment.gopherFourPending && handler.fragment.gopherFourCount > 0) {
                handler.fragment.gopherFourPending = false;
                if (handler.fragment.gopherDelaySeconds > 0) {
                    int ms = handler.fragment.gopherDelaySeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(17029, ms);
                } else
                    handler.fragment.handler.sendEmptyMessageDelayed(17029, gopherDelay);
            } else if (handler.fragment.gopherFourPending && handler.fragment.gopherFourCount == 0) {
                handler.fragment.gopherFourPending = false;
                if (handler.fragment.defaultDelaySeconds > 0) {
                    int ms = handler.fragment.defaultDelaySeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(17045, ms);
                } else
                    handler.fragment.handler.sendEmptyMessageDelayed(17045, defaultDelay);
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
