package com.telritra.android.maker.childscene;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.presenter.scene.StoryPresenter;
import com.telritra.android.ui.mvp.MvpView;

/**
 * The presenter handed to showData is the StoryPresenter that drives this view.
 */
public interface StoryView extends MvpView<StoryPresenter> {

    void insertStory(int index, Story story);

    void removeStory(Story story);
}
