/*
 * First step of a chain of star animations: each onComplete counts one awarded star on the shared
 * fragment and updates the counter, then either ends with onStarsAwarded(count) or starts another
 * animateStars pass with the next callback. With awardedCount 0 on entry and count 3, this class,
 * AwardChainCallback and AwardFinalCallback each run once.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

class ScoreCallback implements FragmentLearnStoryFive.CompletionCallback {
     final FragmentLearnStoryFive fragment;
      final int baseScore;
      final int count;

     ScoreCallback(FragmentLearnStoryFive fragment, int baseScore, int count) {
        this.fragment = fragment;
        this.baseScore = baseScore;
        this.count = count;
    }

    @Override
    public void onComplete() {
        int c = fragment.totalScore / (count- fragment.awardedCount);
        fragment.awardedCount++;
        fragment.tvStarNumber.setVisibility(View.VISIBLE);
        fragment.ivGainStar.setVisibility(View.VISIBLE);
        // With baseScore 0 and a multiplier above 1, the counter shows totalScore times the
        // multiplier, for example 5 x 2 = 10; otherwise it shows baseScore plus count times the
        // multiplier, for example 1 + 3 x 2 = 7.
        if (baseScore == 0 && fragment.dragScene.getStarMultiple() > 1) {
            if (!fragment.useSceneConfig) {
                fragment.tvStarNumber.setText(String.valueOf((fragment.totalScore) * fragment.dragScene.getStarMultiple()));
            } else {
                fragment.tvStarNumber.setText(String.valueOf((fragment.totalScore) * fragment.dragScene.getStarMultiple()));
            }
        } else {
            if (!fragment.useSceneConfig) {
                fragment.tvStarNumber.setText(String.valueOf((baseScore + count * fragment.dragScene.getStarMultiple())));
            } else {
                fragment.tvStarNumber.setText(String.valueOf((baseScore + count * fragment.dragScene.getStarMultiple())));
            }

        }
        if (count==fragment.awardedCount){
            fragment.onStarsAwarded(count);
        }
        else {
            fragment.animateStars(count, new AwardChainCallback(this));
        }

    }
}
