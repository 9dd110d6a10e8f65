/*
 * Handles the three outcomes of the scene click-type dialog for UploadChildActivity, working
 * directly on the activity's fields. Confirm passes the chosen click, play, play-mode and interval
 * types to a new tips dialog stored on the activity. Cancel and delete both take the group list
 * out of edit mode and empty its selection. Delete first walks every selected group and hands each
 * check, error or right icon to the presenter.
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

 /**
  * Holds the activity, the dialog it answers and a list; all three are fixed at construction.
  */
 class SceneClickTypeHandler implements DialogSceneClickType.SceneClickListener {
        final UploadChildActivity uploadActivity;
        final DialogSceneClickType dialog;
        final List positions;

     SceneClickTypeHandler(UploadChildActivity activity, DialogSceneClickType dialog, List positions) {
         this.uploadActivity = activity;
         this.dialog = dialog;
         this.positions = positions;
     }

     @Override
        public void onConfirm(SceneClickType sceneClickType, ScenePlayType scenePlayType, ScenePlayModeType scenePlayModeType, TimeInterValEnum timeInterValEnum) {
            LogUtils.log("点击确定-------"+sceneClickType +"---"+timeInterValEnum);
            // This runs before the tips dialog is built and before showTips reads the activity's
            // tipTexts, positionList and tipsBeanLists.
            uploadActivity.loadClickTips(sceneClickType);
            dialog.dismiss();
            // The new tips dialog is stored on the activity, replacing any earlier one. Its
            // callback wraps this handler, so the callback can reach the same activity and dialog.
            uploadActivity.dialogSceneClickTips = new DialogSceneClickTips(uploadActivity, sceneClickType,scenePlayType,scenePlayModeType,timeInterValEnum);
            uploadActivity.dialogSceneClickTips.showTips(uploadActivity.tipTexts,uploadActivity.positionList,uploadActivity.tipsBeanLists,new SceneTipsCallback(this));

        }

        @Override
        public void onCancel() {
            // Cancel does not dismiss the dialog here; only onDelete and onConfirm call dismiss.
            uploadActivity.btnChangeClickViewTipTypeForBackgroundUpload.setSelected(false);//置灰
            uploadActivity.groupAdapter.setEditMode(false);
            uploadActivity.groupAdapter.clearSelection();
            uploadActivity.groupAdapter.notifyDataSetChanged();
            // The selected groups and positions are emptied after the adapter has been told to
            // redraw.
            uploadActivity.groupAdapter.getSelectedGroups().clear();
            uploadActivity.groupAdapter.getSelectedPositions().clear();
        }

     @Override
     public void onDelete() {
         // This is the adapter's own list, read before the reset below empties it. If it is empty,
         // no presenter call is made, but the reset and the success toast still happen.
         List<Integer> selectedPositions = uploadActivity.groupAdapter.getSelectedPositions();
         for (int i = 0; i < selectedPositions.size(); i++) {
             IconGroup uploadGroup = uploadActivity.getIconGroup(selectedPositions.get(i));
             for (int j = 0; j < uploadGroup.getIcons().size(); j++) {
                 // Only check, error and right icons are passed on; other icon types in the group
                 // are left alone. For example, a group holding a CheckIcon and one icon of
                 // another type gives one presenter call.
                 if (uploadGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) ||
                         uploadGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                         uploadGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                     // There is one call per matching icon, each with the activity's current story
                     // and scene.
                     uploadActivity.presenter.setUploadGroupIcon(uploadActivity.story, uploadActivity.scene, uploadGroup, uploadGroup.getIcons().get(j));
                 }
             }
         }
         // This is the same reset as in onCancel, except that the dialog is dismissed before the
         // selection lists are emptied.
         uploadActivity.btnChangeClickViewTipTypeForBackgroundUpload.setSelected(false);//置灰
         uploadActivity.groupAdapter.setEditMode(false);
         uploadActivity.groupAdapter.clearSelection();
         uploadActivity.groupAdapter.notifyDataSetChanged();
         dialog.dismiss();
         uploadActivity.groupAdapter.getSelectedGroups().clear();
         uploadActivity.groupAdapter.getSelectedPositions().clear();
         // The toast says the clearing succeeded. It is shown whether or not any icon matched.
         ToastUtils.show(uploadActivity, "清除成功");
     }
 }
