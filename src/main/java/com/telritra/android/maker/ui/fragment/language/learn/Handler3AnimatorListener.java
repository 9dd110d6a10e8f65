package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.animation.Animator;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 坑动画结束监听器
 * - onAnimationEnd：处理评分、选择状态、坑状态、消息发送
 */
class Handler3AnimatorListener implements Animator.AnimatorListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb db;
    final IconGroup group;
    final int index;
    final int delayMs;
    final int secondaryDelayMs;
    
    Handler3AnimatorListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, 
                           IconGroup group, int index, int delayMs, int secondaryDelayMs) {
        this.handler = handler;
        this.db = db;
        this.group = group;
        this.index = index;
        this.delayMs = delayMs;
        this.secondaryDelayMs = secondaryDelayMs;
    }
    
    @Override
    public void onAnimationStart(Animator animation) {
    }
    
    /**
     * Runs when a pit animation ends. It adds the pit's score, clears its selection and pit state,
     * then schedules the next step.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        int id = db.getId();
        
        // 处理评分
        if (FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedRecords, db.getUuid()) > 0) {
            handler.fragment.applyStarMultiple(handler.fragment.story.getStarMultiple());
            
            // count stays 0 if scoring throws, so the star text then shows 0. Example: with
            // starMultiple 2 and scoreTotal 3 after the add, the text is "6".
            int count = 0;
            try {
                // The score is added to the running scoreTotal rather than replacing it.
                handler.fragment.scoreTotal += FlyGopherUtils.getFlyAsrScore(handler.fragment.selectedRecords, db.getUuid());
                count = handler.fragment.story.getStarMultiple() * handler.fragment.scoreTotal;
            } catch (Exception e) {
                // 评分异常忽略
            }
            handler.fragment.tvStarNumber.setText(count + "");
        }
        
        // 移除选中状态
        handler.fragment.selectedRecords = DragAnimPaths.removeSelectedByUuid(handler.fragment.selectedRecords, db.getUuid());
        
        // 撤销选中的图标组
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, id, 3)) {
            // Runs only while the pit is still selected as type 3. The group is released the same
            // way as on a deselecting click.
            List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(
                    handler.fragment.story.getIconGroups());
            String optionsString = DragAnimPaths.joinStrings(handler.fragment.selectedOptionIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.filterIdsNotContained(
                    handler.fragment.selectedOptionIds, optionsString, gopherGroups);
            handler.fragment.currentIconGroup = null;
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.selectedIconIds, group.getId());
        }
        
        // 重置该坑的状态
        List<FlyGopherPitDatas> flyGopherPitDatasList = handler.fragment.pitDatas;
        // The pit entry to reset is chosen by the index passed at construction, not by the db id.
        DragAnimPaths.setInSseForIndex(flyGopherPitDatasList, index, false, 3);
        handler.fragment.pitDatas = flyGopherPitDatasList;
        
        // 发送消息
        if (db.getNextFlyGopher() == 0) {
            // Pending 17044 and 17028 messages are removed first, so only the newly posted 17044
            // remains. An intervalSeconds of 5 gives a 5000 ms delay; 0 or less uses delayMs.
            try {
                if (handler.fragment.handler != null) {
                    handler.fragment.handler.removeMessages(17044);
                    handler.fragment.handler.removeMessages(17028);
                    
                    if (handler.fragment.intervalSeconds > 0) {
                        int delay = handler.fragment.intervalSeconds * 1000;
                        handler.fragment.handler.sendEmptyMessageDelayed(17044, delay);
                    } else {
                        handler.fragment.handler.sendEmptyMessageDelayed(17044, delayMs);
                    }
                }
            } catch (Exception e) {
                // 消息发送异常忽略
            }
        } else {
            // Without a message handler, nothing is scheduled on this branch.
            if (handler.fragment.handler == null) {
                return;
            }
            
            // waitingNext is cleared before posting, so a later animation end does not post again.
            // A nextIntervalSeconds of 2 gives 2000 ms; 0 or less uses secondaryDelayMs.
            if (handler.fragment.waitingNext && handler.fragment.remainingCount > 0) {
                handler.fragment.waitingNext = false;
                if (handler.fragment.nextIntervalSeconds > 0) {
                    int delay = handler.fragment.nextIntervalSeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(17028, delay);
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(17028, secondaryDelayMs);
                }
            } else if (handler.fragment.waitingNext && handler.fragment.remainingCount == 0) {
                // With no remaining count, 17044 follows the same delay rule as the branch above.
                // If waitingNext is false, nothing is posted.
                handler.fragment.waitingNext = false;
                if (handler.fragment.intervalSeconds > 0) {
                    int delay = handler.fragment.intervalSeconds * 1000;
                    handler.fragment.handler.sendEmptyMessageDelayed(17044, delay);
                } else {
                    handler.fragment.handler.sendEmptyMessageDelayed(17044, delayMs);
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
