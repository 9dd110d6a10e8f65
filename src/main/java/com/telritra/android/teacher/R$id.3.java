package com.telritra.android.teacher;

/**
 * Each constant is a view id for findViewById and layout lookups, and every value here is
 * distinct. Code must match views by these names, never by the numbers, because the values follow
 * name order and shift when names are added or removed. The class is final with a private
 * constructor, so it is only a holder for constants.
 */
public final class R$id {
  /**
   * The static final int fields are compile-time constants, so Java copies their values into every
   * class that reads them. If a value changes, any class compiled against the old value keeps the
   * stale number until it is recompiled.
   */
  public static final int tv_gif_infinite = 0x7f090f49;

  public static final int tv_gif_stop_first_frame = 0x7f090f4a;

  public static final int tv_green_star_total = 0x7f090f4b;

  public static final int tv_has_advert_value_s = 0x7f090f4c;

  public static final int tv_has_advert_value_tp = 0x7f090f4d;

  public static final int tv_has_caring_value = 0x7f090f4e;

  public static final int tv_has_four_corners_value = 0x7f090f4f;

  public static final int tv_has_narrate = 0x7f090f50;

  public static final int tv_has_narrate_value = 0x7f090f51;

  public static final int tv_has_pay_value = 0x7f090f52;

  public static final int tv_hint = 0x7f090f53;

  public static final int tv_image_mime_type = 0x7f090f54;

  public static final int tv_import_theme = 0x7f090f55;

  public static final int tv_independence = 0x7f090f56;

  public static final int tv_index = 0x7f090f57;

  public static final int tv_infinite = 0x7f090f58;

  public static final int tv_infinite_asr = 0x7f090f59;

  public static final int tv_infinite_draw = 0x7f090f5a;

  public static final int tv_info = 0x7f090f5b;

  public static final int tv_label_item_wheel = 0x7f090f5c;

  public static final int tv_language_type_title = 0x7f090f5d;

  public static final int tv_loading = 0x7f090f5e;

  public static final int tv_long_chart = 0x7f090f5f;

  public static final int tv_make = 0x7f090f60;

  public static final int tv_manual_stars = 0x7f090f61;

  public static final int tv_media_num = 0x7f090f62;

  public static final int tv_member_price = 0x7f090f63;

  public static final int tv_member_recharge_buy = 0x7f090f64;

  public static final int tv_member_recharge_title = 0x7f090f65;

  public static final int tv_mouse_style_id = 0x7f090f66;

  /**
   * Sorting is by character code, not case-blind. tv_mouse_style_id comes before tv_musicStatus
   * because "mo" sorts before "mu", whatever the case of the letters after.
   */
  public static final int tv_musicStatus = 0x7f090f67;

  public static final int tv_musicTime = 0x7f090f68;

  public static final int tv_musicTotal = 0x7f090f69;

  public static final int tv_name = 0x7f090f6a;

  public static final int tv_name_id = 0x7f090f6b;

  public static final int tv_name_scene_click_tips = 0x7f090f6c;

  public static final int tv_next_question_type_title = 0x7f090f6d;

  public static final int tv_night_rest = 0x7f090f6e;

  public static final int tv_night_sleep_time = 0x7f090f6f;

  public static final int tv_night_sleep_time_value = 0x7f090f70;

  public static final int tv_night_wake_time = 0x7f090f71;

  public static final int tv_night_wake_time_value = 0x7f090f72;

  /**
   * A name that is a prefix of another sorts first. tv_num is 0x7f090f73 and tv_number is
   * 0x7f090f74.
   */
  public static final int tv_num = 0x7f090f73;

  public static final int tv_number = 0x7f090f74;

  /**
   * The digit suffixes run 0 through 9 at consecutive values, 0x7f090f75 to 0x7f090f7e. This
   * follows from character order only, so the last digit of a value can't be read as the suffix.
   */
  public static final int tv_number_0 = 0x7f090f75;

  public static final int tv_number_1 = 0x7f090f76;

  public static final int tv_number_2 = 0x7f090f77;

  public static final int tv_number_3 = 0x7f090f78;

  public static final int tv_number_4 = 0x7f090f79;

