/*
 * Glide listener that, once a GIF is ready, sets it to play one loop, estimates that loop's length
 * from the frame delays, and posts a StoryImageLoadRunnable on the view after that time. The
 * runnable is built from this listener, which is how the fragment, icon and group fields reach it.
 * A failed load posts nothing, so the runnable's work never happens.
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
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.widget.ReflectUtils;

import pl.droidsonroids.gif.GifImageView;

class GifLoadListener2 implements RequestListener<GifDrawable> {
    final FragmentLearnStoryFive fragment;
    final GifImageView view;
    final Icon icon;
    final IconGroup group;

    GifLoadListener2(FragmentLearnStoryFive fragment, GifImageView view, Icon icon, IconGroup group) {
        this.fragment = fragment;
        this.view = view;
        this.icon = icon;
        this.group = group;
    }

    @Override
    public boolean onResourceReady(GifDrawable drawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            drawable.setLoopCount(1);
            // duration stays 0 when any reflective step returns null or the decoder isn't a
            // StandardGifDecoder; the runnable is then posted with no delay.
            int duration = 0;
            Drawable.ConstantState constantState = drawable.getConstantState();
            Object frameLoader;
            Object gifDecoder;
            // Sum the frame delays of the decoder, read via reflection, to get the length of one loop.
            if (constantState != null && (frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader")) != null && (gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder")) != null && (gifDecoder instanceof StandardGifDecoder)) {
                // Example: three frames with delays of 100, 100 and 200 ms give a duration of 400
                // ms.
                for (int i = 0; i < drawable.getFrameCount(); i++) {
                    duration += ((StandardGifDecoder) gifDecoder).getDelay(i);
                }
            }
            drawable.setLoopCount(1);
            drawable.getFrameCount();
            this.view.postDelayed(new StoryImageLoadRunnable(this), duration);
        } catch (Exception e) {
            // On an exception the stack trace is printed and no runnable is posted.
            e.printStackTrace();
        }
        // Returning false lets Glide go on to put the drawable into its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }
}
