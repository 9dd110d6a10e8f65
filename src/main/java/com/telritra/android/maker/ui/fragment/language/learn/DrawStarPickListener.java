/*
 * Receives the result of the scene score dialog: it stores the multiplier and selection on the
 * fragment, shows and updates the star counter, then either animates the stars or passes them
 * straight to onStarsAwarded. Cancel and dismiss from the dialog both re-enable the draw button
 * and reset the scoring state.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

import com.telritra.android.maker.widget.SceneScoreDialog;

class DrawStarPickListener implements SceneScoreDialog.ScoreListener {
        final DrawButtonListener drawListener;
        final SceneScoreDialog dialog;
        final boolean[] picked;
        final View view;

    DrawStarPickListener(DrawButtonListener drawListener, boolean[] picked, SceneScoreDialog dialog, View view) {
            this.drawListener = drawListener;
            this.picked = picked;
            this.dialog = dialog;
            this.view = view;
        }

        @Override
        public void onSubmit(int numberOfStarsSelected, int i, int multiplier, boolean bool) {
            this.drawListener.fragment.starMultiplier = multiplier;
            // The flag must be set before dismiss(), because the dismiss listener reads the same
            // array and would otherwise re-enable the draw button.
            this.picked[0] = true;
            this.dialog.dismiss();
            this.drawListener.fragment.tvStarNumber.setVisibility(View.VISIBLE);
            this.drawListener.fragment.ivGainStar.setVisibility(View.VISIBLE);
            this.drawListener.fragment.starSelection = i;
            this.drawListener.fragment.applyStarSelection(i, multiplier);
            // When bool is set, the counter is replaced by the new gain and the stars are animated
            // through IndexedCompletionCallback; otherwise the gain is added to the current
            // number.
            if (bool) {
                Integer.parseInt(this.drawListener.fragment.tvStarNumber.getText().toString());
                int starsGained = 0;
                // Zero stars leave a gain of 0 and scoreFlag "0"; for example, 3 stars with
                // multiplier 2 give 6.
                if (numberOfStarsSelected != 0) {
                    starsGained = numberOfStarsSelected * this.drawListener.fragment.starMultiplier;
                    this.drawListener.fragment.scoreFlag = "1";
                } else {
                    this.drawListener.fragment.scoreFlag = "0";
                }
                this.drawListener.fragment.tvStarNumber.setText(String.valueOf(starsGained));
                this.drawListener.fragment.animateStars(numberOfStarsSelected, new IndexedCompletionCallback(this, numberOfStarsSelected));

            } else {
                // The counter text must be a plain integer or parseInt throws; for example, "4"
                // plus 3 stars times 2 shows 10.
                int lastCount = Integer.parseInt(this.drawListener.fragment.tvStarNumber.getText().toString());
                int starsGained = 0;
                if (numberOfStarsSelected != 0) {
                    starsGained = numberOfStarsSelected * this.drawListener.fragment.starMultiplier;
                    this.drawListener.fragment.scoreFlag = "1";
                } else {
                    this.drawListener.fragment.scoreFlag = "0";
                }
                this.drawListener.fragment.tvStarNumber.setText(String.valueOf(lastCount + starsGained));
                this.drawListener.fragment.onStarsAwarded(numberOfStarsSelected);
            }
        }

        @Override
        public void onCancel() {
            this.view.setEnabled(true);
            this.drawListener.fragment.updateEnabledStyle(this.drawListener.fragment.btnDraw);
            this.drawListener.fragment.resetAfterScoring();
        }

        /**
         * Unlike onCancel, a dismiss also moves the fragment to its current item after the reset.
         */
        @Override
        public void onDismiss() {
            this.drawListener.fragment.btnDraw.setEnabled(true);
            this.drawListener.fragment.updateEnabledStyle(this.drawListener.fragment.btnDraw);
            this.drawListener.fragment.resetAfterScoring();
            this.drawListener.fragment.proceedTo(this.drawListener.fragment.currentItem);
        }
    }
