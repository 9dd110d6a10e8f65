/*
 * Maps each drawable name to a fixed int resource ID, so code can pick images, selectors and
 * shapes by name rather than by number. Every value shares the high half 0x7f08. Down the file,
 * the values rise from field to field in the same order the names sort as plain character strings.
 * A name's number therefore follows from its sort position, not from any digit inside the name.
 * There is no behaviour, shared state or call order: the class only holds constants that are read
 * wherever a drawable ID is needed.
 */
package com.telritra.android.teacher;

/**
 * The class is final and every member is a static final int with a constant initialiser, so it has
 * no instance state and each field is a compile-time constant. Java copies such constants into
 * each class that reads them. A class compiled against an older copy keeps the old number until it
 * is rebuilt, so every user must be recompiled together when an ID changes. Because they are
 * constants, the fields can also serve as case labels in a switch.
 */
public final class R$drawable {
	/**
	 * This is the lowest value in the class, and neighbours differ by exactly one. clean_def is
	 * 0x7f08045f, this value plus one, and clean_pre is plus two. The numbers only make sense as a
	 * sorted sequence, so no single field can be read as meaningful on its own.
	 */
	public static final int circular_box_yellow_10=0x7f08045e;
	public static final int clean_def=0x7f08045f;
	public static final int clean_pre=0x7f080460;
	public static final int clear_map_feed_n_im=0x7f080461;
	public static final int clear_map_feed_y_im=0x7f080462;
	public static final int click_artificial_him=0x7f080463;
	public static final int click_artificial_vim=0x7f080464;
	/**
	 * Item numbers sort as text, not as numbers. item1 is 0x7f080465, item10 follows at
	 * 0x7f080466, and item2 only appears at 0x7f080470, after item19, because '1' sorts before '2'
	 * at the first differing character. Code that wants item N must name the field: item1 + (N -
	 * 1) gives item10, not item2, for N = 2.
	 */
	public static final int click_graph_feedback_item1=0x7f080465;
	public static final int click_graph_feedback_item10=0x7f080466;
	public static final int click_graph_feedback_item11=0x7f080467;
	public static final int click_graph_feedback_item12=0x7f080468;
	public static final int click_graph_feedback_item13=0x7f080469;
	public static final int click_graph_feedback_item14=0x7f08046a;
	public static final int click_graph_feedback_item15=0x7f08046b;
	public static final int click_graph_feedback_item16=0x7f08046c;
	public static final int click_graph_feedback_item17=0x7f08046d;
	public static final int click_graph_feedback_item18=0x7f08046e;
	public static final int click_graph_feedback_item19=0x7f08046f;
	/**
	 * item2 sits eleven above item1 (0x7f080470 - 0x7f080465 = 0xb) because the ten names item10
	 * to item19 sort between them. item20 follows at 0x7f080471 and item3 at 0x7f080472, after
	 * which item3 to item9 run one apart up to 0x7f080478.
	 */
	public static final int click_graph_feedback_item2=0x7f080470;
	public static final int click_graph_feedback_item20=0x7f080471;
	public static final int click_graph_feedback_item3=0x7f080472;
	public static final int click_graph_feedback_item4=0x7f080473;
	public static final int click_graph_feedback_item5=0x7f080474;
	public static final int click_graph_feedback_item6=0x7f080475;
	public static final int click_graph_feedback_item7=0x7f080476;
	public static final int click_graph_feedback_item8=0x7f080477;
	public static final int click_graph_feedback_item9=0x7f080478;
	public static final int click_graph_feedback_n_im=0x7f080479;
	public static final int click_graph_feedback_y_im=0x7f08047a;
	/**
	 * The suffixes 1, 30 and 3210 also compare as text. "30" precedes "3210" because '0' sorts
	 * before '2' at the second character, giving 0x7f08047b, 0x7f08047c and 0x7f08047d for the him
	 * names. The vim names repeat that order at 0x7f08047e to 0x7f080480, since 'h' sorts before
	 * 'v'.
	 */
	public static final int click_machine_him1=0x7f08047b;
	public static final int click_machine_him30=0x7f08047c;
	public static final int click_machine_him3210=0x7f08047d;
	public static final int click_machine_vim1=0x7f08047e;
	public static final int click_machine_vim30=0x7f08047f;
	public static final int click_machine_vim3210=0x7f080480;
	/**
	 * The four reset names sort first on n versus y and then on him versus vim. That gives n_him,
	 * n_vim, y_him, y_vim at 0x7f080481 to 0x7f080484, one apart.
	 */
	public static final int click_reset_n_him=0x7f080481;
	public static final int click_reset_n_vim=0x7f080482;
	public static final int click_reset_y_him=0x7f080483;
	public static final int click_reset_y_vim=0x7f080484;
	public static final int click_submit_answer_n_im=0x7f080485;
	public static final int click_submit_answer_y_im=0x7f080486;
	/**
	 * A name with no numeric suffix sorts ahead of every longer name that starts with it. So
	 * click_submit_icon_mark_im (0x7f080487) precedes im1 (0x7f080488). im10 then takes
	 * 0x7f080489, ahead of im2 at 0x7f08048a, and im9 closes the run at 0x7f080491.
	 */
	public static final int click_submit_icon_mark_im=0x7f080487;
	public static final int click_submit_icon_mark_im1=0x7f080488;
	public static final int click_submit_icon_mark_im10=0x7f080489;
	public static final int click_submit_icon_mark_im2=0x7f08048a;
	public static final int click_submit_icon_mark_im3=0x7f08048b;
	public static final int click_submit_icon_mark_im4=0x7f08048c;
	public static final int click_submit_icon_mark_im5=0x7f08048d;
	public static final int click_submit_icon_mark_im6=0x7f08048e;
	public static final int click_submit_icon_mark_im7=0x7f08048f;
	public static final int click_submit_icon_mark_im8=0x7f080490;
	public static final int click_submit_icon_mark_im9=0x7f080491;
	public static final int click_submit_n_im=0x7f080492;
	public static final int click_submit_y_im=0x7f080493;
	public static final int click_switching_graph_feedback_n_im=0x7f080494;
	public static final int click_switching_graph_feedback_y_im=0x7f080495;
	public static final int click_the_area_marker_im=0x7f080496;
	/**
	 * Each colour here is immediately followed by its _small form, so for these pairs the small ID
	 * is the base ID plus one: blue is 0x7f080497 and blue_small is 0x7f080498. That holds only
	 * where no other name sorts between the two, as the numbered series below show.
	 */
	public static final int click_tips_click_blue=0x7f080497;
	public static final int click_tips_click_blue_small=0x7f080498;
	public static final int click_tips_click_dark_purple=0x7f080499;
	public static final int click_tips_click_dark_purple_small=0x7f08049a;
	public static final int click_tips_click_green=0x7f08049b;
	public static final int click_tips_click_green_small=0x7f08049c;
	public static final int click_tips_click_lilac=0x7f08049d;
	public static final int click_tips_click_lilac_small=0x7f08049e;
	public static final int click_tips_click_orange=0x7f08049f;
	public static final int click_tips_click_orange_small=0x7f0804a0;
	public static final int click_tips_click_red=0x7f0804a1;
	public static final int click_tips_click_red_small=0x7f0804a2;
	public static final int click_tips_click_yellow=0x7f0804a3;
	public static final int click_tips_click_yellow_small=0x7f0804a4;
	/**
	 * For numbered names the _small form is not always adjacent. green1 is 0x7f0804a7, but green10
	 * and green10_small sort between it and green1_small, which lands at 0x7f0804aa. green0 and
	 * green0_small stay adjacent (0x7f0804a5, 0x7f0804a6) because no name continues green0 with a
	 * digit.
	 */
	public static final int click_tips_drag_must_green0=0x7f0804a5;
	public static final int click_tips_drag_must_green0_small=0x7f0804a6;
	public static final int click_tips_drag_must_green1=0x7f0804a7;
	/**
	 * green10 precedes green1_small because the comparison reaches the character after "green1",
	 * and '0' sorts before '_'. Digits sort before the underscore, and the underscore before
	 * lowercase letters, so every "N0" name lands ahead of "N_small" throughout the class.
	 */
	public static final int click_tips_drag_must_green10=0x7f0804a8;
	public static final int click_tips_drag_must_green10_small=0x7f0804a9;
	public static final int click_tips_drag_must_green1_small=0x7f0804aa;
	public static final int click_tips_drag_must_green2=0x7f0804ab;
	public static final int click_tips_drag_must_green2_small=0x7f0804ac;
	public static final int click_tips_drag_must_green3=0x7f0804ad;
	public static final int click_tips_drag_must_green3_small=0x7f0804ae;
	public static final int click_tips_drag_must_green4=0x7f0804af;
	public static final int click_tips_drag_must_green4_small=0x7f0804b0;
	public static final int click_tips_drag_must_green5=0x7f0804b1;
	public static final int click_tips_drag_must_green5_small=0x7f0804b2;
	public static final int click_tips_drag_must_green6=0x7f0804b3;
	public static final int click_tips_drag_must_green6_small=0x7f0804b4;
	public static final int click_tips_drag_must_green7=0x7f0804b5;
	public static final int click_tips_drag_must_green7_small=0x7f0804b6;
	public static final int click_tips_drag_must_green8=0x7f0804b7;
	public static final int click_tips_drag_must_green8_small=0x7f0804b8;
	public static final int click_tips_drag_must_green9=0x7f0804b9;
	public static final int click_tips_drag_must_green9_small=0x7f0804ba;
	/**
	 * The red series repeats the green layout. red0 is 0x7f0804bb, red1 is 0x7f0804bd, red10 and
	 * red10_small are 0x7f0804be and 0x7f0804bf, and red1_small is 0x7f0804c0. Each colour block
	 * here holds 22 names, so red0 is green0 + 22 (0x7f0804a5 + 0x16 = 0x7f0804bb).
	 */
	public static final int click_tips_drag_must_red0=0x7f0804bb;
	public static final int click_tips_drag_must_red0_small=0x7f0804bc;
	public static final int click_tips_drag_must_red1=0x7f0804bd;
	public static final int click_tips_drag_must_red10=0x7f0804be;
	public static final int click_tips_drag_must_red10_small=0x7f0804bf;
	public static final int click_tips_drag_must_red1_small=0x7f0804c0;
	public static final int click_tips_drag_must_red2=0x7f0804c1;
	public static final int click_tips_drag_must_red2_small=0x7f0804c2;
	public static final int click_tips_drag_must_red3=0x7f0804c3;
	public static final int click_tips_drag_must_red3_small=0x7f0804c4;
	public static final int click_tips_drag_must_red4=0x7f0804c5;
	public static final int click_tips_drag_must_red4_small=0x7f0804c6;
	public static final int click_tips_drag_must_red5=0x7f0804c7;
	public static final int click_tips_drag_must_red5_small=0x7f0804c8;
	public static final int click_tips_drag_must_red6=0x7f0804c9;
	public static final int click_tips_drag_must_red6_small=0x7f0804ca;
	public static final int click_tips_drag_must_red7=0x7f0804cb;
	public static final int click_tips_drag_must_red7_small=0x7f0804cc;
	public static final int click_tips_drag_must_red8=0x7f0804cd;
	public static final int click_tips_drag_must_red8_small=0x7f0804ce;
	public static final int click_tips_drag_must_red9=0x7f0804cf;
	public static final int click_tips_drag_must_red9_small=0x7f0804d0;
	/**
	 * Yellow continues the pattern: yellow0 = red0 + 22 = 0x7f0804d1, and the block ends with
	 * yellow9_small at 0x7f0804e6, its 22nd entry. That offset between colours holds only because
	 * no other name sorts between these colour blocks.
	 */
	public static final int click_tips_drag_must_yellow0=0x7f0804d1;
	public static final int click_tips_drag_must_yellow0_small=0x7f0804d2;
	public static final int click_tips_drag_must_yellow1=0x7f0804d3;
	public static final int click_tips_drag_must_yellow10=0x7f0804d4;
	public static final int click_tips_drag_must_yellow10_small=0x7f0804d5;
	public static final int click_tips_drag_must_yellow1_small=0x7f0804d6;
	public static final int click_tips_drag_must_yellow2=0x7f0804d7;
	public static final int click_tips_drag_must_yellow2_small=0x7f0804d8;
	public static final int click_tips_drag_must_yellow3=0x7f0804d9;
	public static final int click_tips_drag_must_yellow3_small=0x7f0804da;
	public static final int click_tips_drag_must_yellow4=0x7f0804db;
	public static final int click_tips_drag_must_yellow4_small=0x7f0804dc;
	public static final int click_tips_drag_must_yellow5=0x7f0804dd;
	public static final int click_tips_drag_must_yellow5_small=0x7f0804de;
	public static final int click_tips_drag_must_yellow6=0x7f0804df;
	public static final int click_tips_drag_must_yellow6_small=0x7f0804e0;
	public static final int click_tips_drag_must_yellow7=0x7f0804e1;
	public static final int click_tips_drag_must_yellow7_small=0x7f0804e2;
	public static final int click_tips_drag_must_yellow8=0x7f0804e3;
	public static final int click_tips_drag_must_yellow8_small=0x7f0804e4;
	public static final int click_tips_drag_must_yellow9=0x7f0804e5;
	public static final int click_tips_drag_must_yellow9_small=0x7f0804e6;
	/**
	 * The icon names sort by the word after click_tips_icon_, not by the colour at the end.
	 * action_red (0x7f0804e7) precedes characteristic_green (0x7f0804e9), and each base is
	 * followed one higher by its _small form. thing_one and thing_two stay in that order because
	 * 'o' sorts before 't'.
	 */
	public static final int click_tips_icon_action_red=0x7f0804e7;
	public static final int click_tips_icon_action_red_small=0x7f0804e8;
	public static final int click_tips_icon_characteristic_green=0x7f0804e9;
	public static final int click_tips_icon_characteristic_green_small=0x7f0804ea;
	public static final int click_tips_icon_event_dark_purple=0x7f0804eb;
	public static final int click_tips_icon_event_dark_purple_small=0x7f0804ec;
	public static final int click_tips_icon_object_lilac=0x7f0804ed;
	public static final int click_tips_icon_object_lilac_small=0x7f0804ee;
	public static final int click_tips_icon_question_black=0x7f0804ef;
	public static final int click_tips_icon_question_black_small=0x7f0804f0;
	public static final int click_tips_icon_space_blue=0x7f0804f1;
	public static final int click_tips_icon_space_blue_small=0x7f0804f2;
	public static final int click_tips_icon_thing_one_orange=0x7f0804f3;
	public static final int click_tips_icon_thing_one_orange_small=0x7f0804f4;
	public static final int click_tips_icon_thing_two_orange=0x7f0804f5;
	public static final int click_tips_icon_thing_two_orange_small=0x7f0804f6;
	public static final int click_tips_icon_time_yellow=0x7f0804f7;
	public static final int click_tips_icon_time_yellow_small=0x7f0804f8;
	/**
	 * Letters a to z each contribute a base and a _small name in adjacent slots. Letter k
	 * (counting a as 0) sits at 0x7f0804f9 + 2k, with its small form one higher. z works out to
	 * 0x7f0804f9 + 50 = 0x7f08052b, with z_small at 0x7f08052c.
	 */
	public static final int click_tips_letter_a=0x7f0804f9;
	public static final int click_tips_letter_a_small=0x7f0804fa;
	public static final int click_tips_letter_b=0x7f0804fb;
	public static final int click_tips_letter_b_small=0x7f0804fc;
	public static final int click_tips_letter_c=0x7f0804fd;
	public static final int click_tips_letter_c_small=0x7f0804fe;
	public static final int click_tips_letter_d=0x7f0804ff;
	public static final int click_tips_letter_d_small=0x7f080500;
	public static final int click_tips_letter_e=0x7f080501;
	public static final int click_tips_letter_e_small=0x7f080502;
	public static final int click_tips_letter_f=0x7f080503;
	public static final int click_tips_letter_f_small=0x7f080504;
	public static final int click_tips_letter_g=0x7f080505;
	public static final int click_tips_letter_g_small=0x7f080506;
	public static final int click_tips_letter_h=0x7f080507;
	public static final int click_tips_letter_h_small=0x7f080508;
	public static final int click_tips_letter_i=0x7f080509;
	public static final int click_tips_letter_i_small=0x7f08050a;
	public static final int click_tips_letter_j=0x7f08050b;
	public static final int click_tips_letter_j_small=0x7f08050c;
	public static final int click_tips_letter_k=0x7f08050d;
	public static final int click_tips_letter_k_small=0x7f08050e;
	public static final int click_tips_letter_l=0x7f08050f;
	public static final int click_tips_letter_l_small=0x7f080510;
	public static final int click_tips_letter_m=0x7f080511;
	public static final int click_tips_letter_m_small=0x7f080512;
	public static final int click_tips_letter_n=0x7f080513;
	public static final int click_tips_letter_n_small=0x7f080514;
	public static final int click_tips_letter_o=0x7f080515;
	public static final int click_tips_letter_o_small=0x7f080516;
	public static final int click_tips_letter_p=0x7f080517;
	public static final int click_tips_letter_p_small=0x7f080518;
	public static final int click_tips_letter_q=0x7f080519;
	public static final int click_tips_letter_q_small=0x7f08051a;
	public static final int click_tips_letter_r=0x7f08051b;
	public static final int click_tips_letter_r_small=0x7f08051c;
	public static final int click_tips_letter_s=0x7f08051d;
	public static final int click_tips_letter_s_small=0x7f08051e;
	public static final int click_tips_letter_t=0x7f08051f;
	public static final int click_tips_letter_t_small=0x7f080520;
	public static final int click_tips_letter_u=0x7f080521;
	public static final int click_tips_letter_u_small=0x7f080522;
	public static final int click_tips_letter_v=0x7f080523;
	public static final int click_tips_letter_v_small=0x7f080524;
	public static final int click_tips_letter_w=0x7f080525;
	public static final int click_tips_letter_w_small=0x7f080526;
	public static final int click_tips_letter_x=0x7f080527;
	public static final int click_tips_letter_x_small=0x7f080528;
	public static final int click_tips_letter_y=0x7f080529;
	public static final int click_tips_letter_y_small=0x7f08052a;
	public static final int click_tips_letter_z=0x7f08052b;
	public static final int click_tips_letter_z_small=0x7f08052c;
	/**
	 * "must_click_blue" sorts ahead of "must_click_letter_a" because 'b' comes before 'l', and
	 * dark_purple and green come first for the same reason. lilac, orange, red and yellow land
	 * after the letter and number runs, in the order their first letters dictate.
	 */
	public static final int click_tips_must_click_blue=0x7f08052d;
	public static final int click_tips_must_click_blue_small=0x7f08052e;
	public static final int click_tips_must_click_dark_purple=0x7f08052f;
	public static final int click_tips_must_click_dark_purple_small=0x7f080530;
	public static final int click_tips_must_click_green=0x7f080531;
	public static final int click_tips_must_click_green_small=0x7f080532;
	/**
	 * The must_click letter pairs mirror the plain letter pairs at a constant distance.
	 * must_click_letter_a is 0x7f080533, which is 0x3a (58) above letter_a at 0x7f0804f9.
	 * must_click_letter_z at 0x7f080565 is likewise 0x3a above letter_z at 0x7f08052b. That
	 * distance is fixed only while the names sorting between the two runs stay the same.
	 */
	public static final int click_tips_must_click_letter_a=0x7f080533;
	public static final int click_tips_must_click_letter_a_small=0x7f080534;
	public static final int click_tips_must_click_letter_b=0x7f080535;
	public static final int click_tips_must_click_letter_b_small=0x7f080536;
	public static final int click_tips_must_click_letter_c=0x7f080537;
	public static final int click_tips_must_click_letter_c_small=0x7f080538;
	public static final int click_tips_must_click_letter_d=0x7f080539;
	public static final int click_tips_must_click_letter_d_small=0x7f08053a;
	public static final int click_tips_must_click_letter_e=0x7f08053b;
	public static final int click_tips_must_click_letter_e_small=0x7f08053c;
	public static final int click_tips_must_click_letter_f=0x7f08053d;
	public static final int click_tips_must_click_letter_f_small=0x7f08053e;
	public static final int click_tips_must_click_letter_g=0x7f08053f;
	public static final int click_tips_must_click_letter_g_small=0x7f080540;
	public static final int click_tips_must_click_letter_h=0x7f080541;
	public static final int click_tips_must_click_letter_h_small=0x7f080542;
	public static final int click_tips_must_click_letter_i=0x7f080543;
	public static final int click_tips_must_click_letter_i_small=0x7f080544;
	public static final int click_tips_must_click_letter_j=0x7f080545;
	public static final int click_tips_must_click_letter_j_small=0x7f080546;
	public static final int click_tips_must_click_letter_k=0x7f080547;
	public static final int click_tips_must_click_letter_k_small=0x7f080548;
	public static final int click_tips_must_click_letter_l=0x7f080549;
	public static final int click_tips_must_click_letter_l_small=0x7f08054a;
	public static final int click_tips_must_click_letter_m=0x7f08054b;
	public static final int click_tips_must_click_letter_m_small=0x7f08054c;
	public static final int click_tips_must_click_letter_n=0x7f08054d;
	public static final int click_tips_must_click_letter_n_small=0x7f08054e;
	public static final int click_tips_must_click_letter_o=0x7f08054f;
	public static final int click_tips_must_click_letter_o_small=0x7f080550;
	public static final int click_tips_must_click_letter_p=0x7f080551;
	public static final int click_tips_must_click_letter_p_small=0x7f080552;
	public static final int click_tips_must_click_letter_q=0x7f080553;
	public static final int click_tips_must_click_letter_q_small=0x7f080554;
	public static final int click_tips_must_click_letter_r=0x7f080555;
	public static final int click_tips_must_click_letter_r_small=0x7f080556;
	public static final int click_tips_must_click_letter_s=0x7f080557;
	public static final int click_tips_must_click_letter_s_small=0x7f080558;
	public static final int click_tips_must_click_letter_t=0x7f080559;
	public static final int click_tips_must_click_letter_t_small=0x7f08055a;
	public static final int click_tips_must_click_letter_u=0x7f08055b;
	public static final int click_tips_must_click_letter_u_small=0x7f08055c;
	public static final int click_tips_must_click_letter_v=0x7f08055d;
	public static final int click_tips_must_click_letter_v_small=0x7f08055e;
	public static final int click_tips_must_click_letter_w=0x7f08055f;
	public static final int click_tips_must_click_letter_w_small=0x7f080560;
	public static final int click_tips_must_click_letter_x=0x7f080561;
	public static final int click_tips_must_click_letter_x_small=0x7f080562;
	public static final int click_tips_must_click_letter_y=0x7f080563;
	public static final int click_tips_must_click_letter_y_small=0x7f080564;
	public static final int click_tips_must_click_letter_z=0x7f080565;
	public static final int click_tips_must_click_letter_z_small=0x7f080566;
	public static final int click_tips_must_click_lilac=0x7f080567;
	public static final int click_tips_must_click_lilac_small=0x7f080568;
	/**
	 * number_0 and number_0_small are adjacent (0x7f080569, 0x7f08056a). number_1 at 0x7f08056b is
	 * separated from number_1_small at 0x7f080580 by the twenty names number_10 to
	 * number_19_small, so that pair is 0x15 (21) apart.
	 */
	public static final int click_tips_must_click_number_0=0x7f080569;
	public static final int click_tips_must_click_number_0_small=0x7f08056a;
	public static final int click_tips_must_click_number_1=0x7f08056b;
	public static final int click_tips_must_click_number_10=0x7f08056c;
	public static final int click_tips_must_click_number_10_small=0x7f08056d;
	public static final int click_tips_must_click_number_11=0x7f08056e;
	public static final int click_tips_must_click_number_11_small=0x7f08056f;
	public static final int click_tips_must_click_number_12=0x7f080570;
	public static final int click_tips_must_click_number_12_small=0x7f080571;
	public static final int click_tips_must_click_number_13=0x7f080572;
	public static final int click_tips_must_click_number_13_small=0x7f080573;
	public static final int click_tips_must_click_number_14=0x7f080574;
	public static final int click_tips_must_click_number_14_small=0x7f080575;
	public static final int click_tips_must_click_number_15=0x7f080576;
	public static final int click_tips_must_click_number_15_small=0x7f080577;
	public static final int click_tips_must_click_number_16=0x7f080578;
	public static final int click_tips_must_click_number_16_small=0x7f080579;
	public static final int click_tips_must_click_number_17=0x7f08057a;
	public static final int click_tips_must_click_number_17_small=0x7f08057b;
	public static final int click_tips_must_click_number_18=0x7f08057c;
	public static final int click_tips_must_click_number_18_small=0x7f08057d;
	public static final int click_tips_must_click_number_19=0x7f08057e;
	public static final int click_tips_must_click_number_19_small=0x7f08057f;
	/**
	 * number_1_small appears only after number_19_small (0x7f08057f) because, at the character
	 * after "number_1", '9' sorts before '_'. The same holds for every two-digit name sharing the
	 * leading digit.
	 */
	public static final int click_tips_must_click_number_1_small=0x7f080580;
	/**
	 * number_2 is at 0x7f080581 and number_2_small at 0x7f080596, 0x15 apart like the number_1
	 * pair. The twenty names number_20 to number_29_small sit between them.
	 */
	public static final int click_tips_must_click_number_2=0x7f080581;
	public static final int click_tips_must_click_number_20=0x7f080582;
	public static final int click_tips_must_click_number_20_small=0x7f080583;
	public static final int click_tips_must_click_number_21=0x7f080584;
	public static final int click_tips_must_click_number_21_small=0x7f080585;
	public static final int click_tips_must_click_number_22=0x7f080586;
	public static final int click_tips_must_click_number_22_small=0x7f080587;
	public static final int click_tips_must_click_number_23=0x7f080588;
	public static final int click_tips_must_click_number_23_small=0x7f080589;
	public static final int click_tips_must_click_number_24=0x7f08058a;
	public static final int click_tips_must_click_number_24_small=0x7f08058b;
	public static final int click_tips_must_click_number_25=0x7f08058c;
	public static final int click_tips_must_click_number_25_small=0x7f08058d;
	public static final int click_tips_must_click_number_26=0x7f08058e;
	public static final int click_tips_must_click_number_26_small=0x7f08058f;
	public static final int click_tips_must_click_number_27=0x7f080590;
	public static final int click_tips_must_click_number_27_small=0x7f080591;
	public static final int click_tips_must_click_number_28=0x7f080592;
	public static final int click_tips_must_click_number_28_small=0x7f080593;
	public static final int click_tips_must_click_number_29=0x7f080594;
	public static final int click_tips_must_click_number_29_small=0x7f080595;
	public static final int click_tips_must_click_number_2_small=0x7f080596;
	/**
	 * Only number_30 and number_30_small sort between number_3 (0x7f080597) and number_3_small
	 * (0x7f08059a), so this pair is three apart rather than 21. From number_4 onward each base and
	 * _small pair is adjacent again, ending with number_9_small at 0x7f0805a6.
	 */
	public static final int click_tips_must_click_number_3=0x7f080597;
	public static final int click_tips_must_click_number_30=0x7f080598;
	public static final int click_tips_must_click_number_30_small=0x7f080599;
	public static final int click_tips_must_click_number_3_small=0x7f08059a;
	public static final int click_tips_must_click_number_4=0x7f08059b;
	public static final int click_tips_must_click_number_4_small=0x7f08059c;
	public static final int click_tips_must_click_number_5=0x7f08059d;
	public static final int click_tips_must_click_number_5_small=0x7f08059e;
	public static final int click_tips_must_click_number_6=0x7f08059f;
	public static final int click_tips_must_click_number_6_small=0x7f0805a0;
	public static final int click_tips_must_click_number_7=0x7f0805a1;
	public static final int click_tips_must_click_number_7_small=0x7f0805a2;
	public static final int click_tips_must_click_number_8=0x7f0805a3;
	public static final int click_tips_must_click_number_8_small=0x7f0805a4;
	public static final int click_tips_must_click_number_9=0x7f0805a5;
	public static final int click_tips_must_click_number_9_small=0x7f0805a6;
	/**
	 * lilac, orange, red and yellow sort after the number run because "number" begins with 'n',
	 * which sorts before 'o', 'r' and 'y'; lilac sits earlier, before "must_click_n". Each still
	 * pairs base and _small in adjacent slots, as with blue above.
	 */
	public static final int click_tips_must_click_orange=0x7f0805a7;
	public static final int click_tips_must_click_orange_small=0x7f0805a8;
	public static final int click_tips_must_click_red=0x7f0805a9;
	public static final int click_tips_must_click_red_small=0x7f0805aa;
	public static final int click_tips_must_click_yellow=0x7f0805ab;
	public static final int click_tips_must_click_yellow_small=0x7f0805ac;
	/**
	 * click_tips_nothing sorts after the whole must_click block because 'n' follows 'm'. It sorts
	 * before click_tips_number because "no" beats "nu" ('o' before 'u'), which places it at
	 * 0x7f0805ad, just ahead of number_0.
	 */
	public static final int click_tips_nothing=0x7f0805ad;
	public static final int click_tips_nothing_small=0x7f0805ae;
	/**
	 * The plain number series copies the must_click number layout at a fixed distance. number_0 is
	 * 0x7f0805af, 0x46 above must_click_number_0 at 0x7f080569. number_30 at 0x7f0805de is
	 * likewise 0x46 above must_click_number_30 at 0x7f080598.
	 */
	public static final int click_tips_number_0=0x7f0805af;
	public static final int click_tips_number_0_small=0x7f0805b0;
	public static final int click_tips_number_1=0x7f0805b1;
	public static final int click_tips_number_10=0x7f0805b2;
	public static final int click_tips_number_10_small=0x7f0805b3;
	public static final int click_tips_number_11=0x7f0805b4;
	public static final int click_tips_number_11_small=0x7f0805b5;
	public static final int click_tips_number_12=0x7f0805b6;
	public static final int click_tips_number_12_small=0x7f0805b7;
	public static final int click_tips_number_13=0x7f0805b8;
	public static final int click_tips_number_13_small=0x7f0805b9;
	public static final int click_tips_number_14=0x7f0805ba;
	public static final int click_tips_number_14_small=0x7f0805bb;
	public static final int click_tips_number_15=0x7f0805bc;
	public static final int click_tips_number_15_small=0x7f0805bd;
	public static final int click_tips_number_16=0x7f0805be;
	public static final int click_tips_number_16_small=0x7f0805bf;
	public static final int click_tips_number_17=0x7f0805c0;
	public static final int click_tips_number_17_small=0x7f0805c1;
	public static final int click_tips_number_18=0x7f0805c2;
	public static final int click_tips_number_18_small=0x7f0805c3;
	public static final int click_tips_number_19=0x7f0805c4;
	public static final int click_tips_number_19_small=0x7f0805c5;
	public static final int click_tips_number_1_small=0x7f0805c6;
	public static final int click_tips_number_2=0x7f0805c7;
	public static final int click_tips_number_20=0x7f0805c8;
	public static final int click_tips_number_20_small=0x7f0805c9;
	public static final int click_tips_number_21=0x7f0805ca;
	public static final int click_tips_number_21_small=0x7f0805cb;
	public static final int click_tips_number_22=0x7f0805cc;
  /**
   * From here the modifiers read "public final static" instead of "public static final". Java
   * accepts modifiers in any order, so these are the same kind of compile-time constant as the
   * fields above, continuing the run one above number_22.
   */
  public final static int click_tips_number_22_small=0x7f0805cd;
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
  public final static int click_tips_number_2_small=0x7f0805dc;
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
   * click_to_see_answer_background_im (0x7f0805ed) precedes background_im1 (0x7f0805ee) because
   * the shorter name is a prefix of the longer one. The icon and screenshot names then follow,
   * since 'b' sorts before 'i' and 's'.
   */
  public final static int click_to_see_answer_background_im=0x7f0805ed;
  public final static int click_to_see_answer_background_im1=0x7f0805ee;
  public final static int click_to_see_answer_icon_im=0x7f0805ef;
  public final static int click_to_see_answer_screenshot_n_im=0x7f0805f0;
  public final static int click_to_see_answer_screenshot_y_im=0x7f0805f1;
  public final static int click_to_see_err=0x7f0805f2;
  public final static int close_web_url_im=0x7f0805f3;
  /**
   * closing_time_n_im precedes the statr names and y_im follows them, since 'n' < 's' < 'y'.
   * Within statr, statr_im (0x7f0805f5) precedes statr_im1 to statr_im4, and statr_n_im1 to
   * statr_n_im4 come after because 'i' sorts before 'n'.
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
  /**
   * color_score_add_im and color_score_de_im precede the numbered names because 'a' and 'd' sort
   * before 'i'. im0 and im1 then follow at 0x7f080602 and 0x7f080603.
   */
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
   * With single-digit suffixes only, text order equals numeric order, so icon N is icon0 + N:
   * icon7 = 0x7f08061c + 7 = 0x7f080623. The vertical_icon run follows directly, so vertical_icon
   * N = icon N + 10; for example, vertical_icon4 is 0x7f080620 + 10 = 0x7f08062a.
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
  /**
   * de_answer_im sorts before default_rating because "de_" beats "def" at the third character, '_'
   * preceding 'f'.
   */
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
   * The colour suffixes 0 to 6 are single digits, so im N = 0x7f080646 + N, ending with im6 at
   * 0x7f08064c before the radius names.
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
   * Here the number is followed by "_im", so sign10_im (0x7f080668) sorts before sign1_im
   * (0x7f080669): after "sign1", '0' beats '_'. The drag_draw_layout_sign names further down end
   * in the digit and order the other way round, im1 before im10.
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
   * no1 (0x7f08067b) is followed by no10 (0x7f08067c) and then no2 (0x7f08067d), with single
   * digits running to no9 at 0x7f080684. Every name with a digit right after "no" sorts ahead of
   * the "no_" names, because digits sort before '_'.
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
  /**
   * The "no_" names compare as text too. no_03, no_05, no_07 and no_09 take 0x7f080685 to
   * 0x7f080688, then no_102 follows because '0' beats '1'. no_11 (0x7f080691) sits between no_109
   * (0x7f080690) and no_110 (0x7f080692): it is a prefix of no_110, and it beats no_109 where '1'
   * meets '0'.
   */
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
   * The yes run mirrors the no run name for name. Both hold 99 entries (0x7f08067b to 0x7f0806dd,
   * and 0x7f0806de to 0x7f080740), so each yes name equals its no counterpart plus 0x63. For
   * example, no1 0x7f08067b pairs with yes1 0x7f0806de, and no_90 0x7f0806dd with yes_90
   * 0x7f080740. The offset holds only while both runs keep matching suffixes.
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
	
