package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ClosingTimeDialog;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

/**
 * 重置弹窗对话框监听器
 * - close：关闭对话框
 * - confirm：显示ClosingTimeDialog，设置监听器并关闭当前对话框
 */
class LightBulbCleanFlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;
    
    LightBulbCleanFlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    
    @Override
    public void close() {
        // Closing only dismisses the dialog; the popup settings stay unchanged.
        dialog.dismiss();
    }
    
    /**
     * ClosingTimeDialog gets the current popupSettings and drag vertical status. Settings change
     * only when its confirm listener fires. The new dialog is shown before this one is dismissed.
     */
    @Override
    public void confirm() {
        // 显示弹窗设置对话框
        ClosingTimeDialog closingTimeDialog = new ClosingTimeDialog(
                handler.fragment.getActivity(), 
                handler.fragment.popupSettings, 
                handler.fragment.popupSettings.getDragVerticalStatus());
        
        // 设置结果监听器
        closingTimeDialog.setResultListener(new ResetPopupApplyListener(this));
        
        // 显示对话框
        closingTimeDialog.show();
        
        // 关闭当前对话框
        dialog.dismiss();
    }
}
