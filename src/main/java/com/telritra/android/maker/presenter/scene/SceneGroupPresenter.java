/*
 * Creates scene groups and checks edits to them through the shared SceneGroupRemoteRepository
 * instance, and passes each outcome to the SceneGroupView given in the constructor. The
 * constructor registers this object with the view through showData before fetching the repository.
 * Both requests drop their result when the view is no longer active. Otherwise both hide loading,
 * and a failure that is not an access-token error is shown as a toast. All four lifecycle methods
 * are empty, so the repository is never released from here.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.editor.SubjectSceneGroupApi;
import com.telritra.android.maker.data.remote.editor.SceneGroupRemoteRepository;
import com.telritra.android.maker.childscene.SceneGroupView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

public class SceneGroupPresenter implements LifecycleListener {
    private final SceneGroupView view;
    private Context context;
    private final SubjectSceneGroupApi repository;

    public SceneGroupPresenter(Context context, SceneGroupView view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = SceneGroupRemoteRepository.getInstance();
    }

    public void createSceneGroup(Subject subject, String title, String description, List<String> tags, List<String> skills, int positionX, int positionY, int shape, int trainType, int trainTimes) {
        // All form values, including position, shape and training settings, go to the server in
        // one call.
        repository.createSceneGroup(subject, title, description, tags, skills, positionX, positionY, shape, trainType, trainTimes, new ResultCallback<SceneGroup>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }
            }

            @Override
            public void onSuccess(SceneGroup result) {
                if (view.isActive()) {
                    view.hideLoading();
                    // The view gets the SceneGroup the server sent back, not a locally built
                    // object.
                    view.removeSceneGroup(result);
                }
            }
        });
    }

    public void updateSceneGroup(final int positionId, Subject subject, final SceneGroup sceneGroup) {
        // The Boolean from checkSubjectGroup is not read, so any success inserts the caller's own
        // sceneGroup at positionId; both are final so the callback can reach them.
        repository.checkSubjectGroup(subject, sceneGroup, new ResultCallback<Boolean>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }

            }

            @Override
            public void onSuccess(Boolean result) {
                if (view.isActive()) {
                    view.hideLoading();
                    view.insertSceneGroup(positionId, sceneGroup);
                }
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy2() {

    }

}
