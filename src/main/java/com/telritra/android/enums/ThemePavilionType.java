/*
 * Four pavilion kinds with ids 1 to 4. The lookup scans them in order and gives null for any other
 * id, for example 0 or 5.
 */
package com.telritra.android.enums;

/**
 * 主题馆类型 (the pavilion's type id).
 */
public enum ThemePavilionType {

    LANGUAGE(1, "语言"),
    TASK(2, "任务"),
    FINANCIAL(3, "财商"),
    SPORT(4, "运动");

    private final int value;
    private final String text;

    ThemePavilionType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * This is the id the lookup compares.
     */
    public int getValue() {
        return value;
    }

    /**
     * Unknown ids give null.
     */
    public static ThemePavilionType getThemePavilionTypeById(int id) {
        for (ThemePavilionType t : values()) {
            if (t.value == id) {
                return t;
            }
        }
        return null;
    }
}
