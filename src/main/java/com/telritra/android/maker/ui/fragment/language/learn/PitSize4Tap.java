package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 坑点击监听器 - 类型4
 */
class PitSize4Tap implements View.OnClickListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb db;
    final IconGroup group;
    
    PitSize4Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup group) {
        this.handler = handler;
        this.db = db;
        this.group = group;
    }
    
    @Override
    public void onClick(View view) {
        // Same flow as pit types 0 and 3, with type 4. The group is linked and made current before
        // the ids are added.
        int id = db.getId();
        
        // 检查是否应该允许点击
        boolean shouldAllowClick = true;
        // The uuid check depends on questionMakingType; a null config or any other type uses the
        // by-uuid fly gopher check.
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
        
        handler.fragment.currentPitType = 4;
        
        List<FlyGopherPitDatas> flyGopherPitDatasList = handler.fragment.pitDatas;
        // The return value is not used, and the same list reference is written back to pitDatas.
        FlyGopherUtils.selectFlyGopherPit(flyGopherPitDatasList, id, 4, handler.fragment.pitSelectMode);
        handler.fragment.pitDatas = flyGopherPitDatasList;
        
        // Checked after the toggle, so selected means this group is taken and unselected means it
        // is released.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, id, 4)) {
            handler.fragment.selectedIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.answerGroups, handler.fragment.selectedIconIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.findUnmatchedIds(handler.fragment.answerGroups, handler.fragment.selectedOptionIds);
            group.setFlyGopherLayoutViewsDbsIndex(id);
            handler.fragment.currentIconGroup = group;
            handler.fragment.selectedIconIds.add(group.getId());
            handler.fragment.selectedOptionIds.add(group.getId());
        } else {
            List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(
                    handler.fragment.story.getIconGroups());
            String optionsString = DragAnimPaths.joinStrings(handler.fragment.selectedOptionIds);
            handler.fragment.selectedOptionIds = DragAnimPaths.filterIdsNotContained(
                    handler.fragment.selectedOptionIds, optionsString, gopherGroups);
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.selectedIconIds, group.getId());
            handler.fragment.currentIconGroup = null;
        }
    }
}
