package com.telritra.android.enums;

/**
 * 首页主题: day, night, or by the time of day.
 */
public enum IndexThemeType {

    DAY,
    NIGHT,
    DAY_OR_NIGHT;
}
