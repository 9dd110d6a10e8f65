/*
 * Seven end states of a unit, identified only by name and order.
 */
package com.telritra.android.enums;

/**
 * 当前单元结束后的状态.
 */
public enum ItemStatus {

    NORMAL,
    OK,
    RIGHT,
    LOCK,
    ABANDON,
    OUTPUT_OVER_TIME,
    PAGE_DOWN;
}
