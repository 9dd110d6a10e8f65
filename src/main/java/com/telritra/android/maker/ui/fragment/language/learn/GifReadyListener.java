/*
 * Removes a drag-feedback view after its GIF has played once. When Glide delivers the GIF, the
 * listener limits it to a single loop and estimates its play time by summing the delay of each
 * frame. It then posts RemoveDragIconTask on the image view after that time, but never sooner than
 * minDelay.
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

class GifReadyListener implements RequestListener<GifDrawable> {
    /**
     * Lower bound in milliseconds on the wait before removal. It is also the wait used when no
     * frame delays could be read.
     */
    final int minDelay;
    final ImageView imageView;
    final View view;
    final FragmentLearnStoryFive fragment;

    GifReadyListener(
            final FragmentLearnStoryFive fragment, final int minDelay,
            final ImageView imageView,
            final View view) {
        this.fragment = fragment;
        this.minDelay = minDelay;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public boolean onResourceReady(final GifDrawable resource, final Object model,
                      final Target<GifDrawable> target,
                      final DataSource dataSource, final boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            // Sum the frame delays read from the decoder to remove the view once the GIF has played
            int duration = 0;
            final Drawable.ConstantState constantState = resource.getConstantState();
            if (constantState != null) {
                // Reaches the decoder through Glide's non-public field names. If either field is
                // missing, duration stays 0 and minDelay is used.
                final Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                if (frameLoader != null) {
                    final Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            duration += ((GifDecoder) gifDecoder).getDelay(i);
                        }
                    }
                }
            }
            resource.setLoopCount(1);
            // For example, three frames of 100 ms each give 300. With a minDelay of 500 the wait
            // becomes 500.
            if (duration <= minDelay) {
                duration = minDelay;
            }
            imageView.postDelayed(new RemoveDragIconTask(this), duration);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Returning false lets Glide go on and set the GIF on its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<GifDrawable> target, final boolean isFirstResource) {
        return false;
    }
}
