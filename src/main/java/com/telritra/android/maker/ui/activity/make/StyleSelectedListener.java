/*
 * Applies the point chosen in the style popup to the groups of its StyleOptionClickListener, or
 * clears it. A chosen index goes to setGroupLayout together with the activity's
 * selectedStyleIndex, while onClean passes -1 in its place. Both paths then unselect the button,
 * reset the adapter selection and dismiss the popup.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.maker.widget.PointFeedPopup;

/**
 * StyleSelectedListener.java
 * 样式选择监听器
 *
 */
class StyleSelectedListener implements PointFeedPopup.PointFeedListener {

    final StyleOptionClickListener parent;

    StyleSelectedListener(StyleOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPointSelected(int index) {
        parent.activity.presenter.setGroupLayout(parent.activity.story, parent.activity.scene, parent.groups, index, parent.activity.selectedStyleIndex);
        parent.button.setSelected(false);
        parent.activity.groupAdapter.setClickSelectMode(false);
        parent.activity.groupAdapter.clearSelection();
        parent.activity.groupAdapter.clearSelection();
        // The dialog here is the popup that StyleOptionClickListener caches on the activity.
        if (parent.activity.dialog != null) parent.activity.dialog.dismiss();
    }

    @Override
    public void onClean() {
        parent.activity.presenter.setGroupLayout(parent.activity.story, parent.activity.scene, parent.groups, -1, parent.activity.selectedStyleIndex);
        parent.button.setSelected(false);
        parent.activity.groupAdapter.setClickSelectMode(false);
        parent.activity.groupAdapter.clearSelection();
        parent.activity.groupAdapter.clearSelection();
        if (parent.activity.dialog != null) parent.activity.dialog.dismiss();
    }
}
