package com.telritra.android.bean;

/**
 * The corner radius levels of an element picture (square or rounded).
 */
public class CornerRadius {

    public static final int radius_0 = 0;
    public static final int radius_20 = 20;
}
