package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.util.AudioUtils;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * 按尝试错误次数给出星级
 *
 */
class ScoreByLevelRunnable implements Runnable {
    /**
     * All score state written below lives on the fragment behind this task's answer click
     * listener. The task itself is only read through.
     */
    final DragAnswerTask dragAnswerTask;

    ScoreByLevelRunnable(DragAnswerTask dragAnswerTask) {
        this.dragAnswerTask = dragAnswerTask;
    }

    @Override
    public void run() {
        // 隐藏动画
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Mode 1 ignores the error count and always awards three stars. Any other mode grades by
        // tryErrorCount.
        if (dragAnswerTask.answerClickListener.fragment.tryScoreMode==1){
            // tryScoreShown is set in every branch, so each run of this class marks the try score
            // as shown, whatever the star count.
            dragAnswerTask.answerClickListener.fragment.tryScoreShown = true;
            dragAnswerTask.answerClickListener.starsImage.setVisibility(View.VISIBLE);
            dragAnswerTask.answerClickListener.fragment. tryStarsColour= dragAnswerTask.answerClickListener.item.getStarsColour();
            dragAnswerTask.answerClickListener.fragment.  tryStarsNum=3;
            // The star count passed here must match the last argument to playScoreAnimation below.
            // Otherwise the still image and the animation show different scores.
            dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),3,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
            DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                    0, 3);
        }else {
            dragAnswerTask.answerClickListener.fragment.tryScoreShown = true;
            dragAnswerTask.answerClickListener.starsImage.setVisibility(View.VISIBLE);
            // Mapping: 1 error gives 3 stars, 2 errors give 2, 3 errors give 1.
            if (dragAnswerTask.answerClickListener.fragment.tryErrorCount==1){
                dragAnswerTask.answerClickListener.fragment.tryStarsColour= dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment. tryStarsNum=3;
                dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),3,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                        0, 3);

            }else if (dragAnswerTask.answerClickListener.fragment.tryErrorCount==2){
                dragAnswerTask.answerClickListener.fragment.tryStarsColour= dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment. tryStarsNum=2;
                dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),2,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                        0, 2);

            }else if (dragAnswerTask.answerClickListener.fragment.tryErrorCount==3){
                dragAnswerTask.answerClickListener.fragment.tryStarsColour= dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment. tryStarsNum=1;
                dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),1,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                        0, 1);
            }else {
                // Any other count, including 0 or more than 3, lands here and gives 1 star. This
                // path never awards zero stars.
                dragAnswerTask.answerClickListener.fragment.tryStarsColour= dragAnswerTask.answerClickListener.item.getStarsColour();
                dragAnswerTask.answerClickListener.fragment. tryStarsNum=1;
                dragAnswerTask.answerClickListener.starsImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(),1,dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
                DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText,dragAnswerTask.answerClickListener.fragment.colorScore0,dragAnswerTask.answerClickListener.fragment.colorScoreN,dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType,
                        0, 1);
            }
        }

        // 播放音效和展示图片的时长
        int voiceTime = 1000;
        // This value is the delay before ClearImageAfterScoreRunnable blanks replaceView. It is a
        // fixed 1000 without a voice; with a voice it is the clip's file duration, so the image
        // lasts as long as the sound.
        if (dragAnswerTask.answerClickListener.item.getVoice() == null) {
            voiceTime = 1000;
        } else {
            // 获取声音时长
            voiceTime = AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        }
        // The replacement image is loaded only when the item has one. Either way, replaceView is
        // blanked when the delay ends.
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
        dragAnswerTask.answerClickListener.fragment.runDelayed(new ClearImageAfterLevelScoreRunnable(this), voiceTime);
    }
}
