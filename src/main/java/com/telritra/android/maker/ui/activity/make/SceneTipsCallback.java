/*
 * Applies a chosen click tip to the icons of each selected icon group in the upload activity, then
 * resets the group selection and closes the tip dialog. It reads the selected positions from the
 * SceneClickTypeHandler it was built with and reaches the activity's presenter, adapter and views
 * through that handler.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class SceneTipsCallback implements DialogSceneClickTips.TipClickListener {
    final SceneClickTypeHandler listener;

    SceneTipsCallback(SceneClickTypeHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onTipClick(ClickTips clickTips) {
        // Each stored position is cast to int and used to look up its IconGroup in the activity.
        for (int i = 0; i < listener.positions.size(); i++) {
            IconGroup uploadGroup = listener.uploadActivity.getIconGroup((int) listener.positions.get(i));
            for (int j = 0; j < uploadGroup.getIcons().size(); j++) {
                // Only CheckIcon, ErrorIcon and RightIcon icons receive the tip through the
                // presenter, and icons of any other type in the group are left unchanged.
                if (uploadGroup.getIcons().get(j).getIconType().equals(IconType.CheckIcon) ||
                        uploadGroup.getIcons().get(j).getIconType().equals(IconType.ErrorIcon) ||
                        uploadGroup.getIcons().get(j).getIconType().equals(IconType.RightIcon)) {
                    listener.uploadActivity.presenter.setUploadIconTips(listener.uploadActivity.story, listener.uploadActivity.scene, uploadGroup, uploadGroup.getIcons().get(j), clickTips);
                }
            }
        }
        listener.uploadActivity.btnChangeClickViewTipTypeForBackgroundUpload.setSelected(false);//置灰
        // Edit mode and selection are reset before notifyDataSetChanged so the list redraws
        // without the selection state.
        listener.uploadActivity.groupAdapter.setEditMode(false);
        listener.uploadActivity.groupAdapter.clearSelection();
        listener.uploadActivity.groupAdapter.notifyDataSetChanged();
        listener.uploadActivity.dialogSceneClickTips.dismiss();
        // Both the selected-group and selected-position collections are emptied after the dialog
        // closes, ready for the next selection.
        listener.uploadActivity.groupAdapter.getSelectedGroups().clear();
        listener.uploadActivity.groupAdapter.getSelectedPositions().clear();
    }
}
