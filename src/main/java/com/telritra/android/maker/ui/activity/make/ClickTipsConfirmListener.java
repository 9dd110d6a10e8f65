/*
 * Applies a confirmed click tip to the selected icon groups and then leaves edit mode. Positions
 * come from the held SceneClickTypeListener, and each group is looked up in the activity.
 * Qualifying icons go to the presenter before the button, the adapter selection and the dialog are
 * reset.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class ClickTipsConfirmListener implements DialogSceneClickTips.TipClickListener {
    SceneClickTypeListener TC;

    ClickTipsConfirmListener(SceneClickTypeListener TC){
        this.TC=TC;
    }

    @Override
    public void onTipClick(ClickTips clickTips) {
        //在页面上显示
        for (int i = 0; i < TC.positions.size(); i++) {
            IconGroup items = TC.activity.getIconGroup((Integer) TC.positions.get(i));
            for (int j = 0; j < items.getIcons().size(); j++) {
                // Only check, error, drag-animation and right icons get the tip; other icon types
                // in the same group are left unchanged.
                if (items.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || items.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                        items.getIcons().get(j).getIconType().equals(IconType.DragAnimationIcon) || items.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    TC.activity.presenter.setClickTips(TC.activity.story, TC.activity.scene, items, items.getIcons().get(j), clickTips);
                }
            }
        }
        TC.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        TC.activity.groupAdapter.setEditMode(false);
        TC.activity.groupAdapter.clearSelection();
        TC.activity.groupAdapter.notifyDataSetChanged();
        TC.activity.dialogSceneClickTips.dismiss();
        //清空
        TC.activity.groupAdapter.getSelectedGroups().clear();
        TC.activity.groupAdapter.getSelectedPositions().clear();
    }
}
