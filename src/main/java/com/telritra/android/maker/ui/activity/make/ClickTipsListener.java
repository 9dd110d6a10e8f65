/*
 * Applies a chosen click tip to each qualifying icon in the group positions held by the parent
 * ClickTypeListener, then resets the activity's click-select state. ClickTypeListener.onConfirm
 * creates it, and it reaches the activity, presenter, adapter and tips dialog through that parent
 * instead of holding its own state.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class ClickTipsListener implements DialogSceneClickTips.TipClickListener {
    final ClickTypeListener parent;

    ClickTipsListener(ClickTypeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onTipClick(ClickTips clickTips) {
        // Walks the position list captured when the type dialog opened, not the adapter's current
        // selection. Each entry is unboxed from Integer. An empty list updates no icon but still
        // runs the reset below.
        for (int i = 0; i < this.parent.positions.size(); i++) {
            IconGroup iconGroup = this.parent.activity.getIconGroup(((Integer) this.parent.positions.get(i)).intValue());
            for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                // Only these icon types carry click tips
                if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.DragAnimationIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    // One presenter call is made per qualifying icon, so a group with two such
                    // icons gets the tip applied once for each icon.
                    this.parent.activity.presenter.updateClickTips(this.parent.activity.story, this.parent.activity.dragChildScene, iconGroup, iconGroup.getIcons().get(j), clickTips);
                }
            }
        }
        // The reset matches ClickTypeListener.onCancel, plus dismissing the tips dialog stored on
        // the activity.
        this.parent.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.parent.activity.groupAdapter.setClickSelectMode(false);
        this.parent.activity.groupAdapter.clearSelection();
        this.parent.activity.groupAdapter.notifyDataSetChanged();
        this.parent.activity.sceneClickTipsDialog.dismiss();
        this.parent.activity.groupAdapter.getSelectedGroups().clear();
        this.parent.activity.groupAdapter.getSelectedPositions().clear();
    }
}
