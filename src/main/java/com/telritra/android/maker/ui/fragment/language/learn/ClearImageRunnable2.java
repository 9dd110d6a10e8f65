/*
 * Removes the image from the listener's answer view when run, because resource id 0 sets no
 * drawable.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/*package-*/ class ClearImageRunnable2 implements Runnable {
    final IconLongClickListener iconListener;

    /*package-*/ ClearImageRunnable2(IconLongClickListener iconListener) {
        this.iconListener = iconListener;
    }

    @Override
    public void run() {
        iconListener.answerView.setImageResource(0);
    }
}
