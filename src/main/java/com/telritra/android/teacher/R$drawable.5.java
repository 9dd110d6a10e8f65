package com.telritra.android.teacher;

/**
 * Each constant is an Android resource id in the form 0xPPTTEEEE. The package byte is 0x7f, the
 * type byte 0x08 is shared by every field here, and the low 16 bits are the entry index. For
 * example, mouse_style_im3 = 0x7f080d3f is entry 0x0d3f, or 3391. Entries run without gaps in name
 * order, from 0x0d3f here to 0x0ea1 at must_icon_red_fish_small, which makes 355 ids.
 */
public final class R$drawable {
  /**
   * These are static final int compile-time constants, so javac copies each value into every class
   * that reads it. Changing a value here without rebuilding those classes leaves them holding the
   * old id. Adding or removing any drawable that sorts before a name shifts every later index, so
   * an int from this class is only good for the build that produced it and should not be stored
   * across builds.
   */
  public static final int mouse_style_im3=0x7f080d3f;

  public static final int mp3_play_im=0x7f080d40;

  public static final int mp3_s_im=0x7f080d41;

  public static final int mp3_suspend_im=0x7f080d42;

  public static final int mtrl_dialog_background=0x7f080d43;

  public static final int mtrl_dropdown_arrow=0x7f080d44;

  public static final int mtrl_ic_arrow_drop_down=0x7f080d45;

  public static final int mtrl_ic_arrow_drop_up=0x7f080d46;

  public static final int mtrl_ic_cancel=0x7f080d47;

  public static final int mtrl_ic_error=0x7f080d48;

  public static final int mtrl_popupmenu_background=0x7f080d49;

  public static final int mtrl_popupmenu_background_dark=0x7f080d4a;

  public static final int mtrl_tabs_default_indicator=0x7f080d4b;

  public static final int multigroup_click_n_im=0x7f080d4c;

  public static final int multigroup_click_n_t5im=0x7f080d4d;

  public static final int multigroup_click_y_im=0x7f080d4e;

  public static final int multigroup_click_y_t5im=0x7f080d4f;

  public static final int multigroup_piano_n_im=0x7f080d50;

  public static final int multigroup_piano_n_t5im=0x7f080d51;

  public static final int multigroup_piano_y_im=0x7f080d52;

  public static final int multigroup_piano_y_t5im=0x7f080d53;

  public static final int multigroup_roulette_n_t5im=0x7f080d54;

  public static final int multigroup_roulette_y_t5im=0x7f080d55;

  public static final int music_float=0x7f080d56;

  /**
   * Names sort by character code, and '0' (0x30) comes before '_' (0x5F). So green1, green10,
   * green10_small and green1_small follow one another, and only then comes green2. green1 is
   * 0x0d59 but green1_small is 0x0d5c, so in this group a _small id is not the full-size id plus
   * one.
   */
  public static final int must_click_click_tips_drag_must_green0=0x7f080d57;

  public static final int must_click_click_tips_drag_must_green0_small=0x7f080d58;

  public static final int must_click_click_tips_drag_must_green1=0x7f080d59;

  public static final int must_click_click_tips_drag_must_green10=0x7f080d5a;

  public static final int must_click_click_tips_drag_must_green10_small=0x7f080d5b;

  public static final int must_click_click_tips_drag_must_green1_small=0x7f080d5c;

  public static final int must_click_click_tips_drag_must_green2=0x7f080d5d;

  public static final int must_click_click_tips_drag_must_green2_small=0x7f080d5e;

  public static final int must_click_click_tips_drag_must_green3=0x7f080d5f;

  public static final int must_click_click_tips_drag_must_green3_small=0x7f080d60;

  public static final int must_click_click_tips_drag_must_green4=0x7f080d61;

  public static final int must_click_click_tips_drag_must_green4_small=0x7f080d62;

  public static final int must_click_click_tips_drag_must_green5=0x7f080d63;

  public static final int must_click_click_tips_drag_must_green5_small=0x7f080d64;

  public static final int must_click_click_tips_drag_must_green6=0x7f080d65;

