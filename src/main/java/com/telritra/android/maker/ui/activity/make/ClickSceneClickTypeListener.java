/*
 * Reacts to the click-type dialog for the groups selected on a click child scene. Confirm loads
 * tips for the chosen type, closes this dialog and opens a DialogSceneClickTips, whose pick goes
 * to ClickSceneClickTipsListener. Cancel leaves selection mode. Delete passes each check, error or
 * right icon of the selected groups to presenter.bindClickIcon, then leaves selection mode and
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
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

class ClickSceneClickTypeListener implements DialogSceneClickType.SceneClickListener {
    final ClickChildSceneActivity activity;
    final DialogSceneClickType dialog;
    /**
     * Positions captured when the dialog opened; only ClickSceneClickTipsListener reads them,
     * while onDelete uses the adapter's current selection.
     */
    final List groupPositions;

    ClickSceneClickTypeListener(ClickChildSceneActivity clickChildSceneActivity, DialogSceneClickType dialogSceneClickType, List list) {
        this.activity = clickChildSceneActivity;
        this.dialog = dialogSceneClickType;
        this.groupPositions = list;
    }

    @Override
    public void onConfirm(SceneClickType sceneClickType, ScenePlayType scenePlayType, ScenePlayModeType scenePlayModeType, TimeInterValEnum timeInterValEnum) {
        LogUtils.log("点击确定-------" + sceneClickType + "---" + timeInterValEnum);
        // Tips are loaded for the chosen click type before the new dialog is shown with the
        // activity's tipNames, tipRows and tipTexts; the play type, play mode and interval go to
        // the tips dialog unchanged.
        this.activity.loadTips(sceneClickType);
        this.dialog.dismiss();
        // Stored on the activity so ClickSceneClickTipsListener can dismiss it once a tip is picked.
        this.activity.dialogSceneClickTips = new DialogSceneClickTips(this.activity, sceneClickType, scenePlayType, scenePlayModeType, timeInterValEnum);
        this.activity.dialogSceneClickTips.showTips(this.activity.tipNames, this.activity.tipRows, this.activity.tipTexts, new ClickSceneClickTipsListener(this));
    }

    @Override
    public void onCancel() {
        // Cancel changes no icon; it only clears the selected button, select mode, the adapter
        // selection and both selection lists.
        this.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.activity.groupAdapter.setClickSelectMode(false);
        this.activity.groupAdapter.clearSelection();
        this.activity.groupAdapter.notifyDataSetChanged();
        this.activity.groupAdapter.getSelectedGroups().clear();
        this.activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        List<Integer> groups = this.activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < groups.size(); i++) {
            IconGroup iconGroup = this.activity.getGroupAt(groups.get(i).intValue());
            for (int z = 0; z < iconGroup.getIcons().size(); z++) {
                // Icons of any other type in a selected group are skipped.
                if (iconGroup.getIcons().get(z).getIconType().equals(IconType.CheckIcon) || (iconGroup.getIcons().get(z).getIconType().equals(IconType.ErrorIcon) || iconGroup.getIcons().get(z).getIconType().equals(IconType.RightIcon))) {
                    this.activity.presenter.bindClickIcon(this.activity.story, this.activity.clickChildScene, iconGroup, iconGroup.getIcons().get(z));
                }
            }
        }
        this.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.activity.groupAdapter.setClickSelectMode(false);
        this.activity.groupAdapter.clearSelection();
        this.activity.groupAdapter.notifyDataSetChanged();
        // Both selection lists are cleared only after the loop, so the positions read above stay
        // intact while it runs; the dialog closes just before that.
        this.dialog.dismiss();
        this.activity.groupAdapter.getSelectedGroups().clear();
        this.activity.groupAdapter.getSelectedPositions().clear();
        ToastUtils.show(this.activity, "清除成功");
    }
}
