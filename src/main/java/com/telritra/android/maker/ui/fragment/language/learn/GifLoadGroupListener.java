/*
 * Once a GIF has loaded, limits it to one loop and measures how long that loop takes. It then
 * posts a ClearIconsRunnable on the image view after that time, never sooner than the given
 * minimum delay. The loop length is the sum of per-frame delays from Glide's GifDecoder, which is
 * read by reflection through the drawable's constant state and frame loader. Returning false in
 * both callbacks leaves Glide to handle the resource or error on the target as usual.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.maker.widget.ReflectUtils;

/**
 * 故事类型5的GIF加载完成监听器
 */
class GifLoadGroupListener implements RequestListener<GifDrawable> {
    final ImageView view;
    final int delay;
    final IconGroup group;
    final FragmentLearnStoryFive fragment;

    GifLoadGroupListener(FragmentLearnStoryFive fragment, int delay, ImageView view, IconGroup group) {
        this.fragment = fragment;
        this.delay = delay;
        this.view = view;
        this.group = group;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        try {
            resource.setLoopCount(1);
            // 通过反射取出解码器，累加各帧时长，得到播放一次的总时长
            int totalDuration = 0;
            Drawable.ConstantState constantState = resource.getConstantState();
            if (constantState != null) {
                Object frameLoader = ReflectUtils.getFieldValue(constantState, "frameLoader");
                if (frameLoader != null) {
                    Object gifDecoder = ReflectUtils.getFieldValue(frameLoader, "gifDecoder");
                    if (gifDecoder != null && gifDecoder instanceof GifDecoder) {
                        for (int i = 0; i < resource.getFrameCount(); i++) {
                            int duration = ((GifDecoder) gifDecoder).getDelay(i);
                            totalDuration += duration;
                        }
                    }
                }
            }
            // Example: frames of 100, 100 and 200 ms sum to 400. With delay 500 the runnable runs
            // after 500 ms, and with delay 300 it runs after 400 ms.
            if (totalDuration <= delay) {
                totalDuration = delay;
            }
            view.postDelayed(new ClearIconsRunnable(this), totalDuration);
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
