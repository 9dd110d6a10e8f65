/*
 * Applies the tip chosen in the click-tips dialog of a click child scene. For each group position
 * held by the parent listener, it passes every check, error or right icon to
 * presenter.setClickTips together with the tip. It then leaves selection mode.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class ClickSceneClickTipsListener implements DialogSceneClickTips.TipClickListener {
    final ClickSceneClickTypeListener parent;

    ClickSceneClickTipsListener(ClickSceneClickTypeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTipClick(ClickTips tips) {
        for (int j = 0; j < this.parent.groupPositions.size(); j++) {
            // Each raw list entry is cast to Integer, so the list may hold only group positions.
            IconGroup iconGroup = this.parent.activity.getGroupAt(((Integer) this.parent.groupPositions.get(j)).intValue());
            for (int z = 0; z < iconGroup.getIcons().size(); z++) {
                if (iconGroup.getIcons().get(z).getIconType().equals(IconType.CheckIcon) || (iconGroup.getIcons().get(z).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(z).getIconType().equals(IconType.RightIcon))) {
                    this.parent.activity.presenter.setClickTips(this.parent.activity.story, this.parent.activity.clickChildScene, iconGroup, iconGroup.getIcons().get(z), tips);
                }
            }
        }
        this.parent.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.parent.activity.groupAdapter.setClickSelectMode(false);
        this.parent.activity.groupAdapter.clearSelection();
        this.parent.activity.groupAdapter.notifyDataSetChanged();
        // dialogSceneClickTips is the dialog stored by the parent's onConfirm before any tip can
        // be chosen; once it is closed, both adapter selection lists are emptied.
        this.parent.activity.dialogSceneClickTips.dismiss();
        this.parent.activity.groupAdapter.getSelectedGroups().clear();
        this.parent.activity.groupAdapter.getSelectedPositions().clear();
    }
}
