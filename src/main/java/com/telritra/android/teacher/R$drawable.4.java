package com.telritra.android.teacher;

/**
 * Each field is a compile-time constant int, so Java copies the value into every class that reads
 * it. If a value here changes, any class compiled against the old value keeps the stale number
 * until that class is rebuilt as well.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. Here 0x7f0808a7 splits into package 0x7f, type 0x08 and entry 0x08a7 =
     * 2215. The top byte is below 0x80, so every value in this class is a positive int, and none
     * of them is 0, the value Android uses for "no resource".
     */
    public static final int embedded_position_index8_im = 0x7f0808a7;
    public static final int embedded_position_index9_im = 0x7f0808a8;
    /**
     * indexmax sorts after index9 because 'm' comes after '9' in character order. That is why it
     * takes the next number (0x7f0808a9) and not a place among the digit entries.
     */
    public static final int embedded_position_indexmax_im = 0x7f0808a9;
    public static final int embedded_position_n_im = 0x7f0808aa;
    public static final int embedded_position_true_im = 0x7f0808ab;
    public static final int embedded_position_y_im = 0x7f0808ac;
    public static final int embedded_white_progress_bg = 0x7f0808ad;
    public static final int embedding_appear_duration_n_im = 0x7f0808ae;
    public static final int embedding_appear_duration_y_im = 0x7f0808af;
    public static final int enable_third_party_api_n_im = 0x7f0808b0;
    public static final int enable_third_party_api_y_im = 0x7f0808b1;
    public static final int error_question_mark_im = 0x7f0808b2;
    public static final int exit_draw_def = 0x7f0808b3;
    public static final int exit_draw_pre = 0x7f0808b4;
    public static final int exo_controls_fastforward = 0x7f0808b5;
    public static final int exo_controls_fullscreen_enter = 0x7f0808b6;
    public static final int exo_controls_fullscreen_exit = 0x7f0808b7;
    public static final int exo_controls_next = 0x7f0808b8;
    public static final int exo_controls_pause = 0x7f0808b9;
    public static final int exo_controls_play = 0x7f0808ba;
    public static final int exo_controls_previous = 0x7f0808bb;
    public static final int exo_controls_repeat_all = 0x7f0808bc;
    public static final int exo_controls_repeat_off = 0x7f0808bd;
    public static final int exo_controls_repeat_one = 0x7f0808be;
    public static final int exo_controls_rewind = 0x7f0808bf;
    public static final int exo_controls_shuffle = 0x7f0808c0;
    public static final int exo_edit_mode_logo = 0x7f0808c1;
    public static final int face_circle_background = 0x7f0808c2;
    public static final int face_open_fail = 0x7f0808c3;
    public static final int face_open_preview = 0x7f0808c4;
    public static final int face_open_success = 0x7f0808c5;
    public static final int fillet_mp3_10 = 0x7f0808c6;
    public static final int final_pit_position_no = 0x7f0808c7;
    public static final int final_pit_position_yes = 0x7f0808c8;
    public static final int financial_float_close = 0x7f0808c9;
    public static final int flash_score_im = 0x7f0808ca;
    public static final int fluorescent_pen_def = 0x7f0808cb;
    public static final int fluorescent_pen_def_draw = 0x7f0808cc;
    public static final int fluorescent_pen_pre = 0x7f0808cd;
    public static final int fluorescent_pen_pre_draw = 0x7f0808ce;
    public static final int fly_ase_picture_error_n_im = 0x7f0808cf;
    public static final int fly_ase_picture_error_y_im = 0x7f0808d0;
    public static final int fly_ase_picture_yes_n_im = 0x7f0808d1;
    public static final int fly_ase_picture_yes_y_im = 0x7f0808d2;
    public static final int fly_ase_voice_error_n_im = 0x7f0808d3;
    public static final int fly_ase_voice_error_y_im = 0x7f0808d4;
    public static final int fly_ase_voice_yes_n_im = 0x7f0808d5;
    public static final int fly_ase_voice_yes_y_im = 0x7f0808d6;
    public static final int fly_asr_artificial1_him = 0x7f0808d7;
    public static final int fly_asr_artificial2_him = 0x7f0808d8;
    public static final int fly_asr_artificial3_him = 0x7f0808d9;
    public static final int fly_asr_question_making_type_im = 0x7f0808da;
    public static final int fly_asr_voice_err_n_im = 0x7f0808db;
    public static final int fly_asr_voice_err_y_im = 0x7f0808dc;
    public static final int fly_asr_voice_yes_n_im = 0x7f0808dd;
    public static final int fly_asr_voice_yes_y_im = 0x7f0808de;
    public static final int fly_de_n_im = 0x7f0808df;
    public static final int fly_de_y_im = 0x7f0808e0;
    public static final int fly_gophers_im_err_n_im = 0x7f0808e1;
    public static final int fly_gophers_im_err_y_im = 0x7f0808e2;
    public static final int fly_gophers_im_yes_n_im = 0x7f0808e3;
    public static final int fly_gophers_im_yes_y_im = 0x7f0808e4;
    public static final int fly_gophers_voice_err_n_im = 0x7f0808e5;
    public static final int fly_gophers_voice_err_y_im = 0x7f0808e6;
    public static final int fly_gophers_voice_yes_n_im = 0x7f0808e7;
    public static final int fly_gophers_voice_yes_y_im = 0x7f0808e8;
    public static final int fly_im_darkly = 0x7f0808e9;
    public static final int fly_question_making_type_im = 0x7f0808ea;
    public static final int fly_scores_im_darkly = 0x7f0808eb;
    public static final int fly_scores_im_darkly_im = 0x7f0808ec;
    public static final int fly_thing_background_n_im = 0x7f0808ed;
    public static final int fly_thing_background_y_im = 0x7f0808ee;
    /**
     * The hex text at the end of these names is part of the field name only. The field holds a
     * resource ID, for example font_color_1a459a = 0x7f0808ef, and gives no colour value to pass
     * straight to a paint or text call.
     */
    public static final int font_color_1a459a = 0x7f0808ef;
    public static final int font_color_257134 = 0x7f0808f0;
    public static final int font_color_267992 = 0x7f0808f1;
    public static final int font_color_41464b = 0x7f0808f2;
    public static final int font_color_502076 = 0x7f0808f3;
    public static final int font_color_ab721d = 0x7f0808f4;
    public static final int font_color_b6561f = 0x7f0808f5;
    public static final int font_color_bb1f23 = 0x7f0808f6;
    public static final int font_color_ffffff = 0x7f0808f7;
    public static final int font_library_n_im = 0x7f0808f8;
    public static final int font_library_y_im = 0x7f0808f9;
    /**
     * The pixel number in these names is a label and not the field's value. font_size_18px holds
     * the ID 0x7f0808fa, so reading a text size means resolving the drawable and not using this
     * int as a size.
     */
    public static final int font_size_18px = 0x7f0808fa;
    public static final int font_size_20px = 0x7f0808fb;
    public static final int font_size_25px = 0x7f0808fc;
    public static final int font_size_30px = 0x7f0808fd;
    public static final int font_size_35px = 0x7f0808fe;
    public static final int font_size_40px = 0x7f0808ff;
    public static final int font_size_45px = 0x7f080900;
    public static final int font_size_50px = 0x7f080901;
    public static final int font_size_60px = 0x7f080902;
    public static final int font_size_70px = 0x7f080903;
    public static final int font_size_80px = 0x7f080904;
    public static final int font_size_control_n_im = 0x7f080905;
    public static final int font_size_control_y_im = 0x7f080906;
    public static final int font_size_im = 0x7f080907;
    public static final int fragment_dialog_bg = 0x7f080908;
    public static final int frame_asr_story_cover_can = 0x7f080909;
    public static final int frame_asr_story_cover_can_finished = 0x7f08090a;
    public static final int frame_asr_story_cover_cn = 0x7f08090b;
    public static final int frame_asr_story_cover_cn_finished = 0x7f08090c;
    public static final int frame_asr_story_cover_en = 0x7f08090d;
    public static final int frame_asr_story_cover_en_finished = 0x7f08090e;
    public static final int frame_asr_talk_story_cover_can = 0x7f08090f;
    public static final int frame_asr_talk_story_cover_can_finished = 0x7f080910;
    public static final int frame_asr_talk_story_cover_cn = 0x7f080911;
    public static final int frame_asr_talk_story_cover_cn_finished = 0x7f080912;
    public static final int frame_asr_talk_story_cover_en_finished = 0x7f080913;
    /**
     * The six speed frames have single-digit suffixes and sit in order from 0x7f080914 to
     * 0x7f080919. Their order in this class follows the name alone and says nothing about which
     * speed each one stands for.
     */
    public static final int full_double_speed1_im = 0x7f080914;
    public static final int full_double_speed2_im = 0x7f080915;
    public static final int full_double_speed3_im = 0x7f080916;
    public static final int full_double_speed4_im = 0x7f080917;
    public static final int full_double_speed5_im = 0x7f080918;
    public static final int full_double_speed6_im = 0x7f080919;
    public static final int full_screen_myjzvd_std_im = 0x7f08091a;
    public static final int gif_commit_error_1 = 0x7f08091b;
    public static final int gif_commit_right_1 = 0x7f08091c;
    public static final int gif_commit_right_2 = 0x7f08091d;
    public static final int gif_commit_right_4 = 0x7f08091e;
    public static final int gif_commit_right_5 = 0x7f08091f;
    public static final int gif_commit_right_explode = 0x7f080920;
    public static final int gif_commit_without_response = 0x7f080921;
    public static final int gif_error = 0x7f080922;
    public static final int gif_ic_cyan_star1_for_t5 = 0x7f080923;
    public static final int gif_ic_cyan_star2_for_t5 = 0x7f080924;
    public static final int gif_ic_cyan_star3_for_t5 = 0x7f080925;
    public static final int gif_ic_get_star1_for_t5 = 0x7f080926;
    public static final int gif_ic_get_star2_for_t5 = 0x7f080927;
    public static final int gif_ic_get_star3_for_t5 = 0x7f080928;
    public static final int gif_ic_green_star1_for_t5 = 0x7f080929;
    public static final int gif_ic_green_star2_for_t5 = 0x7f08092a;
    public static final int gif_ic_green_star3_for_t5 = 0x7f08092b;
    public static final int gif_ic_lock = 0x7f08092c;
    public static final int gif_ic_orange_star1_for_t5 = 0x7f08092d;
    public static final int gif_ic_orange_star2_for_t5 = 0x7f08092e;
    public static final int gif_ic_orange_star3_for_t5 = 0x7f08092f;
    public static final int gif_ic_pass = 0x7f080930;
    public static final int gif_ic_purple_star1_for_t5 = 0x7f080931;
    public static final int gif_ic_purple_star2_for_t5 = 0x7f080932;
    public static final int gif_ic_purple_star3_for_t5 = 0x7f080933;
    public static final int gif_ic_red_star1_for_t5 = 0x7f080934;
    public static final int gif_ic_red_star2_for_t5 = 0x7f080935;
    public static final int gif_ic_red_star3_for_t5 = 0x7f080936;
    public static final int gif_ic_swim_to_next0_t5 = 0x7f080937;
    public static final int gif_ic_swim_to_next1_t5 = 0x7f080938;
    public static final int gif_ic_swim_to_next2_t5 = 0x7f080939;
    public static final int gif_ic_swim_to_next3_t5 = 0x7f08093a;
    public static final int gif_ic_to_lock_scene_for_t5 = 0x7f08093b;
    public static final int gif_ic_to_next0_t5 = 0x7f08093c;
    public static final int gif_ic_to_next1_t5 = 0x7f08093d;
    public static final int gif_ic_to_next2_t5 = 0x7f08093e;
    public static final int gif_ic_to_next3_t5 = 0x7f08093f;
    public static final int gif_ic_yellow_star1_for_t5 = 0x7f080940;
    public static final int gif_ic_yellow_star2_for_t5 = 0x7f080941;
    public static final int gif_ic_yellow_star3_for_t5 = 0x7f080942;
    public static final int gif_icon_tips = 0x7f080943;
    public static final int gif_ok = 0x7f080944;
    public static final int gif_right = 0x7f080945;
    public static final int gif_scene_tips = 0x7f080946;
    public static final int gif_screenshot_n_im = 0x7f080947;
    public static final int gif_screenshot_y_im = 0x7f080948;
    public static final int gif_upload_three = 0x7f080949;
    public static final int gif_upload_two = 0x7f08094a;
    public static final int gold_flash_icon_im = 0x7f08094b;
    public static final int gold_flash_image_pressed_n = 0x7f08094c;
    public static final int gold_flash_image_pressed_y = 0x7f08094d;
    public static final int gold_flash_screenshot_n_im = 0x7f08094e;
    public static final int gold_flash_screenshot_y_im = 0x7f08094f;
    public static final int golden_flash_imdex0_im = 0x7f080950;
    /**
     * The same string order puts imdex10 (0x7f080951) between imdex0 (0x7f080950) and imdex1
     * (0x7f080952). A loop that adds the index to the imdex0 ID shows imdex10 where imdex1 should
     * be, and everything after it is off by one.
     */
    public static final int golden_flash_imdex10_im = 0x7f080951;
    public static final int golden_flash_imdex1_im = 0x7f080952;
    public static final int golden_flash_imdex2_im = 0x7f080953;
    public static final int golden_flash_imdex3_im = 0x7f080954;
    public static final int golden_flash_imdex4_im = 0x7f080955;
    public static final int golden_flash_imdex5_im = 0x7f080956;
    public static final int golden_flash_imdex6_im = 0x7f080957;
    public static final int golden_flash_imdex7_im = 0x7f080958;
    public static final int golden_flash_imdex8_im = 0x7f080959;
    public static final int golden_flash_imdex9_im = 0x7f08095a;
    public static final int golden_flash_n_im = 0x7f08095b;
    public static final int golden_flash_y_im = 0x7f08095c;
    /**
     * This block is a grid of seven groups, each with suffixes _0 to _3. Every index is a single
     * digit, so string order matches number order for now: group g, suffix s sits at 0x7f08095d +
     * 4 * (g - 1) + s, so gophers_scores3_2_im is 0x7f08095d + 8 + 2 = 0x7f080967. An eighth
     * suffix or a two-digit group would break that formula, so pick these by name and not by
     * offset.
     */
    public static final int gophers_scores1_0_im = 0x7f08095d;
    public static final int gophers_scores1_1_im = 0x7f08095e;
    public static final int gophers_scores1_2_im = 0x7f08095f;
    public static final int gophers_scores1_3_im = 0x7f080960;
    public static final int gophers_scores2_0_im = 0x7f080961;
    public static final int gophers_scores2_1_im = 0x7f080962;
    public static final int gophers_scores2_2_im = 0x7f080963;
    public static final int gophers_scores2_3_im = 0x7f080964;
    public static final int gophers_scores3_0_im = 0x7f080965;
    public static final int gophers_scores3_1_im = 0x7f080966;
    public static final int gophers_scores3_2_im = 0x7f080967;
    public static final int gophers_scores3_3_im = 0x7f080968;
    public static final int gophers_scores4_0_im = 0x7f080969;
    public static final int gophers_scores4_1_im = 0x7f08096a;
    public static final int gophers_scores4_2_im = 0x7f08096b;
    public static final int gophers_scores4_3_im = 0x7f08096c;
    public static final int gophers_scores5_0_im = 0x7f08096d;
    public static final int gophers_scores5_1_im = 0x7f08096e;
    public static final int gophers_scores5_2_im = 0x7f08096f;
    public static final int gophers_scores5_3_im = 0x7f080970;
    public static final int gophers_scores6_0_im = 0x7f080971;
    public static final int gophers_scores6_1_im = 0x7f080972;
    public static final int gophers_scores6_2_im = 0x7f080973;
    public static final int gophers_scores6_3_im = 0x7f080974;
    public static final int gophers_scores7_0_im = 0x7f080975;
    public static final int gophers_scores7_1_im = 0x7f080976;
    public static final int gophers_scores7_2_im = 0x7f080977;
    public static final int gophers_scores7_3_im = 0x7f080978;
    public static final int graph_feedback_roulette_screenshot_n_im = 0x7f080979;
    public static final int graph_feedback_roulette_screenshot_selector = 0x7f08097a;
    public static final int graph_feedback_roulette_screenshot_y_im = 0x7f08097b;
    public static final int greater_than_im = 0x7f08097c;
    /**
     * Suffixes 0 to 9 are single digits, so these ten IDs are in numeric order, 0x7f08097d to
     * 0x7f080986. A tenth icon named icon10 would sort between icon1 and icon2 and shift every ID
     * after it.
     */
    public static final int green_score_im_icon0 = 0x7f08097d;
    public static final int green_score_im_icon1 = 0x7f08097e;
    public static final int green_score_im_icon2 = 0x7f08097f;
    public static final int green_score_im_icon3 = 0x7f080980;
    public static final int green_score_im_icon4 = 0x7f080981;
    public static final int green_score_im_icon5 = 0x7f080982;
    public static final int green_score_im_icon6 = 0x7f080983;
    public static final int green_score_im_icon7 = 0x7f080984;
    public static final int green_score_im_icon8 = 0x7f080985;
    public static final int green_score_im_icon9 = 0x7f080986;
    public static final int green_score_im_vertical_icon0 = 0x7f080987;
    public static final int green_score_im_vertical_icon1 = 0x7f080988;
    public static final int green_score_im_vertical_icon2 = 0x7f080989;
    public static final int green_score_im_vertical_icon3 = 0x7f08098a;
    public static final int green_score_im_vertical_icon4 = 0x7f08098b;
    public static final int green_score_im_vertical_icon5 = 0x7f08098c;
    public static final int green_score_im_vertical_icon6 = 0x7f08098d;
    public static final int green_score_im_vertical_icon7 = 0x7f08098e;
    public static final int green_score_im_vertical_icon8 = 0x7f08098f;
    public static final int green_score_im_vertical_icon9 = 0x7f080990;
    public static final int green_stars_im = 0x7f080991;
    public static final int grey_stars_im = 0x7f080992;
    public static final int grid_drag_im = 0x7f080993;
    public static final int group_drag_pit_type_selected_n = 0x7f080994;
    public static final int group_drag_pit_type_selected_response = 0x7f080995;
    public static final int group_drag_pit_type_selected_y = 0x7f080996;
    public static final int group_drag_submit_type_selected_n = 0x7f080997;
    public static final int group_drag_submit_type_selected_response = 0x7f080998;
    public static final int group_drag_submit_type_selected_y = 0x7f080999;
    public static final int group_drag_typing_type_selected_n = 0x7f08099a;
    public static final int group_drag_typing_type_selected_response = 0x7f08099b;
    public static final int group_drag_typing_type_selected_y = 0x7f08099c;
    public static final int group_interval_duration_im = 0x7f08099d;
    public static final int group_vi_answer_n_im = 0x7f08099e;
    public static final int group_vi_answer_y_im = 0x7f08099f;
    public static final int hamster_and_asr_err_im_n_im = 0x7f0809a0;
    public static final int hamster_and_asr_err_im_y_im = 0x7f0809a1;
    public static final int hamster_and_asr_err_voice_n_im = 0x7f0809a2;
    public static final int hamster_and_asr_err_voice_y_im = 0x7f0809a3;
    public static final int hamster_and_asr_yes_im_n_im = 0x7f0809a4;
    public static final int hamster_and_asr_yes_im_y_im = 0x7f0809a5;
    public static final int hamster_and_asr_yes_voice_n_im = 0x7f0809a6;
    public static final int hamster_and_asr_yes_voice_y_im = 0x7f0809a7;
    public static final int hamster_asr_question_making_type_im = 0x7f0809a8;
    public static final int hamster_err_im_n_im = 0x7f0809a9;
    public static final int hamster_err_im_y_im = 0x7f0809aa;
    public static final int hamster_err_voice_n_im = 0x7f0809ab;
    public static final int hamster_err_voice_y_im = 0x7f0809ac;
    public static final int hamster_object_animation_n_im = 0x7f0809ad;
    public static final int hamster_object_animation_tip_im = 0x7f0809ae;
    public static final int hamster_object_animation_y_im = 0x7f0809af;
    public static final int hamster_piano_error_screenshot_n_im = 0x7f0809b0;
    public static final int hamster_piano_error_screenshot_y_im = 0x7f0809b1;
    public static final int hamster_piano_list_error_item_im = 0x7f0809b2;
    public static final int hamster_piano_list_item_im = 0x7f0809b3;
    public static final int hamster_piano_list_yes_item_im = 0x7f0809b4;
    public static final int hamster_piano_yes_screenshot_n_im = 0x7f0809b5;
    public static final int hamster_piano_yes_screenshot_y_im = 0x7f0809b6;
    public static final int hamster_point_feed_im1 = 0x7f0809b7;
    public static final int hamster_point_feed_im2 = 0x7f0809b8;
    public static final int hamster_point_feed_im3 = 0x7f0809b9;
    public static final int hamster_point_feed_im4 = 0x7f0809ba;
    public static final int hamster_point_feed_im5 = 0x7f0809bb;
    public static final int hamster_point_feed_im6 = 0x7f0809bc;
    public static final int hamster_question_making_type_im = 0x7f0809bd;
    public static final int hamster_thing_speed_im = 0x7f0809be;
    public static final int hamster_yes_im_n_im = 0x7f0809bf;
    public static final int hamster_yes_im_y_im = 0x7f0809c0;
    public static final int hamster_yes_voice_n_im = 0x7f0809c1;
    public static final int hamster_yes_voice_y_im = 0x7f0809c2;
    public static final int hollow_stars_b_im = 0x7f0809c3;
    public static final int hollow_stars_c_im = 0x7f0809c4;
    public static final int hollow_stars_g_im = 0x7f0809c5;
    public static final int hollow_stars_o_im = 0x7f0809c6;
    public static final int hollow_stars_p_im = 0x7f0809c7;
    public static final int hollow_stars_r_im = 0x7f0809c8;
    public static final int hollow_stars_y_im = 0x7f0809c9;
    /**
     * Day and night variants are separate entries with their own IDs, for example
     * home_back_level_1 = 0x7f0809ca and home_back_level_night_1 = 0x7f0809cc. Switching theme
     * means choosing the other field; there is no fixed offset that turns one ID into the other.
     */
    public static final int home_back_level_1 = 0x7f0809ca;
    public static final int home_back_level_2 = 0x7f0809cb;
    public static final int home_back_level_night_1 = 0x7f0809cc;
    public static final int home_back_level_night_2 = 0x7f0809cd;
    public static final int home_bg_cloud_day = 0x7f0809ce;
    public static final int home_bg_cloud_day_one = 0x7f0809cf;
    public static final int home_bg_cloud_day_two = 0x7f0809d0;
    public static final int home_bg_cloud_night_one = 0x7f0809d1;
    public static final int home_bg_cloud_night_two = 0x7f0809d2;
    public static final int home_bg_moon = 0x7f0809d3;
    public static final int home_bg_sun = 0x7f0809d4;
    public static final int home_face_day = 0x7f0809d5;
    public static final int home_face_night = 0x7f0809d6;
    public static final int home_service_day = 0x7f0809d7;
    public static final int home_service_night = 0x7f0809d8;
    public static final int home_settings_day = 0x7f0809d9;
    public static final int home_settings_night = 0x7f0809da;
    public static final int home_volume_day = 0x7f0809db;
    public static final int home_volume_day1 = 0x7f0809dc;
    public static final int home_volume_night = 0x7f0809dd;
    public static final int house_n_day = 0x7f0809de;
    public static final int house_n_night = 0x7f0809df;
    public static final int house_y_day = 0x7f0809e0;
    public static final int house_y_night = 0x7f0809e1;
    public static final int ic_answer_wrong = 0x7f0809e2;
    public static final int ic_check_typing_answer = 0x7f0809e3;
    public static final int ic_cloud = 0x7f0809e4;
    public static final int ic_cyan_star_im = 0x7f0809e5;
    public static final int ic_eye_care_close = 0x7f0809e6;
    public static final int ic_eye_care_open = 0x7f0809e7;
    public static final int ic_flag_not_replaced = 0x7f0809e8;
    public static final int ic_flag_replaced = 0x7f0809e9;
    public static final int ic_flag_replaced_video = 0x7f0809ea;
    public static final int ic_flying_star = 0x7f0809eb;
    public static final int ic_forbidden_background = 0x7f0809ec;
    public static final int ic_forbidden_calculation = 0x7f0809ed;
    public static final int ic_green_star_im = 0x7f0809ee;
    public static final int ic_has_half_mask = 0x7f0809ef;
    public static final int ic_has_no_mask = 0x7f0809f0;
    public static final int ic_home_logo = 0x7f0809f1;
    public static final int ic_icon_typing = 0x7f0809f2;
    public static final int ic_import_audio = 0x7f0809f3;
    public static final int ic_item_language_selected = 0x7f0809f4;
    public static final int ic_item_language_unselected = 0x7f0809f5;
    public static final int ic_item_t1_to_t3_frame_mask_right = 0x7f0809f6;
    public static final int ic_item_t1_to_t3_frame_mask_with_tag_right = 0x7f0809f7;
    public static final int ic_item_t1_to_t3_frame_mask_with_tag_wrong = 0x7f0809f8;
    public static final int ic_item_t1_to_t3_frame_mask_wrong = 0x7f0809f9;
    /**
     * Tags 1 to 9 are single digits, so their IDs run in order from 0x7f0809fa to 0x7f080a02. A
     * tag10 would sort right after tag1 and push tags 2 to 9 one place later.
     */
    public static final int ic_item_t1_to_t3_tag1 = 0x7f0809fa;
    public static final int ic_item_t1_to_t3_tag2 = 0x7f0809fb;
    public static final int ic_item_t1_to_t3_tag3 = 0x7f0809fc;
    public static final int ic_item_t1_to_t3_tag4 = 0x7f0809fd;
    public static final int ic_item_t1_to_t3_tag5 = 0x7f0809fe;
    public static final int ic_item_t1_to_t3_tag6 = 0x7f0809ff;
    public static final int ic_item_t1_to_t3_tag7 = 0x7f080a00;
    public static final int ic_item_t1_to_t3_tag8 = 0x7f080a01;
    public static final int ic_item_t1_to_t3_tag9 = 0x7f080a02;
    public static final int ic_language_list_locker = 0x7f080a03;
    public static final int ic_launcher1_background = 0x7f080a04;
    public static final int ic_launcher_atas_background = 0x7f080a05;
    public static final int ic_launcher_background = 0x7f080a06;
    public static final int ic_launcher_elephant_background = 0x7f080a07;
    public static final int ic_launcher_reading_background = 0x7f080a08;
    public static final int ic_loading_1 = 0x7f080a09;
    public static final int ic_loading_2 = 0x7f080a0a;
    public static final int ic_loading_3 = 0x7f080a0b;
    public static final int ic_locked_for_t5 = 0x7f080a0c;
    public static final int ic_make_typing_machine_1 = 0x7f080a0d;
    /**
     * Entries are numbered in the string order of their names, not in the order of the number at
     * the end. So ic_make_typing_machine_10 (0x7f080a0e) comes right after _1 (0x7f080a0d), and _2
     * only comes at 0x7f080a18, after _19. Code that works out frame n as the ID of _1 plus (n -
     * 1) gets the wrong picture from n = 2 on. Look up each frame by its own field or name.
     */
    public static final int ic_make_typing_machine_10 = 0x7f080a0e;
    public static final int ic_make_typing_machine_11 = 0x7f080a0f;
    public static final int ic_make_typing_machine_12 = 0x7f080a10;
    public static final int ic_make_typing_machine_13 = 0x7f080a11;
    public static final int ic_make_typing_machine_14 = 0x7f080a12;
    public static final int ic_make_typing_machine_15 = 0x7f080a13;
    public static final int ic_make_typing_machine_16 = 0x7f080a14;
    public static final int ic_make_typing_machine_17 = 0x7f080a15;
    public static final int ic_make_typing_machine_18 = 0x7f080a16;
    public static final int ic_make_typing_machine_19 = 0x7f080a17;
    public static final int ic_make_typing_machine_2 = 0x7f080a18;
    public static final int ic_make_typing_machine_20 = 0x7f080a19;
    public static final int ic_make_typing_machine_21 = 0x7f080a1a;
    public static final int ic_make_typing_machine_22 = 0x7f080a1b;
    public static final int ic_make_typing_machine_23 = 0x7f080a1c;
    public static final int ic_make_typing_machine_24 = 0x7f080a1d;
    public static final int ic_make_typing_machine_25 = 0x7f080a1e;
    public static final int ic_make_typing_machine_26 = 0x7f080a1f;
    /**
     * Entry indexes run without gaps from 0x08a7 (2215) to 0x0a20 (2592), one per field, which
     * gives 2592 - 2215 + 1 = 378 fields. Adding, removing or renaming any drawable whose name
     * sorts before a field moves that field's number. Do not persist these ints or send them off
     * the device; store the resource name and resolve it again at runtime.
     */
    public static final int ic_make_typing_machine_27 = 0x7f080a20;
}
