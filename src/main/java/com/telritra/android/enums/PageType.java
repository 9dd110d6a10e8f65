package com.telritra.android.enums;

/**
 * 翻页模式: no page turning, or turning to the next page.
 */
public enum PageType {

    PAGE_NO(0, "无翻页"),
    PAGE_DOWN(1, "下一页");

    private final int value;
    private final String text;

    PageType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }
}
