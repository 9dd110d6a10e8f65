package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * Click handler for a type-3 pit. It mirrors FlyPit1Tap but passes 3 as the pit type,
 * so the two classes must be changed together.
 */
class FlyPit3Tap implements View.OnClickListener {

    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutDb;
    final IconGroup iconGroup;

    FlyPit3Tap(StoryMessageHandler h, FlyGopherLayoutViewsDb db, IconGroup group) {
        handler = h;
        layoutDb = db;
        iconGroup = group;
    }

    @Override
    public void onClick(View v) {
        int idx = layoutDb.getId();

        // questionMakingType 1 uses hasSelectedWithDbUuid and type 2 uses
        // hasBothFlyGophersSelected. Other types and a null config fall back to
        // hasFlyGophersSelectedByUuid. A true result blocks the click.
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
            handler.fragment.clickedPitType = 3;
            List<FlyGopherPitDatas> pits = handler.fragment.pitDatas;
            FlyGopherUtils.selectFlyGopherPit(pits, idx, 3, handler.fragment.pitMode);
            handler.fragment.pitDatas = pits;

            // This is checked after selectFlyGopherPit, so it sees whether the click selected or
            // cleared the pit.
            if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDatas, idx, 3)) {
                // The lists are rebuilt from layoutIconIds first, then this group's id is added to
                // each.
                handler.fragment.chosenIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.layoutIconIds, handler.fragment.chosenIconIds);
                handler.fragment.matchedIds = DragAnimPaths.findUnmatchedIds(handler.fragment.layoutIconIds, handler.fragment.matchedIds);
                iconGroup.setFlyGopherLayoutViewsDbsIndex(idx);
                handler.fragment.selectedIconGroup = iconGroup;
                handler.fragment.chosenIconIds.add(iconGroup.getId());
                handler.fragment.matchedIds.add(iconGroup.getId());
            } else {
                // Deselect path: only the first matching id leaves chosenIconIds, and
                // selectedIconGroup is cleared.
                final List<IconGroup> gopherGroups = DragAnimPaths.getGopherGroups(handler.fragment.storyScene.getIconGroups());
                final String ids = DragAnimPaths.joinStrings(handler.fragment.matchedIds);
                handler.fragment.matchedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.matchedIds, ids, gopherGroups);
                handler.fragment.chosenIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.chosenIconIds, iconGroup.getId());
                handler.fragment.selectedIconGroup = null;
            }
        }
    }
}
