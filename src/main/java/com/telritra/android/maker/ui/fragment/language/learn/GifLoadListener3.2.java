/*
 * Glide request listener for a GIF. When the drawable is ready, it reaches the drawable's
 * frameLoader and gifDecoder fields through reflection to total the per-index values, then posts a
 * DelayedViewRemover after that total or minDelay, whichever is longer. Both callbacks return
 * false, so Glide carries on with its default handling of the target.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.i.a_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifLoadListener3 implements RequestListener<GifDrawable> {
    final FragmentLearnStoryFive fragment;
    final int minDelay;
    final ImageView imageView;
    final View view;

    GifLoadListener3(FragmentLearnStoryFive fragment, int minDelay, ImageView imageView, View view) {
        this.fragment = fragment;
        this.minDelay = minDelay;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            int totalDelay = 0;
            resource.n(1);
            // Sum the frame delays through the drawable's internal decoder to get one loop's duration
            Drawable.ConstantState constantState = resource.getConstantState();
            // Each reflective lookup is null-checked, and the decoder must be an a_2. If any check
            // fails, totalDelay stays 0 and minDelay is used.
            if (constantState != null) {
                Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                if (frameLoader != null) {
                    Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (gifDecoder != null && gifDecoder instanceof a_2) {
                        int frameCount = resource.f();
                        int i = 0;

                        // Adds e(i) for every index below f(); with a count of 0, the total stays
                        // 0.
                        while (i < frameCount) {
                            totalDelay += ((a_2) gifDecoder).e(i++);
                        }
                    }
                }
            }

            resource.n(1);
            // The larger value wins. A total of 1000 with minDelay 1500 waits 1500; a total of
            // 2000 waits 2000.
            int delay = minDelay;
            if (totalDelay > minDelay) {
                delay = totalDelay;
            }

            imageView.postDelayed(new DelayedViewRemover(this), delay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }
}
