/*
 * Applies a click-tips choice from a dialog to the icons of certain types in a set of icon groups,
 * then tears down the group selection UI. The enclosing SceneClickConfirmListener supplies the
 * group indexes in its groups list and the activity whose presenter, adapter, button and dialog
 * are used.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class ClickTipsSelectionListener implements DialogSceneClickTips.TipClickListener {
    final SceneClickConfirmListener listener;

    ClickTipsSelectionListener(SceneClickConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTipClick(ClickTips clickTips) {
        // Each entry of groups is cast to Integer and resolved to an IconGroup by index through
        // the activity.
        for (int i = 0; i < this.listener.groups.size(); i++) {
            IconGroup iconGroup = this.listener.activity.iconGroupAt((Integer) this.listener.groups.get(i));
            for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                // Only icons of type CheckIcon, ErrorIcon, DragAnimationIcon or RightIcon receive
                // the tips. Other icons in the same group are left as they were, and a group with
                // none of these types gets no presenter call.
                if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)
                        || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon)
                        || iconGroup.getIcons().get(j).getIconType().equals(IconType.DragAnimationIcon)
                        || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    this.listener.activity.presenter
                            .setClickTips(this.listener.activity.story, this.listener.activity.scene, iconGroup, iconGroup.getIcons().get(j), clickTips);
                }
            }
        }
        // Selection state is reset only after every group in groups has been handled.
        this.listener.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.listener.activity.groupAdapter.setClickSelectMode(false);
        this.listener.activity.groupAdapter.clearSelection();
        this.listener.activity.groupAdapter.notifyDataSetChanged();
        // The dialog is dismissed before the adapter's selected groups and positions are cleared,
        // so both lists are empty once this returns.
        this.listener.activity.sceneClickTipsDialog.dismiss();
        this.listener.activity.groupAdapter.getSelectedGroups().clear();
        this.listener.activity.groupAdapter.getSelectedPositions().clear();
    }
}
