/*
 * Swaps the fragment's current icon view. It removes the previous view from iconShower and ignores
 * any failure. The finally block records the listener's icon view as current even if removal
 * threw.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class SwapIconRunnable implements Runnable {
    final VideoCompleteListener listener;

    SwapIconRunnable(VideoCompleteListener videoCompleteListener) {
        this.listener = videoCompleteListener;
    }

    @Override
    public void run() {
        try {
            if (this.listener.fragment.currentIconView != null) {
                this.listener.fragment.iconShower.removeView(this.listener.fragment.currentIconView);
            }
        } catch (Exception e) {
        } finally {
            this.listener.fragment.currentIconView = this.listener.iconView;
        }
    }
}