  public static final int tv_number_5 = 0x7f090f7a;

  public static final int tv_number_6 = 0x7f090f7b;

  public static final int tv_number_7 = 0x7f090f7c;

  public static final int tv_number_8 = 0x7f090f7d;

  public static final int tv_number_9 = 0x7f090f7e;

  public static final int tv_orange_star_total = 0x7f090f7f;

  public static final int tv_order = 0x7f090f80;

  public static final int tv_parent_limited = 0x7f090f81;

  public static final int tv_password_tab = 0x7f090f82;

  public static final int tv_path = 0x7f090f83;

  public static final int tv_pay_type = 0x7f090f84;

  public static final int tv_price_rmb = 0x7f090f85;

  public static final int tv_privacy = 0x7f090f86;

  public static final int tv_privacy_tips = 0x7f090f87;

  public static final int tv_purple_star_total = 0x7f090f88;

  public static final int tv_qq = 0x7f090f89;

  public static final int tv_question_type_cancel = 0x7f090f8a;

  public static final int tv_question_type_save = 0x7f090f8b;

  public static final int tv_recharge = 0x7f090f8c;

  public static final int tv_red_star_total = 0x7f090f8d;

  public static final int tv_report_des = 0x7f090f8e;

  public static final int tv_report_id = 0x7f090f8f;

  public static final int tv_report_name = 0x7f090f90;

  public static final int tv_report_upload_time = 0x7f090f91;

  public static final int tv_reset_times = 0x7f090f92;

  public static final int tv_right = 0x7f090f93;

  public static final int tv_right_order = 0x7f090f94;

  public static final int tv_right_other = 0x7f090f95;

  public static final int tv_right_value = 0x7f090f96;

  public static final int tv_row = 0x7f090f97;

  public static final int tv_s_photo_tips = 0x7f090f98;

  public static final int tv_scan_tab = 0x7f090f99;

  public static final int tv_score_type_cancel = 0x7f090f9a;

  public static final int tv_score_type_save = 0x7f090f9b;

  public static final int tv_score_type_title = 0x7f090f9c;

  public static final int tv_select_hide_grade_icon_cancel = 0x7f090f9d;

  public static final int tv_select_hide_grade_icon_sure = 0x7f090f9e;

  public static final int tv_select_hide_grade_icon_type_title = 0x7f090f9f;

  public static final int tv_select_picture_cancel = 0x7f090fa0;

  public static final int tv_select_picture_sure = 0x7f090fa1;

  public static final int tv_select_picture_type_title = 0x7f090fa2;

  public static final int tv_selected = 0x7f090fa3;

  public static final int tv_service_content = 0x7f090fa4;

  public static final int tv_sign = 0x7f090fa5;

  public static final int tv_speck_story_num = 0x7f090fa6;

  public static final int tv_star_all = 0x7f090fa7;

  public static final int tv_star_auto = 0x7f090fa8;

  public static final int tv_star_count_machine = 0x7f090fa9;

  public static final int tv_star_count_manual = 0x7f090faa;

  public static final int tv_star_count_purple_manual = 0x7f090fab;

  public static final int tv_star_count_teacher = 0x7f090fac;

  public static final int tv_star_cyan = 0x7f090fad;

  public static final int tv_star_green = 0x7f090fae;

  public static final int tv_star_grey = 0x7f090faf;

  public static final int tv_star_manual = 0x7f090fb0;

  public static final int tv_star_number = 0x7f090fb1;

  public static final int tv_star_orange = 0x7f090fb2;

  public static final int tv_star_price = 0x7f090fb3;

  public static final int tv_star_price_blue = 0x7f090fb4;

  public static final int tv_star_price_cyan = 0x7f090fb5;

  public static final int tv_star_price_green = 0x7f090fb6;

  public static final int tv_star_price_orange = 0x7f090fb7;

  public static final int tv_star_price_red = 0x7f090fb8;

  public static final int tv_star_price_violet = 0x7f090fb9;

  public static final int tv_star_price_yellow = 0x7f090fba;

  public static final int tv_star_speck_cyan = 0x7f090fbb;

  public static final int tv_star_speck_green = 0x7f090fbc;

