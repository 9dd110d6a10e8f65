/*
 * Posted by GifPlayDelayListenerFirst after the clickType 0 replacement GIF; chains calls from
 * Glide using the fragment's context, the item's source path and the listener host's view, then
 * re-enables that view.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class GifReloadRunnableFirst implements Runnable {
    final GifPlayDelayListenerFirst listener;
    GifReloadRunnableFirst(GifPlayDelayListenerFirst listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        Glide.u(listener.host.fragment.getContext())
                .u(listener.host.item.getSrcPath())
                .c0(true)
                .u0(listener.host.view);
        listener.host.view.setEnabled(true);
    }
}