  public static final int must_click_click_tips_drag_must_green6_small=0x7f080d66;

  public static final int must_click_click_tips_drag_must_green7=0x7f080d67;

  public static final int must_click_click_tips_drag_must_green7_small=0x7f080d68;

  public static final int must_click_click_tips_drag_must_green8=0x7f080d69;

  public static final int must_click_click_tips_drag_must_green8_small=0x7f080d6a;

  public static final int must_click_click_tips_drag_must_green9=0x7f080d6b;

  public static final int must_click_click_tips_drag_must_green9_small=0x7f080d6c;

  /**
   * The yellow run repeats the green run's order exactly and starts 22 entries later. For example,
   * green0 is 0x0d57 and yellow0 is 0x0d6d.
   */
  public static final int must_click_click_tips_drag_must_yellow0=0x7f080d6d;

  public static final int must_click_click_tips_drag_must_yellow0_small=0x7f080d6e;

  public static final int must_click_click_tips_drag_must_yellow1=0x7f080d6f;

  public static final int must_click_click_tips_drag_must_yellow10=0x7f080d70;

  public static final int must_click_click_tips_drag_must_yellow10_small=0x7f080d71;

  public static final int must_click_click_tips_drag_must_yellow1_small=0x7f080d72;

  public static final int must_click_click_tips_drag_must_yellow2=0x7f080d73;

  public static final int must_click_click_tips_drag_must_yellow2_small=0x7f080d74;

  public static final int must_click_click_tips_drag_must_yellow3=0x7f080d75;

  public static final int must_click_click_tips_drag_must_yellow3_small=0x7f080d76;

  public static final int must_click_click_tips_drag_must_yellow4=0x7f080d77;

  public static final int must_click_click_tips_drag_must_yellow4_small=0x7f080d78;

  public static final int must_click_click_tips_drag_must_yellow5=0x7f080d79;

  public static final int must_click_click_tips_drag_must_yellow5_small=0x7f080d7a;

  public static final int must_click_click_tips_drag_must_yellow6=0x7f080d7b;

  public static final int must_click_click_tips_drag_must_yellow6_small=0x7f080d7c;

  public static final int must_click_click_tips_drag_must_yellow7=0x7f080d7d;

  public static final int must_click_click_tips_drag_must_yellow7_small=0x7f080d7e;

  public static final int must_click_click_tips_drag_must_yellow8=0x7f080d7f;

  public static final int must_click_click_tips_drag_must_yellow8_small=0x7f080d80;

  public static final int must_click_click_tips_drag_must_yellow9=0x7f080d81;

  public static final int must_click_click_tips_drag_must_yellow9_small=0x7f080d82;

  /**
   * Within each must_icon_<colour>_<thing> set, the 23 things come in the same order, and each
   * full-size entry is followed by its _small entry at id + 1. One colour set spans 46 entries,
   * which for blue is 0x0d83 through 0x0db0.
   */
  public static final int must_icon_blue_battery=0x7f080d83;

  public static final int must_icon_blue_battery_small=0x7f080d84;

  public static final int must_icon_blue_bird=0x7f080d85;

  public static final int must_icon_blue_bird_small=0x7f080d86;

  public static final int must_icon_blue_building=0x7f080d87;

  public static final int must_icon_blue_building_small=0x7f080d88;

  public static final int must_icon_blue_cells=0x7f080d89;

  public static final int must_icon_blue_cells_small=0x7f080d8a;

  public static final int must_icon_blue_clothes=0x7f080d8b;

  public static final int must_icon_blue_clothes_small=0x7f080d8c;

  public static final int must_icon_blue_cube=0x7f080d8d;

  public static final int must_icon_blue_cube_small=0x7f080d8e;

  public static final int must_icon_blue_drug=0x7f080d8f;

  public static final int must_icon_blue_drug_small=0x7f080d90;

  public static final int must_icon_blue_fish=0x7f080d91;

  public static final int must_icon_blue_fish_small=0x7f080d92;

  public static final int must_icon_blue_flower=0x7f080d93;

  public static final int must_icon_blue_flower_small=0x7f080d94;

