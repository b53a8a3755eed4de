/*
 * Holds a flat table of named int values, one public static field per name, which other code reads
 * directly as f.name. There are no methods, no instance state and no required call order. Lookups
 * go by field name, so the declaration order has no effect. The declaration order follows neither
 * the names nor the values: ic_clock_black_24dp at 2131231833 comes before
 * abc_btn_check_to_on_mtrl_000 at 2131230930.
 */
package com.google.android.material;

/**
 * Drawable resource ids.
 */
public final class f {
  /**
   * These fields are static but not final, so they are not compile-time constants. Code in other
   * classes reads each value from this class at run time instead of copying the number into its
   * own bytecode.
   */
  public static int ic_clock_black_24dp = 2131231833;
  public static int ic_keyboard_black_24dp = 2131232135;
  /**
   * Within the mtrl_checkbox_button group, the values rise by one in alphabetical order of the
   * names. The run goes from mtrl_checkbox_button at 2131232707, through this field at 2131232708,
   * to mtrl_checkbox_button_unchecked_checked at 2131232716, even though the declarations are
   * scattered through the class.
   */
  public static int mtrl_checkbox_button_checked_unchecked = 2131232708;
  /**
   * This field and abc_btn_check_to_on_mtrl_000 on the next line differ by exactly one (2131230931
   * against 2131230930). That matches the alphabetical order of the names, not the numeric
   * suffixes.
   */
  public static int abc_btn_check_to_on_mtrl_015 = 2131230931;
  public static int abc_btn_check_to_on_mtrl_000 = 2131230930;
  public static int abc_item_background_holo_light = 2131230960;
  public static int abc_text_select_handle_left_mtrl = 2131230995;
  public static int design_snackbar_background = 2131231319;
  /**
   * The _00012 field holds 2131230939 and the _00001 field holds 2131230938, so the suffix digits
   * play no part in the numbers beyond alphabetical ordering.
   */
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230939;
  public static int mtrl_tabs_default_indicator = 2131232742;
  public static int abc_action_bar_item_background_material = 2131230926;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232685;
  public static int mtrl_bottomsheet_drag_handle = 2131232706;
  public static int m3_popupmenu_background_overlay = 2131232667;
  /**
   * Here _000 holds 2131230979 and _005 holds 2131230980, a step of one. The suffixes differ by
   * five, which shows again that suffix digits do not scale the values.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230979;
  public static int ic_search_black_24 = 2131232394;
  public static int mtrl_navigation_bar_item_background = 2131232727;
  public static int material_ic_calendar_black_24dp = 2131232680;
  public static int abc_list_selector_background_transition_holo_light = 2131230968;
  public static int abc_list_focused_holo = 2131230963;
  public static int abc_list_pressed_holo_dark = 2131230965;
  public static int abc_cab_background_top_material = 2131230941;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230954;
  public static int abc_btn_check_material = 2131230928;
  public static int m3_tabs_background = 2131232670;
  public static int abc_list_selector_background_transition_holo_dark = 2131230967;
  public static int abc_textfield_activated_mtrl_alpha = 2131230998;
  public static int mtrl_ic_checkbox_checked = 2131232723;
  public static int m3_radiobutton_ripple = 2131232668;
  /**
   * Runs are not always gapless: notification_action_background is 2131232749 and notification_bg
   * is 2131232751. Code must look each value up by its own name, never derive one by adding an
   * offset to another.
   */
  public static int notification_template_icon_low_bg = 2131232761;
  public static int abc_seekbar_tick_mark_material = 2131230984;
  public static int mtrl_checkbox_button = 2131232707;
  public static int abc_edit_text_material = 2131230945;
  public static int abc_spinner_mtrl_am_alpha = 2131230986;
  public static int abc_cab_background_top_mtrl_alpha = 2131230942;
  public static int abc_scrubber_primary_mtrl_alpha = 2131230981;
  public static int abc_text_select_handle_middle_mtrl = 2131230996;
  public static int ic_clear_black_24 = 2131231830;
  public static int abc_ic_menu_share_mtrl_alpha = 2131230956;
  public static int abc_dialog_material_background = 2131230944;
  public static int notification_bg = 2131232751;
  public static int abc_list_pressed_holo_light = 2131230966;
  public static int abc_ic_clear_material = 2131230948;
  public static int abc_popup_background_mtrl_mult = 2131230974;
  /**
   * The radio-button pair follows the same pattern as the check pair: _000 is 2131230936 and
   * abc_btn_radio_to_on_mtrl_015 is 2131230937.
   */
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230936;
  public static int abc_list_longpressed_holo = 2131230964;
  public static int mtrl_switch_track = 2131232740;
  public static int notification_bg_low_normal = 2131232753;
  public static int abc_btn_borderless_material = 2131230927;
  public static int notification_action_background = 2131232749;
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230938;
  public static int avd_hide_password = 2131231024;
  public static int btn_radio_off_to_on_mtrl_animation = 2131231122;
  public static int abc_spinner_textfield_background_material = 2131230987;
  public static int mtrl_ic_arrow_drop_down = 2131232719;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230980;
  public static int abc_seekbar_thumb_material = 2131230983;
  public static int abc_textfield_search_activated_mtrl_alpha = 2131231000;
  public static int design_password_eye = 2131231318;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230951;
  public static int m3_tabs_transparent_background = 2131232673;
  public static int abc_seekbar_track_material = 2131230985;
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230949;
  public static int abc_btn_radio_material_anim = 2131230935;
  public static int mtrl_ic_checkbox_unchecked = 2131232724;
  public static int abc_ic_menu_overflow_material = 2131230953;
  public static int btn_radio_off_mtrl = 2131231121;
  public static int btn_checkbox_unchecked_mtrl = 2131231115;
  public static int notification_template_icon_bg = 2131232760;
  public static int notification_bg_low_pressed = 2131232754;
  public static int notify_panel_notification_icon_bg = 2131232763;
  /**
   * The mtrl_switch_ fields form one consecutive run in alphabetical name order. It starts at
   * mtrl_switch_thumb with 2131232730, passes mtrl_switch_thumb_unchecked at 2131232737, and ends
   * at mtrl_switch_track_decoration with 2131232741.
   */
  public static int mtrl_switch_thumb = 2131232730;
  public static int mtrl_switch_thumb_checked_pressed = 2131232732;
  public static int mtrl_ic_cancel = 2131232721;
  public static int mtrl_switch_thumb_unchecked = 2131232737;
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230973;
  public static int ic_mtrl_chip_checked_black = 2131232209;
  public static int mtrl_checkbox_button_icon = 2131232709;
  public static int abc_btn_radio_material = 2131230934;
  public static int notification_tile_bg = 2131232762;
  public static int btn_checkbox_checked_mtrl = 2131231113;
  public static int material_ic_edit_black_24dp = 2131232682;
  public static int abc_tab_indicator_mtrl_alpha = 2131230993;
  public static int tooltip_frame_dark = 2131232960;
  public static int m3_tabs_rounded_line_indicator = 2131232672;
  public static int abc_list_selector_disabled_holo_dark = 2131230969;
  public static int mtrl_popupmenu_background = 2131232728;
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230947;
  public static int abc_cab_background_internal_bg = 2131230940;
  public static int abc_textfield_search_material = 2131231002;
  public static int abc_ic_voice_search_api_material = 2131230958;
  public static int abc_control_background_material = 2131230943;
  public static int abc_textfield_default_mtrl_alpha = 2131230999;
  public static int abc_ratingbar_small_material = 2131230977;
  public static int design_ic_visibility_off = 2131231317;
  public static int mtrl_dropdown_arrow = 2131232718;
  public static int abc_list_divider_mtrl_alpha = 2131230962;
  public static int ic_m3_chip_checked_circle = 2131232181;
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230955;
  public static int design_fab_background = 2131231315;
  public static int avd_show_password = 2131231025;
  /**
   * Every field is a bare int. The type system therefore cannot stop one of these values from
   * being passed where an unrelated int is expected, or an unrelated int from being passed where
   * one of these is.
   */
  public static int test_level_drawable = 2131232946;
  public static int abc_item_background_holo_dark = 2131230959;
  public static int m3_password_eye = 2131232666;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231116;
  public static int ic_m3_chip_close = 2131232182;
  public static int abc_ratingbar_indicator_material = 2131230975;
  public static int btn_radio_on_to_off_mtrl_animation = 2131231124;
  public static int m3_avd_show_password = 2131232665;
  public static int m3_tabs_line_indicator = 2131232671;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231114;
  public static int abc_btn_default_mtrl_shape = 2131230933;
  public static int abc_list_divider_material = 2131230961;
  public static int mtrl_ic_error = 2131232725;
  public static int tooltip_frame_light = 2131232961;
  public static int design_ic_visibility = 2131231316;
  public static int mtrl_ic_check_mark = 2131232722;
  public static int abc_ratingbar_material = 2131230976;
  public static int material_ic_menu_arrow_up_black_24dp = 2131232688;
  public static int mtrl_switch_thumb_checked = 2131232731;
  public static int mtrl_dialog_background = 2131232717;
  public static int abc_tab_indicator_material = 2131230992;
  public static int mtrl_switch_thumb_pressed_checked = 2131232735;
  public static int mtrl_switch_thumb_unchecked_checked = 2131232738;
  public static int mtrl_checkbox_button_unchecked_checked = 2131232716;
  /**
   * Fields with similar-looking names are still separate entries with their own numbers. For
   * example, ic_arrow_back_black_24 holds 2131231695, while abc_ic_ab_back_material holds
   * 2131230946.
   */
  public static int ic_arrow_back_black_24 = 2131231695;
  public static int mtrl_switch_thumb_checked_unchecked = 2131232733;
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230978;
  public static int abc_list_selector_holo_dark = 2131230971;
  public static int abc_btn_check_material_anim = 2131230929;
  public static int ic_mtrl_checked_circle = 2131232208;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232713;
  public static int notification_bg_normal_pressed = 2131232756;
  public static int btn_radio_on_mtrl = 2131231123;
  public static int m3_avd_hide_password = 2131232664;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232712;
  public static int m3_appbar_background = 2131232663;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232711;
  public static int material_cursor_drawable = 2131232679;
  public static int notification_bg_normal = 2131232755;
  public static int abc_textfield_search_default_mtrl_alpha = 2131231001;
  public static int mtrl_ic_arrow_drop_up = 2131232720;
  public static int abc_switch_track_mtrl_alpha = 2131230991;
  public static int material_ic_clear_black_24dp = 2131232681;
  public static int navigation_empty_icon = 2131232746;
  public static int ic_m3_chip_check = 2131232180;
  public static int abc_btn_colored_material = 2131230932;
  public static int abc_scrubber_track_mtrl_alpha = 2131230982;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131232684;
  public static int abc_list_selector_disabled_holo_light = 2131230970;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230937;
  public static int material_ic_menu_arrow_down_black_24dp = 2131232687;
  public static int abc_list_selector_holo_light = 2131230972;
  public static int abc_switch_thumb_material = 2131230990;
  public static int mtrl_switch_track_decoration = 2131232741;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131232683;
  public static int abc_star_black_48dp = 2131230988;
  public static int mtrl_switch_thumb_pressed_unchecked = 2131232736;
  public static int mtrl_switch_thumb_unchecked_pressed = 2131232739;
  public static int abc_text_cursor_material = 2131230994;
  public static int mtrl_switch_thumb_pressed = 2131232734;
  public static int abc_star_half_black_48dp = 2131230989;
  public static int abc_vector_test = 2131231003;
  public static int abc_ab_share_pack_mtrl_alpha = 2131230925;
  public static int abc_ic_ab_back_material = 2131230946;
  public static int abc_ic_go_search_api_material = 2131230950;
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230952;
  public static int abc_ic_search_api_material = 2131230957;
  public static int abc_text_select_handle_right_mtrl = 2131230997;
  /**
   * Near-identical names resolve to neighbouring values: ic_mtrl_chip_checked_black is 2131232209,
   * and this field, which sorts just after it, is 2131232210.
   */
  public static int ic_mtrl_chip_checked_circle = 2131232210;
  public static int ic_mtrl_chip_close_circle = 2131232211;
  public static int m3_selection_control_ripple = 2131232669;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131232686;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232710;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232714;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232715;
  /**
   * The mtrl_ic_ fields again run consecutively in alphabetical order. The run goes from
   * mtrl_ic_arrow_drop_down at 2131232719 to this field at 2131232726, with mtrl_ic_error at
   * 2131232725 just before it.
   */
  public static int mtrl_ic_indeterminate = 2131232726;
  public static int mtrl_popupmenu_background_overlay = 2131232729;
  /**
   * notification_bg_low is 2131232752, one above notification_bg at 2131232751 and one below
   * notification_bg_low_normal at 2131232753. This keeps the alphabetical ordering seen in the
   * other groups.
   */
  public static int notification_bg_low = 2131232752;
  /**
   * The class has no declared constructor, so Java supplies a public no-argument one. Because
   * every field is static, an instance created that way carries no data of its own, and being
   * final, the class cannot be subclassed to add any.
   */
  public static int notification_icon_background = 2131232757;
}
