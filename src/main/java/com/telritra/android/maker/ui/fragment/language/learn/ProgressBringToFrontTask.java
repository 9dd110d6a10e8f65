/*
 * Raises the fragment's progress container above its siblings, asks its parent to lay out again
 * and redraws it; IconTouchListener posts this 300 ms after a press starts.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ProgressBringToFrontTask implements Runnable {
    final IconTouchListener touchListener;

    ProgressBringToFrontTask(IconTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public void run() {
        this.touchListener.fragment.progressContainer.bringToFront();
        this.touchListener.fragment.progressContainer.getParent().requestLayout();
        this.touchListener.fragment.progressContainer.invalidate();
    }
}
