package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/** 灯泡图标的回调 */
class LightBulbDialogListener implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;

    LightBulbDialogListener(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Confirm flips the bulb's selected state, and close leaves it unchanged. Either way this
     * dialog is dismissed.
     */
    @Override
    public void confirm() {
        // 切换灯泡的选中状态
        if (handler.story.lightBulbVideoDraw.isSelected()) {
            handler.story.lightBulbVideoDraw.setSelected(false);
        } else {
            handler.story.lightBulbVideoDraw.setSelected(true);
        }
        dialog.dismiss();
    }
}
