package com.telritra.android.maker.data;

import com.telritra.android.maker.R;

/**
 * The editors' button images, by the value the button shows. 1-based settings (stars multiple,
 * frame/play/score type, curtain, try/speak/commit times) are read at value - 1; 0-based ones
 * (next-question and page type, click limit where -1 means no limit) at the value itself.
 */
public class StarDrawables {

    /** Stars multiple 1 to 20. */
    public static final int[] starDrawableIds = {
            R.drawable.stars_multiple_t5_1, R.drawable.stars_multiple_t5_2, R.drawable.stars_multiple_t5_3,
            R.drawable.stars_multiple_t5_4, R.drawable.stars_multiple_t5_5, R.drawable.stars_multiple_t5_6,
            R.drawable.stars_multiple_t5_7, R.drawable.stars_multiple_t5_8, R.drawable.stars_multiple_t5_9,
            R.drawable.stars_multiple_t5_10, R.drawable.stars_multiple_t5_11, R.drawable.stars_multiple_t5_12,
            R.drawable.stars_multiple_t5_13, R.drawable.stars_multiple_t5_14, R.drawable.stars_multiple_t5_15,
            R.drawable.stars_multiple_t5_16, R.drawable.stars_multiple_t5_17, R.drawable.stars_multiple_t5_18,
            R.drawable.stars_multiple_t5_19, R.drawable.stars_multiple_t5_20};

    /** Click limit: index 0 no limit, then 1 to 15 clicks. */
    public static final int[] clickTimesBackgrounds = {
            R.drawable.icon_click_commit_no_limited, R.drawable.click_tips_number_1, R.drawable.click_tips_number_2,
            R.drawable.click_tips_number_3, R.drawable.click_tips_number_4, R.drawable.click_tips_number_5,
            R.drawable.click_tips_number_6, R.drawable.click_tips_number_7, R.drawable.click_tips_number_8,
            R.drawable.click_tips_number_9, R.drawable.click_tips_number_10, R.drawable.click_tips_number_11,
            R.drawable.click_tips_number_12, R.drawable.click_tips_number_13, R.drawable.click_tips_number_14,
            R.drawable.click_tips_number_15};

    /** FrameType FIRST, LAST. */
    public static final int[] frameTypeBackgrounds = {R.drawable.btn_set_frame_type_first, R.drawable.btn_set_frame_type_last};

    /** PlayVideoType RIGHT_NOW, CLICK. */
    public static final int[] playTypeDrawables = {R.drawable.btn_set_play_type_right_now, R.drawable.btn_set_play_type_click};

    /** ScoreType 1 to 8. */
    public static final int[] scoreTypeBackgrounds = {
            R.drawable.ic_score_type_asr, R.drawable.ic_score_type_evaluate, R.drawable.ic_score_type_no,
            R.drawable.ic_score_type_no_violet, R.drawable.ic_score_type_asr_or_manual,
            R.drawable.ic_score_type_evaluate_or_manual, R.drawable.ic_score_type_no_yellow, R.drawable.ic_score_type_typing};

    /** Max try times 1 to 5. */
    public static final int[] maxTryTimesBackgrounds = {
            R.drawable.drag_max_try_times1, R.drawable.drag_max_try_times2, R.drawable.drag_max_try_times3,
            R.drawable.drag_max_try_times4, R.drawable.drag_max_try_times5};

    /** NextQuestionType by value: 0 REPLY, 1 RIGHT_WITH_FISH, 2 RIGHT_WITHOUT_FISH, 3 REPLY_WITHOUT. */
    public static final int[] nextQuestionTypeIcons = {
            R.drawable.btn_next_question_reply, R.drawable.btn_next_question_right_with_fish,
            R.drawable.btn_next_question_right_without_fish, R.drawable.btn_next_question_reply_without_fish};

    /** PageType by value: 0 PAGE_NO, 1 PAGE_DOWN. */
    public static final int[] pageTypeDrawables = {R.drawable.btn_page_type_no, R.drawable.btn_page_type_down};

    /** CurtainType NO_CURTAIN, HALF_CURTAIN, ALL_CURTAIN. */
    public static final int[] curtainBackgrounds = {R.drawable.ic_has_no_mask, R.drawable.ic_has_half_mask, R.drawable.ic_has_all_mask};

    /** ASR speak times 1 to 5. */
    public static final int[] asrTimesDrawables = {
            R.drawable.btn_asr_record_one, R.drawable.btn_asr_record_two, R.drawable.btn_asr_record_three,
            R.drawable.btn_asr_record_four, R.drawable.btn_asr_record_five};

    /** Commit times 1 to 5. */
    public static final int[] commitTimesBackgrounds = {
            R.drawable.btn_click_commit_one, R.drawable.btn_click_commit_two, R.drawable.btn_click_commit_three,
            R.drawable.btn_click_commit_four, R.drawable.btn_click_commit_five};

    /** Language icons in Language order: CHINESE, ENGLISH, CANTONESE. */
    public static final int[] ICONS = {R.drawable.btn_language_cn, R.drawable.btn_language_en, R.drawable.btn_language_can};
}
