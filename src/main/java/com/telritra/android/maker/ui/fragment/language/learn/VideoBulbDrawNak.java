/*
 * Handles the on-site scoring dialog for the light-bulb video draw. close only dismisses the
 * dialog. confirm flips the bulb view's selected state, from selected to unselected or the
 * reverse, and then dismisses.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/** 灯泡图标的回调 */
class VideoBulbDrawNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    VideoBulbDrawNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    @Override
    public void confirm() {
        // 切换灯泡的选中状态
        if (handler.fragment.lightBulbVideoDraw.isSelected()) {
            handler.fragment.lightBulbVideoDraw.setSelected(false);
        } else {
            handler.fragment.lightBulbVideoDraw.setSelected(true);
        }
        dialog.dismiss();
    }
}
