/*
 * Scoring modes for typing answers: manual (1), machine (2), or machine or manual (3), each with a
 * display label. getList supplies the choices, and textOf and valueOf map labels and codes back to
 * constants.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分类型
 */

public enum TypingScoreType {

    /**
     * 人工评分
     */
    MANUAL(1, "人工评分")
    /**
     * 机器评分
     */
    , MACHINE(2, "机器评分")

    /**
     * 机器评分或人工评分
     */
    , MACHINE_OR_MANUAL(3, "机器或人工");

    private final int value;
    private final String text;

    TypingScoreType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Order is MACHINE, MANUAL, MACHINE_OR_MANUAL, so index 0 holds code 2 rather than code 1.
     */
    public static List<TypingScoreType> getList() {

        List<TypingScoreType> list = new ArrayList<>();
        list.add(MACHINE);
        list.add(TypingScoreType.MANUAL);
        list.add(TypingScoreType.MACHINE_OR_MANUAL);
        return list;
    }

    /**
     * Labels must match exactly, and "机器或人工" is the short label of MACHINE_OR_MANUAL; unmatched
     * text throws, and null throws NullPointerException from the string switch.
     */
    public static TypingScoreType textOf(String text) {
        switch (text) {
            case "人工评分":
                return MANUAL;
            case "机器评分":
                return MACHINE;
            case "机器或人工":
                return MACHINE_OR_MANUAL;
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
     * Codes outside 1 to 3 throw.
     */
    public static TypingScoreType valueOf(int value) {
        switch (value) {
            case 1:
                return MANUAL;
            case 2:
                return MACHINE;
            case 3:
                return MACHINE_OR_MANUAL;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, String.valueOf(value));
    }

}
