/*
 * Holds fixed lookup tables that map small integer positions to Android drawable and raw resource
 * ids, or to asset file names, for frame animations, sounds, record and commit buttons, font
 * choices and tip icons. Callers read the public static arrays directly and pick an entry by
 * index, so each array's order and length is its contract. Many tables keep index 0 for a disabled
 * image or for the value 0 and put numbered variants at 1 and up. Several arrays run parallel to
 * another array and must be edited together. The final modifier only fixes the array reference, so
 * the elements can still be written, and some fields are not final at all.
 */
package com.telritra.android.maker.data.assets;

import com.telritra.android.maker.R;

/**
 * 资源合辑 资源id
 */
public class MakerAssetIds {

    /**
     * Four frames. Index 0 is the lock-scene drawable, which all seven star frame arrays share,
     * and indexes 1 to 3 are the numbered star frames, so walking the array in order shows the
     * lock frame first. Keep every colour variant at four entries in this layout so that one index
     * selects the matching frame in any colour.
     */
    public static final int[] starGetFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_get_star1_for_t5,
            R.drawable.gif_ic_get_star2_for_t5,
            R.drawable.gif_ic_get_star3_for_t5};

    /**
     * Red variant with the same layout as starGetFrames: the shared lock-scene frame at index 0,
     * then red frames 1 to 3 at indexes 1 to 3.
     */
    public static final int[] redStarFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_red_star1_for_t5,
            R.drawable.gif_ic_red_star2_for_t5,
            R.drawable.gif_ic_red_star3_for_t5};
    /**
     * Yellow variant in the same four-entry layout. Index 0 is the shared lock-scene frame, not a
     * yellow image.
     */
    public static final int[] yellowStarFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_yellow_star1_for_t5,
            R.drawable.gif_ic_yellow_star2_for_t5,
            R.drawable.gif_ic_yellow_star3_for_t5};
    /**
     * Purple variant in the same four-entry layout, with the shared lock-scene frame at index 0.
     */
    public static final int[] purpleStarFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_purple_star1_for_t5,
            R.drawable.gif_ic_purple_star2_for_t5,
            R.drawable.gif_ic_purple_star3_for_t5};
    /**
     * Orange variant in the same four-entry layout, with the shared lock-scene frame at index 0.
     */
    public static final int[] orangeStarFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_orange_star1_for_t5,
            R.drawable.gif_ic_orange_star2_for_t5,
            R.drawable.gif_ic_orange_star3_for_t5};
    /**
     * Cyan variant in the same four-entry layout, with the shared lock-scene frame at index 0.
     */
    public static final int[] cyanStarFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_cyan_star1_for_t5,
            R.drawable.gif_ic_cyan_star2_for_t5,
            R.drawable.gif_ic_cyan_star3_for_t5};
    /**
     * Green variant in the same four-entry layout. It is the last of the seven colour arrays that
     * start with the lock-scene frame.
     */
    public static final int[] greenStarFrames = {R.drawable.gif_ic_to_lock_scene_for_t5,
            R.drawable.gif_ic_green_star1_for_t5,
            R.drawable.gif_ic_green_star2_for_t5,
            R.drawable.gif_ic_green_star3_for_t5};


    /**
     * Four frames whose resource names run from 0 to 3, so array index i holds frame i. Unlike the
     * star arrays, there is no shared leading frame.
     */
    public static final int[] toNextFrames = {R.drawable.gif_ic_to_next0_t5,
            R.drawable.gif_ic_to_next1_t5,
            R.drawable.gif_ic_to_next2_t5,
            R.drawable.gif_ic_to_next3_t5};
    /**
     * Four frames numbered 0 to 3 in resource-name order, the same length and numbering as
     * toNextFrames. An index that is valid for one is therefore valid for the other.
     */
    public static final int[] swimToNextFrames = {R.drawable.gif_ic_swim_to_next0_t5,
            R.drawable.gif_ic_swim_to_next1_t5,
            R.drawable.gif_ic_swim_to_next2_t5,
            R.drawable.gif_ic_swim_to_next3_t5};
    /**
     * Six entries. Index 0 holds 0, which Android never assigns as a resource id, so that slot has
     * no sound. Star sounds 1 to 5 sit at indexes 1 to 5, so a star count can be used as the index
     * directly; for example, 3 selects audio_star3_for_t5. Code that plays an entry has to skip
     * the 0 slot.
     */
    public static final int[] starAudioIds = new int[]{
            0, R.raw.audio_star1_for_t5, R.raw.audio_star2_for_t5,
            R.raw.audio_star3_for_t5, R.raw.audio_star4_for_t5,
            R.raw.audio_star5_for_t5};

    /**
     * Four entries, the same length as each star frame array. Index 0 is the locked sound, and
     * indexes 1 to 3 hold flying-star sounds 1 to 3, which mirrors the lock-frame-first layout of
     * those arrays.
     */
    public static final int[] flyingStarAudioIds = new int[]{
            R.raw.audio_locked_for_t5, R.raw.audio_flying_star1_for_t5,
            R.raw.audio_flying_star2_for_t5, R.raw.audio_flying_star3_for_t5};

    /**
     * Five sounds in a fixed order, from index 0 to index 4. A caller that chooses a sound by a
     * computed rating index depends on this order, so reordering changes which sound plays for
     * each rating.
     */
    public static final int[] ratingAudioIds = new int[]{
            R.raw.audio_try_again_for_t5,
            R.raw.audio_not_bad_for_t5, R.raw.audio_good_job_for_t5,
            R.raw.audio_excellent_for_t5, R.raw.audio_ok_for_t5};

    /**
     * English set with five entries, the same length as ratingAudioIds and cnRatingAudioIds. Index
     * 4 is the same resource in both language arrays, so that position sounds identical whichever
     * language array is chosen.
     */
    public static final int[] enRatingAudioIds = new int[]{
            R.raw.en_audio_no_score_for_t5,
            R.raw.en_audio_not_bad_for_t5, R.raw.en_audio_good_job_for_t5,
            R.raw.en_audio_excellent_for_t5, R.raw.en_cn_audio_o_oh_for_t5};

    /**
     * Chinese counterpart of enRatingAudioIds. It has the same five positions, and its last entry
     * points at the resource shared with the English array.
     */
    public static final int[] cnRatingAudioIds = new int[]{
            R.raw.cn_audio_no_score_for_t5,
            R.raw.cn_audio_not_bad_for_t5, R.raw.cn_audio_good_job_for_t5,
            R.raw.cn_audio_excellent_for_t5, R.raw.en_cn_audio_o_oh_for_t5};


    /**
     * Only four file names, one fewer than the rating sound arrays. An index of 4 that is valid
     * there would throw ArrayIndexOutOfBoundsException here. These are plain strings rather than
     * generated R ids, so a misspelled name still compiles and only fails when the file is loaded.
     */
    public static final String[] ratingAnimationNames = new String[]{
            "animation_o_oh.zip",
            "animation_try_again.zip", "animation_good_job.zip", "animation_excellent.zip"
    };

    /**
     * Five asset paths. Indexes 0 to 3 hold score 0 to 3 in the file names, and index 4 holds the
     * try-again file. As with the other string tables, the compiler does not check the paths.
     */
    public static final String[] asrScoreAnimationNames = new String[]{
            "five_learn/asr_result_score_0.zip",
            "five_learn/asr_result_score_1.zip", "five_learn/asr_result_score_2.zip", "five_learn/asr_result_score_3.zip",
            "five_learn/asr_result_try_again.zip"
    };

    /**
     * Six entries. Index 0 is the shared disabled record drawable, and indexes 1 to 5 hold the
     * numbered variants one to five. The same six-slot layout is used by eveRecordButtons and
     * manualRecordButtons.
     */
    public static final int[] asrRecordButtons = new int[]{R.drawable.btn_record_disabled,
            R.drawable.btn_asr_record_one, R.drawable.btn_asr_record_two,
            R.drawable.btn_asr_record_three, R.drawable.btn_asr_record_four, R.drawable.btn_asr_record_five};
    /**
     * Same six-slot layout as asrRecordButtons, with the shared disabled drawable at index 0 and
     * eve variants one to five at indexes 1 to 5.
     */
    public static final int[] eveRecordButtons = new int[]{R.drawable.btn_record_disabled,
            R.drawable.btn_eve_record_one, R.drawable.btn_eve_record_two,
            R.drawable.btn_eve_record_three, R.drawable.btn_eve_record_four, R.drawable.btn_eve_record_five};

    /**
     * Same six-slot layout as the other record button arrays. This field is not final, so the
     * array reference itself may be replaced at run time and holders of an earlier reference will
     * not see the change.
     */
    public static int[] manualRecordButtons = new int[]{R.drawable.btn_record_disabled,
            R.drawable.btn_record_for_manual1, R.drawable.btn_record_for_manual2,
            R.drawable.btn_record_for_manual3, R.drawable.btn_record_for_manual4, R.drawable.btn_record_for_manual5};
    /**
     * Only two entries: the disabled drawable at index 0 and the infinite variant at index 1.
     * Indexes 2 to 5, which are valid in the six-entry record button arrays, would throw here.
     * This field is not final.
     */
    public static int[] manualRecordInfiniteButtons = new int[]{R.drawable.btn_record_disabled,
            R.drawable.btn_record_for_manual_infinite};

    /**
     * Six entries that line up with asrRecordButtons. Index 0 holds 0 instead of a drawable, so
     * the disabled state has no left image and that slot cannot be passed to a resource lookup.
     * Indexes 1 to 5 hold the left images for variants one to five.
     */
    public static final int[] asrRecordLeftButtons = new int[]{0,
            R.drawable.btn_asr_record_one_l, R.drawable.btn_asr_record_two_l,
            R.drawable.btn_asr_record_three_l, R.drawable.btn_asr_record_four_l, R.drawable.btn_asr_record_five_l};

    /**
     * Left-side companion of eveRecordButtons. Index 0 holds 0, and indexes 1 to 5 hold the left
     * images for variants one to five.
     */
    public static final int[] eveRecordLeftButtons = new int[]{0,
            R.drawable.btn_eve_record_one_l, R.drawable.btn_eve_record_two_l,
            R.drawable.btn_eve_record_three_l, R.drawable.btn_eve_record_four_l, R.drawable.btn_eve_record_five_l};

    /**
     * Left-side companion of manualRecordButtons, with 0 at index 0 and variants one to five at
     * indexes 1 to 5. This field is not final.
     */
    public static int[] manualRecordLeftButtons = new int[]{0,
            R.drawable.btn_record_for_manual_one_l, R.drawable.btn_record_for_manual_two_l,
            R.drawable.btn_record_for_manual_three_l, R.drawable.btn_record_for_manual_four_l, R.drawable.btn_record_for_manual_five_l};

    /**
     * Right-side companion of asrRecordButtons. Index 0 holds 0, and indexes 1 to 5 hold the right
     * images for variants one to five.
     */
    public static final int[] asrRecordRightButtons = new int[]{0,
            R.drawable.btn_asr_record_one_r, R.drawable.btn_asr_record_two_r,
            R.drawable.btn_asr_record_three_r, R.drawable.btn_asr_record_four_r, R.drawable.btn_asr_record_five_r};
    /**
     * Right-side companion of eveRecordButtons, with 0 at index 0 and the right images for
     * variants one to five at indexes 1 to 5.
     */
    public static final int[] eveRecordRightButtons = new int[]{0,
            R.drawable.btn_eve_record_one_r, R.drawable.btn_eve_record_two_r,
            R.drawable.btn_eve_record_three_r, R.drawable.btn_eve_record_four_r, R.drawable.btn_eve_record_five_r};
    /**
     * Right-side companion of manualRecordButtons, with 0 at index 0 and the right images for
     * variants one to five at indexes 1 to 5. This field is not final.
     */
    public static int[] manualRecordRightButtons = new int[]{0,
            R.drawable.btn_record_for_manual_one_r, R.drawable.btn_record_for_manual_two_r,
            R.drawable.btn_record_for_manual_three_r, R.drawable.btn_record_for_manual_four_r, R.drawable.btn_record_for_manual_five_r};
    /**
     * Six copies of one drawable, so any index from 0 to 5 that suits the numbered right-side
     * arrays returns the infinite right image. This includes index 0, where those arrays hold 0.
     * This field is not final.
     */
    public static int[] manualInfiniteRightButtons = new int[]{R.drawable.btn_record_for_manual_infinite_r,
            R.drawable.btn_record_for_manual_infinite_r, R.drawable.btn_record_for_manual_infinite_r,
            R.drawable.btn_record_for_manual_infinite_r, R.drawable.btn_record_for_manual_infinite_r, R.drawable.btn_record_for_manual_infinite_r};
    /**
     * Left-side twin of manualInfiniteRightButtons. Six identical entries make every index from 0
     * to 5 resolve to the infinite left image, including index 0.
     */
    public static int[] manualInfiniteLeftButtons = new int[]{R.drawable.btn_record_for_manual_infinite_l,
            R.drawable.btn_record_for_manual_infinite_l, R.drawable.btn_record_for_manual_infinite_l,
            R.drawable.btn_record_for_manual_infinite_l, R.drawable.btn_record_for_manual_infinite_l, R.drawable.btn_record_for_manual_infinite_l};

    /**
     * Seven entries. Index 0 is the disabled commit drawable, indexes 1 to 5 are variants one to
     * five, and index 6 is the no-limit icon. An index of 6 is valid here but out of range in the
     * six-entry record button arrays.
     */
    public static final int[] clickCommitButtons = new int[]{R.drawable.btn_click_commit_disable,
            R.drawable.btn_click_commit_one, R.drawable.btn_click_commit_two, R.drawable.btn_click_commit_three,
            R.drawable.btn_click_commit_four, R.drawable.btn_click_commit_five, R.drawable.icon_click_commit_no_limited};

    /**
     * Left-side companion of clickCommitButtons with the same seven positions. Index 0 holds 0
     * rather than a drawable, and index 6 is the no-limit left icon.
     */
    public static final int[] clickCommitLeftButtons = new int[]{0,
            R.drawable.btn_click_commit_one_l, R.drawable.btn_click_commit_two_l, R.drawable.btn_click_commit_three_l,
            R.drawable.btn_click_commit_four_l, R.drawable.btn_click_commit_five_l, R.drawable.icon_click_commit_no_limited_l};
    /**
     * Right-side companion of clickCommitButtons with the same seven positions. Index 0 holds 0,
     * and index 6 is the no-limit right icon.
     */
    public static final int[] clickCommitRightButtons = new int[]{0,
            R.drawable.btn_click_commit_one_r, R.drawable.btn_click_commit_two_r, R.drawable.btn_click_commit_three_r,
            R.drawable.btn_click_commit_four_r, R.drawable.btn_click_commit_five_r, R.drawable.icon_click_commit_no_limited_r};


    /**
     * Four background music tracks, with array index i holding track i+1. For example, index 3 is
     * drag_background_music4.
     */
    public static final int[] dragBackgroundMusicIds = {R.raw.drag_background_music1,
            R.raw.drag_background_music2, R.raw.drag_background_music3, R.raw.drag_background_music4};

    /**
     * Twenty frames whose names run from 1 to 20, so array index i holds frame i+1. For example,
     * index 0 is stars_multiple_t5_1 and index 19 is stars_multiple_t5_20. All seven starsMultiple
     * arrays share this length and numbering.
     */
    public static final int[] starsMultipleFrames = {R.drawable.stars_multiple_t5_1,
            R.drawable.stars_multiple_t5_2, R.drawable.stars_multiple_t5_3, R.drawable.stars_multiple_t5_4,
            R.drawable.stars_multiple_t5_5, R.drawable.stars_multiple_t5_6, R.drawable.stars_multiple_t5_7,
            R.drawable.stars_multiple_t5_8, R.drawable.stars_multiple_t5_9, R.drawable.stars_multiple_t5_10,
            R.drawable.stars_multiple_t5_11, R.drawable.stars_multiple_t5_12, R.drawable.stars_multiple_t5_13,
            R.drawable.stars_multiple_t5_14, R.drawable.stars_multiple_t5_15, R.drawable.stars_multiple_t5_16,
            R.drawable.stars_multiple_t5_17, R.drawable.stars_multiple_t5_18, R.drawable.stars_multiple_t5_19,
            R.drawable.stars_multiple_t5_20};

    /**
     * Blue variant with the same twenty frames, offset by one, as starsMultipleFrames. Index 19 is
     * the last valid position.
     */
    public static final int[] starsMultipleBlueFrames = {R.drawable.stars_multiple_blue_t5_1,
            R.drawable.stars_multiple_blue_t5_2, R.drawable.stars_multiple_blue_t5_3, R.drawable.stars_multiple_blue_t5_4,
            R.drawable.stars_multiple_blue_t5_5, R.drawable.stars_multiple_blue_t5_6, R.drawable.stars_multiple_blue_t5_7,
            R.drawable.stars_multiple_blue_t5_8, R.drawable.stars_multiple_blue_t5_9, R.drawable.stars_multiple_blue_t5_10,
            R.drawable.stars_multiple_blue_t5_11, R.drawable.stars_multiple_blue_t5_12, R.drawable.stars_multiple_blue_t5_13,
            R.drawable.stars_multiple_blue_t5_14, R.drawable.stars_multiple_blue_t5_15, R.drawable.stars_multiple_blue_t5_16,
            R.drawable.stars_multiple_blue_t5_17, R.drawable.stars_multiple_blue_t5_18, R.drawable.stars_multiple_blue_t5_19,
            R.drawable.stars_multiple_blue_t5_20};

    /**
     * Yellow variant in the same twenty-frame layout, where array index i holds frame i+1.
     */
    public static final int[] starsMultipleYellowFrames = {
            R.drawable.stars_multiple_yellow_t5_1,
            R.drawable.stars_multiple_yellow_t5_2, R.drawable.stars_multiple_yellow_t5_3, R.drawable.stars_multiple_yellow_t5_4,
            R.drawable.stars_multiple_yellow_t5_5, R.drawable.stars_multiple_yellow_t5_6, R.drawable.stars_multiple_yellow_t5_7,
            R.drawable.stars_multiple_yellow_t5_8, R.drawable.stars_multiple_yellow_t5_9, R.drawable.stars_multiple_yellow_t5_10,
            R.drawable.stars_multiple_yellow_t5_11, R.drawable.stars_multiple_yellow_t5_12, R.drawable.stars_multiple_yellow_t5_13,
            R.drawable.stars_multiple_yellow_t5_14, R.drawable.stars_multiple_yellow_t5_15, R.drawable.stars_multiple_yellow_t5_16,
            R.drawable.stars_multiple_yellow_t5_17, R.drawable.stars_multiple_yellow_t5_18, R.drawable.stars_multiple_yellow_t5_19,
            R.drawable.stars_multiple_yellow_t5_20};

    /**
     * Red variant in the same twenty-frame layout, where array index i holds frame i+1.
     */
    public static final int[] starsMultipleRedFrames = {R.drawable.stars_multiple_red_t5_1,
            R.drawable.stars_multiple_red_t5_2, R.drawable.stars_multiple_red_t5_3, R.drawable.stars_multiple_red_t5_4,
            R.drawable.stars_multiple_red_t5_5, R.drawable.stars_multiple_red_t5_6, R.drawable.stars_multiple_red_t5_7,
            R.drawable.stars_multiple_red_t5_8, R.drawable.stars_multiple_red_t5_9, R.drawable.stars_multiple_red_t5_10,
            R.drawable.stars_multiple_red_t5_11, R.drawable.stars_multiple_red_t5_12, R.drawable.stars_multiple_red_t5_13,
            R.drawable.stars_multiple_red_t5_14, R.drawable.stars_multiple_red_t5_15, R.drawable.stars_multiple_red_t5_16,
            R.drawable.stars_multiple_red_t5_17, R.drawable.stars_multiple_red_t5_18, R.drawable.stars_multiple_red_t5_19,
            R.drawable.stars_multiple_red_t5_20};

    /**
     * Purple variant in the same twenty-frame layout, where array index i holds frame i+1.
     */
    public static final int[] starsMultiplePurpleFrames = {
            R.drawable.stars_multiple_purple_t5_1,
            R.drawable.stars_multiple_purple_t5_2, R.drawable.stars_multiple_purple_t5_3, R.drawable.stars_multiple_purple_t5_4,
            R.drawable.stars_multiple_purple_t5_5, R.drawable.stars_multiple_purple_t5_6, R.drawable.stars_multiple_purple_t5_7,
            R.drawable.stars_multiple_purple_t5_8, R.drawable.stars_multiple_purple_t5_9, R.drawable.stars_multiple_purple_t5_10,
            R.drawable.stars_multiple_purple_t5_11, R.drawable.stars_multiple_purple_t5_12, R.drawable.stars_multiple_purple_t5_13,
            R.drawable.stars_multiple_purple_t5_14, R.drawable.stars_multiple_purple_t5_15, R.drawable.stars_multiple_purple_t5_16,
            R.drawable.stars_multiple_purple_t5_17, R.drawable.stars_multiple_purple_t5_18, R.drawable.stars_multiple_purple_t5_19,
            R.drawable.stars_multiple_purple_t5_20};

    /**
     * Orange variant in the same twenty-frame layout, where array index i holds frame i+1.
     */
    public static final int[] starsMultipleOrangeFrames = {R.drawable.stars_multiple_orange_t5_1,
            R.drawable.stars_multiple_orange_t5_2, R.drawable.stars_multiple_orange_t5_3, R.drawable.stars_multiple_orange_t5_4,
            R.drawable.stars_multiple_orange_t5_5, R.drawable.stars_multiple_orange_t5_6, R.drawable.stars_multiple_orange_t5_7,
            R.drawable.stars_multiple_orange_t5_8, R.drawable.stars_multiple_orange_t5_9, R.drawable.stars_multiple_orange_t5_10,
            R.drawable.stars_multiple_orange_t5_11, R.drawable.stars_multiple_orange_t5_12, R.drawable.stars_multiple_orange_t5_13,
            R.drawable.stars_multiple_orange_t5_14, R.drawable.stars_multiple_orange_t5_15, R.drawable.stars_multiple_orange_t5_16,
            R.drawable.stars_multiple_orange_t5_17, R.drawable.stars_multiple_orange_t5_18, R.drawable.stars_multiple_orange_t5_19,
            R.drawable.stars_multiple_orange_t5_20};

    /**
     * Cyan variant in the same twenty-frame layout, where array index i holds frame i+1.
     */
    public static final int[] starsMultipleCyanFrames = {R.drawable.stars_multiple_cyan_t5_1,
            R.drawable.stars_multiple_cyan_t5_2, R.drawable.stars_multiple_cyan_t5_3, R.drawable.stars_multiple_cyan_t5_4,
            R.drawable.stars_multiple_cyan_t5_5, R.drawable.stars_multiple_cyan_t5_6, R.drawable.stars_multiple_cyan_t5_7,
            R.drawable.stars_multiple_cyan_t5_8, R.drawable.stars_multiple_cyan_t5_9, R.drawable.stars_multiple_cyan_t5_10,
            R.drawable.stars_multiple_cyan_t5_11, R.drawable.stars_multiple_cyan_t5_12, R.drawable.stars_multiple_cyan_t5_13,
            R.drawable.stars_multiple_cyan_t5_14, R.drawable.stars_multiple_cyan_t5_15, R.drawable.stars_multiple_cyan_t5_16,
            R.drawable.stars_multiple_cyan_t5_17, R.drawable.stars_multiple_cyan_t5_18, R.drawable.stars_multiple_cyan_t5_19,
            R.drawable.stars_multiple_cyan_t5_20};

    /**
     * Green variant in the same twenty-frame layout. It is the last of the seven starsMultiple
     * arrays, and all of them must stay at twenty entries for one index to work in every colour.
     */
    public static final int[] starsMultipleGreenFrames = {R.drawable.stars_multiple_green_t5_1,
            R.drawable.stars_multiple_green_t5_2, R.drawable.stars_multiple_green_t5_3, R.drawable.stars_multiple_green_t5_4,
            R.drawable.stars_multiple_green_t5_5, R.drawable.stars_multiple_green_t5_6, R.drawable.stars_multiple_green_t5_7,
            R.drawable.stars_multiple_green_t5_8, R.drawable.stars_multiple_green_t5_9, R.drawable.stars_multiple_green_t5_10,
            R.drawable.stars_multiple_green_t5_11, R.drawable.stars_multiple_green_t5_12, R.drawable.stars_multiple_green_t5_13,
            R.drawable.stars_multiple_green_t5_14, R.drawable.stars_multiple_green_t5_15, R.drawable.stars_multiple_green_t5_16,
            R.drawable.stars_multiple_green_t5_17, R.drawable.stars_multiple_green_t5_18, R.drawable.stars_multiple_green_t5_19,
            R.drawable.stars_multiple_green_t5_20};

    /**
     * Two asset paths: the album file at index 0 and the commit file at index 1. Swapping them
     * would swap which animation each index loads.
     */
    public static final String[] uploadAnimationNames = new String[]{
            "five_learn/upload_to_album.zip",
            "five_learn/upload_to_commit.zip"
    };

    /**
     * Six names. For indexes 0 to 4, the file at index i is named data_(i+1)to(i).json, so index 2
     * gives "data_3to2.json". Index 5 is the data_none.json file, which breaks that pattern.
     */
    public static final String[] dataJsonNames = new String[]{
            "data_1to0.json",
            "data_2to1.json",
            "data_3to2.json",
            "data_4to3.json",
            "data_5to4.json",
            "data_none.json"
    };

    /**
     * Eleven drawables that run parallel to fontSizeValues, so the same index must select the
     * matching pair. Adding, removing or reordering an entry here requires the same change there.
     */
    public static final int[] fontSizeIds = new int[]{
            R.drawable.font_size_18px,
            R.drawable.font_size_20px,
            R.drawable.font_size_25px,
            R.drawable.font_size_30px,
            R.drawable.font_size_35px,
            R.drawable.font_size_40px,
            R.drawable.font_size_45px,
            R.drawable.font_size_50px,
            R.drawable.font_size_60px,
            R.drawable.font_size_70px,
            R.drawable.font_size_80px
    };

    /**
     * Eleven numbers that rise by 3 from 9 to 39, one for each fontSizeIds entry at the same
     * index. For example, index 2 pairs font_size_25px with 15 and index 10 pairs font_size_80px
     * with 39. The numbers are not the ones in the drawable names, so the pairing comes only from
     * position.
     */
    public static final int[] fontSizeValues = new int[]{
            9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 39
    };

    /**
     * Eight drawables that run parallel to fontColorHexes. Each drawable's name ends with the same
     * six hex digits as the string at its index; for example, index 1 pairs font_color_1a459a with
     * "#1a459a".
     */
    public static final int[] fontColorIds = new int[]{
            R.drawable.font_color_41464b,
            R.drawable.font_color_1a459a,
            R.drawable.font_color_257134,
            R.drawable.font_color_267992,
            R.drawable.font_color_502076,
            R.drawable.font_color_ab721d,
            R.drawable.font_color_b6561f,
            R.drawable.font_color_bb1f23
    };

    /**
     * Eight colour strings in the #rrggbb form, in the same order as fontColorIds. Both arrays
     * must keep the same length and order so that an index picks matching swatch and value.
     */
    public static final String[] fontColorHexes = new String[]{
            "#41464b", "#1a459a", "#257134", "#267992",
            "#502076", "#ab721d", "#b6561f", "#bb1f23"
    };


    /**
     * Ten icons numbered 0 to 9, with array index i holding bulb i. The array runs parallel to
     * tipsBulbAnimationNames, which has the same ten positions.
     */
    public static final int[] tipsBulbIcons = new int[]{
            R.drawable.tips_icon_video_bulb0,
            R.drawable.tips_icon_video_bulb1,
            R.drawable.tips_icon_video_bulb2,
            R.drawable.tips_icon_video_bulb3,
            R.drawable.tips_icon_video_bulb4,
            R.drawable.tips_icon_video_bulb5,
            R.drawable.tips_icon_video_bulb6,
            R.drawable.tips_icon_video_bulb7,
            R.drawable.tips_icon_video_bulb8,
            R.drawable.tips_icon_video_bulb9
    };

    /**
     * Ten asset paths numbered 0 to 9, in step with tipsBulbIcons, so one index selects both a
     * bulb icon and its animation file. Keep the two arrays the same length.
     */
    public static final String[] tipsBulbAnimationNames = new String[]{
            "drag_lamp/video_bulb0_anim.zip",
            "drag_lamp/video_bulb1_anim.zip",
            "drag_lamp/video_bulb2_anim.zip",
            "drag_lamp/video_bulb3_anim.zip",
            "drag_lamp/video_bulb4_anim.zip",
            "drag_lamp/video_bulb5_anim.zip",
            "drag_lamp/video_bulb6_anim.zip",
            "drag_lamp/video_bulb7_anim.zip",
            "drag_lamp/video_bulb8_anim.zip",
            "drag_lamp/video_bulb9_anim.zip"
    };

    /**
     * Two drawables: the draw button at index 0 and the draw-commit button at index 1.
     */
    public static final int[] drawButtons = new int[]{
            R.drawable.btn_draw, R.drawable.btn_draw_commit
    };
    /**
     * One hundred asset paths. Index 0 is the unnumbered typing_commit_machine.zip, and index n
     * from 1 to 99 is typing_commit_machine_n.zip. This matches typingChildMachineButtons, which
     * also has 100 entries, with 0 at index 0 and child machine n at index n.
     */
    public static final String[] typingCommitAnimationNames = new String[]{
            "five_learn/typing_commit_machine.zip",
            "five_learn/typing_commit_machine_1.zip",
            "five_learn/typing_commit_machine_2.zip",
            "five_learn/typing_commit_machine_3.zip",
            "five_learn/typing_commit_machine_4.zip",
            "five_learn/typing_commit_machine_5.zip",
            "five_learn/typing_commit_machine_6.zip",
            "five_learn/typing_commit_machine_7.zip",
            "five_learn/typing_commit_machine_8.zip",
            "five_learn/typing_commit_machine_9.zip",
            "five_learn/typing_commit_machine_10.zip",
            "five_learn/typing_commit_machine_11.zip",
            "five_learn/typing_commit_machine_12.zip",
            "five_learn/typing_commit_machine_13.zip",
            "five_learn/typing_commit_machine_14.zip",
            "five_learn/typing_commit_machine_15.zip",
            "five_learn/typing_commit_machine_16.zip",
            "five_learn/typing_commit_machine_17.zip",
            "five_learn/typing_commit_machine_18.zip",
            "five_learn/typing_commit_machine_19.zip",
            "five_learn/typing_commit_machine_20.zip",
            "five_learn/typing_commit_machine_21.zip",
            "five_learn/typing_commit_machine_22.zip",
            "five_learn/typing_commit_machine_23.zip",
            "five_learn/typing_commit_machine_24.zip",
            "five_learn/typing_commit_machine_25.zip",
            "five_learn/typing_commit_machine_26.zip",
            "five_learn/typing_commit_machine_27.zip",
            "five_learn/typing_commit_machine_28.zip",
            "five_learn/typing_commit_machine_29.zip",
            "five_learn/typing_commit_machine_30.zip",
            "five_learn/typing_commit_machine_31.zip",
            "five_learn/typing_commit_machine_32.zip",
            "five_learn/typing_commit_machine_33.zip",
            "five_learn/typing_commit_machine_34.zip",
            "five_learn/typing_commit_machine_35.zip",
            "five_learn/typing_commit_machine_36.zip",
            "five_learn/typing_commit_machine_37.zip",
            "five_learn/typing_commit_machine_38.zip",
            "five_learn/typing_commit_machine_39.zip",
            "five_learn/typing_commit_machine_40.zip",
            "five_learn/typing_commit_machine_41.zip",
            "five_learn/typing_commit_machine_42.zip",
            "five_learn/typing_commit_machine_43.zip",
            "five_learn/typing_commit_machine_44.zip",
            "five_learn/typing_commit_machine_45.zip",
            "five_learn/typing_commit_machine_46.zip",
            "five_learn/typing_commit_machine_47.zip",
            "five_learn/typing_commit_machine_48.zip",
            "five_learn/typing_commit_machine_49.zip",
            "five_learn/typing_commit_machine_50.zip",
            "five_learn/typing_commit_machine_51.zip",
            "five_learn/typing_commit_machine_52.zip",
            "five_learn/typing_commit_machine_53.zip",
            "five_learn/typing_commit_machine_54.zip",
            "five_learn/typing_commit_machine_55.zip",
            "five_learn/typing_commit_machine_56.zip",
            "five_learn/typing_commit_machine_57.zip",
            "five_learn/typing_commit_machine_58.zip",
            "five_learn/typing_commit_machine_59.zip",
            "five_learn/typing_commit_machine_60.zip",
            "five_learn/typing_commit_machine_61.zip",
            "five_learn/typing_commit_machine_62.zip",
            "five_learn/typing_commit_machine_63.zip",
            "five_learn/typing_commit_machine_64.zip",
            "five_learn/typing_commit_machine_65.zip",
            "five_learn/typing_commit_machine_66.zip",
            "five_learn/typing_commit_machine_67.zip",
            "five_learn/typing_commit_machine_68.zip",
            "five_learn/typing_commit_machine_69.zip",
            "five_learn/typing_commit_machine_70.zip",
            "five_learn/typing_commit_machine_71.zip",
            "five_learn/typing_commit_machine_72.zip",
            "five_learn/typing_commit_machine_73.zip",
            "five_learn/typing_commit_machine_74.zip",
            "five_learn/typing_commit_machine_75.zip",
            "five_learn/typing_commit_machine_76.zip",
            "five_learn/typing_commit_machine_77.zip",
            "five_learn/typing_commit_machine_78.zip",
            "five_learn/typing_commit_machine_79.zip",
            "five_learn/typing_commit_machine_80.zip",
            "five_learn/typing_commit_machine_81.zip",
            "five_learn/typing_commit_machine_82.zip",
            "five_learn/typing_commit_machine_83.zip",
            "five_learn/typing_commit_machine_84.zip",
            "five_learn/typing_commit_machine_85.zip",
            "five_learn/typing_commit_machine_86.zip",
            "five_learn/typing_commit_machine_87.zip",
            "five_learn/typing_commit_machine_88.zip",
            "five_learn/typing_commit_machine_89.zip",
            "five_learn/typing_commit_machine_90.zip",
            "five_learn/typing_commit_machine_91.zip",
            "five_learn/typing_commit_machine_92.zip",
            "five_learn/typing_commit_machine_93.zip",
            "five_learn/typing_commit_machine_94.zip",
            "five_learn/typing_commit_machine_95.zip",
            "five_learn/typing_commit_machine_96.zip",
            "five_learn/typing_commit_machine_97.zip",
            "five_learn/typing_commit_machine_98.zip",
            "five_learn/typing_commit_machine_99.zip"
    };

    /**
     * One hundred entries, with index n from 1 to 99 holding child machine button n. Index 0 holds
     * 0, which is not a drawable, so only indexes 1 to 99 name an image, while
     * typingCommitAnimationNames has a real file at index 0.
     */
    public static final int[] typingChildMachineButtons = new int[]{0, // 0
            R.drawable.btn_typing_child_machine_1, // 1
            R.drawable.btn_typing_child_machine_2, // 2
            R.drawable.btn_typing_child_machine_3, // 3
            R.drawable.btn_typing_child_machine_4, // 4
            R.drawable.btn_typing_child_machine_5, // 5
            R.drawable.btn_typing_child_machine_6, // 6
            R.drawable.btn_typing_child_machine_7, // 7
            R.drawable.btn_typing_child_machine_8, // 8
            R.drawable.btn_typing_child_machine_9, // 9
            R.drawable.btn_typing_child_machine_10, //10
            R.drawable.btn_typing_child_machine_11, //11
            R.drawable.btn_typing_child_machine_12, //12
            R.drawable.btn_typing_child_machine_13, //13
            R.drawable.btn_typing_child_machine_14, //14
            R.drawable.btn_typing_child_machine_15, //15
            R.drawable.btn_typing_child_machine_16, //16
            R.drawable.btn_typing_child_machine_17, //17
            R.drawable.btn_typing_child_machine_18, //18
            R.drawable.btn_typing_child_machine_19, //19
            R.drawable.btn_typing_child_machine_20, //20
            R.drawable.btn_typing_child_machine_21, //21
            R.drawable.btn_typing_child_machine_22, //22
            R.drawable.btn_typing_child_machine_23, //23
            R.drawable.btn_typing_child_machine_24, //24
            R.drawable.btn_typing_child_machine_25, //25
            R.drawable.btn_typing_child_machine_26, //26
            R.drawable.btn_typing_child_machine_27, //27
            R.drawable.btn_typing_child_machine_28, //28
            R.drawable.btn_typing_child_machine_29, //29
            R.drawable.btn_typing_child_machine_30, //30
            R.drawable.btn_typing_child_machine_31, //31
            R.drawable.btn_typing_child_machine_32, //32
            R.drawable.btn_typing_child_machine_33, //33
            R.drawable.btn_typing_child_machine_34, //34
            R.drawable.btn_typing_child_machine_35, //35
            R.drawable.btn_typing_child_machine_36, //36
            R.drawable.btn_typing_child_machine_37, //37
            R.drawable.btn_typing_child_machine_38, //38
            R.drawable.btn_typing_child_machine_39, //39
            R.drawable.btn_typing_child_machine_40, //40
            R.drawable.btn_typing_child_machine_41, //41
            R.drawable.btn_typing_child_machine_42, //42
            R.drawable.btn_typing_child_machine_43, //43
            R.drawable.btn_typing_child_machine_44, //44
            R.drawable.btn_typing_child_machine_45, //45
            R.drawable.btn_typing_child_machine_46, //46
            R.drawable.btn_typing_child_machine_47, //47
            R.drawable.btn_typing_child_machine_48, //48
            R.drawable.btn_typing_child_machine_49, //49
            R.drawable.btn_typing_child_machine_50, //50
            R.drawable.btn_typing_child_machine_51, //51
            R.drawable.btn_typing_child_machine_52, //52
            R.drawable.btn_typing_child_machine_53, //53
            R.drawable.btn_typing_child_machine_54, //54
            R.drawable.btn_typing_child_machine_55, //55
            R.drawable.btn_typing_child_machine_56, //56
            R.drawable.btn_typing_child_machine_57, //57
            R.drawable.btn_typing_child_machine_58, //58
            R.drawable.btn_typing_child_machine_59, //59
            R.drawable.btn_typing_child_machine_60, //60
            R.drawable.btn_typing_child_machine_61, //61
            R.drawable.btn_typing_child_machine_62, //62
            R.drawable.btn_typing_child_machine_63, //63
            R.drawable.btn_typing_child_machine_64, //64
            R.drawable.btn_typing_child_machine_65, //65
            R.drawable.btn_typing_child_machine_66, //66
            R.drawable.btn_typing_child_machine_67, //67
            R.drawable.btn_typing_child_machine_68, //68
            R.drawable.btn_typing_child_machine_69, //69
            R.drawable.btn_typing_child_machine_70, //70
            R.drawable.btn_typing_child_machine_71, //71
            R.drawable.btn_typing_child_machine_72, //72
            R.drawable.btn_typing_child_machine_73, //73
            R.drawable.btn_typing_child_machine_74, //74
            R.drawable.btn_typing_child_machine_75, //75
            R.drawable.btn_typing_child_machine_76, //76
            R.drawable.btn_typing_child_machine_77, //77
            R.drawable.btn_typing_child_machine_78, //78
            R.drawable.btn_typing_child_machine_79, //79
            R.drawable.btn_typing_child_machine_80, //80
            R.drawable.btn_typing_child_machine_81, //81
            R.drawable.btn_typing_child_machine_82, //82
            R.drawable.btn_typing_child_machine_83, //83
            R.drawable.btn_typing_child_machine_84, //84
            R.drawable.btn_typing_child_machine_85, //85
            R.drawable.btn_typing_child_machine_86, //86
            R.drawable.btn_typing_child_machine_87, //87
            R.drawable.btn_typing_child_machine_88, //88
            R.drawable.btn_typing_child_machine_89, //89
            R.drawable.btn_typing_child_machine_90, //90
            R.drawable.btn_typing_child_machine_91, //91
            R.drawable.btn_typing_child_machine_92, //92
            R.drawable.btn_typing_child_machine_93, //93
            R.drawable.btn_typing_child_machine_94, //94
            R.drawable.btn_typing_child_machine_95, //95
            R.drawable.btn_typing_child_machine_96, //96
            R.drawable.btn_typing_child_machine_97, //97
            R.drawable.btn_typing_child_machine_98, //98
            R.drawable.btn_typing_child_machine_99
    };

    /**
     * Single raw sound id. It is not final, so code anywhere can reassign it, and the new value is
     * seen by every later read.
     */
    public static int commitOkAudio = R.raw.audio_commit_ok;
    /**
     * Single raw sound id, not final, in the same style as commitOkAudio.
     */
    public static int commitErrorAudio = R.raw.audio_commit_error;
    /**
     * Single raw sound id, not final, like the two fields above.
     */
    public static int commitRightAudio = R.raw.audio_commit_right;
    /**
     * Single drawable id, not final, so it can also be reassigned at run time like the three sound
     * fields.
     */
    public static int okGifId = R.drawable.gif_ok;

}
