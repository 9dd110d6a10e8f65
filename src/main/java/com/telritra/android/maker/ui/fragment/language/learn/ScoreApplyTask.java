package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.XfyunAudioDatas;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;

/**
 * Runs after the delay set in SubtaskPickListener. It shows the score image, plays the score
 * animation, then writes the chosen type and score into the answer view's tag as JSON.
 */
class ScoreApplyTask implements Runnable {
         final int first;
         final int second;
        final SubtaskPickListener pickListener;

         ScoreApplyTask(SubtaskPickListener pickListener, int first, int second) {
            this.pickListener = pickListener;
            this.first = first;
            this.second = second;
        }

        @Override
        public void run() {
            pickListener.handler.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
            pickListener.handler.visibilityView.setImageResource(DragAnimPaths.getScoreDrawableId(first, second, pickListener.handler.fragment.dragConfig.getDragVerticalStatus()));
            // answer must parse as XfyunAudioDatas JSON, since the result is used unchecked below.
            XfyunAudioDatas xfyunAudioDatas = (new Gson()).fromJson(pickListener.answer, XfyunAudioDatas.class);
            // Receives the stored total score from before this pick alongside the new score,
            // second.
            DragAnimPaths.playScoreAnimation(pickListener.handler.fragment.scoreBoxesDialog, pickListener.handler.fragment.audioPlayer, pickListener.handler.fragment.getActivity(), pickListener.handler.fragment.colorScoreText, pickListener.handler.fragment.colorScore0, pickListener.handler.fragment.colorScoreN, pickListener.handler.fragment.colorScoreB, pickListener.handler.fragment.colorScoreType, xfyunAudioDatas.getDragAsrTotalScore(), second);
            // These fields are overwritten only after the animation call, so that call still sees
            // the old total.
            xfyunAudioDatas.setDragAsrTotalType(first);
            xfyunAudioDatas.setDragAsrTotalScore(second);
            xfyunAudioDatas.setTrue(true);
            // The tag now holds the updated JSON string, with isTrue set.
            pickListener.handler.tagView.setTag("" + (new Gson()).toJson(xfyunAudioDatas));
        }
    }
