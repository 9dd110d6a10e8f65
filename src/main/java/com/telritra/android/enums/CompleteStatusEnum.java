package com.telritra.android.enums;

/**
 * 完成状态 of a story or child scene.
 */
public enum CompleteStatusEnum {

    NOT_COMPLETE,
    COMPLETE;
}
