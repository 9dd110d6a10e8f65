/*
 * Two upload uses, student (1) and teacher (2) child-scene results; only the code has a getter.
 */
package com.telritra.android.enums;

/**
 * 上传视频的用途 (the server's type code).
 */
public enum VideoUploadEnum {

    CHILD_SCENE_RESULT_STUDENT(1, "学生子题结果"),
    CHILD_SCENE_RESULT_TEACHER(2, "老师子题结果");

    private final int value;
    private final String text;

    VideoUploadEnum(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }
}
