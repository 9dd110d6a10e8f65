/*
 * Runs another try at the icon drag task. It hides subtaskAnimLottieLin, shows the icon's
 * replacement image, plays the icon's voice and schedules the image to be cleared. It then records
 * another retry and a zero-star score in the icon's colour, and rebuilds the draggable icon views.
 * All state is reached through dragAnswerTask.listener, and the counters and star fields it writes
 * live on the shared fragment.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.util.AudioUtils;

class ClearIconsAnimRunnable implements Runnable{
    final DragAnswerTask dragAnswerTask;

    ClearIconsAnimRunnable(DragAnswerTask dragAnswerTask){
        this.dragAnswerTask=dragAnswerTask;
    }

    @Override
    public void run() {
        dragAnswerTask.listener.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // This is the delay before the replacement image is cleared. It is the duration AudioUtils
        // reports for the icon's voice, or a fixed 1000 when the icon has no voice.
        int fileDuration2;
        if (dragAnswerTask.listener.icon.getVoice() == null) {
            fileDuration2 = 1000;
        } else {
            fileDuration2 = AudioUtils.getFileDuration(dragAnswerTask.listener.icon.getVoice().getSrcPath());
        }

        if (dragAnswerTask.listener.icon.getReplacementImage() != null) {
            Glide.with(dragAnswerTask.listener.fragment.getContext()).load(dragAnswerTask.listener.icon.getReplacementImage().getSrcPath()).into(dragAnswerTask.listener.secondView);
        }
        if (dragAnswerTask.listener.icon.getVoice() != null) {
            // stop() is called before playFile so that a clip the shared player has already
            // started ends before this icon's voice.
            dragAnswerTask.listener.fragment.audioPlayer.stop();
            dragAnswerTask.listener.fragment.audioPlayer.playFile(dragAnswerTask.listener.icon.getVoice().getSrcPath(), null, true);
        }

        // Setting resource 0 removes secondView's drawable once fileDuration2 has passed.
        dragAnswerTask.listener.fragment.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                dragAnswerTask.listener.secondView.setImageResource(0);
            }
        }, fileDuration2);


        // Each run adds one to iconRetryCount and stores zero stars in the current icon's colour,
        // so the drawable and the animation below both show an empty score.
        dragAnswerTask.listener.fragment.iconRetryCount = dragAnswerTask.listener.fragment.iconRetryCount + 1;
        dragAnswerTask.listener.firstView.setVisibility(View.VISIBLE);
        dragAnswerTask.listener.fragment.iconStarsColour = dragAnswerTask.listener.icon.getStarsColour();
        dragAnswerTask.listener.fragment.iconStarsCount = 0;
        dragAnswerTask.listener.firstView.setImageResource(DragAnimPaths.getScoreDrawableId(dragAnswerTask.listener.icon.getStarsColour(), 0, dragAnswerTask.listener.fragment.dragScene.getDragVerticalStatus()));
        DragAnimPaths.playScoreAnimation(dragAnswerTask.listener.fragment.blockClickBoxesDialog, dragAnswerTask.listener.fragment.audioPlayer, dragAnswerTask.listener.fragment.getActivity(), dragAnswerTask.listener.fragment.colorScoreText, dragAnswerTask.listener.fragment.colorScore0, dragAnswerTask.listener.fragment.colorScoreN, dragAnswerTask.listener.fragment.colorScoreB, dragAnswerTask.listener.fragment.colorScoreType, 0, 0);
        System.out.println("------------setScoreAnim-----------1-");
        // Each removal has its own try, so a failing view is ignored and the remaining views are
        // still removed.
        if(dragAnswerTask.listener.fragment.dragIconViews!=null&&dragAnswerTask.listener.fragment.dragIconViews.size()>0){
            for(int i=0;i<dragAnswerTask.listener.fragment.dragIconViews.size();i++){
                try{
                    dragAnswerTask.listener.fragment.dragIconShower.removeView(dragAnswerTask.listener.fragment.dragIconViews.get(i));
                }catch (Exception e){

                }

            }
        }
        // The groups are rebuilt only after the old views are removed. They come from dragScene
        // through DragAnimPaths.getDragPianoGroups with argument 1.
        dragAnswerTask.listener.fragment.showIconGroups(DragAnimPaths.getDragPianoGroups(dragAnswerTask.listener.fragment.dragScene.getIconGroups(), 1));
    }
}
