/*
 * Holds view id names as int constants in the Android resource id format, with no methods, no
 * mutable state and no call order to respect; code elsewhere only reads the numbers. Every value
 * shares the same upper sixteen bits, 0x7f09, and values differ only in the low sixteen bits.
 * Fields appear in ascending character-by-character order of their names, and the low part rises
 * with that order, so a larger value belongs to a name that sorts later. Some fields are written
 * in hex and others in decimal, which produces identical int values.
 */
package com.telritra.android.teacher;

/**
 * The class is final, and the private constructor at the end means it cannot be instantiated, so
 * the constants are reached only as static members. Each field is static, final and initialised
 * with a literal, which makes it a compile-time constant. javac copies the number itself into any
 * class that reads it, and those reads never touch this class at run time. The values can also
 * serve as switch case labels. A changed value here reaches other classes only when they are
 * recompiled.
 */
public final class R$id {
    /**
     * Under the standard resource id layout, 0x7f0902c6 splits into package byte 0x7f, type byte
     * 0x09 and a sixteen-bit entry index of 0x02c6, which is 710. Every later field keeps the
     * 0x7f09 prefix and only the entry index moves, so the field below is 0x7f0902c7, index 711.
     * The top byte 0x7f is under 0x80, so the sign bit stays clear and every value in the class is
     * a positive int.
     */
    public static final int btn_edit_replaced_image_for_inlay_image_click = 0x7f0902c6;
    public static final int btn_edit_replaced_image_for_inlay_image_draw = 0x7f0902c7;
    public static final int btn_edit_replaced_image_for_inlay_image_upload = 0x7f0902c8;
    /**
     * btn_edit_replaced_image_for_mp3_icon gets 0x7f0902c9, right after the inlay_image entries.
     * The names first differ at the letter after for_, and 'm' sorts after 'i'. The same rule
     * places the piano, right, tips, typing, web and write names below it, in that order.
     */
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
    /**
     * The gif_for names follow every image_for name because, after btn_edit_replaced_image_, the
     * next letters are 'f' and 'g'. That is why bouts_points takes 0x7f0902d7, one above
     * write_icon's 0x7f0902d6.
     */
    public static final int btn_edit_replaced_image_gif_for_bouts_points = 0x7f0902d7;
    public static final int btn_edit_replaced_image_gif_for_drag_icon = 0x7f0902d8;
    /**
     * btn_edit_replaced_image_id lands between the gif_for names and the video_for names at
     * 0x7f0902d9, since 'i' sorts between 'g' and 'v'. Names that share a long prefix stay grouped
     * only as far as their letters agree.
     */
    public static final int btn_edit_replaced_image_id = 0x7f0902d9;
    public static final int btn_edit_replaced_image_video_for_drag_icon = 0x7f0902da;
    /**
     * The branch after btn_edit_replaced_ sets the order: image, then turn, url and video. So
     * btn_edit_replaced_turn_to_mp3, at 0x7f0902db, separates the image block from the url block,
     * and the five url_for names run from 0x7f0902dc to 0x7f0902e0.
     */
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
    /**
     * A name that is a whole prefix of another sorts first. That is why
     * btn_edit_replaced_video_for_embedded at 0x7f0902e4 comes before
     * btn_edit_replaced_video_for_embedded_b at 0x7f0902e5. The same prefix rule puts a bare name
     * ahead of its suffixed variants across the class.
     */
    public static final int btn_edit_replaced_video_for_embedded_b = 0x7f0902e5;
    public static final int btn_edit_replaced_video_for_error_icon = 0x7f0902e6;
    /**
     * The suffixes after image_response appear as _asr, _click, _draw and _error, which is plain
     * letter order a, c, d, e. In the inlay_image group just below, _upload takes the last slot
     * instead of _error. The same ordering rule still yields 0x7f0902e7 through 0x7f0902eb here.
     */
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
     * btn_edit_replaced_video_id follows all btn_edit_replaced_video_for names because 'i' sorts
     * after 'f'. With it, the btn_edit_replaced_ block ends at 0x7f0902f9, index 761.
     */
    public static final int btn_edit_replaced_video_id = 0x7f0902f9;
    /**
     * The text_ names start once the btn_edit_replaced_ names run out, since 't' follows 'r'. The
     * abstract_icon family opens at 0x7f0902fa, and its five members fill 0x7f0902fa to
     * 0x7f0902fe.
     */
    public static final int btn_edit_text_for_abstract_icon = 0x7f0902fa;
    public static final int btn_edit_text_for_abstract_icon_asr = 0x7f0902fb;
    public static final int btn_edit_text_for_abstract_icon_click = 0x7f0902fc;
    public static final int btn_edit_text_for_abstract_icon_draw = 0x7f0902fd;
    public static final int btn_edit_text_for_abstract_icon_upload = 0x7f0902fe;
    public static final int btn_edit_text_for_background = 0x7f0902ff;
    /**
     * Index 767 is 0x02ff, so adding one carries into the next hex digit and gives 0x7f090300 on
     * this line. The values are ordinary integers rather than digit strings, so nothing special
     * happens at such boundaries.
     */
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
    /**
     * The btn_edit_voice_ names follow the btn_edit_text_ names because 'v' sorts after 't'. They
     * start at 0x7f09031f, which is index 799.
     */
    public static final int btn_edit_voice_for_abstract_icon = 0x7f09031f;
    public static final int btn_edit_voice_for_abstract_icon_asr = 0x7f090320;
    public static final int btn_edit_voice_for_abstract_icon_click = 0x7f090321;
    public static final int btn_edit_voice_for_abstract_icon_draw = 0x7f090322;
    public static final int btn_edit_voice_for_abstract_icon_upload = 0x7f090323;
    public static final int btn_edit_voice_for_arouse_draw_area = 0x7f090324;
    public static final int btn_edit_voice_for_asr_icon = 0x7f090325;
    /**
     * Character codes decide the order: '1' is 0x31 and '_' is 0x5f. So
     * btn_edit_voice_for_attribute_icon1 at 0x7f090326 comes before
     * btn_edit_voice_for_attribute_icon_id at 0x7f090327.
     */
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
     * The bare name btn_edit_voice_for_thping_icon takes 0x7f09034f because it is a prefix of
     * every numbered variant below it. The numbered names then run in text order, not numeric
     * order, from thping_icon0 at 0x7f090350 to thping_icon99 at 0x7f0903b3.
     */
    public static final int btn_edit_voice_for_thping_icon = 0x7f09034f;
    public static final int btn_edit_voice_for_thping_icon0 = 0x7f090350;
    /**
     * thping_icon1 is 0x7f090351, but the next ten fields are thping_icon10 through thping_icon19.
     * A '1' followed by more characters sorts after '1' alone and before '2'.
     */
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
     * thping_icon2 is 0x7f09035c, eleven above thping_icon1, because the ten two-digit names
     * starting with 1 sit between them. So the value for icon n cannot be formed by adding n to
     * thping_icon0. For n = 2 that sum is 0x7f090352, which is thping_icon10. Each of these ids
     * has to be reached through its own field name.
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
    /**
     * For a single digit k from 1 to 9, thping_icon k sits at 0x7f090351 plus 11 times (k minus
     * 1). For k = 3 that is 0x7f090351 + 22 = 0x7f090367, which matches this line. The two-digit
     * names k0 to k9 then fill the next ten values.
     */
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
     * The same formula for k = 9 gives 0x7f090351 + 88 = 0x7f0903a9, the value here. thping_icon90
     * to thping_icon99 then take 0x7f0903aa to 0x7f0903b3.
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
    public static final int btn_edit_voice_for_thping_icon99 = 0x7f0903b3;
    /**
     * The tips_icon family follows the thping block because 'i' sorts after 'h' in the second
     * letter. It fills 0x7f0903b4 to 0x7f0903b8, in the same bare, _asr, _click, _draw, _upload
     * order seen above.
     */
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
     * btn_edit_voice_id closes the btn_edit_voice_ names at 0x7f0903bf. Because 'i' comes after
     * 'f', it trails every for_ name whatever follows the for_.
     */
    public static final int btn_edit_voice_id = 0x7f0903bf;
    /**
     * The btn_embedded_ names follow all btn_edit_ names because 'm' sorts after 'd' in the second
     * letter of the second word. The prefix rule then puts duration_of_occurrence, at 0x7f0903c0,
     * just ahead of duration_of_occurrence_mp3_linkage_map.
     */
    public static final int btn_embedded_duration_of_occurrence = 0x7f0903c0;
    public static final int btn_embedded_duration_of_occurrence_mp3_linkage_map = 0x7f0903c1;
    public static final int btn_embedded_pop_frequency_id = 0x7f0903c2;
    public static final int btn_embedded_position_id = 0x7f0903c3;
    public static final int btn_embedded_screenshot_b_id = 0x7f0903c4;
    public static final int btn_embedded_screenshot_background = 0x7f0903c5;
    /**
     * btn_error_add and btn_error_dec sit at 0x7f0903c6 and 0x7f0903c7, index 966 and 967, because
     * their names differ only in the last word and 'a' sorts before 'd'.
     */
    public static final int btn_error_add = 0x7f0903c6;
    public static final int btn_error_dec = 0x7f0903c7;
    public static final int btn_exit = 0x7f0903c8;
    public static final int btn_face = 0x7f0903c9;
    public static final int btn_final_pit_position_for_background_drag = 0x7f0903ca;
    public static final int btn_fly_asr_eroor_picture_id = 0x7f0903cb;
    public static final int btn_fly_asr_error_voice_id = 0x7f0903cc;
    public static final int btn_fly_asr_yes_picture_id = 0x7f0903cd;
    /**
     * btn_fly_asr_yes_voice_id at 0x7f0903ce and btn_fly_asr_yes_voice_id1 at 0x7f0903cf are
     * separate ids. The trailing digit makes a different name, and each name has its own number.
     */
    public static final int btn_fly_asr_yes_voice_id = 0x7f0903ce;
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
    public static final int btn_icon_mask_for_shot_image = 0x7f0903ee;
    /**
     * 0x7f0903ef, decimal 2131297263, is the last value written in hex before the fields switch to
     * decimal literals. The field that follows continues from it.
     */
    public static final int btn_icon_mask_for_shot_image_asr = 0x7f0903ef;

