package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ClosingTimeDialog;

/**
 * 重置弹窗设置确认监听器
 * - onConfirm：保存7个弹窗显示标志
 */
class ResetPopupApplyListener implements ClosingTimeDialog.OnResetConfirmListener {
    final LightBulbCleanFlagNak listener;
    
    ResetPopupApplyListener(LightBulbCleanFlagNak listener) {
        this.listener = listener;
    }
    
    /**
     * All seven flags are written on every confirm, including unchanged ones. showPopup1 goes to
     * setResetPopup, and 2 to 7 go to the numbered setters, the same mapping as
     * LightBulbCleanFlagAck.
     */
    @Override
    public void onConfirm(boolean showPopup1, boolean showPopup2, boolean showPopup3, 
                         boolean showPopup4, boolean showPopup5, boolean showPopup6, boolean showPopup7) {
        // 设置各个弹窗的显示标志
        listener.handler.fragment.dragScene.setResetPopup(showPopup1);
        listener.handler.fragment.dragScene.setResetPopup2(showPopup2);
        listener.handler.fragment.dragScene.setResetPopup3(showPopup3);
        listener.handler.fragment.dragScene.setResetPopup4(showPopup4);
        listener.handler.fragment.dragScene.setResetPopup5(showPopup5);
        listener.handler.fragment.dragScene.setResetPopup6(showPopup6);
        listener.handler.fragment.dragScene.setResetPopup7(showPopup7);
    }
}
