/*
 * Keeps a drag reorder in the story grid and the scene group in step. While dragging, onItemMove
 * only moves the adapter's rows. When the drag ends, onMoveFinished applies the move to the
 * group's story and UUID lists and starts a save whose SortSyncCallback carries the two positions.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.ProspectItemTouchCallback;

import java.util.Collections;

class ProspectMoveListener implements ProspectItemTouchCallback.OnItemMoveListener {

    final StoryListActivity activity;

    ProspectMoveListener(StoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoveFinished(final int fromPosition, final int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // Adjacent swaps carry the item one step at a time and shift the others by one: moving 1
        // to 3 swaps (1,2) then (2,3). Both lists get the same swaps, so they stay parallel.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(activity.sceneGroup.getStories(), i, i + 1);
                Collections.swap(activity.sceneGroup.getStoryUUIDs(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(activity.sceneGroup.getStories(), i, i - 1);
                Collections.swap(activity.sceneGroup.getStoryUUIDs(), i, i - 1);

            }
        }
        SessionManager.getInstance().getTempRepository().saveSceneGroupWithCallback(activity.sceneGroup.getResourceFormatVersion(), activity.sceneGroup, new SortSyncCallback(this, fromPosition, toPosition));
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (activity.prospectsAdapter != null)
            activity.prospectsAdapter.notifyItemMoved(fromPosition, toPosition);
    }
}
