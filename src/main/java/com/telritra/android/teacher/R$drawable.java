package com.telritra.android.teacher;

/**
 * Drawable resource ids for this package. Entries are ordered by resource name, and each takes the
 * next id, so adding or removing one drawable renumbers every entry after it. Refer to these ids
 * by field name and never store the numbers anywhere that must survive a rebuild. The fields are
 * static final int constants, so the Java compiler copies their values into each class that reads
 * them. Code compiled against one set of ids and run with another will point at the wrong images.
 */
public final class R$drawable {
	/**
	 * Each id follows the Android resource layout: 0x7f is the application package, 0x08 is the
	 * drawable type, and the low 16 bits are the entry index. Here the index is 0x045e, which is
	 * 1118.
	 */
	public static final int circular_box_yellow_10=0x7f08045e;
	public static final int clean_def=0x7f08045f;
	public static final int clean_pre=0x7f080460;
	public static final int clear_map_feed_n_im=0x7f080461;
	public static final int clear_map_feed_y_im=0x7f080462;
	public static final int click_artificial_him=0x7f080463;
	public static final int click_artificial_vim=0x7f080464;
	public static final int click_graph_feedback_item1=0x7f080465;
	/**
	 * Names sort as text, not as numbers, so item10 follows item1 and item2 comes only after
	 * item19. An id cannot be computed as item1 plus an offset. For example, item1 + 1 =
	 * 0x7f080466 is item10, while item2 is 0x7f080470.
	 */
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
	public static final int click_machine_him1=0x7f08047b;
	/**
	 * The same text ordering places him30 before him3210, because '0' sorts before '2'.
	 */
	public static final int click_machine_him30=0x7f08047c;
	public static final int click_machine_him3210=0x7f08047d;
	public static final int click_machine_vim1=0x7f08047e;
	public static final int click_machine_vim30=0x7f08047f;
	public static final int click_machine_vim3210=0x7f080480;
	public static final int click_reset_n_him=0x7f080481;
	public static final int click_reset_n_vim=0x7f080482;
	public static final int click_reset_y_him=0x7f080483;
	public static final int click_reset_y_vim=0x7f080484;
	public static final int click_submit_answer_n_im=0x7f080485;
	public static final int click_submit_answer_y_im=0x7f080486;
	public static final int click_submit_icon_mark_im=0x7f080487;
	public static final int click_submit_icon_mark_im1=0x7f080488;
	/**
	 * mark_im10 sits between mark_im1 and mark_im2. Code that walks this series by index has to
	 * map each number to its own field.
	 */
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
	 * A "_small" variant is not always the next id after its full-size version. The underscore
	 * sorts after every digit, so green1 is followed by green10 and green10_small before
	 * green1_small. That gives green1 = 0x7f0804a7 but green1_small = 0x7f0804aa, not 0x7f0804a8.
	 * Use the named field for each variant.
	 */
	public static final int click_tips_drag_must_green0=0x7f0804a5;
	public static final int click_tips_drag_must_green0_small=0x7f0804a6;
	/**
	 * green1 and green1_small are three ids apart because the green10 pair comes between them.
	 */
	public static final int click_tips_drag_must_green1=0x7f0804a7;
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
	public static final int click_tips_drag_must_red0=0x7f0804bb;
	public static final int click_tips_drag_must_red0_small=0x7f0804bc;
	/**
	 * The red series follows the same order as the green one. red1_small is 0x7f0804c0, three past
	 * red1 at 0x7f0804bd.
	 */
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
	public static final int click_tips_drag_must_yellow0=0x7f0804d1;
	public static final int click_tips_drag_must_yellow0_small=0x7f0804d2;
	/**
	 * The yellow series has the same gap: yellow1_small is 0x7f0804d6, three past yellow1 at
	 * 0x7f0804d3.
	 */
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
	 * In the letter series no name is a prefix of another, so each small variant directly follows
	 * its full-size one. For example, a = 0x7f0804f9 and a_small = 0x7f0804fa. This holds only for
	 * this run and breaks as soon as a name such as letter_aa is added.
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
	public static final int click_tips_must_click_blue=0x7f08052d;
	public static final int click_tips_must_click_blue_small=0x7f08052e;
	public static final int click_tips_must_click_dark_purple=0x7f08052f;
	public static final int click_tips_must_click_dark_purple_small=0x7f080530;
	public static final int click_tips_must_click_green=0x7f080531;
	public static final int click_tips_must_click_green_small=0x7f080532;
	/**
	 * Must-click letters keep the same adjacency: a = 0x7f080533 and a_small = 0x7f080534. The
	 * same prefix rule applies.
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
	 * Numbers 0 to 30 sort as text, so the full-size and small ids for 1, 2 and 3 are far apart.
	 */
	public static final int click_tips_must_click_number_0=0x7f080569;
	public static final int click_tips_must_click_number_0_small=0x7f08056a;
	/**
	 * number_1 is 0x7f08056b, but number_1_small is 0x7f080580, after every number from 10 to 19
	 * and its small variant.
	 */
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
	 * This is the small variant of number_1. It sits here, not next to number_1, because "1_"
	 * sorts after "19_small".
	 */
	public static final int click_tips_must_click_number_1_small=0x7f080580;
	/**
	 * number_2 is 0x7f080581, and its small variant is 0x7f080596, after the 20 to 29 entries.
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
	 * number_3 is followed by number_30 and its small variant before number_3_small at 0x7f08059a.
	 */
	public static final int click_tips_must_click_number_3=0x7f080597;
	public static final int click_tips_must_click_number_30=0x7f080598;
	public static final int click_tips_must_click_number_30_small=0x7f080599;
	public static final int click_tips_must_click_number_3_small=0x7f08059a;
	/**
	 * From 4 to 9 no longer name shares the prefix, so each small variant again directly follows
	 * its full-size id.
	 */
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
	public static final int click_tips_must_click_orange=0x7f0805a7;
	public static final int click_tips_must_click_orange_small=0x7f0805a8;
	public static final int click_tips_must_click_red=0x7f0805a9;
	public static final int click_tips_must_click_red_small=0x7f0805aa;
	public static final int click_tips_must_click_yellow=0x7f0805ab;
	public static final int click_tips_must_click_yellow_small=0x7f0805ac;
	public static final int click_tips_nothing=0x7f0805ad;
	public static final int click_tips_nothing_small=0x7f0805ae;
	/**
	 * The plain number series repeats the must-click layout. number_1 is 0x7f0805b1, but
	 * number_1_small is 0x7f0805c6.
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
	/**
	 * This is the small variant of number_1, placed after the 10 to 19 entries by text ordering.
	 */
	public static final int click_tips_number_1_small=0x7f0805c6;
	public static final int click_tips_number_2=0x7f0805c7;
	public static final int click_tips_number_20=0x7f0805c8;
	public static final int click_tips_number_20_small=0x7f0805c9;
	public static final int click_tips_number_21=0x7f0805ca;
	public static final int click_tips_number_21_small=0x7f0805cb;
	public static final int click_tips_number_22=0x7f0805cc;
}
