/*
 * Runs when a fly gopher animation ends. It credits the gopher's ASR score to the fragment's star
 * total, removes its selection records and frees its pit. It then posts the next step to the
 * fragment's message handler. All shared state sits on handler.fragment; the listener only carries
 * the layout, its icon group, the pit index and two fallback delays. Message 17042 or 17026 is
 * chosen from the layout's next-gopher value, pendingFlagA and countA.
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
 * fly gopher 动画结束的回调
 */
class Handler1AnimatorListener implements Animator.AnimatorListener {

    final IconGroup iconGroup;
    final FlyGopherLayoutViewsDb layoutDb;
    final int index;
    /**
     * Fallback delay in ms for 17042 when delaySeconds is not positive. If this is also not
     * positive, the no-next-gopher path uses 100 ms instead.
     */
    final int defaultDelay;
    /**
     * Fallback delay in ms for 17026 when repeatDelaySeconds is not positive.
     */
    final int repeatDelay;
    final StoryMessageHandler handler;

    Handler1AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup group,
                             int index, int defaultDelay, int repeatDelay) {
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
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Layout id, used only for the selection check; the pit reset uses the index field.
        int layoutId = layoutDb.getId();
        // 该 fly gopher 有得分时，累加星星数量
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutDb.getUuid()) > 0) {
            // 获取倍数
            handler.fragment.updateStarMultiple(handler.fragment.story.getStarMultiple());
            // Stays 0 if anything in the block throws, and that 0 is what the label then shows.
            int starCount = 0;
            try {
                int count = FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedFlyGophers, layoutDb.getUuid());
                handler.fragment.starCount += count;
                int multiple = handler.fragment.story.getStarMultiple();
                // The shown value is the multiple times the running total: a total of 5 and a
                // multiple of 3 give 15.
                starCount = multiple * handler.fragment.starCount;
            } catch (Exception e) {
                // ignored
            }
            handler.fragment.tvStarNumber.setText(starCount + "");
        }

        // 动画结束，移除已经播完动画的记录
        handler.fragment.selectedFlyGophers = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedFlyGophers,
                layoutDb.getUuid());
        // Called with argument 1, the same value later passed to setInSseForIndex.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPitDatas, layoutId, 1)) {
            // 找出需要动画的分组
            List<IconGroup> fGophers = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            // layoutIds is joined into one string, then filtered against the gopher groups, and
            // the result replaces the list.
            String needRemoveIds = DragAnimPaths.joinStrings(handler.fragment.layoutIds);
            handler.fragment.layoutIds = DragAnimPaths.filterIdsNotContained(handler.fragment.layoutIds,
                    needRemoveIds, fGophers);

            handler.fragment.selectedIconGroup = null;
            // Drops one entry for this icon group's id from matchedIds.
            handler.fragment.matchedIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.matchedIds, iconGroup.getId());
        }

        // 更新该坑位的状态
        List<FlyGopherPitDatas> fPits = handler.fragment.flyGopherPitDatas;
        // The list is updated through the same reference and assigned back to the fragment.
        DragAnimPaths.setInSseForIndex(fPits, index, false, 1);
        handler.fragment.flyGopherPitDatas = fPits;
        // A null handler skips all scheduling, and any exception is swallowed; in both cases no
        // follow-up message is queued.
        try {
            if (handler.fragment.handler != null) {
                // 没有后续的 fly gopher 时
                if (layoutDb.getNextFlyGopher() == 0) {
                    // Pending 17042 and 17026 are cancelled before posting so only one follow-up
                    // remains.
                    handler.fragment.handler.removeMessages(17042);
                    handler.fragment.handler.removeMessages(17026);
                    // delaySeconds is preferred in both branches (2 gives 2000 ms). Only the
                    // fallback differs: defaultDelay when positive, otherwise 100 ms.
                    if (defaultDelay > 0) {
                        if (handler.fragment.delaySeconds > 0) {
                            int delay = handler.fragment.delaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17042,
                                    delay
                            );
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17042,
                                    defaultDelay
                            );
                        }
                    } else {
                        if (handler.fragment.delaySeconds > 0) {
                            int delay = handler.fragment.delaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17042,
                                    delay
                            );
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17042,
                                    100
                            );
                        }
                    }
                } else {
                    // Clearing pendingFlagA lets only the first animation end after it was set
                    // schedule anything; while the flag is false nothing is posted here.
                    if (handler.fragment.pendingFlagA && handler.fragment.countA > 0) {
                        handler.fragment.pendingFlagA = false;
                        // Uses repeatDelaySeconds in ms when positive (1 gives 1000), otherwise
                        // repeatDelay.
                        if (handler.fragment.repeatDelaySeconds > 0) {
                            int delay = handler.fragment.repeatDelaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17026,
                                    delay
                            );
                        } else {
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17026,
                                    repeatDelay
                            );
                        }
                    } else if (handler.fragment.pendingFlagA && handler.fragment.countA == 0) {
                        // A countA of 0 routes to 17042 rather than 17026.
                        handler.fragment.pendingFlagA = false;
                        if (handler.fragment.delaySeconds > 0) {
                            int delay = handler.fragment.delaySeconds * 1000;
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17042,
                                    delay
                            );
                        } else {
                            // Here defaultDelay is used as is, without the 100 ms fallback of the
                            // no-next-gopher path.
                            handler.fragment.handler.sendEmptyMessageDelayed(
                                    17042,
                                    defaultDelay
                            );
                        }
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }
}
