/*
 * Reopens hot-area clicks on the fragment when a dialog closes, but only while finished[0] is
 * still false.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.content.DialogInterface;

class FlyGophersDismissListener implements DialogInterface.OnDismissListener {
    final NextStepClickListener nextStepListener;
    /**
     * A one-element array, so any other code holding the same array can flip the flag after this
     * listener is built.
     */
    final boolean[] finished;

    FlyGophersDismissListener(NextStepClickListener outer, boolean[] finished) {
        this.nextStepListener = outer;
        this.finished = finished;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 未提交评分就关闭时恢复热区点击
        if (!finished[0]) {
            nextStepListener.fragment.setHotAreaClickable(true);
        }
    }
}
