/*
 * Draws one white circle per page, spaced three radii apart and centred horizontally. The current
 * page's circle is filled and the others are outlined. Either setter triggers a redraw, and
 * nothing is drawn for zero or one page.
 */
package com.telritra.android.maker.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, centred in the view; the current page's dot is filled.
 */
public class CirclePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) {
            return;
        }
        // The radius is half the height minus one, clamped to 2..8 px. A height of 10 gives 4, and
        // a height of 40 gives 8.
        float r = Math.max(2f, Math.min(getHeight() / 2f - 1, 8f));
        float gap = r * 3;
        // This is the centre of the first dot, chosen so the row is centred. For example, width
        // 200, radius 8, gap 24 and 5 pages give (200 - 96) / 2 = 52, and the last centre falls at
        // 148.
        float x = (getWidth() - gap * (pageCount - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(Color.WHITE);
            // A currentPage outside 0..pageCount-1 leaves every dot outlined.
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + gap * i, y, r, paint);
        }
    }
}
