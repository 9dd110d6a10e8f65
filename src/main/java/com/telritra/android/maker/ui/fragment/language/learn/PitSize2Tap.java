package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;
import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

import java.util.List;

/**
 * 飞行地鼠坑位点击监听器
 * 处理飞行地鼠坑位的点击事件，设置坑位选中状态
 */
class PitSize2Tap implements View.OnClickListener {
    final StoryMessageHandler handler;
    final FlyGopherLayoutViewsDb layoutView;
    final IconGroup group;

    PitSize2Tap(StoryMessageHandler handler, FlyGopherLayoutViewsDb layoutView, IconGroup group) {
        this.handler = handler;
        this.layoutView = layoutView;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        int iId = layoutView.getId();
        if (handler.fragment.questionSettings != null && handler.fragment.questionSettings.getQuestionMakingType() == 1) {
            if (DragAnimPaths.hasSelectedWithDbUuid(handler.fragment.selectedGophers, layoutView.getUuid())) {
                return;
            }
        } else if (handler.fragment.questionSettings != null && handler.fragment.questionSettings.getQuestionMakingType() == 2) {
            if (DragAnimPaths.hasBothFlyGophersSelected(handler.fragment.selectedGophers, layoutView.getUuid())) {
                return;
            }
        } else {
            if (DragAnimPaths.hasFlyGophersSelectedByUuid(handler.fragment.selectedGophers, layoutView.getUuid())) {
                return;
            }
        }
        // This is set only after the guard passes.
        handler.fragment.operationType = 2;
        List<FlyGopherPitDatas> flyGopherPitDataList = handler.fragment.pitDataList;
        // This toggles the pit in place, so dbSelected below reflects the new state.
        FlyGopherUtils.selectFlyGopherPit(flyGopherPitDataList, iId, 2, handler.fragment.pitSelectMode);
        handler.fragment.pitDataList = flyGopherPitDataList;
        boolean dbSelected = FlyGopherUtils.isLayoutViewSelected(handler.fragment.pitDataList, iId, 2);
        if (dbSelected) {
            // Both lists are rebuilt from availableGroups before this group's id is appended. The
            // group then records this pit id.
            handler.fragment.matchedIconIds = DragAnimPaths.collectMissingGroupIds(handler.fragment.availableGroups, handler.fragment.matchedIconIds);
            handler.fragment.selectedIds = DragAnimPaths.findUnmatchedIds(handler.fragment.availableGroups, handler.fragment.selectedIds);
            handler.fragment.matchedIconIds.add(group.getId());
            handler.fragment.selectedIds.add(group.getId());
            group.setFlyGopherLayoutViewsDbsIndex(iId);
            handler.fragment.currentIconGroup = group;
        } else {
            // On deselect this runs the same cleanup as the animation end listeners.
            List<IconGroup> groups = DragAnimPaths.getGopherGroups(handler.fragment.storyData.getIconGroups());
            String ids = DragAnimPaths.joinStrings(handler.fragment.selectedIds);
            handler.fragment.selectedIds = DragAnimPaths.filterIdsNotContained(handler.fragment.selectedIds, ids, groups);
            handler.fragment.currentIconGroup = null;
            handler.fragment.matchedIconIds = DragAnimPaths.removeFirstMatch(handler.fragment.matchedIconIds, group.getId());
        }
    }
}
