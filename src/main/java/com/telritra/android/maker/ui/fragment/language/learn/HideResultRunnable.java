package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

/**
 * 隐藏结果的 Runnable（当 isNoAnswerTyping=1 时）
 */
class HideResultRunnable implements Runnable {
    final AnswerCheckRunnable answerCheck;

    HideResultRunnable(AnswerCheckRunnable answerCheck) {
        this.answerCheck = answerCheck;
    }

    @Override
    public void run() {
        final VoiceIconClickListener vc = answerCheck.clickListener;
        vc.fragment.subtaskAnimLottieLin.setVisibility(View.GONE);
        vc.resultImageView.setVisibility(View.GONE);
        vc.resultImageView.setImageResource(
                DragAnimPaths.getScoreDrawableId(
                        vc.icon.getStarsColour(),
                        vc.icon.getBounsPointsFraction(),
                        vc.fragment.dragConfig.getDragVerticalStatus()));

        // The tag must already hold ScoresAndTypeDatas JSON. It is read before being overwritten
        // below, so the stored score reaches the animation, not the current one.
        ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(
                vc.tagView.getTag().toString(), ScoresAndTypeDatas.class);
        DragAnimPaths.playScoreAnimation(
                vc.fragment.blockClickBoxesDialog,
                vc.fragment.audioPlayer,
                vc.fragment.getActivity(),
                vc.fragment.colorScoreText,
                vc.fragment.colorScore0,
                vc.fragment.colorScoreN,
                vc.fragment.colorScoreB,
                vc.fragment.colorScoreType,
                scoresAndTypeDatas.getScores(),
                vc.icon.getBounsPointsFraction());

        ScoresAndTypeDatas saTD = new ScoresAndTypeDatas();
        saTD.setScores(vc.icon.getBounsPointsFraction());
        saTD.setType(vc.icon.getStarsColour());
        vc.tagView.setTag("" + new Gson().toJson(saTD));
    }
}
