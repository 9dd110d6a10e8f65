/*
 * Typed through MvpView to SceneEditView. loadScene takes a String, while the three edit calls
 * address a scene by its int sceneIndex.
 */
package com.telritra.android.maker.module.contract.main;

import com.telritra.android.ui.mvp.MvpView;

/**
 *
 *   展示编辑场景详情的方法
 *
 * */
public interface SceneEditPresenter extends MvpView<SceneEditView> {
    void loadScene(String extra);
    //   场景名称改变
    void onSceneNameChanged(int sceneIndex,String sceneName);
    //   场景文本改变
    void onSceneTextChanged(int sceneIndex,String sceneText);
    //   删除场景
    void deleteScene(int sceneIndex);
}
