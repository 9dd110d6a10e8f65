package com.telritra.android.maker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows a seek bar's value while it is dragged.
 */
public class ProgressTextView extends TextView {
    /** A bubble picture behind the value, if one is set; the owner recycles it. */
    public Bitmap bitmap;

    public ProgressTextView(Context context) {
        super(context);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateProgress(int progress, String text) {
        setText(text);
    }
}
