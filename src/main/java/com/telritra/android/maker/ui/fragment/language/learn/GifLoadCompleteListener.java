/*
 * Sets a loaded replacement GIF to play once and times the follow-up handler messages to its
 * length. The length comes from reading Glide's private frameLoader and gifDecoder fields by
 * reflection and summing each frame's delay. The total is raised to the click listener's minDelay
 * and used for message 4662, while message 4661 is posted after 600 ms.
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

class GifLoadCompleteListener implements RequestListener<GifDrawable> {
    final IconClickListener2 listener;

    GifLoadCompleteListener(IconClickListener2 listener){
        this.listener = listener;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            int duration = 0;
            // 通过反射取得 GIF 解码器，累加每一帧的时长
            Drawable.ConstantState cs = resource.getConstantState();
            if (cs != null) {
                Object frameLoader= ReflectUtils.getFieldValue(cs, "frameLoader");
                if (frameLoader != null) {
                    Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (gifDecoder != null && gifDecoder instanceof StandardGifDecoder) {
                        // Example: three frames of 100 ms give 300, and with minDelay 500 the wait
                        // becomes 500. If any reflective read returns null or another decoder
                        // type, duration stays 0 and minDelay is used.
                        for (int i=0; i<resource.getFrameCount(); i++){
                            duration += ((StandardGifDecoder) gifDecoder).getDelay(i);
                        }
                    }
                }
            }
            resource.setLoopCount(1);
            int delay = duration;
            if(delay <=listener.minDelay){
                delay = listener.minDelay;
            }

            listener.handler.sendEmptyMessageDelayed(4661, 600);
            listener.handler.sendEmptyMessageDelayed(4662, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false lets Glide put the drawable into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // On a failed load neither message is posted.
        return false;
    }
}
