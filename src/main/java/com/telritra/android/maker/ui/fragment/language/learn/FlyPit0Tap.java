package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 地鼠图标分组点击监听器
 */
class FlyPit0Tap implements View.OnClickListener {
    final FlyGopherLayoutViewsDb layoutViewsDb;
    final com.telritra.android.bean.IconGroup iconGroup;
    final StoryMessageHandler handler;

    FlyPit0Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutViewsDb, com.telritra.android.bean.IconGroup iconGroup) {
        this.handler = handler;
        this.layoutViewsDb = layoutViewsDb;
        this.iconGroup = iconGroup;
    }

    /**
     * Toggles this gopher's pit selection for pit type 0 and keeps the selected id lists in step
     * with it. The click is ignored while this layout view's uuid is already held in
     * selectedFlyGophers.
     */
    @Override
    public void onClick(View view) {
        int index = layoutViewsDb.getId();
        // The duplicate check depends on questionMakingType. Type 1 uses hasSelectedWithDbUuid,
        // type 2 uses hasBothFlyGophersSelected, and any other type or a null config uses
        // hasFlyGophersSelectedByUuid.
        if (handler.fragment.questionConfig == null || handler.fragment.questionConfig.getQuestionMakingType() != 1) {
            if (handler.fragment.questionConfig != null && handler.fragment.questionConfig.getQuestionMakingType() == 2) {
                if (DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid())) {
                    return;
                }
            } else if (DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid())) {
                return;
            }
        } else if (DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedFlyGophers, layoutViewsDb.getUuid())) {
            return;
        }
        handler.fragment.selectedPitType = 0;
        
        List<FlyGopherPitDatas> pits = handler.fragment.flyGopherPits;
        // The list is changed in place, so the reassignment below stores the same reference.
        FlyGopherUtils.selectFlyGopherPit(pits, index, 0, handler.fragment.pitSelectOption);
        handler.fragment.flyGopherPits = pits;
        // Read again after the toggle to learn whether the pit ended up selected or cleared.
        boolean has = FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPits, index, 0);
        if (has) {
            iconGroup.setFlyGopherLayoutViewsDbsIndex(index);
            handler.fragment.currentIconGroup = iconGroup;
            // Both lists are rebuilt before this group's id is appended, so the lists returned
            // here must accept add.
            handler.fragment.selectedIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.stageIconGroups, handler.fragment.selectedIconIds);
            handler.fragment.selectedGroupIds = DragAnimPaths.findUnmatchedIds(handler.fragment.stageIconGroups, handler.fragment.selectedGroupIds);
            handler.fragment.selectedIconIds.add(iconGroup.getId());
            handler.fragment.selectedGroupIds.add(iconGroup.getId());
        } else {
            // Deselect path. Gopher group ids are dropped from selectedGroupIds, one occurrence of
            // this group's id is removed, and the current group is cleared.
            List<com.telritra.android.bean.IconGroup> gopherIconGroups = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String gopherIconGroupStr = DragAnimPaths.joinStrings(handler.fragment.selectedGroupIds);
            handler.fragment.selectedGroupIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedGroupIds, gopherIconGroupStr, gopherIconGroups);
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.selectedIconIds,iconGroup.getId());
            handler.fragment.currentIconGroup = null;
        }
    }
}
