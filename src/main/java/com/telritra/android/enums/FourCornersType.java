package com.telritra.android.enums;

/**
 * 四角位置类型: where the corner mark of an element sits.
 */
public enum FourCornersType {

    POSITION_DEFAULT,
    POSITION_ONE,
    POSITION_TWO,
    POSITION_THREE,
    POSITION_FOUR;
}
