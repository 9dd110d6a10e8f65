/*
 * Glide listener for the replacement GIF that IconClickListener5 loads. When the GIF is ready, it
 * limits playback to one loop. It then reads Glide's internal GifDecoder by reflection, going
 * through the drawable's constant state and frame loader, and sums the frame delays into one
 * loop's length. That length schedules the click listener's handler messages. Both callbacks
 * return false, so Glide still sets the result on the target.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class IconGifReadyListener5 implements RequestListener<GifDrawable> {
    final IconClickListener5 clickListener;

    IconGifReadyListener5(IconClickListener5 iconClickListener5) {
        this.clickListener = iconClickListener5;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // No messages are posted for a failed load, so messages 4661 and 4662 stay cancelled from
        // the click.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        int loopDuration;
        try {
            gifDrawable.setLoopCount(1);
            Drawable.ConstantState constantState = gifDrawable.getConstantState();
            // The private frameLoader and gifDecoder fields are read by name. If either lookup
            // yields null or a non-GifDecoder, the loop length stays 0.
            Object frameLoader = constantState != null ? ReflectUtils.getFieldValue(constantState, "frameLoader") : null;
            Object gifDecoder = frameLoader != null ? ReflectUtils.getFieldValue(frameLoader, "gifDecoder") : null;
            if (gifDecoder == null || !(gifDecoder instanceof GifDecoder)) {
                loopDuration = 0;
            } else {
                // total play time of one loop of the gif
                loopDuration = 0;
                // For example, 10 frames of 100 ms each give 1000 ms.
                for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                    loopDuration += ((GifDecoder) gifDecoder).getDelay(i);
                }
            }
            gifDrawable.setLoopCount(1);
            IconClickListener5 iconClickListener5 = this.clickListener;
            // Clamps the wait to the minimum: a 400 ms loop with minDelay 800 waits 800 ms, and a
            // zero length also becomes minDelay.
            if (loopDuration <= iconClickListener5.minDelay) {
                loopDuration = this.clickListener.minDelay;
            }
            // This is the same schedule as the non-GIF path, with the measured loop length in
            // place of delayMs.
            iconClickListener5.handler.sendEmptyMessageDelayed(4661, 600L);
            this.clickListener.handler.sendEmptyMessageDelayed(4662, loopDuration);
            return false;
        } catch (Exception e) {
            // Any exception skips scheduling both messages.
            e.printStackTrace();
            return false;
        }
    }
}
