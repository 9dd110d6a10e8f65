// Stand-in for com.gcssloop.widget.a_2, the one-letter name of PagerConfig: f = setFlingThreshold,
// g = setMillisecondsPreInch.
package com.gcssloop.widget;

public class a_2 extends PagerConfig {

    public static void f(int threshold) {
        setFlingThreshold(threshold);
    }

    public static void g(float milliseconds) {
        setMillisecondsPreInch(milliseconds);
    }
}
