package com.telritra.android.maker.data;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One stroke of a DrawViewPage: its path and the paint it was drawn with.
 */
public class DrawData {
    public Path path;
    public Paint paint;

    public DrawData(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
