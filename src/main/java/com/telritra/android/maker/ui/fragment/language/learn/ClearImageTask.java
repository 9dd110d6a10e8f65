/*
 * Clears the image shown in the answered item's second view by setting its image resource to 0
 * when run.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageTask implements Runnable {

    final AnswerResultRunnable result;

    ClearImageTask(AnswerResultRunnable result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.listener.secondView.setImageResource(0);
    }
}
