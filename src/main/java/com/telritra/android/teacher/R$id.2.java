package com.telritra.android.teacher;

/**
 * Integer IDs of the view resources, here the button views from
 * btn_icon_mask_for_shot_image_click through btn_take_photo_for_change_background_click.
 */
public final class R$id {

    /**
     * Every value here is a compile-time constant, so javac copies it into each class that reads
     * it. Changing a value without recompiling those classes leaves them holding the old number.
     */
    public final static int btn_icon_mask_for_shot_image_click = 2131297264;
    /**
     * The IDs run without gaps, one per name, in the names' string sort order. This one is the
     * first plus 1. Adding, removing or renaming a view resource moves the numbers of every later
     * name.
     */
    public final static int btn_icon_mask_for_shot_image_draw = 2131297265;
    public final static int btn_icon_mask_for_shot_image_upload = 2131297266;
    public final static int btn_icon_tips = 2131297267;
    public final static int btn_icon_voice_for_id = 2131297268;
    public final static int btn_icon_voice_no_id = 2131297269;
    public final static int btn_icon_voice_yes_id = 2131297270;
    /**
     * Sorting appends btn_icon_voice_yes_id1 right after btn_icon_voice_yes_id, one higher. The
     * trailing digit carries no numeric meaning for the ID.
     */
    public final static int btn_icon_voice_yes_id1 = 2131297271;
    public final static int btn_image_response_error = 2131297272;
    public final static int btn_import_ball_view_id = 2131297273;
    public final static int btn_import_object_for_background_drag = 2131297274;
    public final static int btn_init_pit_position_for_background_drag = 2131297275;
    public final static int btn_inlay_style_angle_id = 2131297276;
    public final static int btn_inline_animation_state_id = 2131297277;
    /**
     * btn_left and btn_right (2131297381) are far apart because the order is alphabetical by whole
     * name. Do not assume paired controls have neighbouring IDs.
     */
    public final static int btn_left = 2131297278;
    public final static int btn_like = 2131297279;
    public final static int btn_locality_mp3_asr_id = 2131297280;
    public final static int btn_login = 2131297281;
    public final static int btn_login_container = 2131297282;
    public final static int btn_make_questions = 2131297283;
    public final static int btn_make_questions_colour = 2131297284;
    public final static int btn_make_questions_jurisdiction_icon = 2131297285;
    public final static int btn_manual_roulette_screenshot_id = 2131297286;
    public final static int btn_manual_scoring_screenshot_id = 2131297287;
    public final static int btn_masking_vertical_controls_id = 2131297288;
    /**
     * The bare name sorts before its suffixed variants, so this group of five runs 2131297289 to
     * 2131297293. The order is bare, _asr, _click, _draw, _upload.
     */
    public final static int btn_merge = 2131297289;
    public final static int btn_merge_asr = 2131297290;
    public final static int btn_merge_click = 2131297291;
    public final static int btn_merge_draw = 2131297292;
    public final static int btn_merge_upload = 2131297293;
    /**
     * btn_mis sorts after btn_merge_upload and before btn_more because the comparison is character
     * by character: "mi" falls between "me" and "mo".
     */
    public final static int btn_mis = 2131297294;
    public final static int btn_more = 2131297295;
    public final static int btn_multigroup_click_reset_id = 2131297296;
    public final static int btn_multigroup_piano_reset_id = 2131297297;
    public final static int btn_must_anchor_position_background_click = 2131297298;
    public final static int btn_must_click_order_for_background = 2131297299;
    public final static int btn_must_click_order_for_background_asr = 2131297300;
    public final static int btn_must_click_order_for_background_click = 2131297301;
    public final static int btn_must_click_order_for_background_draw = 2131297302;
    public final static int btn_must_click_order_for_background_upload = 2131297303;
    public final static int btn_name = 2131297304;
    public final static int btn_next = 2131297305;
    public final static int btn_no_answer_draw_icon = 2131297306;
    public final static int btn_no_answer_typing_icon = 2131297307;
    public final static int btn_number_of_items_id = 2131297308;
    public final static int btn_number_rl_id = 2131297309;
    public final static int btn_ok_id = 2131297310;
    public final static int btn_open_face = 2131297311;
    public final static int btn_open_reset = 2131297312;
    public final static int btn_open_try_again = 2131297313;
    public final static int btn_page_down = 2131297314;
    public final static int btn_parent_cutthrough_anim_id = 2131297315;
    public final static int btn_pass = 2131297316;
    public final static int btn_password_login = 2131297317;
    public final static int btn_paste = 2131297318;
    public final static int btn_paste_child_scene_for_background = 2131297319;
    public final static int btn_paste_icon = 2131297320;
    public final static int btn_photo_screenshot_background = 2131297321;
    public final static int btn_photo_size_for_drag_icon = 2131297322;
    public final static int btn_photo_type_for_drag_icon = 2131297323;
    /**
     * The piano answer buttons are numbered in string order, not numeric order. The sequence is 1,
     * 10 to 15, then 2 to 9. btn_piano_answers1 is 2131297324 but btn_piano_answers2 is
     * 2131297331, so "first ID + n - 1" gives the wrong button for n of 2 or more.
     */
    public final static int btn_piano_answers1 = 2131297324;
    /**
     * Ten sorts between 1 and 2, so this is the first ID plus 1, not plus 9.
     */
    public final static int btn_piano_answers10 = 2131297325;
    public final static int btn_piano_answers11 = 2131297326;
    public final static int btn_piano_answers12 = 2131297327;
    public final static int btn_piano_answers13 = 2131297328;
    public final static int btn_piano_answers14 = 2131297329;
    public final static int btn_piano_answers15 = 2131297330;
    /**
     * Seven above btn_piano_answers1: the six two-digit names 10 to 15 sit between them.
     */
    public final static int btn_piano_answers2 = 2131297331;
    public final static int btn_piano_answers3 = 2131297332;
    public final static int btn_piano_answers4 = 2131297333;
    public final static int btn_piano_answers5 = 2131297334;
    public final static int btn_piano_answers6 = 2131297335;
    public final static int btn_piano_answers7 = 2131297336;
    public final static int btn_piano_answers8 = 2131297337;
    public final static int btn_piano_answers9 = 2131297338;
    /**
     * The _id name sorts after every numbered btn_piano_answers entry, since '_' follows the
     * digits in character order.
     */
    public final static int btn_piano_answers_id = 2131297339;
    public final static int btn_piano_cancel_id = 2131297340;
    public final static int btn_piano_change_id = 2131297341;
    public final static int btn_piano_graph_feedback_change_id = 2131297342;
    /**
     * Only six serial-number buttons exist, all single digit, so here the string order and numeric
     * order agree. Number n is 2131297342 + n for n from 1 to 6. Adding a seventh would keep that,
     * but a tenth would sort right after the first and shift numbers 2 to 9.
     */
    public final static int btn_piano_serial_number1 = 2131297343;
    public final static int btn_piano_serial_number2 = 2131297344;
    public final static int btn_piano_serial_number3 = 2131297345;
    public final static int btn_piano_serial_number4 = 2131297346;
    public final static int btn_piano_serial_number5 = 2131297347;
    public final static int btn_piano_serial_number6 = 2131297348;
    /**
     * btn_piano_serial_number_id follows number 6 for the same reason '_' sorts after digits.
     */
    public final static int btn_piano_serial_number_id = 2131297349;
    public final static int btn_piano_submit_change_id = 2131297350;
    public final static int btn_piano_submit_id = 2131297351;
    public final static int btn_play = 2131297352;
    public final static int btn_play_piano_type_for_background_click = 2131297353;
    public final static int btn_play_record = 2131297354;
    public final static int btn_play_scene_extra_media = 2131297355;
    public final static int btn_play_scene_record = 2131297356;
    public final static int btn_point_feedback_id = 2131297357;
    public final static int btn_pop_background = 2131297358;
    public final static int btn_progress_bar_embedded_icon = 2131297359;
    public final static int btn_prompt_control_background = 2131297360;
    public final static int btn_question_making_type_id = 2131297361;
    public final static int btn_rcode = 2131297362;
    public final static int btn_record = 2131297363;
    public final static int btn_refresh = 2131297364;
    public final static int btn_reload = 2131297365;
    public final static int btn_replace_image_for_typing_icon = 2131297366;
    public final static int btn_reset = 2131297367;
    /**
     * The reset buttons follow the same string order as the piano answers: 1, 10, then 2 to 9.
     * btn_reset1 is 2131297368, btn_reset10 is 2131297369 and btn_reset2 is 2131297370. A loop
     * that adds an index to btn_reset1 reaches the wrong buttons.
     */
    public final static int btn_reset1 = 2131297368;
    /**
     * Placed directly after btn_reset1, one above it.
     */
    public final static int btn_reset10 = 2131297369;
    public final static int btn_reset2 = 2131297370;
    public final static int btn_reset3 = 2131297371;
    public final static int btn_reset4 = 2131297372;
    public final static int btn_reset5 = 2131297373;
    public final static int btn_reset6 = 2131297374;
    public final static int btn_reset7 = 2131297375;
    public final static int btn_reset8 = 2131297376;
    public final static int btn_reset9 = 2131297377;
    /**
     * btn_reset_popup_id sorts after btn_reset9 because '_' follows the digits. It is therefore
     * not adjacent to btn_reset (2131297367).
     */
    public final static int btn_reset_popup_id = 2131297378;
    public final static int btn_resetting_roulette_screenshot_id = 2131297379;
    public final static int btn_retracement_draw = 2131297380;
    public final static int btn_right = 2131297381;
    public final static int btn_right_add = 2131297382;
    public final static int btn_right_dec = 2131297383;
    public final static int btn_right_listen_id = 2131297384;
    public final static int btn_roulette_font_numeral_id = 2131297385;
    public final static int btn_save = 2131297386;
    public final static int btn_scan = 2131297387;
    public final static int btn_scan_login = 2131297388;
    public final static int btn_scene_tips = 2131297389;
    public final static int btn_score_type_for_t5 = 2131297390;
    public final static int btn_scores_indication_status_id = 2131297391;
    public final static int btn_screenshot_alipay_pay_background = 2131297392;
    public final static int btn_screenshot_click_to_see_answer_background = 2131297393;
    public final static int btn_screenshot_contro_icon = 2131297394;
    public final static int btn_screenshot_mp3_background = 2131297395;
    public final static int btn_screenshot_of_click_graph_feedback_id = 2131297396;
    public final static int btn_screenshot_of_piano_graph_feedback_id = 2131297397;
    public final static int btn_screenshot_of_piano_id = 2131297398;
    public final static int btn_screenshot_pit_position_for_background_drag = 2131297399;
    public final static int btn_search = 2131297400;
    public final static int btn_search_theme = 2131297401;
    public final static int btn_select = 2131297402;
    public final static int btn_select_advert_s = 2131297403;
    public final static int btn_select_advert_tp = 2131297404;
    public final static int btn_select_caring = 2131297405;
    public final static int btn_select_class = 2131297406;
    public final static int btn_select_dependence = 2131297407;
    public final static int btn_select_difficulty = 2131297408;
    public final static int btn_select_four_corners = 2131297409;
    public final static int btn_select_game = 2131297410;
    public final static int btn_select_game_chapter = 2131297411;
    public final static int btn_select_pay = 2131297412;
    public final static int btn_select_photo = 2131297413;
    public final static int btn_select_scan = 2131297414;
    public final static int btn_select_stars_colour = 2131297415;
    public final static int btn_select_stars_jurisdiction = 2131297416;
    public final static int btn_select_student = 2131297417;
    public final static int btn_select_student_iv = 2131297418;
    public final static int btn_select_theme = 2131297419;
    public final static int btn_select_train = 2131297420;
    public final static int btn_select_type = 2131297421;
    /**
     * The ten attribute-screenshot buttons use single letters a to j as suffixes. Here string
     * order and letter order agree, so letter k sits 2131297422 + k, with a counted as 0.
     */
    public final static int btn_selector_attribute_screenshot_a = 2131297422;
    public final static int btn_selector_attribute_screenshot_b = 2131297423;
    public final static int btn_selector_attribute_screenshot_c = 2131297424;
    public final static int btn_selector_attribute_screenshot_d = 2131297425;
    public final static int btn_selector_attribute_screenshot_e = 2131297426;
    public final static int btn_selector_attribute_screenshot_f = 2131297427;
    public final static int btn_selector_attribute_screenshot_g = 2131297428;
    public final static int btn_selector_attribute_screenshot_h = 2131297429;
    public final static int btn_selector_attribute_screenshot_i = 2131297430;
    public final static int btn_selector_attribute_screenshot_j = 2131297431;
    public final static int btn_selector_cancel_id = 2131297432;
    public final static int btn_selector_object_upper_limit = 2131297433;
    public final static int btn_selector_ok = 2131297434;
    public final static int btn_selector_screenshot_object = 2131297435;
    public final static int btn_selector_screenshot_pit_id = 2131297436;
    /**
     * Each setting exists as one bare name plus four suffixed variants on five consecutive IDs.
     * Code that maps a variant back to its bare setting must use names, because not every setting
     * has all five.
     */
    public final static int btn_set_all_mask_before_for_inlay_image = 2131297437;
    public final static int btn_set_all_mask_before_for_inlay_image_asr = 2131297438;
    public final static int btn_set_all_mask_before_for_inlay_image_click = 2131297439;
    public final static int btn_set_all_mask_before_for_inlay_image_draw = 2131297440;
    public final static int btn_set_all_mask_before_for_inlay_image_upload = 2131297441;
    public final static int btn_set_all_mask_before_for_video = 2131297442;
    public final static int btn_set_all_mask_before_for_video_asr = 2131297443;
    public final static int btn_set_all_mask_before_for_video_click = 2131297444;
    public final static int btn_set_all_mask_before_for_video_draw = 2131297445;
    public final static int btn_set_all_mask_before_for_video_upload = 2131297446;
    /**
     * btn_set_asr_times_for_background stands alone, with no _asr, _click, _draw or _upload
     * siblings. The five-ID step between settings does not hold across the whole block.
     */
    public final static int btn_set_asr_times_for_background = 2131297447;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_abstract_icon = 2131297448;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_asr = 2131297449;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_click = 2131297450;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_draw = 2131297451;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_upload = 2131297452;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_inlay_image = 2131297453;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_inlay_image_asr = 2131297454;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_inlay_image_click = 2131297455;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_inlay_image_draw = 2131297456;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_inlay_image_upload = 2131297457;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_shot_image = 2131297458;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_shot_image_asr = 2131297459;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_shot_image_click = 2131297460;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_shot_image_draw = 2131297461;
    public final static int btn_set_can_be_used_in_t1_to_t3_for_shot_image_upload = 2131297462;
    /**
     * Only the _asr variant of this name exists, so it takes one ID between the
     * btn_set_can_be_used... group and the btn_set_click_times_limit... group.
     */
    public final static int btn_set_click_times_for_background_asr = 2131297463;
    public final static int btn_set_click_times_limit_for_abstract_icon = 2131297464;
    public final static int btn_set_click_times_limit_for_abstract_icon_asr = 2131297465;
    public final static int btn_set_click_times_limit_for_abstract_icon_click = 2131297466;
    public final static int btn_set_click_times_limit_for_abstract_icon_draw = 2131297467;
    public final static int btn_set_click_times_limit_for_abstract_icon_upload = 2131297468;
    public final static int btn_set_click_times_limit_for_background = 2131297469;
    public final static int btn_set_click_times_limit_for_background_asr = 2131297470;
    public final static int btn_set_click_times_limit_for_background_click = 2131297471;
    public final static int btn_set_click_times_limit_for_background_draw = 2131297472;
    public final static int btn_set_click_times_limit_for_background_upload = 2131297473;
    public final static int btn_set_click_times_limit_for_inlay_image = 2131297474;
    public final static int btn_set_click_times_limit_for_inlay_image_asr = 2131297475;
    public final static int btn_set_click_times_limit_for_inlay_image_click = 2131297476;
    public final static int btn_set_click_times_limit_for_inlay_image_draw = 2131297477;
    public final static int btn_set_click_times_limit_for_inlay_image_upload = 2131297478;
    public final static int btn_set_click_times_limit_for_shot_image = 2131297479;
    public final static int btn_set_click_times_limit_for_shot_image_asr = 2131297480;
    public final static int btn_set_click_times_limit_for_shot_image_click = 2131297481;
    public final static int btn_set_click_times_limit_for_shot_image_draw = 2131297482;
    public final static int btn_set_click_times_limit_for_shot_image_upload = 2131297483;
    public final static int btn_set_click_times_limit_for_tips_icon = 2131297484;
    public final static int btn_set_click_times_limit_for_tips_icon_asr = 2131297485;
    public final static int btn_set_click_times_limit_for_tips_icon_click = 2131297486;
    public final static int btn_set_click_times_limit_for_tips_icon_draw = 2131297487;
    public final static int btn_set_click_times_limit_for_tips_icon_upload = 2131297488;
    public final static int btn_set_click_times_limit_for_video = 2131297489;
    public final static int btn_set_click_times_limit_for_video_asr = 2131297490;
    public final static int btn_set_click_times_limit_for_video_click = 2131297491;
    public final static int btn_set_click_times_limit_for_video_draw = 2131297492;
    public final static int btn_set_click_times_limit_for_video_upload = 2131297493;
    public final static int btn_set_commit_times_for_background = 2131297494;
    public final static int btn_set_corner_radius_for_inlay_image = 2131297495;
    public final static int btn_set_corner_radius_for_inlay_image_asr = 2131297496;
    public final static int btn_set_corner_radius_for_inlay_image_click = 2131297497;
    public final static int btn_set_corner_radius_for_inlay_image_draw = 2131297498;
    public final static int btn_set_corner_radius_for_inlay_image_upload = 2131297499;
    public final static int btn_set_corner_radius_for_tips_icon = 2131297500;
    public final static int btn_set_corner_radius_for_tips_icon_asr = 2131297501;
    public final static int btn_set_corner_radius_for_tips_icon_click = 2131297502;
    public final static int btn_set_corner_radius_for_tips_icon_draw = 2131297503;
    public final static int btn_set_corner_radius_for_tips_icon_upload = 2131297504;
    /**
     * The typing-icon corner radius has no suffixed variants, unlike the inlay-image and tips-icon
     * groups just above it.
     */
    public final static int btn_set_corner_radius_for_typing_icon = 2131297505;
    public final static int btn_set_frame_type_for_video = 2131297506;
    public final static int btn_set_frame_type_for_video_asr = 2131297507;
    public final static int btn_set_frame_type_for_video_click = 2131297508;
    public final static int btn_set_frame_type_for_video_draw = 2131297509;
    public final static int btn_set_frame_type_for_video_upload = 2131297510;
    public final static int btn_set_input_timeout_for_background = 2131297511;
    public final static int btn_set_input_timeout_for_background_asr = 2131297512;
    public final static int btn_set_input_timeout_for_background_click = 2131297513;
    public final static int btn_set_input_timeout_for_background_draw = 2131297514;
    public final static int btn_set_input_timeout_for_background_upload = 2131297515;
    /**
     * Only a _click variant exists for the max-try-times setting, so it fills a single ID.
     */
    public final static int btn_set_max_try_times_for_background_click = 2131297516;
    public final static int btn_set_output_timeout_for_background = 2131297517;
    public final static int btn_set_output_timeout_for_background_asr = 2131297518;
    public final static int btn_set_output_timeout_for_background_click = 2131297519;
    public final static int btn_set_output_timeout_for_background_draw = 2131297520;
    public final static int btn_set_output_timeout_for_background_upload = 2131297521;
    public final static int btn_set_play_type_for_video = 2131297522;
    public final static int btn_set_play_type_for_video_asr = 2131297523;
    public final static int btn_set_play_type_for_video_click = 2131297524;
    public final static int btn_set_play_type_for_video_draw = 2131297525;
    public final static int btn_set_play_type_for_video_upload = 2131297526;
    /**
     * A single ID with no variants. The next group, btn_set_stars_multiple_for_background, starts
     * right after it at 2131297528.
     */
    public final static int btn_set_selection_child_animation = 2131297527;
    public final static int btn_set_stars_multiple_for_background = 2131297528;
    public final static int btn_set_stars_multiple_for_background_asr = 2131297529;
    public final static int btn_set_stars_multiple_for_background_click = 2131297530;
    public final static int btn_set_stars_multiple_for_background_draw = 2131297531;
    public final static int btn_set_stars_multiple_for_background_upload = 2131297532;
    public final static int btn_set_timer_for_abstract_icon = 2131297533;
    public final static int btn_set_timer_for_abstract_icon_asr = 2131297534;
    public final static int btn_set_timer_for_abstract_icon_click = 2131297535;
    public final static int btn_set_timer_for_abstract_icon_draw = 2131297536;
    public final static int btn_set_timer_for_abstract_icon_upload = 2131297537;
    public final static int btn_set_timer_for_error_icon = 2131297538;
    public final static int btn_set_timer_for_error_icon_asr = 2131297539;
    public final static int btn_set_timer_for_error_icon_click = 2131297540;
    public final static int btn_set_timer_for_error_icon_draw = 2131297541;
    public final static int btn_set_timer_for_error_icon_upload = 2131297542;
    public final static int btn_set_timer_for_icon_group = 2131297543;
    public final static int btn_set_timer_for_icon_group_asr = 2131297544;
    public final static int btn_set_timer_for_icon_group_click = 2131297545;
    public final static int btn_set_timer_for_icon_group_draw = 2131297546;
    public final static int btn_set_timer_for_icon_group_upload = 2131297547;
    public final static int btn_set_timer_for_image_respond = 2131297548;
    public final static int btn_set_timer_for_image_respond_asr = 2131297549;
    public final static int btn_set_timer_for_image_respond_click = 2131297550;
    public final static int btn_set_timer_for_image_respond_draw = 2131297551;
    public final static int btn_set_timer_for_image_respond_upload = 2131297552;
    public final static int btn_set_timer_for_inlay_image = 2131297553;
    public final static int btn_set_timer_for_inlay_image_asr = 2131297554;
    public final static int btn_set_timer_for_inlay_image_click = 2131297555;
    public final static int btn_set_timer_for_inlay_image_draw = 2131297556;
    public final static int btn_set_timer_for_inlay_image_upload = 2131297557;
    public final static int btn_set_timer_for_right_icon = 2131297558;
    public final static int btn_set_timer_for_right_icon_asr = 2131297559;
    public final static int btn_set_timer_for_right_icon_click = 2131297560;
    public final static int btn_set_timer_for_right_icon_draw = 2131297561;
    public final static int btn_set_timer_for_right_icon_upload = 2131297562;
    public final static int btn_set_timer_for_shot_image = 2131297563;
    public final static int btn_set_timer_for_shot_image_asr = 2131297564;
    public final static int btn_set_timer_for_shot_image_click = 2131297565;
    public final static int btn_set_timer_for_shot_image_draw = 2131297566;
    public final static int btn_set_timer_for_shot_image_upload = 2131297567;
    public final static int btn_set_timer_for_video = 2131297568;
    public final static int btn_set_timer_for_video_asr = 2131297569;
    public final static int btn_set_timer_for_video_click = 2131297570;
    public final static int btn_set_timer_for_video_draw = 2131297571;
    public final static int btn_set_timer_for_video_upload = 2131297572;
    public final static int btn_shade_for_draw_area = 2131297573;
    public final static int btn_share_answers_background = 2131297574;
    public final static int btn_sort_control_icon = 2131297575;
    public final static int btn_split = 2131297576;
    public final static int btn_split_asr = 2131297577;
    public final static int btn_split_click = 2131297578;
    public final static int btn_split_draw = 2131297579;
    public final static int btn_split_upload = 2131297580;
    public final static int btn_stars_colour_rl_id = 2131297581;
    public final static int btn_stars_jurisdiction_rl_id = 2131297582;
    public final static int btn_start = 2131297583;
    public final static int btn_status = 2131297584;
    public final static int btn_submit_draw = 2131297585;
    public final static int btn_submit_lock_status_id = 2131297586;
    public final static int btn_submit_roulette_screenshot_id = 2131297587;
    public final static int btn_sure = 2131297588;
    public final static int btn_sure_dialog_inlay_style = 2131297589;
    public final static int btn_switch_graph_feedback_roulette_screenshot_id = 2131297590;
    public final static int btn_switch_manual_roulette_screenshot_id = 2131297591;
    public final static int btn_switch_submit_roulette_screenshot_id = 2131297592;
    /**
     * btn_tab, btn_tab1 and btn_tab2 are consecutive. The bare name sorts first because it is a
     * prefix of the others.
     */
    public final static int btn_tab = 2131297593;
    public final static int btn_tab1 = 2131297594;
    public final static int btn_tab2 = 2131297595;
    public final static int btn_take_photo_for_change_background = 2131297596;
    public final static int btn_take_photo_for_change_background_asr = 2131297597;
    /**
     * This last value is 2131297598 (0x7F09053E), the first value plus 334, which gives 335 IDs in
     * all. Every value stays far below the int maximum of 2147483647.
     */
    public final static int btn_take_photo_for_change_background_click = 2131297598;
}
