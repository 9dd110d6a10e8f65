/*
 * Handles the three outcomes of the scene click-type dialog for the selected icon groups.
 * Confirming loads the tips for the chosen click type, closes this dialog and opens a tips dialog
 * whose choice is handled by DrawClickTipsListener, which finishes the edit. Cancelling and
 * deleting both leave edit mode and empty the adapter's selection lists. Deleting first passes
 * every CheckIcon, ErrorIcon or RightIcon of each selected group to the presenter.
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

class DrawSceneClickTypeListener implements DialogSceneClickType.SceneClickListener {
    final DrawChildActivity activity;
    final DialogSceneClickType dialog;
    /**
     * Raw list of group positions captured at construction. DrawClickTipsListener casts each element
     * to int, so every element must be a non-null Integer.
     */
    final List positions;

    DrawSceneClickTypeListener(DrawChildActivity activity, DialogSceneClickType dialog, List positions) {
        this.activity = activity;
        this.dialog = dialog;
        this.positions = positions;
    }

    @Override
    public void onConfirm(SceneClickType clickType, ScenePlayType playType, ScenePlayModeType modeType, TimeInterValEnum interval) {
        LogUtils.log("点击确定-------" + clickType + "---" + interval);
        // The tip lists handed to showTips below are read from the activity after loadClickTips
        // has run for this click type.
        activity.loadClickTips(clickType);
        dialog.dismiss();

        // The tips dialog is stored on the activity because DrawClickTipsListener later dismisses it
        // through that field.
        activity.clickTipsDialog = new DialogSceneClickTips(activity, clickType, playType, modeType, interval);
        activity.clickTipsDialog.showTips(activity.tipNames, activity.tipRows, activity.tipsBeanLists, new DrawClickTipsListener(this));
    }

    @Override
    public void onCancel() {
        // Cancelling resets the toggle button, edit mode and adapter highlights and empties both
        // selection lists, so no group stays selected.
        activity.btnChangeClickViewTipTypeForBackgroundDraw.setSelected(false);
        activity.groupAdapter.setEditMode(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        // Unlike the confirm path, deletion reads the adapter's current selected positions, not
        // the list captured at construction.
        List<Integer> positions = activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < positions.size(); i++) {
            IconGroup group = activity.getIconGroup(positions.get(i));
            for (int j = 0; j < group.getIcons().size(); j++) {
                if (group.getIcons().get(j).getIconType().equals(IconType.CheckIcon) ||
                    group.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                    group.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    activity.presenter.selectIconInGroup(
                        activity.story,
                        activity.childScene,
                        group,
                        group.getIcons().get(j));
                }
            }
        }

        // After the presenter calls, the view state is reset and both selection lists are emptied
        // so the next dialog starts with no selection; a toast then reports success.
        activity.btnChangeClickViewTipTypeForBackgroundDraw.setSelected(false);
        activity.groupAdapter.setEditMode(false);
        activity.groupAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
        ToastUtils.show(activity, "清除成功");
    }
}
