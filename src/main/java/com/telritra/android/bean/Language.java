package com.telritra.android.bean;

import java.util.Arrays;
import java.util.List;

/**
 * The languages a story, a child scene or a theme can be in; stored by code.
 */
public enum Language {

    CHINESE("zh", "普通话", "普"),
    ENGLISH("en", "英语", "英"),
    CANTONESE("yue", "粤语", "粤");

    private final String code;
    private final String text;
    private final String simpleText;

    Language(String code, String text, String simpleText) {
        this.code = code;
        this.text = text;
        this.simpleText = simpleText;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getSimpleText() {
        return simpleText;
    }

    /**
     * All languages; the first is the default of a new story or scene.
     */
    public static List<Language> getList() {
        return Arrays.asList(values());
    }

    /**
     * Unknown codes throw.
     */
    public static Language parse(String code) {
        for (Language l : values()) {
            if (l.code.equals(code)) {
                return l;
            }
        }
        throw new EnumConstantNotPresentException(Language.class, String.valueOf(code));
    }
}
