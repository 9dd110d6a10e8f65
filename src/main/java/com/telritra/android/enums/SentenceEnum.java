package com.telritra.android.enums;

/**
 * 句子类型 of a story: spoken (voice) or written (words).
 */
public enum SentenceEnum {

    VOICE,
    WORDS;

    /**
     * The story type code compared with Story.getType(): the constant's position (VOICE 0, WORDS 1).
     */
    public int value() {
        return ordinal();
    }
}
