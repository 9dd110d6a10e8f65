/*
 * Kinds of item, each with an integer code: an icon group (1), child scenes of nine sorts (2 to
 * 10), the main scene (-1) and a deprecated special kind (-2). valueOf maps a code back to its
 * constant.
 */
package com.telritra.android.enums;

/**
 * 条目类型
 */
public enum ItemType {


    IconGroup(1),
    ASRChildScene(2),
    ClickChildScene(3),
    UploadChildScene(4),
    DrawChildScene(5),
    TypingChildScene(6),
    DragChildScene(7),
    BalanceChildScene(8),
    HamsterChildScene(9),
    FlyGophersChildScene(10),

    @Deprecated
    Special(-2),

    /**
     * 主场景
     */
    MainPage(-1);

    private final int value;

    ItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This is an instance method, so a constant is needed to call it. It covers every declared
     * code (-2, -1 and 1 to 10) and throws EnumConstantNotPresentException for 0 and any other
     * number.
     */
    public ItemType valueOf(int value) {
        switch (value) {
            case -2:
                return Special;
            case -1:
                return MainPage;
            case 1:
                return IconGroup;
            case 2:
                return ASRChildScene;
            case 3:
                return ClickChildScene;
            case 4:
                return UploadChildScene;
            case 5:
                return DrawChildScene;
            case 6:
                return TypingChildScene;
            case 7:
                return DragChildScene;
            case 8:
                return BalanceChildScene;
            case 9:
                return HamsterChildScene;
            case 10:
                return FlyGophersChildScene;

        }

        throw new EnumConstantNotPresentException(
                ElementType.class, String.valueOf(value));
    }
}
