/*
 * Handles a tap that opens a style picker for a group inside HamsterChildSceneActivity, choosing
 * between a color picker dialog and a PointFeedPopup by the activity's currentTipIndex. Its fields
 * hold the activity, the group list and the tapped view, which the popup's callback listeners read
 * back.
 */
package com.telritra.android.maker.ui.activity.make;

import android.view.View;

import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.maker.widget.make.DialogInlayStyleColorPicker;
import com.telritra.android.maker.widget.PointFeedPopup;

import java.util.List;

/**
 * 分组内的点赞类型选择点击事件
 *
 */
class PickerOpenClickListener implements android.view.View.OnClickListener {
    final HamsterChildSceneActivity activity;
    final List list;
    final View n3Score;

    PickerOpenClickListener(HamsterChildSceneActivity hamsterChildSceneActivity, List list, View view) {
        activity = hamsterChildSceneActivity;
        this.list = list;
        n3Score = view;
    }

    @Override
    public void onClick(View view) {
        // Index 2 opens the inlay color dialog instead of the popup; both branches dismiss
        // colorPopup afterwards.
        if (activity.currentTipIndex == 2) {
            (new DialogInlayStyleColorPicker(activity, SharePreferenceUtils.ColorStyleConfigType.INLAY)).showWithCallback(new InlayStyleColorListener(this));
            activity.colorPopup.dismiss();
        } else {
            // The popup is made once and reused; mode and both listeners are set on every click so
            // they use this listener's list and view.
            if (activity.pointFeedPopup == null)
                activity.pointFeedPopup = new PointFeedPopup(activity);
            activity.pointFeedPopup.setMode(activity.currentTipIndex);
            activity.pointFeedPopup.setListener(new SceneStyleSelectListener(this));
            activity.pointFeedPopup.setOnDismissListener(new ScenePopupDismissListener(this));
            activity.pointFeedPopup.show();
            activity.colorPopup.dismiss();
        }
    }
}
