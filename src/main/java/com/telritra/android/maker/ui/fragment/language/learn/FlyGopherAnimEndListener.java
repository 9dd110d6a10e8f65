package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import java.util.List;

/**
 * fly gopher 动画结束的回调
 */
class FlyGopherAnimEndListener implements Animator.AnimatorListener {

    final IconGroup iconGroup;
    final FlyGopherLayoutViewsDb layoutDb;
    final int index;
    final int defaultDelay;
    final int repeatDelay;
    final StoryMessageHandler handler;

    /**
     * index is the pit slot reset when the animation ends, kept apart from layoutDb's id, which
     * the selection check uses. defaultDelay and repeatDelay are in milliseconds and apply when
     * the story's second-based delays are not positive.
     */
    FlyGopherAnimEndListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup group,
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

    /**
     * Ends a flying animation. It adds this gopher's score to the stars, drops its selection
     * record, and undoes the group match if pit mode 1 is still selected. It then resets the pit
     * and schedules the next message.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // Both score lookups below must run before the removal further down, which takes this uuid
        // out of the list they search.
        int layoutId = layoutDb.getId();
        // 该 fly gopher 有得分时，累加星星数量
        if (FlyGopherUtils.getFlyAsrScore(handler.story.selectedFlyGophers, layoutDb.getUuid()) > 0) {
            // 获取倍数
            handler.story.updateStarMultiple(handler.story.storyModel.getStarMultiple());
            // story.starCount keeps the raw sum and the multiple is applied on each display. For
            // example, stored 3 plus score 2 with multiple 2 gives stored 5 and shows 10. If the
            // block throws, 0 is shown.
            int starCount = 0;
            try {
                int count = FlyGopherUtils.getFlyAsrScore(handler.story.selectedFlyGophers, layoutDb.getUuid());
                handler.story.starCount += count;
                int multiple = handler.story.storyModel.getStarMultiple();
                starCount = multiple * handler.story.starCount;
            } catch (Exception e) {
                // ignored
            }
            handler.story.tvStarNumber.setText(starCount + "");
        }

        // 动画结束，移除已经播完动画的记录
        handler.story.selectedFlyGophers = FlyGopherUtils.removeSelectedByUuid(handler.story.selectedFlyGophers,
                layoutDb.getUuid());
        // This is the same cleanup as the click listener's deselect path. layoutIds are filtered
        // against the gopher groups, selectedGroup is cleared, and this group's id is taken out of
        // matchedIds.
        if (FlyGopherUtils.isLayoutViewSelected(handler.story.pitDatas, layoutId, 1)) {
            // 找出需要动画的分组
            List<IconGroup> fGophers = FlyGopherUtils.getGopherGroups(handler.story.storyModel.getIconGroups());
            String needRemoveIds = FlyGopherUtils.joinStrings(handler.story.layoutIds);
            handler.story.layoutIds = FlyGopherUtils.filterIdsNotContained(handler.story.layoutIds,
                    needRemoveIds, fGophers);

            handler.story.selectedGroup = null;
            handler.story.matchedIds = FlyGopherUtils.removeFirstMatch(
                    handler.story.matchedIds, iconGroup.getId());
        }

        // 更新该坑位的状态
        List<FlyGopherPitDatas> fPits = handler.story.pitDatas;
        // The pit is reset at the constructor's index with mode 1, not at layoutId.
        FlyGopherUtils.setInSseForIndex(fPits, index, false, 1);
        handler.story.pitDatas = fPits;
        // Any exception from scheduling is swallowed, and the pit state above is already updated
        // by then.
        try {
            if (handler.story.messageHandler != null) {
                // 没有后续的 fly gopher 时
                if (layoutDb.getNextFlyGopher() == 0) {
                    // For the last gopher, pending 17042 and 17026 are removed first so only the
                    // new 17042 stays queued.
                    handler.story.messageHandler.removeMessages(17042);
                    handler.story.messageHandler.removeMessages(17026);
                    // 17042 is delayed by delaySeconds * 1000 when positive (3 gives 3000 ms),
                    // else by defaultDelay, else by 100 ms.
                    if (defaultDelay > 0) {
                        if (handler.story.delaySeconds > 0) {
                            int delay = handler.story.delaySeconds * 1000;
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17042,
                                    delay
                            );
                        } else {
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17042,
                                    defaultDelay
                            );
                        }
                    } else {
                        if (handler.story.delaySeconds > 0) {
                            int delay = handler.story.delaySeconds * 1000;
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17042,
                                    delay
                            );
                        } else {
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17042,
                                    100
                            );
                        }
                    }
                } else {
                    // With a next gopher, only a set pendingFlagA schedules, and it is cleared.
                    // countA > 0 posts 17026 after repeatDelaySeconds * 1000 or repeatDelay.
                    // countA == 0 posts 17042. A negative countA keeps the flag and posts nothing,
                    // and no pending message is removed here.
                    if (handler.story.pendingFlagA && handler.story.countA > 0) {
                        handler.story.pendingFlagA = false;
                        if (handler.story.repeatDelaySeconds > 0) {
                            int delay = handler.story.repeatDelaySeconds * 1000;
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17026,
                                    delay
                            );
                        } else {
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17026,
                                    repeatDelay
                            );
                        }
                    } else if (handler.story.pendingFlagA && handler.story.countA == 0) {
                        handler.story.pendingFlagA = false;
                        if (handler.story.delaySeconds > 0) {
                            int delay = handler.story.delaySeconds * 1000;
                            handler.story.messageHandler.sendEmptyMessageDelayed(
                                    17042,
                                    delay
                            );
                        } else {
                            handler.story.messageHandler.sendEmptyMessageDelayed(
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
