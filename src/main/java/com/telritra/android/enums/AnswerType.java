/*
 * Holds answer kinds with integer codes, and maps the first three (CHECK, RIGHT, ERROR) to and
 * from the one-letter marks "O", "V" and "X". Each constant's text is filled in at construction by
 * getAnswerTypeName.
 */
package com.telritra.android.enums;

/**
 * 答案类型
 */

public enum AnswerType {

    /**
     * 对号
     */
    CHECK(0),
    /**
     * 正确
     */
    RIGHT(1),
    /**
     * 错误
     */
    ERROR(2),
    PitPosition(3),
    ClickToSee(4),
    LineTypeIcon(5),
    OverallSituationIcon(6),
    CompositeIcon(7),
    AlipayPaymentIcon(8);

    private final int value;
    private String text;

    AnswerType(int value) {
        this.value = value;
        // Codes 3 to 8 fall to the default branch, so their text is "0".
        this.text = getAnswerTypeName(value);
    }

    /**
     * Only "O", "V" and "X" resolve; any other string throws EnumConstantNotPresentException.
     */
    public static AnswerType getType(String text) {
        switch (text) {
            case "O":
                return CHECK;
            case "V":
                return RIGHT;
            case "X":
                return ERROR;
        }
        throw new EnumConstantNotPresentException(
                ElementType.class, String.valueOf(text));
    }

    /**
     * Ignores the receiver and reads only its argument, so getValue(PitPosition) returns 0, not
     * its code 3.
     */
    public int getValue(AnswerType answerType) {

        switch (answerType) {
            case RIGHT:
                return 1;
            case ERROR:
                return 2;

        }

        return 0;
    }

    public static String getAnswerTypeName(int clickViewType) {
        switch (clickViewType) {
            case 0:
                return "O";
            case 1:
                return "V";
            case 2:
                return "X";
        }

        return "0";
    }
}
