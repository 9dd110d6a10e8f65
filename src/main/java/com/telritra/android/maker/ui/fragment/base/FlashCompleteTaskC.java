/*
 * Same as FlashCompleteTask for IconFlashAnimatorC's chain: it is started by FlashSequenceTaskC,
 * sends 0x2220, and after 1002 ms runs FlashPulseTaskC, cancelling its Timer once done.
 */
package com.telritra.android.maker.ui.fragment.base;

import java.util.Timer;
import java.util.TimerTask;

class FlashCompleteTaskC extends TimerTask {

	final FlashSequenceTaskC sequence;

	FlashCompleteTaskC(FlashSequenceTaskC sequence) {
		super();
		this.sequence = sequence;
	}

	@Override
	public void run() {
		this.sequence.listener.animator.handler.sendEmptyMessage(0x2220);
		final Timer timer = new Timer();
		final TimerTask pulse = new FlashPulseTaskC(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					pulse.run();
				} finally {
					timer.cancel();
				}
			}
		}, 0x3ea);
	}
}
