/*
 * Loads images for the picture selector through Glide, behind one lazily created shared instance.
 * Plain loads and GIF loads go straight into the ImageView. Grid thumbnails and folder covers are
 * downsized and center-cropped with a placeholder, and covers also get rounded corners. The two
 * long-image loads decode to a Bitmap and use its width and height to show either the ImageView or
 * the SubsamplingScaleImageView, hiding the other. Only one of those two reports the start and end
 * of loading through OnImageCompleteCallback.
 */
package com.telritra.android.maker.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.telritra.android.maker.R;

/**
 * 描述：Glide加载引擎
 *
 */
public class GlideImageEngine implements ImageEngine {

    /**
     * Created on the first getInstance call and shared afterwards; the private constructor leaves
     * getInstance as the only way to obtain one.
     */
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        // The first check skips the lock once the instance exists; the second check, under the
        // lock, keeps two racing threads from each building one.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }


    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView) {
        // Glide picks the decoded type itself, so an animated GIF URL still plays here.
        Glide.with(context).load(url).into(imageView);
    }


    /**
     * 加载图片，长图使用 SubsamplingScaleImageView 显示，并通过回调通知加载状态
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // Decoding as a Bitmap gives the width and height needed to choose between the two views
        // before anything is shown.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Calling super keeps ImageViewTarget's placeholder handling, then the caller's
                // loading indicator is shown.
                super.onLoadStarted(placeholder);
                if (null != callback) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load must hide the indicator or it would stay on screen; super sets any
                // error drawable on the ImageView.
                super.onLoadFailed(errorDrawable);
                if (null != callback) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable final Bitmap resource) {
                // The indicator is hidden before the null check, so even a null resource, which
                // Glide passes when it clears the target, ends the loading state.
                if (null != callback) {
                    callback.onHideLoading();
                }
                if (null != resource) {
                    // The two visibility lines below always leave exactly one of the views shown,
                    // so a view pair reused from an earlier long image never shows both.
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        // Zoom, pan and quick scale let a tall image be read by pinching and
                        // scrolling instead of being shrunk to fit.
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * 加载图片，长图使用 SubsamplingScaleImageView 显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            protected void setResource(@Nullable final Bitmap resource) {
                // This uses the same view choice as the callback version, but there are no start
                // or failure hooks, so a failed load never changes which view is visible.
                if (null != resource) {
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests a 200 by 200 pixel center crop whatever the size of the grid cell, showing the
        // placeholder until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 加载目录封面图片
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        // sizeMultiplier scales the override, so the cover decodes at 0.5 × 180 = 90 pixels a side
        // before the center crop.
        requestBuilder.override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces BitmapImageViewTarget's plain
                        // setImageBitmap, so the bitmap is wrapped in a RoundedBitmapDrawable with
                        // corners of radius 8 pixels.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif decodes to a GifDrawable so the animation plays; a source that Glide cannot decode
        // as a GIF fails this load instead of falling back to a still image.
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
        requestBuilder.load(url);
        requestBuilder.into(imageView);
    }
}