    /**
     * 2131297264 is 0x7f0903f0, exactly one above the field before, so the numbering carries on
     * across the change of notation. A decimal literal compiles to the same int as its hex form,
     * and 'final static' carries the same modifiers as 'static final'. To read the entry index,
     * subtract 2131296256 (0x7f090000); here that leaves 1008.
     */
    public final static int btn_icon_mask_for_shot_image_click = 2131297264;
    public final static int btn_icon_mask_for_shot_image_draw = 2131297265;
    public final static int btn_icon_mask_for_shot_image_upload = 2131297266;
    public final static int btn_icon_tips = 2131297267;
    public final static int btn_icon_voice_for_id = 2131297268;
    public final static int btn_icon_voice_no_id = 2131297269;
    public final static int btn_icon_voice_yes_id = 2131297270;
    public final static int btn_icon_voice_yes_id1 = 2131297271;
    public final static int btn_image_response_error = 2131297272;
    public final static int btn_import_ball_view_id = 2131297273;
    public final static int btn_import_object_for_background_drag = 2131297274;
    public final static int btn_init_pit_position_for_background_drag = 2131297275;
    public final static int btn_inlay_style_angle_id = 2131297276;
    public final static int btn_inline_animation_state_id = 2131297277;
    /**
     * btn_left is 2131297278, index 1022 (0x3fe). Two fields later, btn_locality_mp3_asr_id
     * reaches 2131297280, index 1024 or 0x400, where the third hex digit carries.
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
     * The merge group shows the five-member pattern used across the class: the bare name first,
     * then _asr, _click, _draw and _upload in letter order. Here that pattern spans 2131297289 to
     * 2131297293.
     */
    public final static int btn_merge = 2131297289;
    public final static int btn_merge_asr = 2131297290;
    public final static int btn_merge_click = 2131297291;
    public final static int btn_merge_draw = 2131297292;
    public final static int btn_merge_upload = 2131297293;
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
     * The piano answer ids run 1, then 10 to 15, then 2 to 9, because the names compare as text.
     * btn_piano_answers1 is 2131297324, and btn_piano_answers10 is the very next value,
     * 2131297325.
     */
    public final static int btn_piano_answers1 = 2131297324;
    public final static int btn_piano_answers10 = 2131297325;
    public final static int btn_piano_answers11 = 2131297326;
    public final static int btn_piano_answers12 = 2131297327;
    public final static int btn_piano_answers13 = 2131297328;
    public final static int btn_piano_answers14 = 2131297329;
    public final static int btn_piano_answers15 = 2131297330;
    /**
     * btn_piano_answers2 is 2131297331, seven above btn_piano_answers1, because answers10 through
     * answers15 occupy the six values between them. For a single digit k from 2 to 9, the value is
     * 2131297329 + k, so answers9 is 2131297338.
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
     * btn_piano_answers_id follows btn_piano_answers9 because '_' (0x5f) sorts after every digit
     * (0x30 to 0x39), which gives it 2131297339.
     */
    public final static int btn_piano_answers_id = 2131297339;
    public final static int btn_piano_cancel_id = 2131297340;
    public final static int btn_piano_change_id = 2131297341;
    public final static int btn_piano_graph_feedback_change_id = 2131297342;
    /**
     * The six serial_number ids hold 2131297343 to 2131297348 in numeric order, since none of
     * these names has two digits. btn_piano_serial_number_id follows at 2131297349 by the same
     * underscore-after-digits rule.
     */
    public final static int btn_piano_serial_number1 = 2131297343;
    public final static int btn_piano_serial_number2 = 2131297344;
    public final static int btn_piano_serial_number3 = 2131297345;
    public final static int btn_piano_serial_number4 = 2131297346;
    public final static int btn_piano_serial_number5 = 2131297347;
    public final static int btn_piano_serial_number6 = 2131297348;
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
    /**
     * btn_reset at 2131297367 opens a group where btn_reset10 (2131297369) sits between btn_reset1
     * (2131297368) and btn_reset2 (2131297370). Only reset10 breaks the numeric run, so reset2 to
     * reset9 are 2131297368 + k.
     */
    public final static int btn_reset = 2131297367;
    public final static int btn_reset1 = 2131297368;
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
     * btn_reset_popup_id, at 2131297378, follows btn_reset9 because the underscore sorts after
     * digits. It sits ahead of btn_resetting_ because '_' sorts before the lowercase 't'.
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
     * The ten screenshot ids a to j take 2131297422 to 2131297431 in order, since single letters
     * sort the same way as the alphabet. The id for letter position p, counting a as 0, is
     * 2131297422 + p, so _e is 2131297426.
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
    /**
     * btn_selector_object_upper_limit (2131297433) comes before btn_selector_ok (2131297434)
     * because the names part at the second letter of the last word: 'b' before 'k'.
     */
    public final static int btn_selector_object_upper_limit = 2131297433;
    public final static int btn_selector_ok = 2131297434;
    public final static int btn_selector_screenshot_object = 2131297435;
    public final static int btn_selector_screenshot_pit_id = 2131297436;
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
    public final static int btn_set_asr_times_for_background = 2131297447;
    /**
     * These five names share the stem btn_set_can_be_used_in_t1_to_t3_for_abstract_icon and take
     * 2131297448 to 2131297452. The inlay_image and shot_image stems follow with five values each,
     * so the three stems span fifteen consecutive ids ending at 2131297462.
     */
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
     * btn_set_click_times_for_background_asr (2131297463) comes before the click_times_limit names
     * because 'f' sorts before 'l' at the word after click_times_.
     */
    public final static int btn_set_click_times_for_background_asr = 2131297463;
    /**
     * The click_times_limit names form six five-member families, in the order abstract_icon,
     * background, inlay_image, shot_image, tips_icon and video. Together they fill 2131297464 to
     * 2131297493.
     */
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
    /**
     * btn_set_commit_times_for_background (2131297494) follows the click_ names because 'o' sorts
     * after 'l' in the second letter of that word.
     */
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
     * btn_set_max_try_times_for_background_click, at 2131297516, sits between the input_timeout
     * and output_timeout families because 'm' falls between 'i' and 'o'.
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
    public final static int btn_set_selection_child_animation = 2131297527;
    public final static int btn_set_stars_multiple_for_background = 2131297528;
    public final static int btn_set_stars_multiple_for_background_asr = 2131297529;
    public final static int btn_set_stars_multiple_for_background_click = 2131297530;
    public final static int btn_set_stars_multiple_for_background_draw = 2131297531;
    public final static int btn_set_stars_multiple_for_background_upload = 2131297532;
    /**
     * The timer families run abstract_icon, error_icon, icon_group, image_respond, inlay_image,
     * right_icon, shot_image and video, five ids each, from 2131297533 to 2131297572. icon_group
     * precedes image_respond because 'c' sorts before 'm', and image_respond precedes inlay_image
     * because 'm' sorts before 'n'.
     */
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
    /**
     * btn_shade_for_draw_area (2131297573) follows every btn_set_ name because 'h' sorts after
     * 'e'.
     */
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
    public final static int btn_tab = 2131297593;
    public final static int btn_tab1 = 2131297594;
    public final static int btn_tab2 = 2131297595;
    public final static int btn_take_photo_for_change_background = 2131297596;
    public final static int btn_take_photo_for_change_background_asr = 2131297597;
    /**
     * 2131297598 is 0x7f09053e, entry index 1342, and the largest value written in decimal.
     */
    public final static int btn_take_photo_for_change_background_click = 2131297598;
  /**
   * tv_gif_infinite is 0x7f090f49, entry index 3913. From here to the end of the class, each field
   * is one above the previous. So the index of a field equals 3913 plus the number of fields
   * between it and this one, plus one.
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

  /**
   * tv_hint follows the tv_has_ names because 'i' sorts after 'a'. It takes 0x7f090f53, index
   * 3923, ten above tv_gif_infinite.
   */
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
   * Uppercase letters also sort by character code. tv_musicStatus (0x7f090f67), tv_musicTime
   * (0x7f090f68) and tv_musicTotal (0x7f090f69) are ordered by 'S' before 'T', then by 'i' before
   * 'o'. All three follow tv_mouse_style_id because 'o' precedes 'u'.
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

