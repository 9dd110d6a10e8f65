package com.telritra.android.teacher;

/**
 * Each field is a compile-time constant int, so callers copy the value into their own class files
 * when they compile. If the IDs change, every referencing class must be recompiled, or it keeps
 * the stale number. Because the values are constant, they can also serve as switch case labels.
 */
public final class R$drawable {
	
	/**
	 * An ID packs three fields: 0x7f in the top byte, 0x08 in the next byte for this resource
	 * type, and an entry index in the low 16 bits. For example, 0x7f08073e gives entry 0x073e,
	 * which is 1854. The entries here rise by exactly one per line, so every name in this range
	 * maps to a distinct ID.
	 */
	public static final int drag_change_diagram_yes_88=0x7f08073e;
	public static final int drag_change_diagram_yes_89=0x7f08073f;
	public static final int drag_change_diagram_yes_90=0x7f080740;
	public static final int drag_click_error_icon_im=0x7f080741;
	public static final int drag_click_error_icon_im1=0x7f080742;
	public static final int drag_click_error_icon_im2=0x7f080743;
	public static final int drag_click_error_icon_im3=0x7f080744;
	public static final int drag_click_error_icon_im4=0x7f080745;
	public static final int drag_click_error_icon_im5=0x7f080746;
	public static final int drag_click_right_icon_im=0x7f080747;
	public static final int drag_click_right_icon_im1=0x7f080748;
	public static final int drag_click_right_icon_im2=0x7f080749;
	public static final int drag_click_right_icon_im3=0x7f08074a;
	public static final int drag_click_right_icon_im4=0x7f08074b;
	public static final int drag_click_right_icon_im5=0x7f08074c;
	public static final int drag_click_right_icon_im6=0x7f08074d;
	public static final int drag_compound_err_im=0x7f08074e;
	public static final int drag_compound_ok_im=0x7f08074f;
	public static final int drag_compound_screensho_icon_im=0x7f080750;
	public static final int drag_compound_screenshot_n_im=0x7f080751;
	public static final int drag_compound_screenshot_y_im=0x7f080752;
	public static final int drag_compound_stars_im=0x7f080753;
	public static final int drag_convert_text_im30=0x7f080754;
	/**
	 * The same string ordering applies here: "im30" sorts before "im3210" because '0' comes before
	 * '2' at the fourth character. The pairs under drag_icon_machine and drag_machine follow the
	 * same pattern.
	 */
	public static final int drag_convert_text_im3210=0x7f080755;
	public static final int drag_cursor_im=0x7f080756;
	public static final int drag_cylce_enable_n_im=0x7f080757;
	public static final int drag_cylce_enable_y_im=0x7f080758;
	public static final int drag_default_machine_him=0x7f080759;
	public static final int drag_default_machine_vim=0x7f08075a;
	public static final int drag_draw_area_n_im=0x7f08075b;
	public static final int drag_draw_area_y_im=0x7f08075c;
	public static final int drag_draw_layout_sign_im1=0x7f08075d;
	/**
	 * Names are ordered as plain strings, not by their numeric suffix. That puts sign_im10 between
	 * sign_im1 and sign_im2, so its ID (0x7f08075e) is lower than sign_im2's. Code must not assume
	 * the suffix number tracks the ID order.
	 */
	public static final int drag_draw_layout_sign_im10=0x7f08075e;
	public static final int drag_draw_layout_sign_im2=0x7f08075f;
	public static final int drag_draw_layout_sign_im3=0x7f080760;
	public static final int drag_draw_layout_sign_im4=0x7f080761;
	public static final int drag_draw_layout_sign_im5=0x7f080762;
	public static final int drag_draw_layout_sign_im6=0x7f080763;
	public static final int drag_draw_layout_sign_im7=0x7f080764;
	public static final int drag_draw_layout_sign_im8=0x7f080765;
	public static final int drag_draw_layout_sign_im9=0x7f080766;
	public static final int drag_draw_layout_tailor_n_im=0x7f080767;
	public static final int drag_draw_layout_tailor_y_im=0x7f080768;
	public static final int drag_draw_mark_im=0x7f080769;
	public static final int drag_embedded_icon_sign=0x7f08076a;
	public static final int drag_embedded_icon_sign_b=0x7f08076b;
	public static final int drag_embedded_screenshot_n_icon=0x7f08076c;
	public static final int drag_embedded_screenshot_n_icon1=0x7f08076d;
	public static final int drag_embedded_screenshot_n_icon2=0x7f08076e;
	public static final int drag_embedded_screenshot_y_icon=0x7f08076f;
	public static final int drag_embedded_screenshot_y_icon1=0x7f080770;
	public static final int drag_embedded_screenshot_y_icon2=0x7f080771;
	public static final int drag_font_spacing_n_im=0x7f080772;
	public static final int drag_font_spacing_n_im1=0x7f080773;
	public static final int drag_font_spacing_y_im=0x7f080774;
	public static final int drag_font_spacing_y_im1=0x7f080775;
	public static final int drag_horn_number_im=0x7f080776;
	public static final int drag_icon_frame_im=0x7f080777;
	public static final int drag_icon_machine_n_im30=0x7f080778;
	public static final int drag_icon_machine_n_im3210=0x7f080779;
	public static final int drag_icon_manual_scoring_n_im=0x7f08077a;
	public static final int drag_icon_no_im=0x7f08077b;
	public static final int drag_icon_spot_im=0x7f08077c;
	/**
	 * light_bulb_sort_1 to _7 are also consecutive single-digit suffixes, running from 0x7f08077d
	 * to 0x7f080783. The same caveat applies: they stay contiguous only while no other name sorts
	 * into their range.
	 */
	public static final int drag_light_bulb_sort_1_im=0x7f08077d;
	public static final int drag_light_bulb_sort_2_im=0x7f08077e;
	public static final int drag_light_bulb_sort_3_im=0x7f08077f;
	public static final int drag_light_bulb_sort_4_im=0x7f080780;
	public static final int drag_light_bulb_sort_5_im=0x7f080781;
	public static final int drag_light_bulb_sort_6_im=0x7f080782;
	public static final int drag_light_bulb_sort_7_im=0x7f080783;
	public static final int drag_machine_him30=0x7f080784;
	public static final int drag_machine_him3210=0x7f080785;
	public static final int drag_machine_vim30=0x7f080786;
	public static final int drag_machine_vim3210=0x7f080787;
	public static final int drag_max_try_times1=0x7f080788;
	public static final int drag_max_try_times2=0x7f080789;
	public static final int drag_max_try_times3=0x7f08078a;
	public static final int drag_max_try_times4=0x7f08078b;
	public static final int drag_max_try_times5=0x7f08078c;
	public static final int drag_mp3_linkage_n_im=0x7f08078d;
	public static final int drag_mp3_linkage_y_im=0x7f08078e;
	public static final int drag_multigroup_answer_n_im=0x7f08078f;
	public static final int drag_multigroup_answer_y_im=0x7f080790;
	public static final int drag_music_background_n_im=0x7f080791;
	public static final int drag_music_background_y_im=0x7f080792;
	public static final int drag_photo_play_im=0x7f080793;
	public static final int drag_piano_icon_mark_im=0x7f080794;
	public static final int drag_piano_icon_mark_im1=0x7f080795;
	public static final int drag_piano_icon_mark_im2=0x7f080796;
	public static final int drag_piano_icon_mark_im3=0x7f080797;
	public static final int drag_piano_icon_mark_im4=0x7f080798;
	public static final int drag_piano_icon_mark_im5=0x7f080799;
	public static final int drag_piano_icon_mark_im6=0x7f08079a;
	public static final int drag_play_button_im=0x7f08079b;
	public static final int drag_playing_im=0x7f08079c;
	public static final int drag_red_icon=0x7f08079d;
	public static final int drag_screenshot_n_im=0x7f08079e;
	public static final int drag_screenshot_y_im=0x7f08079f;
	/**
	 * The entries from sort_itme_1 to sort_itme_7 are consecutive and their suffixes are single
	 * digits, so here the ID order matches the numeric order. That holds only while no two-digit
	 * suffix and no other name sorting between them is added.
	 */
	public static final int drag_sort_itme_1_im=0x7f0807a0;
	public static final int drag_sort_itme_2_im=0x7f0807a1;
	public static final int drag_sort_itme_3_im=0x7f0807a2;
	public static final int drag_sort_itme_4_im=0x7f0807a3;
	public static final int drag_sort_itme_5_im=0x7f0807a4;
	public static final int drag_sort_itme_6_im=0x7f0807a5;
	public static final int drag_sort_itme_7_im=0x7f0807a6;
	public static final int drag_sort_n_im=0x7f0807a7;
	public static final int drag_sort_y_im=0x7f0807a8;
	public static final int drag_sound_recording_no1=0x7f0807a9;
	/**
	 * no10 gets the ID right after no1 and before no2 (0x7f0807aa). Picking a drawable by adding
	 * an offset to no1 would therefore pick the wrong image from the second step onward.
	 */
	public static final int drag_sound_recording_no10=0x7f0807aa;
	public static final int drag_sound_recording_no2=0x7f0807ab;
	public static final int drag_sound_recording_no3=0x7f0807ac;
	public static final int drag_sound_recording_no4=0x7f0807ad;
	public static final int drag_sound_recording_no5=0x7f0807ae;
	public static final int drag_sound_recording_no6=0x7f0807af;
	public static final int drag_sound_recording_no7=0x7f0807b0;
	public static final int drag_sound_recording_no8=0x7f0807b1;
	public static final int drag_sound_recording_no9=0x7f0807b2;
	/**
	 * The underscore-suffixed names come after the plain-digit ones because '_' sorts above every
	 * digit. That is why no9 (0x7f0807b2) comes directly before no_03 (0x7f0807b3). Within this
	 * run, entries also follow string order, so no_11 sits between no_109 and no_110.
	 */
	public static final int drag_sound_recording_no_03=0x7f0807b3;
	public static final int drag_sound_recording_no_05=0x7f0807b4;
	public static final int drag_sound_recording_no_07=0x7f0807b5;
	public static final int drag_sound_recording_no_09=0x7f0807b6;
	public static final int drag_sound_recording_no_102=0x7f0807b7;
	public static final int drag_sound_recording_no_103=0x7f0807b8;
	public static final int drag_sound_recording_no_104=0x7f0807b9;
	public static final int drag_sound_recording_no_105=0x7f0807ba;
	public static final int drag_sound_recording_no_106=0x7f0807bb;
	public static final int drag_sound_recording_no_107=0x7f0807bc;
	public static final int drag_sound_recording_no_108=0x7f0807bd;
	public static final int drag_sound_recording_no_109=0x7f0807be;
	public static final int drag_sound_recording_no_11=0x7f0807bf;
	public static final int drag_sound_recording_no_110=0x7f0807c0;
	public static final int drag_sound_recording_no_111=0x7f0807c1;
	public static final int drag_sound_recording_no_112=0x7f0807c2;
	public static final int drag_sound_recording_no_124=0x7f0807c3;
	public static final int drag_sound_recording_no_125=0x7f0807c4;
	public static final int drag_sound_recording_no_126=0x7f0807c5;
	public static final int drag_sound_recording_no_127=0x7f0807c6;
	public static final int drag_sound_recording_no_128=0x7f0807c7;
	public static final int drag_sound_recording_no_129=0x7f0807c8;
	public static final int drag_sound_recording_no_13=0x7f0807c9;
	public static final int drag_sound_recording_no_130=0x7f0807ca;
	public static final int drag_sound_recording_no_131=0x7f0807cb;
	public static final int drag_sound_recording_no_132=0x7f0807cc;
	public static final int drag_sound_recording_no_133=0x7f0807cd;
	public static final int drag_sound_recording_no_134=0x7f0807ce;
	public static final int drag_sound_recording_no_146=0x7f0807cf;
	public static final int drag_sound_recording_no_147=0x7f0807d0;
	public static final int drag_sound_recording_no_148=0x7f0807d1;
	public static final int drag_sound_recording_no_149=0x7f0807d2;
	public static final int drag_sound_recording_no_15=0x7f0807d3;
	public static final int drag_sound_recording_no_150=0x7f0807d4;
	public static final int drag_sound_recording_no_151=0x7f0807d5;
	public static final int drag_sound_recording_no_152=0x7f0807d6;
	public static final int drag_sound_recording_no_153=0x7f0807d7;
	public static final int drag_sound_recording_no_154=0x7f0807d8;
	public static final int drag_sound_recording_no_155=0x7f0807d9;
	public static final int drag_sound_recording_no_156=0x7f0807da;
	public static final int drag_sound_recording_no_168=0x7f0807db;
	public static final int drag_sound_recording_no_169=0x7f0807dc;
	public static final int drag_sound_recording_no_17=0x7f0807dd;
	public static final int drag_sound_recording_no_170=0x7f0807de;
	public static final int drag_sound_recording_no_171=0x7f0807df;
	public static final int drag_sound_recording_no_172=0x7f0807e0;
	public static final int drag_sound_recording_no_173=0x7f0807e1;
	public static final int drag_sound_recording_no_174=0x7f0807e2;
	public static final int drag_sound_recording_no_175=0x7f0807e3;
	public static final int drag_sound_recording_no_176=0x7f0807e4;
	public static final int drag_sound_recording_no_177=0x7f0807e5;
	public static final int drag_sound_recording_no_178=0x7f0807e6;
	public static final int drag_sound_recording_no_19=0x7f0807e7;
	public static final int drag_sound_recording_no_190=0x7f0807e8;
	public static final int drag_sound_recording_no_21=0x7f0807e9;
	public static final int drag_sound_recording_no_23=0x7f0807ea;
	public static final int drag_sound_recording_no_36=0x7f0807eb;
	public static final int drag_sound_recording_no_37=0x7f0807ec;
	public static final int drag_sound_recording_no_38=0x7f0807ed;
	public static final int drag_sound_recording_no_39=0x7f0807ee;
	public static final int drag_sound_recording_no_40=0x7f0807ef;
	public static final int drag_sound_recording_no_41=0x7f0807f0;
	public static final int drag_sound_recording_no_42=0x7f0807f1;
	public static final int drag_sound_recording_no_43=0x7f0807f2;
	public static final int drag_sound_recording_no_44=0x7f0807f3;
	public static final int drag_sound_recording_no_45=0x7f0807f4;
	public static final int drag_sound_recording_no_46=0x7f0807f5;
	public static final int drag_sound_recording_no_58=0x7f0807f6;
	public static final int drag_sound_recording_no_59=0x7f0807f7;
	public static final int drag_sound_recording_no_60=0x7f0807f8;
	public static final int drag_sound_recording_no_61=0x7f0807f9;
	public static final int drag_sound_recording_no_62=0x7f0807fa;
	public static final int drag_sound_recording_no_63=0x7f0807fb;
	public static final int drag_sound_recording_no_64=0x7f0807fc;
	public static final int drag_sound_recording_no_65=0x7f0807fd;
	public static final int drag_sound_recording_no_66=0x7f0807fe;
	public static final int drag_sound_recording_no_67=0x7f0807ff;
	public static final int drag_sound_recording_no_68=0x7f080800;
	public static final int drag_sound_recording_no_80=0x7f080801;
	public static final int drag_sound_recording_no_81=0x7f080802;
	public static final int drag_sound_recording_no_82=0x7f080803;
	public static final int drag_sound_recording_no_83=0x7f080804;
	public static final int drag_sound_recording_no_84=0x7f080805;
	public static final int drag_sound_recording_no_85=0x7f080806;
	public static final int drag_sound_recording_no_86=0x7f080807;
	public static final int drag_sound_recording_no_87=0x7f080808;
	public static final int drag_sound_recording_no_88=0x7f080809;
	public static final int drag_sound_recording_no_89=0x7f08080a;
	public static final int drag_sound_recording_no_90=0x7f08080b;
	/**
	 * The yes group starts directly after the last no entry, at 0x7f08080c. Both groups have the
	 * same 99 suffixes in the same order, so here each yes_N is exactly 0x63 above its no_N. For
	 * example, no1 0x7f0807a9 plus 0x63 gives yes1 0x7f08080c. That gap exists only while both
	 * sets of names stay identical; adding or removing any name in between shifts it, so pair
	 * entries by name rather than by arithmetic.
	 */
	public static final int drag_sound_recording_yes1=0x7f08080c;
	public static final int drag_sound_recording_yes10=0x7f08080d;
	public static final int drag_sound_recording_yes2=0x7f08080e;
	public static final int drag_sound_recording_yes3=0x7f08080f;
	public static final int drag_sound_recording_yes4=0x7f080810;
	public static final int drag_sound_recording_yes5=0x7f080811;
	public static final int drag_sound_recording_yes6=0x7f080812;
	public static final int drag_sound_recording_yes7=0x7f080813;
	public static final int drag_sound_recording_yes8=0x7f080814;
	public static final int drag_sound_recording_yes9=0x7f080815;
	public static final int drag_sound_recording_yes_03=0x7f080816;
	public static final int drag_sound_recording_yes_05=0x7f080817;
	public static final int drag_sound_recording_yes_07=0x7f080818;
	public static final int drag_sound_recording_yes_09=0x7f080819;
	public static final int drag_sound_recording_yes_102=0x7f08081a;
	public static final int drag_sound_recording_yes_103=0x7f08081b;
	public static final int drag_sound_recording_yes_104=0x7f08081c;
	public static final int drag_sound_recording_yes_105=0x7f08081d;
	public static final int drag_sound_recording_yes_106=0x7f08081e;
	public static final int drag_sound_recording_yes_107=0x7f08081f;
	public static final int drag_sound_recording_yes_108=0x7f080820;
	public static final int drag_sound_recording_yes_109=0x7f080821;
	public static final int drag_sound_recording_yes_11=0x7f080822;
	public static final int drag_sound_recording_yes_110=0x7f080823;
	public static final int drag_sound_recording_yes_111=0x7f080824;
	public static final int drag_sound_recording_yes_112=0x7f080825;
	public static final int drag_sound_recording_yes_124=0x7f080826;
	public static final int drag_sound_recording_yes_125=0x7f080827;
	public static final int drag_sound_recording_yes_126=0x7f080828;
	public static final int drag_sound_recording_yes_127=0x7f080829;
	public static final int drag_sound_recording_yes_128=0x7f08082a;
	public static final int drag_sound_recording_yes_129=0x7f08082b;
	public static final int drag_sound_recording_yes_13=0x7f08082c;
	public static final int drag_sound_recording_yes_130=0x7f08082d;
	public static final int drag_sound_recording_yes_131=0x7f08082e;
	public static final int drag_sound_recording_yes_132=0x7f08082f;
	public static final int drag_sound_recording_yes_133=0x7f080830;
	public static final int drag_sound_recording_yes_134=0x7f080831;
	public static final int drag_sound_recording_yes_146=0x7f080832;
	public static final int drag_sound_recording_yes_147=0x7f080833;
	public static final int drag_sound_recording_yes_148=0x7f080834;
	public static final int drag_sound_recording_yes_149=0x7f080835;
	public static final int drag_sound_recording_yes_15=0x7f080836;
	public static final int drag_sound_recording_yes_150=0x7f080837;
	public static final int drag_sound_recording_yes_151=0x7f080838;
	public static final int drag_sound_recording_yes_152=0x7f080839;
	public static final int drag_sound_recording_yes_153=0x7f08083a;
	public static final int drag_sound_recording_yes_154=0x7f08083b;
	public static final int drag_sound_recording_yes_155=0x7f08083c;
	public static final int drag_sound_recording_yes_156=0x7f08083d;
	public static final int drag_sound_recording_yes_168=0x7f08083e;
	public static final int drag_sound_recording_yes_169=0x7f08083f;
	public static final int drag_sound_recording_yes_17=0x7f080840;
	public static final int drag_sound_recording_yes_170=0x7f080841;
	public static final int drag_sound_recording_yes_171=0x7f080842;
	public static final int drag_sound_recording_yes_172=0x7f080843;
	public static final int drag_sound_recording_yes_173=0x7f080844;
	public static final int drag_sound_recording_yes_174=0x7f080845;
	public static final int drag_sound_recording_yes_175=0x7f080846;
	public static final int drag_sound_recording_yes_176=0x7f080847;
	public static final int drag_sound_recording_yes_177=0x7f080848;
	public static final int drag_sound_recording_yes_178=0x7f080849;
	public static final int drag_sound_recording_yes_19=0x7f08084a;
	public static final int drag_sound_recording_yes_190=0x7f08084b;
	public static final int drag_sound_recording_yes_21=0x7f08084c;
	public static final int drag_sound_recording_yes_23=0x7f08084d;
	public static final int drag_sound_recording_yes_36=0x7f08084e;
	public static final int drag_sound_recording_yes_37=0x7f08084f;
	public static final int drag_sound_recording_yes_38=0x7f080850;
	public static final int drag_sound_recording_yes_39=0x7f080851;
	public static final int drag_sound_recording_yes_40=0x7f080852;
	public static final int drag_sound_recording_yes_41=0x7f080853;
	public static final int drag_sound_recording_yes_42=0x7f080854;
	public static final int drag_sound_recording_yes_43=0x7f080855;
	public static final int drag_sound_recording_yes_44=0x7f080856;
	public static final int drag_sound_recording_yes_45=0x7f080857;
	public static final int drag_sound_recording_yes_46=0x7f080858;
	public static final int drag_sound_recording_yes_58=0x7f080859;
	public static final int drag_sound_recording_yes_59=0x7f08085a;
	public static final int drag_sound_recording_yes_60=0x7f08085b;
	public static final int drag_sound_recording_yes_61=0x7f08085c;
	public static final int drag_sound_recording_yes_62=0x7f08085d;
	public static final int drag_sound_recording_yes_63=0x7f08085e;
	public static final int drag_sound_recording_yes_64=0x7f08085f;
	public static final int drag_sound_recording_yes_65=0x7f080860;
	public static final int drag_sound_recording_yes_66=0x7f080861;
	public static final int drag_sound_recording_yes_67=0x7f080862;
	public static final int drag_sound_recording_yes_68=0x7f080863;
	public static final int drag_sound_recording_yes_80=0x7f080864;
	public static final int drag_sound_recording_yes_81=0x7f080865;
	public static final int drag_sound_recording_yes_82=0x7f080866;
	public static final int drag_sound_recording_yes_83=0x7f080867;
	public static final int drag_sound_recording_yes_84=0x7f080868;
	public static final int drag_sound_recording_yes_85=0x7f080869;
	public static final int drag_sound_recording_yes_86=0x7f08086a;
	public static final int drag_sound_recording_yes_87=0x7f08086b;
	public static final int drag_sound_recording_yes_88=0x7f08086c;
	public static final int drag_sound_recording_yes_89=0x7f08086d;
	public static final int drag_sound_recording_yes_90=0x7f08086e;
	public static final int drag_submit_screenshot_icon_im=0x7f08086f;
	public static final int drag_submit_tag_im1=0x7f080870;
	/**
	 * A name that is a prefix of another sorts first, so im1 is followed by im111 and then im2.
	 * The numbered tag entries therefore alternate between the short and long forms rather than
	 * forming two runs.
	 */
	public static final int drag_submit_tag_im111=0x7f080871;
	public static final int drag_submit_tag_im2=0x7f080872;
	public static final int drag_submit_tag_im222=0x7f080873;
	public static final int drag_submit_tag_im3=0x7f080874;
	public static final int drag_submit_tag_im333=0x7f080875;
	public static final int drag_submit_tag_im4=0x7f080876;
	public static final int drag_submit_tag_im444=0x7f080877;
	public static final int drag_submit_tag_im5=0x7f080878;
	public static final int drag_submit_tag_im555=0x7f080879;
	public static final int drag_submit_tag_im61=0x7f08087a;
	public static final int drag_submit_tag_im62=0x7f08087b;
	public static final int drag_submit_tag_im63=0x7f08087c;
	public static final int drag_submit_tag_im64=0x7f08087d;
	public static final int drag_submit_tag_im65=0x7f08087e;
	public static final int drag_submit_tag_im71=0x7f08087f;
	public static final int drag_submit_tag_im72=0x7f080880;
	public static final int drag_submit_tag_im73=0x7f080881;
	public static final int drag_submit_tag_im74=0x7f080882;
	public static final int drag_submit_tag_im75=0x7f080883;
	public static final int drag_text_colour_n_im=0x7f080884;
	public static final int drag_text_colour_y_im=0x7f080885;
	/**
	 * Every entry after this one depends on the total count of names before it. Inserting a
	 * drawable whose name sorts earlier moves all following values, so stored or serialized IDs
	 * must not be expected to survive a rebuild.
	 */
	public static final int drag_view_bg = 0x7f080886;
	public static final int drag_web_screenshot_n_im=0x7f080887;
	public static final int drag_web_screenshot_y_im=0x7f080888;
	public static final int drag_write_download_n_im=0x7f080889;
	public static final int drag_write_download_y_im=0x7f08088a;
	public static final int drag_write_n_im=0x7f08088b;
	public static final int drag_write_time_im=0x7f08088c;
	public static final int drag_write_y_im=0x7f08088d;
	public static final int draw_commit_def=0x7f08088e;
	public static final int draw_commit_pre=0x7f08088f;
	public static final int draw_tools_bg=0x7f080890;
	public static final int draw_tools_t5_radius=0x7f080891;
	/**
	 * The _n and _y pairs throughout the class sit next to each other only because 'n' sorts
	 * before 'y' and their names share the same stem. A "response" variant sorts between them
	 * here, so n and y are not always adjacent.
	 */
	public static final int duration_occurence_interval_n=0x7f080892;
	public static final int duration_occurence_interval_y=0x7f080893;
	public static final int duration_of_occurrence_n=0x7f080894;
	public static final int duration_of_occurrence_response=0x7f080895;
	public static final int duration_of_occurrence_y=0x7f080896;
	public static final int dwell_time_control_n=0x7f080897;
	public static final int dwell_time_control_response=0x7f080898;
	public static final int dwell_time_control_y=0x7f080899;
	public static final int edit_difficulty_background=0x7f08089a;
	public static final int edit_icon_selected_box=0x7f08089b;
	public static final int edit_line_1=0x7f08089c;
	public static final int edit_line_2=0x7f08089d;
	public static final int edit_search_report=0x7f08089e;
	public static final int embedded_position_im=0x7f08089f;
	/**
	 * index1 to index7 run from 0x7f0808a0 to 0x7f0808a6, one apart, with embedded_position_im
	 * immediately before them. This is the last entry in the range; the next added name that sorts
	 * after it would take 0x7f0808a7, and one that sorts earlier would shift every later ID up by
	 * one.
	 */
	public static final int embedded_position_index1_im=0x7f0808a0;
	public static final int embedded_position_index2_im=0x7f0808a1;
	public static final int embedded_position_index3_im=0x7f0808a2;
	public static final int embedded_position_index4_im=0x7f0808a3;
	public static final int embedded_position_index5_im=0x7f0808a4;
	public static final int embedded_position_index6_im=0x7f0808a5;
	public static final int embedded_position_index7_im=0x7f0808a6;
	
}
