/*
 * Handles a tap on a pit of type 0. It first refuses the tap if selectedRecords already has a
 * matching entry for this layout's uuid, with the test chosen by the child scene's question-making
 * type. Otherwise it passes the pit to selectFlyGopherPit and reads back whether the layout is now
 * selected in mode 0. If it is, this group's id joins selectedIconIds and selectedOptionIds and
 * the group becomes selectedIconGroup; if not, those entries are removed and selectedIconGroup is
 * cleared.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 坑点击监听器 - 类型0
 * - onClick：检查是否应允许点击，处理坑选择逻辑
 */
class PitSize0Tap implements View.OnClickListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb db;
    /**
     * Icon group whose id is added to or removed from the selection lists.
     */
    final IconGroup group;
    
    PitSize0Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup group) {
        this.handler = handler;
        this.db = db;
        this.group = group;
    }
    
    @Override
    public void onClick(View v) {
        // Layout id, used as the pit id and stored on the group when the pit ends up selected.
        int id = db.getId();
        
        // 检查是否应该允许点击
        boolean shouldAllowClick = true;
        // A null child scene, or any type other than 1 or 2, falls through to the last test.
        if (handler.fragment.flyGophersChildScene != null && handler.fragment.flyGophersChildScene.getQuestionMakingType() == 1) {
            shouldAllowClick = !DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedRecords, db.getUuid());
        } else if (handler.fragment.flyGophersChildScene != null && handler.fragment.flyGophersChildScene.getQuestionMakingType() == 2) {
            shouldAllowClick = !DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedRecords, db.getUuid());
        } else {
            shouldAllowClick = !DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedRecords, db.getUuid());
        }
        
        if (!shouldAllowClick) {
            return;
        }
        
        // Set before the pit state changes, and kept even if the pit ends up unselected.
        handler.fragment.currentPitType = 0;
        
        List<FlyGopherPitDatas> flyGopherPitDatasList = handler.fragment.flyGopherPitDatas;
        FlyGopherUtils.selectFlyGopherPit(flyGopherPitDatasList, id, 0, handler.fragment.audioPlayer);
        // Stores the same list reference back on the fragment.
        handler.fragment.flyGopherPitDatas = flyGopherPitDatasList;
        
        // The outcome is read back from the list after the call rather than assumed from the tap.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPitDatas, id, 0)) {
            // Both lists are rebuilt against answerGroups before this group's id is appended.
            handler.fragment.selectedIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.answerGroups, handler.fragment.selectedIconIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.findUnmatchedIds(handler.fragment.answerGroups, handler.fragment.selectedOptionIds);
            handler.fragment.selectedIconIds.add(group.getId());
            handler.fragment.selectedOptionIds.add(group.getId());
            // Records the pit id on the group before it becomes the selected group.
            group.setFlyGopherLayoutViewsDbsIndex(id);
            handler.fragment.selectedIconGroup = group;
        } else {
            // On the deselect path, options are filtered against the story's gopher groups using
            // the joined current option ids.
            List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(
                    handler.fragment.story.getIconGroups());
            String optionsString = DragAnimPaths.joinStrings(handler.fragment.selectedOptionIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.filterIdsNotContained(
                    handler.fragment.selectedOptionIds, optionsString, gopherGroups);
            handler.fragment.selectedIconGroup = null;
            // This group's id is handed to removeFirstMatch on selectedIconIds.
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.selectedIconIds, group.getId());
        }
    }
}
