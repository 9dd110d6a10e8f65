package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Mirrors ScoreAnimRunnable2 for the second slot. It reads secondTryCount and writes secondScored,
 * secondStarsColour and secondStarsCount, never the first-slot fields.
 */
class ScoreAnimAltRunnable implements Runnable{
    final DragAnswerTask task;
    ScoreAnimAltRunnable(DragAnswerTask task){
        this.task = task;
    }

    @Override
    public void run() {
        // Hides the subtask animation container before the stars image is shown.
        task.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);

        // Mode 1 always gives 3 stars, whatever secondTryCount holds.
        if((task.listener.fragment.scoreMode ==1) ){//直接加3分
            task.listener.fragment.secondScored = true;
            task.listener.firstView.setVisibility(View.VISIBLE);
            task.listener.fragment.secondStarsColour = task.listener.icon.getStarsColour();
            task.listener.fragment.secondStarsCount = 3;
            // The 3 passed here and to playScoreAnimation matches secondStarsCount, so the image,
            // animation and stored score agree.
            task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(),3,task.listener.fragment.dragSettings.getDragVerticalStatus()));
            //动画
            DragAnimPaths.playScoreAnimation(task.listener.fragment.blockClickBoxesDialog,task.listener.fragment.audioPlayer
                    ,task.listener.fragment.getActivity(),task.listener.fragment.colorScoreText
                    ,task.listener.fragment.colorScore0,task.listener.fragment.colorScoreN
                    ,task.listener.fragment.colorScoreB,task.listener.fragment.colorScoreType,0,3);
        }
        else{
            //第一次全对，第二次，第三次
            task.listener.fragment.secondScored = true;
            task.listener.firstView.setVisibility(View.VISIBLE);
            // Tries map to stars as 1 to 3, 2 to 2 and 3 to 1. Any other count, including 0 or
            // above 3, gives 1 star. This class reads secondTryCount but never changes it.
            if(task.listener.fragment.secondTryCount ==1){
                task.listener.fragment.secondStarsColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarsCount = 3;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(),3,task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.blockClickBoxesDialog,task.listener.fragment.audioPlayer
                        ,task.listener.fragment.getActivity(),task.listener.fragment.colorScoreText
                        ,task.listener.fragment.colorScore0,task.listener.fragment.colorScoreN
                        ,task.listener.fragment.colorScoreB,task.listener.fragment.colorScoreType,0,3);
            }
            else if(task.listener.fragment.secondTryCount ==2){
                task.listener.fragment.secondStarsColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarsCount = 2;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(),2,task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.blockClickBoxesDialog,task.listener.fragment.audioPlayer
                        ,task.listener.fragment.getActivity(),task.listener.fragment.colorScoreText
                        ,task.listener.fragment.colorScore0,task.listener.fragment.colorScoreN
                        ,task.listener.fragment.colorScoreB,task.listener.fragment.colorScoreType,0,2);
            }
            else if(task.listener.fragment.secondTryCount ==3){
                task.listener.fragment.secondStarsColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarsCount = 1;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(),1,task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.blockClickBoxesDialog,task.listener.fragment.audioPlayer
                        ,task.listener.fragment.getActivity(),task.listener.fragment.colorScoreText
                        ,task.listener.fragment.colorScore0,task.listener.fragment.colorScoreN
                        ,task.listener.fragment.colorScoreB,task.listener.fragment.colorScoreType,0,1);
            }
            else{
                task.listener.fragment.secondStarsColour = task.listener.icon.getStarsColour();
                task.listener.fragment.secondStarsCount = 1;
                task.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(task.listener.icon.getStarsColour(),1,task.listener.fragment.dragSettings.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(task.listener.fragment.blockClickBoxesDialog,task.listener.fragment.audioPlayer
                        ,task.listener.fragment.getActivity(),task.listener.fragment.colorScoreText
                        ,task.listener.fragment.colorScore0,task.listener.fragment.colorScoreN
                        ,task.listener.fragment.colorScoreB,task.listener.fragment.colorScoreType,0,1);
            }
        }


        //无语音时延迟1秒，否则为语音时长
        int delayMillis;
        // This null check also guards the getSrcPath call below.
        if(task.listener.icon.getVoice()==null){
            delayMillis = 1000;
        }
        else{
            // The returned value is used directly as the delay in milliseconds, so a 2500 ms clip
            // keeps the image up for 2500 ms.
            delayMillis = AudioUtils.getFileDuration(task.listener.icon.getVoice().getSrcPath());
        }

        //加载图片
        if(task.listener.icon.getReplacementImage()!=null){
            // Glide loads asynchronously into targetImage. The delayed ClearAltImageRunnable
            // resets this same view.
            Glide.with(task.listener.fragment.getContext()).load(task.listener.icon.getReplacementImage().getSrcPath()).into(task.listener.secondView);
        }

        //播放音频
        if(task.listener.icon.getVoice()!=null){
            // The player is shared with playScoreAnimation, so it is stopped first and only this
            // voice plays.
            task.listener.fragment.audioPlayer.stop();
            task.listener.fragment.audioPlayer.playFile(task.listener.icon.getVoice().getSrcPath(),null,true);
        }

        // Scheduled last, once the delay is known. The runnable reaches targetImage through this
        // instance's task.
        task.listener.fragment.runDelayed(new ClearAltImageRunnable(this),delayMillis);
    }
}
