/*
 * Glide listener that plays a loaded GIF once and then removes targetView from the fragment's drag
 * icon container. The removal waits for the GIF's total frame time or minDelay, whichever is
 * larger. The frame delays are summed from Glide's internal decoder through reflection, then a
 * ViewRemoveTask is posted on imageView.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.maker.widget.ReflectUtils;

class GifRemoveDelayListener implements RequestListener<GifDrawable> {
    final FragmentLearnStoryFive fragment;
    /**
     * Lower bound in milliseconds on the wait before removal.
     */
    final int minDelay;
    /**
     * Used only for its message queue: postDelayed runs the removal task on this view's UI thread.
     */
    final ImageView imageView;
    /**
     * The view removed when the wait ends; it may differ from imageView.
     */
    final View targetView;

    GifRemoveDelayListener(FragmentLearnStoryFive fragment, int minDelay, ImageView imageView, View targetView) {
        this.fragment=fragment;
        this.minDelay=minDelay;
        this.imageView=imageView;
        this.targetView=targetView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // On failure nothing is scheduled, so targetView stays in place.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            Drawable.ConstantState state = resource.getConstantState();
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
            // E.g. ten frames of 80 ms give 800; with minDelay 1000 the removal waits 1000 ms. If
            // reflection yields no decoder, delay is 0 and minDelay is used.
            delay = delay > minDelay ? delay : minDelay;
            imageView.postDelayed(new ViewRemoveTask(this), delay);
        } catch (Exception e) {
            // Any exception before posting skips the removal, leaving targetView in place.
            e.printStackTrace();
        }

        return false;
    }
}
