package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

/**
 * Runs when an icon answer scores zero. It shows the zero-star image, counts a retry, removes the
 * current drag icons and rebuilds the icon groups from currentSubtask.
 */
class ClearIconsAnimRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    ClearIconsAnimRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }

    @Override
    public void run() {
        dragAnswerTask.answerClickListener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        int fileDuration2;
        if (dragAnswerTask.answerClickListener.item.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath());
        }

        if (dragAnswerTask.answerClickListener.item.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.answerClickListener.fragment.getContext()).load(dragAnswerTask.answerClickListener.item.getReplacementImage().getSrcPath()).into(dragAnswerTask.answerClickListener.imageView);
        }
        if (dragAnswerTask.answerClickListener.item.getVoice() != null) {
            dragAnswerTask.answerClickListener.fragment.audioPlayer.stop();
            dragAnswerTask.answerClickListener.fragment.audioPlayer.play(dragAnswerTask.answerClickListener.item.getVoice().getSrcPath(), null, true);
        }

        // Clears the image view after the voice duration, or after 1000 ms when there is no voice.
        dragAnswerTask.answerClickListener.fragment.runDelayed(new Runnable() {
            @Override
            public void run() {
                dragAnswerTask.answerClickListener.imageView.setImageResource(0);
            }
        }, fileDuration2);


        // Goes up by one on every run, with no upper limit here.
        dragAnswerTask.answerClickListener.fragment.iconRetryCount = dragAnswerTask.answerClickListener.fragment.iconRetryCount + 1;
        dragAnswerTask.answerClickListener.starImage.setVisibility(View.VISIBLE);
        dragAnswerTask.answerClickListener.fragment.iconStarsColour = dragAnswerTask.answerClickListener.item.getStarsColour();
        // A zero score goes into the icon fields, not the first-task or second-task fields.
        dragAnswerTask.answerClickListener.fragment.iconStarsCount = 0;
        dragAnswerTask.answerClickListener.starImage.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.answerClickListener.item.getStarsColour(), 0, dragAnswerTask.answerClickListener.fragment.currentSubtask.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(dragAnswerTask.answerClickListener.fragment.blockClickBoxesDialog, dragAnswerTask.answerClickListener.fragment.audioPlayer, dragAnswerTask.answerClickListener.fragment.getActivity(), dragAnswerTask.answerClickListener.fragment.colorScoreText, dragAnswerTask.answerClickListener.fragment.colorScore0, dragAnswerTask.answerClickListener.fragment.colorScoreN, dragAnswerTask.answerClickListener.fragment.colorScoreB, dragAnswerTask.answerClickListener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------1-");
        // A failed removal is ignored so the loop still reaches the remaining views. The
        // dragIconViews list itself is not emptied here.
        if(dragAnswerTask.answerClickListener.fragment.dragIconViews!=null&&dragAnswerTask.answerClickListener.fragment.dragIconViews.size()>0){
            for(int i=0;i<dragAnswerTask.answerClickListener.fragment.dragIconViews.size();i++){
                try{
                    dragAnswerTask.answerClickListener.fragment.dragIconShower.removeView(dragAnswerTask.answerClickListener.fragment.dragIconViews.get(i));
                }catch (Exception e){

                }

            }
        }
        dragAnswerTask.answerClickListener.fragment.showIconGroups(DragAnimPaths.getDragPianoGroups(dragAnswerTask.answerClickListener.fragment.currentSubtask.getIconGroups(), 1));
    }
}
