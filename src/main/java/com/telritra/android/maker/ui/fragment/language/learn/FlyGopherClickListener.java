package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.data.bean.FlyGopherLayoutViewsDb;
import com.telritra.android.maker.data.bean.FlyGopherPitDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

import java.util.List;

/**
 * fly gopher 被点击时的回调
 */
class FlyGopherClickListener implements View.OnClickListener {

    final IconGroup iconGroup;
    final FlyGopherLayoutViewsDb layoutDb;
    final StoryMessageHandler handler;

    FlyGopherClickListener(StoryMessageHandler handler, FlyGopherLayoutViewsDb db, IconGroup iconGroup) {
        this.handler = handler;
        this.layoutDb = db;
        this.iconGroup = iconGroup;
    }

    /**
     * Clicks on an already selected gopher are ignored, using the rule for questionMakingType 1,
     * for 2, or for any other value including a null questionInfo. Otherwise activeMode becomes 5
     * and the pit is toggled through pitSelector.
     */
    @Override
    public void onClick(View v) {
        // Here the pit index is layoutDb's own id.
        int index = layoutDb.getId();
        // 按出题类型判断是否已选中过，已选中则不处理
        if (handler.story.questionInfo != null && handler.story.questionInfo.getQuestionMakingType() == 1) {
            if (FlyGopherUtils.hasSelectedWithDbUuid(handler.story.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        } else if (handler.story.questionInfo != null && handler.story.questionInfo.getQuestionMakingType() == 2) {
            if (FlyGopherUtils.hasBothFlyGophersSelected(handler.story.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        } else {
            if (FlyGopherUtils.hasFlyGophersSelectedByUuid(handler.story.selectedFlyGophers, layoutDb.getUuid())) {
                return;
            }
        }
        handler.story.activeMode = 5;
        // 更新对应的坑位
        List<FlyGopherPitDatas> fDatas = handler.story.pitDatas;
        FlyGopherUtils.selectFlyGopherPit(fDatas,
                index, 5, handler.story.pitSelector);
        handler.story.pitDatas = fDatas;
        // When selected, matchedIds and layoutIds are first rebuilt from groupLayouts. Then this
        // group's id is appended to both and the pit index stored on the group. The animation end
        // listeners undo this.
        if (FlyGopherUtils.isLayoutViewSelected(handler.story.pitDatas, index, 5)) {
            handler.story.matchedIds = FlyGopherUtils.findUnmatchedIconIds(
                    handler.story.groupLayouts, handler.story.matchedIds);
            handler.story.layoutIds = FlyGopherUtils.findUnmatchedIds(
                    handler.story.groupLayouts, handler.story.layoutIds);
            handler.story.matchedIds.add(iconGroup.getId());
            handler.story.layoutIds.add(iconGroup.getId());
            iconGroup.setFlyGopherLayoutViewsDbsIndex(index);
            handler.story.selectedGroup = iconGroup;
        } else {
            // 找出需要动画的分组
            List<IconGroup> fGophers = FlyGopherUtils.getGopherGroups(handler.story.storyModel.getIconGroups());
            // When deselected, this is the same cleanup that runs at animation end.
            String needRemoveIds = FlyGopherUtils.joinStrings(handler.story.layoutIds);
            handler.story.layoutIds = FlyGopherUtils.filterIdsNotContained(handler.story.layoutIds,
                    needRemoveIds, fGophers);
            handler.story.selectedGroup = null;
            handler.story.matchedIds = FlyGopherUtils.removeFirstMatch(
                    handler.story.matchedIds, iconGroup.getId());
        }
    }
}
