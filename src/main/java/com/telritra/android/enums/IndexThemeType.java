package com.telritra.android.enums;

/**
 * 首页主题: day, night, or by the time of day.
 */
public enum IndexThemeType {

    DAY(1),
    NIGHT(2),
    DAY_OR_NIGHT(3);

    private final int value;

    IndexThemeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown values give null.
     */
    public static IndexThemeType valueOf(int value) {
        for (IndexThemeType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return null;
    }
}
