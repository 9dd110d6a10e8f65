package com.telritra.android.maker.childscene;

import com.telritra.android.bean.Story;
import com.telritra.android.ui.mvp.MvpView;

/**
 * The type argument is Object, so nothing narrower binds MvpView's parameter.
 */
public interface StoryView extends MvpView<Object> {

    void insertStory(int index, Story story);

    void removeStory(Story story);
}
