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
            // The view is re-enabled before the load, so a thrown error still leaves it clickable.
            // Errors are swallowed.
            listener.click.view.setEnabled(true);
            Glide.with(listener.click.fragment.getContext())
                    .load(listener.click.item.getSrcPath()).into(listener.click.view);
        } catch (Exception e) {
        }
    }
}
