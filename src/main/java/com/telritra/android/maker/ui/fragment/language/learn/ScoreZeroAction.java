/*
 * Runs after the delay AsrEvalCallback sets for level 0 or any level outside 1 to 3, and shows
 * that result. It hides the Lottie container, loads the icon's error image, and shows the level-0
 * badge in place of both hints. It then plays the score animation, writes 0 and the star colour
 * into the shared XfyunAudioDatas, and posts ClearImageAfterScoreZero.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.maker.widget.BlockClickBoxesDialog;
import com.telritra.android.util.AudioPlayer;

class ScoreZeroAction implements Runnable {
    /**
     * callback supplies the fragment, icon and views; datas is the record that AsrEvalCallback
     * built and already saved in the answer view's tag.
     */
    final AsrEvalCallback callback;
    final XfyunAudioDatas datas;

    ScoreZeroAction(AsrEvalCallback asrEvalCallback, XfyunAudioDatas xfyunAudioDatas) {
        this.callback = asrEvalCallback;
        this.datas = xfyunAudioDatas;
    }

    @Override
    public void run() {
        this.callback.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        this.datas.setTrue(false);
        // Unlike the other levels, this one loads the error image rather than the answer image;
        // without one, the view keeps its current image.
        if (this.callback.icon.getClickToSeeImError() != null && this.callback.icon.getClickToSeeImError().getSrcPath().length() > 0) {
            Glide.with(this.callback.fragment.getContext()).load(this.callback.icon.getClickToSeeImError().getSrcPath()).into((ImageView) this.callback.answerView);
        }
        this.callback.scoreImage.setVisibility(View.VISIBLE);
        this.callback.hintImageA.setVisibility(View.GONE);
        this.callback.hintImageB.setVisibility(View.GONE);
        this.callback.scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.callback.icon.getStarsColour(), 0, this.callback.fragment.dragScene.getDragVerticalStatus()));
        BlockClickBoxesDialog blockClickBoxesDialog = this.callback.fragment.blockClickBoxesDialog;
        AudioPlayer audioPlayer = this.callback.fragment.audioPlayer;
        FragmentActivity activity = this.callback.fragment.getActivity();
        FragmentLearnStoryFive fragmentLearnStoryFive = this.callback.fragment;
        // The animation receives the previous level, held in currentFraction, and this level, 0.
        DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, fragmentLearnStoryFive.currentFraction, 0);
        // These writes go only to this object, not to the tag JSON saved before this ran.
        this.datas.setDragAsrTotalScore(0);
        this.datas.setDragAsrTotalType(this.callback.icon.getStarsColour());
        this.callback.fragment.postTaskDelayed(new ClearImageAfterScoreZero(this), 1500);
    }
}
