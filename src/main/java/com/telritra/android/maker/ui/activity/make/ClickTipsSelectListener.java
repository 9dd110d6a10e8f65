/*
 * Applies a tip chosen in the click-tips dialog to each check, error and right icon in the
 * selected groups, then leaves selection mode. ClickTypeSelectListener.onConfirm builds it and
 * passes itself in, so the selected positions, the activity and its presenter are all reached
 * through that listener.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.maker.widget.make.DialogSceneClickTips;

class ClickTipsSelectListener implements DialogSceneClickTips.TipClickListener {

    final ClickTypeSelectListener listener;

    ClickTipsSelectListener(ClickTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTipClick(ClickTips tip) {
        // Each entry of the raw list is cast to Integer, so a non-Integer element throws
        // ClassCastException. Icons of any other type in a group are left unchanged.
        for (int i = 0; i < listener.selectedIndexes.size(); i++) {
            IconGroup group = listener.activity.getGroupAt(
                    (Integer) listener.selectedIndexes.get(i));
            for (int j = 0; j < group.getIcons().size(); j++) {
                if ((group.getIcons().get(j)).getIconType().equals(IconType.CheckIcon)
                        || (group.getIcons().get(j)).getIconType().equals(IconType.ErrorIcon)
                        || (group.getIcons().get(j)).getIconType().equals(IconType.RightIcon)) {
                    listener.activity.presenter.setIconTips(
                            listener.activity.story, listener.activity.asrChildScene, group,
                            group.getIcons().get(j), tip);
                }
            }
        }
        // The reset runs only after every tip is set: the button is deselected, selection mode is
        // turned off, the list is redrawn, the tips dialog is closed and both selection lists are
        // emptied.
        listener.activity.btnChangeClickViewTipTypeForBackgroundAsr.setSelected(false);
        listener.activity.groupAdapter.setClickSelectMode(false);
        listener.activity.groupAdapter.clearSelection();
        listener.activity.groupAdapter.notifyDataSetChanged();
        listener.activity.sceneClickTipsDialog.dismiss();
        listener.activity.groupAdapter.getSelectedGroups().clear();
        listener.activity.groupAdapter.getSelectedPositions().clear();
    }
}
