/*
 * Integer codes 0 to 5 for drawing tools (pen, pencil, crayon, highlighter, and square and round
 * erasers), with no behavior attached.
 */
package com.luck.picture.lib.config;

public class DrawConfigure {

    //笔
    public static final int DRAW_TYPE_PEN = 0;
    //铅笔
    public static final int DRAW_TYPE_PENCIL = 1;
    //蜡笔
    public static final int DRAW_TYPE_CRAYON = 2;
    //荧光笔
    public static final int DRAW_TYPE_FLUORESCENT_PEN = 3;
    //橡皮擦（方形）
    public static final int DRAW_TYPE_SQUARED_ERASER = 4;
    //橡皮擦 （圆形）
    public static final int DRAW_TYPE_ROUND_ERASER = 5;

}
