/*
 * Kinds of child scene (speech input, click, upload, drawing, typing), coded 1 to 5, with a lookup
 * from code back to constant.
 */
package com.telritra.android.enums;

/**
 * 子场景类型
 */

public enum ChildSceneType {


    /**
     * ASR语音输入
     */
    ASR(1)
    /**
     * 点击
     */
    , CLICK(2)
    /**
     * 上传
     */
    , UPLOAD(3)
    /**
     * 绘画
     */
    , DRAW(4)
    /**
     * 打字输入
     */
    , TYPING(5);

    private final int value;

    ChildSceneType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


    /**
     * This is an instance method, unlike the static Enum.valueOf(String), so a constant is needed
     * to call it. Codes outside 1 to 5 throw EnumConstantNotPresentException.
     */
    public ChildSceneType valueOf(int value) {
        switch (value) {
            case 1:
                return ASR;
            case 2:
                return CLICK;
            case 3:
                return UPLOAD;
            case 4:
                return DRAW;
            case 5:
                return TYPING;
        }
        throw new EnumConstantNotPresentException(
                ElementType.class, String.valueOf(value));
    }


}
