/*
 * Handles the full pack upload in the publish chain and stores the returned file id on the theme.
 * A draft (isDraft 1) then goes straight to the resource-info update. A release (isDraft 0) first
 * needs the background copy to have succeeded, and then starts the simplified pack through
 * removeSubject and SimplifiedZipListener.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.UploadResources;
import com.telritra.android.util.LogUtils;

class ResourceUploadCallback implements ProgressCallback<UploadResources> {

    final ResourceZipListener zipListener;

    ResourceUploadCallback(ResourceZipListener finalCallback) {
        zipListener = finalCallback;
    }

    @Override
    public void onError(int code, String message) {
        zipListener.flow.callback.onError(code, message);
    }

    @Override
    public void onSuccess(UploadResources data) {
        //存储完整包id
        zipListener.flow.theme.setResFileId(data.id);
        if (zipListener.flow.theme.isDraft == 1) {
            //更新主题资源信息
            zipListener.flow.repository.updateThemeResources(zipListener.flow.userId, zipListener.flow.theme, zipListener.sceneGroups, new FullResourceForwarder(this));
        } else if (zipListener.flow.theme.isDraft == 0) {
            // compressSucceeded is read only here, after the full upload has finished; if the copy
            // into the pack directory failed, the publish ends with an error and no simplified
            // pack is built.
            if (zipListener.flow.repository.compressSucceeded) {
                //完整包上传成功
                SessionManager.getInstance().getTempRepository().removeSubject(zipListener.flow.theme.getResFormatVersion(), zipListener.flow.theme.id, new SimplifiedZipListener(this));
            } else {
                zipListener.flow.callback.onError(0, "上传精简资源包失败");
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        LogUtils.logDebug("正在上传完整资源包 = " + progress);
        zipListener.flow.callback.onProgress(progress);
    }
}