  public static final int tv_star_speck_orange = 0x7f090fbd;

  public static final int tv_star_speck_story = 0x7f090fbe;

  public static final int tv_star_speck_violet = 0x7f090fbf;

  public static final int tv_stars_colour_value = 0x7f090fc0;

  public static final int tv_stars_jurisdiction_value = 0x7f090fc1;

  public static final int tv_static_dismiss = 0x7f090fc2;

  public static final int tv_static_stay = 0x7f090fc3;

  public static final int tv_status = 0x7f090fc4;

  public static final int tv_status_tips = 0x7f090fc5;

  public static final int tv_stop_first_frame = 0x7f090fc6;

  public static final int tv_stop_first_frame_asr = 0x7f090fc7;

  public static final int tv_stroke_name = 0x7f090fc8;

  public static final int tv_student_name = 0x7f090fc9;

  public static final int tv_subject_size = 0x7f090fca;

  public static final int tv_sure = 0x7f090fcb;

  public static final int tv_sure_inlay_style = 0x7f090fcc;

  public static final int tv_t6_stars = 0x7f090fcd;

  public static final int tv_tab = 0x7f090fce;

  public static final int tv_tab1 = 0x7f090fcf;

  public static final int tv_tab2 = 0x7f090fd0;

  public static final int tv_text = 0x7f090fd1;

  public static final int tv_text_asr = 0x7f090fd2;

  public static final int tv_text_click = 0x7f090fd3;

  public static final int tv_text_draw = 0x7f090fd4;

  public static final int tv_text_upload = 0x7f090fd5;

  public static final int tv_theme_code = 0x7f090fd6;

  public static final int tv_theme_maker = 0x7f090fd7;

  public static final int tv_theme_name = 0x7f090fd8;

  public static final int tv_theme_type = 0x7f090fd9;

  public static final int tv_time = 0x7f090fda;

  public static final int tv_time_title = 0x7f090fdb;

  public static final int tv_time_value = 0x7f090fdc;

  public static final int tv_tip = 0x7f090fdd;

  public static final int tv_tips = 0x7f090fde;

  public static final int tv_tips_title = 0x7f090fdf;

  public static final int tv_title = 0x7f090fe0;

  public static final int tv_title_inlay_style = 0x7f090fe1;

  public static final int tv_total = 0x7f090fe2;

  public static final int tv_total_stars = 0x7f090fe3;

  public static final int tv_tp_photo_tips = 0x7f090fe4;

  public static final int tv_train_type = 0x7f090fe5;

  public static final int tv_train_type_name = 0x7f090fe6;

  public static final int tv_type = 0x7f090fe7;

  public static final int tv_type_value = 0x7f090fe8;

  public static final int tv_type_value_story = 0x7f090fe9;

  public static final int tv_type_value_thinking = 0x7f090fea;

  public static final int tv_type_value_training = 0x7f090feb;

  public static final int tv_type_value_voice = 0x7f090fec;

  public static final int tv_un_limited = 0x7f090fed;

  public static final int tv_video = 0x7f090fee;

  public static final int tv_video_first_frame = 0x7f090fef;

  public static final int tv_video_tail_frame = 0x7f090ff0;

  public static final int tv_volume = 0x7f090ff1;

  public static final int tv_week = 0x7f090ff2;

  public static final int tv_welcome = 0x7f090ff3;

  public static final int tv_yellow_star_total = 0x7f090ff4;

  public static final int typeLayout = 0x7f090ff5;

  public static final int typing_answer = 0x7f090ff6;

  public static final int typing_questions_colour_id = 0x7f090ff7;

  public static final int typing_questions_jurisdiction_id = 0x7f090ff8;

  public static final int typing_scoring_method_bar_id = 0x7f090ff9;

  public static final int typing_scoring_method_id = 0x7f090ffa;

  public static final int u_id = 0x7f090ffb;

  public static final int ucrop = 0x7f090ffc;

  public static final int ucrop_frame = 0x7f090ffd;

  public static final int ucrop_photobox = 0x7f090ffe;

  public static final int unchecked = 0x7f090fff;

