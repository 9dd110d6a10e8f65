/*
 * Whether scene playback may be interrupted (1) or not (0), each with a display name. getType and
 * getSceneClickTypeName convert between name and code.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

public enum ScenePlayType {

    /**
     * 不打断
     */
    NoInterruption(0, "不打断")
    /**
     * 打断
     */
    , AllowInterruptions(1, "打断");

    private final int value;
    private String name;

    ScenePlayType(int i, String name) {
        this.value = i;
        this.name = name;
    }


    public static List<ScenePlayType> getMustSceneClickTypeList() {
        List<ScenePlayType> list = new ArrayList<>();
        list.add(NoInterruption);
        list.add(AllowInterruptions);
        return list;
    }

    /**
     * Unknown names throw EnumConstantNotPresentException.
     */
    public static ScenePlayType getType(String type) {
        switch (type) {
            case "不打断":
                return NoInterruption;
            case "打断":
                return AllowInterruptions;
        }
        throw new EnumConstantNotPresentException(
                ElementType.class, String.valueOf(type));
    }

    /**
     * Returns the display label, not the identifier from Enum.name(); NoInterruption.getName() is
     * "不打断" while NoInterruption.name() is "NoInterruption".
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
                return "不打断";

            case 1:
                return "打断";
        }

        return "无该类型";
    }
}