  public static final int must_icon_blue_forest=0x7f080d95;

  public static final int must_icon_blue_forest_small=0x7f080d96;

  public static final int must_icon_blue_hamburger=0x7f080d97;

  public static final int must_icon_blue_hamburger_small=0x7f080d98;

  public static final int must_icon_blue_horse=0x7f080d99;

  public static final int must_icon_blue_horse_small=0x7f080d9a;

  public static final int must_icon_blue_insect=0x7f080d9b;

  public static final int must_icon_blue_insect_small=0x7f080d9c;

  public static final int must_icon_blue_juice=0x7f080d9d;

  public static final int must_icon_blue_juice_small=0x7f080d9e;

  public static final int must_icon_blue_man=0x7f080d9f;

  public static final int must_icon_blue_man_small=0x7f080da0;

  public static final int must_icon_blue_meal=0x7f080da1;

  public static final int must_icon_blue_meal_small=0x7f080da2;

  public static final int must_icon_blue_mechanical=0x7f080da3;

  public static final int must_icon_blue_mechanical_small=0x7f080da4;

  public static final int must_icon_blue_popcorn=0x7f080da5;

  public static final int must_icon_blue_popcorn_small=0x7f080da6;

  public static final int must_icon_blue_refrigerator=0x7f080da7;

  public static final int must_icon_blue_refrigerator_small=0x7f080da8;

  public static final int must_icon_blue_tree=0x7f080da9;

  public static final int must_icon_blue_tree_small=0x7f080daa;

  public static final int must_icon_blue_umbrella=0x7f080dab;

  public static final int must_icon_blue_umbrella_small=0x7f080dac;

  public static final int must_icon_blue_woman=0x7f080dad;

  public static final int must_icon_blue_woman_small=0x7f080dae;

  public static final int must_icon_blue_wrench=0x7f080daf;

  public static final int must_icon_blue_wrench_small=0x7f080db0;

  /**
   * dark_purple starts 0x2e after blue, so the same thing in these two colours differs by 46. For
   * example, must_icon_blue_fish is 0x7f080d91 and must_icon_dark_purple_fish is 0x7f080dbf.
   */
  public static final int must_icon_dark_purple_battery=0x7f080db1;

  public static final int must_icon_dark_purple_battery_small=0x7f080db2;

  public static final int must_icon_dark_purple_bird=0x7f080db3;

  public static final int must_icon_dark_purple_bird_small=0x7f080db4;

  public static final int must_icon_dark_purple_building=0x7f080db5;

  public static final int must_icon_dark_purple_building_small=0x7f080db6;

  public static final int must_icon_dark_purple_cells=0x7f080db7;

  public static final int must_icon_dark_purple_cells_small=0x7f080db8;

  public static final int must_icon_dark_purple_clothes=0x7f080db9;

  public static final int must_icon_dark_purple_clothes_small=0x7f080dba;

  public static final int must_icon_dark_purple_cube=0x7f080dbb;

  public static final int must_icon_dark_purple_cube_small=0x7f080dbc;

  public static final int must_icon_dark_purple_drug=0x7f080dbd;

  public static final int must_icon_dark_purple_drug_small=0x7f080dbe;

  public static final int must_icon_dark_purple_fish=0x7f080dbf;

  public static final int must_icon_dark_purple_fish_small=0x7f080dc0;

  public static final int must_icon_dark_purple_flower=0x7f080dc1;

  public static final int must_icon_dark_purple_flower_small=0x7f080dc2;

  public static final int must_icon_dark_purple_forest=0x7f080dc3;

  public static final int must_icon_dark_purple_forest_small=0x7f080dc4;

  public static final int must_icon_dark_purple_hamburger=0x7f080dc5;

  public static final int must_icon_dark_purple_hamburger_small=0x7f080dc6;

  public static final int must_icon_dark_purple_horse=0x7f080dc7;

  public static final int must_icon_dark_purple_horse_small=0x7f080dc8;

  public static final int must_icon_dark_purple_insect=0x7f080dc9;

  public static final int must_icon_dark_purple_insect_small=0x7f080dca;

  public static final int must_icon_dark_purple_juice=0x7f080dcb;

