/*
 * Glide callback for a clicked icon's gif. It limits playback to one loop and totals the frame
 * delays. It then schedules handler message 4661 after 600 and 4662 after that total, raised to
 * minLoopDelay when the total is shorter.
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

class IconGifReadyListener6 implements RequestListener<GifDrawable> {
    final IconClickListener6 iconClickListener;

    IconGifReadyListener6(IconClickListener6 iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState constantState = resource.getConstantState();
            int delay = 0;
            // sum of all frame delays, read from the gif decoder via reflection
            if (constantState != null) {
                // If any reflective lookup yields null or a non-decoder, delay stays 0 and
                // minLoopDelay takes over.
                Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                if (frameLoader != null) {
                    Object decoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (decoder != null && (decoder instanceof GifDecoder)) {
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            delay += ((GifDecoder) decoder).getDelay(i);
                        }
                    }
                }
            }
            resource.setLoopCount(1);
            // Example: ten frames of 100 sum to 1000; with minLoopDelay 1500, message 4662 is sent
            // after 1500.
            if (delay <= iconClickListener.minLoopDelay) {
                delay = iconClickListener.minLoopDelay;
            }
            iconClickListener.handler.sendEmptyMessageDelayed(4661, 600);
            iconClickListener.handler.sendEmptyMessageDelayed(4662, (long) delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false lets Glide still put the gif into the target image view.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Nothing is scheduled on failure, and false leaves Glide's normal failure handling in
        // place.
        return false;
    }
}
