// Stand-in for com.gcssloop.widget.PagerConfig: process-wide settings of the pager grid - the fling
// speed (px/s) above which PagerGridSnapHelper turns the page, and the smooth scroll's speed in
// milliseconds per inch.
package com.gcssloop.widget;

public class PagerConfig {

    static int flingThreshold = 1000;
    static float millisecondsPerInch = 60f;

    public static void setFlingThreshold(int threshold) {
        flingThreshold = threshold;
    }

    public static void setMillisecondsPreInch(float milliseconds) {
        millisecondsPerInch = milliseconds;
    }
}
