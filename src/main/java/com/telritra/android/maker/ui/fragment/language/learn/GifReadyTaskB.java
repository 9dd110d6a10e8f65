/*
 * Handles a Glide GIF load for the clicked icon: plays it once, measures its total frame time, and
 * posts GifLoadRunnable2 after that time or the listener's delay, whichever is longer.
 * GifLoadRunnable2 then re-enables the view and loads icon.getSrcPath() into it. Frame delays come
 * from the decoder held by the drawable's frame loader, found through ReflectUtils.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifReadyTaskB implements com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
    final IconClickListener3 click;

    GifReadyTaskB(IconClickListener3 iconClickListener3) {
        this.click = iconClickListener3;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model,
            Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource dataSource,
            boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState status = resource.getConstantState();

            // Total of per-frame delays in milliseconds; 0 if the state, loader or decoder cannot
            // be found.
            int dur = 0;
            if (null != status) {

                Object mGif = ReflectUtils.getFieldValue(status, "frameLoader");

                if (null != mGif) {

                    Object gifDecoder = ReflectUtils.getFieldValue(mGif, "gifDecoder");
                    // Decoders other than StandardGifDecoder add nothing, leaving the listener's
                    // delay as the wait.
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
            // Example: frames of 80, 80, 80 and 160 ms sum to 400; with delay 500 the reload waits
            // 500 ms.
            int delay = dur > stepListener.delay ? dur : stepListener.delay;
            stepListener.imageView.postDelayed(new GifLoadRunnable2(this), delay);
        } catch (Exception e) {
            // On any exception the trace is printed and no reload is scheduled.
            e.printStackTrace();
        }
        // false leaves Glide to set the GIF on its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                boolean isFirstResource) {
        return false;
    }
}
