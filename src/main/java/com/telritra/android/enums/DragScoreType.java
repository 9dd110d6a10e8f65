/*
 * Scoring modes for the drag scene, manual (1) or machine (2), each with a display label. getList
 * supplies the choices, and textOf and valueOf map a label or a code back to its constant.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分类型
 */

public enum DragScoreType {


    /**
     * 人工评分
     */
    MANUAL(1, "人工评分")
    /**
     * 机器评分
     */
    , MACHINE(2, "机器评分");

    private final int value;
    private final String text;

    DragScoreType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Puts MACHINE before MANUAL, so list order differs from declaration order and from ordinal();
     * index 0 holds code 2.
     */
    public static List<DragScoreType> getList() {

        List<DragScoreType> list = new ArrayList<>();
        list.add(MACHINE);
        list.add(DragScoreType.MANUAL);
        return list;
    }

    /**
     * Matches labels exactly; an unknown label throws, and a null label throws
     * NullPointerException from the string switch.
     */
    public static DragScoreType textOf(String text) {
        switch (text) {
            case "人工评分":
                return MANUAL;
            case "机器评分":
                return MACHINE;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, text);
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes other than 1 and 2 throw.
     */
    public static DragScoreType valueOf(int value) {
        switch (value) {
            case 1:
                return MANUAL;
            case 2:
                return MACHINE;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, String.valueOf(value));
    }

}
