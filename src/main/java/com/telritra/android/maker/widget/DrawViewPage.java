/*
 * Records finger strokes as path and paint pairs in savePath and repaints them all on every draw.
 * A stroke enters the list on ACTION_DOWN, so it shows while it is being drawn. Moves extend its
 * path, and ACTION_UP or ACTION_CANCEL ends it and notifies the listener. The tool, colour and
 * size are read only when a stroke starts, so changing them affects the next stroke. Undo, clear
 * and the end of a stroke go through changed(), which repaints and hands the listener the view's
 * own list, not a copy.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telritra.android.maker.data.DrawData;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing page: the finger draws strokes with the current tool (DRAW_TYPE 0 pen, 1 pencil,
 * 2 crayon, 3 fluorescent pen, 4 square eraser, 5 round eraser), colour and size. The strokes are
 * kept (getSavePath) for undo and clearing, and can be painted onto a picture (mergeDrawing).
 */
public class DrawViewPage extends View {

    public interface DrawListener {
        void onDraw(List<DrawData> draws);
    }

    /**
     * Drawn in order, so a later eraser stroke removes only the strokes added before it.
     */
    private final List<DrawData> savePath = new ArrayList<>();
    private int DRAW_TYPE = 0;
    private int paintColor = Color.RED;
    private int paintSize = 10;
    /**
     * Non-null only between ACTION_DOWN and the end of the same gesture; move and up events
     * without it are ignored.
     */
    private Path currentPath;
    private Paint currentPaint;
    /**
     * The previous touch point, updated after every event and used as the curve's control point on
     * the next move.
     */
    private float lastX, lastY;
    private DrawListener listener;

    public DrawViewPage(Context context) {
        super(context);
    }

    public DrawViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawListener(DrawListener listener) {
        this.listener = listener;
    }

    public int getDRAW_TYPE() {
        return DRAW_TYPE;
    }

    public void setDrawType(int drawType) {
        this.DRAW_TYPE = drawType;
    }

    public int getCurrentPaintColor() {
        return paintColor;
    }

    public void updatePaintColor(int color) {
        this.paintColor = color;
    }

    public int getCurrentPaintSize() {
        return paintSize;
    }

    public void updatePaintSize(int size) {
        this.paintSize = size;
    }

    public List<DrawData> getSavePath() {
        return savePath;
    }

    /** Lets the finger draw again. */
    public void enableDrawing() {
        setEnabled(true);
    }

    public void undo() {
        if (!savePath.isEmpty()) {
            // Strokes are appended, so the last entry is the newest one.
            savePath.remove(savePath.size() - 1);
            changed();
        }
    }

    /** Removes every stroke. */
    public void clearDrawing() {
        savePath.clear();
        // Dropped so that the move or up events of a gesture under way when clearing no longer
        // extend a stroke that has left the list.
        currentPath = null;
        changed();
    }

    /** The picture scaled to this page's size with the strokes painted on it (a blank page for null). */
    public Bitmap mergeDrawing(Bitmap src) {
        // The size falls back from the laid-out view to the picture and then to 1. For example, a
        // view not yet measured with an 800x600 picture gives an 800x600 result.
        int w = getWidth() > 0 ? getWidth() : (src != null ? src.getWidth() : 1);
        int h = getHeight() > 0 ? getHeight() : (src != null ? src.getHeight() : 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (src != null) {
            canvas.drawBitmap(Bitmap.createScaledBitmap(src, w, h, true), 0, 0, null);
        }
        // Strokes go onto their own transparent bitmap first, so the erasers' CLEAR mode removes
        // only stroke pixels and not the picture under them.
        Bitmap strokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawStrokes(new Canvas(strokes));
        canvas.drawBitmap(strokes, 0, 0, null);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An offscreen layer gives the eraser strokes pixels of their own to clear, so they cut
        // through earlier strokes without clearing whatever the view is drawn over.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        drawStrokes(canvas);
        canvas.restoreToCount(layer);
    }

    private void drawStrokes(Canvas canvas) {
        for (DrawData d : savePath) {
            canvas.drawPath(d.path, d.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches reach the views below while drawing is turned off.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                currentPaint = newPaint();
                savePath.add(new DrawData(currentPath, currentPaint));
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    // Smooths the line: the previous point is the control point and the curve ends
                    // halfway to the new one. For example, last (10,10) and now (20,30) add a
                    // curve ending at (15,20).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    // Closes the remaining half step from the last midpoint to the point where the
                    // finger lifted.
                    currentPath.lineTo(x, y);
                    currentPath = null;
                    changed();
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // setColor also sets the alpha, so the tool cases below set their alpha after it.
        paint.setColor(paintColor);
        paint.setStrokeWidth(paintSize);
        switch (DRAW_TYPE) {
            case 1: // pencil: a thin, slightly faint line
                // Half width but at least 1, so size 10 gives 5 and size 1 gives 1.
                paint.setStrokeWidth(Math.max(1, paintSize / 2f));
                paint.setAlpha(200);
                break;
            case 2: // crayon: a rough, half-covering line
                paint.setAlpha(160);
                paint.setStrokeCap(Paint.Cap.SQUARE);
                break;
            case 3: // fluorescent pen: wide and see-through
                // Size 10 gives a stroke 20 wide.
                paint.setStrokeWidth(paintSize * 2f);
                paint.setAlpha(90);
                break;
            case 4: // square eraser
                paint.setStrokeCap(Paint.Cap.SQUARE);
                paint.setStrokeJoin(Paint.Join.MITER);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                break;
            case 5: // round eraser
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                break;
            default:
                break;
        }
        return paint;
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onDraw(savePath);
        }
    }
}
