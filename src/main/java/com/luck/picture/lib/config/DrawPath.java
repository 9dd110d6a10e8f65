/*
 * Plain holder for one stroke's paint, tool code and paths, all kept in public mutable fields.
 */
package com.luck.picture.lib.config;

import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class DrawPath {
    public Paint paint;//画笔
    /**
     * The default of 0 equals DrawConfigure.DRAW_TYPE_PEN.
     */
    public int DRAW_TYPE = 0;//画笔类型
    public Path path;//路径
    //完成画面的路径
    public List<Path> paths = new ArrayList<Path>();
    public Path pathUp;//上面的路径
    public Path pathDown;//下面的路径

}
