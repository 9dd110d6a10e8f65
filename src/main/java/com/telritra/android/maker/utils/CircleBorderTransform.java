/*
 * Glide calls transform with a decoded bitmap. It crops the centred square, paints it through a
 * BitmapShader as a filled circle on a pooled ARGB_8888 bitmap of that size, then strokes the
 * border inside the edge. equals, hashCode and updateDiskCacheKey all use colour and width, so
 * Glide's caches keep results with different borders apart.
 */
package com.telritra.android.maker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transform for avatars: the centre square of the picture cut to a circle, with a ring of
 * borderWidth pixels in borderColor drawn on its edge (no ring when the width is 0).
 */
public class CircleBorderTransform extends BitmapTransformation {

    /**
     * Prefixes the cache keys so they differ from keys built by other transformations.
     */
    private static final String ID = "com.telritra.android.maker.utils.CircleBorderTransform";

    private final int borderColor;
    private final int borderWidth;

    public CircleBorderTransform(Context context) {
        // White colour with width 0, so the ring step is skipped.
        this(context, Color.WHITE, 0);
    }

    public CircleBorderTransform(Context context, int borderColor, int borderWidth) {
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 300x200 picture gives size 200, x 50, y 0. outWidth and outHeight are not
        // used, so the result is always size by size.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap square = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle lies wholly within the square, so the CLAMP tiling never shows.
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(borderColor);
            border.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the bitmap. Example: size 200 and width 10 give a path radius
            // of 95, painted from 90 to 100.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleBorderTransform && ((CircleBorderTransform) o).borderColor == borderColor
                && ((CircleBorderTransform) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        // Built from the same text as the disk key, so transforms that are equal also hash
        // equally.
        return (ID + borderColor + "_" + borderWidth).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderColor + "_" + borderWidth).getBytes(CHARSET));
    }
}
