/*
 * Waits for a Glide-loaded GIF to play once, then posts GifLoadRunnable1 on the clicked image
 * view, which re-enables it and loads icon.getSrcPath() into it. The wait is the GIF's total frame
 * time, summed from the decoder reached through ReflectUtils. It is raised to the listener's own
 * delay when that is longer.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifLoadListener1 implements com.bumptech.glide.request.RequestListener<com.bumptech.glide.load
        .resource.gif.GifDrawable> {

    final IconClickListener3 click;

    GifLoadListener1(IconClickListener3 listener3) {
        this.click = listener3;
    }

    /**
     * Returning false leaves Glide free to deliver the drawable to its target, so the GIF shows
     * while the reload is pending.
     */
    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object
            model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource
            dataSource, boolean
            isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState status = resource.getConstantState();
            // dur sums per-frame delays in milliseconds and stays 0 when the constant state or
            // frame loader is missing.
            int dur = 0;
            if (null != status) {
                Object mGif = ReflectUtils.getFieldValue(status, "frameLoader");
                if (null != mGif) {
                    Object gifDecoder = ReflectUtils.getFieldValue(mGif, "gifDecoder");
                    // When the decoder is not a StandardGifDecoder, no durations are added and only
                    // minDelay applies.
                    if (null != gifDecoder && gifDecoder instanceof StandardGifDecoder) {
                        StandardGifDecoder decoder = (StandardGifDecoder) gifDecoder;
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            dur += decoder.getDelay(i);
                        }
                    }
                }
            }
            resource.setLoopCount(1);
            resource.getFrameCount();
            final IconClickListener3 stepListener = click;
            // Example: frames of 100, 100 and 200 ms give dur 400; with click.delay 300 the reload
            // runs after 400 ms, with 600 after 600 ms.
            int delay = dur > stepListener.delay ? dur : stepListener.delay;
            stepListener.imageView.postDelayed(new GifLoadRunnable1(this), delay);

        } catch (Exception e) {
            // Any exception, including a failed field lookup, is printed and no reload is posted.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean
                                        isFirstResource) {
        // false lets Glide carry on with its normal failure handling for the target.
        return false;
    }
}
