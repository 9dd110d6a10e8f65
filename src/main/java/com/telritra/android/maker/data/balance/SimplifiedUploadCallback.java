/*
 * Handles the simplified pack upload of a release publish: it stores the returned id as the
 * simplified file id, then sends the resource-info update, which now carries both the full and
 * simplified ids, and SimplifiedThemeForwarder delivers that update's result.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.maker.data.bean.network.UploadResources;
import com.telritra.android.util.LogUtils;

class SimplifiedUploadCallback implements ProgressCallback<UploadResources> {

    final SimplifiedZipListener simplifiedZipListener;

    SimplifiedUploadCallback(SimplifiedZipListener finalCallback) {
        simplifiedZipListener = finalCallback;
    }

    @Override
    public void onError(int code, String message) {
        simplifiedZipListener.uploadCallback.zipListener.flow.callback.onError(code, message);
    }

    @Override
    public void onSuccess(UploadResources data) {
        //存储简化包id
        simplifiedZipListener.uploadCallback.zipListener.flow.theme.setSimplifyResFileId(data.id);

        //更新主题资源信息
        simplifiedZipListener.uploadCallback.zipListener.flow.repository.updateThemeResources(
                simplifiedZipListener.uploadCallback.zipListener.flow.userId,
                simplifiedZipListener.uploadCallback.zipListener.flow.theme,
                simplifiedZipListener.uploadCallback.zipListener.sceneGroups,
                new SimplifiedThemeForwarder(this));
    }

    @Override
    public void onProgress(int progress) {
        // Progress from this upload goes to the same caller callback as the full pack's, so the
        // caller sees both uploads on one progress channel.
        LogUtils.logDebug("正在上传精简资源包 = " + progress);
        simplifiedZipListener.uploadCallback.zipListener.flow.callback.onProgress(progress);
    }

}
