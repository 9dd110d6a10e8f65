/*
 * Opens a style editor for a set of groups when a style option is clicked, choosing it by the
 * activity's selectedStyleIndex. A value of 2 opens an inlay color picker that reports to
 * InlayColorPickedListener. Any other value opens the activity's shared PointFeedPopup in that
 * mode, wired to StyleSelectedListener and StylePopupDismissListener.
 */
package com.telritra.android.maker.ui.activity.make;

import android.view.View;

import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.PointFeedPopup;

import java.util.List;

/**
 * StyleOptionClickListener.java
 * 样式选择条目点击监听器
 *
 */

class StyleOptionClickListener implements View.OnClickListener {

    final FlyGophersChildSceneActivity activity;
    final List groups;
    final View button;

    StyleOptionClickListener(FlyGophersChildSceneActivity activity, List groups, View button) {
        this.activity = activity;
        this.groups = groups;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedStyleIndex == 2) {
            new DialogInlayStyleColorPicker(activity, SharePreferenceUtils.ColorStyleConfigType.INLAY).showWithCallback(new InlayColorPickedListener(this));
            activity.popupWindow.dismiss();
        } else {
            // The popup is created once and then reused, but its listeners are replaced on every
            // click so that they point at the current groups and button.
            if (activity.dialog == null) {
                activity.dialog = new PointFeedPopup(activity);
            }
            activity.dialog.setMode(activity.selectedStyleIndex);
            activity.dialog.setListener(new StyleSelectedListener(this));
            activity.dialog.setOnDismissListener(new StylePopupDismissListener(this));
            activity.dialog.show();
            activity.popupWindow.dismiss();
        }
    }
}
