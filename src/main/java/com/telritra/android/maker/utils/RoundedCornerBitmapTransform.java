/*
 * A Glide bitmap transformation that center-crops the source to the requested aspect ratio and
 * draws it with rounded corners. transform finds the largest crop of that ratio that fits the
 * source, scales the corner radius to the crop's pixel size, and paints the source into a pooled
 * ARGB_8888 bitmap through a shader. Corners not enabled through setRoundedCorners are then
 * painted square again.
 */
package com.telritra.android.maker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornerBitmapTransform implements Transformation<Bitmap> {

	private BitmapPool bitmapPool;
	private float radius;
	/**
	 * All four flags start false, so until setRoundedCorners is called every corner ends up
	 * square.
	 */
	private boolean roundTopLeft;
	private boolean roundTopRight;
	private boolean roundBottomLeft;
	private boolean roundBottomRight;

	public RoundedCornerBitmapTransform(Context context, float radius) {
		bitmapPool = Glide.get(context).getBitmapPool();
		this.radius = radius;
	}

	@NonNull
	@Override
	public Resource<Bitmap> transform(@NonNull Context outContext, @NonNull Resource<Bitmap> resource, int outWidth,
							   int outHeight) {
		Bitmap source = resource.get();
		int widthTmp = 0;
		int heightTmp = 0;
		// For a wide target the crop keeps the full source width, e.g. source 1000x800 with out
		// 200x100 gives 1000x500; if that height exceeds the source, the full height is kept and
		// the width is derived instead.
		if (outWidth > outHeight) {
			widthTmp = source.getWidth();
			heightTmp = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
			if (heightTmp > source.getHeight()) {
				heightTmp = source.getHeight();
				widthTmp = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
			}
		} else if (outWidth < outHeight) {
			heightTmp = source.getHeight();
			widthTmp = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
			if (widthTmp > source.getWidth()) {
				widthTmp = source.getWidth();
				heightTmp = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
			}
		} else {
			// A square target takes the shorter source side for both dimensions.
			widthTmp = Math.min(source.getWidth(), source.getHeight());
			heightTmp = widthTmp;
		}

		// The radius is meant in output pixels, so it is scaled by crop height over outHeight; in
		// the example above, 500/100 makes it five times larger.
		float radius = this.radius * ((float) heightTmp / (float) outHeight);

		Bitmap result = bitmapPool.get(widthTmp, heightTmp, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(widthTmp, heightTmp, Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		// The offsets center the crop: (800 - 500) / 2 gives dy 150, so the shader is shifted up
		// 150 pixels.
		int dx = (source.getWidth() - widthTmp) / 2;
		int dy = (source.getHeight() - heightTmp) / 2;
		if (dx != 0 || dy != 0) {
			Matrix matrix = new Matrix();
			matrix.setTranslate(-dx, -dy);
			shader.setLocalMatrix(matrix);
		}
		paint.setShader(shader);
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);

		// 不需要圆角的角用直角覆盖
		if (!roundTopLeft) {
			// Each overlay repaints a radius-sized square with the same shader, covering the
			// rounded edge of that corner.
			canvas.drawRect(0f, 0f, radius, radius, paint);
		}
		if (!roundTopRight) {
			canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
		}
		if (!roundBottomLeft) {
			canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
		}
		if (!roundBottomRight) {
			canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
					canvas.getHeight(), paint);
		}

		// The returned bitmap keeps the crop size, not outWidth by outHeight, and carries the pool
		// so Glide can recycle it.
		return BitmapResource.obtain(result, bitmapPool);
	}

	public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
		this.roundTopLeft = roundTopLeft;
		this.roundTopRight = roundTopRight;
		this.roundBottomLeft = roundBottomLeft;
		this.roundBottomRight = roundBottomRight;
	}


	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

	}
}
