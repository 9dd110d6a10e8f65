/*
 * Posted by GifLoadListener3 to remove an image view from the fragment's dragIconShower container;
 * any Exception from the removal is swallowed.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class DelayedViewRemover implements Runnable {
    final GifLoadListener3 listener;

    DelayedViewRemover(GifLoadListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.click.outer.dragIconShower.removeView(listener.click.imageView);
        } catch (Exception e) {
        }
    }
}
