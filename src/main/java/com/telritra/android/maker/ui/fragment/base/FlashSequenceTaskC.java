/*
 * Step phase of IconFlashAnimatorC's chain, same as FlashSequenceTask: queues stepCount 0x1236
 * messages 59 ms apart, then after the summed delay runs FlashCompleteTaskC, or sends 0x1237 when
 * pulseCount is not positive.
 */
package com.telritra.android.maker.ui.fragment.base;

import java.util.Timer;
import java.util.TimerTask;

class FlashSequenceTaskC extends TimerTask {

	final FadeOutEndListenerC listener;

	FlashSequenceTaskC(FadeOutEndListenerC listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		// Total delay of all steps, used to start the pulse phase once the steps are done
		int total = 0;
		for (int step = 0; step < this.listener.animator.stepCount;) {
			total += (++step) * 0x3b;
		}
		for (int step = 0; step < this.listener.animator.stepCount; step++) {
			this.listener.animator.handler.sendEmptyMessageDelayed(0x1236, 0x3b * (step + 1));
		}
		if (this.listener.animator.pulseCount > 0) {
			final Timer timer = new Timer();
			final TimerTask next = new FlashCompleteTaskC(this);
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					try {
						next.run();
					} finally {
						timer.cancel();
					}
				}
			}, total);
		} else {
			// Without a pulse phase this is the chain's final message; a stepCount of 0 or less
			// leaves total at 0, so it is sent at once.
			this.listener.animator.handler.sendEmptyMessageDelayed(0x1237, total);
		}
	}
}
