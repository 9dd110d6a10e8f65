/*
 * Maps each raw resource name of this package to a fixed int identifier, held as public static
 * final fields of a class that can be neither extended nor instantiated. There are no methods and
 * no mutable state; other code reads the constants directly by name. The values rise by one in
 * alphabetical order of the field names, starting at 2131755008, with a single skipped number, so
 * a name's place in the list fixes its value. Every field is a primitive constant set from a
 * literal, so the Java language treats each one as a constant variable whose value is copied into
 * any class that reads it.
 */
package com.telritra.android.maker;

/**
 * Being final with only a private constructor, the class acts purely as a namespace for the
 * identifiers below.
 */
public final class R$raw {
    /**
     * First entry and base of the sequence: each following field adds one, so audio_answer_icon is
     * 2131755009, and audio_try_again_for_t5, the 37th field, is 2131755008 + 36 = 2131755044.
     */
    public static final int audio_add_to_stastatics = 2131755008;
    public static final int audio_answer_icon = 2131755009;
    public static final int audio_check_icon = 2131755010;
    public static final int audio_commit_error = 2131755011;
    public static final int audio_commit_no_response = 2131755012;
    public static final int audio_commit_ok = 2131755013;
    public static final int audio_commit_right = 2131755014;
    public static final int audio_correct_drag = 2131755015;
    public static final int audio_correct_image_feed_voice = 2131755016;
    public static final int audio_doing_tips_for_t1 = 2131755017;
    public static final int audio_doing_tips_for_t2 = 2131755018;
    public static final int audio_doing_tips_for_t3 = 2131755019;
    /**
     * The trailing underscore is part of the identifier and must be spelled exactly when
     * referenced; its value 2131755020 keeps the one-step sequence unbroken.
     */
    public static final int audio_doing_tips_for_unlock_t6_ = 2131755020;
    public static final int audio_error_drag = 2131755021;
    public static final int audio_error_voice = 2131755022;
    public static final int audio_excellent_for_t5 = 2131755023;
    public static final int audio_flying_star1_for_t5 = 2131755024;
    public static final int audio_flying_star2_for_t5 = 2131755025;
    public static final int audio_flying_star3_for_t5 = 2131755026;
    public static final int audio_go_better_for_t5 = 2131755027;
    public static final int audio_go_pass_for_t5 = 2131755028;
    public static final int audio_good_job_for_t5 = 2131755029;
    public static final int audio_locked_for_t5 = 2131755030;
    public static final int audio_locked_t5 = 2131755031;
    public static final int audio_new_star = 2131755032;
    public static final int audio_no_score_for_t5 = 2131755033;
    public static final int audio_not_bad_for_t5 = 2131755034;
    public static final int audio_ok_for_t5 = 2131755035;
    public static final int audio_passed_t5 = 2131755036;
    public static final int audio_show_fish_for_t5 = 2131755037;
    public static final int audio_show_stars_fot_t5 = 2131755038;
    public static final int audio_star1_for_t5 = 2131755039;
    public static final int audio_star2_for_t5 = 2131755040;
    public static final int audio_star3_for_t5 = 2131755041;
    public static final int audio_star4_for_t5 = 2131755042;
    public static final int audio_star5_for_t5 = 2131755043;
    public static final int audio_try_again_for_t5 = 2131755044;
    /**
     * The bgm_ group follows straight on from the audio_ entries: bgm_day is 2131755045, one above
     * audio_try_again_for_t5, so the numbering carries across the change of prefix without a gap.
     */
    public static final int bgm_day = 2131755045;
    public static final int bgm_financial_sports = 2131755046;
    public static final int bgm_music_arts = 2131755047;
    public static final int bgm_night = 2131755048;
    public static final int bgm_somatosensory = 2131755049;
    public static final int bgm_theme_dog = 2131755050;
    public static final int bgm_theme_mokey = 2131755051;
    public static final int bgm_theme_owl = 2131755052;
    public static final int bgm_thinking_language_read = 2131755053;
    public static final int caring_type = 2131755054;
    public static final int choice_question_score_mp3 = 2131755055;
    public static final int click_history_record_mp3 = 2131755056;
    public static final int click_tips = 2131755057;
    /**
     * The cn_ and en_ entries share the rest of their names with audio_ entries but are separate
     * constants with distinct values. For example, audio_excellent_for_t5 is 2131755023,
     * cn_audio_excellent_for_t5 is 2131755059 and en_audio_excellent_for_t5 is 2131755084, so
     * choosing a variant means choosing a different int.
     */
    public static final int cn_audio_commit_ok = 2131755058;
    public static final int cn_audio_excellent_for_t5 = 2131755059;
    public static final int cn_audio_go_better_for_t5 = 2131755060;
    public static final int cn_audio_go_pass_for_t5 = 2131755061;
    public static final int cn_audio_good_job_for_t5 = 2131755062;
    public static final int cn_audio_no_score_for_t5 = 2131755063;
    public static final int cn_audio_not_bad_for_t5 = 2131755064;
    public static final int dialog_questions_colour_im13_mp3 = 2131755065;
    public static final int dialog_questions_colour_im22_mp3 = 2131755066;
    public static final int dialog_questions_colour_im2_mp3 = 2131755067;
    public static final int dialog_questions_colour_im3_mp3 = 2131755068;
    public static final int dialog_questions_colour_im6_mp3 = 2131755069;
    public static final int drag_background_music1 = 2131755070;
    public static final int drag_background_music2 = 2131755071;
    public static final int drag_background_music3 = 2131755072;
    public static final int drag_background_music4 = 2131755073;
    public static final int drag_click_right_and_err = 2131755074;
    public static final int drag_questions_score_mp3 = 2131755075;
    public static final int drag_right_or_wrong_mp3 = 2131755076;
    public static final int drag_roulette_questions_score = 2131755077;
    public static final int drag_roulette_volume = 2131755078;
    public static final int drag_voice1_for_t5 = 2131755079;
    public static final int drag_voice2_for_t5 = 2131755080;
    public static final int drag_voice3_for_t5 = 2131755081;
    public static final int drag_voice4_for_t5 = 2131755082;
    public static final int drag_voice5_for_t5 = 2131755083;
    public static final int en_audio_excellent_for_t5 = 2131755084;
    public static final int en_audio_go_better_for_t5 = 2131755085;
    public static final int en_audio_go_pass_for_t5 = 2131755086;
    public static final int en_audio_good_job_for_t5 = 2131755087;
    public static final int en_audio_no_score_for_t5 = 2131755088;
    public static final int en_audio_not_bad_for_t5 = 2131755089;
    public static final int en_cn_audio_o_oh_for_t5 = 2131755090;
    public static final int error_bell = 2131755091;
    public static final int fly_gophers_voice1_mp3 = 2131755092;
    public static final int fly_gophers_voice2_mp3 = 2131755093;
    public static final int fly_gophers_voice3_mp3 = 2131755094;
    public static final int frozen_audio_frequency_mp3 = 2131755095;
    public static final int hamster_error_mp3 = 2131755096;
    public static final int hamster_submit_voice_mp3 = 2131755097;
    public static final int icon_scene_list_statistics_blue_mp3 = 2131755098;
    public static final int icon_scene_list_statistics_red_mp3 = 2131755099;
    public static final int icon_scene_list_statistics_violet_mp3 = 2131755100;
    public static final int icon_scene_list_statistics_yellow_mp3 = 2131755101;
    public static final int is_abandoning_questions_mp3 = 2131755102;
    public static final int left_click_sound_effect_mp3 = 2131755103;
    public static final int light_bulb_clean_mp3 = 2131755104;
    /**
     * Numbered siblings such as light_bulb_mp31 to light_bulb_mp33 hold consecutive values,
     * 2131755105 to 2131755107. Picking one by adding an index to the first value would therefore
     * rely on this alphabetical ordering staying as it is.
     */
    public static final int light_bulb_mp31 = 2131755105;
    public static final int light_bulb_mp32 = 2131755106;
    public static final int light_bulb_mp33 = 2131755107;
    public static final int light_bulb_time_mp3 = 2131755108;
    public static final int mask_frozen_audio_frequency_mp3 = 2131755109;
    public static final int parents_bonus_points_mp3 = 2131755110;
    public static final int pay_b_mp31 = 2131755111;
    public static final int pay_b_mp32 = 2131755112;
    public static final int pay_b_mp33 = 2131755113;
    public static final int pay_b_mp34 = 2131755114;
    public static final int pay_type = 2131755115;
    public static final int phonetic_questions_score_mp3 = 2131755116;
    public static final int piano_history_record_mp3 = 2131755117;
    public static final int piano_question_score_mp3 = 2131755118;
    public static final int picture_music = 2131755119;
    public static final int play_anim_voice_mp31 = 2131755120;
    public static final int play_anim_voice_mp32 = 2131755121;
    public static final int play_anim_voice_mp33 = 2131755122;
    /**
     * Used as it stands; it holds 2131755123 and sits in its alphabetical slot between
     * play_anim_voice_mp33 and right_bell.
     */
    public static final int pppppppppppppppppppppppp = 2131755123;
    public static final int right_bell = 2131755124;
    public static final int right_click_drag_audio_mp3 = 2131755125;
    public static final int roulette_history_record_mp3 = 2131755126;
    public static final int score_anim_voice_change = 2131755127;
    public static final int score_anim_voice_err = 2131755128;
    public static final int score_anim_voice_right = 2131755129;
    /**
     * This is the only break in the sequence. score_anim_voice_right is 2131755129 and this field
     * is 2131755131, so no constant here holds 2131755130. From this field on, each value is one
     * higher than its position would give: this is the 123rd field, and base + 122 would be
     * 2131755130.
     */
    public static final int this_theme_not_open = 2131755131;
    public static final int topic_settings = 2131755132;
    public static final int train_type = 2131755133;
    public static final int typing_questions_score_mp3 = 2131755134;
    public static final int unlock_submission_mp3 = 2131755135;
    public static final int video_bulb_cleaning_mp3 = 2131755136;
    public static final int voice_bulb_cleaning_mp3 = 2131755137;
    public static final int wg_topic_type = 2131755138;
    /**
     * Last entry. With 131 fields and one skipped number, the values span 2131755008 to
     * 2131755139, which is 132 numbers less the one gap.
     */
    public static final int zxing_beep = 2131755139;

    /**
     * Private and empty, so no instance can be created from outside the class, and the constants
     * are reached only through the class name.
     */
    private R$raw() {}
}
