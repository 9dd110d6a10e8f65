/*
 * Clears the second view reached through the owner's feedbackRunnable listener; resource id 0
 * removes whatever drawable it was showing.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/** 自动重置 replaceImage 为空 */
class ResetImageSkipTask implements Runnable {
    final ScoreRevealRunnable owner;

    ResetImageSkipTask(ScoreRevealRunnable owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.feedbackRunnable.listener.secondView.setImageResource(0);
    }
}
