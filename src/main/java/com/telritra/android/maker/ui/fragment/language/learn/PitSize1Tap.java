/*
 * Handles a tap on a pit of type 1, the counterpart of PitSize0Tap over a different set of
 * fragment fields. The guard checks selectedFlyGophers by this layout's uuid;
 * Handler5AnimatorListener prunes the same list by uuid when an animation ends. A tap that passes
 * sets clickState to 1 and passes the pit to selectFlyGopherPit. The mode 1 selection read back
 * afterwards decides whether this group's id is added to or removed from selectedIconGroupIds and
 * userReturnIds.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

class PitSize1Tap implements View.OnClickListener {

    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutDb;
     final IconGroup iconGroup;

     PitSize1Tap(StoryMessageHandler handler,
                         FlyGopherLayoutViewsDb fds,
                         IconGroup iconGroup) {
        this.handler = handler;
        this.layoutDb = fds;
        this.iconGroup = iconGroup;
    }

    @Override
    public void onClick(View v) {  //                         打地鼠模式，点击执行这里的操作
        // Layout id, used as the pit id and stored on the icon group when the pit ends up
        // selected.
        int currentIndex = layoutDb.getId();
        // Each question-making type returns early on a different test, and a null child scene uses
        // the last one.
        if (handler.fragment.flyGophersChildScene != null && handler.fragment.flyGophersChildScene.getQuestionMakingType() == 1) {
            if (DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        } else if (handler.fragment.flyGophersChildScene != null && handler.fragment.flyGophersChildScene.getQuestionMakingType() == 2) {
            if (DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        } else if (DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedFlyGophers, layoutDb.getUuid())) {
            return;
        }
        // Set only once the guard passes, before the pit state changes.
        handler.fragment.clickState = 1;
        FragmentLearnStoryFive pitsFragment = handler.fragment;
        List<FlyGopherPitDatas> flyGopherPitDatas = pitsFragment.flyGopherPitDatas;
        FlyGopherUtils.selectFlyGopherPit(flyGopherPitDatas, currentIndex, 1,
                pitsFragment.audioPlayer);
        // Stores the same list reference back on the fragment.
        pitsFragment.flyGopherPitDatas = flyGopherPitDatas;
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPitDatas, currentIndex, 1)) {
            FragmentLearnStoryFive selectedIdsFragment = handler.fragment;
            // Both lists are rebuilt against flyGopherIconGroups before the ids are appended
            // below.
            selectedIdsFragment.selectedIconGroupIds = DragAnimPaths.collectMissingGroupIds(selectedIdsFragment.flyGopherIconGroups, handler.fragment.selectedIconGroupIds);
            FragmentLearnStoryFive returnIdsFragment = handler.fragment;
            returnIdsFragment.userReturnIds = DragAnimPaths.findUnmatchedIds(returnIdsFragment.flyGopherIconGroups, handler.fragment.userReturnIds);
            this.iconGroup.setFlyGopherLayoutViewsDbsIndex(currentIndex);
            // Unlike PitSize0Tap, selectedIconGroup is set before the ids are added.
            handler.fragment.selectedIconGroup = this.iconGroup;
            handler.fragment.selectedIconGroupIds.add(this.iconGroup.getId());
            handler.fragment.userReturnIds.add(this.iconGroup.getId());
        } else {
            // Gopher groups come from dragScene here, whereas PitSize0Tap takes them from the
            // story.
            List<IconGroup> diff = DragAnimPaths.getGopherGroups(handler.fragment.dragScene.getIconGroups());
            String flyGopherUserReturnIds = DragAnimPaths.joinStrings(handler.fragment.userReturnIds);
            FragmentLearnStoryFive returnIdsFragment = handler.fragment;
            // The joined current return ids and the gopher groups decide which entries remain in
            // userReturnIds.
            returnIdsFragment.userReturnIds = DragAnimPaths.filterIdsNotContained(returnIdsFragment.userReturnIds, flyGopherUserReturnIds, diff);
            handler.fragment.selectedIconGroup = null;
            FragmentLearnStoryFive selectedIdsFragment = handler.fragment;
            // This group's id is handed to removeFirstMatch on selectedIconGroupIds.
            selectedIdsFragment.selectedIconGroupIds = DragAnimPaths.removeFirstMatch(selectedIdsFragment.selectedIconGroupIds, this.iconGroup.getId());
        }
    }
}
