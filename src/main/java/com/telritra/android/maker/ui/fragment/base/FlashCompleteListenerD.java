/*
 * Ends IconFlashAnimatorD's chain: when the target's animation ends it sends 0x2220, then 1002 ms
 * later runs FlashPulseTaskD to queue the pulse messages, with no step phase before it.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.view.animation.Animation;

import java.util.Timer;
import java.util.TimerTask;

class FlashCompleteListenerD implements Animation.AnimationListener {

	final IconFlashAnimatorD animator;

	FlashCompleteListenerD(IconFlashAnimatorD animator) {
		super();
		this.animator = animator;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.animator.handler.sendEmptyMessage(0x2220);
		final Timer timer = new Timer();
		final TimerTask pulse = new FlashPulseTaskD(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					pulse.run();
				} finally {
					// Without this cancel the Timer's thread would outlive its single task.
					timer.cancel();
				}
			}
		}, 0x3ea);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
