/*
 * Handles taps on the commit button. With scoring on, it disables the button and opens a
 * SceneScoreDialog for the child scene's star multiple, colour and jurisdiction. The dialog's
 * submit listener and dismiss listener share one flag. With scoring off, it disables the button
 * and plays the commit animation.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.SceneScoreDialog;

class CommitClickListener implements View.OnClickListener {
    final FragmentLearnStoryFive fragment;

    CommitClickListener(FragmentLearnStoryFive fragmentLearnStoryFive) {
        this.fragment = fragmentLearnStoryFive;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.scoringEnabled) {
            int intValue = !this.fragment.inChildScene ? this.fragment.childScene.getStarMultiple().intValue() : this.fragment.childScene.getStarMultiple().intValue();
            // This one-element array is a mutable flag shared by both listeners.
            // StarDialogListener sets it to true, and DialogDismissListener re-enables the button
            // only while it is still false.
            boolean[] zArr = {false};
            view.setEnabled(false);
            this.fragment.updateButtonState(this.fragment.btnTypingCommit);
            SceneScoreDialog dialog = new SceneScoreDialog(this.fragment.getContext(), intValue, this.fragment.childScene.getStarsColour(), this.fragment.childScene.getStarsJurisdiction());
            dialog.showWithListener(new StarDialogListener(this, zArr, dialog, view));
            dialog.setOnDismissListener(new DialogDismissListener(this, zArr, view));
            return;
        }
        this.fragment.btnTypingCommit.setEnabled(false);
        this.fragment.lavTypingCommit.setVisibility(View.VISIBLE);
        this.fragment.lavTypingCommit.playAnimation();
    }
}
