package com.telritra.android.enums;

/**
 * 点击方式: how a click on an element is shown (codes 0 to 2).
 */
public enum ClickViewType {

    NO(0, "无"),
    FRAME(1, "边框"),
    SPOT(2, "光点");

    private final int value;
    private final String text;

    ClickViewType(int value, String text) {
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
        for (ClickViewType t : values()) {
            if (t.value == value) {
                return t.text;
            }
        }
        return null;
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static ClickViewType getType(String text) {
        for (ClickViewType t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