  public static final int must_icon_dark_purple_juice_small=0x7f080dcc;

  public static final int must_icon_dark_purple_man=0x7f080dcd;

  public static final int must_icon_dark_purple_man_small=0x7f080dce;

  public static final int must_icon_dark_purple_meal=0x7f080dcf;

  public static final int must_icon_dark_purple_meal_small=0x7f080dd0;

  public static final int must_icon_dark_purple_mechanical=0x7f080dd1;

  public static final int must_icon_dark_purple_mechanical_small=0x7f080dd2;

  public static final int must_icon_dark_purple_popcorn=0x7f080dd3;

  public static final int must_icon_dark_purple_popcorn_small=0x7f080dd4;

  public static final int must_icon_dark_purple_refrigerator=0x7f080dd5;

  public static final int must_icon_dark_purple_refrigerator_small=0x7f080dd6;

  public static final int must_icon_dark_purple_tree=0x7f080dd7;

  public static final int must_icon_dark_purple_tree_small=0x7f080dd8;

  public static final int must_icon_dark_purple_umbrella=0x7f080dd9;

  public static final int must_icon_dark_purple_umbrella_small=0x7f080dda;

  public static final int must_icon_dark_purple_woman=0x7f080ddb;

  public static final int must_icon_dark_purple_woman_small=0x7f080ddc;

  public static final int must_icon_dark_purple_wrench=0x7f080ddd;

  public static final int must_icon_dark_purple_wrench_small=0x7f080dde;

  /**
   * The dialogue entries sort between dark_purple and green, so the 46-entry stride does not carry
   * across them. dark_purple_battery is 0x0db1 and green_battery is 0x0e08, a gap of 87 entries.
   */
  public static final int must_icon_dialogue_blue_a=0x7f080ddf;

  public static final int must_icon_dialogue_blue_a1=0x7f080de0;

  public static final int must_icon_dialogue_blue_a1_small=0x7f080de1;

  public static final int must_icon_dialogue_blue_a2=0x7f080de2;

  public static final int must_icon_dialogue_blue_a2_small=0x7f080de3;

  public static final int must_icon_dialogue_blue_a3=0x7f080de4;

  public static final int must_icon_dialogue_blue_a3_small=0x7f080de5;

  public static final int must_icon_dialogue_blue_a4=0x7f080de6;

  public static final int must_icon_dialogue_blue_a4_small=0x7f080de7;

  /**
   * a_small sorts after a4_small because '_' follows every digit. The same happens with orange
   * b_small after b4_small and red d_small after d4_small.
   */
  public static final int must_icon_dialogue_blue_a_small=0x7f080de8;

  /**
   * The c*_small names are spelled greeb, so they sort before every green entry. Under greeb there
   * are c_small and c1_small through c4_small, while green has a _small form only for c1. Any name
   * built at runtime to look these up must match the spelling exactly as written.
   */
  public static final int must_icon_dialogue_greeb_c1_small=0x7f080de9;

  public static final int must_icon_dialogue_greeb_c2_small=0x7f080dea;

  public static final int must_icon_dialogue_greeb_c3_small=0x7f080deb;

  public static final int must_icon_dialogue_greeb_c4_small=0x7f080dec;

  public static final int must_icon_dialogue_greeb_c_small=0x7f080ded;

  /**
   * The green dialogue ids are not one contiguous block. c_small (0x0ded) sits ahead of green_c
   * (0x0dee), and only c1 has its _small form among the green entries.
   */
  public static final int must_icon_dialogue_green_c=0x7f080dee;

  public static final int must_icon_dialogue_green_c1=0x7f080def;

  public static final int must_icon_dialogue_green_c1_small=0x7f080df0;

  public static final int must_icon_dialogue_green_c2=0x7f080df1;

  public static final int must_icon_dialogue_green_c3=0x7f080df2;

  public static final int must_icon_dialogue_green_c4=0x7f080df3;

  public static final int must_icon_dialogue_orange_b=0x7f080df4;

  public static final int must_icon_dialogue_orange_b1=0x7f080df5;