	/**
	 * yes_88 is yes_87 + 1 (0x7f08073d to 0x7f08073e), so the run continues unbroken across the
	 * blank line above; whitespace and indentation do not change any constant.
	 */
	public static final int drag_change_diagram_yes_88=0x7f08073e;
	public static final int drag_change_diagram_yes_89=0x7f08073f;
	public static final int drag_change_diagram_yes_90=0x7f080740;
	/**
	 * drag_click_error_icon_im has no suffix and comes first (0x7f080741), followed by im1 to im5
	 * at 0x7f080742 to 0x7f080746. The right_icon run that follows starts the same way at
	 * 0x7f080747 and reaches im6 at 0x7f08074d.
	 */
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
	/**
	 * im30 (0x7f080754) precedes im3210 (0x7f080755) for the same reason as the machine names
	 * above: at the second digit, '0' sorts before '2'.
	 */
	public static final int drag_convert_text_im30=0x7f080754;
	public static final int drag_convert_text_im3210=0x7f080755;
	public static final int drag_cursor_im=0x7f080756;
	public static final int drag_cylce_enable_n_im=0x7f080757;
	public static final int drag_cylce_enable_y_im=0x7f080758;
	public static final int drag_default_machine_him=0x7f080759;
	public static final int drag_default_machine_vim=0x7f08075a;
	public static final int drag_draw_area_n_im=0x7f08075b;
	public static final int drag_draw_area_y_im=0x7f08075c;
	/**
	 * Unlike the activation sign names, these end in the digits, so im1 (0x7f08075d) precedes im10
	 * (0x7f08075e) and im2 follows at 0x7f08075f. im9 closes the run at 0x7f080766, before the
	 * tailor names.
	 */
	public static final int drag_draw_layout_sign_im1=0x7f08075d;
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
	/**
	 * drag_embedded_icon_sign precedes icon_sign_b by the prefix rule. The screenshot names then
	 * order n before y, each as base, base1, base2, from 0x7f08076c to 0x7f080771.
	 */
	public static final int drag_embedded_icon_sign=0x7f08076a;
	public static final int drag_embedded_icon_sign_b=0x7f08076b;
	public static final int drag_embedded_screenshot_n_icon=0x7f08076c;
	public static final int drag_embedded_screenshot_n_icon1=0x7f08076d;
	public static final int drag_embedded_screenshot_n_icon2=0x7f08076e;
	public static final int drag_embedded_screenshot_y_icon=0x7f08076f;
	public static final int drag_embedded_screenshot_y_icon1=0x7f080770;
	public static final int drag_embedded_screenshot_y_icon2=0x7f080771;
	/**
	 * The n and y variants interleave as n_im, n_im1, y_im, y_im1 (0x7f080772 to 0x7f080775)
	 * because the n or y letter decides the order before the trailing digit is reached.
	 */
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
	 * The light bulb suffixes are single digits, so sort_N_im = 0x7f08077c + N, from sort_1 at
	 * 0x7f08077d to sort_7 at 0x7f080783.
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
	/**
	 * times1 to times5 sit at 0x7f080788 to 0x7f08078c, so times N = 0x7f080787 + N. Text and
	 * numeric order agree here because no suffix has two digits.
	 */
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
	/**
	 * piano_icon_mark_im (0x7f080794) comes before im1 to im6 (0x7f080795 to 0x7f08079a) by the
	 * prefix rule.
	 */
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
	 * drag_sort_itme_1_im to 7_im take 0x7f0807a0 to 0x7f0807a6. drag_sort_n_im and y_im come
	 * after because "itme" beats "n_im" at its first letter, 'i' before 'n'.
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
	/**
	 * The sound_recording no and yes runs repeat the suffix list of the change_diagram runs, each
	 * again 99 long (0x7f0807a9 to 0x7f08080b, and 0x7f08080c to 0x7f08086e). So yes N = no N +
	 * 0x63 here as well: no_45 is 0x7f0807f4 and yes_45 is 0x7f080857. Each sound_recording no
	 * name is also its change_diagram no name plus 0x12e: 0x7f08067b + 0x12e = 0x7f0807a9.
	 */
	public static final int drag_sound_recording_no1=0x7f0807a9;
	public static final int drag_sound_recording_no10=0x7f0807aa;
	public static final int drag_sound_recording_no2=0x7f0807ab;
	public static final int drag_sound_recording_no3=0x7f0807ac;
	public static final int drag_sound_recording_no4=0x7f0807ad;
	public static final int drag_sound_recording_no5=0x7f0807ae;
	public static final int drag_sound_recording_no6=0x7f0807af;
	public static final int drag_sound_recording_no7=0x7f0807b0;
	public static final int drag_sound_recording_no8=0x7f0807b1;
	public static final int drag_sound_recording_no9=0x7f0807b2;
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
	 * yes1 starts at 0x7f08080c, one above no_90, and the following suffixes repeat the no run's
	 * text order exactly: 1, 10, 2 through 9, then the "_" names from _03 to _90.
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
	/**
	 * The tag suffixes sort as text: im1 (0x7f080870) is followed by im111 (0x7f080871), im2 by
	 * im222, and so on to im555 (0x7f080879). im61 to im65 and im71 to im75 follow at 0x7f08087a
	 * to 0x7f080883, since "61" sorts after "555" ('6' > '5').
	 */
	public static final int drag_submit_tag_im1=0x7f080870;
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
	 * The spaces around '=' differ from the neighbouring lines but change nothing. The value
	 * continues the run, one above drag_text_colour_y_im.
	 */
	public static final int drag_view_bg = 0x7f080886;
	public static final int drag_web_screenshot_n_im=0x7f080887;
	public static final int drag_web_screenshot_y_im=0x7f080888;
	public static final int drag_write_download_n_im=0x7f080889;
	public static final int drag_write_download_y_im=0x7f08088a;
	public static final int drag_write_n_im=0x7f08088b;
	public static final int drag_write_time_im=0x7f08088c;
	public static final int drag_write_y_im=0x7f08088d;
	/**
	 * draw_commit_def (0x7f08088e) directly follows the last drag_ name, drag_write_y_im at
	 * 0x7f08088d, because "drag" beats "draw" at the fourth letter, 'g' before 'w'.
	 */
	public static final int draw_commit_def=0x7f08088e;
	public static final int draw_commit_pre=0x7f08088f;
	public static final int draw_tools_bg=0x7f080890;
	public static final int draw_tools_t5_radius=0x7f080891;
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
	 * index1 to index9 sit at 0x7f0808a0 to 0x7f0808a8, giving index N = 0x7f08089f + N. indexmax
	 * sorts after index9 because the letter 'm' follows every digit, and the indentation change a
	 * few lines below has no effect.
	 */
	public static final int embedded_position_index1_im=0x7f0808a0;
	public static final int embedded_position_index2_im=0x7f0808a1;
	public static final int embedded_position_index3_im=0x7f0808a2;
	public static final int embedded_position_index4_im=0x7f0808a3;
	public static final int embedded_position_index5_im=0x7f0808a4;
	public static final int embedded_position_index6_im=0x7f0808a5;
	public static final int embedded_position_index7_im=0x7f0808a6;
    public static final int embedded_position_index8_im = 0x7f0808a7;
    public static final int embedded_position_index9_im = 0x7f0808a8;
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
    /**
     * Each fly_ase group orders error before yes and n before y, since 'e' < 'y' and 'n' < 'y',
     * giving four names per picture or voice group.
     */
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
     * All sizes here have two digits before "px", so text order matches size order: 18px at
     * 0x7f0808fa through 80px at 0x7f080904, eleven names one apart. font_size_control and
     * font_size_im follow because letters sort after digits.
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
    /**
     * The cover suffixes order can, can_finished, cn, cn_finished, en, en_finished, since "can"
     * beats "cn" at its second letter. The talk names come after the story names because 's' sorts
     * before 't'.
     */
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
     * full_double_speed1_im to 6_im take 0x7f080914 to 0x7f080919, so speed N = 0x7f080913 + N.
     */
    public static final int full_double_speed1_im = 0x7f080914;
    public static final int full_double_speed2_im = 0x7f080915;
    public static final int full_double_speed3_im = 0x7f080916;
    public static final int full_double_speed4_im = 0x7f080917;
    public static final int full_double_speed5_im = 0x7f080918;
    public static final int full_double_speed6_im = 0x7f080919;
    public static final int full_screen_myjzvd_std_im = 0x7f08091a;
    /**
     * Values follow sort position, not the digit in the name: gif_commit_right_2 is 0x7f08091d and
     * right_4 is the very next value, 0x7f08091e. An ID therefore cannot be computed from a
     * suffix.
     */
    public static final int gif_commit_error_1 = 0x7f08091b;
    public static final int gif_commit_right_1 = 0x7f08091c;
    public static final int gif_commit_right_2 = 0x7f08091d;
    public static final int gif_commit_right_4 = 0x7f08091e;
    public static final int gif_commit_right_5 = 0x7f08091f;
    public static final int gif_commit_right_explode = 0x7f080920;
    public static final int gif_commit_without_response = 0x7f080921;
    public static final int gif_error = 0x7f080922;
    /**
     * Each colour contributes star1 to star3 in adjacent slots, so star3 = star1 + 2; cyan, for
     * example, runs 0x7f080923 to 0x7f080925. The colour groups are not evenly spaced, because
     * names such as gif_ic_lock and gif_ic_pass sort between them.
     */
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
    /**
     * imdex0_im (0x7f080950) comes first. imdex10_im (0x7f080951) then sorts ahead of imdex1_im
     * (0x7f080952), because after "imdex1" '0' sorts before '_'. From imdex2_im to imdex9_im the
     * values rise one per digit to 0x7f08095a.
     */
    public static final int golden_flash_imdex0_im = 0x7f080950;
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
     * Seven score groups of four follow one another, so scores a_b sits at 0x7f08095d + 4(a - 1) +
     * b. For example, scores3_2 = 0x7f08095d + 8 + 2 = 0x7f080967, and the last, scores7_3, is
     * 0x7f08095d + 27 = 0x7f080978.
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
    /**
     * The roulette names order n_im, selector, y_im because 'n' < 's' < 'y', taking 0x7f080979 to
     * 0x7f08097b.
     */
    public static final int graph_feedback_roulette_screenshot_n_im = 0x7f080979;
    public static final int graph_feedback_roulette_screenshot_selector = 0x7f08097a;
    public static final int graph_feedback_roulette_screenshot_y_im = 0x7f08097b;
    public static final int greater_than_im = 0x7f08097c;
    /**
     * Same shape as the cyan run: icon N = 0x7f08097d + N for single digits, and vertical_icon N =
     * icon N + 10. For example, vertical_icon0 is 0x7f080987.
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
    /**
     * Each selected triple orders n, response, y, because 'n' < 'r' < 'y'. The pit, submit and
     * typing groups follow one another, three values each, from 0x7f080994 to 0x7f08099c.
     */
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
    /**
     * The seven hollow_stars names differ in a single letter and sort alphabetically on it (b, c,
     * g, o, p, r, y), one apart from 0x7f0809c3 to 0x7f0809c9.
     */
    public static final int hollow_stars_b_im = 0x7f0809c3;
    public static final int hollow_stars_c_im = 0x7f0809c4;
    public static final int hollow_stars_g_im = 0x7f0809c5;
    public static final int hollow_stars_o_im = 0x7f0809c6;
    public static final int hollow_stars_p_im = 0x7f0809c7;
    public static final int hollow_stars_r_im = 0x7f0809c8;
    public static final int hollow_stars_y_im = 0x7f0809c9;
    /**
     * home_back_level_1 and _2 precede the night names because digits sort before 'n'.
     * home_bg_cloud_day precedes day_one and day_two because it is their prefix.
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
    /**
     * The house names order n_day, n_night, y_day, y_night: the n or y letter decides first, then
     * day before night.
     */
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
    /**
     * The mask names order right, with_tag_right, with_tag_wrong, wrong. "right" sorts before the
     * 'w' words, and "with" beats "wrong" at its second letter ('i' before 'r').
     */
    public static final int ic_item_t1_to_t3_frame_mask_right = 0x7f0809f6;
    public static final int ic_item_t1_to_t3_frame_mask_with_tag_right = 0x7f0809f7;
    public static final int ic_item_t1_to_t3_frame_mask_with_tag_wrong = 0x7f0809f8;
    public static final int ic_item_t1_to_t3_frame_mask_wrong = 0x7f0809f9;
    /**
     * tag1 to tag9 give tag N = 0x7f0809f9 + N, ending at 0x7f080a02. This works only because
     * every suffix is a single digit.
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
    /**
     * Suffixes after the underscore sort as text. _1 is 0x7f080a0d, _10 to _19 take 0x7f080a0e to
     * 0x7f080a17, and _2 only comes at 0x7f080a18, eleven above _1. _20 follows at 0x7f080a19, and
     * the run reaches _27 at 0x7f080a20.
     */
    public static final int ic_make_typing_machine_1 = 0x7f080a0d;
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
    public static final int ic_make_typing_machine_27 = 0x7f080a20;
  /**
   * From here blank lines separate the fields; they carry no meaning. mp3_ names follow mouse_
   * because "mo" beats "mp" at the second letter.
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

  /**
   * Within each multigroup pair, n_im precedes n_t5im ('i' before 't') and the n names precede the
   * y names. The click and piano groups hold four values each, for example click at 0x7f080d4c to
   * 0x7f080d4f.
   */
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
   * These green names follow the click_tips drag_must green layout. green0 is 0x7f080d57, green1
   * 0x7f080d59, green10 and green10_small 0x7f080d5a and 0x7f080d5b, and green1_small 0x7f080d5c.
   * Each colour block is 22 names long, so yellow0 = green0 + 22 = 0x7f080d6d.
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
   * Every must_icon colour block here lists 23 objects, each with a base and a _small name: 46
   * values. So blue_battery 0x7f080d83 + 0x2e gives dark_purple_battery 0x7f080db1. That offset
   * fails after dark_purple, because the dialogue names sort between "dark_purple" and "green"
   * ('a' < 'i' < 'r').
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
   * blue_a comes first, then a1, a1_small and so on to a4_small. blue_a_small comes last, at
   * 0x7f080de8, because digits sort before '_', so every a1 to a4 name precedes "a_small".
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

