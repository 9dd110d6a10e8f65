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

/**
 * Once the replacement GIF is loaded, schedules message 4661 after 600 ms and message 4662 after
 * one full play of the GIF.
 */
class IconGifReadyListener5 implements RequestListener<GifDrawable> {
    final IconClickListener5 clickListener;

    IconGifReadyListener5(IconClickListener5 iconClickListener5) {
        this.clickListener = iconClickListener5;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(@Nullable GlideException glideException, Object obj, Target<GifDrawable> target, boolean z) {
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(GifDrawable gifDrawable, Object obj, Target<GifDrawable> target, DataSource dataSource, boolean z) {
        int i;
        try {
            gifDrawable.setLoopCount(1);
            Drawable.ConstantState constantState = gifDrawable.getConstantState();
            // Frame delays are read by reflection through frameLoader and gifDecoder. If either
            // lookup gives null, the duration stays 0.
            Object fieldValue = constantState != null ? ReflectUtils.getFieldValue(constantState, "frameLoader") : null;
            Object fieldValue2 = fieldValue != null ? ReflectUtils.getFieldValue(fieldValue, "gifDecoder") : null;
            if (fieldValue2 == null || !(fieldValue2 instanceof GifDecoder)) {
                i = 0;
            } else {
                // total play time of one loop of the gif
                i = 0;
                // Sums the per-frame delays. For example, 10 frames at 100 ms give 1000 ms.
                for (int i2 = 0; i2 < gifDrawable.getFrameCount(); i2++) {
                    i += ((GifDecoder) fieldValue2).getDelay(i2);
                }
            }
            gifDrawable.setLoopCount(1);
            IconClickListener5 iconClickListener5 = this.clickListener;
            // A total at or below minDelay, including the 0 from a failed lookup, is raised to
            // minDelay.
            if (i <= iconClickListener5.minDelay) {
                i = this.clickListener.minDelay;
            }
            iconClickListener5.handler.sendEmptyMessageDelayed(4661, 600L);
            this.clickListener.handler.sendEmptyMessageDelayed(4662, i);
            // Returning false lets Glide still place the drawable into the target.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
