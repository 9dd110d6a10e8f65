/*
 * Removes the listener's targetView from the fragment's drag icon container, ignoring any
 * exception the removal raises.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ViewRemoveTask implements Runnable {
    final GifRemoveDelayListener listener;

    ViewRemoveTask(GifRemoveDelayListener listener) {
        this.listener=listener;
    }
    @Override
    public void run() {
        try {
            listener.fragment.dragIconShower.removeView(listener.targetView);
        }catch (Exception ignored){
        }

    }
}
