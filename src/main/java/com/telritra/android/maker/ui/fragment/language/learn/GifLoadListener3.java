/*
 * Plays a Glide-loaded GIF once for the clicked icon, then, after the animation's length, posts
 * GifLoadRunnable3 to re-enable the view and load icon.getSrcPath() into it. The length is the sum
 * of per-frame delays from the decoder found through ReflectUtils. It is raised to the listener's
 * delay when that is larger.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifLoadListener3 implements com.bumptech.glide.request.RequestListener<com.bumptech.glide.load
        .resource.gif.GifDrawable> {

    final IconClickListener3 click;

    GifLoadListener3(IconClickListener3 listener3) {
        this.click = listener3;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object
            model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource
            dataSource, boolean
            isFirstResource) {
        try {
            // setLoopCount(1) limits playback to one pass, so one sum of frame delays covers it.
            resource.setLoopCount(1);
            Drawable.ConstantState status = resource.getConstantState();
            int dur = 0;
            if (null != status) {
                Object mGif = ReflectUtils.getFieldValue(status, "frameLoader");
                if (null != mGif) {
                    Object gifDecoder = ReflectUtils.getFieldValue(mGif, "gifDecoder");
                    // Only a StandardGifDecoder is read; any other decoder, or a null earlier,
                    // leaves dur at 0 so the listener's delay is used.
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
            // Example: 12 frames at 50 ms give 600; with delay 300 the runnable fires after 600
            // ms.
            int delay = dur > stepListener.delay ? dur : stepListener.delay;
            stepListener.imageView.postDelayed(new GifLoadRunnable3(this), delay);

        } catch (Exception e) {
            // A thrown exception skips postDelayed, so nothing reloads the view.
            e.printStackTrace();
        }

        // false lets Glide still put the drawable into its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean
                                        isFirstResource) {
        return false;
    }
}
