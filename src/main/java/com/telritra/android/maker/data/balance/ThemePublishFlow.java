/*
 * Starts a theme publish once the local subject is loaded: it checks the scenes, builds the scene
 * group list for the server and asks the local repository to produce the pack file, handing on to
 * ResourceZipListener. The listeners that follow keep a reference back to this object and read its
 * repository, callback, theme and userId, so these fields are the state shared along the chain. A
 * release (isDraft 0) also needs every scene to be complete, and it starts the background copy
 * that decides whether a simplified pack follows.
 */
package com.telritra.android.maker.data.balance;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ProgressCallback;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SceneGroupList;
import com.telritra.android.maker.data.bean.network.Theme;

import java.util.ArrayList;
import java.util.List;

class ThemePublishFlow implements ResultCallback<Subject> {

    final ThemeRemoteRepository repository;
    final ProgressCallback<Theme> callback;
    final Theme theme;
    final String userId;

    ThemePublishFlow(ThemeRemoteRepository themeRemoteRepository, ProgressCallback<Theme> callback, Theme theme, String userId) {
        repository = themeRemoteRepository;
        this.callback = callback;
        this.theme = theme;
        this.userId = userId;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) callback.onError(code, message);
    }

    @Override
    public void onSuccess(Subject subject) {
        List<SceneGroup> sceneGroups = subject.getSceneGroups();//场景组
        List<Story> allScene = new ArrayList<>();
        List<SceneGroupList> sceneInfoList = new ArrayList<>();

        for (SceneGroup sceneGroup : sceneGroups) {
            // A max reset count of 0 is sent as -1, e.g. a group with order 2 and 0 resets becomes
            // (2, -1), while a count of 3 stays 3.
            int resetCount = sceneGroup.getMaxResetTimes();
            if (resetCount == 0) {
                resetCount = -1;
            }
            sceneInfoList.add(new SceneGroupList(sceneGroup.getOrder(), resetCount));
            allScene.addAll(sceneGroup.getStories());
        }
        // If no group holds any story, the publish stops with an error before any file work.
        if (allScene.size() == 0) {
            if (callback != null) callback.onError(0, "上传失败，请添加图景");
        } else {
            int notSenceComplete = 0;
            if (theme.isDraft == 0) {
                for (Story scene : allScene) {
                    // A story counts as unfinished when getComplete() returns 0, and one such
                    // story is enough to reject a release.
                    if (scene.getComplete() == 0) {
                        notSenceComplete++;
                    }
                }
                if (notSenceComplete > 0) {//判断场景是否是已完成状态
                    if (callback != null) callback.onError(0, "上传失败，图景未完成");
                } else {
                    String sourceDir = SessionManager.getInstance().getTempRepository().getSubjectDir(theme.id);
                    String targetDir = SessionManager.getInstance().getTempRepository().getPackDir(theme.id);

                    // The copy is queued before packing, so it ends before the full pack saves the
                    // subject again. Its result is checked only after that upload succeeds.
                    repository.compressInBackground(sourceDir, targetDir);

                    theme.count = allScene.size();
                    // With a null callback the background copy and the count update still happen,
                    // but no pack is made and the chain stops here.
                    if (callback != null) {
                        SessionManager.getInstance().getTempRepository().removeSceneGroup(theme.getResFormatVersion(), theme.id, new ResourceZipListener(this, sceneInfoList));
                    }
                }
            } else {
                theme.count = allScene.size();
                if (callback != null) {
                    SessionManager.getInstance().getTempRepository().removeSceneGroup(theme.getResFormatVersion(), theme.id, new ResourceZipListener(this, sceneInfoList));
                }
            }
        }
    }
}