  public static final int tv_num = 0x7f090f73;

  /**
   * tv_number at 0x7f090f74 comes before tv_number_0 to tv_number_9, which take 0x7f090f75 to
   * 0x7f090f7e. For digit d the id is 0x7f090f75 + d, so tv_number_7 is 0x7f090f7c.
   */
  public static final int tv_number = 0x7f090f74;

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

  /**
   * tv_star_price at 0x7f090fb3 comes before its colour variants by the prefix rule. Those
   * variants run blue, cyan, green, orange, red, violet and yellow, taking 0x7f090fb4 to
   * 0x7f090fba in plain letter order.
   */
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

  /**
   * tv_star_speck_story (0x7f090fbe) falls between tv_star_speck_orange and tv_star_speck_violet
   * purely by letter order: 'o', then 's', then 'v'.
   */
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

  /**
   * typeLayout (0x7f090ff5) sorts before typing_answer (0x7f090ff6) at the fourth letter, 'e'
   * before 'i', so the capital L never comes into play.
   */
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
   * unchecked, just above, holds 0x7f090fff, index 4095, the last value whose index fits in three
   * hex digits. underline is 0x7f091000, index 4096. Indexes keep rising from here and stay well
   * within the sixteen bits the entry field allows.
   */
  public static final int underline = 0x7f091000;

