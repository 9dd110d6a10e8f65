/*
 * Reacts to the end of the target's second animation in IconFlashAnimator's chain: hides the
 * target, sends 0x1110, and 1001 ms later runs FlashSequenceTask, which queues the step and pulse
 * messages.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.view.View;
import android.view.animation.Animation;

import java.util.Timer;
import java.util.TimerTask;

class FadeOutEndListener implements Animation.AnimationListener {

	final IconFlashAnimator animator;

	FadeOutEndListener(IconFlashAnimator animator) {
		super();
		this.animator = animator;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.animator.target.setVisibility(View.GONE);
		this.animator.handler.sendEmptyMessage(0x1110);
		final Timer timer = new Timer();
		final TimerTask sequenceTask = new FlashSequenceTask(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					sequenceTask.run();
				} finally {
					// Cancelling in finally ends this one-shot Timer's thread even if the task
					// throws.
					timer.cancel();
				}
			}
		}, 0x3e9);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
