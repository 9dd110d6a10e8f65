/*
 * Scoring modes for answers: speech-to-text, speech evaluation, colour-tagged manual modes,
 * fallbacks from text or evaluation to manual, and typed manual scoring. Each mode carries a code
 * from 1 to 8 and a display label. textOf and valueOf accept all eight, while getList offers a
 * subset. Several other score enums also name this class in the exceptions they throw.
 */
package com.telritra.android.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分类型
 */

public enum ScoreType {

    /**
     * ASR转文字
     */
    ASR(1, "ASR转文字")
    /**
     * ASR评测
     */
    , EVALUATION(2, "ASR评测")
    /**
     * 人工评分-红色
     */
    , NO_SCORE_RED(3, "人工评分")

    , NO_SCORE_VIOLET(4, "人工评分(紫)")

    /**
     * 文字转人工
     */
    , ASR_OR_MANUAL(5, "文字转人工")

    /**
     * 评测转人工
     */
    , EVALUATION_OR_MANUAL(6, "评测转人工")

    /**
     * 人工评分-黄色
     */
    , NO_SCORE_YELLOW(7, "人工评分(黄)")
    /**
     * 打字型人工评分-红色
     */
    , TYPING_SCORE(8, "打字型人工评分(红)");

    private final int value;
    private final String text;

    ScoreType(int value, String text) {
        this.value = value;
        this.text = text;
    }

    /**
     * Holds five constants: ASR, EVALUATION, NO_SCORE_RED, ASR_OR_MANUAL and EVALUATION_OR_MANUAL.
     * The violet, yellow and typing modes are absent, though textOf and valueOf still resolve
     * them.
     */
    public static List<ScoreType> getList() {

        List<ScoreType> list = new ArrayList<>();
        list.add(ASR);
        list.add(EVALUATION);
        list.add(NO_SCORE_RED);
        list.add(ASR_OR_MANUAL);
        list.add(EVALUATION_OR_MANUAL);
        return list;
    }

    /**
     * "人工评分" with no colour suffix resolves to NO_SCORE_RED. The yellow, violet and typing labels
     * carry bracketed suffixes that must match character for character, or the call throws.
     */
    public static ScoreType textOf(String text) {
        switch (text) {
            case "ASR转文字":
                return ASR;
            case "ASR评测":
                return EVALUATION;
            case "人工评分":
                return NO_SCORE_RED;
            case "文字转人工":
                return ASR_OR_MANUAL;
            case "评测转人工":
                return EVALUATION_OR_MANUAL;
            case "人工评分(黄)":
                return NO_SCORE_YELLOW;
            case "人工评分(紫)":
                return NO_SCORE_VIOLET;
            case "打字型人工评分(红)":
                return TYPING_SCORE;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, text);
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes 1 to 8 each map to one constant; 0, negatives and larger numbers throw.
     */
    public static ScoreType valueOf(int value) {
        switch (value) {
            case 1:
                return ASR;
            case 2:
                return EVALUATION;
            case 3:
                return NO_SCORE_RED;
            case 4:
                return NO_SCORE_VIOLET;
            case 5:
                return ASR_OR_MANUAL;
            case 6:
                return EVALUATION_OR_MANUAL;
            case 7:
                return NO_SCORE_YELLOW;
            case 8:
                return TYPING_SCORE;
        }
        throw new EnumConstantNotPresentException(ScoreType.class, String.valueOf(value));
    }

}
