package com.telritra.android.maker.module.contract.main;

import com.telritra.android.ui.mvp.MvpView;

/**
 * 讲故事界面接口
 */
public interface SpeckStoryView extends MvpView<StoryProspectView> {
}
