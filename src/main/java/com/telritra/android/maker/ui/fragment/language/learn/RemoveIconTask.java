/*
 * Removes the faded view from the fragment's icon container after the fade-out ends, and does
 * nothing when that view is null.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class RemoveIconTask implements Runnable {
    final FadeOutListener listener;

    RemoveIconTask(final FadeOutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.runnable.view != null) {
            listener.runnable.fragment.iconShower.removeView(listener.runnable.view);
        }
    }
}
