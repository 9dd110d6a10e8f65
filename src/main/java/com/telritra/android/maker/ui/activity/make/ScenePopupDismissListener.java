package com.telritra.android.maker.ui.activity.make;

import android.widget.PopupWindow;

/**
 * Resets the group selection UI when the point popup closes: it deselects the n3Score view, leaves
 * click-select mode on the activity's groupAdapter, clears its selection and refreshes every row.
 */
class ScenePopupDismissListener implements PopupWindow.OnDismissListener {
    final PickerOpenClickListener clickListener;

    ScenePopupDismissListener(PickerOpenClickListener pickeropenclicklistener) {
        clickListener = pickeropenclicklistener;
    }

    @Override
    public void onDismiss() {
        clickListener.n3Score.setSelected(false);
        clickListener.activity.groupAdapter.setClickSelectMode(false);
        clickListener.activity.groupAdapter.clearSelection();
        clickListener.activity.groupAdapter.refreshAll(false);
    }
}
