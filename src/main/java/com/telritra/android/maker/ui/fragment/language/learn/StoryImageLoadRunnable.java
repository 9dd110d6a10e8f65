/*
 * Starts a Glide load of the icon's source path into the view held by GifLoadListener2, then calls
 * the fragment's onIconLoaded with that listener's group and the fragment's iconLoadState.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class StoryImageLoadRunnable implements Runnable
{
    final GifLoadListener2 gifLoadListener;

    StoryImageLoadRunnable(final GifLoadListener2 gifLoadListener) {
        this.gifLoadListener = gifLoadListener;
    }

    @Override
    public void run() {
        Glide.with(this.gifLoadListener.fragment.getContext()).load(this.gifLoadListener.icon.getSrcPath()).into(this.gifLoadListener.view);
        // Glide loads asynchronously, so this call follows the start of the request, not the
        // display of the image.
        this.gifLoadListener.fragment.onIconLoaded(this.gifLoadListener.group, this.gifLoadListener.fragment.iconLoadState);
    }
}
