/*
 * Delayed follow-up to ShowCorrectScoreAltTask that clears the listener's second view by setting
 * image resource 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

/** 自动重置 replaceImage 为空 */
class ResetImageAltTask implements Runnable {
    final ShowCorrectScoreAltTask owner;

    ResetImageAltTask(ShowCorrectScoreAltTask owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.parent.listener.secondView.setImageResource(0);
    }


}
