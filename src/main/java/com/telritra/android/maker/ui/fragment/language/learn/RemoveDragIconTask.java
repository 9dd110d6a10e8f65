/*
 * Removes the drag GIF's view from the drag icon container once the GIF's play time has passed.
 * Any exception during removal is ignored.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class RemoveDragIconTask implements Runnable {
    final GifReadyListener listener;

    RemoveDragIconTask(final GifReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            listener.fragment.dragIconShower.removeView(listener.view);
        } catch (final Exception ignored) {
        }
    }
}
