/*
 * Posted by onClick's clickType 2 branch after a static replacement image has shown for
 * max(minDelay, 1000) ms; restores the original icon and re-enables the view.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class ImageReloadRunnableSecond implements Runnable {
    final ReplacementImageClickListener parent;

    ImageReloadRunnableSecond(ReplacementImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Glide.with(this.parent.fragment.getContext()).load(this.parent.icon.getSrcPath()).skipMemoryCache(true).into(this.parent.imageView);
        this.parent.imageView.setEnabled(true);
    }
}
