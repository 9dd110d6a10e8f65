/*
 * Handles a wrong step. It hides the Lottie overlay, shows the icon's replacement image, plays its
 * voice, and queues ClearImageAfterStepRunnable to blank secondView after the voice length. It
 * then counts the miss in stepErrorCount, records a zero-star step score, and shows the zero-star
 * animation and drawable. Finally it rebuilds the draggable piano widgets: it removes the current
 * dragPianoViews from dragIconShower, then calls showDragPianoWg.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * 步骤错误：计数，零星，并重新展示拖拽图标
 *
 */
class ScoreStepRunnable implements Runnable {
    final DragAnswerTask dragAnswerTask;

    ScoreStepRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        // 隐藏动画
        dragAnswerTask.listener.fragment.  subtaskAnimLottieLin.setVisibility(View.GONE);

        // 1000 without a voice, otherwise the clip duration from AudioUtils. In this method it is
        // used only as the delay of the clear task.
        int voiceTime = 1000;
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            voiceTime = 1000;
        } else {
            // 获取声音时长
            voiceTime = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }
        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext())
                    .load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.listener.secondView);
        }
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // 选择激活音频文件进行播放
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }
        // 清空展示
        dragAnswerTask.listener.fragment.postTaskDelayed(new ClearImageAfterStepRunnable(this), voiceTime);

        // This is the same counter that ScoreLevelRunnable maps to stars. For example, a value of
        // 2 there yields two stars.
        dragAnswerTask.listener.fragment.stepErrorCount++;
        dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        dragAnswerTask.listener.fragment.stepStarsColour = dragAnswerTask.listener.icon.getStarsColour();
        // A wrong step always shows zero stars at this point, whatever the count.
        dragAnswerTask.listener.fragment.stepStarsNum = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText,dragAnswerTask.listener.fragment.colorScore0,dragAnswerTask.listener.fragment.colorScoreN,dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType,
                0, 0);
        System.out.println("------------setScoreAnim-----------2-");
        dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(),0,dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));

        // A null or empty list skips removal. Each view is removed inside its own try, so an
        // exception on one does not stop the rest.
        if (dragAnswerTask.listener.fragment.dragPianoViews!=null&&dragAnswerTask.listener.fragment.dragPianoViews.size()>0){
            for (int i=0;i<dragAnswerTask.listener.fragment.dragPianoViews.size();i++){
                try {
                    dragAnswerTask.listener.fragment.dragIconShower.removeView(dragAnswerTask.listener.fragment.dragPianoViews.get(i));
                }catch (Exception e){

                }
            }
        }
        // The new widgets come from the scene's icon groups via getDragPianoGroups with argument
        // 2, and are shown only after the old views are gone.
        dragAnswerTask.listener.fragment. showDragPianoWg(DragAnimPaths.getDragPianoGroups(dragAnswerTask.listener.fragment.dragScene.getIconGroups(),2));
    }
}
