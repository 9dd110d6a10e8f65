/*
 * Runs after the delay AsrEvalCallback sets for a level-3 score, and shows that result. It hides
 * the Lottie container, marks the record true, loads the icon's answer image, and shows the
 * level-3 badge in place of both hints. It then plays the score animation, writes level 3 and the
 * star colour into the shared XfyunAudioDatas, and posts ClearImageAfterScoreThree.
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

class ScoreThreeAction implements Runnable {
    /**
     * callback supplies the fragment, icon and views; datas is the record that AsrEvalCallback
     * built and already saved in the answer view's tag.
     */
    final AsrEvalCallback callback;
    final XfyunAudioDatas datas;

    ScoreThreeAction(AsrEvalCallback callback, XfyunAudioDatas xfyunAudioDatas) {
        this.callback = callback;
        this.datas = xfyunAudioDatas;
    }

    @Override
    public void run() {
        this.callback.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        // Level 3 is the only level that marks the record true.
        this.datas.setTrue(true);
        // If there is no answer image or its path is empty, the answer view keeps whatever it
        // already shows.
        if (this.callback.icon.getClickToSeeImAnswer() != null && this.callback.icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
            Glide.with(this.callback.fragment.getContext()).load(this.callback.icon.getClickToSeeImAnswer().getSrcPath()).into((ImageView) this.callback.answerView);
        }
        this.callback.scoreImage.setVisibility(View.VISIBLE);
        this.callback.hintImageA.setVisibility(View.GONE);
        this.callback.hintImageB.setVisibility(View.GONE);
        this.callback.scoreImage.setImageResource(DragAnimPaths.getScoreDrawableId(this.callback.icon.getStarsColour(), 3, this.callback.fragment.dragScene.getDragVerticalStatus()));
        BlockClickBoxesDialog blockClickBoxesDialog = this.callback.fragment.blockClickBoxesDialog;
        AudioPlayer audioPlayer = this.callback.fragment.audioPlayer;
        FragmentActivity activity = this.callback.fragment.getActivity();
        FragmentLearnStoryFive fragmentLearnStoryFive = this.callback.fragment;
        // The animation receives the previous level, held in currentFraction, and this level, 3.
        DragAnimPaths.playScoreAnimation(blockClickBoxesDialog, audioPlayer, activity, fragmentLearnStoryFive.colorScoreText, fragmentLearnStoryFive.colorScore0, fragmentLearnStoryFive.colorScoreN, fragmentLearnStoryFive.colorScoreB, fragmentLearnStoryFive.colorScoreType, fragmentLearnStoryFive.currentFraction, 3);
        // These writes go only to this object, not to the tag JSON saved before this ran.
        this.datas.setDragAsrTotalScore(3);
        this.datas.setDragAsrTotalType(this.callback.icon.getStarsColour());
        // Besides clearing the image, ClearImageAfterScoreThree may finish the correct-answer
        // animation in drag scenes.
        this.callback.fragment.postTaskDelayed(new ClearImageAfterScoreThree(this), 1500);
    }
}