  public static final int must_icon_dialogue_blue_a_small=0x7f080de8;

  /**
   * The greeb names sort ahead of green because 'b' sorts before 'n' at the fifth letter. They
   * occupy 0x7f080de9 to 0x7f080ded, between the blue and green dialogue names.
   */
  public static final int must_icon_dialogue_greeb_c1_small=0x7f080de9;

  public static final int must_icon_dialogue_greeb_c2_small=0x7f080dea;

  public static final int must_icon_dialogue_greeb_c3_small=0x7f080deb;

  public static final int must_icon_dialogue_greeb_c4_small=0x7f080dec;

  public static final int must_icon_dialogue_greeb_c_small=0x7f080ded;

  public static final int must_icon_dialogue_green_c=0x7f080dee;

  public static final int must_icon_dialogue_green_c1=0x7f080def;

  public static final int must_icon_dialogue_green_c1_small=0x7f080df0;

  public static final int must_icon_dialogue_green_c2=0x7f080df1;

  public static final int must_icon_dialogue_green_c3=0x7f080df2;

  public static final int must_icon_dialogue_green_c4=0x7f080df3;

  /**
   * orange_b repeats the blue_a layout: b at 0x7f080df4, then b1 to b4 each with its small form,
   * and b_small at 0x7f080dfd. That is ten names, like the blue run from 0x7f080ddf to 0x7f080de8.
   */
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
   * The green object block runs 0x7f080e08 to 0x7f080e35, 46 names. lilac_battery at 0x7f080e36 is
   * green_battery + 0x2e, and orange_battery at 0x7f080e64 is lilac_battery + 0x2e, since nothing
   * sorts between these colour blocks.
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
   * red_battery at 0x7f080e92 is orange_battery + 0x2e. The red block is longer, though, because
   * the order names sort between "mechanical" and "popcorn" ('o' lies between 'm' and 'p'), which
   * pushes red_popcorn to 0x7f080ef0.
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
   * order1 is 0x7f080eb4 and order1_small is 0x7f080ec9, 0x15 apart like the click_tips numbers.
   * order2 and order2_small (0x7f080eca, 0x7f080edf) repeat that gap. order3 and order3_small are
   * only three apart, with order30 between them.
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
   * must_icon_stay sorts after every red_ name and before the yellow_ names, since 's' falls
   * between 'r' and 'y'. That places yellow_battery at 0x7f080efd, one above stay.
   */
  public static final int must_icon_stay=0x7f080efc;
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
  /**
   * purple (0x7f080f33) is followed by purple_deep and purple_deep_small, and purple_small comes
   * only at 0x7f080f36: "deep" beats "small" at its first letter, so the plain small form ends up
   * three above its base.
   */
  public static final int must_point_doubt_blue=0x7f080f2b;
  public static final int must_point_doubt_blue_small=0x7f080f2c;
  public static final int must_point_doubt_green=0x7f080f2d;
  public static final int must_point_doubt_green_small=0x7f080f2e;
  public static final int must_point_doubt_grey=0x7f080f2f;
  public static final int must_point_doubt_grey_small=0x7f080f30;
  public static final int must_point_doubt_orange=0x7f080f31;
  public static final int must_point_doubt_orange_small=0x7f080f32;
  public static final int must_point_doubt_purple=0x7f080f33;
  public static final int must_point_doubt_purple_deep=0x7f080f34;
  public static final int must_point_doubt_purple_deep_small=0x7f080f35;
  public static final int must_point_doubt_purple_small=0x7f080f36;
  public static final int must_point_doubt_red=0x7f080f37;
  public static final int must_point_doubt_red_small=0x7f080f38;
  public static final int must_point_doubt_yellow=0x7f080f39;
  public static final int must_point_doubt_yellow_small=0x7f080f3a;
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
  /**
   * ok_03 precedes ok_03_h_im and ok_03_v_im by the prefix rule, and all three precede
   * ok_turn_off_keyboard_im because '0' sorts before 't'.
   */
  public static final int ok_03=0x7f080f63;
  public static final int ok_03_h_im=0x7f080f64;
  public static final int ok_03_v_im=0x7f080f65;
  public static final int ok_turn_off_keyboard_im=0x7f080f66;
  public static final int on_site_scoring_close_im=0x7f080f67;
  public static final int on_site_scoring_n_im=0x7f080f68;
  public static final int on_site_scoring_y_im=0x7f080f69;
  /**
   * The orange icons repeat the cyan and green shape: icon N = 0x7f080f6a + N for single digits,
   * and vertical_icon N = icon N + 10, ending at 0x7f080f7d.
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
  /**
   * pay_b_angle_im1 to im4 (0x7f080f8b to 0x7f080f8e) precede pay_b_im1 to im4 (0x7f080f8f to
   * 0x7f080f92) because "angle" starts with 'a', which sorts before 'i'.
   */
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
  /**
   * The four pen names order def, def_draw, pre, pre_draw. The pencil block follows because, after
   * "pen", '_' (0x5f) sorts before 'c' (0x63).
   */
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
   * With thirty items, item2 is item1 + 11 (0x7f080fae to 0x7f080fb9) and item3 is item2 + 11
   * (0x7f080fc4). item4 is only item3 + 2 (0x7f080fc6), because item30 is the one name between
   * them. item4 to item9 then run one apart to 0x7f080fcb.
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
  public static final int piano_machine_him1=0x7f080fce;
  public static final int piano_machine_him30=0x7f080fcf;
  public static final int piano_machine_him3210=0x7f080fd0;
  public static final int piano_machine_vim1=0x7f080fd1;
  public static final int piano_machine_vim30=0x7f080fd2;
  public static final int piano_machine_vim3210=0x7f080fd3;
  public static final int piano_reset_n_him=0x7f080fd4;
  public static final int piano_reset_n_vim=0x7f080fd5;
  public static final int piano_reset_y_him=0x7f080fd6;
  public static final int piano_reset_y_vim=0x7f080fd7;
  public static final int piano_serial_number_n_im=0x7f080fd8;
  public static final int piano_serial_number_y_im=0x7f080fd9;
  public static final int piano_submit_change_n_im=0x7f080fda;
  public static final int piano_submit_change_y_im=0x7f080fdb;
  /**
   * piano_submit_icon_mark_im (0x7f080fdc) comes first, then im1 (0x7f080fdd), then im10 to im15
   * (0x7f080fde to 0x7f080fe3), and only then im2 (0x7f080fe4). Here im2 is im1 + 7.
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
  /**
   * picture_icon_def precedes picture_icon_def_qq, and later picture_icon_sel precedes sel_qq, by
   * the prefix rule. A shorter name always sorts first when the longer one begins with it.
   */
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
  /**
   * diagram29 at 0x7f0811b1 is followed by diagram3 at 0x7f0811b2, since "29" sorts before "3".
   * diagram30 to diagram39 then fill 0x7f0811b3 to 0x7f0811bc, placing diagram4 eleven above
   * diagram3, at 0x7f0811bd.
   */
  public static final int selector_drag_change_diagram29=0x7f0811b1;
  public static final int selector_drag_change_diagram3=0x7f0811b2;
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
  /**
   * diagram9 (0x7f0811f4) precedes diagram90 to diagram99 (0x7f0811f5 to 0x7f0811fe).
   * selector_drag_cylce_enable then follows, because 'h' in "change" sorts before 'y'.
   */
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
  public static final int selector_drag_change_diagram99=0x7f0811fe;
  public static final int selector_drag_cylce_enable=0x7f0811ff;
  public static final int selector_drag_draw_area=0x7f081200;
  public static final int selector_drag_draw_layout=0x7f081201;
  public static final int selector_drag_forward=0x7f081202;
  public static final int selector_drag_mask=0x7f081203;
  public static final int selector_drag_mp3_linkage_view=0x7f081204;
  /**
   * rotate_function precedes function_n_im and function_y_im by the prefix rule. The rotate_score
   * names repeat that three-name order at 0x7f081208 to 0x7f08120a.
   */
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
   * Position in this run follows a fixed rule for suffixes 1 to 99. A single digit d sits 11(d -
   * 1) above recording1, and a two-digit suffix de sits 11(d - 1) + 1 + e above it. For 45 that is
   * 33 + 1 + 5 = 39 = 0x27, and 0x7f081211 + 0x27 = 0x7f081238, the value of recording45. For 99
   * the offset is 98, giving 0x7f081273.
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
   * submit_status follows sound_recording99 because "su" beats "so" only in reverse: 'o' sorts
   * before 'u'. submit_status_v follows submit_status by the prefix rule.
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
  /**
   * The right_ names order and_error, click_drag, listen, because 'a' < 'c' < 'l'. Within each
   * group, h precedes v.
   */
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
  /**
   * set_gravity orders n_im, response, y_im, the same n, r, y order used by the other three-state
   * names.
   */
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
  /**
   * The site_rating names order n_him, n_im, n_vim, y_him, y_im, y_vim: n before y, then 'h' < 'i'
   * < 'v' within each half.
   */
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
   * im1 is 0x7f0812fc, im10 to im19 follow, and im2 comes at 0x7f081307. im3 is im2 + 9
   * (0x7f081310), because only the eight names im20 to im27 sort between them. im4 to im9 then run
   * one apart to 0x7f081316.
   */
  public static final int sound_recording_im1=0x7f0812fc;
  public static final int sound_recording_im10=0x7f0812fd;
  public static final int sound_recording_im11=0x7f0812fe;
  public static final int sound_recording_im12=0x7f0812ff;
  public static final int sound_recording_im13=0x7f081300;
  public static final int sound_recording_im14=0x7f081301;
  public static final int sound_recording_im15=0x7f081302;
  public static final int sound_recording_im16=0x7f081303;
  public static final int sound_recording_im17=0x7f081304;
  public static final int sound_recording_im18=0x7f081305;
  public static final int sound_recording_im19=0x7f081306;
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
  public static final int spinner=0x7f081317;
  public static final int sports_float=0x7f081318;
  public static final int sports_float_close=0x7f081319;
  public static final int square_box_white_c9=0x7f08131a;
  public static final int square_box_white_red=0x7f08131b;
  /**
   * The squared_eraser names use the same four-name order as pen: def, def_draw, pre, pre_draw,
   * from 0x7f08131c to 0x7f08131f.
   */
  public static final int squared_eraser_def=0x7f08131c;
  public static final int squared_eraser_def_draw=0x7f08131d;
  public static final int squared_eraser_pre=0x7f08131e;
  public static final int squared_eraser_pre_draw=0x7f08131f;
  /**
   * The star_price names come before stars_multiple because, after "star", '_' (0x5f) sorts before
   * 's'.
   */
  public static final int star_price_cyan=0x7f081320;
  public static final int star_price_green=0x7f081321;
  public static final int star_price_orange=0x7f081322;
  /**
   * stars_multiple_blue_t5_1 (0x7f081323) is followed by t5_10 to t5_17 (0x7f081324 to
   * 0x7f08132b). t5_17, the last field in the class, holds the highest value here.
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
