/*
 * Stores a loaded fly-gophers child scene on the group a split dialog acted on, then rebuilds the
 * editor's element list. It reads the activity, story and group from the SplitGroupClickListener
 * it was built with, and saves the updated group through the session's temp data source. It then
 * refills the elements adapter with the story's collected and filtered groups.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.scenecallback.ChildScenePresenter;

import java.util.List;

class SceneLoadCallback implements AppExecutorProvider.FlyGophersCallback {
    final SplitGroupClickListener splitListener;

    SceneLoadCallback(SplitGroupClickListener listener) {
        this.splitListener = listener;
    }

    @Override
    public void onSceneLoaded(FlyGophersChildScene scene) {
        // Index 1 is the second icon, whose group id was passed to the load, so that icon's group
        // must already be non-null.
        IconGroup iconGroup = this.splitListener.group.getIcons().get(1).getIconGroup();
        iconGroup.setFlyGophersChildScene(scene);
        this.splitListener.group.getIcons().get(1).setIconGroup(iconGroup);
        ChildScenePresenter presenter = SessionManager.getInstance().getTempDataSource();
        SplitGroupClickListener listener = this.splitListener;
        presenter.updateIconGroup(listener.story, listener.group);
        this.splitListener.activity.elementsAdapter.setStory(this.splitListener.activity.story);
        EditStoryActivity activity = this.splitListener.activity;
        List<IconGroup> collectGroup = activity.collectGroups(activity.story.getIconGroups());
        List<IconGroup> filterGroup = this.splitListener.activity.filterGroups(collectGroup);
        this.splitListener.activity.elementsAdapter.setData(filterGroup);
        this.splitListener.activity.elementsAdapter.reload();
        this.splitListener.activity.elementsAdapter.notifyDataSetChanged();
    }

    /**
     * When no scene is available nothing changes, and the list stays as the click handler last
     * refreshed it.
     */
    @Override
    public void onSceneNotAvailable() {
    }
}