  public static final int must_icon_dialogue_orange_b1_small=0x7f080df6;

  public static final int must_icon_dialogue_orange_b2=0x7f080df7;

  public static final int must_icon_dialogue_orange_b2_small=0x7f080df8;

  public static final int must_icon_dialogue_orange_b3=0x7f080df9;

  public static final int must_icon_dialogue_orange_b3_small=0x7f080dfa;

  public static final int must_icon_dialogue_orange_b4=0x7f080dfb;

  public static final int must_icon_dialogue_orange_b4_small=0x7f080dfc;

  public static final int must_icon_dialogue_orange_b_small=0x7f080dfd;

  public static final int must_icon_dialogue_red_d=0x7f080dfe;

  public static final int must_icon_dialogue_red_d1=0x7f080dff;

  public static final int must_icon_dialogue_red_d1_small=0x7f080e00;

  public static final int must_icon_dialogue_red_d2=0x7f080e01;

  public static final int must_icon_dialogue_red_d2_small=0x7f080e02;

  public static final int must_icon_dialogue_red_d3=0x7f080e03;

  public static final int must_icon_dialogue_red_d3_small=0x7f080e04;

  public static final int must_icon_dialogue_red_d4=0x7f080e05;

  public static final int must_icon_dialogue_red_d4_small=0x7f080e06;

  public static final int must_icon_dialogue_red_d_small=0x7f080e07;

  /**
   * From green onward the colour sets follow each other again with no other names between them.
   * green, lilac, orange and red start at 0x0e08, 0x0e36, 0x0e64 and 0x0e92, each 46 entries after
   * the last.
   */
  public static final int must_icon_green_battery=0x7f080e08;

  public static final int must_icon_green_battery_small=0x7f080e09;

  public static final int must_icon_green_bird=0x7f080e0a;

  public static final int must_icon_green_bird_small=0x7f080e0b;

  public static final int must_icon_green_building=0x7f080e0c;

  public static final int must_icon_green_building_small=0x7f080e0d;

  public static final int must_icon_green_cells=0x7f080e0e;

  public static final int must_icon_green_cells_small=0x7f080e0f;

  public static final int must_icon_green_clothes=0x7f080e10;

  public static final int must_icon_green_clothes_small=0x7f080e11;

  public static final int must_icon_green_cube=0x7f080e12;

  public static final int must_icon_green_cube_small=0x7f080e13;

  public static final int must_icon_green_drug=0x7f080e14;

  public static final int must_icon_green_drug_small=0x7f080e15;

  public static final int must_icon_green_fish=0x7f080e16;

  public static final int must_icon_green_fish_small=0x7f080e17;

  public static final int must_icon_green_flower=0x7f080e18;

  public static final int must_icon_green_flower_small=0x7f080e19;

  public static final int must_icon_green_forest=0x7f080e1a;

  public static final int must_icon_green_forest_small=0x7f080e1b;

  public static final int must_icon_green_hamburger=0x7f080e1c;

  public static final int must_icon_green_hamburger_small=0x7f080e1d;

  public static final int must_icon_green_horse=0x7f080e1e;

  public static final int must_icon_green_horse_small=0x7f080e1f;

  public static final int must_icon_green_insect=0x7f080e20;

  public static final int must_icon_green_insect_small=0x7f080e21;

  public static final int must_icon_green_juice=0x7f080e22;

  public static final int must_icon_green_juice_small=0x7f080e23;

  public static final int must_icon_green_man=0x7f080e24;

  public static final int must_icon_green_man_small=0x7f080e25;

  public static final int must_icon_green_meal=0x7f080e26;

  public static final int must_icon_green_meal_small=0x7f080e27;

  public static final int must_icon_green_mechanical=0x7f080e28;

  public static final int must_icon_green_mechanical_small=0x7f080e29;

  public static final int must_icon_green_popcorn=0x7f080e2a;

  public static final int must_icon_green_popcorn_small=0x7f080e2b;

  public static final int must_icon_green_refrigerator=0x7f080e2c;

  public static final int must_icon_green_refrigerator_small=0x7f080e2d;

  public static final int must_icon_green_tree=0x7f080e2e;

