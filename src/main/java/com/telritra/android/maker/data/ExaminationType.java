package com.telritra.android.maker.data;

/**
 * The kind of a learner's scene record (the score's type): a word sentence, a voice sentence, or
 * the group-wide T1-T3 result. getValue is the type code the score carries.
 */
public enum ExaminationType {

    WORD(1),
    VOICE(2),
    GLOBAL_T1_TO_T3(3);

    private final int value;

    ExaminationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
