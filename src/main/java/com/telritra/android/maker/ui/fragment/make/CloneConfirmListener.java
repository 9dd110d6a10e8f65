/*
 * Confirms a clone: a theme in an unsupported resource format only gets a toast, otherwise a copy
 * becomes the fragment's current theme and the edit dialog opens on it.
 */
package com.telritra.android.maker.ui.fragment.make;

import android.content.DialogInterface;

import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class  CloneConfirmListener implements DialogInterface.OnClickListener {
    final ThemeActionMenuListener listener;
    CloneConfirmListener(ThemeActionMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!listener.details.isResFormatSupported(listener.theme)) {
            ToastUtils.show(listener.details.getContext(), "不支持该资源，请下载最新版本的App");
        } else {
            LogUtils.logDebug("克隆主题" + listener.theme.id, listener.theme);
            Theme newTheme = listener.theme.cloneInstance();
            // Status 0 keeps the copy out of the status 1 and 2 cases that the fragment blocks
            // from editing.
            newTheme.status = 0;
            listener.details.currentTheme = newTheme;
            listener.details.showThemeEditDialog(newTheme);
        }
    }
}