  /**
   * The count carries into the upper half of the low bits without a gap. unchecked is 0x7f090fff
   * and underline is 0x7f091000, one step apart, and the top byte and the byte after it stay 0x7f
   * and 0x09.
   */
  public static final int underline = 0x7f091000;

  public static final int uniform = 0x7f091001;

  public static final int unlabeled = 0x7f091002;

  public static final int up = 0x7f091003;

  public static final int url_icon_shower = 0x7f091004;

  public static final int url_icon_shower_local = 0x7f091005;

  public static final int url_id = 0x7f091006;

  public static final int useLogo = 0x7f091007;

  public static final int v1 = 0x7f091008;

  public static final int v1_afternoon = 0x7f091009;

  public static final int v2 = 0x7f09100a;

  public static final int v2_afternoon = 0x7f09100b;

  public static final int v3 = 0x7f09100c;

  public static final int v4 = 0x7f09100d;

  public static final int v6 = 0x7f09100e;

  public static final int v_age = 0x7f09100f;

  public static final int v_alpha = 0x7f091010;

  public static final int v_background = 0x7f091011;

  public static final int v_check_typing_answer = 0x7f091012;

  public static final int v_click_position_four = 0x7f091013;

  public static final int v_click_position_one = 0x7f091014;

  public static final int v_click_position_three = 0x7f091015;

  public static final int v_click_position_two = 0x7f091016;

  public static final int v_click_times = 0x7f091017;

  public static final int v_cloud = 0x7f091018;

  public static final int v_cover = 0x7f091019;

  public static final int v_delete = 0x7f09101a;

  public static final int v_dialog_time_invisible = 0x7f09101b;

  public static final int v_difficult = 0x7f09101c;

  public static final int v_divider1 = 0x7f09101d;

  public static final int v_divider2 = 0x7f09101e;

  public static final int v_divider3 = 0x7f09101f;

  public static final int v_divider4 = 0x7f091020;

  public static final int v_frame = 0x7f091021;

  public static final int v_frame_mask = 0x7f091022;

  public static final int v_id = 0x7f091023;

  public static final int v_import_audio = 0x7f091024;

  public static final int v_key = 0x7f091025;

  public static final int v_language1 = 0x7f091026;

  public static final int v_language2 = 0x7f091027;

  public static final int v_language3 = 0x7f091028;

  public static final int v_language_home = 0x7f091029;

  public static final int v_language_home_2 = 0x7f09102a;

  public static final int v_like_mask = 0x7f09102b;

  public static final int v_line = 0x7f09102c;

  public static final int v_lock = 0x7f09102d;

  public static final int v_locker = 0x7f09102e;

  public static final int v_logo = 0x7f09102f;

  public static final int v_mask = 0x7f091030;

  public static final int v_mask_click_limit = 0x7f091031;

  public static final int v_page = 0x7f091032;

  public static final int v_play = 0x7f091033;

  public static final int v_play2 = 0x7f091034;

  public static final int v_play_src_audio = 0x7f091035;

  public static final int v_record_position_four = 0x7f091036;

  public static final int v_record_position_one = 0x7f091037;

  public static final int v_record_position_three = 0x7f091038;

  public static final int v_record_position_two = 0x7f091039;

  public static final int v_refresh = 0x7f09103a;

  public static final int v_replacement_image_flag = 0x7f09103b;

  public static final int v_replacement_image_flag1 = 0x7f09103c;

  public static final int v_result = 0x7f09103d;

  public static final int v_result_mask = 0x7f09103e;

  public static final int v_sandy_clock = 0x7f09103f;

  public static final int v_score = 0x7f091040;

  public static final int v_selector = 0x7f091041;

  public static final int v_setting = 0x7f091042;

  public static final int v_star = 0x7f091043;

  public static final int v_star1 = 0x7f091044;

  public static final int v_star2 = 0x7f091045;

  public static final int v_star3 = 0x7f091046;

  public static final int v_star_all = 0x7f091047;

  public static final int v_star_auto = 0x7f091048;

  public static final int v_star_manual = 0x7f091049;

  public static final int v_star_speck_story = 0x7f09104a;

  public static final int v_star_speck_story_cyan = 0x7f09104b;

