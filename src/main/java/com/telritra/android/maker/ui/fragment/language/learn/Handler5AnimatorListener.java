/*
 * Does the bookkeeping for a mode 5 pit once its animation ends, and only onAnimationEnd does any
 * work. It credits the ASR score of the fly gopher with this layout's uuid to the fragment's
 * running star total. It shows that total times the story's star multiple and drops the uuid's
 * record from selectedFlyGophers. If the layout is still selected in mode 5 it clears the
 * selection state, then marks the pit at index as no longer in use. Last, it posts 17046 or 17030
 * on the fragment's handler, chosen by nextFlyGopher, pendingFlagB and countB.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import java.util.List;

/**
 * fly gopher 坑位动画结束后的监听
 */
class Handler5AnimatorListener implements Animator.AnimatorListener {

    final IconGroup iconGroup;
    final FlyGopherLayoutViewsDb layoutDb;
    /**
     * Position in flyGopherPitDatas whose mode 5 flag is cleared when the animation ends.
     */
    final int index;
    /**
     * Fallback delay for 17046, used when fragment.delaySeconds is zero or negative.
     */
    final int defaultDelay;
    /**
     * Fallback delay for 17030, used when fragment.repeatDelaySeconds is zero or negative.
     */
    final int repeatDelay;
    /**
     * Gives access to the fragment, whose fields this listener reads and writes directly.
     */
    final StoryMessageHandler handler;

    /**
     * Same flow as Handler1AnimatorListener, but for pit mode 5, pendingFlagB/countB and messages
     * 17046/17030. The delays are in milliseconds.
     */
    Handler5AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb db,
                             IconGroup group, int index, int defaultDelay, int repeatDelay) {
        this.handler = handler;
        this.layoutDb = db;
        this.iconGroup = group;
        this.index = index;
        this.defaultDelay = defaultDelay;
        this.repeatDelay = repeatDelay;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Layout id, used for the mode 5 selection check below.
        int layoutId = layoutDb.getId();
        // 该 fly gopher 有得分时，累加星星数量
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutDb.getUuid()) > 0) {
            // 获取倍数
            handler.fragment.updateStarMultiple(handler.fragment.story.getStarMultiple());
            // Stays 0 if anything in the try block throws, so the star view then shows 0.
            int starCount = 0;
            try {
                int count = FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutDb.getUuid());
                // fragment.starCount holds the raw sum of scores and the multiple is applied only
                // for display: a total of 3 plus a score of 2 gives 5, which shows as 10 with
                // multiple 2.
                handler.fragment.starCount += count;
                int multiple = handler.fragment.story.getStarMultiple();
                starCount = multiple * handler.fragment.starCount;
            } catch (Exception e) {
                // ignored
            }
            // Appending an empty string passes text rather than an int, which TextView.setText
            // would treat as a resource id.
            handler.fragment.tvStarNumber.setText(starCount + "");
        }

        // 动画结束，移除已经播完动画的记录
        handler.fragment.selectedFlyGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedFlyGophers,
                layoutDb.getUuid());
        // Checked after the uuid's record has been removed, using the layout id in mode 5.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPitDatas, layoutId, 5)) {
            List<IconGroup> fGophers = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String needRemoveIds = DragAnimPaths.joinStrings(handler.fragment.layoutIds);
            handler.fragment.layoutIds = DragAnimPaths.filterIdsNotContained(handler.fragment.layoutIds,
                    needRemoveIds, fGophers);
            handler.fragment.selectedIconGroup = null;
            handler.fragment.matchedIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.matchedIds, iconGroup.getId());
        }
        // 更新该坑位的状态
        List<FlyGopherPitDatas> fPits = handler.fragment.flyGopherPitDatas;
        // Clears the pit's mode 5 flag whether or not the layout was selected; the same list
        // reference is then stored back on the fragment.
        DragAnimPaths.setInSseForIndex(fPits, index, false, 5);
        handler.fragment.flyGopherPitDatas = fPits;
        // With no next fly gopher, any pending 17046 and 17030 are cancelled and a single 17046 is
        // posted. It waits delaySeconds times 1000 ms when that is positive (3 gives 3000),
        // otherwise defaultDelay.
        if (layoutDb.getNextFlyGopher() == 0) {
            try {
                if (handler.fragment.handler != null) {
                    handler.fragment.handler.removeMessages(17046);
                    handler.fragment.handler.removeMessages(17030);
                    if (handler.fragment.delaySeconds > 0) {
                        int delay = handler.fragment.delaySeconds * 1000;
                        handler.fragment.handler.sendEmptyMessageDelayed(
                                17046,
                                delay
                        );
                    } else {
                        handler.fragment.handler.sendEmptyMessageDelayed(
                                17046,
                                defaultDelay
                        );
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            // Unlike the branch above, nothing pending is cancelled here and there is no try
            // block.
            if (handler.fragment.handler == null) {
                return;
            }
            // Clearing pendingFlagB means only the first animation end after it is set posts a
            // message. A negative countB matches neither branch, which leaves the flag set and
            // posts nothing.
            if (handler.fragment.pendingFlagB && handler.fragment.countB > 0) {
                handler.fragment.pendingFlagB = false;
                if (handler.fragment.repeatDelaySeconds > 0) {
                    int delay = handler.fragment.repeatDelaySeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(
                            17030,
                            delay
                    );
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(
                            17030,
                            repeatDelay
                    );
                }
            } else if (handler.fragment.pendingFlagB && handler.fragment.countB == 0) {
                handler.fragment.pendingFlagB = false;
                if (handler.fragment.delaySeconds > 0) {
                    int delay = handler.fragment.delaySeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(
                            17046,
                            delay
                    );
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(
                            17046,
                            defaultDelay
                    );
                }
            }
        }
    }

    /**
     * A cancelled Animator still calls onAnimationEnd after this, so the bookkeeping above also
     * runs for cancellations.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
