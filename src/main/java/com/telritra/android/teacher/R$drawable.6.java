package com.telritra.android.teacher;

// This file shows one part of the R$drawable class, which holds drawable resource IDs.
// This part declares the constants for the must_icon_* through picture_icon_* drawables.
public final class R$drawable {
  /**
   * Each value packs three fields: 0x7f is the app package, 0x08 the drawable type, and the low 16
   * bits the entry index. For example, 0x7f080ea2 is entry 0x0ea2, which is 3746. The build tool
   * assigns these numbers, so they are not stable across builds. Store or send the resource name,
   * never the number. Because the fields are static final ints, the compiler copies them into
   * every class that reads them. A class compiled against an older build keeps the old numbers.
   */
  public static final int must_icon_red_flower=0x7f080ea2;
  public static final int must_icon_red_flower_small=0x7f080ea3;
  public static final int must_icon_red_forest=0x7f080ea4;
  public static final int must_icon_red_forest_small=0x7f080ea5;
  public static final int must_icon_red_hamburger=0x7f080ea6;
  public static final int must_icon_red_hamburger_small=0x7f080ea7;
  public static final int must_icon_red_horse=0x7f080ea8;
  public static final int must_icon_red_horse_small=0x7f080ea9;
  public static final int must_icon_red_insect=0x7f080eaa;
  public static final int must_icon_red_insect_small=0x7f080eab;
  public static final int must_icon_red_juice=0x7f080eac;
  public static final int must_icon_red_juice_small=0x7f080ead;
  public static final int must_icon_red_man=0x7f080eae;
  public static final int must_icon_red_man_small=0x7f080eaf;
  public static final int must_icon_red_meal=0x7f080eb0;
  public static final int must_icon_red_meal_small=0x7f080eb1;
  public static final int must_icon_red_mechanical=0x7f080eb2;
  public static final int must_icon_red_mechanical_small=0x7f080eb3;
  /**
   * Entries are numbered in name order, and names sort as strings, not numbers. So order10
   * (0x0eb5) comes straight after order1 (0x0eb4), and order2 comes only after order19_small. Code
   * that turns an order number into an ID must look the name up rather than add to a base value.
   */
  public static final int must_icon_red_order1=0x7f080eb4;
  public static final int must_icon_red_order10=0x7f080eb5;
  public static final int must_icon_red_order10_small=0x7f080eb6;
  public static final int must_icon_red_order11=0x7f080eb7;
  public static final int must_icon_red_order11_small=0x7f080eb8;
  public static final int must_icon_red_order12=0x7f080eb9;
  public static final int must_icon_red_order12_small=0x7f080eba;
  public static final int must_icon_red_order13=0x7f080ebb;
  public static final int must_icon_red_order13_small=0x7f080ebc;
  public static final int must_icon_red_order14=0x7f080ebd;
  public static final int must_icon_red_order14_small=0x7f080ebe;
  public static final int must_icon_red_order15=0x7f080ebf;
  public static final int must_icon_red_order15_small=0x7f080ec0;
  public static final int must_icon_red_order16=0x7f080ec1;
  public static final int must_icon_red_order16_small=0x7f080ec2;
  public static final int must_icon_red_order17=0x7f080ec3;
  public static final int must_icon_red_order17_small=0x7f080ec4;
  public static final int must_icon_red_order18=0x7f080ec5;
  public static final int must_icon_red_order18_small=0x7f080ec6;
  public static final int must_icon_red_order19=0x7f080ec7;
  public static final int must_icon_red_order19_small=0x7f080ec8;
  /**
   * order1_small lands here, 21 entries after order1, because '_' sorts after every digit. Most
   * pairs in this class sit side by side as base and base+1, such as flower and flower_small. The
   * order entries do not, so never derive a _small ID by adding 1.
   */
  public static final int must_icon_red_order1_small=0x7f080ec9;
  public static final int must_icon_red_order2=0x7f080eca;
  public static final int must_icon_red_order20=0x7f080ecb;
  public static final int must_icon_red_order20_small=0x7f080ecc;
  public static final int must_icon_red_order21=0x7f080ecd;
  public static final int must_icon_red_order21_small=0x7f080ece;
  public static final int must_icon_red_order22=0x7f080ecf;
  public static final int must_icon_red_order22_small=0x7f080ed0;
  public static final int must_icon_red_order23=0x7f080ed1;
  public static final int must_icon_red_order23_small=0x7f080ed2;
  public static final int must_icon_red_order24=0x7f080ed3;
  public static final int must_icon_red_order24_small=0x7f080ed4;
  public static final int must_icon_red_order25=0x7f080ed5;
  public static final int must_icon_red_order25_small=0x7f080ed6;
  public static final int must_icon_red_order26=0x7f080ed7;
  public static final int must_icon_red_order26_small=0x7f080ed8;
  public static final int must_icon_red_order27=0x7f080ed9;
  public static final int must_icon_red_order27_small=0x7f080eda;
  public static final int must_icon_red_order28=0x7f080edb;
  public static final int must_icon_red_order28_small=0x7f080edc;
  public static final int must_icon_red_order29=0x7f080edd;
  public static final int must_icon_red_order29_small=0x7f080ede;
  /**
   * order2_small follows order29_small for the same reason. Each single-digit order's _small entry
   * trails the whole run of two-digit orders that share its first digit.
   */
  public static final int must_icon_red_order2_small=0x7f080edf;
  public static final int must_icon_red_order3=0x7f080ee0;
  public static final int must_icon_red_order30=0x7f080ee1;
  public static final int must_icon_red_order30_small=0x7f080ee2;
  public static final int must_icon_red_order3_small=0x7f080ee3;
  public static final int must_icon_red_order4=0x7f080ee4;
  public static final int must_icon_red_order4_small=0x7f080ee5;
  public static final int must_icon_red_order5=0x7f080ee6;
  public static final int must_icon_red_order5_small=0x7f080ee7;
  public static final int must_icon_red_order6=0x7f080ee8;
  public static final int must_icon_red_order6_small=0x7f080ee9;
  public static final int must_icon_red_order7=0x7f080eea;
  public static final int must_icon_red_order7_small=0x7f080eeb;
  public static final int must_icon_red_order8=0x7f080eec;
  public static final int must_icon_red_order8_small=0x7f080eed;
  public static final int must_icon_red_order9=0x7f080eee;
  public static final int must_icon_red_order9_small=0x7f080eef;
  public static final int must_icon_red_popcorn=0x7f080ef0;
  public static final int must_icon_red_popcorn_small=0x7f080ef1;
  public static final int must_icon_red_refrigerator=0x7f080ef2;
  public static final int must_icon_red_refrigerator_small=0x7f080ef3;
  public static final int must_icon_red_tree=0x7f080ef4;
  public static final int must_icon_red_tree_small=0x7f080ef5;
  public static final int must_icon_red_umbrella=0x7f080ef6;
  public static final int must_icon_red_umbrella_small=0x7f080ef7;
  public static final int must_icon_red_woman=0x7f080ef8;
  public static final int must_icon_red_woman_small=0x7f080ef9;
  public static final int must_icon_red_wrench=0x7f080efa;
  public static final int must_icon_red_wrench_small=0x7f080efb;
  /**
   * must_icon_stay has no _small partner in this class. Any code that builds the small variant by
   * appending "_small" to a must_icon name gets no entry for this one.
   */
  public static final int must_icon_stay=0x7f080efc;
  /**
   * The yellow set in this range has no order entries, unlike the red set above. A name built as
   * must_icon_yellow_order plus a number resolves to nothing here.
   */
  public static final int must_icon_yellow_battery=0x7f080efd;
  public static final int must_icon_yellow_battery_small=0x7f080efe;
  public static final int must_icon_yellow_bird=0x7f080eff;
  public static final int must_icon_yellow_bird_small=0x7f080f00;
  public static final int must_icon_yellow_building=0x7f080f01;
  public static final int must_icon_yellow_building_small=0x7f080f02;
  public static final int must_icon_yellow_cells=0x7f080f03;
  public static final int must_icon_yellow_cells_small=0x7f080f04;
  public static final int must_icon_yellow_clothes=0x7f080f05;
  public static final int must_icon_yellow_clothes_small=0x7f080f06;
  public static final int must_icon_yellow_cube=0x7f080f07;
  public static final int must_icon_yellow_cube_small=0x7f080f08;
  public static final int must_icon_yellow_drug=0x7f080f09;
  public static final int must_icon_yellow_drug_small=0x7f080f0a;
  public static final int must_icon_yellow_fish=0x7f080f0b;
  public static final int must_icon_yellow_fish_small=0x7f080f0c;
  public static final int must_icon_yellow_flower=0x7f080f0d;
  public static final int must_icon_yellow_flower_small=0x7f080f0e;
  public static final int must_icon_yellow_forest=0x7f080f0f;
  public static final int must_icon_yellow_forest_small=0x7f080f10;
  public static final int must_icon_yellow_hamburger=0x7f080f11;
  public static final int must_icon_yellow_hamburger_small=0x7f080f12;
  public static final int must_icon_yellow_horse=0x7f080f13;
  public static final int must_icon_yellow_horse_small=0x7f080f14;
  public static final int must_icon_yellow_insect=0x7f080f15;
  public static final int must_icon_yellow_insect_small=0x7f080f16;
  public static final int must_icon_yellow_juice=0x7f080f17;
  public static final int must_icon_yellow_juice_small=0x7f080f18;
  public static final int must_icon_yellow_man=0x7f080f19;
  public static final int must_icon_yellow_man_small=0x7f080f1a;
  public static final int must_icon_yellow_meal=0x7f080f1b;
  public static final int must_icon_yellow_meal_small=0x7f080f1c;
  public static final int must_icon_yellow_mechanical=0x7f080f1d;
  public static final int must_icon_yellow_mechanical_small=0x7f080f1e;
  public static final int must_icon_yellow_popcorn=0x7f080f1f;
  public static final int must_icon_yellow_popcorn_small=0x7f080f20;
  public static final int must_icon_yellow_refrigerator=0x7f080f21;
  public static final int must_icon_yellow_refrigerator_small=0x7f080f22;
  public static final int must_icon_yellow_tree=0x7f080f23;
  public static final int must_icon_yellow_tree_small=0x7f080f24;
  public static final int must_icon_yellow_umbrella=0x7f080f25;
  public static final int must_icon_yellow_umbrella_small=0x7f080f26;
  public static final int must_icon_yellow_woman=0x7f080f27;
  public static final int must_icon_yellow_woman_small=0x7f080f28;
  public static final int must_icon_yellow_wrench=0x7f080f29;
  public static final int must_icon_yellow_wrench_small=0x7f080f2a;
  public static final int must_point_doubt_blue=0x7f080f2b;
  public static final int must_point_doubt_blue_small=0x7f080f2c;
  public static final int must_point_doubt_green=0x7f080f2d;
  public static final int must_point_doubt_green_small=0x7f080f2e;
  public static final int must_point_doubt_grey=0x7f080f2f;
  public static final int must_point_doubt_grey_small=0x7f080f30;
  public static final int must_point_doubt_orange=0x7f080f31;
  public static final int must_point_doubt_orange_small=0x7f080f32;
  /**
   * purple_deep and purple_deep_small sort before purple_small because 'd' comes before 's'. As a
   * result, purple and purple_small are two entries apart, not one.
   */
  public static final int must_point_doubt_purple=0x7f080f33;
  public static final int must_point_doubt_purple_deep=0x7f080f34;
  public static final int must_point_doubt_purple_deep_small=0x7f080f35;
  public static final int must_point_doubt_purple_small=0x7f080f36;
  public static final int must_point_doubt_red=0x7f080f37;
  public static final int must_point_doubt_red_small=0x7f080f38;
  public static final int must_point_doubt_yellow=0x7f080f39;
  public static final int must_point_doubt_yellow_small=0x7f080f3a;
  /**
   * Every drawable name in the class shares one numbering sequence. Adding a drawable whose name
   * sorts earlier shifts the ID of every entry after it, including these.
   */
  public static final int navigation_empty_icon=0x7f080f3b;
  public static final int network_load_error_im=0x7f080f3c;
  public static final int new_hamster_subject_n_im=0x7f080f3d;
  public static final int new_hamster_subject_y_im=0x7f080f3e;
  public static final int night_darkly=0x7f080f3f;
  public static final int night_light=0x7f080f40;
  public static final int no_score_map_feedback_n_im=0x7f080f41;
  public static final int no_score_map_feedback_y_im=0x7f080f42;
  public static final int notification_action_background=0x7f080f43;
  public static final int notification_bg=0x7f080f44;
  public static final int notification_bg_low=0x7f080f45;
  public static final int notification_bg_low_normal=0x7f080f46;
  public static final int notification_bg_low_pressed=0x7f080f47;
  public static final int notification_bg_normal=0x7f080f48;
  public static final int notification_bg_normal_pressed=0x7f080f49;
  public static final int notification_icon_background=0x7f080f4a;
  public static final int notification_template_icon_bg=0x7f080f4b;
  public static final int notification_template_icon_low_bg=0x7f080f4c;
  public static final int notification_tile_bg=0x7f080f4d;
  public static final int notify_panel_notification_icon_bg=0x7f080f4e;
  public static final int number_of_items_n=0x7f080f4f;
  public static final int number_of_items_response=0x7f080f50;
  public static final int number_of_items_y=0x7f080f51;
  public static final int object_cancel_itme_im=0x7f080f52;
  public static final int object_cancel_n_im=0x7f080f53;
  public static final int object_cancel_y_im=0x7f080f54;
  public static final int object_group_occurrence_time_n_im=0x7f080f55;
  public static final int object_group_occurrence_time_y_im=0x7f080f56;
  public static final int object_motion_trajectory_bg_im=0x7f080f57;
  public static final int object_motion_trajectory_n_im=0x7f080f58;
  public static final int object_motion_trajectory_y_im=0x7f080f59;
  public static final int object_occurrence_interval_n_im=0x7f080f5a;
  public static final int object_occurrence_interval_y_im=0x7f080f5b;
  public static final int object_ok_itme_im=0x7f080f5c;
  public static final int object_ok_n_im=0x7f080f5d;
  public static final int object_ok_y_im=0x7f080f5e;
  public static final int object_pit_type_n_im=0x7f080f5f;
  public static final int object_pit_type_y_im=0x7f080f60;
  public static final int object_upper_limit_n_im=0x7f080f61;
  public static final int object_upper_limit_y_im=0x7f080f62;
  public static final int ok_03=0x7f080f63;
  public static final int ok_03_h_im=0x7f080f64;
  public static final int ok_03_v_im=0x7f080f65;
  public static final int ok_turn_off_keyboard_im=0x7f080f66;
  public static final int on_site_scoring_close_im=0x7f080f67;
  public static final int on_site_scoring_n_im=0x7f080f68;
  public static final int on_site_scoring_y_im=0x7f080f69;
  /**
   * The ten icons are named 0 to 9, all single digits, so string order matches numeric order and
   * the IDs run in sequence. icon n is 0x7f080f6a + n; for example, icon7 is 0x7f080f71. That only
   * holds while no other drawable name sorts between them, and a lookup by name survives such a
   * change.
   */
  public static final int orange_score_im_icon0=0x7f080f6a;
  public static final int orange_score_im_icon1=0x7f080f6b;
  public static final int orange_score_im_icon2=0x7f080f6c;
  public static final int orange_score_im_icon3=0x7f080f6d;
  public static final int orange_score_im_icon4=0x7f080f6e;
  public static final int orange_score_im_icon5=0x7f080f6f;
  public static final int orange_score_im_icon6=0x7f080f70;
  public static final int orange_score_im_icon7=0x7f080f71;
  public static final int orange_score_im_icon8=0x7f080f72;
  public static final int orange_score_im_icon9=0x7f080f73;
  /**
   * The vertical set follows the same rule: vertical icon n is 0x7f080f74 + n, so vertical_icon9
   * is 0x7f080f7d.
   */
  public static final int orange_score_im_vertical_icon0=0x7f080f74;
  public static final int orange_score_im_vertical_icon1=0x7f080f75;
  public static final int orange_score_im_vertical_icon2=0x7f080f76;
  public static final int orange_score_im_vertical_icon3=0x7f080f77;
  public static final int orange_score_im_vertical_icon4=0x7f080f78;
  public static final int orange_score_im_vertical_icon5=0x7f080f79;
  public static final int orange_score_im_vertical_icon6=0x7f080f7a;
  public static final int orange_score_im_vertical_icon7=0x7f080f7b;
  public static final int orange_score_im_vertical_icon8=0x7f080f7c;
  public static final int orange_score_im_vertical_icon9=0x7f080f7d;
  public static final int orange_star_im=0x7f080f7e;
  public static final int order_status_n_im=0x7f080f7f;
  public static final int order_status_y_im=0x7f080f80;
  public static final int oval_check_icon=0x7f080f81;
  public static final int oval_click_scene_view=0x7f080f82;
  public static final int oval_green=0x7f080f83;
  public static final int oval_red=0x7f080f84;
  public static final int oval_scene_tips=0x7f080f85;
  public static final int oval_scene_tips_white=0x7f080f86;
  public static final int overall_situation_icon_im=0x7f080f87;
  public static final int paopao=0x7f080f88;
  public static final int parent_cutthrough_anim_im0=0x7f080f89;
  public static final int parent_cutthrough_anim_im1=0x7f080f8a;
  public static final int pay_b_angle_im1=0x7f080f8b;
  public static final int pay_b_angle_im2=0x7f080f8c;
  public static final int pay_b_angle_im3=0x7f080f8d;
  public static final int pay_b_angle_im4=0x7f080f8e;
  public static final int pay_b_im1=0x7f080f8f;
  public static final int pay_b_im2=0x7f080f90;
  public static final int pay_b_im3=0x7f080f91;
  public static final int pay_b_im4=0x7f080f92;
  public static final int pay_dialog_item_bg=0x7f080f93;
  public static final int pay_icon_im=0x7f080f94;
  public static final int pay_sle_n_im=0x7f080f95;
  public static final int pay_sle_y_im=0x7f080f96;
  public static final int payment_diagram_feed_n_im=0x7f080f97;
  public static final int payment_diagram_feed_y_im=0x7f080f98;
  public static final int payment_sound_recording_im=0x7f080f99;
  public static final int pen_def=0x7f080f9a;
  public static final int pen_def_draw=0x7f080f9b;
  public static final int pen_pre=0x7f080f9c;
  public static final int pen_pre_draw=0x7f080f9d;
  public static final int pencil_def=0x7f080f9e;
  public static final int pencil_def_draw=0x7f080f9f;
  public static final int pencil_pre=0x7f080fa0;
  public static final int pencil_pre_draw=0x7f080fa1;
  public static final int photo_screenshot_icon_im=0x7f080fa2;
  public static final int photo_screenshot_n_im=0x7f080fa3;
  public static final int photo_screenshot_y_im=0x7f080fa4;
  public static final int photo_start_n_im=0x7f080fa5;
  public static final int photo_start_y_im=0x7f080fa6;
  public static final int photo_type_image_im=0x7f080fa7;
  public static final int photo_type_video_im=0x7f080fa8;
  public static final int photo_video_and_im=0x7f080fa9;
  public static final int piano_answers_n_im=0x7f080faa;
  public static final int piano_answers_y_im=0x7f080fab;
  public static final int piano_change_n_im=0x7f080fac;
  public static final int piano_change_y_im=0x7f080fad;
  /**
   * item1 through item30 run in string order: item1, item10 through item19, item2, item20 through
   * item29, item3, item30, then item4 through item9. item2 is 0x0fb9, eleven entries after item1,
   * so the item number cannot serve as an offset from item1.
   */
  public static final int piano_graph_feedback_item1=0x7f080fae;
  public static final int piano_graph_feedback_item10=0x7f080faf;
  public static final int piano_graph_feedback_item11=0x7f080fb0;
  public static final int piano_graph_feedback_item12=0x7f080fb1;
  public static final int piano_graph_feedback_item13=0x7f080fb2;
  public static final int piano_graph_feedback_item14=0x7f080fb3;
  public static final int piano_graph_feedback_item15=0x7f080fb4;
  public static final int piano_graph_feedback_item16=0x7f080fb5;
  public static final int piano_graph_feedback_item17=0x7f080fb6;
  public static final int piano_graph_feedback_item18=0x7f080fb7;
  public static final int piano_graph_feedback_item19=0x7f080fb8;
  public static final int piano_graph_feedback_item2=0x7f080fb9;
  public static final int piano_graph_feedback_item20=0x7f080fba;
  public static final int piano_graph_feedback_item21=0x7f080fbb;
  public static final int piano_graph_feedback_item22=0x7f080fbc;
  public static final int piano_graph_feedback_item23=0x7f080fbd;
  public static final int piano_graph_feedback_item24=0x7f080fbe;
  public static final int piano_graph_feedback_item25=0x7f080fbf;
  public static final int piano_graph_feedback_item26=0x7f080fc0;
  public static final int piano_graph_feedback_item27=0x7f080fc1;
  public static final int piano_graph_feedback_item28=0x7f080fc2;
  public static final int piano_graph_feedback_item29=0x7f080fc3;
  public static final int piano_graph_feedback_item3=0x7f080fc4;
  public static final int piano_graph_feedback_item30=0x7f080fc5;
  public static final int piano_graph_feedback_item4=0x7f080fc6;
  public static final int piano_graph_feedback_item5=0x7f080fc7;
  public static final int piano_graph_feedback_item6=0x7f080fc8;
  public static final int piano_graph_feedback_item7=0x7f080fc9;
  public static final int piano_graph_feedback_item8=0x7f080fca;
  public static final int piano_graph_feedback_item9=0x7f080fcb;
  public static final int piano_graph_feedback_n_im=0x7f080fcc;
  public static final int piano_graph_feedback_y_im=0x7f080fcd;
  /**
   * These six sort as him1, him30, him3210, then the same three with vim. The ordering is by
   * string, so "30" comes before "3210" and "1" before both.
   */
  public static final int piano_machine_him1=0x7f080fce;
  public static final int piano_machine_him30=0x7f080fcf;
  public static final int piano_machine_him3210=0x7f080fd0;
  public static final int piano_machine_vim1=0x7f080fd1;
  public static final int piano_machine_vim30=0x7f080fd2;
  public static final int piano_machine_vim3210=0x7f080fd3;
  /**
   * The sort groups these four by the n or y part first, then by him or vim. As a result, the two
   * him entries are not adjacent.
   */
  public static final int piano_reset_n_him=0x7f080fd4;
  public static final int piano_reset_n_vim=0x7f080fd5;
  public static final int piano_reset_y_him=0x7f080fd6;
  public static final int piano_reset_y_vim=0x7f080fd7;
  public static final int piano_serial_number_n_im=0x7f080fd8;
  public static final int piano_serial_number_y_im=0x7f080fd9;
  public static final int piano_submit_change_n_im=0x7f080fda;
  public static final int piano_submit_change_y_im=0x7f080fdb;
  /**
   * The unnumbered mark_im sorts first because it is a prefix of every numbered one. Then come
   * im1, im10 through im15, and im2 through im9. The same string ordering applies: im2 is 0x0fe4,
   * not mark_im + 2.
   */
  public static final int piano_submit_icon_mark_im=0x7f080fdc;
  public static final int piano_submit_icon_mark_im1=0x7f080fdd;
  public static final int piano_submit_icon_mark_im10=0x7f080fde;
  public static final int piano_submit_icon_mark_im11=0x7f080fdf;
  public static final int piano_submit_icon_mark_im12=0x7f080fe0;
  public static final int piano_submit_icon_mark_im13=0x7f080fe1;
  public static final int piano_submit_icon_mark_im14=0x7f080fe2;
  public static final int piano_submit_icon_mark_im15=0x7f080fe3;
  public static final int piano_submit_icon_mark_im2=0x7f080fe4;
  public static final int piano_submit_icon_mark_im3=0x7f080fe5;
  public static final int piano_submit_icon_mark_im4=0x7f080fe6;
  public static final int piano_submit_icon_mark_im5=0x7f080fe7;
  public static final int piano_submit_icon_mark_im6=0x7f080fe8;
  public static final int piano_submit_icon_mark_im7=0x7f080fe9;
  public static final int piano_submit_icon_mark_im8=0x7f080fea;
  public static final int piano_submit_icon_mark_im9=0x7f080feb;
  public static final int piano_submit_n_im=0x7f080fec;
  public static final int piano_submit_y_im=0x7f080fed;
  public static final int piano_switching_graph_feedback_n_im=0x7f080fee;
  public static final int piano_switching_graph_feedback_y_im=0x7f080fef;
  /**
   * From here the names begin with picture_, and they still follow the same shared sequence.
   * 0x7f080ff0 is only this build's number for picture_album_bg.
   */
  public static final int picture_album_bg=0x7f080ff0;
  public static final int picture_anim_progress=0x7f080ff1;
  public static final int picture_audio_placeholder=0x7f080ff2;
  public static final int picture_btn_bottom_selector=0x7f080ff3;
  public static final int picture_btn_left_bottom_selector=0x7f080ff4;
  public static final int picture_btn_left_false=0x7f080ff5;
  public static final int picture_btn_left_true=0x7f080ff6;
  public static final int picture_btn_music_shape=0x7f080ff7;
  public static final int picture_btn_right_bottom_selector=0x7f080ff8;
  public static final int picture_btn_right_false=0x7f080ff9;
  public static final int picture_btn_right_true=0x7f080ffa;
  public static final int picture_check_green=0x7f080ffb;
  public static final int picture_checkbox_num_selector=0x7f080ffc;
  public static final int picture_checkbox_selector=0x7f080ffd;
  public static final int picture_dialog_custom_bg=0x7f080ffe;
  /**
   * The entry index moves from 0x0fff to 0x1000 across these two lines. The carry stays inside the
   * 16-bit entry field, and the type byte is still 0x08. Code that splits an ID by masks must take
   * the full low 16 bits, not only the low 12.
   */
  public static final int picture_dialog_shadow=0x7f080fff;
  public static final int picture_gif_tag=0x7f081000;
  public static final int picture_ic_camera=0x7f081001;
  public static final int picture_ic_flash_auto=0x7f081002;
  public static final int picture_ic_flash_off=0x7f081003;
  public static final int picture_ic_flash_on=0x7f081004;
  public static final int picture_icon_arrow_down=0x7f081005;
  public static final int picture_icon_arrow_up=0x7f081006;
  public static final int picture_icon_audio=0x7f081007;
  public static final int picture_icon_audio_bg=0x7f081008;
  public static final int picture_icon_back=0x7f081009;
  public static final int picture_icon_back_arrow=0x7f08100a;
  public static final int picture_icon_black_delete=0x7f08100b;
  public static final int picture_icon_blue_org_normal=0x7f08100c;
  public static final int picture_icon_camera=0x7f08100d;
  public static final int picture_icon_check=0x7f08100e;
  public static final int picture_icon_checked=0x7f08100f;
  public static final int picture_icon_close=0x7f081010;
  public static final int picture_icon_data_error=0x7f081011;
  public static final int picture_icon_def=0x7f081012;
  public static final int picture_icon_def_qq=0x7f081013;
  public static final int picture_icon_delete=0x7f081014;
  public static final int picture_icon_delete_photo=0x7f081015;
  public static final int picture_icon_editor=0x7f081016;
  public static final int picture_icon_grey_org_normal=0x7f081017;
  public static final int picture_icon_more=0x7f081018;
  public static final int picture_icon_no_data=0x7f081019;
  public static final int picture_icon_orange_arrow_down=0x7f08101a;
  public static final int picture_icon_orange_arrow_up=0x7f08101b;
  public static final int picture_icon_org_normal=0x7f08101c;
  public static final int picture_icon_org_selected=0x7f08101d;
  public static final int picture_icon_placeholder=0x7f08101e;
  public static final int picture_icon_progress=0x7f08101f;
  public static final int picture_icon_sel=0x7f081020;
  public static final int picture_icon_sel_qq=0x7f081021;
  public static final int picture_icon_shadow_bg=0x7f081022;
  public static final int picture_icon_video=0x7f081023;
  public static final int picture_icon_video_play=0x7f081024;
  public static final int picture_icon_warning=0x7f081025;
  public static final int picture_icon_wechat_check=0x7f081026;
}
