/*
 * Scores a step of the drag task by its error count, then plays the icon's feedback. With
 * stepScoreMode 1 the step always earns three stars. Otherwise stepErrorCount is mapped to a star
 * count. In both cases stepScoreShown, stepStarsColour and stepStarsNum are written on the
 * fragment, firstView gets the matching drawable, and the score animation runs. Afterwards the
 * replacement image goes into secondView, the voice plays, and ClearWrongImageRunnable is queued
 * to run once the voice duration has passed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * 按步骤错误次数给出星级
 *
 */
class ScoreLevelRunnable implements Runnable {
    /**
     * Holds every view and value used here: its listener gives the fragment, the icon, and the
     * firstView and secondView targets.
     */
    final DragAnswerTask dragAnswerTask;

    ScoreLevelRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        // 隐藏动画
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Mode 1 skips the error count and awards three stars outright. Every other mode value
        // uses the stepErrorCount table below.
        if (dragAnswerTask.listener.fragment.stepScoreMode==1){
            // Written in both branches, so stepScoreShown is true after any run.
            dragAnswerTask.listener.fragment.stepScoreShown = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            dragAnswerTask.listener.fragment. stepStarsColour= dragAnswerTask.listener.icon.getStarsColour();
            // The stored star count and colour always match the drawable and animation chosen in
            // the same branch.
            dragAnswerTask.listener.fragment.  stepStarsNum=3;
            // The drawable depends on star colour, star count and the scene's vertical status. The
            // animation's last argument repeats the same count.
            dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),3,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                    0, 3);
        }else {
            dragAnswerTask.listener.fragment.stepScoreShown = true;
            dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
            // Step table: 1 error gives 3 stars, 2 gives 2, and 3 gives 1. For example,
            // stepErrorCount 3 sets stepStarsNum to 1 and shows the one-star drawable.
            if (dragAnswerTask.listener.fragment.stepErrorCount==1){
                dragAnswerTask.listener.fragment.stepStarsColour= dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment. stepStarsNum=3;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),3,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                        0, 3);

            }else if (dragAnswerTask.listener.fragment.stepErrorCount==2){
                // Two errors drop the score to two stars, with the same colour and lookup as the
                // other branches.
                dragAnswerTask.listener.fragment.stepStarsColour= dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment. stepStarsNum=2;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),2,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                        0, 2);

            }else if (dragAnswerTask.listener.fragment.stepErrorCount==3){
                // Three errors leave one star, the smallest count given by any branch.
                dragAnswerTask.listener.fragment.stepStarsColour= dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment. stepStarsNum=1;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),1,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                        0, 1);
            }else {
                // Counts outside 1 to 3, such as 0, negative values or 4 and above, also give one
                // star. So this mode never yields fewer than one.
                dragAnswerTask.listener.fragment.stepStarsColour= dragAnswerTask.listener.icon.getStarsColour();
                dragAnswerTask.listener.fragment. stepStarsNum=1;
                dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),1,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                        0, 1);
            }
        }

        // 播放音效和展示图片的时长
        int voiceTime = 1000;
        // Duration for the feedback: 1000 when no voice exists, otherwise the voice file's length
        // from AudioUtils. This value is later used as the delay of the clear task.
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            voiceTime = 1000;
        } else {
            // 获取声音时长
            voiceTime = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        // Only loaded when a replacement image exists. Otherwise secondView is left untouched by
        // this run.
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext())
                    .load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.listener.secondView);
        }
        // The voice is played only if present, the same condition that picked the clip length as
        // the delay.
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // 选择激活音频文件进行播放
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            // The shared player was stopped just before, so this clip starts on a halted player.
            // The null and true arguments are passed through as is.
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // 清空展示
        dragAnswerTask.listener.fragment.postTaskDelayed(new ClearWrongImageRunnable(this), voiceTime);
    }
}