  public static final int v_star_speck_story_green = 0x7f09104c;

  public static final int v_star_speck_story_orange = 0x7f09104d;

  public static final int v_star_speck_story_violet = 0x7f09104e;

  public static final int v_star_tool = 0x7f09104f;

  public static final int v_statistics_add2 = 0x7f091050;

  public static final int v_status = 0x7f091051;

  public static final int v_stroke = 0x7f091052;

  public static final int v_tag = 0x7f091053;

  public static final int v_teacher_typing_answer = 0x7f091054;

  public static final int v_tool = 0x7f091055;

  public static final int v_video_sign = 0x7f091056;

  public static final int v_voice = 0x7f091057;

  public static final int v_voice_sign = 0x7f091058;

  public static final int value_layout = 0x7f091059;

  public static final int verify_code_container = 0x7f09105a;

  public static final int vertical = 0x7f09105b;

  public static final int vertical_only = 0x7f09105c;

  public static final int video_bulb_anim_id = 0x7f09105d;

  public static final int video_control_tail = 0x7f09105e;

  public static final int video_current_time = 0x7f09105f;

  public static final int video_id = 0x7f091060;

  public static final int video_im_lin_id = 0x7f091061;

  public static final int video_im_scroll_id = 0x7f091062;

  public static final int video_item = 0x7f091063;

  public static final int video_lin_id = 0x7f091064;

  public static final int video_line = 0x7f091065;

  public static final int video_mark_id = 0x7f091066;

  public static final int video_play_mode_selector = 0x7f091067;

  public static final int video_play_preview = 0x7f091068;

  public static final int video_quality_wrapper_area = 0x7f091069;

  public static final int video_view = 0x7f09106a;

  public static final int video_view_id = 0x7f09106b;

  public static final int view = 0x7f09106c;

  /**
   * Digits sort before letters and before the underscore. That is why view1_draw_id (0x7f09106d)
   * follows view and comes ahead of view2 and view_1_1_id.
   */
  public static final int view1_draw_id = 0x7f09106d;

  public static final int view1_id = 0x7f09106e;

  public static final int view2 = 0x7f09106f;

  public static final int view2_draw_id = 0x7f091070;

  public static final int view2_id = 0x7f091071;

  public static final int view3_draw_id = 0x7f091072;

  public static final int view3_id = 0x7f091073;

  public static final int view4_draw_id = 0x7f091074;

  public static final int view4_id = 0x7f091075;

  public static final int view5_id = 0x7f091076;

  public static final int view6_id = 0x7f091077;

  public static final int view7_id = 0x7f091078;

  /**
   * Uppercase letters sort before the underscore. viewBorder and viewClickMask therefore come
   * before view_1_1_id, even though they read as later names.
   */
  public static final int viewBorder = 0x7f091079;

  public static final int viewClickMask = 0x7f09107a;

  /**
   * These forty-five ids run row by row, view_1_1_id through view_5_9_id, at consecutive values
   * from 0x7f09107b to 0x7f0910a7. Row r, column c sits at 0x7f09107b + (r - 1) * 9 + (c - 1), so
   * view_3_4_id is 0x7f09107b + 21 = 0x7f091090. This holds only while no name sorting between
   * them is added.
   */
  public static final int view_1_1_id = 0x7f09107b;

  public static final int view_1_2_id = 0x7f09107c;

  public static final int view_1_3_id = 0x7f09107d;

  public static final int view_1_4_id = 0x7f09107e;

  public static final int view_1_5_id = 0x7f09107f;

  public static final int view_1_6_id = 0x7f091080;

  public static final int view_1_7_id = 0x7f091081;

  public static final int view_1_8_id = 0x7f091082;

  public static final int view_1_9_id = 0x7f091083;

  public static final int view_2_1_id = 0x7f091084;

  public static final int view_2_2_id = 0x7f091085;

  public static final int view_2_3_id = 0x7f091086;

  public static final int view_2_4_id = 0x7f091087;

  public static final int view_2_5_id = 0x7f091088;

  public static final int view_2_6_id = 0x7f091089;

  public static final int view_2_7_id = 0x7f09108a;

