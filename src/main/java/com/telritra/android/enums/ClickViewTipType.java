package com.telritra.android.enums;

/**
 * 点击图标时的提示方式: none, or a colour (codes 0 to 4).
 */
public enum ClickViewTipType {

    NONE(0, "无"),
    RED(1, "红色"),
    YELLOW(2, "黄色"),
    BLUE(3, "蓝色"),
    GREEN(4, "绿色");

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
