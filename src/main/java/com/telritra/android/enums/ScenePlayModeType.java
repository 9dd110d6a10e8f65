/*
 * Whether a scene plays at once (0) or on click (1), each with a display name. getType and
 * getSceneClickTypeName convert between name and code.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

public enum ScenePlayModeType {

    /**
     * 立即播放
     */
    PlayNow(0, "立即播放")
    /**
     * 点击播放
     */
    , ClickPlay(1, "点击播放");

    private final int value;
    private String name;

    ScenePlayModeType(int i, String name) {
        this.value = i;
        this.name = name;
    }


    public static List<ScenePlayModeType> getMustSceneClickTypeList() {
        List<ScenePlayModeType> list = new ArrayList<>();
        list.add(PlayNow);
        list.add(ClickPlay);
        return list;
    }

    /**
     * Unknown names throw EnumConstantNotPresentException.
     */
    public static ScenePlayModeType getType(String type) {
        switch (type) {
            case "立即播放":
                return PlayNow;
            case "点击播放":
                return ClickPlay;
        }
        throw new EnumConstantNotPresentException(
                ElementType.class, String.valueOf(type));
    }

    /**
     * Returns the display label, not the identifier from Enum.name(); PlayNow.getName() is "立即播放"
     * while PlayNow.name() is "PlayNow".
     */
    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes other than 0 and 1 return "无该类型" instead of throwing, and getType would reject that
     * text if it were passed back.
     */
    public static String getSceneClickTypeName(int lineType) {
        switch (lineType) {
            case 0:
                return "立即播放";

            case 1:
                return "点击播放";
        }

        return "无该类型";
    }
}
