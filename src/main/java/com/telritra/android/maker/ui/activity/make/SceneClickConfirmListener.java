/*
 * Handles the three outcomes of the scene click type dialog for the groups selected in
 * FlyGophersChildSceneActivity. Confirming loads the click tips for the chosen type, closes this
 * dialog and opens a DialogSceneClickTips whose choice is handled by a ClickTipsSelectionListener
 * built from this listener. Cancel and delete both turn off click-select mode, clear the adapter's
 * selection and its selected group and position lists, and unselect the background-click button.
 * Delete first strips some icon types from the selected groups.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.Icon;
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

/**
 * SceneClickConfirmListener.java
 * 场景点击类型确认选择监听器
 *
 */
class SceneClickConfirmListener implements DialogSceneClickType.SceneClickListener {

    final FlyGophersChildSceneActivity activity;
    final DialogSceneClickType dialog;
    final List groups;

    SceneClickConfirmListener(FlyGophersChildSceneActivity activity, DialogSceneClickType dialog, List groups) {
        this.activity = activity;
        this.dialog = dialog;
        this.groups = groups;
    }

    @Override
    public void onConfirm(SceneClickType sceneClickType, ScenePlayType scenePlayType, ScenePlayModeType scenePlayModeType, TimeInterValEnum timeInterValEnum) {
        LogUtils.log("点击确定-------" + sceneClickType + "---" + timeInterValEnum);
        activity.loadClickTips(sceneClickType);
        dialog.dismiss();
        // The new tips dialog is stored on the activity, replacing any earlier one, before
        // showTips receives the activity's namesList, indexList and tipContents.
        activity.sceneClickTipsDialog = new DialogSceneClickTips(activity, sceneClickType, scenePlayType, scenePlayModeType, timeInterValEnum);
        activity.sceneClickTipsDialog.showTips(activity.namesList, activity.indexList, activity.tipContents, new ClickTipsSelectionListener(this));
    }

    @Override
    public void onCancel() {
        // 取消模式
        activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        activity.groupAdapter.setClickSelectMode(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        // Cancel leaves the type dialog open and resets only the button and the adapter state.
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
    }

    @Override
    public void onDelete() {
        // Each selected position is mapped to its group. Within that group, any icon of type
        // CheckIcon, ErrorIcon, DragAnimationIcon or RightIcon is removed through the presenter,
        // and icons of other types stay.
        List<Integer> list = activity.groupAdapter.getSelectedPositions();
        for (int i = 0; i < list.size(); i++) {
            IconGroup iconGroup = activity.iconGroupAt(list.get(i));
            for (int j = 0; j < iconGroup.getIcons().size(); j++) {
                if (iconGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon)
                        || iconGroup.getIcons().get(j).getIconType().equals((IconType.ErrorIcon))
                        || iconGroup.getIcons().get(j).getIconType().equals(IconType.DragAnimationIcon)
                        || iconGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    activity.presenter.removeGroupIcon(activity.story, activity.scene, iconGroup, iconGroup.getIcons().get(j));
                }
            }
        }
        activity.btnChangeClickViewTipTypeForBackgroundClick.setSelected(false);
        activity.groupAdapter.setClickSelectMode(false);
        activity.groupAdapter.clearSelection();
        activity.groupAdapter.notifyDataSetChanged();
        dialog.dismiss();
        activity.groupAdapter.getSelectedGroups().clear();
        activity.groupAdapter.getSelectedPositions().clear();
        // The success toast is shown even when no selected group held a matching icon.
        ToastUtils.show(activity, "清除成功");
    }
}
