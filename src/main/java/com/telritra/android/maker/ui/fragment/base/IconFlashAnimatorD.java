/*
 * Same flow as IconFlashAnimatorB: shows target and glow when the earlier animation starts, plays
 * the first resource animation on glow and the second on target when it ends, and hands the
 * target's end to FlashCompleteListenerD, which sends 0x2220 and then pulses via FlashPulseTaskD
 * using pulseCount and handler.
 */
package com.telritra.android.maker.ui.fragment.base;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.telritra.android.maker.R;

class IconFlashAnimatorD implements Animation.AnimationListener {

	final Context context;
	final Handler handler;
	final ImageView target;
	final ImageView glow;
	final int pulseCount;

	IconFlashAnimatorD(
		ImageView target,
		ImageView glow,
		Context context,
		Handler handler,
		int pulseCount
	) {
		super();
		this.target = target;
		this.glow = glow;
		this.context = context;
		this.handler = handler;
		// pulseCount is read later on Timer threads by FlashPulseTaskD; because it is final, it
		// stays fixed once set here.
		this.pulseCount = pulseCount;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Animation fadeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.drag_scale_transparent1);
		Animation scaleAnimation = AnimationUtils.loadAnimation(this.context, R.anim.drag_scale_transparent_max1);
		this.glow.startAnimation(fadeAnimation);
		this.target.startAnimation(scaleAnimation);
		scaleAnimation.setAnimationListener(new FlashCompleteListenerD(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		this.target.setVisibility(View.VISIBLE);
		this.glow.setVisibility(View.VISIBLE);
	}
}
