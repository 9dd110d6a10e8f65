package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * Click on a pit type 4 fly gopher option. It toggles the pit's selection and keeps selectedIds,
 * clickedIds and selectedIconGroup in step with the result.
 */
class FlyPit4Tap implements View.OnClickListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutViewDb;
    final IconGroup iconGroup;

    FlyPit4Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutViewDb, IconGroup iconGroup) {
        this.handler = handler;
        this.layoutViewDb = layoutViewDb;
        this.iconGroup = iconGroup;
    }

    @Override
    public void onClick(View v) {
        int id = layoutViewDb.getId();
        // The already-selected check that blocks the click depends on the question-making type: 1,
        // 2, or anything else, including a null config. A blocked click changes nothing.
        if (handler.fragment.questionConfig != null && handler.fragment.questionConfig.getQuestionMakingType() == 1) {
            if (DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedFlyGophers, layoutViewDb.getUuid())) {
                return;
            }
        } else if (handler.fragment.questionConfig != null && handler.fragment.questionConfig.getQuestionMakingType() == 2) {
            if (DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedFlyGophers, layoutViewDb.getUuid())) {
                return;
            }
        } else {
            if (DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedFlyGophers, layoutViewDb.getUuid())) {
                return;
            }
        }
        // Set before the toggle, so it is 4 even when this click ends up deselecting the pit.
        handler.fragment.selectedPitType = 4;

        // selectFlyGopherPit edits the shared list in place. The assignment back keeps pitDatas on
        // that same list.
        List<FlyGopherPitDatas> pits = handler.fragment.pitDatas;
        FlyGopherUtils.selectFlyGopherPit(pits, id, 4, handler.fragment.flyGopherMode);
        handler.fragment.pitDatas = pits;
        // When selected, both id lists are rebuilt from currentOptions before this group's id is
        // appended. The group also records its layout view id and becomes the selected group.
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, id, 4)) {
            handler.fragment.clickedIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.currentOptions, handler.fragment.clickedIds);
            handler.fragment.selectedIds = DragAnimPaths.findUnmatchedIds(handler.fragment.currentOptions, handler.fragment.selectedIds);

            handler.fragment.clickedIds.add(iconGroup.getId());
            handler.fragment.selectedIds.add(iconGroup.getId());
            iconGroup.setFlyGopherLayoutViewsDbsIndex(id);
            handler.fragment.selectedIconGroup = iconGroup;
        } else {
            // When deselected, gopher ids are dropped from selectedIds, the selected group is
            // cleared, and only the first matching clicked id is removed.
            List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            String gopherGroupsStr = DragAnimPaths.joinStrings(handler.fragment.selectedIds);
            handler.fragment.selectedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedIds, gopherGroupsStr, gopherGroups);

            handler.fragment.selectedIconGroup = null;
            handler.fragment.clickedIds = DragAnimPaths.removeFirstMatch(handler.fragment.clickedIds, iconGroup.getId());
        }
    }
}
