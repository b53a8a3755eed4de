/*
 * Maps drawable names to int IDs, held as public static fields of one final class with no methods,
 * so callers read a value such as DrawableIds.shape_progress directly. The fields are the only
 * state, and no call order applies. Values rise strictly in declaration order, so every name has
 * its own number.
 */
package com.payu.socketverification;

/**
 * The class holds no instance state. Being final only blocks subclassing, and since no constructor
 * is declared the default one still exists. None of the fields is final, so none is a compile-time
 * constant: javac will not inline them into other classes, they cannot be case labels in a switch,
 * and any code with access may reassign one.
 */
public final class DrawableIds {
    /**
     * The abc_ block runs from here to abc_vector_test with no gaps: 79 fields covering 2131230925
     * through 2131231003, since 2131231003 minus 2131230925 is 78. Every value in the class is
     * positive and below Integer.MAX_VALUE (2147483647), so each fits in an int without sign
     * issues.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230925;

    public static int abc_action_bar_item_background_material = 2131230926;

    public static int abc_btn_borderless_material = 2131230927;

    public static int abc_btn_check_material = 2131230928;

    public static int abc_btn_check_material_anim = 2131230929;

    /**
     * Suffixes such as _000 and _015 are part of the identifiers, so abc_btn_check_to_on_mtrl_000
     * and abc_btn_check_to_on_mtrl_015 are separate fields with consecutive values, 2131230930 and
     * 2131230931.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230930;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230931;

    public static int abc_btn_colored_material = 2131230932;

    public static int abc_btn_default_mtrl_shape = 2131230933;

    public static int abc_btn_radio_material = 2131230934;

    public static int abc_btn_radio_material_anim = 2131230935;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230936;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230937;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230938;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230939;

    public static int abc_cab_background_internal_bg = 2131230940;

    public static int abc_cab_background_top_material = 2131230941;

    public static int abc_cab_background_top_mtrl_alpha = 2131230942;

    public static int abc_control_background_material = 2131230943;

    public static int abc_dialog_material_background = 2131230944;

    public static int abc_edit_text_material = 2131230945;

    public static int abc_ic_ab_back_material = 2131230946;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230947;

    public static int abc_ic_clear_material = 2131230948;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230949;

    public static int abc_ic_go_search_api_material = 2131230950;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230951;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230952;

    public static int abc_ic_menu_overflow_material = 2131230953;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230954;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230955;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230956;

    public static int abc_ic_search_api_material = 2131230957;

    public static int abc_ic_voice_search_api_material = 2131230958;

    public static int abc_item_background_holo_dark = 2131230959;

    public static int abc_item_background_holo_light = 2131230960;

    public static int abc_list_divider_material = 2131230961;

    public static int abc_list_divider_mtrl_alpha = 2131230962;

    public static int abc_list_focused_holo = 2131230963;

    public static int abc_list_longpressed_holo = 2131230964;

    public static int abc_list_pressed_holo_dark = 2131230965;

    public static int abc_list_pressed_holo_light = 2131230966;

    public static int abc_list_selector_background_transition_holo_dark = 2131230967;

    public static int abc_list_selector_background_transition_holo_light = 2131230968;

    public static int abc_list_selector_disabled_holo_dark = 2131230969;

    public static int abc_list_selector_disabled_holo_light = 2131230970;

    public static int abc_list_selector_holo_dark = 2131230971;

    public static int abc_list_selector_holo_light = 2131230972;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230973;

    public static int abc_popup_background_mtrl_mult = 2131230974;

    public static int abc_ratingbar_indicator_material = 2131230975;

    public static int abc_ratingbar_material = 2131230976;

    public static int abc_ratingbar_small_material = 2131230977;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230978;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230979;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230980;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230981;

    public static int abc_scrubber_track_mtrl_alpha = 2131230982;

    public static int abc_seekbar_thumb_material = 2131230983;

    public static int abc_seekbar_tick_mark_material = 2131230984;

    public static int abc_seekbar_track_material = 2131230985;

    public static int abc_spinner_mtrl_am_alpha = 2131230986;

    public static int abc_spinner_textfield_background_material = 2131230987;

    public static int abc_star_black_48dp = 2131230988;

    public static int abc_star_half_black_48dp = 2131230989;

    public static int abc_switch_thumb_material = 2131230990;

    public static int abc_switch_track_mtrl_alpha = 2131230991;

    public static int abc_tab_indicator_material = 2131230992;

    public static int abc_tab_indicator_mtrl_alpha = 2131230993;

    public static int abc_text_cursor_material = 2131230994;

    public static int abc_text_select_handle_left_mtrl = 2131230995;

    public static int abc_text_select_handle_middle_mtrl = 2131230996;

    public static int abc_text_select_handle_right_mtrl = 2131230997;

    public static int abc_textfield_activated_mtrl_alpha = 2131230998;

    public static int abc_textfield_default_mtrl_alpha = 2131230999;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231000;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231001;

    public static int abc_textfield_search_material = 2131231002;

    public static int abc_vector_test = 2131231003;

    /**
     * Numbering jumps here, from 2131231003 to 2131231024, a gap of 21. IDs are unique and
     * ascending but not contiguous, so never derive one ID by adding an offset to another.
     */
    public static int avd_hide_password = 2131231024;

