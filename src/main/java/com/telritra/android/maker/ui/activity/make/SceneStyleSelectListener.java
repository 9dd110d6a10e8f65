/*
 * Receives the PointFeedPopup's result and applies it to the scene through the activity's
 * presenter, then resets the group selection UI. onPointSelected passes the chosen index to
 * setGroupRangeN3, and onClean passes -1 in its place. After the call, each method deselects
 * n3Score, ends click-select mode, clears and refreshes the adapter, and dismisses the popup. All
 * state is read through the PickerOpenClickListener that created this listener, using the list and
 * view captured at that tap.
 */
package com.telritra.android.maker.ui.activity.make;

import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.widget.PointFeedPopup;

class SceneStyleSelectListener implements PointFeedPopup.PointFeedListener {
    final PickerOpenClickListener clickListener;

    SceneStyleSelectListener(PickerOpenClickListener pickeropenclicklistener) {
        clickListener = pickeropenclicklistener;
    }

    @Override
    public void onClean() {
        HamsterSceneView sceneView = clickListener.activity.presenter;
        Story story = clickListener.activity.story;
        HamsterChildScene scene = clickListener.activity.scene;
        // -1 takes the place of a picked index; currentTipIndex is passed so the presenter gets
        // the same mode the popup was opened with.
        sceneView.setGroupRangeN3(story, scene, clickListener.list, -1, clickListener.activity.currentTipIndex);
        clickListener.n3Score.setSelected(false);
        clickListener.activity.groupAdapter.setClickSelectMode(false);
        clickListener.activity.groupAdapter.clearSelection();
        clickListener.activity.groupAdapter.refreshAll(false);
        // The popup field is assigned before show in PickerOpenClickListener, and the check only
        // avoids a null dereference.
        if (clickListener.activity.pointFeedPopup != null)
            clickListener.activity.pointFeedPopup.dismiss();
    }


    // 分组内的点赞选择监听
    @Override
    public void onPointSelected(int i) {
        HamsterSceneView sceneView = clickListener.activity.presenter;
        Story story = clickListener.activity.story;
        HamsterChildScene scene = clickListener.activity.scene;
        // The chosen index i goes through unchanged, in the same slot where onClean passes -1.
        sceneView.setGroupRangeN3(story, scene, clickListener.list, i, clickListener.activity.currentTipIndex);
        clickListener.n3Score.setSelected(false);
        clickListener.activity.groupAdapter.setClickSelectMode(false);
        clickListener.activity.groupAdapter.clearSelection();
        clickListener.activity.groupAdapter.refreshAll(false);
        if (clickListener.activity.pointFeedPopup != null)
            clickListener.activity.pointFeedPopup.dismiss();
    }
}
