/*
 * Runs when Glide has decoded the replacement GIF for a PianoSecondaryClickListener click. It sums
 * the per-frame delays to get the length of one loop. It then queues handler message 4661 at 600
 * ms and 4662 at that length, raised to the parent's minDelay if shorter. Frame delays are read by
 * reflection on the drawable's frameLoader and gifDecoder fields. If either field is absent, the
 * total stays 0 and minDelay is used. Returning false lets Glide display the GIF as usual.
 */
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
 * 动图就绪监听器
 */
class PianoGifReadyListener implements RequestListener<GifDrawable> {
    final PianoSecondaryClickListener parent;

    PianoGifReadyListener(PianoSecondaryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        int paths;

        try {
            // Plays once, so the summed delay matches what the user sees.
            resource.setLoopCount(1);
            paths = 0;
            //获取每一帧的延迟
            Drawable.ConstantState state = resource.getConstantState();
            //获取到FrameLoader对象
            if (state != null) {
                Object frameLoader = ReflectUtils.getFieldValue(state, "frameLoader");
                if (frameLoader != null) {
                    // 得到gifDecoder,从而来得到延时时间
                    Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                        // For example, three frames of 100, 100 and 120 ms give 320.
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            int delayIn = ((GifDecoder) gifDecoder).getDelay(i);
                            paths += delayIn;
                        }
                    }
                }
            }

            resource.setLoopCount(1);

            // With minDelay 500, a 320 ms GIF still waits 500 ms before 4662.
            if (paths <= parent.minDelay) {
                paths = parent.minDelay;
            }

            parent.wm.sendEmptyMessageDelayed(4661, 600);
            parent.wm.sendEmptyMessageDelayed(4662, paths);
        } catch (Exception ex) {
            // An exception only prints a stack trace, and no message is queued.
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // A failed load queues neither message for this click.
        return false;
    }
}
