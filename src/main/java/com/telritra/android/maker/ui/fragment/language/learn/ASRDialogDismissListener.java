/*
 * Runs when a timed dialog closes. It clears the fragment's dialogShowing flag, then either posts
 * message 1059 at once when the game has not started, or schedules one delayed message for each of
 * the first six list entries.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

import java.util.List;

/**
 * 定时消息弹窗关闭监听器
 * - onDismiss：重置标志，立即发送消息或按列表大小延迟发送消息
 */
class ASRDialogDismissListener implements DialogInterface.OnDismissListener {
    final StoryMessageHandler handler;
    final List list;
    
    ASRDialogDismissListener(StoryMessageHandler handler, List list) {
        this.handler = handler;
        this.list = list;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is cleared before any message is sent, so handlers that check it see the dialog
        // as gone.
        handler.fragment.dialogShowing = false;
        
        if (!handler.fragment.gameStarted) {
            // This is only sent when gameStarted is false. The list is not consulted.
            handler.fragment.handler.sendEmptyMessage(1059);
        } else if (list != null && list.size() > 0) {
            // 每个元素对应一条延迟消息
            for (int i = 0; i < list.size(); i++) {
                // Index i maps to message 17041+i, each after 1000 ms. A list of three gives 17041
                // to 17043. A list of eight still gives only 17041 to 17046, because indexes from
                // 6 on match no branch. A null or empty list sends nothing.
                if (i == 0) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000);
                }
                if (i == 1) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000);
                }
                if (i == 2) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000);
                }
                if (i == 3) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000);
                }
                if (i == 4) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000);
                }
                if (i == 5) {
                    handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000);
                }
            }
        }
    }
}
