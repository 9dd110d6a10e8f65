/*
 * Closes the click-to-see overlay of the fragment that the GifLoadGroupListener points to: it
 * empties and hides the container, unlocks clicks and reports the closing for the listener's view.
 * Any exception is swallowed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;

class ClearIconsRunnable implements Runnable {
    final GifLoadGroupListener gifLoadListener;

    ClearIconsRunnable(GifLoadGroupListener gifLoadListener) {
        this.gifLoadListener = gifLoadListener;
    }

    @Override
    public void run() {
        try {
            gifLoadListener.fragment.iconClickToSeeShower.removeAllViews();
            gifLoadListener.fragment.iconClickToSeeShower.setVisibility(View.GONE);
            gifLoadListener.fragment.canClick = true;
            gifLoadListener.fragment.onClickToSeeClosed(gifLoadListener.view);
        } catch (Exception ignored) {
        }
    }
}
