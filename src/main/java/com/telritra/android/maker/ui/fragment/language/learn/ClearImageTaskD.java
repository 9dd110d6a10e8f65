/*
 * A Runnable that, when run, sets image resource 0 on the secondView of the listener reached
 * through scoreAnimIncrementRunnable.task, clearing whatever image that view holds.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

class ClearImageTaskD implements Runnable {
        final ScoreAnimIncrementRunnable scoreAnimIncrementRunnable;
        ClearImageTaskD(ScoreAnimIncrementRunnable scoreAnimIncrementRunnable) {
        this.scoreAnimIncrementRunnable = scoreAnimIncrementRunnable;
        }

        @Override
        public void run() {
        scoreAnimIncrementRunnable.task.listener.secondView.setImageResource(0);
        }
}
