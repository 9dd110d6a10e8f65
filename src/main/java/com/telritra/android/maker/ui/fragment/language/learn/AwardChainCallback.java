/*
 * Second step of the star-award chain started by ScoreCallback: it counts one more awarded star on
 * the shared fragment, refreshes the star counter, then either finishes through onStarsAwarded or
 * runs one more star animation that ends in AwardFinalCallback.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.util.LogUtils;

class AwardChainCallback implements FragmentLearnStoryFive.CompletionCallback {
    final ScoreCallback scoreCallback;

     AwardChainCallback(ScoreCallback scoreCallback) {
        this.scoreCallback = scoreCallback;
    }

    @Override
    public void onComplete() {
        // awardedCount must still be below count here, because a zero divisor (count minus
        // awardedCount) would throw ArithmeticException.
        int d = scoreCallback.baseScore + (scoreCallback.fragment.totalScore /(scoreCallback.count-scoreCallback.fragment.awardedCount));
        scoreCallback.fragment.awardedCount++;
        LogUtils.log("---当前获取分数-----d--"+d+"分数---");
        if (scoreCallback.baseScore == 0 && scoreCallback.fragment.dragScene.getStarMultiple() > 1) {
            scoreCallback.fragment.tvStarNumber.setText(String.valueOf((scoreCallback.fragment.totalScore) * scoreCallback.fragment.dragScene.getStarMultiple()));
        } else {
            scoreCallback.fragment.tvStarNumber.setText(String.valueOf((scoreCallback.baseScore + scoreCallback.count * scoreCallback.fragment.dragScene.getStarMultiple())));

        }
        if (scoreCallback.count==scoreCallback.fragment.awardedCount){
            scoreCallback.fragment.onStarsAwarded(scoreCallback.count);
        }
        else {
            // The next callback is given this object so it can reach the same ScoreCallback state.
            scoreCallback.fragment.animateStars(scoreCallback.count, new AwardFinalCallback(this));
        }

    }
}
