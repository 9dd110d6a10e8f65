package com.telritra.android.teacher;

// This file is an excerpt of the R$drawable class. It declares a run of drawable resource identifiers.
public final class R$drawable {
  /**
   * Each value packs three fields. The top byte 0x7f marks the app package, the next byte 0x08 the
   * drawable type, and the low 16 bits the entry index. For example, 0x7f0805cd splits into
   * package 0x7f, type 0x08 and entry 0x05cd = 1485. Every field in this class shares the 0x7f08
   * prefix, and the entry grows by one per line. Because each field is a static final int set from
   * a literal, javac copies the number into every class that reads it. A class built against an
   * older copy keeps the old number until it is recompiled.
   */
  public final static int click_tips_number_22_small=0x7f0805cd;
  /**
   * Each ID depends on how many drawable names sort before it. Adding or removing one such name
   * shifts every later value by one on the next build. A number kept in storage or sent elsewhere
   * by one build can therefore name a different image in the next.
   */
  public final static int click_tips_number_23=0x7f0805ce;
  public final static int click_tips_number_23_small=0x7f0805cf;
  public final static int click_tips_number_24=0x7f0805d0;
  public final static int click_tips_number_24_small=0x7f0805d1;
  public final static int click_tips_number_25=0x7f0805d2;
  public final static int click_tips_number_25_small=0x7f0805d3;
  public final static int click_tips_number_26=0x7f0805d4;
  public final static int click_tips_number_26_small=0x7f0805d5;
  public final static int click_tips_number_27=0x7f0805d6;
  public final static int click_tips_number_27_small=0x7f0805d7;
  public final static int click_tips_number_28=0x7f0805d8;
  public final static int click_tips_number_28_small=0x7f0805d9;
  public final static int click_tips_number_29=0x7f0805da;
  public final static int click_tips_number_29_small=0x7f0805db;
  /**
   * IDs follow name order, not numeric order. "click_tips_number_29_small" sorts before
   * "click_tips_number_2_small" because '9' comes before '_' in character order. Adding N to a
   * base ID therefore does not reach "number N", so look each one up by its field.
   */
  public final static int click_tips_number_2_small=0x7f0805dc;
  /**
   * The small variant is not always the next ID. Here 3 is 0x7f0805dd but 3_small is 0x7f0805e0,
   * three apart, because 30 and 30_small sort between them. For 4 through 9 and for 22 through 29,
   * the small variant is exactly one above its plain name.
   */
  public final static int click_tips_number_3=0x7f0805dd;
  public final static int click_tips_number_30=0x7f0805de;
  public final static int click_tips_number_30_small=0x7f0805df;
  public final static int click_tips_number_3_small=0x7f0805e0;
  public final static int click_tips_number_4=0x7f0805e1;
  public final static int click_tips_number_4_small=0x7f0805e2;
  public final static int click_tips_number_5=0x7f0805e3;
  public final static int click_tips_number_5_small=0x7f0805e4;
  public final static int click_tips_number_6=0x7f0805e5;
  public final static int click_tips_number_6_small=0x7f0805e6;
  public final static int click_tips_number_7=0x7f0805e7;
  public final static int click_tips_number_7_small=0x7f0805e8;
  public final static int click_tips_number_8=0x7f0805e9;
  public final static int click_tips_number_8_small=0x7f0805ea;
  public final static int click_tips_number_9=0x7f0805eb;
  public final static int click_tips_number_9_small=0x7f0805ec;
  /**
   * A name with a trailing digit sorts directly after its base name, so im1 is always the next ID
   * after im here. That holds only while no other name falls between the two spellings.
   */
  public final static int click_to_see_answer_background_im=0x7f0805ed;
  public final static int click_to_see_answer_background_im1=0x7f0805ee;
  public final static int click_to_see_answer_icon_im=0x7f0805ef;
  public final static int click_to_see_answer_screenshot_n_im=0x7f0805f0;
  public final static int click_to_see_answer_screenshot_y_im=0x7f0805f1;
  public final static int click_to_see_err=0x7f0805f2;
  public final static int close_web_url_im=0x7f0805f3;
  /**
   * Names that differ only in n and y are not kept together. closing_time_n_im (0x7f0805f4) and
   * closing_time_y_im (0x7f0805fe) are ten apart, because all the closing_time_statr names sort
   * between "n" and "y".
   */
  public final static int closing_time_n_im=0x7f0805f4;
  public final static int closing_time_statr_im=0x7f0805f5;
  public final static int closing_time_statr_im1=0x7f0805f6;
  public final static int closing_time_statr_im2=0x7f0805f7;
  public final static int closing_time_statr_im3=0x7f0805f8;
  public final static int closing_time_statr_im4=0x7f0805f9;
  public final static int closing_time_statr_n_im1=0x7f0805fa;
  public final static int closing_time_statr_n_im2=0x7f0805fb;
  public final static int closing_time_statr_n_im3=0x7f0805fc;
  public final static int closing_time_statr_n_im4=0x7f0805fd;
  public final static int closing_time_y_im=0x7f0805fe;
  public final static int color_picker_blue_bg=0x7f0805ff;
  public final static int color_score_add_im=0x7f080600;
  public final static int color_score_de_im=0x7f080601;
  public final static int color_score_im0=0x7f080602;
  public final static int color_score_im1=0x7f080603;
  public final static int communicate_close=0x7f080604;
  public final static int communicate_float=0x7f080605;
  public final static int communicate_float_close=0x7f080606;
  public final static int complete_condition_im=0x7f080607;
  public final static int complete_document_lin_view_im=0x7f080608;
  public final static int computer_delete_im=0x7f080609;
  public final static int conner_half_black=0x7f08060a;
  public final static int conserve_answer_im=0x7f08060b;
  public final static int correct_image_feed_video_n_im=0x7f08060c;
  public final static int correct_image_feed_video_y_im=0x7f08060d;
  public final static int correct_map_feed_n_im=0x7f08060e;
  public final static int correct_map_feed_y_im=0x7f08060f;
  public final static int correct_picture_feed_n_im=0x7f080610;
  public final static int correct_picture_feed_y_im=0x7f080611;
  public final static int count_down_n_im=0x7f080612;
  public final static int count_down_y_im=0x7f080613;
  public final static int crayon_def=0x7f080614;
  public final static int crayon_def_draw=0x7f080615;
  public final static int crayon_pre=0x7f080616;
  public final static int crayon_pre_draw=0x7f080617;
  public final static int create_fly_gophers_n_im=0x7f080618;
  public final static int create_fly_gophers_y_im=0x7f080619;
  public final static int crop_scale_n_im=0x7f08061a;
  public final static int crop_scale_y_im=0x7f08061b;
  /**
   * The suffixes here are single digits, so name order matches digit order and the ten IDs are
   * consecutive. iconD equals icon0 + D; for example, icon7 = 0x7f08061c + 7 = 0x7f080623. This
   * holds only while no other drawable name sorts inside the run.
   */
  public final static int cyan_score_im_icon0=0x7f08061c;
  public final static int cyan_score_im_icon1=0x7f08061d;
  public final static int cyan_score_im_icon2=0x7f08061e;
  public final static int cyan_score_im_icon3=0x7f08061f;
  public final static int cyan_score_im_icon4=0x7f080620;
  public final static int cyan_score_im_icon5=0x7f080621;
  public final static int cyan_score_im_icon6=0x7f080622;
  public final static int cyan_score_im_icon7=0x7f080623;
  public final static int cyan_score_im_icon8=0x7f080624;
  public final static int cyan_score_im_icon9=0x7f080625;
  /**
   * The vertical set follows the same single-digit rule from 0x7f080626. So vertical_icon9 =
   * 0x7f080626 + 9 = 0x7f08062f, directly before cyan_star_im.
   */
  public final static int cyan_score_im_vertical_icon0=0x7f080626;
  public final static int cyan_score_im_vertical_icon1=0x7f080627;
  public final static int cyan_score_im_vertical_icon2=0x7f080628;
  public final static int cyan_score_im_vertical_icon3=0x7f080629;
  public final static int cyan_score_im_vertical_icon4=0x7f08062a;
  public final static int cyan_score_im_vertical_icon5=0x7f08062b;
  public final static int cyan_score_im_vertical_icon6=0x7f08062c;
  public final static int cyan_score_im_vertical_icon7=0x7f08062d;
  public final static int cyan_score_im_vertical_icon8=0x7f08062e;
  public final static int cyan_score_im_vertical_icon9=0x7f08062f;
  public final static int cyan_star_im=0x7f080630;
  public final static int day_darkly=0x7f080631;
  public final static int day_light=0x7f080632;
  public final static int de_answer_im=0x7f080633;
  public final static int default_rating_n_im=0x7f080634;
  public final static int default_rating_y_im=0x7f080635;
  public final static int delete_all_no_im=0x7f080636;
  public final static int delete_all_yes_im=0x7f080637;
  public final static int delete_ball_n_im=0x7f080638;
  public final static int delete_ball_response=0x7f080639;
  public final static int delete_ball_y_im=0x7f08063a;
  public final static int delete_object_no_im=0x7f08063b;
  public final static int delete_object_yes_im=0x7f08063c;
  /**
   * These design_ names share the 0x7f08 prefix and sort among the app's own drawables. Their
   * values shift with every name that sorts ahead of them, the same as the rest.
   */
  public final static int design_bottom_navigation_item_background=0x7f08063d;
  public final static int design_fab_background=0x7f08063e;
  public final static int design_ic_visibility=0x7f08063f;
  public final static int design_ic_visibility_off=0x7f080640;
  public final static int design_password_eye=0x7f080641;
  public final static int design_snackbar_background=0x7f080642;
  public final static int dialog_big_checkbox_selector=0x7f080643;
  public final static int dialog_grey_radius40_bg=0x7f080644;
  public final static int dialog_grey_radius8_bg=0x7f080645;
  /**
   * Seven consecutive IDs run from im0 at 0x7f080646 to im6 at 0x7f08064c. A loop over 0..6 from
   * im0 stays inside this set only while no new name sorts among them.
   */
  public final static int dialog_questions_colour_im0=0x7f080646;
  public final static int dialog_questions_colour_im1=0x7f080647;
  public final static int dialog_questions_colour_im2=0x7f080648;
  public final static int dialog_questions_colour_im3=0x7f080649;
  public final static int dialog_questions_colour_im4=0x7f08064a;
  public final static int dialog_questions_colour_im5=0x7f08064b;
  public final static int dialog_questions_colour_im6=0x7f08064c;
  public final static int dialog_radius10_bg=0x7f08064d;
  public final static int dialog_radius18_bg=0x7f08064e;
  public final static int dialog_radius_grey10_bg=0x7f08064f;
  public final static int dialog_radius_next10_bg=0x7f080650;
  public final static int dialog_radius_top10_bg=0x7f080651;
  public final static int dialog_select_picture0=0x7f080652;
  public final static int dialog_select_picture1=0x7f080653;
  public final static int dialog_setting_bg_type_deft_normal=0x7f080654;
  public final static int dialog_setting_bg_type_line_normal=0x7f080655;
  public final static int dialog_setting_but_sure_normal=0x7f080656;
  public final static int dialog_setting_but_sure_pressed=0x7f080657;
  public final static int dialog_setting_line_type_bg=0x7f080658;
  public final static int dialog_setting_seek_bg=0x7f080659;
  public final static int dialog_setting_seek_thum=0x7f08065a;
  /**
   * Field names are the drawable file names exactly as spelled. Code refers to them by these
   * spellings, so changing one means renaming the resource file and every reference together.
   */
  public final static int dialog_setting_type_emtry_check=0x7f08065b;
  public final static int dialog_setting_type_emtry_noraml=0x7f08065c;
  public final static int dialog_setting_type_line_normal=0x7f08065d;
  public final static int dialog_setting_type_two_line_noraml=0x7f08065e;
  public final static int dialog_setting_type_wale_check=0x7f08065f;
  public final static int dialog_setting_type_wale_noraml=0x7f080660;
  public final static int display_right_drag_im=0x7f080661;
  public final static int display_type_max_im=0x7f080662;
  public final static int display_type_min_im=0x7f080663;
  public final static int display_wrong_drag_im=0x7f080664;
  public final static int dot_dot=0x7f080665;
  public final static int download_screenshot_n_im=0x7f080666;
  public final static int download_screenshot_y_im=0x7f080667;
  /**
   * "sign10_im" sorts ahead of "sign1_im" because '0' comes before '_'. So sign1 is 0x7f080669,
   * sign2 through sign9 follow one apart, and sign10 sits one below sign1 at 0x7f080668 rather
   * than after sign9.
   */
  public final static int drag_activation_draw_sign10_im=0x7f080668;
  public final static int drag_activation_draw_sign1_im=0x7f080669;
  public final static int drag_activation_draw_sign2_im=0x7f08066a;
  public final static int drag_activation_draw_sign3_im=0x7f08066b;
  public final static int drag_activation_draw_sign4_im=0x7f08066c;
  public final static int drag_activation_draw_sign5_im=0x7f08066d;
  public final static int drag_activation_draw_sign6_im=0x7f08066e;
  public final static int drag_activation_draw_sign7_im=0x7f08066f;
  public final static int drag_activation_draw_sign8_im=0x7f080670;
  public final static int drag_activation_draw_sign9_im=0x7f080671;
  public final static int drag_activation_draw_tailor_n_im=0x7f080672;
  public final static int drag_activation_draw_tailor_y_im=0x7f080673;
  public final static int drag_arouse_draw_area_n_im=0x7f080674;
  public final static int drag_arouse_draw_area_y_im=0x7f080675;
  public final static int drag_arouse_draw_mark_im=0x7f080676;
  public final static int drag_artificial_him=0x7f080677;
  public final static int drag_artificial_vim=0x7f080678;
  public final static int drag_asr_screensho_icon_im=0x7f080679;
  public final static int drag_blue_icon=0x7f08067a;
  /**
   * The two spellings form separate runs. "no1, no10, no2 … no9" come first, with no10 placed
   * between no1 and no2. Every "no_NN" name follows after them because '_' sorts after all digits.
   * Their suffix numbers are not in numeric order either: no_102 precedes no_11 and no_190
   * precedes no_21.
   */
  public final static int drag_change_diagram_no1=0x7f08067b;
  public final static int drag_change_diagram_no10=0x7f08067c;
  public final static int drag_change_diagram_no2=0x7f08067d;
  public final static int drag_change_diagram_no3=0x7f08067e;
  public final static int drag_change_diagram_no4=0x7f08067f;
  public final static int drag_change_diagram_no5=0x7f080680;
  public final static int drag_change_diagram_no6=0x7f080681;
  public final static int drag_change_diagram_no7=0x7f080682;
  public final static int drag_change_diagram_no8=0x7f080683;
  public final static int drag_change_diagram_no9=0x7f080684;
  public final static int drag_change_diagram_no_03=0x7f080685;
  public final static int drag_change_diagram_no_05=0x7f080686;
  public final static int drag_change_diagram_no_07=0x7f080687;
  public final static int drag_change_diagram_no_09=0x7f080688;
  public final static int drag_change_diagram_no_102=0x7f080689;
  public final static int drag_change_diagram_no_103=0x7f08068a;
  public final static int drag_change_diagram_no_104=0x7f08068b;
  public final static int drag_change_diagram_no_105=0x7f08068c;
  public final static int drag_change_diagram_no_106=0x7f08068d;
  public final static int drag_change_diagram_no_107=0x7f08068e;
  public final static int drag_change_diagram_no_108=0x7f08068f;
  public final static int drag_change_diagram_no_109=0x7f080690;
  public final static int drag_change_diagram_no_11=0x7f080691;
  public final static int drag_change_diagram_no_110=0x7f080692;
  public final static int drag_change_diagram_no_111=0x7f080693;
  public final static int drag_change_diagram_no_112=0x7f080694;
  public final static int drag_change_diagram_no_124=0x7f080695;
  public final static int drag_change_diagram_no_125=0x7f080696;
  public final static int drag_change_diagram_no_126=0x7f080697;
  public final static int drag_change_diagram_no_127=0x7f080698;
  public final static int drag_change_diagram_no_128=0x7f080699;
  public final static int drag_change_diagram_no_129=0x7f08069a;
  public final static int drag_change_diagram_no_13=0x7f08069b;
  public final static int drag_change_diagram_no_130=0x7f08069c;
  public final static int drag_change_diagram_no_131=0x7f08069d;
  public final static int drag_change_diagram_no_132=0x7f08069e;
  public final static int drag_change_diagram_no_133=0x7f08069f;
  public final static int drag_change_diagram_no_134=0x7f0806a0;
  public final static int drag_change_diagram_no_146=0x7f0806a1;
  public final static int drag_change_diagram_no_147=0x7f0806a2;
  public final static int drag_change_diagram_no_148=0x7f0806a3;
  public final static int drag_change_diagram_no_149=0x7f0806a4;
  public final static int drag_change_diagram_no_15=0x7f0806a5;
  public final static int drag_change_diagram_no_150=0x7f0806a6;
  public final static int drag_change_diagram_no_151=0x7f0806a7;
  public final static int drag_change_diagram_no_152=0x7f0806a8;
  public final static int drag_change_diagram_no_153=0x7f0806a9;
  public final static int drag_change_diagram_no_154=0x7f0806aa;
  public final static int drag_change_diagram_no_155=0x7f0806ab;
  public final static int drag_change_diagram_no_156=0x7f0806ac;
  public final static int drag_change_diagram_no_168=0x7f0806ad;
  public final static int drag_change_diagram_no_169=0x7f0806ae;
  public final static int drag_change_diagram_no_17=0x7f0806af;
  public final static int drag_change_diagram_no_170=0x7f0806b0;
  public final static int drag_change_diagram_no_171=0x7f0806b1;
  public final static int drag_change_diagram_no_172=0x7f0806b2;
  public final static int drag_change_diagram_no_173=0x7f0806b3;
  public final static int drag_change_diagram_no_174=0x7f0806b4;
  public final static int drag_change_diagram_no_175=0x7f0806b5;
  public final static int drag_change_diagram_no_176=0x7f0806b6;
  public final static int drag_change_diagram_no_177=0x7f0806b7;
  public final static int drag_change_diagram_no_178=0x7f0806b8;
  public final static int drag_change_diagram_no_19=0x7f0806b9;
  public final static int drag_change_diagram_no_190=0x7f0806ba;
  public final static int drag_change_diagram_no_21=0x7f0806bb;
  public final static int drag_change_diagram_no_23=0x7f0806bc;
  public final static int drag_change_diagram_no_36=0x7f0806bd;
  public final static int drag_change_diagram_no_37=0x7f0806be;
  public final static int drag_change_diagram_no_38=0x7f0806bf;
  public final static int drag_change_diagram_no_39=0x7f0806c0;
  public final static int drag_change_diagram_no_40=0x7f0806c1;
  public final static int drag_change_diagram_no_41=0x7f0806c2;
  public final static int drag_change_diagram_no_42=0x7f0806c3;
  public final static int drag_change_diagram_no_43=0x7f0806c4;
  public final static int drag_change_diagram_no_44=0x7f0806c5;
  public final static int drag_change_diagram_no_45=0x7f0806c6;
  public final static int drag_change_diagram_no_46=0x7f0806c7;
  public final static int drag_change_diagram_no_58=0x7f0806c8;
  public final static int drag_change_diagram_no_59=0x7f0806c9;
  public final static int drag_change_diagram_no_60=0x7f0806ca;
  public final static int drag_change_diagram_no_61=0x7f0806cb;
  public final static int drag_change_diagram_no_62=0x7f0806cc;
  public final static int drag_change_diagram_no_63=0x7f0806cd;
  public final static int drag_change_diagram_no_64=0x7f0806ce;
  public final static int drag_change_diagram_no_65=0x7f0806cf;
  public final static int drag_change_diagram_no_66=0x7f0806d0;
  public final static int drag_change_diagram_no_67=0x7f0806d1;
  public final static int drag_change_diagram_no_68=0x7f0806d2;
  public final static int drag_change_diagram_no_80=0x7f0806d3;
  public final static int drag_change_diagram_no_81=0x7f0806d4;
  public final static int drag_change_diagram_no_82=0x7f0806d5;
  public final static int drag_change_diagram_no_83=0x7f0806d6;
  public final static int drag_change_diagram_no_84=0x7f0806d7;
  public final static int drag_change_diagram_no_85=0x7f0806d8;
  public final static int drag_change_diagram_no_86=0x7f0806d9;
  public final static int drag_change_diagram_no_87=0x7f0806da;
  public final static int drag_change_diagram_no_88=0x7f0806db;
  public final static int drag_change_diagram_no_89=0x7f0806dc;
  public final static int drag_change_diagram_no_90=0x7f0806dd;
  /**
   * The yes run starts at 0x7f0806de, exactly 0x63 (99) above drag_change_diagram_no1 at
   * 0x7f08067b, because the no run holds 99 names. Every yes_X shown here sits 99 above its no_X;
   * for example, no_36 is 0x7f0806bd and yes_36 is 0x7f080720. That gap holds only while both runs
   * carry the same set of suffixes. One name added to or dropped from the no run changes the gap
   * for every pair after it.
   */
  public final static int drag_change_diagram_yes1=0x7f0806de;
  public final static int drag_change_diagram_yes10=0x7f0806df;
  public final static int drag_change_diagram_yes2=0x7f0806e0;
  public final static int drag_change_diagram_yes3=0x7f0806e1;
  public final static int drag_change_diagram_yes4=0x7f0806e2;
  public final static int drag_change_diagram_yes5=0x7f0806e3;
  public final static int drag_change_diagram_yes6=0x7f0806e4;
  public final static int drag_change_diagram_yes7=0x7f0806e5;
  public final static int drag_change_diagram_yes8=0x7f0806e6;
  public final static int drag_change_diagram_yes9=0x7f0806e7;
  public final static int drag_change_diagram_yes_03=0x7f0806e8;
  public final static int drag_change_diagram_yes_05=0x7f0806e9;
  public final static int drag_change_diagram_yes_07=0x7f0806ea;
  public final static int drag_change_diagram_yes_09=0x7f0806eb;
  public final static int drag_change_diagram_yes_102=0x7f0806ec;
  public final static int drag_change_diagram_yes_103=0x7f0806ed;
  public final static int drag_change_diagram_yes_104=0x7f0806ee;
  public final static int drag_change_diagram_yes_105=0x7f0806ef;
  public final static int drag_change_diagram_yes_106=0x7f0806f0;
  public final static int drag_change_diagram_yes_107=0x7f0806f1;
  public final static int drag_change_diagram_yes_108=0x7f0806f2;
  public final static int drag_change_diagram_yes_109=0x7f0806f3;
  public final static int drag_change_diagram_yes_11=0x7f0806f4;
  public final static int drag_change_diagram_yes_110=0x7f0806f5;
  public final static int drag_change_diagram_yes_111=0x7f0806f6;
  public final static int drag_change_diagram_yes_112=0x7f0806f7;
  public final static int drag_change_diagram_yes_124=0x7f0806f8;
  public final static int drag_change_diagram_yes_125=0x7f0806f9;
  public final static int drag_change_diagram_yes_126=0x7f0806fa;
  public final static int drag_change_diagram_yes_127=0x7f0806fb;
  public final static int drag_change_diagram_yes_128=0x7f0806fc;
  public final static int drag_change_diagram_yes_129=0x7f0806fd;
  public final static int drag_change_diagram_yes_13=0x7f0806fe;
  public final static int drag_change_diagram_yes_130=0x7f0806ff;
  public final static int drag_change_diagram_yes_131=0x7f080700;
  public final static int drag_change_diagram_yes_132=0x7f080701;
  public final static int drag_change_diagram_yes_133=0x7f080702;
  public final static int drag_change_diagram_yes_134=0x7f080703;
  public final static int drag_change_diagram_yes_146=0x7f080704;
  public final static int drag_change_diagram_yes_147=0x7f080705;
  public final static int drag_change_diagram_yes_148=0x7f080706;
  public final static int drag_change_diagram_yes_149=0x7f080707;
  public final static int drag_change_diagram_yes_15=0x7f080708;
  public final static int drag_change_diagram_yes_150=0x7f080709;
  public final static int drag_change_diagram_yes_151=0x7f08070a;
  public final static int drag_change_diagram_yes_152=0x7f08070b;
  public final static int drag_change_diagram_yes_153=0x7f08070c;
  public final static int drag_change_diagram_yes_154=0x7f08070d;
  public final static int drag_change_diagram_yes_155=0x7f08070e;
  public final static int drag_change_diagram_yes_156=0x7f08070f;
  public final static int drag_change_diagram_yes_168=0x7f080710;
  public final static int drag_change_diagram_yes_169=0x7f080711;
  public final static int drag_change_diagram_yes_17=0x7f080712;
  public final static int drag_change_diagram_yes_170=0x7f080713;
  public final static int drag_change_diagram_yes_171=0x7f080714;
  public final static int drag_change_diagram_yes_172=0x7f080715;
  public final static int drag_change_diagram_yes_173=0x7f080716;
  public final static int drag_change_diagram_yes_174=0x7f080717;
  public final static int drag_change_diagram_yes_175=0x7f080718;
  public final static int drag_change_diagram_yes_176=0x7f080719;
  public final static int drag_change_diagram_yes_177=0x7f08071a;
  public final static int drag_change_diagram_yes_178=0x7f08071b;
  public final static int drag_change_diagram_yes_19=0x7f08071c;
  public final static int drag_change_diagram_yes_190=0x7f08071d;
  public final static int drag_change_diagram_yes_21=0x7f08071e;
  public final static int drag_change_diagram_yes_23=0x7f08071f;
  public final static int drag_change_diagram_yes_36=0x7f080720;
  public final static int drag_change_diagram_yes_37=0x7f080721;
  public final static int drag_change_diagram_yes_38=0x7f080722;
  public final static int drag_change_diagram_yes_39=0x7f080723;
  public final static int drag_change_diagram_yes_40=0x7f080724;
  public final static int drag_change_diagram_yes_41=0x7f080725;
  public final static int drag_change_diagram_yes_42=0x7f080726;
  public final static int drag_change_diagram_yes_43=0x7f080727;
  public final static int drag_change_diagram_yes_44=0x7f080728;
  public final static int drag_change_diagram_yes_45=0x7f080729;
  public final static int drag_change_diagram_yes_46=0x7f08072a;
  public final static int drag_change_diagram_yes_58=0x7f08072b;
  public final static int drag_change_diagram_yes_59=0x7f08072c;
  public final static int drag_change_diagram_yes_60=0x7f08072d;
  public final static int drag_change_diagram_yes_61=0x7f08072e;
  public final static int drag_change_diagram_yes_62=0x7f08072f;
  public final static int drag_change_diagram_yes_63=0x7f080730;
  public final static int drag_change_diagram_yes_64=0x7f080731;
  public final static int drag_change_diagram_yes_65=0x7f080732;
  public final static int drag_change_diagram_yes_66=0x7f080733;
  public final static int drag_change_diagram_yes_67=0x7f080734;
  public final static int drag_change_diagram_yes_68=0x7f080735;
  public final static int drag_change_diagram_yes_80=0x7f080736;
  public final static int drag_change_diagram_yes_81=0x7f080737;
  public final static int drag_change_diagram_yes_82=0x7f080738;
  public final static int drag_change_diagram_yes_83=0x7f080739;
  public final static int drag_change_diagram_yes_84=0x7f08073a;
  public final static int drag_change_diagram_yes_85=0x7f08073b;
  public final static int drag_change_diagram_yes_86=0x7f08073c;
  public final static int drag_change_diagram_yes_87=0x7f08073d;
}
