package com.telritra.android.teacher;

/**
 * Holds the integer id of each drawable resource as a compile-time constant. Each value packs
 * three fields: the high byte 0x7f marks a resource of the app's own package, the next byte is the
 * resource type and is the same for every field here, and the low 16 bits are the entry index. The
 * indices are handed out one apart, in ascending order, following the sorted order of the names.
 * So adding, removing or renaming a drawable shifts the value of every entry that sorts after it.
 * Because the fields are static final ints, javac copies the values into each class that reads
 * them. Any class holding a stale copy must be rebuilt together with this one. For the same reason
 * the numbers should not be stored outside the running build, for example in preferences or on a
 * server, since a later build can give a name a different value.
 */
public final class R$drawable {
  /**
   * Worked value: 0x7f0811b1 has package byte 0x7f, type byte 0x08 and entry index 0x11b1, which
   * is 4529. The next field, diagram3, is 0x7f0811b2, exactly one higher. This one-step pattern
   * holds for every field in the class.
   */
  public static final int selector_drag_change_diagram29=0x7f0811b1;
  /**
   * The names sort as strings, not as numbers. "diagram3" comes after "diagram29" because at the
   * first differing character '3' is greater than '2'. So a numeric suffix says nothing about the
   * position of the id. Code that picks the Nth diagram must use a name lookup or an explicit
   * table, never base id plus N.
   */
  public static final int selector_drag_change_diagram3=0x7f0811b2;
  /**
   * This shows why id arithmetic fails. Adding 1 to the id of diagram3 gives 0x7f0811b3, which is
   * diagram30, not diagram4.
   */
  public static final int selector_drag_change_diagram30=0x7f0811b3;
  public static final int selector_drag_change_diagram31=0x7f0811b4;
  public static final int selector_drag_change_diagram32=0x7f0811b5;
  public static final int selector_drag_change_diagram33=0x7f0811b6;
  public static final int selector_drag_change_diagram34=0x7f0811b7;
  public static final int selector_drag_change_diagram35=0x7f0811b8;
  public static final int selector_drag_change_diagram36=0x7f0811b9;
  public static final int selector_drag_change_diagram37=0x7f0811ba;
  public static final int selector_drag_change_diagram38=0x7f0811bb;
  public static final int selector_drag_change_diagram39=0x7f0811bc;
  /**
   * The id of diagram4 is 0x7f0811bd. That is ten steps past diagram3 (0x7f0811b2), because
   * diagram30 through diagram39 sort between them. Each single-digit suffix is separated from the
   * next in the same way by its own block of two-digit names.
   */
  public static final int selector_drag_change_diagram4=0x7f0811bd;
  public static final int selector_drag_change_diagram40=0x7f0811be;
  public static final int selector_drag_change_diagram41=0x7f0811bf;
  public static final int selector_drag_change_diagram42=0x7f0811c0;
  public static final int selector_drag_change_diagram43=0x7f0811c1;
  public static final int selector_drag_change_diagram44=0x7f0811c2;
  public static final int selector_drag_change_diagram45=0x7f0811c3;
  public static final int selector_drag_change_diagram46=0x7f0811c4;
  public static final int selector_drag_change_diagram47=0x7f0811c5;
  public static final int selector_drag_change_diagram48=0x7f0811c6;
  public static final int selector_drag_change_diagram49=0x7f0811c7;
  public static final int selector_drag_change_diagram5=0x7f0811c8;
  public static final int selector_drag_change_diagram50=0x7f0811c9;
  public static final int selector_drag_change_diagram51=0x7f0811ca;
  public static final int selector_drag_change_diagram52=0x7f0811cb;
  public static final int selector_drag_change_diagram53=0x7f0811cc;
  public static final int selector_drag_change_diagram54=0x7f0811cd;
  public static final int selector_drag_change_diagram55=0x7f0811ce;
  public static final int selector_drag_change_diagram56=0x7f0811cf;
  public static final int selector_drag_change_diagram57=0x7f0811d0;
  public static final int selector_drag_change_diagram58=0x7f0811d1;
  public static final int selector_drag_change_diagram59=0x7f0811d2;
  public static final int selector_drag_change_diagram6=0x7f0811d3;
  public static final int selector_drag_change_diagram60=0x7f0811d4;
  public static final int selector_drag_change_diagram61=0x7f0811d5;
  public static final int selector_drag_change_diagram62=0x7f0811d6;
  public static final int selector_drag_change_diagram63=0x7f0811d7;
  public static final int selector_drag_change_diagram64=0x7f0811d8;
  public static final int selector_drag_change_diagram65=0x7f0811d9;
  public static final int selector_drag_change_diagram66=0x7f0811da;
  public static final int selector_drag_change_diagram67=0x7f0811db;
  public static final int selector_drag_change_diagram68=0x7f0811dc;
  public static final int selector_drag_change_diagram69=0x7f0811dd;
  public static final int selector_drag_change_diagram7=0x7f0811de;
  public static final int selector_drag_change_diagram70=0x7f0811df;
  public static final int selector_drag_change_diagram71=0x7f0811e0;
  public static final int selector_drag_change_diagram72=0x7f0811e1;
  public static final int selector_drag_change_diagram73=0x7f0811e2;
  public static final int selector_drag_change_diagram74=0x7f0811e3;
  public static final int selector_drag_change_diagram75=0x7f0811e4;
  public static final int selector_drag_change_diagram76=0x7f0811e5;
  public static final int selector_drag_change_diagram77=0x7f0811e6;
  public static final int selector_drag_change_diagram78=0x7f0811e7;
  public static final int selector_drag_change_diagram79=0x7f0811e8;
  public static final int selector_drag_change_diagram8=0x7f0811e9;
  public static final int selector_drag_change_diagram80=0x7f0811ea;
  public static final int selector_drag_change_diagram81=0x7f0811eb;
  public static final int selector_drag_change_diagram82=0x7f0811ec;
  public static final int selector_drag_change_diagram83=0x7f0811ed;
  public static final int selector_drag_change_diagram84=0x7f0811ee;
  public static final int selector_drag_change_diagram85=0x7f0811ef;
  public static final int selector_drag_change_diagram86=0x7f0811f0;
  public static final int selector_drag_change_diagram87=0x7f0811f1;
  public static final int selector_drag_change_diagram88=0x7f0811f2;
  public static final int selector_drag_change_diagram89=0x7f0811f3;
  public static final int selector_drag_change_diagram9=0x7f0811f4;
  public static final int selector_drag_change_diagram90=0x7f0811f5;
  public static final int selector_drag_change_diagram91=0x7f0811f6;
  public static final int selector_drag_change_diagram92=0x7f0811f7;
  public static final int selector_drag_change_diagram93=0x7f0811f8;
  public static final int selector_drag_change_diagram94=0x7f0811f9;
  public static final int selector_drag_change_diagram95=0x7f0811fa;
  public static final int selector_drag_change_diagram96=0x7f0811fb;
  public static final int selector_drag_change_diagram97=0x7f0811fc;
  public static final int selector_drag_change_diagram98=0x7f0811fd;
  /**
   * The diagram entries shown here run from 0x7f0811b1 (diagram29) to 0x7f0811fe (diagram99). That
   * span is 0x4d + 1 = 78 ids: the 71 suffixes from 29 to 99 plus the 7 single digits from 3 to 9.
   * Any new diagram name would fall inside this run and push every later value up by one.
   */
  public static final int selector_drag_change_diagram99=0x7f0811fe;
  /**
   * The next name in sorted order follows directly after the last diagram entry, one id higher at
   * 0x7f0811ff. There is no gap between groups of names, so group boundaries cannot be found from
   * the numbers alone.
   */
  public static final int selector_drag_cylce_enable=0x7f0811ff;
  public static final int selector_drag_draw_area=0x7f081200;
  public static final int selector_drag_draw_layout=0x7f081201;
  public static final int selector_drag_forward=0x7f081202;
  public static final int selector_drag_mask=0x7f081203;
  public static final int selector_drag_mp3_linkage_view=0x7f081204;
  public static final int selector_drag_rotate_function=0x7f081205;
  public static final int selector_drag_rotate_function_n_im=0x7f081206;
  public static final int selector_drag_rotate_function_y_im=0x7f081207;
  public static final int selector_drag_rotate_score=0x7f081208;
  public static final int selector_drag_rotate_score_n_im=0x7f081209;
  public static final int selector_drag_rotate_score_y_im=0x7f08120a;
  public static final int selector_drag_rotation_angle=0x7f08120b;
  public static final int selector_drag_score_state=0x7f08120c;
  public static final int selector_drag_screenshot=0x7f08120d;
  public static final int selector_drag_site_rating_start=0x7f08120e;
  public static final int selector_drag_site_rating_start_v=0x7f08120f;
  public static final int selector_drag_sort=0x7f081210;
  /**
   * The sound_recording selectors follow the same string order as the diagrams: 1, 10 through 19,
   * then 2, 20 through 29, and so on. The full run covers 0x7f081211 to 0x7f081273, which is 0x62
   * + 1 = 99 ids for suffixes 1 to 99.
   */
  public static final int selector_drag_sound_recording1=0x7f081211;
  public static final int selector_drag_sound_recording10=0x7f081212;
  public static final int selector_drag_sound_recording11=0x7f081213;
  public static final int selector_drag_sound_recording12=0x7f081214;
  public static final int selector_drag_sound_recording13=0x7f081215;
  public static final int selector_drag_sound_recording14=0x7f081216;
  public static final int selector_drag_sound_recording15=0x7f081217;
  public static final int selector_drag_sound_recording16=0x7f081218;
  public static final int selector_drag_sound_recording17=0x7f081219;
  public static final int selector_drag_sound_recording18=0x7f08121a;
  public static final int selector_drag_sound_recording19=0x7f08121b;
  /**
   * The id of recording2 is 0x7f08121c, eleven steps after recording1 (0x7f081211), because
   * recording10 through recording19 sort in between.
   */
  public static final int selector_drag_sound_recording2=0x7f08121c;
  public static final int selector_drag_sound_recording20=0x7f08121d;
  public static final int selector_drag_sound_recording21=0x7f08121e;
  public static final int selector_drag_sound_recording22=0x7f08121f;
  public static final int selector_drag_sound_recording23=0x7f081220;
  public static final int selector_drag_sound_recording24=0x7f081221;
  public static final int selector_drag_sound_recording25=0x7f081222;
  public static final int selector_drag_sound_recording26=0x7f081223;
  public static final int selector_drag_sound_recording27=0x7f081224;
  public static final int selector_drag_sound_recording28=0x7f081225;
  public static final int selector_drag_sound_recording29=0x7f081226;
  public static final int selector_drag_sound_recording3=0x7f081227;
  public static final int selector_drag_sound_recording30=0x7f081228;
  public static final int selector_drag_sound_recording31=0x7f081229;
  public static final int selector_drag_sound_recording32=0x7f08122a;
  public static final int selector_drag_sound_recording33=0x7f08122b;
  public static final int selector_drag_sound_recording34=0x7f08122c;
  public static final int selector_drag_sound_recording35=0x7f08122d;
  public static final int selector_drag_sound_recording36=0x7f08122e;
  public static final int selector_drag_sound_recording37=0x7f08122f;
  public static final int selector_drag_sound_recording38=0x7f081230;
  public static final int selector_drag_sound_recording39=0x7f081231;
  public static final int selector_drag_sound_recording4=0x7f081232;
  public static final int selector_drag_sound_recording40=0x7f081233;
  public static final int selector_drag_sound_recording41=0x7f081234;
  public static final int selector_drag_sound_recording42=0x7f081235;
  public static final int selector_drag_sound_recording43=0x7f081236;
  public static final int selector_drag_sound_recording44=0x7f081237;
  public static final int selector_drag_sound_recording45=0x7f081238;
  public static final int selector_drag_sound_recording46=0x7f081239;
  public static final int selector_drag_sound_recording47=0x7f08123a;
  public static final int selector_drag_sound_recording48=0x7f08123b;
  public static final int selector_drag_sound_recording49=0x7f08123c;
  public static final int selector_drag_sound_recording5=0x7f08123d;
  public static final int selector_drag_sound_recording50=0x7f08123e;
  public static final int selector_drag_sound_recording51=0x7f08123f;
  public static final int selector_drag_sound_recording52=0x7f081240;
  public static final int selector_drag_sound_recording53=0x7f081241;
  public static final int selector_drag_sound_recording54=0x7f081242;
  public static final int selector_drag_sound_recording55=0x7f081243;
  public static final int selector_drag_sound_recording56=0x7f081244;
  public static final int selector_drag_sound_recording57=0x7f081245;
  public static final int selector_drag_sound_recording58=0x7f081246;
  public static final int selector_drag_sound_recording59=0x7f081247;
  public static final int selector_drag_sound_recording6=0x7f081248;
  public static final int selector_drag_sound_recording60=0x7f081249;
  public static final int selector_drag_sound_recording61=0x7f08124a;
  public static final int selector_drag_sound_recording62=0x7f08124b;
  public static final int selector_drag_sound_recording63=0x7f08124c;
  public static final int selector_drag_sound_recording64=0x7f08124d;
  public static final int selector_drag_sound_recording65=0x7f08124e;
  public static final int selector_drag_sound_recording66=0x7f08124f;
  public static final int selector_drag_sound_recording67=0x7f081250;
  public static final int selector_drag_sound_recording68=0x7f081251;
  public static final int selector_drag_sound_recording69=0x7f081252;
  public static final int selector_drag_sound_recording7=0x7f081253;
  public static final int selector_drag_sound_recording70=0x7f081254;
  public static final int selector_drag_sound_recording71=0x7f081255;
  public static final int selector_drag_sound_recording72=0x7f081256;
  public static final int selector_drag_sound_recording73=0x7f081257;
  public static final int selector_drag_sound_recording74=0x7f081258;
  public static final int selector_drag_sound_recording75=0x7f081259;
  public static final int selector_drag_sound_recording76=0x7f08125a;
  public static final int selector_drag_sound_recording77=0x7f08125b;
  public static final int selector_drag_sound_recording78=0x7f08125c;
  public static final int selector_drag_sound_recording79=0x7f08125d;
  public static final int selector_drag_sound_recording8=0x7f08125e;
  public static final int selector_drag_sound_recording80=0x7f08125f;
  public static final int selector_drag_sound_recording81=0x7f081260;
  public static final int selector_drag_sound_recording82=0x7f081261;
  public static final int selector_drag_sound_recording83=0x7f081262;
  public static final int selector_drag_sound_recording84=0x7f081263;
  public static final int selector_drag_sound_recording85=0x7f081264;
  public static final int selector_drag_sound_recording86=0x7f081265;
  public static final int selector_drag_sound_recording87=0x7f081266;
  public static final int selector_drag_sound_recording88=0x7f081267;
  public static final int selector_drag_sound_recording89=0x7f081268;
  public static final int selector_drag_sound_recording9=0x7f081269;
  public static final int selector_drag_sound_recording90=0x7f08126a;
  public static final int selector_drag_sound_recording91=0x7f08126b;
  public static final int selector_drag_sound_recording92=0x7f08126c;
  public static final int selector_drag_sound_recording93=0x7f08126d;
  public static final int selector_drag_sound_recording94=0x7f08126e;
  public static final int selector_drag_sound_recording95=0x7f08126f;
  public static final int selector_drag_sound_recording96=0x7f081270;
  public static final int selector_drag_sound_recording97=0x7f081271;
  public static final int selector_drag_sound_recording98=0x7f081272;
  public static final int selector_drag_sound_recording99=0x7f081273;
  /**
   * submit_status sorts after sound_recording99 because 'u' follows 'o'. Its id therefore comes
   * right after 0x7f081273.
   */
  public static final int selector_drag_submit_status=0x7f081274;
  public static final int selector_drag_submit_status_v=0x7f081275;
  public static final int selector_drag_subscript_settings=0x7f081276;
  public static final int selector_drag_text_colour_control=0x7f081277;
  public static final int selector_drag_write_view=0x7f081278;
  public static final int selector_edit_replaced_video=0x7f081279;
  public static final int selector_embedded_screenshot=0x7f08127a;
  public static final int selector_embedded_screenshot2=0x7f08127b;
  public static final int selector_embedding_appear_duration=0x7f08127c;
  public static final int selector_enable_third_party_api=0x7f08127d;
  public static final int selector_fly_asr_error_picture=0x7f08127e;
  public static final int selector_fly_asr_error_voice=0x7f08127f;
  public static final int selector_fly_asr_yes_picture=0x7f081280;
  public static final int selector_fly_asr_yes_voice=0x7f081281;
  public static final int selector_fly_err_picture=0x7f081282;
  public static final int selector_fly_voice_err=0x7f081283;
  public static final int selector_fly_voice_yes=0x7f081284;
  public static final int selector_fly_yes_picture=0x7f081285;
  public static final int selector_font_data=0x7f081286;
  public static final int selector_font_library=0x7f081287;
  public static final int selector_font_size_control=0x7f081288;
  public static final int selector_font_spacing_control=0x7f081289;
  public static final int selector_frozen_status=0x7f08128a;
  public static final int selector_gif_screenshot_screenshot=0x7f08128b;
  public static final int selector_gold_flash_screenshot=0x7f08128c;
  public static final int selector_graph_feedback_click=0x7f08128d;
  public static final int selector_graph_feedback_piano=0x7f08128e;
  public static final int selector_hamster_asr_error_picture=0x7f08128f;
  public static final int selector_hamster_asr_yes_picture=0x7f081290;
  public static final int selector_hamster_child_scene_voice=0x7f081291;
  public static final int selector_hamster_object_animation=0x7f081292;
  public static final int selector_hamster_piano_cancel=0x7f081293;
  public static final int selector_hamster_piano_submit=0x7f081294;
  public static final int selector_hamster_thing_speed=0x7f081295;
  public static final int selector_inline_animation_state=0x7f081296;
  public static final int selector_keyboard_switch=0x7f081297;
  public static final int selector_learn_six_item=0x7f081298;
  public static final int selector_make_create_fly_gophers=0x7f081299;
  public static final int selector_make_draw_commit=0x7f08129a;
  public static final int selector_make_photo_start=0x7f08129b;
  public static final int selector_make_questions_jurisdiction=0x7f08129c;
  public static final int selector_mask_drag_him=0x7f08129d;
  public static final int selector_mask_drag_vim=0x7f08129e;
  public static final int selector_masking_vertical_controls=0x7f08129f;
  public static final int selector_multigroup_answer_bg=0x7f0812a0;
  public static final int selector_multigroup_click_reset=0x7f0812a1;
  public static final int selector_multigroup_click_reset_t5=0x7f0812a2;
  public static final int selector_multigroup_piano_reset=0x7f0812a3;
  public static final int selector_multigroup_piano_reset_t5=0x7f0812a4;
  public static final int selector_multigroup_roulette_reset_t5=0x7f0812a5;
  public static final int selector_must_click_order=0x7f0812a6;
  public static final int selector_no_order=0x7f0812a7;
  public static final int selector_object_group_occurrence_time=0x7f0812a8;
  public static final int selector_object_motion_trajectory=0x7f0812a9;
  public static final int selector_object_occurrence_interval=0x7f0812aa;
  public static final int selector_object_pit_type=0x7f0812ab;
  public static final int selector_object_upper_limit=0x7f0812ac;
  public static final int selector_ok=0x7f0812ad;
  public static final int selector_order_status_im=0x7f0812ae;
  public static final int selector_pay_blue_btn=0x7f0812af;
  public static final int selector_pay_sle=0x7f0812b0;
  public static final int selector_payment_diagram_feed=0x7f0812b1;
  public static final int selector_photo_screenshot=0x7f0812b2;
  public static final int selector_piano_answers=0x7f0812b3;
  public static final int selector_piano_change=0x7f0812b4;
  public static final int selector_piano_graph_feedback_change=0x7f0812b5;
  public static final int selector_piano_serial_number=0x7f0812b6;
  public static final int selector_piano_submit=0x7f0812b7;
  public static final int selector_piano_submit_change=0x7f0812b8;
  public static final int selector_pickerview_btn=0x7f0812b9;
  public static final int selector_pop_background=0x7f0812ba;
  public static final int selector_pop_picture=0x7f0812bb;
  public static final int selector_pop_voice=0x7f0812bc;
  public static final int selector_preview_build_control=0x7f0812bd;
  public static final int selector_prompt_control=0x7f0812be;
  public static final int selector_remake_forward=0x7f0812bf;
  public static final int selector_remake_return=0x7f0812c0;
  public static final int selector_return_graph_feed=0x7f0812c1;
  public static final int selector_right_and_error_start_h=0x7f0812c2;
  public static final int selector_right_and_error_start_v=0x7f0812c3;
  public static final int selector_right_click_drag_him=0x7f0812c4;
  public static final int selector_right_click_drag_vim=0x7f0812c5;
  public static final int selector_right_listen=0x7f0812c6;
  public static final int selector_roulette_color=0x7f0812c7;
  public static final int selector_roulette_color1=0x7f0812c8;
  public static final int selector_roulette_font_numeral=0x7f0812c9;
  public static final int selector_roulette_font_zoom=0x7f0812ca;
  public static final int selector_roulette_grouping=0x7f0812cb;
  public static final int selector_scene_click_tips=0x7f0812cc;
  public static final int selector_screenshot_contro=0x7f0812cd;
  public static final int selector_screenshot_object=0x7f0812ce;
  public static final int selector_screenshot_of_piano=0x7f0812cf;
  public static final int selector_set_amount=0x7f0812d0;
  public static final int selector_share_answers=0x7f0812d1;
  public static final int selector_sort_control=0x7f0812d2;
  public static final int selector_submit_lock_status=0x7f0812d3;
  public static final int selector_take_color=0x7f0812d4;
  public static final int selector_turn_to_mp3=0x7f0812d5;
  public static final int selector_video_bulb_him=0x7f0812d6;
  public static final int selector_video_bulb_reset=0x7f0812d7;
  public static final int selector_video_bulb_vim=0x7f0812d8;
  public static final int selector_voice_bulb_him=0x7f0812d9;
  public static final int selector_voice_bulb_reset=0x7f0812da;
  public static final int selector_voice_bulb_vim=0x7f0812db;
  public static final int selector_yes_order=0x7f0812dc;
  public static final int selector_yuan_payment0=0x7f0812dd;
  public static final int set_amount_n_im=0x7f0812de;
  public static final int set_amount_y_im=0x7f0812df;
  public static final int set_gravity_n_im=0x7f0812e0;
  public static final int set_gravity_response=0x7f0812e1;
  public static final int set_gravity_y_im=0x7f0812e2;
  public static final int shade_full_screen_n_im=0x7f0812e3;
  public static final int shade_full_screen_y_im=0x7f0812e4;
  public static final int shape_common_dialog_bg=0x7f0812e5;
  public static final int shape_edit_error=0x7f0812e6;
  public static final int shape_forbidden_answer=0x7f0812e7;
  public static final int shape_forbidden_number=0x7f0812e8;
  public static final int shape_inlay_icon=0x7f0812e9;
  public static final int shape_item_six_selected=0x7f0812ea;
  public static final int shape_item_six_unselect=0x7f0812eb;
  public static final int shape_member=0x7f0812ec;
  public static final int shape_recharge_gold=0x7f0812ed;
  public static final int shape_recharge_sliver=0x7f0812ee;
  public static final int shape_transpant_20=0x7f0812ef;
  public static final int shape_unlock_forbidden=0x7f0812f0;
  public static final int share_answers_n=0x7f0812f1;
  public static final int share_answers_y=0x7f0812f2;
  public static final int site_rating_start_n_him=0x7f0812f3;
  public static final int site_rating_start_n_im=0x7f0812f4;
  public static final int site_rating_start_n_vim=0x7f0812f5;
  public static final int site_rating_start_y_him=0x7f0812f6;
  public static final int site_rating_start_y_im=0x7f0812f7;
  public static final int site_rating_start_y_vim=0x7f0812f8;
  public static final int sort_control_highlight_im=0x7f0812f9;
  public static final int sound_effects_n_im=0x7f0812fa;
  public static final int sound_effects_y_im=0x7f0812fb;
  /**
   * This run of images has only 27 entries, 1 to 27, spanning 0x7f0812fc to 0x7f081316, which is
   * 0x1a + 1 = 27 ids. Its suffix range differs from the selector run above, which has 99 entries.
   * Nothing in this class links a selector number to an image with the same number.
   */
  public static final int sound_recording_im1=0x7f0812fc;
  public static final int sound_recording_im10=0x7f0812fd;
  public static final int sound_recording_im11=0x7f0812fe;
  public static final int sound_recording_im12=0x7f0812ff;
  /**
   * Here the entry index carries from 0x12ff to 0x1300. This is an ordinary increment of the low
   * 16 bits and does not start a new group. The package and type bytes stay the same as long as
   * the index stays below 0x10000.
   */
  public static final int sound_recording_im13=0x7f081300;
  public static final int sound_recording_im14=0x7f081301;
  public static final int sound_recording_im15=0x7f081302;
  public static final int sound_recording_im16=0x7f081303;
  public static final int sound_recording_im17=0x7f081304;
  public static final int sound_recording_im18=0x7f081305;
  public static final int sound_recording_im19=0x7f081306;
  /**
   * The id of im2 is 0x7f081307, eleven steps after im1 (0x7f0812fc), because im10 through im19
   * sort in between. After im2, only im20 through im27 come before im3, so im3 is at 0x7f081310.
   */
  public static final int sound_recording_im2=0x7f081307;
  public static final int sound_recording_im20=0x7f081308;
  public static final int sound_recording_im21=0x7f081309;
  public static final int sound_recording_im22=0x7f08130a;
  public static final int sound_recording_im23=0x7f08130b;
  public static final int sound_recording_im24=0x7f08130c;
  public static final int sound_recording_im25=0x7f08130d;
  public static final int sound_recording_im26=0x7f08130e;
  public static final int sound_recording_im27=0x7f08130f;
  public static final int sound_recording_im3=0x7f081310;
  public static final int sound_recording_im4=0x7f081311;
  public static final int sound_recording_im5=0x7f081312;
  public static final int sound_recording_im6=0x7f081313;
  public static final int sound_recording_im7=0x7f081314;
  public static final int sound_recording_im8=0x7f081315;
  public static final int sound_recording_im9=0x7f081316;
  /**
   * The ids continue in sorted name order across unrelated prefixes, from "sound" to "spinner" to
   * "sports". The value of one name therefore depends on every name that sorts before it.
   */
  public static final int spinner=0x7f081317;
  public static final int sports_float=0x7f081318;
  public static final int sports_float_close=0x7f081319;
  public static final int square_box_white_c9=0x7f08131a;
  public static final int square_box_white_red=0x7f08131b;
  public static final int squared_eraser_def=0x7f08131c;
  public static final int squared_eraser_def_draw=0x7f08131d;
  public static final int squared_eraser_pre=0x7f08131e;
  public static final int squared_eraser_pre_draw=0x7f08131f;
  public static final int star_price_cyan=0x7f081320;
  public static final int star_price_green=0x7f081321;
  public static final int star_price_orange=0x7f081322;
  /**
   * The same string ordering holds for the t5 stars: _1 is followed by _10, not by _2. So t5_1
   * plus one (0x7f081324) is t5_10.
   */
  public static final int stars_multiple_blue_t5_1=0x7f081323;
  public static final int stars_multiple_blue_t5_10=0x7f081324;
  public static final int stars_multiple_blue_t5_11=0x7f081325;
  public static final int stars_multiple_blue_t5_12=0x7f081326;
  public static final int stars_multiple_blue_t5_13=0x7f081327;
  public static final int stars_multiple_blue_t5_14=0x7f081328;
  public static final int stars_multiple_blue_t5_15=0x7f081329;
  public static final int stars_multiple_blue_t5_16=0x7f08132a;
  public static final int stars_multiple_blue_t5_17=0x7f08132b;
}
