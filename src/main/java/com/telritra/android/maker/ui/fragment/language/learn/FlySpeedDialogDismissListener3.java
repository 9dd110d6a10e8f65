/*
 * Clears dialogShowing when its dialog closes. It then sends 1059 at once when rewardEnabled is
 * false, or else posts delayed messages keyed to the list items.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

import java.util.List;

class FlySpeedDialogDismissListener3 implements DialogInterface.OnDismissListener {
    final StoryMessageHandler handler;
    final List list;

    FlySpeedDialogDismissListener3(StoryMessageHandler handler, List list){
        this.handler=handler;
        this.list=list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        handler.fragment.dialogShowing=false;
        // Gated on rewardEnabled rather than a game-started flag; a false value skips the list
        // entirely.
        if(!handler.fragment.rewardEnabled){
            handler.fragment.handler.sendEmptyMessage(1059);
        }else{
            // A null or empty list posts nothing. Item i posts 17041 + i, so five items post 17041
            // to 17045, and items past the sixth add no message.
            if(list!=null && list.size()>0){
                // 按列表中的下标（最多 6 个）分别发送延迟一秒的消息
                for(int i = 0; i< list.size(); i++){
                    if(i==0){
                        handler.fragment.handler.sendEmptyMessageDelayed(17041, 1000);
                    }
                    if(i==1){
                        handler.fragment.handler.sendEmptyMessageDelayed(17042, 1000);
                    }
                    if(i==2){
                        handler.fragment.handler.sendEmptyMessageDelayed(17043, 1000);
                    }
                    if(i==3){
                        handler.fragment.handler.sendEmptyMessageDelayed(17044, 1000);
                    }
                    if(i==4){
                        handler.fragment.handler.sendEmptyMessageDelayed(17045, 1000);
                    }
                    if(i==5){
                        handler.fragment.handler.sendEmptyMessageDelayed(17046, 1000);
                    }
                }
            }
        }
    }
}
