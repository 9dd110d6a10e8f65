/*
 * Glide listener that, once a GIF is decoded, plays it once and schedules two messages on the icon
 * click listener's handler. The first message follows after a fixed 600 ms; the second follows
 * after the GIF's total frame time, with listener.minDelay as the floor. The frame time is summed
 * from the decoder held inside Glide's frame loader, read reflectively through ReflectUtils.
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

class GifFrameMessageListener implements RequestListener<GifDrawable> {
    final IconClickListener listener;

    GifFrameMessageListener(IconClickListener listener) {
        this.listener=listener;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, and no message is sent.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState state = resource.getConstantState();
            // If the reflective reads give null or a non-GifDecoder, delay stays 0 and minDelay
            // alone decides the wait.
            int delay = 0;
            // Sum the frame delays read from Glide's internal decoder via reflection
            if (state != null) {
                Object frameLoader = ReflectUtils.getFieldValue(state, "frameLoader");
                if (frameLoader != null) {
                    Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                        GifDecoder decoder = (GifDecoder) gifDecoder;
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            delay += decoder.getDelay(i);
                        }
                    }
                }
            }
            resource.setLoopCount(1);
            // Example: three frames of 100 ms sum to 300; with minDelay 500 the second message is
            // sent after 500 ms, with minDelay 200 after 300 ms.
            int delayMills2Send = delay > listener.minDelay ? delay : listener.minDelay;

            // An exception thrown before these sends means neither message is posted.
            listener.handler.sendEmptyMessageDelayed(4661, 600L);
            listener.handler.sendEmptyMessageDelayed(4662, delayMills2Send);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // false lets Glide still set the drawable on its target.
        return false;
    }
}
