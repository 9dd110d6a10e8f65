package com.telritra.android.enums;

/**
 * 视频显示的帧 (codes 1 and 2).
 */
public enum FrameType {

    FIRST(1, "首帧"),
    LAST(2, "尾帧");

    private final int value;
    private final String text;

    FrameType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * The name shown in the pickers for a code; unknown codes give null.
     */
    public static String getFrameTypeName(int value) {
        for (FrameType t : values()) {
            if (t.value == value) {
                return t.text;
            }
        }
        return null;
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static FrameType getType(String text) {
        for (FrameType t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
