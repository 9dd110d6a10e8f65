/*
 * Runs on the UI thread after the image is saved. It marks the current group OK and resets the
 * fragment's per-answer state so that the saved path is its only answered key. It then opens a
 * scoring dialog or, when rating is skipped, plays the OK feedback that leads to the upload.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.telritra.android.enums.ItemStatus;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.assets.MakerAssetIds;
import com.telritra.android.maker.widget.ScoreSetDialog2;
import com.telritra.android.maker.widget.StarScoreDialog;

class CropDrawResultHandler implements Runnable {
    final CropDrawImageSaver saver;
    final String path;

    CropDrawResultHandler(CropDrawImageSaver saver, String path) {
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
        // Clearing before adding leaves exactly one answered key, the image path.
        inner.answeredKeys.clear();
        inner.answeredKeys.add(path);
        if (!inner.skipStarRating) {
            // A jurisdiction of 1 opens the multi-score dialog seeded with the raw star count. Any
            // other value opens the star dialog seeded from the star counter's text.
            if (inner.childScene.getStarsJurisdiction() == 1) {
                ScoreSetDialog2 dialog = new ScoreSetDialog2(inner.getContext(), inner.childScene.getStarsColour(), inner.starCount);
                dialog.showCentered(new CropDrawScoreDialogListener(this, dialog));
            } else {
                // Integer.valueOf throws if the counter text is not a plain integer.
                StarScoreDialog dialog = new StarScoreDialog(inner.getContext(), inner.childScene.getStarsColour(), Integer.valueOf(inner.tvStarNumber.getText().toString()));
                dialog.showWithListener(new CropDrawStarListener(this, dialog));
            }
        } else {
            inner.playGifFeedback(0, inner.givAsrCommitComplete, R.raw.audio_commit_ok, MakerAssetIds.okGifId, new CropDrawUploadListener(this));
        }
    }
}
