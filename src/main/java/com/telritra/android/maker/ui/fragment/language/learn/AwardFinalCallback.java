/*
 * Last step of the award chain, reached from AwardChainCallback after its star animation: it
 * records one more awarded star on the fragment, sets the displayed total, and calls
 * onStarsAwarded with the full count in both branches, so no further animation starts from here.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.util.LogUtils;

class AwardFinalCallback implements FragmentLearnStoryFive.CompletionCallback {

    final AwardChainCallback awChainCallback;
   AwardFinalCallback(AwardChainCallback awChainCallback) {
        this.awChainCallback = awChainCallback;
    }

    @Override
    public void onComplete() {
        // All state is read through the chain callback, which holds the ScoreCallback built with
        // baseScore and count; awardedCount must be below count on entry or the division throws.
        int e = this.awChainCallback.scoreCallback.baseScore + (this.awChainCallback.scoreCallback.fragment.totalScore /(this.awChainCallback.scoreCallback.count-this.awChainCallback.scoreCallback.fragment.awardedCount));
        this.awChainCallback.scoreCallback.fragment.awardedCount++;
        LogUtils.log("---当前获取分数-----e-"+e+"分数---");
        // Example: baseScore 0, starMultiple 3 and totalScore 4 show 12; baseScore 2, count 3 and
        // multiple 3 show 2 + 3 x 3 = 11.
        if (this.awChainCallback.scoreCallback.baseScore == 0 && this.awChainCallback.scoreCallback.fragment.dragScene.getStarMultiple() > 1) {
            this.awChainCallback.scoreCallback.fragment.tvStarNumber.setText(String.valueOf((this.awChainCallback.scoreCallback.fragment.totalScore) * this.awChainCallback.scoreCallback.fragment.dragScene.getStarMultiple()));
        } else {
            this.awChainCallback.scoreCallback.fragment.tvStarNumber.setText(String.valueOf((this.awChainCallback.scoreCallback.baseScore + this.awChainCallback.scoreCallback.count * this.awChainCallback.scoreCallback.fragment.dragScene.getStarMultiple())));

        }
        if (this.awChainCallback.scoreCallback.count==this.awChainCallback.scoreCallback.fragment.awardedCount){
            this.awChainCallback.scoreCallback.fragment.onStarsAwarded(this.awChainCallback.scoreCallback.count);
        }
        else {
            this.awChainCallback.scoreCallback.fragment.onStarsAwarded(this.awChainCallback.scoreCallback.count);
        }

    }
}
