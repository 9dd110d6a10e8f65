/*
 * Queues the pulse messages for IconFlashAnimatorB's chain, using its pulseCount and handler.
 */
package com.telritra.android.maker.ui.fragment.base;

import java.util.TimerTask;

class FlashPulseTaskB extends TimerTask {

	final FlashCompleteListenerB listener;

	FlashPulseTaskB(FlashCompleteListenerB listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		for (int step = 0; step < this.listener.animator.pulseCount; step++) {
			this.listener.animator.handler
				.sendEmptyMessageDelayed(0x1238, (step + 1) * 0xae);
			// 0x1237 is sent after the last pulse with the same delay, so it is handled after that
			// pulse; pulseCount 0 sends nothing.
			if (step == this.listener.animator.pulseCount - 1) {
				this.listener.animator.handler
					.sendEmptyMessageDelayed(0x1237, (step + 1) * 0xae);
			}
		}
	}
}
