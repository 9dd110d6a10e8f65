package com.telritra.android.maker.ui.fragment.base;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends 0x2220 now and starts the pulse phase about 1002 ms later.
 */
class FlashCompleteTask extends TimerTask {

	final FlashSequenceTask sequence;

	FlashCompleteTask(FlashSequenceTask sequence) {
		super();
		this.sequence = sequence;
	}

	@Override
	public void run() {
		this.sequence.listener.animator.handler.sendEmptyMessage(0x2220);
		new Timer().schedule(new FlashPulseTask(this), 0x3ea);
	}
}
