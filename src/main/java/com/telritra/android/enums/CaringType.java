package com.telritra.android.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 关爱类型 of a theme; NO is none.
 */
public enum CaringType {

    NO(0, "无");

    private final int value;
    private final String text;

    CaringType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public static List<CaringType> getList() {
        return Arrays.asList(values());
    }

    /**
     * The name shown in the pickers for a code; unknown codes give null.
     */
    public static String getCaringTypeName(int value) {
        for (CaringType t : values()) {
            if (t.value == value) {
                return t.text;
            }
        }
        return null;
    }
}
