/*
 * Lets a Glide-loaded GIF for the clicked icon play once, then posts an ImageLoadTask built from
 * this listener on the image view. The post waits for the GIF's summed frame delays or the
 * listener's delay, whichever is longer. The decoder is reached through ReflectUtils via the
 * drawable's constant state and frame loader.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class ImageRetryTask implements com.bumptech.glide.request.RequestListener<com.bumptech.glide.load
    .resource.gif.GifDrawable> {

    final IconClickListener3 listener;

    ImageRetryTask(IconClickListener3 iconClickListener3) {
        this.listener = iconClickListener3;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object
        model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource
                                       dataSource, boolean
                                           isFirstResource) {
        try {
            // One loop only, so the summed frame delays bound the playback.
            resource.setLoopCount(1);
            Drawable.ConstantState status = resource.getConstantState();

            // total play time of all frames, read from the decoder via reflection
            int dur = 0;
            if (null != status) {

                Object mGif = ReflectUtils.getFieldValue(status,
                    "frameLoader");

                if (null != mGif) {

                    Object gifDecoder = ReflectUtils.getFieldValue(mGif, "gifDecoder");
                    // Only a StandardGifDecoder contributes; any other decoder, or a null at an
                    // earlier step, keeps dur at 0.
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
            final IconClickListener3 stepListener = listener;
            // Example: frames of 100, 150 and 250 ms give 500; with delay 700 the task is posted
            // after 700 ms, with delay 200 after 500 ms.
            int delay = dur > stepListener.delay ? dur : stepListener.delay;
            stepListener.imageView.postDelayed(new ImageLoadTask(this), delay);
        } catch (Exception e) {
            // An exception is printed and skips the post, so no ImageLoadTask runs.
            e.printStackTrace();
        }
        // false keeps Glide's normal delivery of the drawable to the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e,
                                Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable>
                                    target, boolean isFirstResource) {
        // false hands failure handling back to Glide.
        return false;
    }

}
