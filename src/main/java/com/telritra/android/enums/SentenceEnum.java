package com.telritra.android.enums;

/**
 * 句子类型 of a story: spoken (voice) or written (words).
 */
public enum SentenceEnum {

    VOICE,
    WORDS;
}