  public static final int view_2_8_id = 0x7f09108b;

  public static final int view_2_9_id = 0x7f09108c;

  public static final int view_3_1_id = 0x7f09108d;

  public static final int view_3_2_id = 0x7f09108e;

  public static final int view_3_3_id = 0x7f09108f;

  public static final int view_3_4_id = 0x7f091090;

  public static final int view_3_5_id = 0x7f091091;

  public static final int view_3_6_id = 0x7f091092;

  public static final int view_3_7_id = 0x7f091093;

  public static final int view_3_8_id = 0x7f091094;

  public static final int view_3_9_id = 0x7f091095;

  public static final int view_4_1_id = 0x7f091096;

  public static final int view_4_2_id = 0x7f091097;

  public static final int view_4_3_id = 0x7f091098;

  public static final int view_4_4_id = 0x7f091099;

  public static final int view_4_5_id = 0x7f09109a;

  public static final int view_4_6_id = 0x7f09109b;

  public static final int view_4_7_id = 0x7f09109c;

  public static final int view_4_8_id = 0x7f09109d;

  public static final int view_4_9_id = 0x7f09109e;

  public static final int view_5_1_id = 0x7f09109f;

  public static final int view_5_2_id = 0x7f0910a0;

  public static final int view_5_3_id = 0x7f0910a1;

  public static final int view_5_4_id = 0x7f0910a2;

  public static final int view_5_5_id = 0x7f0910a3;

  public static final int view_5_6_id = 0x7f0910a4;

  public static final int view_5_7_id = 0x7f0910a5;

  public static final int view_5_8_id = 0x7f0910a6;

  public static final int view_5_9_id = 0x7f0910a7;

  public static final int view_bac = 0x7f0910a8;

  public static final int view_close = 0x7f0910a9;

  public static final int view_count_tag = 0x7f0910aa;

  public static final int view_download = 0x7f0910ab;

  public static final int view_draw = 0x7f0910ac;

  public static final int view_index_tag = 0x7f0910ad;

  public static final int view_none_theme = 0x7f0910ae;

  public static final int view_offset_helper = 0x7f0910af;

  public static final int view_overlay = 0x7f0910b0;

  public static final int view_tag = 0x7f0910b1;

  public static final int view_top_id = 0x7f0910b2;

  public static final int view_transition = 0x7f0910b3;

  public static final int view_tree_lifecycle_owner = 0x7f0910b4;

  public static final int view_tree_saved_state_registry_owner = 0x7f0910b5;

  public static final int view_tree_view_model_store_owner = 0x7f0910b6;

  public static final int view_un_enable = 0x7f0910b7;

  public static final int view_unselected = 0x7f0910b8;

  public static final int view_upload_edit_image = 0x7f0910b9;

  public static final int view_upload_edit_video = 0x7f0910ba;

  public static final int view_upload_edit_voice = 0x7f0910bb;

  /**
   * Character order puts view_width10_id through view_width14_id ahead of view_width1_id, because
   * '0' sorts before '_'. So view_width10_id is 0x7f0910bc and view_width1_id is 0x7f0910c1. A
   * loop that walks width ids by adding to a base value would visit them out of numeric order.
   */
  public static final int view_width10_id = 0x7f0910bc;

  public static final int view_width11_id = 0x7f0910bd;

  public static final int view_width12_id = 0x7f0910be;

  public static final int view_width13_id = 0x7f0910bf;

  public static final int view_width14_id = 0x7f0910c0;

  public static final int view_width1_id = 0x7f0910c1;

  public static final int view_width2_id = 0x7f0910c2;

  public static final int view_width3_id = 0x7f0910c3;

  public static final int view_width4_id = 0x7f0910c4;

  public static final int view_width5_id = 0x7f0910c5;

  public static final int view_width6_id = 0x7f0910c6;

  public static final int view_width7_id = 0x7f0910c7;

  public static final int view_width8_id = 0x7f0910c8;

  public static final int view_width9_id = 0x7f0910c9;

  public static final int visible = 0x7f0910ca;

  public static final int visible_removing_fragment_view_tag = 0x7f0910cb;

