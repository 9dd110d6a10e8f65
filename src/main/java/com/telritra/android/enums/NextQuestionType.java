/*
 * Ways of moving on to the next question, combining whether the answer must be right with whether
 * a fish bubble is shown. Each choice carries a code and a display label, and getList, textOf and
 * valueOf move between list, label and code.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入下一题的方式
 */

public enum NextQuestionType {


    /**
     * REPLY_WITHOUT is declared second but has code 3, so codes (0, 3, 1, 2) do not follow
     * declaration order or ordinal().
     */
    REPLY(0, "无需答对-有鱼泡泡")
    , REPLY_WITHOUT(3, "无需答对-无鱼泡泡")
    , RIGHT_WITH_FISH(1, "必需答对-有鱼泡泡")
    , RIGHT_WITHOUT_FISH(2, "必需答对-无鱼泡泡");

    private final int value;
    private final String text;

    NextQuestionType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Lists constants in declaration order, so a choice's list position is not its code;
     * REPLY_WITHOUT sits at index 1 but has code 3.
     */
    public static List<NextQuestionType> getList() {

        List<NextQuestionType> list = new ArrayList<>();
        list.add(REPLY);
        list.add(REPLY_WITHOUT);
        list.add(RIGHT_WITH_FISH);
        list.add(RIGHT_WITHOUT_FISH);
        return list;
    }

    /**
     * Labels must match exactly, including the hyphen; any other text throws.
     */
    public static NextQuestionType textOf(String text) {
        switch (text) {
            case "无需答对-无鱼泡泡":
                return REPLY_WITHOUT;
            case "无需答对-有鱼泡泡":
                return REPLY;
            case "必需答对-有鱼泡泡":
                return RIGHT_WITH_FISH;
            case "必需答对-无鱼泡泡":
                return RIGHT_WITHOUT_FISH;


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
     * Accepts codes 0 to 3 only; anything else throws.
     */
    public static NextQuestionType valueOf(int value) {
        switch (value) {
            case 0:
                return REPLY;
            case 3:
                return REPLY_WITHOUT;

            case 1:
                return RIGHT_WITH_FISH;
            case 2:
                return RIGHT_WITHOUT_FISH;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, String.valueOf(value));
    }

}
