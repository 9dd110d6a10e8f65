/*
 * Resets the selection when the style popup closes: the button from StyleOptionClickListener is
 * unselected, and the adapter leaves click-select mode and drops its selection.
 */
package com.telritra.android.maker.ui.activity.make;

import android.widget.PopupWindow;

/**
 * StylePopupDismissListener.java
 * 样式浮动弹窗关闭协调监听器
 *
 */
class StylePopupDismissListener implements PopupWindow.OnDismissListener {

    final StyleOptionClickListener parent;

    StylePopupDismissListener(StyleOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
        parent.button.setSelected(false);
        parent.activity.groupAdapter.setClickSelectMode(false);
        parent.activity.groupAdapter.clearSelection();
        parent.activity.groupAdapter.clearSelection();
    }
}