  public static final int voice1_id = 0x7f0910cc;

  public static final int voiceView = 0x7f0910cd;

  public static final int voice_bulb_anim_id = 0x7f0910ce;

  public static final int voice_id = 0x7f0910cf;

  public static final int voice_id1 = 0x7f0910d0;

  public static final int voice_id2 = 0x7f0910d1;

  public static final int voice_id3 = 0x7f0910d2;

  public static final int voice_id4 = 0x7f0910d3;

  public static final int voice_id5 = 0x7f0910d4;

  public static final int voice_id6 = 0x7f0910d5;

  public static final int voice_id7 = 0x7f0910d6;

  public static final int voice_id8 = 0x7f0910d7;

  public static final int voice_id9 = 0x7f0910d8;

  public static final int voice_multiple_id = 0x7f0910d9;

  public static final int volumeView = 0x7f0910da;

  public static final int volume_bar_id = 0x7f0910db;

  public static final int volume_image_tip = 0x7f0910dc;

  public static final int volume_progressbar = 0x7f0910dd;

  public static final int volume_text_id = 0x7f0910de;

  public static final int vp_home = 0x7f0910df;

  public static final int vp_image_viewer = 0x7f0910e0;

  public static final int vp_language_home = 0x7f0910e1;

  public static final int vp_make_home = 0x7f0910e2;

  public static final int vp_scene_click_tips = 0x7f0910e3;

  public static final int w_id = 0x7f0910e4;

  public static final int web_view = 0x7f0910e5;

  public static final int web_view_id = 0x7f0910e6;

  public static final int web_view_image_icon_enable_third_party_api_id = 0x7f0910e7;

  public static final int webview_id = 0x7f0910e8;

  public static final int webview_lin_id = 0x7f0910e9;

  public static final int week_indicator = 0x7f0910ea;

  public static final int west = 0x7f0910eb;

  public static final int withText = 0x7f0910ec;

  public static final int withinBounds = 0x7f0910ed;

  public static final int wrap = 0x7f0910ee;

  public static final int wrap_content = 0x7f0910ef;

  public static final int wrap_content_constrained = 0x7f0910f0;

  public static final int wrap_reverse = 0x7f0910f1;

  public static final int wrapper_controls = 0x7f0910f2;

  public static final int wrapper_reset_rotate = 0x7f0910f3;

  public static final int wrapper_rotate_by_angle = 0x7f0910f4;

  public static final int wrapper_states = 0x7f0910f5;

  public static final int write_view_id = 0x7f0910f6;

  public static final int x_id = 0x7f0910f7;

  public static final int x_left = 0x7f0910f8;

  public static final int x_right = 0x7f0910f9;

  public static final int xian_id = 0x7f0910fa;

  public static final int y_id = 0x7f0910fb;

  public static final int year = 0x7f0910fc;

  /**
   * yes_Id sorts after year because "yes" follows "yea". Its mixed case counts only from the
   * fourth character on.
   */
  public static final int yes_Id = 0x7f0910fd;

  public static final int yuan_payment0_pay_id = 0x7f0910fe;

  public static final int z_id = 0x7f0910ff;

  public static final int zero_corner_chip = 0x7f091100;

  public static final int zoom = 0x7f091101;

  public static final int zxing_back_button = 0x7f091102;

  public static final int zxing_barcode_scanner = 0x7f091103;

  public static final int zxing_barcode_surface = 0x7f091104;

  public static final int zxing_camera_closed = 0x7f091105;

  public static final int zxing_camera_error = 0x7f091106;

  public static final int zxing_decode = 0x7f091107;

  public static final int zxing_decode_failed = 0x7f091108;

  public static final int zxing_decode_succeeded = 0x7f091109;

  public static final int zxing_possible_result_points = 0x7f09110a;

  public static final int zxing_preview_failed = 0x7f09110b;

  public static final int zxing_prewiew_size_ready = 0x7f09110c;

  public static final int zxing_status_view = 0x7f09110d;

  public static final int zxing_viewfinder_view = 0x7f09110e;

  /**
   * The private constructor blocks instances. All members are static, so there is nothing to
   * construct.
   */
  private R$id() {}
}
