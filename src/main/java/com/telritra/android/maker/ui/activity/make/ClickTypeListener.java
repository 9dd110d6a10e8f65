/*
 * Handles the three outcomes of the scene click-type dialog for a set of selected icon groups.
 * Confirming loads the tips for the chosen type and opens a second dialog whose ClickTipsListener
 * applies the picked tip. Deleting passes each qualifying selected icon to the presenter and shows
 * a toast. Cancelling only resets the selection. Every path leaves the activity's background-click
 * button unselected, click-select mode off and the adapter's selection lists emptied.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSceneClickType;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

class ClickTypeListener implements DialogSceneClickType.SceneClickListener {
    final DragChildSceneActivity activity;
    final DialogSceneClickType dialog;
    /**
     * A raw list of group positions, read by ClickTipsListener as Integer values. onDelete does
     * not use it and reads the adapter's selection instead.
     */
    final List positions;

    ClickTypeListener(DragChildSceneActivity activity, DialogSceneClickType dialogSceneClickType, List positions) {
        this.activity = activity;
        this.dialog = dialogSceneClickType;
        this.positions = positions;
    }

    @Override
    public void onConfirm(SceneClickType sceneClickType, ScenePlayType playType, ScenePlayModeType playModeType, TimeInterValEnum timeInterValEnum) {
        LogUtils.log("点击确定-------" + sceneClickType + "---" + timeInterValEnum);
        // Runs before showTips below, which is handed the activity's tipNames, tipRows and
        // tipsLists for this type.
        this.activity.loadClickTips(sceneClickType);
        this.dialog.dismiss();
        // The new dialog is stored on the activity so that ClickTipsListener can dismiss it later.
        // It receives all four choices made in this dialog.
        this.activity.sceneClickTipsDialog = new DialogSceneClickTips(this.activity, sceneClickType, playType, playModeType, timeInterValEnum);
        this.activity.sceneClickTipsDialog.showTips(this.activity.tipNames, this.activity.tipRows, this.activity.tipsLists, new ClickTipsListener(this));
    }

    @Override
    public void onDelete() {
        // Reads the adapter's live selection rather than the positions field.
        List<Integer> selectedPosition = this.activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < selectedPosition.size(); i++) {
            IconGroup iconGroup = this.activity.getIconGroupAt(selectedPosition.get(i).intValue());
            for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                // Only these icon types carry click tips
                if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.DragAnimationIcon) || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    // Each qualifying icon goes to the presenter with no tip argument, unlike the
                    // updateClickTips call in ClickTipsListener.
                    this.activity.presenter.updateIconTips(this.activity.story, this.activity.dragChildScene, iconGroup, iconGroup.getIcons().get(j));
                }
            }
        }
        this.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.activity.groupAdapter.setClickSelectMode(false);
        this.activity.groupAdapter.clearSelection();
        this.activity.groupAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        this.activity.groupAdapter.getSelectedGroups().clear();
        this.activity.groupAdapter.getSelectedPositions().clear();
        // The toast appears on every delete, even when no selected icon was of a qualifying type.
        ToastUtils.show(this.activity, "清除成功");
    }

    @Override
    public void onCancel() {
        // Unlike onConfirm and onDelete, nothing here dismisses a dialog or changes any icon.
        this.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.activity.groupAdapter.setClickSelectMode(false);
        this.activity.groupAdapter.clearSelection();
        this.activity.groupAdapter.notifyDataSetChanged();
        this.activity.groupAdapter.getSelectedGroups().clear();
        this.activity.groupAdapter.getSelectedPositions().clear();
    }
}
