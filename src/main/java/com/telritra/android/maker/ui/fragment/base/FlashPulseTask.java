/*
 * Queues the pulse messages of IconFlashAnimator's chain, reaching the animator through
 * complete.sequence.listener.
 */
package com.telritra.android.maker.ui.fragment.base;

import java.util.TimerTask;

class FlashPulseTask extends TimerTask {

	final FlashCompleteTask complete;

	FlashPulseTask(FlashCompleteTask complete) {
		super();
		this.complete = complete;
	}

	@Override
	public void run() {
		for (int step = 0; step < this.complete.sequence.listener.animator.pulseCount; step++) {
			// Pulse k lands at 174*k ms, so pulseCount 2 gives 0x1238 at 174 and 348 ms, then
			// 0x1237 at 348 ms.
			this.complete.sequence.listener.animator.handler
				.sendEmptyMessageDelayed(0x1238, (step + 1) * 0xae);
			if (step == this.complete.sequence.listener.animator.pulseCount - 1) {
				this.complete.sequence.listener.animator.handler
					.sendEmptyMessageDelayed(0x1237, (step + 1) * 0xae);
			}
		}
	}
}
