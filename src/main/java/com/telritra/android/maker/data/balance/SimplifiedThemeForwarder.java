/*
 * Ends a release publish by forwarding to the original publish caller the result of the
 * resource-info update sent after the simplified pack upload, reached through the chain of held
 * listeners.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.Theme;

class SimplifiedThemeForwarder implements ResultCallback<Theme> {

    final SimplifiedUploadCallback simplifiedUploadCallback;

    SimplifiedThemeForwarder(SimplifiedUploadCallback simplifiedUploadCallback) {
        this.simplifiedUploadCallback = simplifiedUploadCallback;
    }

    @Override
    public void onError(int code, String message) {
        simplifiedUploadCallback.simplifiedZipListener.uploadCallback.zipListener.flow.callback.onError(code, message);
    }

    @Override
    public void onSuccess(Theme data) {
        simplifiedUploadCallback.simplifiedZipListener.uploadCallback.zipListener.flow.callback.onSuccess(data);
    }
}
