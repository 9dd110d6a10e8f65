package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 坑点击监听器 - 类型3
 */
class PitSize3Tap implements View.OnClickListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb db;
    final IconGroup group;
    
    PitSize3Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup group) {
        this.handler = handler;
        this.db = db;
        this.group = group;
    }
    
    @Override
    public void onClick(View view) {
        // Handles a click on a type-3 pit. The click is ignored while this pit's uuid is already
        // in selectedRecords; otherwise the pit selection is toggled and the icon and option id
        // lists are kept in step with it.
        int id = db.getId();
        
        // 检查是否应该允许点击
        boolean shouldAllowClick = true;
        // Which uuid check guards the click depends on questionMakingType. Types 1 and 2 have
        // their own checks; any other value, or a null questionConfig, uses
        // hasFlyGophersSelectedByUuid.
        if (handler.fragment.questionConfig != null && handler.fragment.questionConfig.getQuestionMakingType() == 1) {
            shouldAllowClick = !DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedRecords, db.getUuid());
        } else if (handler.fragment.questionConfig != null && handler.fragment.questionConfig.getQuestionMakingType() == 2) {
            shouldAllowClick = !DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedRecords, db.getUuid());
        } else {
            shouldAllowClick = !DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedRecords, db.getUuid());
        }
        
        if (!shouldAllowClick) {
            return;
        }
        
        // The pit type is recorded before the selection changes.
        handler.fragment.currentPitType = 3;
        
        List<FlyGopherPitDatas> flyGopherPitDatasList = handler.fragment.pitDatas;
        // The return value is not used, and the same list reference is written back to pitDatas.
        FlyGopherUtils.selectFlyGopherPit(flyGopherPitDatasList, id, 3, handler.fragment.pitSelectMode);
        handler.fragment.pitDatas = flyGopherPitDatasList;
        
        // This is checked after the toggle, so it reflects the new state. If selected, this group
        // becomes the current one; if not, it is released.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, id, 3)) {
            // The id lists are filtered against answerGroups before this group's id is added, so
            // the id is appended to the filtered lists.
            handler.fragment.selectedIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.answerGroups, handler.fragment.selectedIconIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.findUnmatchedIds(handler.fragment.answerGroups, handler.fragment.selectedOptionIds);
            handler.fragment.selectedIconIds.add(group.getId());
            handler.fragment.selectedOptionIds.add(group.getId());
            // Links the group to this pit's id so it can be found from the pit.
            group.setFlyGopherLayoutViewsDbsIndex(id);
            handler.fragment.currentIconGroup = group;
        } else {
            List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(
                    handler.fragment.story.getIconGroups());
            String optionsString = DragAnimPaths.joinStrings(handler.fragment.selectedOptionIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.filterIdsNotContained(
                    handler.fragment.selectedOptionIds, optionsString, gopherGroups);
            handler.fragment.currentIconGroup = null;
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.selectedIconIds, group.getId());
        }
    }
}