  public static final int must_icon_green_tree_small=0x7f080e2f;

  public static final int must_icon_green_umbrella=0x7f080e30;

  public static final int must_icon_green_umbrella_small=0x7f080e31;

  public static final int must_icon_green_woman=0x7f080e32;

  public static final int must_icon_green_woman_small=0x7f080e33;

  public static final int must_icon_green_wrench=0x7f080e34;

  public static final int must_icon_green_wrench_small=0x7f080e35;

  /**
   * A lilac id minus 46 gives the green id for the same thing. For example, lilac_fish 0x0e44
   * minus 0x2e is green_fish 0x0e16.
   */
  public static final int must_icon_lilac_battery=0x7f080e36;

  public static final int must_icon_lilac_battery_small=0x7f080e37;

  public static final int must_icon_lilac_bird=0x7f080e38;

  public static final int must_icon_lilac_bird_small=0x7f080e39;

  public static final int must_icon_lilac_building=0x7f080e3a;

  public static final int must_icon_lilac_building_small=0x7f080e3b;

  public static final int must_icon_lilac_cells=0x7f080e3c;

  public static final int must_icon_lilac_cells_small=0x7f080e3d;

  public static final int must_icon_lilac_clothes=0x7f080e3e;

  public static final int must_icon_lilac_clothes_small=0x7f080e3f;

  public static final int must_icon_lilac_cube=0x7f080e40;

  public static final int must_icon_lilac_cube_small=0x7f080e41;

  public static final int must_icon_lilac_drug=0x7f080e42;

  public static final int must_icon_lilac_drug_small=0x7f080e43;

  public static final int must_icon_lilac_fish=0x7f080e44;

  public static final int must_icon_lilac_fish_small=0x7f080e45;

  public static final int must_icon_lilac_flower=0x7f080e46;

  public static final int must_icon_lilac_flower_small=0x7f080e47;

  public static final int must_icon_lilac_forest=0x7f080e48;

  public static final int must_icon_lilac_forest_small=0x7f080e49;

  public static final int must_icon_lilac_hamburger=0x7f080e4a;

  public static final int must_icon_lilac_hamburger_small=0x7f080e4b;

  public static final int must_icon_lilac_horse=0x7f080e4c;

  public static final int must_icon_lilac_horse_small=0x7f080e4d;

  public static final int must_icon_lilac_insect=0x7f080e4e;

  public static final int must_icon_lilac_insect_small=0x7f080e4f;

  public static final int must_icon_lilac_juice=0x7f080e50;

  public static final int must_icon_lilac_juice_small=0x7f080e51;

  public static final int must_icon_lilac_man=0x7f080e52;

  public static final int must_icon_lilac_man_small=0x7f080e53;

  public static final int must_icon_lilac_meal=0x7f080e54;

  public static final int must_icon_lilac_meal_small=0x7f080e55;

  public static final int must_icon_lilac_mechanical=0x7f080e56;

  public static final int must_icon_lilac_mechanical_small=0x7f080e57;

  public static final int must_icon_lilac_popcorn=0x7f080e58;

  public static final int must_icon_lilac_popcorn_small=0x7f080e59;

  public static final int must_icon_lilac_refrigerator=0x7f080e5a;

  public static final int must_icon_lilac_refrigerator_small=0x7f080e5b;

  public static final int must_icon_lilac_tree=0x7f080e5c;

  public static final int must_icon_lilac_tree_small=0x7f080e5d;

  public static final int must_icon_lilac_umbrella=0x7f080e5e;

  public static final int must_icon_lilac_umbrella_small=0x7f080e5f;

  public static final int must_icon_lilac_woman=0x7f080e60;

  public static final int must_icon_lilac_woman_small=0x7f080e61;

  public static final int must_icon_lilac_wrench=0x7f080e62;

  public static final int must_icon_lilac_wrench_small=0x7f080e63;

  public static final int must_icon_orange_battery=0x7f080e64;

  public static final int must_icon_orange_battery_small=0x7f080e65;

  public static final int must_icon_orange_bird=0x7f080e66;

