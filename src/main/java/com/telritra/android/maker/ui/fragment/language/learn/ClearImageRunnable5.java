/*
 * Clears the listener's answer image on run; image resource id 0 means the view displays no
 * drawable.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/*package-*/ class ClearImageRunnable5 implements Runnable {
    final IconLongClickListener iconListener;

    /*package-*/ ClearImageRunnable5(IconLongClickListener iconListener) {
        this.iconListener = iconListener;
    }

    @Override
    public void run() {
        iconListener.answerView.setImageResource(0);
    }
}
