package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.animation.Animation;

/**
 * Acts only on animation end. It passes the action's answer icon and group to goToNextStep, with
 * null and true as fixed arguments.
 */
class AnimationEndListener  implements Animation.AnimationListener {
    final DelayedAnswerAction action;

    AnimationEndListener(DelayedAnswerAction action){
        this.action=action;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        action.outer.fragment.goToNextStep(action.answerIcon, action.answerGroup, null, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
