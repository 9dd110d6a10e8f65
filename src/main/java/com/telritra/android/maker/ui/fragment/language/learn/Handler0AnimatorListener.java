/*
 * Finishes one gopher animation in FragmentLearnStoryFive. It adds the gopher's ASR score to the
 * star counter, drops the gopher's selection records, frees its pit and schedules the next step on
 * the fragment's message handler. Every list, counter and flag it touches lives on
 * handler.fragment. The listener itself carries only the layout, the icon group, the pit index and
 * two fallback delays. Whether 17041 or 17025 is posted, and after what delay, depends on the
 * layout's next-gopher value, the waitingFirstGopher flag and roundCount.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

class Handler0AnimatorListener implements Animator.AnimatorListener{

    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutDb;
   final  IconGroup iconGroup;
    /**
     * Position in flyGopherPitDatas of the pit that is reset when the animation ends; this is not
     * the layout id.
     */
    final  int index;
    /**
     * Fallback delay in ms for message 17041 when gopherIntervalSeconds is not positive.
     */
    final int delayMs;
   /**
    * Fallback delay in ms for message 17025 when internalDurationSeconds is not positive.
    */
   final  int fallbackDelay;

     Handler0AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb fds, IconGroup iconGroup, int index, int delayMs, int fallbackDelay) {
        this.handler = handler;
        this.layoutDb = fds;
        this.iconGroup = iconGroup;
        this.index = index;
        this.delayMs = delayMs;
        this.fallbackDelay = fallbackDelay;
    }



    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This local holds the layout id and shadows the index field: the selection check below
        // uses the id, while the pit reset uses this.index.
        int index = this.layoutDb.getId();
        // The score is looked up by uuid before that record is removed from flyGophersSelectedList
        // below, so this step must come first.
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.flyGophersSelectedList, this.layoutDb.getUuid()) > 0) {
            FragmentLearnStoryFive starFragment = handler.fragment;
            starFragment.showStarReward(starFragment.childScene.getStarMultiple());
            // Stays 0 if anything in the try block throws. The multiple scales the running total
            // only for display: starCount 4 and multiple 2 show 8.
            int finalTotalStar = 0;
            try {
                FragmentLearnStoryFive countFragment = handler.fragment;
                countFragment.starCount += FlyGopherUtils.getFlyAsrScore(handler.fragment.flyGophersSelectedList, this.layoutDb.getUuid());
                finalTotalStar = handler.fragment.childScene.getStarMultiple().intValue() * handler.fragment.starCount;
            } catch (Exception ignored) {
            }
            handler.fragment.tvStarNumber.setText(finalTotalStar + "");
        }
        FragmentLearnStoryFive viewsFragment = handler.fragment;
        viewsFragment.flyGophersSelectedList = DragAnimPaths.removeSelectedByUuid(viewsFragment.flyGophersSelectedList, this.layoutDb.getUuid());
        // Called with argument 0, the same value passed to setInSseForIndex below; only a selected
        // layout has its return ids and selected group unwound.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPitDatas, index, 0)) {
            List<IconGroup> diff = DragAnimPaths.getGopherGroups(handler.fragment.childScene.getIconGroups());
            String flyGopherUserReturnIds = DragAnimPaths.joinStrings(handler.fragment.userReturnIds);
            FragmentLearnStoryFive returnIdsFragment = handler.fragment;
            returnIdsFragment.userReturnIds = DragAnimPaths.filterIdsNotContained(returnIdsFragment.userReturnIds, flyGopherUserReturnIds, diff);
            handler.fragment.selectedIconGroup = null;
            FragmentLearnStoryFive selectedIdsFragment = handler.fragment;
            selectedIdsFragment.selectedIconGroupIds = DragAnimPaths.removeFirstMatch(selectedIdsFragment.selectedIconGroupIds, this.iconGroup.getId());
        }
        FragmentLearnStoryFive pitsFragment = handler.fragment;
        List<FlyGopherPitDatas> flyGopherPitDatas = pitsFragment.flyGopherPitDatas;
        // The pit at this.index is cleared through the same list reference, which is then assigned
        // back to the fragment.
        DragAnimPaths.setInSseForIndex(flyGopherPitDatas, this.index, false, 0);
        pitsFragment.flyGopherPitDatas = flyGopherPitDatas;
        // With no next gopher, pending 17041 and 17025 are cancelled first so only one follow-up
        // stays queued.
        if (this.layoutDb.getNextFlyGopher() == 0) {
            try {
                if (handler.fragment.handler != null) {
                    handler.fragment.handler.removeMessages(17041);
                    handler.fragment.handler.removeMessages(17025);
                    // Both branches prefer gopherIntervalSeconds in ms (3 gives 3000). They differ
                    // only in the fallback: delayMs when positive, otherwise a fixed 100 ms.
                    if (this.delayMs > 0) {
                        if (handler.fragment.gopherIntervalSeconds > 0) {
                            int _delay = handler.fragment.gopherIntervalSeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(17041, _delay);
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(17041, this.delayMs);
                        }

                    } else {
                        if (handler.fragment.gopherIntervalSeconds > 0) {
                            int _delay = handler.fragment.gopherIntervalSeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(17041, _delay);
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(17041, 100);
                        }

                    }
                }
            } catch (Exception e) {
            }
        } else if (handler.fragment.waitingFirstGopher && handler.fragment.roundCount > 0) {
            // Clearing the flag means only the first animation end after it was set schedules
            // anything; later ends in this state post nothing.
            handler.fragment.waitingFirstGopher = false;
            if (null == handler.fragment.handler) {
                return;
            }
            // internalDurationSeconds wins when positive (2 gives 2000 ms); otherwise the
            // constructor's fallbackDelay is used.
            if (handler.fragment.internalDurationSeconds > 0) {
                int _delay = handler.fragment.internalDurationSeconds * 1000;
                handler.fragment.handler.sendEmptyMessageDelayed(17025, _delay);
            } else {
                handler.fragment.handler.sendEmptyMessageDelayed(17025, fallbackDelay);
            }
        } else if (handler.fragment.waitingFirstGopher && handler.fragment.roundCount == 0) {
            // With roundCount 0 the flow posts 17041 instead of 17025. It falls back to delayMs as
            // is, without the 100 ms fallback used above.
            handler.fragment.waitingFirstGopher = false;

            if (handler.fragment.gopherIntervalSeconds > 0) {
                int _delay2 = handler.fragment.gopherIntervalSeconds * 1000;
                handler.fragment.handler.sendEmptyMessageDelayed(17041, _delay2);
            }else {

                handler.fragment.handler.sendEmptyMessageDelayed(17041, delayMs);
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
