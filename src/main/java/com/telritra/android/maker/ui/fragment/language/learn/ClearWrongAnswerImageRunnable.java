/*
 * Runs after a wrong-answer display and blanks the answer image by setting resource 0 on the
 * ShowWrongRunnable's callback view.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

class ClearWrongAnswerImageRunnable implements Runnable {
    final ShowWrongRunnable showWrongRunnable;

    ClearWrongAnswerImageRunnable(ShowWrongRunnable showWrongRunnable) {
        this.showWrongRunnable = showWrongRunnable;
    }

    @Override
    public void run() {
        //消失
        ((ImageView) showWrongRunnable.callback.view).setImageResource(0);
    }
}
