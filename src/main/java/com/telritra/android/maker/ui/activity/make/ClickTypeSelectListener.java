/*
 * Handles the choices made in the click-type dialog for groups picked in selection mode. Cancel
 * only resets the selection UI. Delete calls setIconValue on each check, error and right icon of
 * the selected groups, then resets. Confirm loads the tips for the chosen click type and opens a
 * DialogSceneClickTips, whose tip choice is handled by ClickTipsSelectListener reading this
 * object's fields.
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

class ClickTypeSelectListener implements DialogSceneClickType.SceneClickListener {

    final AsrChildSceneActivity activity;
    final DialogSceneClickType dialog;
    /**
     * Raw list of group positions. ClickTipsSelectListener casts each element to Integer when
     * applying a tip.
     */
    final List selectedIndexes;

    ClickTypeSelectListener(AsrChildSceneActivity activity, DialogSceneClickType dialog, List selectedIndexes) {
        this.activity = activity;
        this.dialog = dialog;
        this.selectedIndexes = selectedIndexes;
    }

    @Override
    public void onCancel() {
        activity.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(false);
        activity.groupAdapter.setClickSelectMode(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        // Positions come from the adapter's live list rather than the selectedIndexes field. That
        // list is cleared only after the loop, so clearing it earlier would leave the loop with
        // nothing to process.
        List<Integer> selectedPoses = activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < selectedPoses.size(); i++) {
            IconGroup group = activity.getGroupAt(selectedPoses.get(i));
            for (int j = 0; j < group.getIcons().size(); j++) {
                if ((group.getIcons().get(j)).getIconType().equals(IconType.CheckIcon)
                        || (group.getIcons().get(j)).getIconType().equals(IconType.ErrorIcon)
                        || (group.getIcons().get(j)).getIconType().equals(IconType.RightIcon)) {
                    activity.presenter.setIconValue(
                            activity.story, activity.asrChildScene, group,
                            group.getIcons().get(j));
                }
            }
        }
        // Same reset as onCancel, plus closing the type dialog and a success toast, done once
        // every matching icon has been processed.
        activity.groupAdapter.setClickSelectMode(false);
        activity.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
        ToastUtils.show(activity, "清除成功");
    }

    @Override
    public void onConfirm(SceneClickType sceneCType,
                          ScenePlayType sceneType,
                          ScenePlayModeType sceneMode,
                          TimeInterValEnum timerMode) {
        // loadClickTips is called with the chosen type before tipNames and tipContents are read
        // from the activity for showTips.
        activity.loadClickTips(sceneCType);
        dialog.dismiss();
        // The dialog is stored on the activity because ClickTipsSelectListener dismisses it
        // through activity.sceneClickTipsDialog once a tip is chosen.
        activity.sceneClickTipsDialog =
                new DialogSceneClickTips(activity, sceneCType, sceneType,
                        sceneMode, timerMode);
        activity.sceneClickTipsDialog.showTips(activity.tipNames,
                activity.selectedIndexes, activity.tipContents,
                new ClickTipsSelectListener(this));
    }
}
