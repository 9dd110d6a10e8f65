/*
 * Does what FadeOutEndListener does for IconFlashAnimatorC, except the target stays visible: when
 * the target's animation ends it sends 0x1110, then 1001 ms later runs FlashSequenceTaskC.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.view.animation.Animation;

import java.util.Timer;
import java.util.TimerTask;

class FadeOutEndListenerC implements Animation.AnimationListener {

	final IconFlashAnimatorC animator;

	FadeOutEndListenerC(IconFlashAnimatorC animator) {
		super();
		this.animator = animator;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.animator.handler.sendEmptyMessage(0x1110);
		final Timer timer = new Timer();
		final TimerTask sequenceTask = new FlashSequenceTaskC(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					// sequenceTask is only called directly here and is never scheduled itself.
					sequenceTask.run();
				} finally {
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
