package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * Click handler for a type-1 pit. It toggles that pit's selection and keeps chosenIconIds,
 * matchedIds and selectedIconGroup in step with it.
 */
class FlyPit1Tap implements View.OnClickListener {

    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutDb;
    final IconGroup iconGroup;

    FlyPit1Tap(StoryMessageHandler h, FlyGopherLayoutViewsDb db, IconGroup group) {
        handler = h;
        layoutDb = db;
        iconGroup = group;
    }

    @Override
    public void onClick(View v) {
        int idx = layoutDb.getId();

        // The gate depends on questionMakingType. Type 1 checks hasSelectedWithDbUuid, type 2
        // checks hasBothFlyGophersSelected, and any other type or a null config checks
        // hasFlyGophersSelectedByUuid. While the check is true, the click does nothing.
        boolean canProceed;
        if (handler.fragment.questionMakingConfig == null || handler.fragment.questionMakingConfig.getQuestionMakingType() != 1) {
            if (handler.fragment.questionMakingConfig == null || handler.fragment.questionMakingConfig.getQuestionMakingType() != 2) {
                canProceed = !DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.asrResults, layoutDb.getUuid());
            } else {
                canProceed = !DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.asrResults, layoutDb.getUuid());
            }
        } else {
            canProceed = !DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.asrResults, layoutDb.getUuid());
        }

        if (canProceed) {
            handler.fragment.clickedPitType = 1;
            List<FlyGopherPitDatas> pits = handler.fragment.pitDatas;
            FlyGopherUtils.selectFlyGopherPit(pits, idx, 1, handler.fragment.pitMode);
            // pits was read from pitDatas, so this stores the same list reference back.
            handler.fragment.pitDatas = pits;

            // The state is read after the toggle, so this branch follows the pit's new state.
            if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, idx, 1)) {
                // Both lists are rebuilt from layoutIconIds before this group's id is appended.
                // Keep that order.
                handler.fragment.chosenIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.layoutIconIds, handler.fragment.chosenIconIds);
                handler.fragment.matchedIds = DragAnimPaths.findUnmatchedIds(handler.fragment.layoutIconIds, handler.fragment.matchedIds);
                iconGroup.setFlyGopherLayoutViewsDbsIndex(idx);
                handler.fragment.selectedIconGroup = iconGroup;
                handler.fragment.chosenIconIds.add(iconGroup.getId());
                handler.fragment.matchedIds.add(iconGroup.getId());
            } else {
                // On deselect, matchedIds is filtered against the gopher groups and only the first
                // copy of this group's id leaves chosenIconIds.
                final List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(handler.fragment.storyScene.getIconGroups());
                final String ids = DragAnimPaths.joinStrings(handler.fragment.matchedIds);
                handler.fragment.matchedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.matchedIds, ids, gopherGroups);
                handler.fragment.chosenIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.chosenIconIds, iconGroup.getId());
                handler.fragment.selectedIconGroup = null;
            }
        }
    }
}
