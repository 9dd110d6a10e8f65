/*
 * Applies a confirmed frame inlay color to the selected icon groups, then resets the selection UI.
 * StyleOptionClickListener creates it and passes itself as parent, which supplies the groups, the
 * button and the activity. The group layout is reset first, then the inlay is applied per group,
 * then the button and adapter selection are cleared.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.enums.InlayStyleEnum;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;

/**
 * InlayColorPickedListener.java
 * 框图反馈颜色拾取监听器
 *
 */
class InlayColorPickedListener implements DialogInlayStyleColorPicker.OnColorConfirmedListener {

    final StyleOptionClickListener parent;

    InlayColorPickedListener(StyleOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onColorConfirmed(int color, int alpha, int strokeWidth) {
        FlyGophersChildSceneView view = parent.activity.presenter;
        view.setGroupLayout(parent.activity.story, parent.activity.scene, parent.groups,
                -1, parent.activity.selectedStyleIndex);
        for (int i = 0; i < parent.groups.size(); i++) {
            // Only the first icon of a group gets the inlay, so every entry of groups must be an
            // IconGroup with at least one icon, or the cast or get(0) throws.
            Icon icon = ((IconGroup) parent.groups.get(i)).getIcons().get(0);
            view.applyIconInlay(icon, InlayStyleEnum.FRAME, color, alpha, strokeWidth);
        }
        parent.button.setSelected(false);
        parent.activity.groupAdapter.setClickSelectMode(false);
        parent.activity.groupAdapter.clearSelection();
        parent.activity.groupAdapter.clearSelection();
    }
}
