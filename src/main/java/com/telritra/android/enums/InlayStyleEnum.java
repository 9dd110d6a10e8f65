package com.telritra.android.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 镶嵌样式: an element picture without or with a frame.
 */
public enum InlayStyleEnum {

    NO(0, "无"),
    FRAME(1, "边框");

    private final int value;
    private final String text;

    InlayStyleEnum(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public static List<InlayStyleEnum> getList() {
        return Arrays.asList(values());
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static InlayStyleEnum getForText(String text) {
        for (InlayStyleEnum t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
