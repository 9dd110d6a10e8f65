package com.telritra.android.enums;

/**
 * 提示次数: how often an element's tip is given; unlimited or 0 to 9.
 */
public enum IconTipsTimes {

    TIPS_TIMES_LIMITLESS(-1, "∞"),
    TIPS_TIMES_0(0, "0"),
    TIPS_TIMES_1(1, "1"),
    TIPS_TIMES_2(2, "2"),
    TIPS_TIMES_3(3, "3"),
    TIPS_TIMES_4(4, "4"),
    TIPS_TIMES_5(5, "5"),
    TIPS_TIMES_6(6, "6"),
    TIPS_TIMES_7(7, "7"),
    TIPS_TIMES_8(8, "8"),
    TIPS_TIMES_9(9, "9");

    private final int value;
    private final String text;

    IconTipsTimes(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * The number of tips, 0 to 9; -1 for unlimited.
     */
    public static int getValue(IconTipsTimes times) {
        return times.value;
    }

    /**
     * The constant whose picker name is text; unknown names give null.
     */
    public static IconTipsTimes getType(String text) {
        for (IconTipsTimes t : values()) {
            if (t.text.equals(text)) {
                return t;
            }
        }
        return null;
    }
}
