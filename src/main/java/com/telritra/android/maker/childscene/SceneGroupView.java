package com.telritra.android.maker.childscene;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.ui.mvp.MvpView;

/**
 * The type argument is Object, so nothing narrower binds MvpView's parameter.
 */
public interface SceneGroupView extends MvpView<Object> {

    void removeSceneGroup(SceneGroup sceneGroup);

    void insertSceneGroup(int index, SceneGroup group);
}
