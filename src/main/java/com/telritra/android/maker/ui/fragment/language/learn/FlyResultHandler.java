/*
 * Runs on the UI thread after the fly image is saved. It marks the current group OK and resets
 * per-answer state so only the saved path remains. It then opens a scoring dialog or, when rating
 * is skipped, plays OK feedback that leads to the upload. Each dialog gets a confirm listener and
 * a dismiss listener that share a one-element boolean array, which lets the dismiss listener tell
 * a confirmed score from an abandoned dialog.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.widget.ScoreSetDialog2;
import com.telritra.android.maker.widget.StarScoreDialog;

class FlyResultHandler implements Runnable {
    final FlyImageSaver saver;
    final String path;

    FlyResultHandler(FlyImageSaver saver, String path) {
        this.saver = saver;
        this.path = path;
    }

    @Override
    public void run() {
        saver.fragment.sceneContainer.destroyDrawingCache();
        FragmentLearnStoryFive inner = saver.fragment;
        inner.getGroupAt(inner.currentGroupIndex).setStatus(ItemStatus.OK);
        inner.recordFilePath = null;
        inner.currentValue = null;
        inner.answeredKeys.clear();
        inner.answeredKeys.add(path);

        if (!inner.skipStarRating) {
            // A jurisdiction of 1 opens the multi-score dialog. Any other value falls through to
            // the single-star dialog below.
            if (inner.childScene.getStarsJurisdiction() == 1) {
                // Set once the scores are confirmed, so dismissing the dialog does not cancel
                boolean[] saved = new boolean[]{false};
                // The multiplier comes from the story unless useChildScene is set. For example, 3
                // stars with a multiplier of 2 seed the dialog with 6.
                int multiplier = !inner.useChildScene ? inner.story.getStarMultiple().intValue() : inner.childScene.getStarMultiple().intValue();
                int score = inner.starCount * multiplier;

                ScoreSetDialog2 dialog = new ScoreSetDialog2(inner.getContext(), inner.childScene.getStarsColour(), score);
                dialog.showCentered(new FlyScoreListener(this, saved, dialog));
                dialog.setOnDismissListener(new FlyScoreDismissListener(this, saved));
                return;
            }

            boolean[] saved2 = new boolean[]{false};
            // The same multiplier rule as above, repeated for the star dialog.
            int multiplier = !inner.useChildScene ? inner.story.getStarMultiple().intValue() : inner.childScene.getStarMultiple().intValue();
            int score = inner.starCount * multiplier;
            StarScoreDialog dialog2 = new StarScoreDialog(inner.getContext(), inner.childScene.getStarsColour(), score);
            dialog2.showWithListener(new FlyStarListener(this, saved2, dialog2));
            dialog2.setOnDismissListener(new FlyStarDismissListener(this, saved2));
            return;
        }

        inner.playGifFeedback(0, inner.givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.okGifId, new FlyCommitListener(this));
    }
}
