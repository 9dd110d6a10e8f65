package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.ClosingTimeDialog;

/**
 * 重置弹窗标志监听器
 * - onConfirm：保存7个弹窗显示标志
 */
class LightBulbCleanFlagAck implements ClosingTimeDialog.OnResetConfirmListener {
    final StoryMessageHandler handler;
    
    LightBulbCleanFlagAck(StoryMessageHandler handler) {
        this.handler = handler;
    }
    
    /**
     * Each of the seven flags goes to its own setter. showPopup1 maps to setResetPopup, which has
     * no number suffix; showPopup2 to showPopup7 map to the numbered setters.
     */
    @Override
    public void onConfirm(boolean showPopup1, boolean showPopup2, boolean showPopup3, 
                         boolean showPopup4, boolean showPopup5, boolean showPopup6, boolean showPopup7) {
        // 设置各个弹窗的显示标志
        handler.fragment.popupSettings.setResetPopup(showPopup1);
        handler.fragment.popupSettings.setResetPopup2(showPopup2);
        handler.fragment.popupSettings.setResetPopup3(showPopup3);
        handler.fragment.popupSettings.setResetPopup4(showPopup4);
        handler.fragment.popupSettings.setResetPopup5(showPopup5);
        handler.fragment.popupSettings.setResetPopup6(showPopup6);
        handler.fragment.popupSettings.setResetPopup7(showPopup7);
    }
}
