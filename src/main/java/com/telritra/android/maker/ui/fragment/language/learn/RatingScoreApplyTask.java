/*
 * Applies a star score chosen in the StarRewardDialog to one icon; RatingHandler runs it with a
 * delay of 1444 after the rating animation starts. It hides the subtask animation container and
 * sets the score drawable on visibilityView. For star colours 1 to 7, it decodes the captured tag
 * JSON into XfyunAudioDatas and plays the score animation from the old total to the new score. It
 * then writes colour, score and the true flag, and stores the re-encoded JSON as tagView's tag.
 * That tag holds the icon's state from one rating to the next.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * 评分应用任务
 */
class RatingScoreApplyTask implements Runnable {
    /**
     * Supplies the handler (fragment, views, icon) and tagJson, which is the tag as it was when
     * the dialog opened, not its current value.
     */
    final RatingTagDialogListener listener;
    /**
     * The star count picked in the dialog; it is both the drawable score and the end value of the
     * animation.
     */
    final int score;

    RatingScoreApplyTask(RatingTagDialogListener listener, int score) {
        this.listener = listener;
        this.score = score;
    }

    @Override
    public void run() {
        RatingHandler handler = listener.handler;
        handler.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // The drawable is set for every colour. Colours outside 1 to 7 get no JSON update and no
        // animation.
        handler.visibilityView.setImageResource(DragAnimPaths.getScoreDrawableId(
                handler.icon.getStarsColour(), score, handler.fragment.dragScene.getDragVerticalStatus()));

        // The branches differ only in the constant passed to setDragAsrTotalType, which equals the
        // star colour: colour 3 stores type 3. A colour such as 0 or 8 matches no branch and
        // leaves the tag unchanged.
        if (handler.icon.getStarsColour() == 1) {
            // Malformed JSON in tagJson makes Gson throw here, and nothing in this task catches
            // it. Any change to the tag after the dialog opened is lost when the copy is written
            // back below.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            // The old total read from datas is the start value and score is the end value; a
            // stored 1 rated 3 animates from 1 to 3. The setters below must stay after this call,
            // or the animation would start at the new score.
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            // Type, score and the true flag change only the local copy; they take effect when it
            // is re-serialised into the tag.
            datas.setDragAsrTotalType(1);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            // The "" + only makes a String. The tag now holds the updated JSON, which
            // RatingHandler reads on the next rating.
            handler.tagView.setTag("" + new Gson().toJson(datas));
        } else  if (handler.icon.getStarsColour() == 2) {
            // Same steps as colour 1, storing type 2.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            datas.setDragAsrTotalType(2);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            handler.tagView.setTag("" + new Gson().toJson(datas));
        } else  if (handler.icon.getStarsColour() == 3) {
            // Same steps as colour 1, storing type 3.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            datas.setDragAsrTotalType(3);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            handler.tagView.setTag("" + new Gson().toJson(datas));
        } else  if (handler.icon.getStarsColour() == 4) {
            // Same steps as colour 1, storing type 4.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            datas.setDragAsrTotalType(4);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            handler.tagView.setTag("" + new Gson().toJson(datas));
        } else  if (handler.icon.getStarsColour() == 5) {
            // Same steps as colour 1, storing type 5.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            datas.setDragAsrTotalType(5);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            handler.tagView.setTag("" + new Gson().toJson(datas));
        } else  if (handler.icon.getStarsColour() == 6) {
            // Same steps as colour 1, storing type 6.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            datas.setDragAsrTotalType(6);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            handler.tagView.setTag("" + new Gson().toJson(datas));
        } else  if (handler.icon.getStarsColour() == 7) {
            // Same steps as colour 1, storing type 7.
            XfyunAudioDatas datas = new Gson().fromJson(listener.tagJson, XfyunAudioDatas.class);
            DragAnimPaths.playScoreAnimation(handler.fragment.blockClickBoxesDialog,
                    handler.fragment.audioPlayer, handler.fragment.getActivity(),
                    handler.fragment.colorScoreText, handler.fragment.colorScore0,
                    handler.fragment.colorScoreN, handler.fragment.colorScoreB,
                    handler.fragment.colorScoreType, datas.getDragAsrTotalScore(), score);
            datas.setDragAsrTotalType(7);
            datas.setDragAsrTotalScore(score);
            datas.setTrue(true);
            handler.tagView.setTag("" + new Gson().toJson(datas));
        }
    }
}
