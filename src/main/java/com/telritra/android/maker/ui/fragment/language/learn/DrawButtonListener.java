/*
 * Click handler for the draw button. When the button is not selected, a click opens the drawing
 * layer. When it is selected, a click either shows a commit tip or opens a SceneScoreDialog whose
 * pick and dismiss listeners share a one-element flag. Every click ends by disabling the button
 * and leaves re-enabling it to those listeners.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.SceneScoreDialog;

class DrawButtonListener implements View.OnClickListener {

        final FragmentLearnStoryFive fragment;
         DrawButtonListener(FragmentLearnStoryFive fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(final View v) {

            if (this.fragment.btnDraw.isSelected()) {
                if (!this.fragment.scoringEnabled) {
                    this.fragment.scoreFlag = "1";
                    this.fragment.showTips(this.fragment.getString(R.string.commit_tips), this.fragment.btnDraw);
                } else {
                    int timesArtNum;
                    if (!this.fragment.useSceneConfig) {
                        // The dialog's multiplier comes from the story unless useSceneConfig is
                        // set, in which case the scene's own multiplier is used.
                        timesArtNum = this.fragment.story.getStarMultiple();
                    } else {
                        timesArtNum = this.fragment.dragScene.getStarMultiple();
                    }
                    // A one-element array lets both listener objects read and write the same flag.
                    final boolean[] picked = {false};
                    final SceneScoreDialog dialog = new SceneScoreDialog(this.fragment.getContext(), timesArtNum, this.fragment.dragScene.getStarsColour(), this.fragment.dragScene.getStarsJurisdiction());
                    dialog.showWithListener(new DrawStarPickListener(this, picked, dialog, v));
                    dialog.setOnDismissListener(new DrawDismissListener(this, picked, v));

                }
            } else {
                System.currentTimeMillis();
                this.fragment.updateDrawButton(true, true);
                // Sizing the drawing layer waits for a layout pass, since the background has no
                // size until it is measured.
                this.fragment.ivChildBackground.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
                this.fragment.revealView(this.fragment.clDrawTools);
                this.fragment.btnChildNext.setEnabled(false);
                this.fragment.updateDisabledStyle(this.fragment.btnChildNext);
            }

            this.fragment.btnDraw.setEnabled(false);
            this.fragment.updateEnabledStyle(this.fragment.btnDraw);
        }

    }
