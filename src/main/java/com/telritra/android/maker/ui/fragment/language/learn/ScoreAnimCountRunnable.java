package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Handles a zero-star result for the first slot. It shows the image and voice, raises
 * firstTryCount and stores 0 stars, but leaves firstScored unset.
 */
class ScoreAnimCountRunnable implements Runnable{
    final DragAnswerTask task;
    ScoreAnimCountRunnable(DragAnswerTask task){
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        //无语音时延迟1秒，否则为语音时长
        int delayMillis;
        if(task.listener.icon.getVoice()==null){
            delayMillis = 1000;
        }
        else{
            delayMillis = AudioUtils.getFileDuration(task.listener.icon.getVoice().getSrcPath());
        }

        //加载图片
        if(task.listener.icon.getReplacementImage()!=null){
            Glide.with(task.listener.fragment.getContext()).load(task.listener.icon.getReplacementImage().getSrcPath()).into(task.listener.secondView);
        }

        //播放音频
        if(task.listener.icon.getVoice()!=null){
            task.listener.fragment.audioPlayer.stop();
            task.listener.fragment.audioPlayer.playFile(task.listener.icon.getVoice().getSrcPath(),null,true);
        }

        // Here the clear is scheduled before the animation runs. Only the delay decides when it
        // fires.
        task.listener.fragment.runDelayed(new ClearImageAfterScoreRunnable(this),delayMillis);

        //动画
        task.listener.fragment.firstTryCount++;
        task.listener.firstView.setVisibility(View.VISIBLE);
        task.listener.fragment.firstStarsColour = task.listener.icon.getStarsColour();
        task.listener.fragment.firstStarsCount = 0;
        DragAnimPaths.playScoreAnimation(task.listener.fragment.blockClickBoxesDialog,task.listener.fragment.audioPlayer
                ,task.listener.fragment.getActivity(),task.listener.fragment.colorScoreText
                ,task.listener.fragment.colorScore0,task.listener.fragment.colorScoreN
                ,task.listener.fragment.colorScoreB,task.listener.fragment.colorScoreType,0,0);
        System.out.println("------------setScoreAnim-----------14-");
        // The stars image is set after the animation call, to the zero-star drawable.
        task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(),0,task.listener.fragment.dragSettings.getDragVerticalStatus()));
    }
}
