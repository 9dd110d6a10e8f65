/*
 * Glide listener for a voice icon's animated replacement image. When the gif is ready, it limits
 * it to one loop and gets the length of one play by summing each frame's delay, read through
 * reflection from the drawable's frame loader and decoder. It then posts BonusAnswerRunnable on
 * the image view after that length or the click listener's delayMillis, whichever is larger. Load
 * failures go to Glide's normal handling.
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

class GifAnimationListener implements RequestListener<GifDrawable> {
    final VoiceIconClickListener clickListener;

    GifAnimationListener(VoiceIconClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
        // Returning false lets Glide go on with its own failure handling; no follow-up runnable is
        // posted in this case.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable gifDrawable, Object o, Target<GifDrawable> target, DataSource dataSource, boolean b) {
        try {
            // 确保只播放一次
            gifDrawable.setLoopCount(1);
            int duration = 0;
            // 获取resource的ConstantState，GifFrameLoader和GifDecoder，
            // 并从GifDecoder获取GIF图片每一帧的延时时间delay，计算GIF图片完整播放一次的时间duration。
            Drawable.ConstantState constantState = gifDrawable.getConstantState();
            // A null at any step, or a decoder that is not StandardGifDecoder, leaves duration at
            // 0, so the wait falls back to delayMillis.
            if (null != constantState) {
                Object frameLoaderValue = ReflectUtils.getFieldValue(constantState, "frameLoader");
                if (null != frameLoaderValue) {
                    Object gifStateValue = ReflectUtils.getFieldValue(frameLoaderValue, "gifDecoder");
                    if (null != gifStateValue && gifStateValue instanceof StandardGifDecoder) {
                        StandardGifDecoder gifState = (StandardGifDecoder) gifStateValue;
                        for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                            // Decoder delays are in milliseconds, matching postDelayed; e.g. 10
                            // frames of 100 give 1000.
                            duration += gifState.getDelay(i);//每一帧的延时时间
                        }
                    }
                }
            }
            gifDrawable.setLoopCount(1);
            // Example: with delayMillis 1500, a 1000 gif posts after 1500, while a 2000 gif posts
            // after 2000.
            if (duration <= clickListener.delayMillis) {
                duration = clickListener.delayMillis;
            }
            clickListener.imageView.postDelayed(new BonusAnswerRunnable(this), duration);//延时，duration 延迟时间
        } catch (Exception e) {
            // If anything throws before the post, the trace is printed and no follow-up runs.
            e.printStackTrace();
        }
        // Returning false lets Glide still put the drawable into the image view.
        return false;
    }
}
