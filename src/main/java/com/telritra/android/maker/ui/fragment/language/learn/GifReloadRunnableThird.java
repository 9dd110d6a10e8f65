/*
 * Posted by GifPlayDelayListenerThird once the clickType 3 replacement GIF has played; reloads the
 * original icon into the view, bypassing Glide's memory cache, and re-enables the view that
 * onClick disabled.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class GifReloadRunnableThird implements Runnable {
    final GifPlayDelayListenerThird listener;

    GifReloadRunnableThird(GifPlayDelayListenerThird listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Glide.with(this.listener.parent.fragment.getContext()).load(this.listener.parent.icon.getSrcPath()).skipMemoryCache(true).into(this.listener.parent.imageView);
        this.listener.parent.imageView.setEnabled(true);
    }
}
