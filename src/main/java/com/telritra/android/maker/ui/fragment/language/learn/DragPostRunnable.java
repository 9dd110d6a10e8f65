/*
 * Delayed step that DragCheckBody posts after the voice or fixed delay. It starts a new Glide
 * request into the same targetView, replacing the earlier one.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import com.bumptech.glide.Glide;

class DragPostRunnable implements Runnable {

    final DragCheckBody body;

    DragPostRunnable(DragCheckBody body) {
        this.body = body;
    }

    @Override
    public void run() {
        Glide.with(body.checkRunnable.listener.fragment.getActivity()).load("").
                into(body.checkRunnable.listener.targetView);
    }
}
