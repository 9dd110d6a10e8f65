// Stand-in for com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView: shows a (long)
// bitmap scaled to the view's width, panned by dragging when pan is enabled; double tap zooms to
// the double-tap scale and back when zoom is enabled. The minimum scale type and quick scale are
// kept as set; this view always fits the width at the minimum.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SubsamplingScaleImageView extends View {

    private Bitmap bitmap;
    private float scale;
    private float minScale;
    private float translateX;
    private float translateY;
    private boolean panEnabled = true;
    private boolean zoomEnabled = true;
    private boolean quickScaleEnabled = true;
    private int minimumScaleType;
    private int doubleTapZoomDuration;
    private float doubleTapZoomDpi = 160;
    private final Matrix matrix = new Matrix();
    private final GestureDetector detector;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (panEnabled) {
                    translateX -= dx;
                    translateY -= dy;
                    clamp();
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomEnabled && bitmap != null) {
                    float target = getResources().getDisplayMetrics().densityDpi / doubleTapZoomDpi;
                    scale = scale > minScale ? minScale : Math.max(minScale * 2, target);
                    clamp();
                    invalidate();
                }
                return true;
            }
        });
    }

    /**
     * Ignores the given state and always starts at the fitted width, unlike the library view,
     * which restores the saved scale and centre.
     */
    public void setImage(ImageSource source, ImageViewState state) {
        bitmap = source.bitmap;
        scale = 0;
        translateX = 0;
        translateY = 0;
        requestLayout();
        invalidate();
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    /**
     * The duration is stored but never used: a double tap here jumps at once, unlike the library
     * view, which animates the zoom over this time.
     */
    public void setDoubleTapZoomDuration(int duration) {
        this.doubleTapZoomDuration = duration;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    private void clamp() {
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        translateX = width <= getWidth() ? (getWidth() - width) / 2 : Math.max(getWidth() - width, Math.min(0, translateX));
        translateY = height <= getHeight() ? (getHeight() - height) / 2 : Math.max(getHeight() - height, Math.min(0, translateY));
    }

    /**
     * Only drags and double taps are handled, so there is no pinch zoom and no fling, unlike the
     * library view, which supports both.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        if (scale == 0) {
            minScale = scale = (float) getWidth() / bitmap.getWidth();
            clamp();
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(translateX, translateY);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