  public static final int must_icon_orange_bird_small=0x7f080e67;

  public static final int must_icon_orange_building=0x7f080e68;

  public static final int must_icon_orange_building_small=0x7f080e69;

  public static final int must_icon_orange_cells=0x7f080e6a;

  public static final int must_icon_orange_cells_small=0x7f080e6b;

  public static final int must_icon_orange_clothes=0x7f080e6c;

  public static final int must_icon_orange_clothes_small=0x7f080e6d;

  public static final int must_icon_orange_cube=0x7f080e6e;

  public static final int must_icon_orange_cube_small=0x7f080e6f;

  public static final int must_icon_orange_drug=0x7f080e70;

  public static final int must_icon_orange_drug_small=0x7f080e71;

  public static final int must_icon_orange_fish=0x7f080e72;

  public static final int must_icon_orange_fish_small=0x7f080e73;

  public static final int must_icon_orange_flower=0x7f080e74;

  public static final int must_icon_orange_flower_small=0x7f080e75;

  public static final int must_icon_orange_forest=0x7f080e76;

  public static final int must_icon_orange_forest_small=0x7f080e77;

  public static final int must_icon_orange_hamburger=0x7f080e78;

  public static final int must_icon_orange_hamburger_small=0x7f080e79;

  public static final int must_icon_orange_horse=0x7f080e7a;

  public static final int must_icon_orange_horse_small=0x7f080e7b;

  public static final int must_icon_orange_insect=0x7f080e7c;

  public static final int must_icon_orange_insect_small=0x7f080e7d;

  public static final int must_icon_orange_juice=0x7f080e7e;

  public static final int must_icon_orange_juice_small=0x7f080e7f;

  public static final int must_icon_orange_man=0x7f080e80;

  public static final int must_icon_orange_man_small=0x7f080e81;

  public static final int must_icon_orange_meal=0x7f080e82;

  public static final int must_icon_orange_meal_small=0x7f080e83;

  public static final int must_icon_orange_mechanical=0x7f080e84;

  public static final int must_icon_orange_mechanical_small=0x7f080e85;

  public static final int must_icon_orange_popcorn=0x7f080e86;

  public static final int must_icon_orange_popcorn_small=0x7f080e87;

  public static final int must_icon_orange_refrigerator=0x7f080e88;

  public static final int must_icon_orange_refrigerator_small=0x7f080e89;

  public static final int must_icon_orange_tree=0x7f080e8a;

  public static final int must_icon_orange_tree_small=0x7f080e8b;

  public static final int must_icon_orange_umbrella=0x7f080e8c;

  public static final int must_icon_orange_umbrella_small=0x7f080e8d;

  public static final int must_icon_orange_woman=0x7f080e8e;

  public static final int must_icon_orange_woman_small=0x7f080e8f;

  public static final int must_icon_orange_wrench=0x7f080e90;

  public static final int must_icon_orange_wrench_small=0x7f080e91;

  /**
   * red continues the 46-entry stride from orange, so red_fish 0x0ea0 is orange_fish 0x0e72 plus
   * 0x2e.
   */
  public static final int must_icon_red_battery=0x7f080e92;

  public static final int must_icon_red_battery_small=0x7f080e93;

  public static final int must_icon_red_bird=0x7f080e94;

  public static final int must_icon_red_bird_small=0x7f080e95;

  public static final int must_icon_red_building=0x7f080e96;

  public static final int must_icon_red_building_small=0x7f080e97;

  public static final int must_icon_red_cells=0x7f080e98;

  public static final int must_icon_red_cells_small=0x7f080e99;

  public static final int must_icon_red_clothes=0x7f080e9a;

  public static final int must_icon_red_clothes_small=0x7f080e9b;

  public static final int must_icon_red_cube=0x7f080e9c;

  public static final int must_icon_red_cube_small=0x7f080e9d;

  public static final int must_icon_red_drug=0x7f080e9e;

  public static final int must_icon_red_drug_small=0x7f080e9f;

  public static final int must_icon_red_fish=0x7f080ea0;

  public static final int must_icon_red_fish_small=0x7f080ea1;
}
