package com.telritra.android.enums;

/**
 * 检验次数: how often an element may be checked; unlimited or 1 to 9.
 */
public enum ClickCheckTimes {

    CHECK_TIMES_LIMITLESS(0, "∞"),
    CHECK_TIMES_1(1, "1"),
    CHECK_TIMES_2(2, "2"),
    CHECK_TIMES_3(3, "3"),
    CHECK_TIMES_4(4, "4"),
    CHECK_TIMES_5(5, "5"),
    CHECK_TIMES_6(6, "6"),
    CHECK_TIMES_7(7, "7"),
    CHECK_TIMES_8(8, "8"),
    CHECK_TIMES_9(9, "9");

    private final int value;
    private final String text;

    ClickCheckTimes(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * The number of checks, 1 to 9; 0 for unlimited.
     */
    public static int getValue(ClickCheckTimes times) {
        return times.value;
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static ClickCheckTimes getType(String text) {
        for (ClickCheckTimes t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