  public static final int uniform = 0x7f091001;

  public static final int unlabeled = 0x7f091002;

  public static final int up = 0x7f091003;

  public static final int url_icon_shower = 0x7f091004;

  public static final int url_icon_shower_local = 0x7f091005;

  public static final int url_id = 0x7f091006;

  public static final int useLogo = 0x7f091007;

  /**
   * The short names v1, v1_afternoon, v2, v2_afternoon, v3, v4 and v6 take 0x7f091008 to
   * 0x7f09100e. v_age follows at 0x7f09100f because '_' sorts after every digit.
   */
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

  /**
   * v_star_speck_story_cyan (0x7f09104b) and its siblings follow the bare v_star_speck_story at
   * 0x7f09104a by the prefix rule. They then run cyan, green, orange, violet in letter order.
   */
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

  /**
   * view (0x7f09106c) is a prefix of every name below it up to the view_ names, so it comes first.
   * view1_draw_id (0x7f09106d) then comes before view1_id (0x7f09106e) because 'd' sorts before
   * 'i'.
   */
  public static final int view = 0x7f09106c;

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
   * viewBorder (0x7f091079) and viewClickMask (0x7f09107a) sit between view7_id and view_1_1_id.
   * By character code, '7' (0x37) sorts below 'B' (0x42) and 'C' (0x43), and both letters sort
   * below '_' (0x5f).
   */
  public static final int viewBorder = 0x7f091079;

