package com.telritra.android.enums;

/**
 * 幕布类型 (codes 1 to 3).
 */
public enum CurtainType {

    NO_CURTAIN(1, "无幕布"),
    HALF_CURTAIN(2, "半幕布"),
    ALL_CURTAIN(3, "全幕布");

    private final int value;
    private final String text;

    CurtainType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * The name shown in the pickers for a code; unknown codes give null.
     */
    public static String getCurtainTypeName(int value) {
        for (CurtainType t : values()) {
            if (t.value == value) {
                return t.text;
            }
        }
        return null;
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static CurtainType getType(String text) {
        for (CurtainType t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
