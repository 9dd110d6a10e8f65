/*
 * Holds the drawing settings for an icon's inlay style: the style enum, a colour int, an alpha, a
 * stroke width and a corner radius. Fields marked with Gson's Expose are the ones Gson writes and
 * reads when it is built to honour that annotation, and Serializable lets the object travel as a
 * Java-serialized value.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.InlayStyleEnum;

import java.io.Serializable;

/**
 * <p>
 * ICON填合样式与各种参数
 */
public class IconStyle implements Serializable {

    /**
     * 颜色
     */
    @Expose
    private int color;

    /**
     * 默认边线宽度10
     */
    @Expose
    private int strokeWidth = 10;

    /**
     * 透明度
     */
    @Expose
    private int alpha;
    /**
     * 填合样式
     */
    @Expose
    private InlayStyleEnum inlayStyleEnum;
    /**
     * 默认圆角大小20
     */
    @Expose
    private int cornerRadius = 20;

    /**
     * Sets all four values, so the given stroke width replaces the default of 10, while the corner
     * radius keeps its default of 20.
     */
    public IconStyle(InlayStyleEnum inlayStyleEnum, int color, int alpha, int strokeWidth) {
        this.inlayStyleEnum = inlayStyleEnum;
        this.color = color;
        this.alpha = alpha;
        this.strokeWidth = strokeWidth;
    }

    /**
     * Only the style is set here, so colour and alpha stay 0, stroke width stays 10 and corner
     * radius stays 20 until a setter changes them.
     */
    public IconStyle(InlayStyleEnum inlayStyleEnum) {
        this.inlayStyleEnum = inlayStyleEnum;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public InlayStyleEnum getInlayStyleEnum() {
        return inlayStyleEnum;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setInlayStyleEnum(InlayStyleEnum inlayStyleEnum) {
        this.inlayStyleEnum = inlayStyleEnum;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
