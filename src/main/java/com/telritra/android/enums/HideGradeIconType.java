/*
 * Selects which client sides hide the grade icon: none (0), student, parent or teacher alone (1 to
 * 3), or student paired with parent or teacher (4, 5). Each constant carries a display label.
 * getType and getClickViewTypeName convert between labels and codes, and getList gives the six
 * choices in declaration order.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐藏评分图标的端类型
 */

public enum HideGradeIconType {


    NONE(0, "无"),
    STUDENT(1, "学生端"),
    PARENT(2, "家长端"),
    TEACHER(3, "教师端"),
    STUDENT_PARENT(4, "学生端&家长端"),
    STUDENT_TEACHER(5, "学生端&教师端");
    private final int value;
    private String text;

    HideGradeIconType(int i, String text) {
        this.value = i;
        this.text = text;
    }

    /**
     * Builds a fresh list of all six constants on each call.
     */
    public static List<HideGradeIconType> getList() {
        List<HideGradeIconType> list = new ArrayList<>();
        list.add(NONE);
        list.add(STUDENT);
        list.add(PARENT);
        list.add(TEACHER);
        list.add(STUDENT_PARENT);
        list.add(STUDENT_TEACHER);
        return list;
    }

    /**
     * Expects one of the six labels exactly; anything else throws EnumConstantNotPresentException.
     */
    public static HideGradeIconType getType(String value) {
        switch (value) {
            case "无":
                return NONE;
            case "学生端":
                return STUDENT;
            case "家长端":
                return PARENT;
            case "教师端":
                return TEACHER;
            case "学生端&家长端":
                return STUDENT_PARENT;
            case "学生端&教师端":
                return STUDENT_TEACHER;
        }
        throw new EnumConstantNotPresentException(
                ElementType.class, String.valueOf(value));
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    /**
     * Reads its argument, not the receiver, and yields the same code as that argument's
     * getValue(); NONE reaches the default and gives 0.
     */
    public int getValue(HideGradeIconType elementType) {

        switch (elementType) {

            case STUDENT:
                return 1;
            case PARENT:
                return 2;
            case TEACHER:
                return 3;
            case STUDENT_PARENT:
                return 4;
            case STUDENT_TEACHER:
                return 5;
        }

        return 0;
    }

    /**
     * Turns a code back into its label. Codes outside 0 to 5 fall back to "无", the same label NONE
     * has, so 9 and 0 both give "无".
     */
    public static String getClickViewTypeName(int clickViewType) {


        switch (clickViewType) {
            case 0:
                return "无";

            case 1:
                return "学生端";

            case 2:
                return "家长端";

            case 3:
                return "教师端";

            case 4:
                return "学生端&家长端";

            case 5:
                return "学生端&教师端";
        }

        return "无";
    }
}
