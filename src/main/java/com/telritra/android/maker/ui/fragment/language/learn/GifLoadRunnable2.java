/*
 * Runs after GifReadyTaskB's wait: re-enables the clicked image view and loads icon.getSrcPath()
 * into it through Glide with the outer context.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class GifLoadRunnable2 implements Runnable {
    final GifReadyTaskB listener;
    GifLoadRunnable2(GifReadyTaskB listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        try {
            // Any exception from enabling or loading is swallowed, so the task never propagates
            // errors to the view's message queue.
            listener.click.imageView.setEnabled(true);
            Glide.with(listener.click.outer.getContext())
                    .load(listener.click.icon.getSrcPath()).into(listener.click.imageView);
        } catch (Exception e) {
        }
    }
}
