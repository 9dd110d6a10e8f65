/*
 * Draws a white outline overlay 2px wide. While showLine is on it draws evenly spaced inner guide
 * lines, then it draws each rectangle of rectList whatever showLine is. The line counts are plain
 * fields read at the next draw.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telritra.android.bean.RectIcon;

import java.util.List;

/**
 * The grid laid over a scene while it is edited: linesX vertical and linesY horizontal lines that
 * split the view evenly, shown while showLine is on, and the outlines of the given rectangles.
 */
public class GridView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showLine;
    private int linesX;
    private int linesY;
    private List<RectIcon> rectList;

    public GridView(Context context) {
        super(context);
        init();
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    /**
     * Does not redraw by itself; the new count shows at the next invalidate, such as one from
     * setShowLine or setRectList.
     */
    public void setLinesX(int linesX) {
        this.linesX = linesX;
    }

    public void setLinesY(int linesY) {
        this.linesY = linesY;
    }

    public void setRectList(List<RectIcon> rectList) {
        this.rectList = rectList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (showLine) {
            for (int i = 1; i <= linesX; i++) {
                // Divides the width into linesX+1 equal parts and draws only the inner borders.
                // For example, width 300 with 2 lines gives x = 100 and 200, and a count of zero
                // or less draws nothing.
                float x = w * i / (float) (linesX + 1);
                canvas.drawLine(x, 0, x, h, paint);
            }
            for (int i = 1; i <= linesY; i++) {
                float y = h * i / (float) (linesY + 1);
                canvas.drawLine(0, y, w, y, paint);
            }
        }
        // The list is kept as passed, so later changes to it show at the next redraw.
        if (rectList != null) {
            for (RectIcon r : rectList) {
                canvas.drawRect(r.getLeft(), r.getTop(), r.getRight(), r.getBottom(), paint);
            }
        }
    }
}
