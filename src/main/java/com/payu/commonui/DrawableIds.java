/*
 * Maps each listed name to a fixed int through a public static field, and has no methods: callers
 * read a value by its field name. Names appear in ascending order and the values rise strictly
 * with them, so no two fields share a value. The fields are not final, so javac does not inline
 * them into other classes as constants. Each use reads the field at run time, and an assignment
 * from any class changes what every later read returns.
 */
package com.payu.commonui;

/**
 * Holds only static fields, and nothing here reads or writes them, so every value comes from its
 * initializer unless outside code assigns one.
 */
public final class DrawableIds {
    /**
     * Lines from here through abc_vector_test form one gapless run of 79 values, rising by one per
     * field from 2131230925 to 2131231003.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230925;
    public static int abc_action_bar_item_background_material = 2131230926;
    public static int abc_btn_borderless_material = 2131230927;
    public static int abc_btn_check_material = 2131230928;
    public static int abc_btn_check_material_anim = 2131230929;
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
    /**
     * Last field of the gapless run; the next value, 2131231024, skips twenty numbers, so values
     * outside a run cannot be found by adding one to a neighbour.
     */
    public static int abc_vector_test = 2131231003;
    /**
     * From here on, values rise in short runs with gaps between them, but they never repeat or
     * fall.
     */
    public static int avd_hide_password = 2131231024;
    public static int avd_show_password = 2131231025;
    public static int bg_bottom_sheet_handle = 2131231048;
    /**
     * Two runs of four sit here: 2131231113 to 2131231116, then 2131231121 to 2131231124 after a
     * gap of four.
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
     * This field stands alone: its neighbours are 2131231124 above and 2131231315 below.
     */
    public static int custom_radio_button = 2131231306;
    /**
     * Five consecutive values, 2131231315 to 2131231319.
     */
    public static int design_fab_background = 2131231315;
    public static int design_ic_visibility = 2131231316;
    public static int design_ic_visibility_off = 2131231317;
    public static int design_password_eye = 2131231318;
    public static int design_snackbar_background = 2131231319;
    /**
     * These two fields are far apart in value: 2131231833, then 2131232135.
     */
    public static int ic_clock_black_24dp = 2131231833;
    public static int ic_keyboard_black_24dp = 2131232135;
    /**
     * Two short runs, 2131232180 to 2131232182 and 2131232208 to 2131232211.
     */
    public static int ic_m3_chip_check = 2131232180;
    public static int ic_m3_chip_checked_circle = 2131232181;
    public static int ic_m3_chip_close = 2131232182;
    public static int ic_mtrl_checked_circle = 2131232208;
    public static int ic_mtrl_chip_checked_black = 2131232209;
    public static int ic_mtrl_chip_checked_circle = 2131232210;
    public static int ic_mtrl_chip_close_circle = 2131232211;
    /**
     * The value 2131232663 is followed by a run starting at 2131232667, so 2131232664 to
     * 2131232666 belong to no field here.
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
     * Ten consecutive values, 2131232679 to 2131232688.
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
     * A run of five, 2131232717 to 2131232721, before mtrl_ic_error skips to 2131232725.
     */
    public static int mtrl_dialog_background = 2131232717;
    public static int mtrl_dropdown_arrow = 2131232718;
    public static int mtrl_ic_arrow_drop_down = 2131232719;
    public static int mtrl_ic_arrow_drop_up = 2131232720;
    public static int mtrl_ic_cancel = 2131232721;
    public static int mtrl_ic_error = 2131232725;
    /**
     * A run of three, 2131232727 to 2131232729.
     */
    public static int mtrl_navigation_bar_item_background = 2131232727;
    public static int mtrl_popupmenu_background = 2131232728;
    public static int mtrl_popupmenu_background_overlay = 2131232729;
    /**
     * These two stand alone at 2131232742 and 2131232746.
     */
    public static int mtrl_tabs_default_indicator = 2131232742;
    public static int navigation_empty_icon = 2131232746;
    /**
     * 2131232749 is followed by 2131232751, so 2131232750 is not assigned to any field here.
     */
    public static int notification_action_background = 2131232749;
    /**
     * Six consecutive values, 2131232751 to 2131232756.
     */
    public static int notification_bg = 2131232751;
    public static int notification_bg_low = 2131232752;
    public static int notification_bg_low_normal = 2131232753;
    public static int notification_bg_low_pressed = 2131232754;
    public static int notification_bg_normal = 2131232755;
    public static int notification_bg_normal_pressed = 2131232756;
    public static int notification_icon_background = 2131232757;
    /**
     * Three consecutive values, 2131232760 to 2131232762.
     */
    public static int notification_template_icon_bg = 2131232760;
    public static int notification_template_icon_low_bg = 2131232761;
    public static int notification_tile_bg = 2131232762;
    public static int notify_panel_notification_icon_bg = 2131232763;
    /**
     * A run of four, 2131232777 to 2131232780; the next field starts a new run at 2131232782.
     */
    public static int payu_bottom_sheet_rounded_corner = 2131232777;
    public static int payu_cancel = 2131232778;
    public static int payu_circle_selected = 2131232779;
    public static int payu_circle_unselected = 2131232780;
    public static int payu_otp_ic_lock = 2131232782;
    public static int payu_otp_pay_u_logo = 2131232783;
    public static int payu_rounded_corner = 2131232784;
    public static int payu_rounded_corner_btn = 2131232785;
    public static int payu_rounded_corner_light_blue_background = 2131232786;
    /**
     * 2131232788 follows 2131232786, so 2131232787 is not used by any field here.
     */
    public static int payu_rounded_corner_white_background = 2131232788;
    public static int payu_selector_proceed_to_pay = 2131232789;
    /**
     * 2131232809 and 2131232812 are not adjacent, even though the fields sit next to each other.
     */
    public static int radio_button_checked = 2131232809;
    public static int radio_button_unchecked = 2131232812;
    /**
     * The largest values in the class, 2131232960 and 2131232961. With the ascending order kept
     * throughout, comparing any two fields by value gives the same result as comparing their
     * names.
     */
    public static int tooltip_frame_dark = 2131232960;
    public static int tooltip_frame_light = 2131232961;
}
