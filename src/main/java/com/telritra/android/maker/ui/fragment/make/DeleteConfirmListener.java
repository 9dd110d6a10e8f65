/*
 * Confirms a delete by passing the menu's position and theme to the fragment's presenter, with no
 * format or status check.
 */
package com.telritra.android.maker.ui.fragment.make;

import android.content.DialogInterface;

import com.telritra.android.util.LogUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ThemeActionMenuListener listener;
    DeleteConfirmListener(ThemeActionMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogUtils.logDebug("删除主题" + listener.theme.id, listener.theme);
        listener.details.themePresenter.deleteTheme(listener.position, listener.theme);
    }
}
