/*
 * Handles the three outcomes of the scene click-type dialog for HamsterChildSceneActivity. On
 * confirm, it loads click tips for the chosen left click type, closes the type dialog and opens a
 * new DialogSceneClickTips built from all four chosen values; that dialog's confirmation goes to a
 * ClickTipsConfirmListener holding this listener. Cancel and delete both leave edit mode by
 * unselecting the toggle button, clearing the adapter's selection and refreshing it. Delete first
 * clears click tips from the selected groups' icons and then shows a success toast.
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

class SceneClickTypeListener implements DialogSceneClickType.SceneClickListener {
    HamsterChildSceneActivity activity;
    DialogSceneClickType dialogSceneClickType;
    /**
     * Raw list of positions captured at construction. onDelete does not read it and uses the
     * adapter's current selected positions instead.
     */
    List positions;

    SceneClickTypeListener(HamsterChildSceneActivity activity, DialogSceneClickType dialogSceneClickType, List positions) {
        this.activity = activity;
        this.dialogSceneClickType = dialogSceneClickType;
        this.positions = positions;
    }

    @Override
    public void onConfirm(SceneClickType leftClickType, ScenePlayType playMode, ScenePlayModeType rightPlayMode, TimeInterValEnum timeInterValEnum) {
        LogUtils.log("点击确定-------" + leftClickType+"---"+ timeInterValEnum);
        // loadClickTips is called with leftClickType before showTips reads tipNames,
        // consecutiveIndexes and tipBeanGroups from the activity.
        this.activity.loadClickTips(leftClickType);
        dialogSceneClickType.dismiss();
        // A fresh tips dialog is created on every confirm and stored on the activity, replacing
        // any earlier reference.
        this.activity.dialogSceneClickTips = new DialogSceneClickTips(this.activity, leftClickType,
                playMode, rightPlayMode, timeInterValEnum);
        this.activity.dialogSceneClickTips.showTips(activity.tipNames, this.activity.consecutiveIndexes,
                activity.tipBeanGroups, new ClickTipsConfirmListener(this));
    }

    @Override
    public void onCancel() {
        // Unlike onDelete, cancel does not dismiss dialogSceneClickType itself.
        this.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.activity.groupAdapter.setEditMode(false);
        this.activity.groupAdapter.clearSelection();
        this.activity.groupAdapter.notifyDataSetChanged();
        //清空
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        // This local list shadows the positions field and comes from the adapter at the moment
        // delete is pressed.
        List<Integer> positions= this.activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < positions.size(); i++) {
            IconGroup items = this.activity.getIconGroup(positions.get(i));
            for (int j = 0; j < items.getIcons().size(); j++) {
                // Unlike setting tips, deletion also covers drag-animation icons.
                if (items.getIcons().get(j).getIconType().equals(IconType.CheckIcon) || items.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) || items.getIcons().get(j).getIconType().equals(IconType.DragAnimationIcon) ||
                        items.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    // Tips are cleared against activity.scene, while SceneClickTipsListener sets
                    // them against childScene.
                    this.activity.presenter.clearClickTips(activity.story, activity.scene, items, items.getIcons().get(j));
                }
            }
        }
        this.activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        this.activity.groupAdapter.setEditMode(false);
        this.activity.groupAdapter.clearSelection();
        this.activity.groupAdapter.notifyDataSetChanged();
        this.dialogSceneClickType.dismiss();
        //清空
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
        ToastUtils.show(activity, "清除成功");
    }
}
