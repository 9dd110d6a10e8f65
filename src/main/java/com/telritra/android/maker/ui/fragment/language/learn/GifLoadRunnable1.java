/*
 * Runs after GifLoadListener1's wait: re-enables the clicked image view, then has Glide load the
 * icon's source path into it using the outer context.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class GifLoadRunnable1 implements Runnable {
    final GifLoadListener1 listener;
    GifLoadRunnable1(GifLoadListener1 listener) {
        this.listener = listener;
    }
    @Override
    public void run() {

        try {
            // Enabling comes first, so the view is usable even if the load throws; exceptions are
            // swallowed.
            listener.click.imageView.setEnabled(true);
            Glide.with(listener.click.outer.getContext()).load(listener.click.icon.getSrcPath()).into(listener.click.imageView);
        } catch (Exception e) {
        }
    }
}
