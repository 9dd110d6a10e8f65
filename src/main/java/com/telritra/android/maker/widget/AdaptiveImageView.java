/*
 * Sizes an image view to its bitmap while drawing so the bitmap keeps its aspect ratio at a fixed
 * height of 150 pixels. Each onDraw takes the bitmap's size, derives a width from the target
 * height, writes both into the layout params and then draws.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public class AdaptiveImageView extends AppCompatImageView {

    private int scaledWidth=0;
    /**
     * Row height in pixels that the width is derived from.
     */
    private int targetHeight=150;

    private float scale=0;

    public AdaptiveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdaptiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        this.measure(0,0);
        // A nine-patch returns here without drawing; past this check the drawable is expected to
        // be a BitmapDrawable.
        if (drawable.getClass() == NinePatchDrawable.class)
            return;

        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (copy.getWidth() == 0 || copy.getHeight() == 0) {
            return;
        }

        if (scaledWidth == 0) {
            scaledWidth = getWidth();
        }
        if (targetHeight == 0) {
            targetHeight = getHeight();
        }
        // 按目标高度等比例计算宽度
        scale = (float)targetHeight / (float)copy.getHeight();
        // Example: a 300x100 bitmap gives scale 150 / 100 = 1.5 and width round(300 * 1.5) = 450.
        scaledWidth = Math.round(copy.getWidth() * scale);

        //调整控件的大小
        ViewGroup.LayoutParams para;
        para = this.getLayoutParams();
        para.width = scaledWidth;
        para.height = targetHeight;
        // Setting the params asks for a new layout, so the computed size takes effect on the next
        // pass.
        this.setLayoutParams(para);
        super.onDraw(canvas);
    }
}
