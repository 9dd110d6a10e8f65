/*
 * Glide listener for the replacement GIF of ReplacementImageClickListener's clickType 3 branch. It
 * makes the GIF play once, adds up its frame delays and posts GifReloadRunnableThird on the image
 * view after that sum or parent.minDelay, whichever is longer, so the original icon reappears once
 * the GIF is over.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifPlayDelayListenerThird implements RequestListener<GifDrawable> {
    final ReplacementImageClickListener parent;

    GifPlayDelayListenerThird(ReplacementImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState constantState = resource.getConstantState();
            int duration = 0;
            if (constantState != null) {
                // Both steps read non-public fields by name; if either returns null or the decoder
                // is of another type, duration remains 0 and minDelay alone sets the wait.
                Object frameLoaderObj = ReflectUtils.getFieldValue(constantState, "frameLoader");
                if (frameLoaderObj != null) {
                    Object decoderObj = ReflectUtils.getFieldValue(frameLoaderObj, "gifDecoder");
                    if (decoderObj != null && (decoderObj instanceof StandardGifDecoder)) {///解析持续时间
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            duration += ((StandardGifDecoder) decoderObj).getDelay(i);
                        }
                    }
                }
            }
            resource.setLoopCount(1);
            resource.getFrameCount();
            // Example: frames of 100 and 150 ms give 250, below a minDelay of 700, so the reload
            // waits 700 ms; no 1000 ms floor applies here.
            if (duration <= this.parent.minDelay) {
                duration = this.parent.minDelay;
            }
            this.parent.imageView.postDelayed(new GifReloadRunnableThird(this), (long) duration);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returning false lets Glide display the GIF; an exception before postDelayed, or a failed
        // load, leaves this listener with no reload posted.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }
}
