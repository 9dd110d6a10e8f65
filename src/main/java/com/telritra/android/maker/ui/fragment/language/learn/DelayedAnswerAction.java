package com.telritra.android.maker.ui.fragment.language.learn;

/**
 * The delayed step of ScoreDelayCallback2: it keeps the score (answerIcon) and the total score
 * (answerGroup) so that AnimationEndListener can move on to the next step when the result mask
 * has faded in.
 */
abstract class DelayedAnswerAction implements Runnable {
    final ScoreDelayCallback2 outer;
    final int answerIcon;
    final int answerGroup;

    DelayedAnswerAction(ScoreDelayCallback2 outer, int answerIcon, int answerGroup) {
        this.outer = outer;
        this.answerIcon = answerIcon;
        this.answerGroup = answerGroup;
    }
}
