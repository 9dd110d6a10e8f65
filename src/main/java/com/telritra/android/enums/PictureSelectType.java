package com.telritra.android.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 图片来源 of an element picture.
 */
public enum PictureSelectType {

    GALLERY(1, "相册");

    private final int value;
    private final String text;

    PictureSelectType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public static List<PictureSelectType> getList() {
        return Arrays.asList(values());
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static PictureSelectType textOf(String text) {
        for (PictureSelectType t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
