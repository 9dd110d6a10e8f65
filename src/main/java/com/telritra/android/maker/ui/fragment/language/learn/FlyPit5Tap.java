package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 地鼠图标分组第二类点击监听器
 */
class FlyPit5Tap implements View.OnClickListener {
    final FlyGopherLayoutViewsDb layoutViewsDb;
    final IconGroup iconGroup;
    final StoryMessageHandler handler;

    FlyPit5Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutViewsDb, IconGroup iconGroup) {
        this.handler = handler;
        this.layoutViewsDb = layoutViewsDb;
        this.iconGroup = iconGroup;
    }

    /**
     * Same flow as the type 0 click listener, but for pit type 5. A click is ignored while this
     * layout view's uuid is already selected.
     */
    @Override
    public void onClick(View view) {
        int index = layoutViewsDb.getId();
        // Type 1 uses hasSelectedWithDbUuid, type 2 uses hasBothFlyGophersSelected, and any other
        // type or a null config uses hasFlyGophersSelectedByUuid.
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
        
        handler.fragment.selectedPitType = 5;
        
        List<FlyGopherPitDatas> pits = handler.fragment.flyGopherPits;
        // The pits list is changed in place, so the reassignment stores the same reference.
        FlyGopherUtils.selectFlyGopherPit(pits, index, 5, handler.fragment.pitSelectOption);
        handler.fragment.flyGopherPits = pits;
        // Read again after the toggle to learn whether the pit is now selected or cleared.
        boolean has = FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPits, index, 5);
        if (has) {
            // The lists are rebuilt from stageIconGroups before this group's id is appended. The
            // lists returned here must accept add.
            handler.fragment.selectedIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.stageIconGroups, handler.fragment.selectedIconIds);
            handler.fragment.selectedGroupIds = DragAnimPaths.findUnmatchedIds(handler.fragment.stageIconGroups, handler.fragment.selectedGroupIds);
            this.iconGroup.setFlyGopherLayoutViewsDbsIndex(index);
            handler.fragment.currentIconGroup = iconGroup;
            handler.fragment.selectedIconIds.add(iconGroup.getId());
            handler.fragment.selectedGroupIds.add(iconGroup.getId());
        } else {
            // Deselect path. Gopher group ids are dropped, one occurrence of this group's id is
            // removed, and the current group is cleared.
            List<IconGroup> flyGopherIconGroups = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String gopherIconGroupStr = DragAnimPaths.joinStrings(handler.fragment.selectedGroupIds);
            handler.fragment.selectedGroupIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedGroupIds, gopherIconGroupStr, flyGopherIconGroups);
            handler.fragment.selectedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.selectedIconIds,iconGroup.getId());
            handler.fragment.currentIconGroup = null;
        }
    }
}
