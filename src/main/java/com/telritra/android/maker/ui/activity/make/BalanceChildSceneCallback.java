/*
 * Attaches a loaded balance child scene to the second icon of a split group and then rebuilds the
 * edit screen's element list from the activity's story, using the group, story and activity held
 * by the given SplitGroupClickListener.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.story.AppExecutorProvider;
import com.telritra.android.maker.SessionManager;

import java.util.List;

class BalanceChildSceneCallback implements AppExecutorProvider.BalanceCallback {
    final SplitGroupClickListener listener;

    BalanceChildSceneCallback(SplitGroupClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onSceneLoaded(BalanceChildScene balanceChildScene) {
        IconGroup iconGroup1 = listener.group.getIcons().get(1).getIconGroup();
        iconGroup1.setBalanceChildScene(balanceChildScene);
        listener.group.getIcons().get(1).setIconGroup(iconGroup1);
        // The updated group is saved to the session's temporary data source before the list is
        // redrawn.
        SessionManager.getInstance().getTempDataSource().replaceIconGroup(listener.story, listener.group);
        listener.activity.elementsAdapter.setStory(listener.activity.story);
        List<IconGroup> iconGroups = listener.activity.collectGroups(listener.activity.story.getIconGroups());
        // The rows are the story's collected groups, narrowed by filterGroups and then handed to
        // the adapter.
        List<IconGroup> result = listener.activity.filterGroups(iconGroups);
        listener.activity.elementsAdapter.setData(result);
        listener.activity.elementsAdapter.reload();
        listener.activity.elementsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSceneNotAvailable() {
    }
}
