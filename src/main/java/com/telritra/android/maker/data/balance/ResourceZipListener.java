/*
 * First link of the publish chain after removeSceneGroup: the path it receives is uploaded as the
 * full resource zip, and a failure reaches the publish caller with code -100.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.maker.data.bean.network.SceneGroupList;
import com.telritra.android.scenecallback.SubjectManager;
import com.telritra.android.util.LogUtils;

import java.util.List;

class ResourceZipListener implements SubjectManager.DeleteCallback {

    final ThemePublishFlow flow;
    /**
     * Scene group entries (order and reset limit) built by ThemePublishFlow, kept here for the
     * later resource-info update.
     */
    final List sceneGroups;

    ResourceZipListener(ThemePublishFlow themePublishFlow, List<SceneGroupList> sceneGroups) {
        flow = themePublishFlow;
        this.sceneGroups = sceneGroups;
    }

    @Override
    public void onError(Exception e) {
        flow.callback.onError(-100, e.getMessage());
    }

    @Override
    public void onDeleted(String filename) {
        LogUtils.logDebug("压缩成功--------" + filename);
        //上传压缩包
        flow.repository.uploadResourceZip(filename, new ResourceUploadCallback(this));
    }
}
