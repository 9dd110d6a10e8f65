package com.telritra.android.enums;

/**
 * 首页主题: day, night, or by the time of day.
 */
public enum IndexThemeType {

    DAY,
    NIGHT,
    DAY_OR_NIGHT;

    /** The school's theme_type: 1 day, 2 night, 3 by the time of day; null for any other value. */
    public static IndexThemeType valueOf(int type) {
        return type >= 1 && type <= values().length ? values()[type - 1] : null;
    }
}
