package com.telritra.android.enums;

/**
 * 视频播放方式 (codes 1 and 2).
 */
public enum PlayVideoType {

    RIGHT_NOW(1, "立即播放"),
    CLICK(2, "点击播放");

    private final int value;
    private final String text;

    PlayVideoType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * The name shown in the pickers for a code; unknown codes give null.
     */
    public static String getPlayVideoTypeName(int value) {
        for (PlayVideoType t : values()) {
            if (t.value == value) {
                return t.text;
            }
        }
        return null;
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static PlayVideoType getType(String text) {
        for (PlayVideoType t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
