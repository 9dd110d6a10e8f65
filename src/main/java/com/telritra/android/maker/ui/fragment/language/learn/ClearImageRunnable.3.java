package com.telritra.android.maker.ui.fragment.language.learn;

import android.widget.ImageView;

class ClearImageRunnable implements Runnable {
    final ShowWrongRunnable showWrongRunnable;

    ClearImageRunnable(ShowWrongRunnable showWrongRunnable) {
        this.showWrongRunnable = showWrongRunnable;
    }

    @Override
    public void run() {
        //消失
        ((ImageView) showWrongRunnable.callback.view).setImageResource(0);
    }
}
