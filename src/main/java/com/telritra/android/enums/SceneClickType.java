/*
 * Two click modes, each with a code and a picker name. The full list and the must-only list feed
 * the pickers, and getType maps a picked name back to its mode.
 */
package com.telritra.android.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 场景点击类型: free clicking, or the must-click order.
 */
public enum SceneClickType {

    CLICK(1, "点击"),
    MUST(2, "必点");

    private final int value;
    private final String text;

    SceneClickType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the Chinese picker text, not the enum's name().
     */
    public String getName() {
        return text;
    }

    public static List<SceneClickType> getSceneClickTypeList() {
        return Arrays.asList(values());
    }

    /**
     * Holds only MUST; Arrays.asList gives a fixed-size list, so adding to it throws.
     */
    public static List<SceneClickType> getMustSceneClickTypeList() {
        return Arrays.asList(MUST);
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static SceneClickType getType(String text) {
        for (SceneClickType t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
