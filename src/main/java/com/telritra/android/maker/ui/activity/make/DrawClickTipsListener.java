/*
 * Applies a chosen click tip to the selected groups and then leaves edit mode. For each position
 * captured by the outer DrawSceneClickTypeListener, it checks every icon of the group. Icons typed
 * CheckIcon, ErrorIcon or RightIcon go to the presenter with the tip, and other icon types are
 * skipped. Afterwards it resets the toggle button and the adapter's selection, and dismisses the
 * tips dialog.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class DrawClickTipsListener implements DialogSceneClickTips.TipClickListener {
    final DrawSceneClickTypeListener listener;

    DrawClickTipsListener(DrawSceneClickTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTipClick(ClickTips tip) {
        for (int i = 0; i < listener.positions.size(); i++) {
            IconGroup group = listener.activity.getIconGroup((int) listener.positions.get(i));
            for (int j = 0; j < group.getIcons().size(); j++) {
                if (group.getIcons().get(j).getIconType().equals(IconType.CheckIcon) ||
                    group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                    group.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    listener.activity.presenter.setIconClickTips(
                        listener.activity.story,
                        listener.activity.childScene,
                        group,
                        group.getIcons().get(j),
                        tip);
                }
            }
        }

        listener.activity.btnChangeClickViewTipTypeForBackgroundDraw.setSelected(false);
        listener.activity.groupAdapter.setEditMode(false);
        listener.activity.groupAdapter.clearSelection();
        listener.activity.groupAdapter.notifyDataSetChanged();
        // Depends on clickTipsDialog having been assigned in DrawSceneClickTypeListener.onConfirm.
        listener.activity.clickTipsDialog.dismiss();
        // Both selection lists are emptied after the dialog is dismissed, so the next dialog
        // starts with no selected groups.
        listener.activity.groupAdapter.getSelectedGroups().clear();
        listener.activity.groupAdapter.getSelectedPositions().clear();
    }
}
