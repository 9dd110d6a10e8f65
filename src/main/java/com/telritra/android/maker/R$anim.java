/*
 * Maps each animation resource name to a fixed int identifier that Android resource APIs accept
 * wherever an animation, animator or interpolator resource ID is expected, for example when
 * loading an animation or setting activity or fragment transitions. The class holds only constants
 * and cannot be instantiated, so callers read the fields statically. The values form one
 * consecutive run in which names sorted by character code receive increasing IDs.
 */
package com.telritra.android.maker;

/**
 * Being final, with a private constructor, the class can be neither subclassed nor instantiated;
 * it serves purely as a namespace for the constant IDs below.
 */
public final class R$anim {
    /**
     * Under Android's resource ID layout 0xPPTTEEEE, this value is 0x7F010000: package byte 0x7F,
     * type byte 0x01 and entry index 0. Each later field adds one to the entry index, so
     * abc_fade_out is 0x7F010001.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Entries from here on are ordered by the same character-code sort as the abc_ entries above,
     * not by feature, so a newly added name lands at its sorted position and shifts the ID of
     * every name after it.
     */
    public static final int activity_zoom_in = 2130771980;
    public static final int activity_zoom_out = 2130771981;
    public static final int alpha_in = 2130771982;
    public static final int alpha_out = 2130771983;
    /**
     * These checkbox and radio entries are the per-path animators referenced by the animated
     * selection-control drawables, rather than whole-view transitions.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    public static final int cloud_in_and_out_for_t5 = 2130771996;
    public static final int cycle_answer_anim = 2130771997;
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    public static final int drag_alpha_anim = 2130772002;
    public static final int drag_back = 2130772003;
    public static final int drag_back2 = 2130772004;
    /**
     * drag_back20 sorts before drag_back_down1 because the character '2' (code 50) is lower than
     * '_' (code 95), which is why it takes 2130772005 and drag_back_down1 takes 2130772006.
     */
    public static final int drag_back20 = 2130772005;
    public static final int drag_back_down1 = 2130772006;
    public static final int drag_back_down2 = 2130772007;
    public static final int drag_font = 2130772008;
    public static final int drag_font2 = 2130772009;
    public static final int drag_scale_transparent = 2130772010;
    public static final int drag_scale_transparent1 = 2130772011;
    public static final int drag_scale_transparent_max = 2130772012;
    public static final int drag_scale_transparent_max1 = 2130772013;
    public static final int drag_zoom = 2130772014;
    /**
     * The same ordering rule places drag_zoom11 after drag_zoom and before drag_zoom_font, since
     * '1' (code 49) is lower than '_' (code 95).
     */
    public static final int drag_zoom11 = 2130772015;
    public static final int drag_zoom_font = 2130772016;
    public static final int drag_zoom_font11 = 2130772017;
    public static final int fade_in_center = 2130772018;
    public static final int fade_out_center = 2130772019;
    public static final int fade_slide_in_top = 2130772020;
    public static final int fade_slide_out_top = 2130772021;
    public static final int fragment_fast_out_extra_slow_in = 2130772022;
    public static final int gain_star_flash_for_t5 = 2130772023;
    public static final int gain_star_for_t5 = 2130772024;
    public static final int mtrl_bottom_sheet_slide_in = 2130772025;
    public static final int mtrl_bottom_sheet_slide_out = 2130772026;
    /**
     * Interpolator resources live in the same anim type as animations, so this and the other
     * interpolator names share the 0x01 type byte and the single consecutive numbering.
     */
    public static final int mtrl_card_lowers_interpolator = 2130772027;
    public static final int pickerview_dialog_scale_in = 2130772028;
    public static final int pickerview_dialog_scale_out = 2130772029;
    public static final int pickerview_slide_in_bottom = 2130772030;
    public static final int pickerview_slide_out_bottom = 2130772031;
    public static final int picture_anim_album_dismiss = 2130772032;
    public static final int picture_anim_album_show = 2130772033;
    public static final int picture_anim_anticipate_interpolator = 2130772034;
    public static final int picture_anim_down_out = 2130772035;
    public static final int picture_anim_enter = 2130772036;
    public static final int picture_anim_exit = 2130772037;
    public static final int picture_anim_fade_in = 2130772038;
    public static final int picture_anim_fade_out = 2130772039;
    public static final int picture_anim_modal_in = 2130772040;
    public static final int picture_anim_modal_out = 2130772041;
    public static final int picture_anim_overshoot_interpolator = 2130772042;
    public static final int picture_anim_up_in = 2130772043;
    public static final int pop_from_bottom_anim_in = 2130772044;
    public static final int pop_from_bottom_anim_out = 2130772045;
    public static final int push_left_in = 2130772046;
    public static final int push_left_out = 2130772047;
    public static final int push_right_in = 2130772048;
    public static final int push_right_out = 2130772049;
    public static final int refresh_button = 2130772050;
    public static final int rotate_anim = 2130772051;
    public static final int roulette_grouping_zoom0 = 2130772052;
    public static final int roulette_grouping_zoom1 = 2130772053;
    public static final int set_bar_gopher_anim = 2130772054;
    public static final int set_slide_in_from_left = 2130772055;
    public static final int set_slide_out_from_left = 2130772056;
    public static final int set_slide_out_from_right = 2130772057;
    public static final int shake_answer_anim = 2130772058;
    public static final int slide_in_bottom = 2130772059;
    public static final int slide_in_from_left = 2130772060;
    public static final int slide_in_from_right = 2130772061;
    /**
     * The name is used exactly as written; anything that loads this resource must spell it
     * slide_int_bottom_bulb.
     */
    public static final int slide_int_bottom_bulb = 2130772062;
    public static final int slide_out = 2130772063;
    public static final int slide_out_bottom = 2130772064;
    public static final int slide_out_bottom_bulb = 2130772065;
    public static final int slide_out_from_left = 2130772066;
    public static final int slide_out_from_right = 2130772067;
    public static final int stars_set_anim = 2130772068;
    public static final int stars_zoom_anim = 2130772069;
    public static final int ucrop_anim_fade_in = 2130772070;
    public static final int ucrop_close = 2130772071;
    public static final int ucrop_item_animation_fall_down = 2130772072;
    public static final int ucrop_layout_animation_fall_down = 2130772073;
    public static final int ucrop_loader_circle_path = 2130772074;
    public static final int ucrop_loader_circle_scale = 2130772075;
    public static final int voice_loading = 2130772076;
    /**
     * This is the last entry: 2130772077 minus 2130771968 gives entry index 109 (0x006D), so the
     * class holds 110 IDs numbered 0 through 109 without gaps.
     */
    public static final int waiting_dialog_anim = 2130772077;

    /**
     * Because the only constructor is private, R$anim cannot be instantiated from outside the
     * class, so the int fields are always read statically.
     */
    private R$anim() {
    }
}
