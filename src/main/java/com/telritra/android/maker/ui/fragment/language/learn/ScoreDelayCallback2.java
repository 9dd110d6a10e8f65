/*
 * Computes the star score for a finished answer and, 500 after completion, takes one of three
 * routes. The score source depends on the child scene type, and totalScore is that score times the
 * multiplier. A correct REPLY_WITHOUT answer shows the result mask and raises the star counter.
 * Any other correct answer plays the completion animation before goToNextStep, and a wrong one
 * goes to nextQuestion. Nothing happens if the fragment is stopped when the delayed action runs.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.view.animation.Animation;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.enums.NextQuestionType;

/**
 * Works out the earned score once an answer is finished and, after a short delay,
 * shows the result or moves on to the next question.
 */
class ScoreDelayCallback2 implements FragmentLearnStoryFive.CompletionCallback {
    final FragmentLearnStoryFive fragment;
    final int index;
    final int multiplier;
    final boolean isCorrect;
    ScoreDelayCallback2(FragmentLearnStoryFive fragment, int index, int multiplier, boolean isCorrect) {
        this.fragment = fragment;
        this.index = index;
        this.multiplier = multiplier;
        this.isCorrect = isCorrect;
    }

    @Override
    public void onComplete() {
        int score;
        // Drag scenes and other scenes use calcTotalScore on index - 1 with the scene's max try
        // count, while a balance scene adds its left and right scores.
        if (fragment.childScene instanceof DragChildScene) {
            score = fragment.calcTotalScore(index - 1, fragment. dragScene.getMaxTryTimes());
        } else if (fragment.childScene instanceof BalanceChildScene) {
            score = fragment.balanceScoreLeft + fragment.balanceScoreRight;
        } else {
            score = fragment.calcTotalScore(index - 1, fragment.childScene.getMaxTryTimes());
        }
        // For example, multiplier 2 and score 3 give totalScore 6.
        int totalScore = multiplier * score;
        fragment.postTaskDelayed(new DelayedAnswerAction(this, score, totalScore) {
            @Override
            public void run() {
                if (fragment.isStopped()) return;
                if (isCorrect) {
                    if (fragment.childScene.getNextQuestionType().equals(NextQuestionType.REPLY_WITHOUT)) {
                        // The mask is shown only once; if it is already visible, no animation or
                        // star update happens for this answer.
                        if (fragment. vResultMask.getVisibility() != View.VISIBLE) {
                            fragment. vResultMask.setVisibility(View.VISIBLE);
                            Animation vAnim = fragment.createResultAnimation(new AnimationEndListener(this), true, 1000L);
                            fragment. vResultMask.startAnimation(vAnim);
                            // The counter's text must parse as an integer. It is read before
                            // showStarCount, so the update below builds on the value shown before
                            // this answer.
                            int iFinalScore = Integer.parseInt(fragment. tvStarNumber.getText().toString());
                            fragment. showStarCount(score, new FragmentLearnStoryFive.CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    fragment. tvStarNumber.setVisibility(View.VISIBLE);
                                    fragment. ivGainStar.setVisibility(View.VISIBLE);
                                    // When the counter showed 0 and the story's star multiple
                                    // exceeds 1, the counter becomes starBase times the story's or
                                    // child scene's multiple, chosen by useChildScene. Otherwise
                                    // score times the multiple is added: 4 shown, score 3 and
                                    // multiple 2 give 10.
                                    if (iFinalScore == 0 && fragment.story.getStarMultiple() > 1) {
                                        if (!fragment.useChildScene) {
                                            fragment. tvStarNumber.setText(String.valueOf(fragment.starBase * fragment.story.getStarMultiple()));
                                        } else {
                                            fragment. tvStarNumber.setText(String.valueOf(fragment.starBase * fragment.childScene.getStarMultiple()));
                                        }
                                    } else {
                                        if (!fragment.useChildScene) {
                                            fragment. tvStarNumber.setText(String.valueOf(iFinalScore + score * fragment.story.getStarMultiple()));
                                        } else {
                                            fragment. tvStarNumber.setText(String.valueOf(iFinalScore + score * fragment.childScene.getStarMultiple()));
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        fragment. playCompleteAnimation(new FragmentLearnStoryFive.CompletionCallback() {
                            @Override
                            public void onComplete() {
                                fragment. goToNextStep(score, totalScore, null, true);
                            }
                        });
                    }
                } else {
                    fragment. nextQuestion(score, totalScore, null);
                }
            }
        }, 500);
    }
}
