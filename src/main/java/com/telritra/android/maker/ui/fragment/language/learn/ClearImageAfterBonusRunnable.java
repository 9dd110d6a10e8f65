/*
 * Runnable posted with a delay that blanks the secondView image of the answer listener reached
 * through the given StarsTwoRunnable, by setting resource 0.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

//清空展示
class ClearImageAfterBonusRunnable implements Runnable {
    final StarsTwoRunnable starsTwoRunnable;

    ClearImageAfterBonusRunnable(StarsTwoRunnable starsTwoRunnable) {
        this.starsTwoRunnable = starsTwoRunnable;
    }

    @Override
    public void run() {
        // 清空展示
        starsTwoRunnable.answerResult.listener.secondView.setImageResource(0);

    }
}
