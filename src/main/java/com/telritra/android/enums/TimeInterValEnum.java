/*
 * Two tip intervals, 0 and 1500 ms, each with a shown name. getList gives both in declaration
 * order, 0 first.
 */
package com.telritra.android.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 时间间隔 of the click tips, in milliseconds.
 */
public enum TimeInterValEnum {

    SECOND_0(0, "0秒"),
    SECOND_1_5(1500, "1.5秒");

    private final int time;
    private final String name;

    TimeInterValEnum(int time, String name) {
        this.time = time;
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    /**
     * The list is fixed-size; adding or removing throws.
     */
    public static List<TimeInterValEnum> getList() {
        return Arrays.asList(values());
    }
}