  public static final int viewClickMask = 0x7f09107a;

  /**
   * The view_row_col_id grid has rows 1 to 5 and columns 1 to 9, each a single digit. Text order
   * therefore equals row-major order, and the id is 0x7f09107b + 9 × (row − 1) + (col − 1).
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

  /**
   * As a check on the grid formula, row 3 and column 4 give 0x7f09107b + 18 + 3 = 0x7f091090, the
   * value on this line.
   */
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

  /**
   * Row 5 and column 9 give 0x7f09107b + 36 + 8 = 0x7f0910a7, the last cell of the grid. view_bac
   * follows at 0x7f0910a8.
   */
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
   * view_width10_id to view_width14_id (0x7f0910bc to 0x7f0910c0) come before view_width1_id.
   * After 'view_width1', these names continue with '0' to '4' while view_width1_id continues with
   * '_', and digits sort below '_'.
   */
  public static final int view_width10_id = 0x7f0910bc;

  public static final int view_width11_id = 0x7f0910bd;

  public static final int view_width12_id = 0x7f0910be;

  public static final int view_width13_id = 0x7f0910bf;

  public static final int view_width14_id = 0x7f0910c0;

  /**
   * view_width1_id is 0x7f0910c1, and the single-digit names 2 to 9 follow one apart. So
   * view_widthN_id for N from 1 to 9 is 0x7f0910c0 + N, which gives 0x7f0910c9 for N = 9. This
   * differs from the thping and piano groups: there the bare digit name was a whole prefix of its
   * two-digit forms and so sorted before them.
   */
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

