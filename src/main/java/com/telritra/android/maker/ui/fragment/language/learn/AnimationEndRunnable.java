package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.bean.DragChildScene;

/**
 * Final step after the score animation. It hides both hints, and plays the correct-answer
 * animation only for drag child scenes that enable it.
 */
class AnimationEndRunnable implements Runnable {
    final ShowScoreRunnable showScore;

    AnimationEndRunnable(ShowScoreRunnable showScoreRunnable) {
        this.showScore = showScoreRunnable;
    }

    @Override
    public void run() {
        this.showScore.answerFocus.firstImage.setVisibility(View.GONE);
        this.showScore.answerFocus.secondImage.setVisibility(View.GONE);
        if ((this.showScore.answerFocus.fragment.currentChildScene instanceof DragChildScene) && ((DragChildScene) this.showScore.answerFocus.fragment.currentChildScene).isCorrectAnimation()) {
            this.showScore.answerFocus.fragment.playCorrectAnimation();
        }
    }
}
