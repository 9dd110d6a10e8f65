/*
 * Runs after GifLoadListener3's wait, re-enabling the clicked image view and then loading the
 * icon's source path into it through Glide.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class GifLoadRunnable3 implements Runnable {
    final GifLoadListener3 listener;
    GifLoadRunnable3(GifLoadListener3 listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        try {
            // Enabling precedes the load, so a throw from Glide leaves the view enabled;
            // exceptions are swallowed.
            listener.click.imageView.setEnabled(true);
            Glide.with(listener.click.outer.getContext())
                    .load(listener.click.icon.getSrcPath()).into(listener.click.imageView);
        } catch (Exception e) {
        }
    }
}
