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
        dragAnswerTask.answerClickListener.fragment.  subtaskAnimLottieLin.setVisibility(View.GONE);

        int voiceTime = 1000;
        if (dragAnswerTask.answerClickListener.item.getVoice() == null) {
            voiceTime = 1000;
        } else {
            // 获取声音时长
            voiceTime = AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        }
        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext())
                    .load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath())
                    .into(dragAnswerTask.answerClickListener.replaceView);
        }
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            // 选择激活音频文件进行播放
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }
        // 清空展示
        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageAfterStepRunnable(this), voiceTime);

        // Every run adds one step error. ScoreLevelRunnable later turns this count into stars
        // unless stepScoreMode is 1. For example, two runs from zero grade as 2 stars.
        dragAnswerTask.answerClickListener.fragment.stepErrorCount++;
        dragAnswerTask.answerClickListener.starsImage.setVisibility(View.VISIBLE);
        dragAnswerTask.answerClickListener.fragment.stepStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
        // Zero stars are recorded for now. ScoreLevelRunnable overwrites stepStarsNum when it
        // grades the step.
        dragAnswerTask.answerClickListener.fragment.stepStarsNum = 0;
        DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                0, 0);
        System.out.println("------------setScoreAnim-----------2-");
        dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),0,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));

        // Existing drag views are removed before new ones are shown, so the old icons do not stay
        // beside the rebuilt ones. A view that fails to remove is skipped, and the loop goes on.
        if (dragAnswerTask.answerClickListener.fragment.dragPianoViews!=null&&dragAnswerTask.answerClickListener.fragment.dragPianoViews.size()>0){
            for (int i=0;i<dragAnswerTask.answerClickListener.fragment.dragPianoViews.size();i++){
                try {
                    dragAnswerTask.answerClickListener.fragment.dragIconShower.removeView(dragAnswerTask.answerClickListener.fragment.dragPianoViews.get(i));
                }catch (Exception e){

                }
            }
        }
        // The drag icons are rebuilt from the current subtask's icon groups.
        dragAnswerTask.answerClickListener.fragment. showDragPianoWg(DragAnimPaths.getDragPianoGroups(dragAnswerTask.answerClickListener.fragment.currentSubtask.getIconGroups(),2));
    }
}
