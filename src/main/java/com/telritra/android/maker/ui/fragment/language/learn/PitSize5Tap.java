/*
 * Handles a tap on a type-5 pit, keeping its state in the fragment's hamsterScene,
 * selectedFlyGophers, matchedIds, layoutIds and selectedIconGroup fields. The question-making type
 * of hamsterScene picks which DragAnimPaths test says the view's uuid is already chosen, and such
 * a tap returns at once. Otherwise the pit is updated with type 5 and read back. A selected view
 * puts the group's id into matchedIds and layoutIds and makes the group current; an unselected one
 * removes it and clears the current group.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import java.util.List;

/**
 * fly gopher 被点击时的回调
 */
class PitSize5Tap implements View.OnClickListener {

    /**
     * The group the tapped view belongs to; it is made current or dropped.
     */
    final IconGroup iconGroup;
    final FlyGopherLayoutViewsDb layoutDb;
    /**
     * Gives access to the fragment holding all the lists changed here.
     */
    final StoryMessageHandler handler;

    PitSize5Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup iconGroup) {
        this.handler = handler;
        this.layoutDb = db;
        this.iconGroup = iconGroup;
    }

    @Override
    public void onClick(View v) {
        // The layout view's id serves as the pit index for both FlyGopherUtils calls.
        int index = layoutDb.getId();
        // 按出题类型判断是否已选中过，已选中则不处理
        if (handler.fragment.hamsterScene != null && handler.fragment.hamsterScene.getQuestionMakingType() == 1) {
            if (DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        } else if (handler.fragment.hamsterScene != null && handler.fragment.hamsterScene.getQuestionMakingType() == 2) {
            if (DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        } else {
            if (DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        }
        // Sets activeMode to 5 only once the tap has passed the check above.
        handler.fragment.activeMode = 5;
        // 更新对应的坑位
        List<FlyGopherPitDatas> fDatas = handler.fragment.flyGopherPitDatas;
        // Updates the pit list in place for index and type 5; the check on the next lines reads
        // that list.
        FlyGopherUtils.selectFlyGopherPit(fDatas,
                index, 5, handler.fragment.audioPlayer);
        handler.fragment.flyGopherPitDatas = fDatas;
        if (FlyGopherUtils.isLayoutViewSelected(handler.fragment.flyGopherPitDatas, index, 5)) {
            // matchedIds and layoutIds are first rebuilt from groupLayouts, then this group's id
            // is appended to each result.
            handler.fragment.matchedIds = DragAnimPaths.collectMissingGroupIds(
                    handler.fragment.groupLayouts, handler.fragment.matchedIds);
            handler.fragment.layoutIds = DragAnimPaths.findUnmatchedIds(
                    handler.fragment.groupLayouts, handler.fragment.layoutIds);
            handler.fragment.matchedIds.add(iconGroup.getId());
            handler.fragment.layoutIds.add(iconGroup.getId());
            // The group keeps the index of the view that holds it.
            iconGroup.setFlyGopherLayoutViewsDbsIndex(index);
            handler.fragment.selectedIconGroup = iconGroup;
        } else {
            // 找出需要动画的分组
            List<IconGroup> fGophers = DragAnimPaths.getGopherGroups(handler.fragment.story.getIconGroups());
            // The joined id string and the gopher groups drive the filtering of layoutIds.
            String needRemoveIds = DragAnimPaths.joinStrings(handler.fragment.layoutIds);
            handler.fragment.layoutIds = DragAnimPaths.filterIdsNotContained(handler.fragment.layoutIds,
                    needRemoveIds, fGophers);
            handler.fragment.selectedIconGroup = null;
            // Removes only the first occurrence of the group id from matchedIds.
            handler.fragment.matchedIds = DragAnimPaths.removeFirstMatch(
                    handler.fragment.matchedIds, iconGroup.getId());
        }
    }
}
