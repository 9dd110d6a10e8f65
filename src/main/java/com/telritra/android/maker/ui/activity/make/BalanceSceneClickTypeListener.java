/*
 * Handles the three outcomes of the click-type dialog for the groups selected on a balance child
 * scene. Confirm loads tips for the chosen click type and opens a DialogSceneClickTips, whose
 * choice is handled by BalanceSceneClickTipsListener. Cancel and delete both leave selection mode.
 * Delete also passes each check, error or right icon of the selected groups to
 * presenter.removeIcon.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;
import com.telritra.android.maker.widget.make.DialogSceneClickType;

import java.util.List;

class BalanceSceneClickTypeListener implements DialogSceneClickType.SceneClickListener {
    final BalanceChildSceneActivity activity;
    final DialogSceneClickType dialog;
    /**
     * Raw list of the group positions selected when the dialog opened, read later by
     * BalanceSceneClickTipsListener; onDelete reads the adapter's current selected positions
     * instead.
     */
    final List selectedPositions;

    BalanceSceneClickTypeListener(BalanceChildSceneActivity activity, DialogSceneClickType dialog, List selectedPositions) {
        this.activity = activity;
        this.dialog = dialog;
        this.selectedPositions = selectedPositions;
    }

    @Override
    public void onConfirm(SceneClickType sceneClickType, ScenePlayType scenePlayType, ScenePlayModeType playModeType, TimeInterValEnum timeInterval) {
        LogUtils.log("点击确定-------" + sceneClickType + "---" + timeInterval);
        // Tips are loaded for the chosen type before the tips dialog is built; that dialog is then
        // shown with the activity's tipNames, tipRows and tipBeans, and the play type, play mode
        // and interval are handed to it unchanged.
        activity.loadClickTips(sceneClickType);
        dialog.dismiss();
        // Stored on the activity so BalanceSceneClickTipsListener can dismiss it later.
        activity.sceneClickTipsDialog = new DialogSceneClickTips(activity, sceneClickType, scenePlayType, playModeType, timeInterval);
        BalanceChildSceneActivity owner = activity;
        owner.sceneClickTipsDialog.showTips(owner.tipNames, owner.tipRows, owner.tipBeans, new BalanceSceneClickTipsListener(this));
    }

    @Override
    public void onCancel() {
        // Cancel touches no icon or tip and does not dismiss the type dialog here; it only clears
        // the selected button, select mode, the adapter selection and both selection lists.
        activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        activity.groupAdapter.setClickSelectMode(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        List<Integer> positions = activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < positions.size(); i++) {
            IconGroup group = activity.getIconGroup(positions.get(i));
            // Only check, error and right icons carry click tips
            for (int iconIndex = 0; iconIndex < group.getIcons().size(); iconIndex++) {
                if (group.getIcons().get(iconIndex).getIconType().equals(IconType.CheckIcon)
                        || group.getIcons().get(iconIndex).getIconType().equals(IconType.ErrorIcon)
                        || group.getIcons().get(iconIndex).getIconType().equals(IconType.RightIcon)) {
                    activity.presenter.removeIcon(activity.story, activity.balanceChildScene, group, group.getIcons().get(iconIndex));
                }
            }
        }
        // After the removals the same reset runs as in onCancel, but the type dialog is dismissed
        // before the selection lists are cleared and a success toast follows.
        activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        activity.groupAdapter.setClickSelectMode(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
        ToastUtils.show(activity, "清除成功");
    }
}
