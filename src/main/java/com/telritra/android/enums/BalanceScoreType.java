/*
 * Scoring mode for the balance scene, with the single constant MACHINE carrying code 2 and a
 * display label. textOf and valueOf turn a label or a code back into that constant.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分类型
 */

public enum BalanceScoreType {

    /**
     * 机器评分
     */
    MACHINE(2, "机器评分");

    private final int value;
    private final String text;

    BalanceScoreType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Builds a new list on each call, so a change made by one caller does not reach another.
     */
    public static List<BalanceScoreType> getList() {

        List<BalanceScoreType> list = new ArrayList<>();
        list.add(BalanceScoreType.MACHINE);
        return list;
    }

    public static BalanceScoreType textOf(String text) {
        switch (text) {
            case "机器评分":
                return MACHINE;
        }
        // Any label other than "机器评分" throws EnumConstantNotPresentException.
        throw new EnumConstantNotPresentException(ScoreType.class, text);
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only code 2 resolves; 0, 1 or any other number throws.
     */
    public static BalanceScoreType valueOf(int value) {
        switch (value) {

            case 2:
                return MACHINE;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, String.valueOf(value));
    }

}
