/*
 * Creates stories inside a scene group and checks edits to them through the shared
 * StoryRemoteRepository instance, then reports to the StoryView given in the constructor. The
 * constructor registers this object with the view through showData before fetching the repository.
 * Each callback does nothing once the view is inactive. A failure that is not an access-token
 * error becomes a toast. Creation logs each step and hides loading on both outcomes; the check
 * path never calls hideLoading. All four lifecycle methods are empty, so the repository is never
 * released from here.
 */
package com.telritra.android.maker.presenter.scene;

import android.content.Context;

import com.telritra.android.lifecycle.LifecycleListener;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.data.editor.SceneGroupStoryApi;
import com.telritra.android.maker.data.remote.editor.StoryRemoteRepository;
import com.telritra.android.maker.childscene.StoryView;
import com.telritra.android.maker.utils.NetErrorUtils;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

import java.util.List;

//负责课程的图景

public class StoryPresenter implements LifecycleListener {
    private final StoryView view;
    private Context context;
    private final SceneGroupStoryApi repository;

    public StoryPresenter(Context context, StoryView view) {
        this.view = view;
        this.context = context;
        view.showData(this);
        repository = StoryRemoteRepository.getInstance();
    }

    public void createStory(SceneGroup sceneGroup, int index, String title, String description, List<String> conditionIds) {
        LogUtils.logDebug("创建图景请求");
        // index, title, description and the condition ids are sent as given, together with the
        // owning sceneGroup.
        repository.createStoryInGroup(sceneGroup, index, title, description, conditionIds, new ResultCallback<Story>() {
            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    view.hideLoading();
                    LogUtils.logDebug("创建图景请求失败" + message);
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }

            }

            @Override
            public void onSuccess(Story result) {
                if (view.isActive()) {
                    view.hideLoading();
                    LogUtils.logDebug("创建图景请求成功，本地返回", result);
                    // The view receives the Story built by the server, which may differ from the
                    // request values.
                    view.removeStory(result);
                }
            }
        });
    }

    public void updateStory(final int position, SceneGroup sceneGroup, final Story story) {
        // The Boolean from checkSceneGroupStory is not read, so any success inserts the caller's
        // story at position. position and story are final so the callback can use them.
        repository.checkSceneGroupStory(sceneGroup, story, new ResultCallback<Boolean>() {

            @Override
            public void onError(int code, String message) {
                if (view.isActive()) {
                    if (!NetErrorUtils.handleAccessTokenError(context, code)) {
                        ToastUtils.show(context, code, message);
                    }
                }

            }

            @Override
            public void onSuccess(Boolean result) {
                if (view.isActive()) {
                    view.insertStory(position, story);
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
