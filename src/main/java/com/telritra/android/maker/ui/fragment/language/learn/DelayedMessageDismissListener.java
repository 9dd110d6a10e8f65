/*
 * When the dialog this listener is attached to closes, it clears the fragment's dialogShowing flag
 * and then posts messages to the fragment's handler. If the game has not started, it sends one
 * message at once; otherwise it sends one delayed message per entry in the list held by the
 * wrapped FlyVoice3FlagNak.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

import java.util.List;

/**
 * 延迟消息弹窗关闭监听器
 * - onDismiss：重置标志，立即发送消息或按列表大小延迟发送消息
 */
class DelayedMessageDismissListener implements DialogInterface.OnDismissListener {
    final FlyVoice3FlagNak listener;
    
    DelayedMessageDismissListener(FlyVoice3FlagNak listener) {
        this.listener = listener;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.handler.fragment.dialogShowing = false;
        
        if (!listener.handler.fragment.gameStarted) {
            listener.handler.fragment.handler.sendEmptyMessage(1059);
        } else {
            List list = listener.list;
            // A null or empty list sends nothing at all.
            if (list != null && list.size() > 0) {
                // 每个元素对应一条延迟消息
                for (int i = 0; i < listener.list.size(); i++) {
                    // Index i posts code 17041 + i, each after the same fixed 1000 ms, so a
                    // three-entry list posts 17041, 17042 and 17043 together one second later;
                    // entries past index 5 post nothing.
                    if (i == 0) {
                        listener.handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000);
                    }
                    if (i == 1) {
                        listener.handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000);
                    }
                    if (i == 2) {
                        listener.handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000);
                    }
                    if (i == 3) {
                        listener.handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000);
                    }
                    if (i == 4) {
                        listener.handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000);
                    }
                    if (i == 5) {
                        listener.handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000);
                    }
                }
            }
        }
    }
}