    public static int avd_show_password = 2131231025;

    /**
     * The four btn_checkbox_ values are consecutive, 2131231113 to 2131231116. The btn_radio_
     * fields then resume at 2131231121, skipping four numbers.
     */
    public static int btn_checkbox_checked_mtrl = 2131231113;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231114;

    public static int btn_checkbox_unchecked_mtrl = 2131231115;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231116;

    public static int btn_radio_off_mtrl = 2131231121;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231122;

    public static int btn_radio_on_mtrl = 2131231123;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231124;

    /**
     * The cb_ values are 2131231201, 2131231210 and 2131231213, spaced 9 and then 3 apart, so
     * neighbouring names need not have neighbouring values.
     */
    public static int cb_edit_text = 2131231201;

    public static int cb_otp_ic_lock = 2131231210;

    public static int cb_otp_pay_u_logo = 2131231213;

    /**
     * The five design_ fields are consecutive, 2131231315 through 2131231319, and all five differ
     * only in their last digits.
     */
    public static int design_fab_background = 2131231315;

    public static int design_ic_visibility = 2131231316;

    public static int design_ic_visibility_off = 2131231317;

    public static int design_password_eye = 2131231318;

    public static int design_snackbar_background = 2131231319;

    /**
     * ic_clock_black_24dp sits 514 above design_snackbar_background (2131231833 minus 2131231319).
     * The next field, ic_keyboard_black_24dp, is a further 302 higher at 2131232135.
     */
    public static int ic_clock_black_24dp = 2131231833;

    public static int ic_keyboard_black_24dp = 2131232135;

    /**
     * ic_m3_chip_ and ic_mtrl_ fields share the ic_ prefix but form two consecutive runs,
     * 2131232180 to 2131232182 and 2131232208 to 2131232211, with 26 values between them.
     */
    public static int ic_m3_chip_check = 2131232180;

    public static int ic_m3_chip_checked_circle = 2131232181;

    public static int ic_m3_chip_close = 2131232182;

    public static int ic_mtrl_checked_circle = 2131232208;

    public static int ic_mtrl_chip_checked_black = 2131232209;

    public static int ic_mtrl_chip_checked_circle = 2131232210;

    public static int ic_mtrl_chip_close_circle = 2131232211;

    /**
     * l_icon1 through l_icon4 happen to be consecutive, 2131232647 to 2131232650, yet each should
     * still be read by name and not by adding an index to l_icon1, because that adjacency is not
     * guaranteed elsewhere.
     */
    public static int l_icon1 = 2131232647;

