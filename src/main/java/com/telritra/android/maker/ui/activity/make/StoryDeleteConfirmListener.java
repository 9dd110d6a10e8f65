/*
 * Runs when the user confirms deletion from the delete-only popup. It logs the story and the sizes
 * and JSON of the group's UUID and story lists, passes the stored position, the group and the
 * story to presenter2.updateStory, refreshes the whole grid and shows a toast.
 */
package com.telritra.android.maker.ui.activity.make;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.telritra.android.util.LogUtils;
import com.telritra.android.util.ToastUtils;

class StoryDeleteConfirmListener implements DialogInterface.OnClickListener {

    final StoryDeleteListener listener;

    StoryDeleteConfirmListener(StoryDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogUtils.logDebug("删除图景", listener.story);
        // These logs are taken before the update, so they show whether both lists had the same
        // length.
        LogUtils.logDebug("删除前", "删除成功---" + listener.activity.sceneGroup.getStoryUUIDs().size() + "--json--" + new Gson().toJson(listener.activity.sceneGroup.getStoryUUIDs()));
        LogUtils.logDebug("删除前", "删除成功---" + listener.activity.sceneGroup.getStories().size() + "--json--" + new Gson().toJson(listener.activity.sceneGroup.getStories()));
        listener.activity.presenter2.updateStory(listener.position, listener.activity.sceneGroup, listener.story);
        // the story left the adapter's list at once (the save answers later): the list is told now
        listener.activity.prospectsAdapter.notifyDataSetChanged();
        ToastUtils.show(listener.activity, "删除成功");
    }
}
