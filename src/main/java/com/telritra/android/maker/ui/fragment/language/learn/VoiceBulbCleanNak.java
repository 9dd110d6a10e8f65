/*
 * Connects an OnSiteScoringDialog to lightBulbCountDown6 on the handler's fragment. The dialog
 * reference is kept so both callbacks can dismiss it.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * 评分对话框切换监听器
 * 处理灯泡选中状态的切换
 */
class VoiceBulbCleanNak implements OnSiteScoringDialog.OnSiteScoringListener {

    final StoryMessageHandler handler;
    /**
     * This is the same dialog this object listens to, held so that close and confirm can dismiss
     * it.
     */
    final OnSiteScoringDialog dialog;

    VoiceBulbCleanNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void close() {
        dialog.dismiss();
    }

    /**
     * Confirm flips the selected state of lightBulbCountDown6 once per call. Close leaves that
     * state unchanged.
     */
    @Override
    public void confirm() {
        // Example: selected true becomes false. A second confirm sets it back to true.
        if (handler.fragment.lightBulbCountDown6.isSelected()) {
            handler.fragment.lightBulbCountDown6.setSelected(false);
        } else {
            handler.fragment.lightBulbCountDown6.setSelected(true);
        }
        dialog.dismiss();
    }
}
