/*
 * Confirms saving a theme as a draft: an unsupported resource format only gets a toast, otherwise
 * the theme is uploaded for its list position.
 */
package com.telritra.android.maker.ui.fragment.make;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class SaveDraftConfirmListener implements DialogInterface.OnClickListener {
    final ThemeActionMenuListener listener;
    SaveDraftConfirmListener(ThemeActionMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!listener.details.isResFormatSupported(listener.theme)) {
            ToastUtils.show(listener.details.getContext(), "不支持该资源，请下载最新版本的App");
        } else {
            LogUtils.logDebug("保存" + listener.theme.id, listener.theme);
            System.out.println("--------保存--------" + new Gson().toJson(listener.theme));
            // The draft flag is set before the upload so it goes out with the theme; the upload
            // action in ThemeActionMenuListener sets it back to 0.
            listener.theme.isDraft = 1;
            listener.details.themePresenter.uploadTheme(listener.position, listener.theme);
        }
    }
}
