package com.telritra.android.enums;

/**
 * 点击图标时的文字提示方式 (codes 0 to 4; 0 is none).
 */
public enum ClickViewTipType {

    NONE(0, "无"),
    TIP_1(1, "提示1"),
    TIP_2(2, "提示2"),
    TIP_3(3, "提示3"),
    TIP_4(4, "提示4");

    private final int value;
    private final String text;

    ClickViewTipType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * The name shown in the pickers for a code; unknown codes give null.
     */
    public static String getClickViewTypeName(int value) {
        for (ClickViewTipType t : values()) {
            if (t.value == value) {
                return t.text;
            }
        }
        return null;
    }
}
