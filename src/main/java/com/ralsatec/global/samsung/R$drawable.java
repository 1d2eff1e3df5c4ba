/*
 * Gives each drawable of this package a named integer resource ID, with one public constant per
 * drawable, so Java code can pick a drawable by field name instead of by a raw number. No code
 * runs here: the class holds only static final int fields and a private constructor, and it keeps
 * no mutable state. Every field is a compile-time constant expression, so under Java's rules any
 * class that reads one gets the number written into its own compiled code. Changing a value here
 * therefore reaches a caller only after that caller is recompiled. The values use the packed form
 * Android uses for resource IDs, and all of them share the same upper sixteen bits.
 */
package com.ralsatec.global.samsung;

/**
 * Declared final with no instance members, so it cannot be subclassed, and the private constructor
 * at the end means it is never instantiated. Fields are listed in alphabetical order of name, but
 * their values follow no such order, so the position of a field says nothing about its number.
 * Because each field is a constant variable it may serve as a case label in a switch, where two
 * fields with the same value in one switch would fail to compile.
 */
public final class R$drawable {
	/**
	 * 0x7f070001 is 2131165185 in decimal: 0x7f07 is 32519, times 65536 gives 2131165184, plus 1.
	 * The top byte 0x7f is below 0x80 in every entry, so every value is a positive int and a check
	 * such as id > 0 holds for all of them. In Android's packed ID form the top byte names the
	 * package and the next byte the type. All entries share 0x7f07, so they differ only in the low
	 * sixteen bits, here 0x0001.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070001;
	public static final int abc_action_bar_item_background_material = 0x7f070002;
	public static final int abc_btn_borderless_material = 0x7f070003;
	public static final int abc_btn_check_material = 0x7f070004;
	public static final int abc_btn_check_material_anim = 0x7f070005;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070006;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070007;
	public static final int abc_btn_colored_material = 0x7f070008;
	public static final int abc_btn_default_mtrl_shape = 0x7f070009;
	public static final int abc_btn_radio_material = 0x7f07000a;
	public static final int abc_btn_radio_material_anim = 0x7f07000b;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000c;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07000d;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07000e;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07000f;
	public static final int abc_cab_background_internal_bg = 0x7f070010;
	public static final int abc_cab_background_top_material = 0x7f070011;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070012;
	public static final int abc_control_background_material = 0x7f070013;
	public static final int abc_dialog_material_background = 0x7f070014;
	public static final int abc_edit_text_material = 0x7f070015;
	public static final int abc_ic_ab_back_material = 0x7f070016;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070017;
	public static final int abc_ic_clear_material = 0x7f070018;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070019;
	public static final int abc_ic_go_search_api_material = 0x7f07001a;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001b;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001c;
	public static final int abc_ic_menu_overflow_material = 0x7f07001d;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07001e;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07001f;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070020;
	public static final int abc_ic_search_api_material = 0x7f070021;
	/**
	 * The run climbs by one from 0x7f070001 to 0x7f070021, then jumps to 0x7f070028, so the six
	 * values 0x7f070022 to 0x7f070027 have no field in this class. Code must never compute an ID
	 * by adding an offset to a neighbouring field.
	 */
	public static final int abc_ic_voice_search_api_material = 0x7f070028;
	public static final int abc_item_background_holo_dark = 0x7f070029;
	public static final int abc_item_background_holo_light = 0x7f07002a;
	public static final int abc_list_divider_material = 0x7f07002b;
	public static final int abc_list_divider_mtrl_alpha = 0x7f07002c;
	public static final int abc_list_focused_holo = 0x7f07002d;
	public static final int abc_list_longpressed_holo = 0x7f07002e;
	public static final int abc_list_pressed_holo_dark = 0x7f07002f;
	public static final int abc_list_pressed_holo_light = 0x7f070030;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070031;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070032;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070033;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070034;
	public static final int abc_list_selector_holo_dark = 0x7f070035;
	public static final int abc_list_selector_holo_light = 0x7f070036;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070037;
	public static final int abc_popup_background_mtrl_mult = 0x7f070038;
	public static final int abc_ratingbar_indicator_material = 0x7f070039;
	public static final int abc_ratingbar_material = 0x7f07003a;
	public static final int abc_ratingbar_small_material = 0x7f07003b;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003c;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003d;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003e;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003f;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070040;
	public static final int abc_seekbar_thumb_material = 0x7f070041;
	public static final int abc_seekbar_tick_mark_material = 0x7f070042;
	public static final int abc_seekbar_track_material = 0x7f070043;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070044;
	public static final int abc_spinner_textfield_background_material = 0x7f070045;
	/**
	 * abc_star_black_48dp (0x7f0701d1) and abc_star_half_black_48dp (0x7f0702ce) sit far outside
	 * the run around them, between 0x7f070045 and 0x7f070046. Names that sort next to each other
	 * need not have nearby values.
	 */
	public static final int abc_star_black_48dp = 0x7f0701d1;
	public static final int abc_star_half_black_48dp = 0x7f0702ce;
	public static final int abc_switch_thumb_material = 0x7f070046;
	public static final int abc_switch_track_mtrl_alpha = 0x7f070047;
	public static final int abc_tab_indicator_material = 0x7f070048;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f070049;
	public static final int abc_text_cursor_material = 0x7f07004a;
	/**
	 * The three select-handle entries land at 0x7f0701ed, 0x7f070332 and 0x7f070393. The run then
	 * resumes at 0x7f070051, which leaves 0x7f07004b to 0x7f070050 without a field here.
	 */
	public static final int abc_text_select_handle_left_mtrl = 0x7f0701ed;
	public static final int abc_text_select_handle_middle_mtrl = 0x7f070332;
	public static final int abc_text_select_handle_right_mtrl = 0x7f070393;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;
	public static final int abc_textfield_search_material = 0x7f070055;
	public static final int abc_vector_test = 0x7f070056;
	/**
	 * From this point on, values are mostly scattered between 0x7f07011b and 0x7f070399 instead of
	 * running in name order. The highest value in the class is 0x7f070399, whose low half 0x0399
	 * is 921. So the low sixteen bits of every entry stay between 1 and 921, with many more slots
	 * in that span than fields in this class.
	 */
	public static final int avd_hide_password = 0x7f0701c9;
	public static final int avd_show_password = 0x7f0701dc;
	/**
	 * The btn_checkbox_ and btn_radio_ entries form one block, 0x7f07011b to 0x7f070122. These
	 * eight values rise by one in the same order as the names.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f07011b;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07011c;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f07011d;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07011e;
	public static final int btn_radio_off_mtrl = 0x7f07011f;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070120;
	public static final int btn_radio_on_mtrl = 0x7f070121;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070122;
	public static final int circle_60x60_dark = 0x7f0701b0;
	public static final int circle_60x60_light = 0x7f0702af;
	/**
	 * The common_ entries are another gap-free block, nineteen values from 0x7f07013a through
	 * 0x7f07014c in name order. The two googleg_ values after them, 0x7f07014e and 0x7f07014f,
	 * skip 0x7f07014d.
	 */
	public static final int common_full_open_on_phone = 0x7f07013a;
	public static final int common_google_signin_btn_icon_dark = 0x7f07013b;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f07013c;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f07013d;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07013e;
	public static final int common_google_signin_btn_icon_disabled = 0x7f07013f;
	public static final int common_google_signin_btn_icon_light = 0x7f070140;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f070141;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f070142;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070143;
	public static final int common_google_signin_btn_text_dark = 0x7f070144;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f070145;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f070146;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070147;
	public static final int common_google_signin_btn_text_disabled = 0x7f070148;
	public static final int common_google_signin_btn_text_light = 0x7f070149;
	public static final int common_google_signin_btn_text_light_focused = 0x7f07014a;
	public static final int common_google_signin_btn_text_light_normal = 0x7f07014b;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f07014c;
	public static final int design_fab_background = 0x7f0701a6;
	public static final int design_ic_visibility = 0x7f0702c7;
	public static final int design_ic_visibility_off = 0x7f0702ae;
	public static final int design_password_eye = 0x7f07034e;
	public static final int design_snackbar_background = 0x7f0701b9;
	public static final int dialog_button_animation = 0x7f0702f2;
	public static final int dialog_full_holo_light = 0x7f070384;
	public static final int dialog_radius_dark = 0x7f07031c;
	public static final int dialog_radius_light = 0x7f070306;
	public static final int googleg_disabled_color_18 = 0x7f07014e;
	public static final int googleg_standard_color_18 = 0x7f07014f;
	/**
	 * The hg_sdk_ entries are the largest group, and their values follow no order at all. For
	 * example, hg_sdk_account_history_item is 0x7f07035e while the next name,
	 * hg_sdk_age_confirm_date_bg, is 0x7f0701aa. Renaming or removing one of these fields makes
	 * every class that still names it fail to compile, which shows the break early. A lookup by
	 * name string instead would fail only at run time.
	 */
	public static final int hg_sdk_account_history_item = 0x7f07035e;
	public static final int hg_sdk_age_confirm_date_bg = 0x7f0701aa;
	public static final int hg_sdk_auth_item_bg = 0x7f070370;
	public static final int hg_sdk_auth_item_cb = 0x7f07036f;
	public static final int hg_sdk_bottom_bg = 0x7f070294;
	public static final int hg_sdk_check_box_style = 0x7f0701a8;
	public static final int hg_sdk_dialog_date_img_close = 0x7f07022b;
	public static final int hg_sdk_dialog_img_close = 0x7f0702c5;
	public static final int hg_sdk_help_item_style = 0x7f070304;
	public static final int hg_sdk_history_pop_common_bg = 0x7f070324;
	public static final int hg_sdk_horizontal_scroll_bar = 0x7f070363;
	public static final int hg_sdk_horizontal_scroll_bar_bg = 0x7f07024e;
	public static final int hg_sdk_icon_account = 0x7f070330;
	public static final int hg_sdk_icon_account_big = 0x7f0701bd;
	public static final int hg_sdk_icon_add_account = 0x7f07027f;
	public static final int hg_sdk_icon_allow_down = 0x7f070242;
	public static final int hg_sdk_icon_back = 0x7f07037c;
	public static final int hg_sdk_icon_check = 0x7f0702e5;
	public static final int hg_sdk_icon_common_use_bg = 0x7f0702c1;
	public static final int hg_sdk_icon_copy = 0x7f070222;
	public static final int hg_sdk_icon_current = 0x7f07037d;
	public static final int hg_sdk_icon_email = 0x7f0701a1;
	public static final int hg_sdk_icon_email_login = 0x7f070262;
	public static final int hg_sdk_icon_eye_close = 0x7f070347;
	public static final int hg_sdk_icon_eye_open = 0x7f070247;
	public static final int hg_sdk_icon_facebook = 0x7f07023d;
	public static final int hg_sdk_icon_facebook_big = 0x7f070364;
	public static final int hg_sdk_icon_facebook_mid = 0x7f070255;
	public static final int hg_sdk_icon_facebook_suid = 0x7f0701d6;
	public static final int hg_sdk_icon_gamecenter_mid = 0x7f070360;
	public static final int hg_sdk_icon_gamewith = 0x7f070241;
	/**
	 * Related icon variants share a stem but not a range: hg_sdk_icon_google, _big, _mid,
	 * _rectangle and _suid hold 0x7f07037e, 0x7f0701b8, 0x7f070312, 0x7f070206 and 0x7f070276.
	 * Code that picks a size variant must name the exact field, because the ID cannot be derived
	 * from the base icon's ID.
	 */
	public static final int hg_sdk_icon_google = 0x7f07037e;
	public static final int hg_sdk_icon_google_big = 0x7f0701b8;
	public static final int hg_sdk_icon_google_mid = 0x7f070312;
	public static final int hg_sdk_icon_google_rectangle = 0x7f070206;
	public static final int hg_sdk_icon_google_suid = 0x7f070276;
	public static final int hg_sdk_icon_help = 0x7f07030b;
	public static final int hg_sdk_icon_help_call = 0x7f070202;
	public static final int hg_sdk_icon_help_facebook = 0x7f0701da;
	public static final int hg_sdk_icon_ic_rm = 0x7f070379;
	public static final int hg_sdk_icon_line = 0x7f070220;
	public static final int hg_sdk_icon_line_big = 0x7f07026e;
	public static final int hg_sdk_icon_line_mid = 0x7f070208;
	public static final int hg_sdk_icon_line_suid = 0x7f070366;
	public static final int hg_sdk_icon_login_hms = 0x7f07027d;
	public static final int hg_sdk_icon_login_hms_big = 0x7f0701a9;
	public static final int hg_sdk_icon_login_hms_mid = 0x7f070319;
	public static final int hg_sdk_icon_login_oppo = 0x7f07025d;
	public static final int hg_sdk_icon_login_oppo_big = 0x7f0702d9;
	public static final int hg_sdk_icon_login_oppo_mid = 0x7f070228;
	public static final int hg_sdk_icon_login_oppo_rectangle = 0x7f070349;
	public static final int hg_sdk_icon_login_time = 0x7f0702e8;
	public static final int hg_sdk_icon_logo_phone = 0x7f07031a;
	public static final int hg_sdk_icon_mail = 0x7f070387;
	/**
	 * The hg_sdk_icon_pay_ entries follow the same rule: each has its own unrelated value, from
	 * 0x7f0701ce to 0x7f07037f. Adding another entry under this stem would not shift any existing
	 * value, since no value here depends on its position.
	 */
	public static final int hg_sdk_icon_pay_bazaar = 0x7f070320;
	public static final int hg_sdk_icon_pay_check = 0x7f07020d;
	public static final int hg_sdk_icon_pay_close = 0x7f070235;
	public static final int hg_sdk_icon_pay_google = 0x7f0701af;
	public static final int hg_sdk_icon_pay_hms = 0x7f070322;
	public static final int hg_sdk_icon_pay_more = 0x7f07029c;
	public static final int hg_sdk_icon_pay_mts = 0x7f07037f;
	public static final int hg_sdk_icon_pay_mycard = 0x7f0702fd;
	public static final int hg_sdk_icon_pay_onestore = 0x7f0702eb;
	public static final int hg_sdk_icon_pay_oppo = 0x7f070300;
	public static final int hg_sdk_icon_pay_refresh = 0x7f07022e;
	public static final int hg_sdk_icon_pay_rustore = 0x7f070274;
	public static final int hg_sdk_icon_pay_taptap = 0x7f0701ce;
	public static final int hg_sdk_icon_pay_uncheck = 0x7f07024d;
	public static final int hg_sdk_icon_pay_vivo = 0x7f0702b3;
	public static final int hg_sdk_icon_play_game = 0x7f07029d;
	public static final int hg_sdk_icon_play_game_big = 0x7f0701d3;
	public static final int hg_sdk_icon_suid = 0x7f070354;
	public static final int hg_sdk_icon_switch_account = 0x7f070310;
	public static final int hg_sdk_icon_tourist = 0x7f070268;
	public static final int hg_sdk_icon_tourist_big = 0x7f07030c;
	public static final int hg_sdk_icon_tourist_rectangle = 0x7f07032c;
	public static final int hg_sdk_icon_twitter = 0x7f070314;
	public static final int hg_sdk_icon_twitter_big = 0x7f070317;
	public static final int hg_sdk_icon_twitter_mid = 0x7f07034c;
	public static final int hg_sdk_icon_twitter_suid = 0x7f0702d7;
	public static final int hg_sdk_icon_uncheck = 0x7f0702cc;
	public static final int hg_sdk_icon_vkid = 0x7f07038d;
	public static final int hg_sdk_icon_white_close = 0x7f07038e;
	public static final int hg_sdk_img_logo = 0x7f0702f0;
	public static final int hg_sdk_input_disable_style = 0x7f070321;
	public static final int hg_sdk_input_style = 0x7f07037a;
	public static final int hg_sdk_loading_checked = 0x7f0701d2;
	public static final int hg_sdk_loading_unchecked = 0x7f07032b;
	public static final int hg_sdk_login_loading = 0x7f070372;
	public static final int hg_sdk_login_round = 0x7f070260;
	public static final int hg_sdk_login_wifi = 0x7f0702d4;
	public static final int hg_sdk_pay_failed_dot_shape = 0x7f070295;
	public static final int hg_sdk_progress_style = 0x7f0701b3;
	public static final int hg_sdk_protocols_accept_bg = 0x7f0702ca;
	public static final int hg_sdk_protocols_refuse_bg = 0x7f0702e4;
	public static final int hg_sdk_psd_edt_shape = 0x7f070375;
	public static final int hg_sdk_psd_setted_shape = 0x7f070311;
	public static final int hg_sdk_relate_text_bg = 0x7f0701d0;
	public static final int hg_sdk_round_red = 0x7f07020b;
	public static final int hg_sdk_round_white = 0x7f070233;
	public static final int hg_sdk_scroll_bar_style = 0x7f0701cf;
	public static final int hg_sdk_stroke_corner_style = 0x7f0702b9;
	public static final int hg_sdk_ultra_img_logo = 0x7f070399;
	/**
	 * This entry starts with hu_sdk_ rather than hg_sdk_, so a text search or name filter on
	 * hg_sdk_ will not find it. Its value 0x7f070161 is also lower than every hg_sdk_ value.
	 */
	public static final int hu_sdk_auth_ic_close = 0x7f070161;
	public static final int ic_clock_black_24dp = 0x7f0702b4;
	public static final int ic_keyboard_black_24dp = 0x7f0702ba;
	public static final int ic_m3_chip_check = 0x7f07024b;
	public static final int ic_m3_chip_checked_circle = 0x7f07027c;
	public static final int ic_m3_chip_close = 0x7f0702f7;
	public static final int ic_mtrl_checked_circle = 0x7f0702ac;
	public static final int ic_mtrl_chip_checked_black = 0x7f07028b;
	public static final int ic_mtrl_chip_checked_circle = 0x7f07037b;
	public static final int ic_mtrl_chip_close_circle = 0x7f070351;
	/**
	 * The m3_, material_ and mtrl_ entries interleave with the rest in name order only. Their
	 * values range from 0x7f0701ac to 0x7f070385 with no block structure, so each must be
	 * referenced by its own field.
	 */
	public static final int m3_appbar_background = 0x7f070369;
	public static final int m3_popupmenu_background_overlay = 0x7f07030e;
	public static final int m3_radiobutton_ripple = 0x7f0702fa;
	public static final int m3_selection_control_ripple = 0x7f0701ac;
	public static final int m3_tabs_background = 0x7f0702ef;
	public static final int m3_tabs_line_indicator = 0x7f070327;
	public static final int m3_tabs_rounded_line_indicator = 0x7f070297;
	public static final int m3_tabs_transparent_background = 0x7f070254;
	public static final int material_cursor_drawable = 0x7f07021d;
	public static final int material_ic_calendar_black_24dp = 0x7f070246;
	public static final int material_ic_clear_black_24dp = 0x7f07033f;
	public static final int material_ic_edit_black_24dp = 0x7f0701d9;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701df;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07033c;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070392;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702be;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07031f;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702bd;
	public static final int mtrl_dialog_background = 0x7f070210;
	public static final int mtrl_dropdown_arrow = 0x7f070385;
	public static final int mtrl_ic_arrow_drop_down = 0x7f070315;
	public static final int mtrl_ic_arrow_drop_up = 0x7f070344;
	public static final int mtrl_ic_cancel = 0x7f070238;
	public static final int mtrl_ic_error = 0x7f070368;
	public static final int mtrl_navigation_bar_item_background = 0x7f0701de;
	public static final int mtrl_popupmenu_background = 0x7f07033e;
	public static final int mtrl_popupmenu_background_overlay = 0x7f0702e9;
	public static final int mtrl_tabs_default_indicator = 0x7f070323;
	public static final int navigation_empty_icon = 0x7f0702bb;
	/**
	 * The notification_ entries and notify_panel_notification_icon_bg form a gap-free block of
	 * twelve values, 0x7f070176 through 0x7f070181, rising in the same order as the names.
	 */
	public static final int notification_action_background = 0x7f070176;
	public static final int notification_bg = 0x7f070177;
	public static final int notification_bg_low = 0x7f070178;
	public static final int notification_bg_low_normal = 0x7f070179;
	public static final int notification_bg_low_pressed = 0x7f07017a;
	public static final int notification_bg_normal = 0x7f07017b;
	public static final int notification_bg_normal_pressed = 0x7f07017c;
	public static final int notification_icon_background = 0x7f07017d;
	public static final int notification_template_icon_bg = 0x7f07017e;
	public static final int notification_template_icon_low_bg = 0x7f07017f;
	public static final int notification_tile_bg = 0x7f070180;
	public static final int notify_panel_notification_icon_bg = 0x7f070181;
	public static final int progress_dialog_animation_dark = 0x7f070209;
	public static final int progress_dialog_animation_light = 0x7f070232;
	public static final int progressbar_middle = 0x7f07032d;
	/**
	 * Both test_ fields are ordinary constants like the rest, with no marker that sets them apart.
	 * They are kept or dropped by the same rule as any other field: a class that names them
	 * compiles only while they exist here.
	 */
	public static final int test_custom_background = 0x7f070211;
	public static final int test_level_drawable = 0x7f070361;
	/**
	 * The two tooltip_frame_ values are adjacent, 0x7f07019c and 0x7f07019d. The dark variant
	 * takes the lower value, so the pair follows name order.
	 */
	public static final int tooltip_frame_dark = 0x7f07019c;
	public static final int tooltip_frame_light = 0x7f07019d;
	/**
	 * The two tw_ entries are adjacent at 0x7f070395 and 0x7f070396, near the top of the range.
	 * Only hg_sdk_ultra_img_logo at 0x7f070399 lies above them.
	 */
	public static final int tw_widget_progressbar_effect_holo_light = 0x7f070395;
	public static final int tw_widget_progressbar_holo_light = 0x7f070396;

	/**
	 * This constructor is private and empty, and nothing in the class calls it, so no instance
	 * ever exists. The class serves only as a holder for the constants above, all of which are
	 * reached statically.
	 */
	private R$drawable() {}
}
