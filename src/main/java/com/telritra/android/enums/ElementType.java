package com.telritra.android.enums;

/**
 * 元素类型: a still picture, an animation (gif) or a video.
 */
public enum ElementType {

    STATIC,
    DYNAMIC,
    VIDEO;
}
