package com.telritra.android.teacher;

/**
 * Each constant is an int view identifier in Android's 0xPPTTEEEE resource format. 0x7f is the
 * app's own package, the next byte is the resource type shared by every entry here, and the low 16
 * bits are the entry index. Values are assigned from the app's resource declarations, so change
 * the resource rather than editing a number here; a hand edit no longer matches what the layouts
 * and the lookup tables hold.
 */
public final class R$id {
    /**
     * Numbering continues from earlier entries, starting here at entry 0x02c6. Code should compare
     * these ints only for equality, never by range or offset, since the order follows the names
     * rather than any grouping by screen.
     */
    public static final int btn_edit_replaced_image_for_inlay_image_click = 0x7f0902c6;
    public static final int btn_edit_replaced_image_for_inlay_image_draw = 0x7f0902c7;
    public static final int btn_edit_replaced_image_for_inlay_image_upload = 0x7f0902c8;
    public static final int btn_edit_replaced_image_for_mp3_icon = 0x7f0902c9;
    public static final int btn_edit_replaced_image_for_mp3_linkage_map = 0x7f0902ca;
    public static final int btn_edit_replaced_image_for_piano_graph_feedback = 0x7f0902cb;
    public static final int btn_edit_replaced_image_for_piano_icon = 0x7f0902cc;
    public static final int btn_edit_replaced_image_for_piano_submit_icon = 0x7f0902cd;
    public static final int btn_edit_replaced_image_for_right_icon = 0x7f0902ce;
    public static final int btn_edit_replaced_image_for_tips_icon = 0x7f0902cf;
    public static final int btn_edit_replaced_image_for_tips_icon_asr = 0x7f0902d0;
    public static final int btn_edit_replaced_image_for_tips_icon_click = 0x7f0902d1;
    public static final int btn_edit_replaced_image_for_tips_icon_draw = 0x7f0902d2;
    public static final int btn_edit_replaced_image_for_tips_icon_upload = 0x7f0902d3;
    public static final int btn_edit_replaced_image_for_typing_icon = 0x7f0902d4;
    public static final int btn_edit_replaced_image_for_web_icon = 0x7f0902d5;
    public static final int btn_edit_replaced_image_for_write_icon = 0x7f0902d6;
    public static final int btn_edit_replaced_image_gif_for_bouts_points = 0x7f0902d7;
    public static final int btn_edit_replaced_image_gif_for_drag_icon = 0x7f0902d8;
    /**
     * The order is plain string order on the full name. btn_edit_replaced_image_gif_for_drag_icon
     * (0x7f0902d8) sorts before btn_edit_replaced_image_id (0x7f0902d9) because "g" comes before
     * "i". So the bare _id name lands inside its group, not ahead of it.
     */
    public static final int btn_edit_replaced_image_id = 0x7f0902d9;
    public static final int btn_edit_replaced_image_video_for_drag_icon = 0x7f0902da;
    public static final int btn_edit_replaced_turn_to_mp3 = 0x7f0902db;
    public static final int btn_edit_replaced_url_for_embedded = 0x7f0902dc;
    public static final int btn_edit_replaced_url_for_inlay_image = 0x7f0902dd;
    public static final int btn_edit_replaced_url_for_mp3 = 0x7f0902de;
    public static final int btn_edit_replaced_url_for_screenshot = 0x7f0902df;
    public static final int btn_edit_replaced_url_for_web = 0x7f0902e0;
    public static final int btn_edit_replaced_video_for_asr_content = 0x7f0902e1;
    public static final int btn_edit_replaced_video_for_check_icon = 0x7f0902e2;
    public static final int btn_edit_replaced_video_for_content = 0x7f0902e3;
    public static final int btn_edit_replaced_video_for_embedded = 0x7f0902e4;
    public static final int btn_edit_replaced_video_for_embedded_b = 0x7f0902e5;
    public static final int btn_edit_replaced_video_for_error_icon = 0x7f0902e6;
    public static final int btn_edit_replaced_video_for_image_response = 0x7f0902e7;
    public static final int btn_edit_replaced_video_for_image_response_asr = 0x7f0902e8;
    public static final int btn_edit_replaced_video_for_image_response_click = 0x7f0902e9;
    public static final int btn_edit_replaced_video_for_image_response_draw = 0x7f0902ea;
    public static final int btn_edit_replaced_video_for_image_response_error = 0x7f0902eb;
    public static final int btn_edit_replaced_video_for_inlay_image = 0x7f0902ec;
    public static final int btn_edit_replaced_video_for_inlay_image_asr = 0x7f0902ed;
    public static final int btn_edit_replaced_video_for_inlay_image_click = 0x7f0902ee;
    public static final int btn_edit_replaced_video_for_inlay_image_draw = 0x7f0902ef;
    public static final int btn_edit_replaced_video_for_inlay_image_upload = 0x7f0902f0;
    public static final int btn_edit_replaced_video_for_mp3_linkage_map = 0x7f0902f1;
    public static final int btn_edit_replaced_video_for_piano_graph_feedback = 0x7f0902f2;
    public static final int btn_edit_replaced_video_for_right_icon = 0x7f0902f3;
    public static final int btn_edit_replaced_video_for_tips_icon = 0x7f0902f4;
    public static final int btn_edit_replaced_video_for_tips_icon_asr = 0x7f0902f5;
    public static final int btn_edit_replaced_video_for_tips_icon_click = 0x7f0902f6;
    public static final int btn_edit_replaced_video_for_tips_icon_draw = 0x7f0902f7;
    public static final int btn_edit_replaced_video_for_tips_icon_upload = 0x7f0902f8;
    /**
     * Same rule for videos: every btn_edit_replaced_video_for_* name sorts before
     * btn_edit_replaced_video_id, giving it 0x7f0902f9, the last value of that prefix.
     */
    public static final int btn_edit_replaced_video_id = 0x7f0902f9;
    public static final int btn_edit_text_for_abstract_icon = 0x7f0902fa;
    public static final int btn_edit_text_for_abstract_icon_asr = 0x7f0902fb;
    public static final int btn_edit_text_for_abstract_icon_click = 0x7f0902fc;
    public static final int btn_edit_text_for_abstract_icon_draw = 0x7f0902fd;
    public static final int btn_edit_text_for_abstract_icon_upload = 0x7f0902fe;
    public static final int btn_edit_text_for_background = 0x7f0902ff;
    public static final int btn_edit_text_for_background_asr = 0x7f090300;
    public static final int btn_edit_text_for_background_draw = 0x7f090301;
    public static final int btn_edit_text_for_background_upload = 0x7f090302;
    public static final int btn_edit_text_for_check_icon = 0x7f090303;
    public static final int btn_edit_text_for_error_icon = 0x7f090304;
    public static final int btn_edit_text_for_icon_group = 0x7f090305;
    public static final int btn_edit_text_for_icon_group_asr = 0x7f090306;
    public static final int btn_edit_text_for_icon_group_click = 0x7f090307;
    public static final int btn_edit_text_for_icon_group_draw = 0x7f090308;
    public static final int btn_edit_text_for_icon_group_upload = 0x7f090309;
    public static final int btn_edit_text_for_image_response = 0x7f09030a;
    public static final int btn_edit_text_for_image_response_asr = 0x7f09030b;
    public static final int btn_edit_text_for_image_response_click = 0x7f09030c;
    public static final int btn_edit_text_for_image_response_draw = 0x7f09030d;
    public static final int btn_edit_text_for_image_response_error = 0x7f09030e;
    public static final int btn_edit_text_for_inlay_image = 0x7f09030f;
    public static final int btn_edit_text_for_inlay_image_asr = 0x7f090310;
    public static final int btn_edit_text_for_inlay_image_click = 0x7f090311;
    public static final int btn_edit_text_for_inlay_image_draw = 0x7f090312;
    public static final int btn_edit_text_for_inlay_image_upload = 0x7f090313;
    public static final int btn_edit_text_for_right_icon = 0x7f090314;
    public static final int btn_edit_text_for_shot_image = 0x7f090315;
    public static final int btn_edit_text_for_shot_image_asr = 0x7f090316;
    public static final int btn_edit_text_for_shot_image_click = 0x7f090317;
    public static final int btn_edit_text_for_shot_image_draw = 0x7f090318;
    public static final int btn_edit_text_for_shot_image_upload = 0x7f090319;
    public static final int btn_edit_text_for_tips_icon = 0x7f09031a;
    public static final int btn_edit_text_for_tips_icon_asr = 0x7f09031b;
    public static final int btn_edit_text_for_tips_icon_click = 0x7f09031c;
    public static final int btn_edit_text_for_tips_icon_draw = 0x7f09031d;
    public static final int btn_edit_text_for_tips_icon_upload = 0x7f09031e;
    public static final int btn_edit_voice_for_abstract_icon = 0x7f09031f;
    public static final int btn_edit_voice_for_abstract_icon_asr = 0x7f090320;
    public static final int btn_edit_voice_for_abstract_icon_click = 0x7f090321;
    public static final int btn_edit_voice_for_abstract_icon_draw = 0x7f090322;
    public static final int btn_edit_voice_for_abstract_icon_upload = 0x7f090323;
    public static final int btn_edit_voice_for_arouse_draw_area = 0x7f090324;
    public static final int btn_edit_voice_for_asr_icon = 0x7f090325;
    public static final int btn_edit_voice_for_attribute_icon1 = 0x7f090326;
    public static final int btn_edit_voice_for_attribute_icon_id = 0x7f090327;
    public static final int btn_edit_voice_for_background = 0x7f090328;
    public static final int btn_edit_voice_for_background_asr = 0x7f090329;
    public static final int btn_edit_voice_for_background_click = 0x7f09032a;
    public static final int btn_edit_voice_for_background_draw = 0x7f09032b;
    public static final int btn_edit_voice_for_background_upload = 0x7f09032c;
    public static final int btn_edit_voice_for_check_icon = 0x7f09032d;
    public static final int btn_edit_voice_for_child_scene = 0x7f09032e;
    public static final int btn_edit_voice_for_click_submit = 0x7f09032f;
    public static final int btn_edit_voice_for_drag_bouns_points = 0x7f090330;
    public static final int btn_edit_voice_for_drag_icon = 0x7f090331;
    public static final int btn_edit_voice_for_drag_manual_scoring = 0x7f090332;
    public static final int btn_edit_voice_for_drag_submit = 0x7f090333;
    public static final int btn_edit_voice_for_embedded = 0x7f090334;
    public static final int btn_edit_voice_for_error_icon = 0x7f090335;
    public static final int btn_edit_voice_for_icon_group = 0x7f090336;
    public static final int btn_edit_voice_for_icon_group_asr = 0x7f090337;
    public static final int btn_edit_voice_for_icon_group_click = 0x7f090338;
    public static final int btn_edit_voice_for_icon_group_draw = 0x7f090339;
    public static final int btn_edit_voice_for_icon_group_upload = 0x7f09033a;
    public static final int btn_edit_voice_for_image_response = 0x7f09033b;
    public static final int btn_edit_voice_for_image_response_asr = 0x7f09033c;
    public static final int btn_edit_voice_for_image_response_click = 0x7f09033d;
    public static final int btn_edit_voice_for_image_response_draw = 0x7f09033e;
    public static final int btn_edit_voice_for_image_response_error = 0x7f09033f;
    public static final int btn_edit_voice_for_inlay_image = 0x7f090340;
    public static final int btn_edit_voice_for_inlay_image_asr = 0x7f090341;
    public static final int btn_edit_voice_for_inlay_image_click = 0x7f090342;
    public static final int btn_edit_voice_for_inlay_image_draw = 0x7f090343;
    public static final int btn_edit_voice_for_inlay_image_upload = 0x7f090344;
    public static final int btn_edit_voice_for_mp3_icon = 0x7f090345;
    public static final int btn_edit_voice_for_piano = 0x7f090346;
    public static final int btn_edit_voice_for_piano_graph_feedback = 0x7f090347;
    public static final int btn_edit_voice_for_piano_submit = 0x7f090348;
    public static final int btn_edit_voice_for_right_icon = 0x7f090349;
    public static final int btn_edit_voice_for_shot_image = 0x7f09034a;
    public static final int btn_edit_voice_for_shot_image_asr = 0x7f09034b;
    public static final int btn_edit_voice_for_shot_image_click = 0x7f09034c;
    public static final int btn_edit_voice_for_shot_image_draw = 0x7f09034d;
    public static final int btn_edit_voice_for_shot_image_upload = 0x7f09034e;
    /**
     * The unsuffixed btn_edit_voice_for_thping_icon sorts before all numbered ones. It takes
     * 0x7f09034f, one below btn_edit_voice_for_thping_icon0 at 0x7f090350.
     */
    public static final int btn_edit_voice_for_thping_icon = 0x7f09034f;
    /**
     * The numeric suffixes do not give the offset from icon0, because names compare as text. icon1
     * is 0x7f090351, but icon10 to icon19 follow it at 0x7f090352 to 0x7f09035b, and icon2 only
     * comes at 0x7f09035c. Code that builds an id as icon0 + n is wrong for every n from 2 up; map
     * each suffix to its named field instead.
     */
    public static final int btn_edit_voice_for_thping_icon0 = 0x7f090350;
    public static final int btn_edit_voice_for_thping_icon1 = 0x7f090351;
    public static final int btn_edit_voice_for_thping_icon10 = 0x7f090352;
    public static final int btn_edit_voice_for_thping_icon11 = 0x7f090353;
    public static final int btn_edit_voice_for_thping_icon12 = 0x7f090354;
    public static final int btn_edit_voice_for_thping_icon13 = 0x7f090355;
    public static final int btn_edit_voice_for_thping_icon14 = 0x7f090356;
    public static final int btn_edit_voice_for_thping_icon15 = 0x7f090357;
    public static final int btn_edit_voice_for_thping_icon16 = 0x7f090358;
    public static final int btn_edit_voice_for_thping_icon17 = 0x7f090359;
    public static final int btn_edit_voice_for_thping_icon18 = 0x7f09035a;
    public static final int btn_edit_voice_for_thping_icon19 = 0x7f09035b;
    /**
     * icon2 is 0x7f09035c, ten entries past icon1 (0x7f090351), because icon10 to icon19 sort
     * between them.
     */
    public static final int btn_edit_voice_for_thping_icon2 = 0x7f09035c;
    public static final int btn_edit_voice_for_thping_icon20 = 0x7f09035d;
    public static final int btn_edit_voice_for_thping_icon21 = 0x7f09035e;
    public static final int btn_edit_voice_for_thping_icon22 = 0x7f09035f;
    public static final int btn_edit_voice_for_thping_icon23 = 0x7f090360;
    public static final int btn_edit_voice_for_thping_icon24 = 0x7f090361;
    public static final int btn_edit_voice_for_thping_icon25 = 0x7f090362;
    public static final int btn_edit_voice_for_thping_icon26 = 0x7f090363;
    public static final int btn_edit_voice_for_thping_icon27 = 0x7f090364;
    public static final int btn_edit_voice_for_thping_icon28 = 0x7f090365;
    public static final int btn_edit_voice_for_thping_icon29 = 0x7f090366;
    public static final int btn_edit_voice_for_thping_icon3 = 0x7f090367;
    public static final int btn_edit_voice_for_thping_icon30 = 0x7f090368;
    public static final int btn_edit_voice_for_thping_icon31 = 0x7f090369;
    public static final int btn_edit_voice_for_thping_icon32 = 0x7f09036a;
    public static final int btn_edit_voice_for_thping_icon33 = 0x7f09036b;
    public static final int btn_edit_voice_for_thping_icon34 = 0x7f09036c;
    public static final int btn_edit_voice_for_thping_icon35 = 0x7f09036d;
    public static final int btn_edit_voice_for_thping_icon36 = 0x7f09036e;
    public static final int btn_edit_voice_for_thping_icon37 = 0x7f09036f;
    public static final int btn_edit_voice_for_thping_icon38 = 0x7f090370;
    public static final int btn_edit_voice_for_thping_icon39 = 0x7f090371;
    /**
     * The same gap repeats for each leading digit. icon4 is 0x7f090372, placed after icon39 at
     * 0x7f090371 and before icon40 at 0x7f090373.
     */
    public static final int btn_edit_voice_for_thping_icon4 = 0x7f090372;
    public static final int btn_edit_voice_for_thping_icon40 = 0x7f090373;
    public static final int btn_edit_voice_for_thping_icon41 = 0x7f090374;
    public static final int btn_edit_voice_for_thping_icon42 = 0x7f090375;
    public static final int btn_edit_voice_for_thping_icon43 = 0x7f090376;
    public static final int btn_edit_voice_for_thping_icon44 = 0x7f090377;
    public static final int btn_edit_voice_for_thping_icon45 = 0x7f090378;
    public static final int btn_edit_voice_for_thping_icon46 = 0x7f090379;
    public static final int btn_edit_voice_for_thping_icon47 = 0x7f09037a;
    public static final int btn_edit_voice_for_thping_icon48 = 0x7f09037b;
    public static final int btn_edit_voice_for_thping_icon49 = 0x7f09037c;
    public static final int btn_edit_voice_for_thping_icon5 = 0x7f09037d;
    public static final int btn_edit_voice_for_thping_icon50 = 0x7f09037e;
    public static final int btn_edit_voice_for_thping_icon51 = 0x7f09037f;
    public static final int btn_edit_voice_for_thping_icon52 = 0x7f090380;
    public static final int btn_edit_voice_for_thping_icon53 = 0x7f090381;
    public static final int btn_edit_voice_for_thping_icon54 = 0x7f090382;
    public static final int btn_edit_voice_for_thping_icon55 = 0x7f090383;
    public static final int btn_edit_voice_for_thping_icon56 = 0x7f090384;
    public static final int btn_edit_voice_for_thping_icon57 = 0x7f090385;
    public static final int btn_edit_voice_for_thping_icon58 = 0x7f090386;
    public static final int btn_edit_voice_for_thping_icon59 = 0x7f090387;
    public static final int btn_edit_voice_for_thping_icon6 = 0x7f090388;
    public static final int btn_edit_voice_for_thping_icon60 = 0x7f090389;
    public static final int btn_edit_voice_for_thping_icon61 = 0x7f09038a;
    public static final int btn_edit_voice_for_thping_icon62 = 0x7f09038b;
    public static final int btn_edit_voice_for_thping_icon63 = 0x7f09038c;
    public static final int btn_edit_voice_for_thping_icon64 = 0x7f09038d;
    public static final int btn_edit_voice_for_thping_icon65 = 0x7f09038e;
    public static final int btn_edit_voice_for_thping_icon66 = 0x7f09038f;
    public static final int btn_edit_voice_for_thping_icon67 = 0x7f090390;
    public static final int btn_edit_voice_for_thping_icon68 = 0x7f090391;
    public static final int btn_edit_voice_for_thping_icon69 = 0x7f090392;
    public static final int btn_edit_voice_for_thping_icon7 = 0x7f090393;
    public static final int btn_edit_voice_for_thping_icon70 = 0x7f090394;
    public static final int btn_edit_voice_for_thping_icon71 = 0x7f090395;
    public static final int btn_edit_voice_for_thping_icon72 = 0x7f090396;
    public static final int btn_edit_voice_for_thping_icon73 = 0x7f090397;
    public static final int btn_edit_voice_for_thping_icon74 = 0x7f090398;
    public static final int btn_edit_voice_for_thping_icon75 = 0x7f090399;
    public static final int btn_edit_voice_for_thping_icon76 = 0x7f09039a;
    public static final int btn_edit_voice_for_thping_icon77 = 0x7f09039b;
    public static final int btn_edit_voice_for_thping_icon78 = 0x7f09039c;
    public static final int btn_edit_voice_for_thping_icon79 = 0x7f09039d;
    public static final int btn_edit_voice_for_thping_icon8 = 0x7f09039e;
    public static final int btn_edit_voice_for_thping_icon80 = 0x7f09039f;
    public static final int btn_edit_voice_for_thping_icon81 = 0x7f0903a0;
    public static final int btn_edit_voice_for_thping_icon82 = 0x7f0903a1;
    public static final int btn_edit_voice_for_thping_icon83 = 0x7f0903a2;
    public static final int btn_edit_voice_for_thping_icon84 = 0x7f0903a3;
    public static final int btn_edit_voice_for_thping_icon85 = 0x7f0903a4;
    public static final int btn_edit_voice_for_thping_icon86 = 0x7f0903a5;
    public static final int btn_edit_voice_for_thping_icon87 = 0x7f0903a6;
    public static final int btn_edit_voice_for_thping_icon88 = 0x7f0903a7;
    public static final int btn_edit_voice_for_thping_icon89 = 0x7f0903a8;
    /**
     * The single-digit icon9 sorts after icon89 (0x7f0903a8) and before icon90 (0x7f0903aa), so it
     * gets 0x7f0903a9.
     */
    public static final int btn_edit_voice_for_thping_icon9 = 0x7f0903a9;
    public static final int btn_edit_voice_for_thping_icon90 = 0x7f0903aa;
    public static final int btn_edit_voice_for_thping_icon91 = 0x7f0903ab;
    public static final int btn_edit_voice_for_thping_icon92 = 0x7f0903ac;
    public static final int btn_edit_voice_for_thping_icon93 = 0x7f0903ad;
    public static final int btn_edit_voice_for_thping_icon94 = 0x7f0903ae;
    public static final int btn_edit_voice_for_thping_icon95 = 0x7f0903af;
    public static final int btn_edit_voice_for_thping_icon96 = 0x7f0903b0;
    public static final int btn_edit_voice_for_thping_icon97 = 0x7f0903b1;
    public static final int btn_edit_voice_for_thping_icon98 = 0x7f0903b2;
    /**
     * icon99 (0x7f0903b3) is the last numbered name in the set. There are 101 thping names in all,
     * bare plus 0 to 99, covering 0x7f09034f to 0x7f0903b3 inclusive (0x65 = 101 entries).
     */
    public static final int btn_edit_voice_for_thping_icon99 = 0x7f0903b3;
    public static final int btn_edit_voice_for_tips_icon = 0x7f0903b4;
    public static final int btn_edit_voice_for_tips_icon_asr = 0x7f0903b5;
    public static final int btn_edit_voice_for_tips_icon_click = 0x7f0903b6;
    public static final int btn_edit_voice_for_tips_icon_draw = 0x7f0903b7;
    public static final int btn_edit_voice_for_tips_icon_upload = 0x7f0903b8;
    public static final int btn_edit_voice_for_video = 0x7f0903b9;
    public static final int btn_edit_voice_for_video_asr = 0x7f0903ba;
    public static final int btn_edit_voice_for_video_click = 0x7f0903bb;
    public static final int btn_edit_voice_for_video_draw = 0x7f0903bc;
    public static final int btn_edit_voice_for_video_upload = 0x7f0903bd;
    public static final int btn_edit_voice_for_web_icon = 0x7f0903be;
    /**
     * btn_edit_voice_id sorts after all btn_edit_voice_for_* names, because "i" comes after "f".
     * That puts it at 0x7f0903bf, the last value of this prefix.
     */
    public static final int btn_edit_voice_id = 0x7f0903bf;
    /**
     * The btn_embedded_* names follow straight on at 0x7f0903c0, so one more btn_edit_voice_* name
     * would move every value from here down by one.
     */
    public static final int btn_embedded_duration_of_occurrence = 0x7f0903c0;
    public static final int btn_embedded_duration_of_occurrence_mp3_linkage_map = 0x7f0903c1;
    public static final int btn_embedded_pop_frequency_id = 0x7f0903c2;
    public static final int btn_embedded_position_id = 0x7f0903c3;
    public static final int btn_embedded_screenshot_b_id = 0x7f0903c4;
    public static final int btn_embedded_screenshot_background = 0x7f0903c5;
    public static final int btn_error_add = 0x7f0903c6;
    public static final int btn_error_dec = 0x7f0903c7;
    public static final int btn_exit = 0x7f0903c8;
    public static final int btn_face = 0x7f0903c9;
    public static final int btn_final_pit_position_for_background_drag = 0x7f0903ca;
    /**
     * Names are kept exactly as declared in the resources, and lookups must spell them the same
     * way. This one and btn_fly_asr_error_voice_id are separate ids, 0x7f0903cb and 0x7f0903cc.
     */
    public static final int btn_fly_asr_eroor_picture_id = 0x7f0903cb;
    public static final int btn_fly_asr_error_voice_id = 0x7f0903cc;
    public static final int btn_fly_asr_yes_picture_id = 0x7f0903cd;
    public static final int btn_fly_asr_yes_voice_id = 0x7f0903ce;
    /**
     * A trailing digit makes a separate name that sorts right after its base.
     * btn_fly_asr_yes_voice_id is 0x7f0903ce and this one is 0x7f0903cf; they are two different
     * views.
     */
    public static final int btn_fly_asr_yes_voice_id1 = 0x7f0903cf;
    public static final int btn_font_color_id = 0x7f0903d0;
    public static final int btn_font_data_icon = 0x7f0903d1;
    public static final int btn_font_size_id = 0x7f0903d2;
    public static final int btn_frame_or_no_for_embedded_icon = 0x7f0903d3;
    public static final int btn_frame_or_no_for_inlay_image = 0x7f0903d4;
    public static final int btn_frame_or_no_for_inlay_image_asr = 0x7f0903d5;
    public static final int btn_frame_or_no_for_inlay_image_click = 0x7f0903d6;
    public static final int btn_frame_or_no_for_inlay_image_draw = 0x7f0903d7;
    public static final int btn_frame_or_no_for_inlay_image_upload = 0x7f0903d8;
    public static final int btn_frame_or_no_for_tips_icon = 0x7f0903d9;
    public static final int btn_frame_or_no_for_tips_icon_asr = 0x7f0903da;
    public static final int btn_frame_or_no_for_tips_icon_click = 0x7f0903db;
    public static final int btn_frame_or_no_for_tips_icon_draw = 0x7f0903dc;
    public static final int btn_frame_or_no_for_tips_icon_upload = 0x7f0903dd;
    public static final int btn_frame_or_no_for_typing_icon = 0x7f0903de;
    public static final int btn_frame_or_no_for_typing_image = 0x7f0903df;
    public static final int btn_frame_or_no_for_write_image = 0x7f0903e0;
    public static final int btn_frozen_state_id = 0x7f0903e1;
    public static final int btn_gif_screenshot_background = 0x7f0903e2;
    public static final int btn_go_next = 0x7f0903e3;
    public static final int btn_golden_flash = 0x7f0903e4;
    public static final int btn_graph_feedback_roulette_screenshot_id = 0x7f0903e5;
    public static final int btn_graphic_feed_gopher_no_id = 0x7f0903e6;
    public static final int btn_graphic_feed_gopher_yes_id = 0x7f0903e7;
    public static final int btn_grid_view_for_background = 0x7f0903e8;
    public static final int btn_group_vi_answer_id = 0x7f0903e9;
    public static final int btn_hamster_music_background_id = 0x7f0903ea;
    public static final int btn_hamster_object_animation_id = 0x7f0903eb;
    public static final int btn_has_narrate = 0x7f0903ec;
    public static final int btn_hide_grade_icon_for_background_upload = 0x7f0903ed;
    /**
     * Ids with one base name and an _asr, _click, _draw or _upload suffix are separate entries,
     * one per view. Passing the base id where a suffixed one is meant finds a different view, or
     * null if the current layout does not contain it.
     */
    public static final int btn_icon_mask_for_shot_image = 0x7f0903ee;
    public static final int btn_icon_mask_for_shot_image_asr = 0x7f0903ef;
}
