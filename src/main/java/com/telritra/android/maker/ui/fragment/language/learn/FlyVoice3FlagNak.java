/*
 * Handles the scoring dialog's buttons on the interval-duration path. Closing clears dialogShowing
 * and resumes through message 1059 or per-element delayed messages. Confirming opens an
 * InternalDurationDialog built from the fragment's intervalSeconds and attaches
 * ScoringDurationSelectListener and DelayedMessageDismissListener before the scoring dialog is
 * dismissed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.widget.InternalDurationDialog;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

import java.util.List;

/**
 * 评分弹窗监听器
 * - close：关闭弹窗，发送或延迟发送消息
 * - confirm：显示时长对话框，设置监听器并关闭当前弹窗
 */
class FlyVoice3FlagNak implements OnSiteScoringDialog.OnSiteScoringListener {
    final StoryMessageHandler handler;
    final OnSiteScoringDialog dialog;
    final List list;
    
    FlyVoice3FlagNak(StoryMessageHandler handler, OnSiteScoringDialog dialog, List list) {
        this.handler = handler;
        this.dialog = dialog;
        this.list = list;
    }
    
    @Override
    public void close() {
        // 关闭评分弹窗
        dialog.dismiss();
        
        handler.fragment.dialogShowing = false;
        
        // A game not yet started gets only 1059, sent at once. Otherwise element i posts 17041 + i
        // after one second, so a list of four posts 17041 to 17044, and elements past the sixth
        // add nothing.
        if (!handler.fragment.gameStarted) {
            handler.fragment.handler.sendEmptyMessage(1059);
        } else if (list != null && list.size() > 0) {
            // 每个元素对应一条延迟消息
            for (int i = 0; i < list.size(); i++) {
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
    
    /**
     * Unlike the two FlyVoice1 listeners, this one shows the duration dialog before dismissing the
     * scoring dialog. It passes intervalSeconds, the same field FlySpeedDialogOk3 writes, to the
     * dialog's constructor.
     */
    @Override
    public void confirm() {
        // 显示时长设置对话框
        InternalDurationDialog internalDurationDialog = 
                new InternalDurationDialog(handler.fragment.getActivity(), 
                                          handler.fragment.intervalSeconds, 
                                          0);
        
        // 设置时长选择监听器
        internalDurationDialog.setListener(new ScoringDurationSelectListener(this));
        
        // 设置对话框关闭监听器
        internalDurationDialog.setOnDismissListener(new DelayedMessageDismissListener(this));
        
        // 显示对话框
        internalDurationDialog.show();
        
        // 关闭当前弹窗
        dialog.dismiss();
    }
}
