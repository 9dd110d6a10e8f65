/*
 * One topic type, TOOLS with code 1; only the code has a getter.
 */
package com.telritra.android.enums;

/**
 * 主题类型 (the topic type code).
 */
public enum TopicType {

    TOOLS(1, "工具");

    private final int value;
    private final String text;

    TopicType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }
}
