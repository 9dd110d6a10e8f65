/*
 * Draws answer frames as child views: each rectangle becomes a transparent view with a coloured
 * border, placed by margins at the rectangle's left and top, with an optional number label at the
 * same corner. Each showRects call adds to the frames already present.
 */
package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The answer overlay of the check-answer dialogs: a frame over every right-answer area (green) and
 * every wrong-answer area (red), in container pixels. With an answer order, the right areas are
 * numbered in list order.
 */
public class CheckAnswerView extends RelativeLayout {

    public CheckAnswerView(Context context) {
        super(context);
    }

    public CheckAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showRects(List<Rect> rightRects, List<Rect> errorRects, boolean isOrder) {
        for (int i = 0; i < rightRects.size(); i++) {
            // Numbers start at one, so the first right area in the list is labelled 1; wrong areas
            // never get a label.
            addFrame(rightRects.get(i), Color.GREEN, isOrder ? String.valueOf(i + 1) : null);
        }
        for (Rect rect : errorRects) {
            addFrame(rect, Color.RED, null);
        }
    }

    private void addFrame(Rect rect, int color, String label) {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        // The border is 2 dp in pixels but not under 2 px: density 3 gives 6, while density 0.75
        // gives 1.5, cut to 1 and raised to 2.
        frame.setStroke(Math.max(2, (int) (2 * getResources().getDisplayMetrics().density)), color);
        View view = new View(getContext());
        view.setBackground(frame);
        LayoutParams params = new LayoutParams(rect.width(), rect.height());
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        addView(view, params);
        // The label is added after its frame, so it draws above it.
        if (label != null) {
            TextView number = new TextView(getContext());
            number.setText(label);
            number.setTextColor(color);
            number.setGravity(Gravity.CENTER);
            LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            numberParams.leftMargin = rect.left;
            numberParams.topMargin = rect.top;
            addView(number, numberParams);
        }
    }
}
