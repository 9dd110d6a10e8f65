/*
 * Handles the two buttons of an on-site scoring dialog: close only dismisses it, while confirm
 * flips the selected state of the fragment's lightBulbVoiceDraw view and then dismisses.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * 灯泡对话框监听器
 * - close：关闭对话框
 * - confirm：切换灯泡选中状态 + 关闭对话框
 */
class VoiceBulbDrawNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;
    
    VoiceBulbDrawNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    
    @Override
    public void close() {
        dialog.dismiss();
    }
    
    @Override
    public void confirm() {
        // 切换灯泡选中状态
        if (handler.fragment.lightBulbVoiceDraw.isSelected()) {
            handler.fragment.lightBulbVoiceDraw.setSelected(false);
        } else {
            handler.fragment.lightBulbVoiceDraw.setSelected(true);
        }
        // Dismissal follows the toggle, so the dialog closes with the new selection already set.
        dialog.dismiss();
    }
}
