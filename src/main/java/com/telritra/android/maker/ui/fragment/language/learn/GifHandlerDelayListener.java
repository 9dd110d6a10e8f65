/*
 * Glide listener that plays a loaded GIF once, adds up its frame delays and then sends two empty
 * messages through the parent's wm: 4661 after 600 ms, and 4662 after the GIF's length or the
 * parent's delay, whichever is longer.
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

class GifHandlerDelayListener implements RequestListener<GifDrawable> {
    final IconClickListener4 parent;

    GifHandlerDelayListener(IconClickListener4 parent) {
        this.parent = parent;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState constantState = resource.getConstantState();
            int duration = 0;
            if (constantState != null) {
                // Frame delays come from non-public fields read by name; a null at either step, or
                // a decoder of another type, leaves duration at 0, so the parent's delay alone
                // sets the wait.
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
            // Keeps the larger value: frames of 100, 100 and 200 ms sum to 400, and with delay
            // 1000 the wait becomes 1000.
            if (duration <= this.parent.delay) {
                duration = this.parent.delay;
            }
            this.parent.wm.sendEmptyMessageDelayed(4661, 600);
            this.parent.wm.sendEmptyMessageDelayed(4662, (long) duration);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returning false lets Glide still hand the drawable to its target; an exception thrown
        // before the sends is only printed, and then no message goes out.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }
}
