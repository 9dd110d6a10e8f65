/*
 * Applies the tip picked in the click-tips dialog to every selected group of a balance scene, then
 * ends selection mode. For each position in the type listener's selectedPositions it looks up the
 * group and passes each check, error or right icon, together with the tip, to
 * presenter.showClickTips. Icons of any other type are left alone.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class BalanceSceneClickTipsListener implements DialogSceneClickTips.TipClickListener {
    final BalanceSceneClickTypeListener listener;

    BalanceSceneClickTipsListener(BalanceSceneClickTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTipClick(ClickTips tips) {
        for (int i = 0; i < listener.selectedPositions.size(); i++) {
            BalanceSceneClickTypeListener typeListener = listener;
            // The raw List is cast element by element, so every entry must be an Integer group
            // position.
            IconGroup group = typeListener.activity.getIconGroup((Integer) typeListener.selectedPositions.get(i));
            for (int iconIndex = 0; iconIndex < group.getIcons().size(); iconIndex++) {
                if (group.getIcons().get(iconIndex).getIconType().equals(IconType.CheckIcon)
                        || group.getIcons().get(iconIndex).getIconType().equals(IconType.ErrorIcon)
                        || group.getIcons().get(iconIndex).getIconType().equals(IconType.RightIcon)) {
                    listener.activity.presenter
                            .showClickTips(listener.activity.story, listener.activity.balanceChildScene, group, group.getIcons().get(iconIndex), tips);
                }
            }
        }
        // Resetting the button, the adapter mode and the selection, and then clearing both
        // selection lists, returns the screen to normal mode; the type listener's onCancel runs
        // the same steps.
        listener.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        listener.activity.groupAdapter.setClickSelectMode(false);
        listener.activity.groupAdapter.clearSelection();
        listener.activity.groupAdapter.notifyDataSetChanged();
        // This is the dialog stored by BalanceSceneClickTypeListener.onConfirm, which exists before any
        // tip can be clicked.
        listener.activity.sceneClickTipsDialog.dismiss();
        listener.activity.groupAdapter.getSelectedGroups().clear();
        listener.activity.groupAdapter.getSelectedPositions().clear();
    }
}
