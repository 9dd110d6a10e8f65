package com.telritra.android.maker.ui.fragment.language.learn;

import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import java.util.List;

/**
 * fly gopher 坑位动画结束后的监听
 */
class FlyGopherPitAnimListener implements Animator.AnimatorListener {

    final IconGroup iconGroup;
    final FlyGopherLayoutViewsDb layoutDb;
    final int index;
    final int defaultDelay;
    final int repeatDelay;
    final StoryMessageHandler handler;

    /**
     * Same flow as FlyGopherAnimEndListener, but for pit mode 5, pendingFlagB/countB and messages
     * 17046/17030. The delays are in milliseconds.
     */
    FlyGopherPitAnimListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb db,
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
        // Both score lookups run before this uuid is removed from selectedFlyGophers below.
        int layoutId = layoutDb.getId();
        // 该 fly gopher 有得分时，累加星星数量
        if (FlyGopherUtils.getFlyAsrScore(handler.story.selectedFlyGophers, layoutDb.getUuid()) > 0) {
            // 获取倍数
            handler.story.updateStarMultiple(handler.story.storyModel.getStarMultiple());
            // The stored starCount keeps the raw sum and the multiple applies on display. For
            // example, stored 4 plus score 1 with multiple 3 shows 15. If the block throws, 0 is
            // shown.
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
        if (FlyGopherUtils.isLayoutViewSelected(handler.story.pitDatas, layoutId, 5)) {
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
        // The pit is reset at the constructor's index, not at layoutId.
        FlyGopherUtils.setInSseForIndex(fPits, index, false, 5);
        handler.story.pitDatas = fPits;
        // There is no 100 ms fallback here. When delaySeconds is not positive, defaultDelay is
        // used as given.
        if (layoutDb.getNextFlyGopher() == 0) {
            try {
                if (handler.story.messageHandler != null) {
                    handler.story.messageHandler.removeMessages(17046);
                    handler.story.messageHandler.removeMessages(17030);
                    if (handler.story.delaySeconds > 0) {
                        int delay = handler.story.delaySeconds * 1000;
                        handler.story.messageHandler.sendEmptyMessageDelayed(
                                17046,
                                delay
                        );
                    } else {
                        handler.story.messageHandler.sendEmptyMessageDelayed(
                                17046,
                                defaultDelay
                        );
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            // A null messageHandler stops here with pendingFlagB untouched. Nothing on this path
            // catches exceptions.
            if (handler.story.messageHandler == null) {
                return;
            }
            // Only a set pendingFlagB schedules, and it is cleared first. countB > 0 posts 17030
            // after repeatDelaySeconds * 1000 or repeatDelay, and countB == 0 posts 17046. Pending
            // messages are not removed here.
            if (handler.story.pendingFlagB && handler.story.countB > 0) {
                handler.story.pendingFlagB = false;
                if (handler.story.repeatDelaySeconds > 0) {
                    int delay = handler.story.repeatDelaySeconds * 1000;
                    handler.story.messageHandler.sendEmptyMessageDelayed(
                            17030,
                            delay
                    );
                } else {
                    handler.story.messageHandler.sendEmptyMessageDelayed(
                            17030,
                            repeatDelay
                    );
                }
            } else if (handler.story.pendingFlagB && handler.story.countB == 0) {
                handler.story.pendingFlagB = false;
                if (handler.story.delaySeconds > 0) {
                    int delay = handler.story.delaySeconds * 1000;
                    handler.story.messageHandler.sendEmptyMessageDelayed(
                            17046,
                            delay
                    );
                } else {
                    handler.story.messageHandler.sendEmptyMessageDelayed(
                            17046,
                            defaultDelay
                    );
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