    public static int l_icon2 = 2131232648;

    public static int l_icon3 = 2131232649;

    public static int l_icon4 = 2131232650;

    /**
     * m3_appbar_background is followed by m3_popupmenu_background_overlay at 2131232667, skipping
     * three values. From there the m3_ fields run consecutively up to 2131232673.
     */
    public static int m3_appbar_background = 2131232663;

    public static int m3_popupmenu_background_overlay = 2131232667;

    public static int m3_radiobutton_ripple = 2131232668;

    public static int m3_selection_control_ripple = 2131232669;

    public static int m3_tabs_background = 2131232670;

    public static int m3_tabs_line_indicator = 2131232671;

    public static int m3_tabs_rounded_line_indicator = 2131232672;

    public static int m3_tabs_transparent_background = 2131232673;

    /**
     * The material_ fields run without gaps from 2131232679 to 2131232688, ten names in all.
     */
    public static int material_cursor_drawable = 2131232679;

    public static int material_ic_calendar_black_24dp = 2131232680;

    public static int material_ic_clear_black_24dp = 2131232681;

    public static int material_ic_edit_black_24dp = 2131232682;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232683;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232684;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232685;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232686;

    public static int material_ic_menu_arrow_down_black_24dp = 2131232687;

    public static int material_ic_menu_arrow_up_black_24dp = 2131232688;

    /**
     * mtrl_ values are consecutive from 2131232717 to 2131232721, then skip to 2131232725 for
     * mtrl_ic_error and to 2131232727 for the navigation bar item background.
     */
    public static int mtrl_dialog_background = 2131232717;

    public static int mtrl_dropdown_arrow = 2131232718;

    public static int mtrl_ic_arrow_drop_down = 2131232719;

    public static int mtrl_ic_arrow_drop_up = 2131232720;

    public static int mtrl_ic_cancel = 2131232721;

    public static int mtrl_ic_error = 2131232725;

    public static int mtrl_navigation_bar_item_background = 2131232727;

    public static int mtrl_popupmenu_background = 2131232728;

    public static int mtrl_popupmenu_background_overlay = 2131232729;

    /**
     * mtrl_tabs_default_indicator jumps 13 past mtrl_popupmenu_background_overlay (2131232742
     * minus 2131232729).
     */
    public static int mtrl_tabs_default_indicator = 2131232742;

    public static int navigation_empty_icon = 2131232746;

    /**
     * Among the notification_ and notify_ fields only two gaps occur: 2131232750 and 2131232758 to
     * 2131232759 are not used. Those unused numbers belong to no name here.
     */
    public static int notification_action_background = 2131232749;

    public static int notification_bg = 2131232751;

    public static int notification_bg_low = 2131232752;

    public static int notification_bg_low_normal = 2131232753;

    public static int notification_bg_low_pressed = 2131232754;

    public static int notification_bg_normal = 2131232755;

    public static int notification_bg_normal_pressed = 2131232756;

    public static int notification_icon_background = 2131232757;

    public static int notification_template_icon_bg = 2131232760;

    public static int notification_template_icon_low_bg = 2131232761;

    public static int notification_tile_bg = 2131232762;

    public static int notify_panel_notification_icon_bg = 2131232763;

    /**
     * payu_loader and payu_rounded_corner_low_balance_item are six apart (2131232781 and
     * 2131232787). shape_progress then jumps to 2131232911.
     */
    public static int payu_loader = 2131232781;

    public static int payu_rounded_corner_low_balance_item = 2131232787;

    public static int shape_progress = 2131232911;

    public static int tooltip_frame_dark = 2131232960;

    /**
     * tooltip_frame_light holds the largest value, 2131232961, one above tooltip_frame_dark. Any
     * field added after it keeps the ascending order only if its number is larger and not already
     * used, since a repeated value would make two names refer to the same ID.
     */
    public static int tooltip_frame_light = 2131232961;
}