  /**
   * voice1_id (0x7f0910cc), voiceView (0x7f0910cd) and voice_bulb_anim_id (0x7f0910ce) show how
   * characters after 'voice' are ranked: digit, then capital, then underscore. Lowercase letters
   * come after all three.
   */
  public static final int voice1_id = 0x7f0910cc;

  public static final int voiceView = 0x7f0910cd;

  public static final int voice_bulb_anim_id = 0x7f0910ce;

  /**
   * voice_id is 0x7f0910cf, and voice_id1 to voice_id9 follow one apart. So voice_idK is
   * 0x7f0910cf + K for K from 1 to 9, and voice_id9 is 0x7f0910d8.
   */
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

  /**
   * volumeView (0x7f0910da) comes before volume_bar_id (0x7f0910db) because 'V' (0x56) sorts below
   * '_'.
   */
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

  /**
   * x_id, x_left and x_right (0x7f0910f7 to 0x7f0910f9) come before xian_id (0x7f0910fa) because
   * '_' sorts below 'i'.
   */
  public static final int x_id = 0x7f0910f7;

  public static final int x_left = 0x7f0910f8;

  public static final int x_right = 0x7f0910f9;

  public static final int xian_id = 0x7f0910fa;

  /**
   * y_id (0x7f0910fb) comes before year and yes_Id because the underscore sorts before lowercase
   * letters. year precedes yes_Id because 'a' sorts before 's'.
   */
  public static final int y_id = 0x7f0910fb;

  public static final int year = 0x7f0910fc;

  public static final int yes_Id = 0x7f0910fd;

  public static final int yuan_payment0_pay_id = 0x7f0910fe;

  /**
   * z_id holds 0x7f0910ff. The next field, zero_corner_chip, is 0x7f091100, another carry in the
   * entry index, from 4351 to 4352.
   */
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

  /**
   * zxing_viewfinder_view is 0x7f09110e, which is decimal 2131300622 and index 4366. It is the
   * largest value in the class and still far below the int maximum of 2147483647, so no field
   * wraps into a negative number.
   */
  public static final int zxing_viewfinder_view = 0x7f09110e;

  /**
   * The only constructor is private and empty, so javac adds no public default constructor and no
   * code outside the class can create an instance. Every member is static, so an instance would
   * hold nothing anyway.
   */
  private R$id() {}
}
