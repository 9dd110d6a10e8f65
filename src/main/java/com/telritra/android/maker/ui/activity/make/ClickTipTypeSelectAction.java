/*
 * Handles the click-type dialog for the groups selected on a typing child scene. Confirm loads
 * tips for the chosen type, closes the dialog and opens a DialogSceneClickTips, whose choice goes
 * to SceneClickTipsListener. Cancel leaves selection mode. Delete sends each check, error or right
 * icon of the selected groups to presenter.setGroupIconTarget, then leaves selection mode and
 * shows a toast.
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
import com.telritra.android.util.ToastUtils;

import java.util.List;

class ClickTipTypeSelectAction implements DialogSceneClickType.SceneClickListener {
    final TypingChildSceneActivity activity;
    final DialogSceneClickType dialog;
    final List positions;

    ClickTipTypeSelectAction(TypingChildSceneActivity typingChildSceneActivity, DialogSceneClickType dialogSceneClickType, List selectedPositions) {
        this.activity = typingChildSceneActivity;
        this.dialog = dialogSceneClickType;
        this.positions = selectedPositions;
    }

    @Override
    public void onConfirm(SceneClickType sceneClickType, ScenePlayType selectedSceneRecover,
                          ScenePlayModeType sceneRecoverMode, TimeInterValEnum timeInterval) {
        // Tips for the chosen type are loaded before the new dialog is built; it is shown with the
        // activity's tipNames, tipRows and tipContents, and the recover play type, mode and
        // interval pass through unchanged.
        this.activity.loadClickTips(sceneClickType);
        this.dialog.dismiss();
        this.activity.sceneClickTipsDialog = new DialogSceneClickTips(this.activity, sceneClickType,
                selectedSceneRecover, sceneRecoverMode, timeInterval);
        // The dialog is kept on the activity in sceneClickTipsDialog and is also read into a local
        // for the showTips call.
        final DialogSceneClickTips sceneClickTipsDialog = this.activity.sceneClickTipsDialog;

        sceneClickTipsDialog.showTips(this.activity.tipNames, this.activity.tipRows, this.activity.tipContents,
                new SceneClickTipsListener(this));

    }

    @Override
    public void onCancel() {
        // Cancel changes no icon; it turns off the ASR tip-type button and select mode and empties
        // both selection lists, without calling the adapter's clearSelection.
        this.activity.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(false);
        this.activity.groupAdapter.setClickSelectMode(false);
        this.activity.groupAdapter.notifyDataSetChanged();
        this.activity.groupAdapter.getSelectedGroups().clear();
        this.activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        IconGroup scene;
        List<Integer> selectedPositions = this.activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < selectedPositions.size(); i++) {
            scene = this.activity.getIconGroup(selectedPositions.get(i));
            for (int j = 0; j < scene.getIcons().size(); j++) {
                if (scene.getIcons().get(j).getIconType().equals(IconType.CheckIcon) ||
                        scene.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                        scene.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    // The groups come from the adapter's current selection, and icons of any other
                    // type are skipped.
                    this.activity.presenter.setGroupIconTarget(this.activity.story,
                            this.activity.childScene,
                            scene,
                            scene.getIcons().get(j));

                }
            }
        }
        // Selection mode is switched off before the adapter redraws, and the selection lists are
        // cleared only after the loop that reads them.
        this.activity.groupAdapter.setClickSelectMode(false);
        this.activity.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(false);
        this.activity.groupAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        this.activity.groupAdapter.getSelectedGroups().clear();
        this.activity.groupAdapter.getSelectedPositions().clear();
        ToastUtils.show(this.activity, "清除成功");
    }
}
