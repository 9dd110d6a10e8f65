/*
 * Re-enables the draw button when the score dialog closes without a star pick;
 * DrawStarPickListener sets picked[0] before dismissing, so a submitted score keeps the button
 * disabled.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;
import android.view.View;

class DrawDismissListener implements DialogInterface.OnDismissListener {
       final DrawButtonListener drawListener;
       final boolean[] picked ;
       final View view;

    DrawDismissListener(DrawButtonListener drawListener, boolean[] picked, View view) {
            this.drawListener = drawListener;
            this.picked = picked;
            this.view = view;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (!this.picked[0]) {
                this.view.setEnabled(true);
                this.drawListener.fragment.updateEnabledStyle(this.drawListener.fragment.btnDraw);
            }

        }
    }
