package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import android.view.View;

import com.google.gson.Gson;
import com.telritra.android.maker.data.bean.ScoresAndTypeDatas;
import com.telritra.android.maker.ui.fragment.base.FlyGopherUtils;

/**
 * 答案检查 Runnable，根据 isNoAnswerTyping 决定后续行为
 */
class AnswerCheckRunnable implements Runnable {
    final VoiceIconClickListener clickListener;

    AnswerCheckRunnable(VoiceIconClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        int type = clickListener.icon.getIsNoAnswerTyping();
        if (type == 0) {
            // type=0: 播放动画，之后显示结果图片
            clickListener.imageView.setVisibility(View.GONE);
            // The animation path depends on star colour, score and drag orientation. It is set
            // before playSubtaskAnimation starts it.
            clickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(
                    clickListener.icon.getStarsColour(),
                    clickListener.icon.getBounsPointsFraction(),
                    clickListener.fragment.dragConfig.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(clickListener.icon.getBounsPointsFraction(), clickListener.fragment.audioPlayer);
            clickListener.fragment.playSubtaskAnimation();
            // Both animated branches use the same 1444 ms wait, so the result runnable fires after
            // the animation has begun.
            clickListener.fragment.runDelayed(
                    new ShowResultRunnable(this),
                    1444);

        } else if (type == 1) {
            // type=1: 播放动画，之后隐藏结果图片
            clickListener.imageView.setVisibility(View.GONE);
            clickListener.fragment.subtaskAnimLottie.setAnimation(DragAnimPaths.getSubtaskAnimPath(
                    clickListener.icon.getStarsColour(),
                    clickListener.icon.getBounsPointsFraction(),
                    clickListener.fragment.dragConfig.getDragVerticalStatus()));
            FlyGopherUtils.playVoiceByIndex(clickListener.icon.getBounsPointsFraction(), clickListener.fragment.audioPlayer);
            clickListener.fragment.playSubtaskAnimation();
            clickListener.fragment.runDelayed(
                    new HideResultRunnable(this),
                    1444);

        } else {
            // 其他: 直接显示分数并保存
            clickListener.imageView.setVisibility(View.GONE);
            // The tag must hold ScoresAndTypeDatas JSON. The stored score goes to the animation
            // together with the icon's score.
            ScoresAndTypeDatas scoresAndTypeDatas = new Gson().fromJson(
                    clickListener.tagView.getTag().toString(), ScoresAndTypeDatas.class);
            DragAnimPaths.playScoreAnimation(
                    clickListener.fragment.blockClickBoxesDialog,
                    clickListener.fragment.audioPlayer,
                    clickListener.fragment.getActivity(),
                    clickListener.fragment.colorScoreText,
                    clickListener.fragment.colorScore0,
                    clickListener.fragment.colorScoreN,
                    clickListener.fragment.colorScoreB,
                    clickListener.fragment.colorScoreType,
                    scoresAndTypeDatas.getScores(),
                    clickListener.icon.getBounsPointsFraction());

            // The tag is overwritten only after it has been read, so the order of these two steps
            // matters.
            ScoresAndTypeDatas saTD = new ScoresAndTypeDatas();
            saTD.setScores(clickListener.icon.getBounsPointsFraction());
            saTD.setType(clickListener.icon.getStarsColour());
            clickListener.tagView.setTag("" + new Gson().toJson(saTD));
        }
    }
}
