package com.telritra.android.maker.childscene;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.maker.presenter.scene.SceneGroupPresenter;
import com.telritra.android.ui.mvp.MvpView;

/**
 * The presenter handed to showData is the SceneGroupPresenter that drives this view.
 */
public interface SceneGroupView extends MvpView<SceneGroupPresenter> {

    void removeSceneGroup(SceneGroup sceneGroup);

    void insertSceneGroup(int index, SceneGroup group);
}
