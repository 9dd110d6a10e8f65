/*
 * Passes the result of the resource-info update that follows a draft's full pack upload unchanged
 * to the publish caller held by ThemePublishFlow: the same code, message or theme.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.bean.network.Theme;

class FullResourceForwarder implements ResultCallback<Theme> {

    final ResourceUploadCallback uploadCallback;

    FullResourceForwarder(ResourceUploadCallback finalCallback) {
        uploadCallback = finalCallback;
    }

    @Override
    public void onError(int code, String message) {
        uploadCallback.zipListener.flow.callback.onError(code, message);
    }

    @Override
    public void onSuccess(Theme data) {
        uploadCallback.zipListener.flow.callback.onSuccess(data);
    }
}
