/*
 * Holds one integer id per drawable resource, so code can pass a fixed number to Android drawable
 * lookups such as Resources.getDrawable or ContextCompat.getDrawable instead of looking a drawable
 * up by its name string. Callers only read these fields. There is no mutable state, no logic and
 * no required call order. Every field is a compile-time constant, so javac copies its value into
 * each class that references it, and a changed value reaches only callers that are compiled again.
 * Each number must match the resource table packaged with the code; if they disagree, a lookup
 * shows the wrong drawable or throws Resources.NotFoundException.
 */
package com.ralsatec.global.google;

/**
 * Being final, and with the private constructor at the end, the class cannot be subclassed or
 * instantiated from outside; it serves only as a namespace, and callers read values as
 * R$drawable.name.
 */
public final class R$drawable {
    /**
     * From here the abc_ ids run on consecutive values: 2131230721 for this field, 2131230722 for
     * the next, and so on to 2131230753 for abc_ic_search_api_material, 33 fields in a row, so
     * declaration order and value order agree until the star entries break the run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230721;
    public static final int abc_action_bar_item_background_material = 2131230722;
    public static final int abc_btn_borderless_material = 2131230723;
    public static final int abc_btn_check_material = 2131230724;
    public static final int abc_btn_check_material_anim = 2131230725;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230726;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230727;
    public static final int abc_btn_colored_material = 2131230728;
    public static final int abc_btn_default_mtrl_shape = 2131230729;
    public static final int abc_btn_radio_material = 2131230730;
    public static final int abc_btn_radio_material_anim = 2131230731;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230734;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230735;
    public static final int abc_cab_background_internal_bg = 2131230736;
    public static final int abc_cab_background_top_material = 2131230737;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230738;
    public static final int abc_control_background_material = 2131230739;
    public static final int abc_dialog_material_background = 2131230740;
    public static final int abc_edit_text_material = 2131230741;
    public static final int abc_ic_ab_back_material = 2131230742;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230743;
    public static final int abc_ic_clear_material = 2131230744;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230745;
    public static final int abc_ic_go_search_api_material = 2131230746;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230747;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230748;
    public static final int abc_ic_menu_overflow_material = 2131230749;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230752;
    public static final int abc_ic_search_api_material = 2131230753;
    /**
     * abc_star_black_48dp (2131231185) and abc_star_half_black_48dp (2131231438) are far outside
     * the surrounding run, so no id can be worked out as a neighbour's value plus one; each must
     * be read from its own field.
     */
    public static final int abc_star_black_48dp = 2131231185;
    public static final int abc_star_half_black_48dp = 2131231438;
    /**
     * The run resumes at 2131230760, seven above 2131230753; no field in this class uses
     * 2131230754 through 2131230759, so none of those numbers has a name here.
     */
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_switch_thumb_material = 2131230790;
    public static final int abc_switch_track_mtrl_alpha = 2131230791;
    public static final int abc_tab_indicator_material = 2131230792;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230793;
    public static final int abc_text_cursor_material = 2131230794;
    /**
     * The three select-handle ids jump out of order again (2131231213, 2131231538, 2131231635),
     * while the textfield ids after them go back to 2131230801, so reordering or renumbering
     * fields by position would break the name-to-drawable mapping.
     */
    public static final int abc_text_select_handle_left_mtrl = 2131231213;
    public static final int abc_text_select_handle_middle_mtrl = 2131231538;
    public static final int abc_text_select_handle_right_mtrl = 2131231635;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    /**
     * abc_vector_test at 2131230806 closes a short consecutive run that starts at 2131230801 with
     * abc_textfield_activated_mtrl_alpha, six fields in all.
     */
    public static final int abc_vector_test = 2131230806;
    /**
     * avd_hide_password and avd_show_password have unrelated values, 2131231177 and 2131231196, so
     * code that switches between the two must pass each field on its own rather than derive one
     * from the other.
     */
    public static final int avd_hide_password = 2131231177;
    public static final int avd_show_password = 2131231196;
    /**
     * The btn_ ids are eight consecutive values, 2131231003 through 2131231010, alternating
     * between the plain checked, unchecked, off and on entries and the _animation entries named
     * for the moves between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231003;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231004;
    public static final int btn_checkbox_unchecked_mtrl = 2131231005;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231006;
    public static final int btn_radio_off_mtrl = 2131231007;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231008;
    public static final int btn_radio_on_mtrl = 2131231009;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231010;
    /**
     * Nineteen consecutive values, 2131231034 to 2131231052, start here; after
     * common_full_open_on_phone, each icon and text stem comes in dark and light with _focused,
     * _normal and _normal_background suffixes, plus one _disabled entry each.
     */
    public static final int common_full_open_on_phone = 2131231034;
    public static final int common_google_signin_btn_icon_dark = 2131231035;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231036;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231037;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231038;
    public static final int common_google_signin_btn_icon_disabled = 2131231039;
    public static final int common_google_signin_btn_icon_light = 2131231040;
    public static final int common_google_signin_btn_icon_light_focused = 2131231041;
    public static final int common_google_signin_btn_icon_light_normal = 2131231042;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231043;
    public static final int common_google_signin_btn_text_dark = 2131231044;
    public static final int common_google_signin_btn_text_dark_focused = 2131231045;
    public static final int common_google_signin_btn_text_dark_normal = 2131231046;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231047;
    public static final int common_google_signin_btn_text_disabled = 2131231048;
    public static final int common_google_signin_btn_text_light = 2131231049;
    public static final int common_google_signin_btn_text_light_focused = 2131231050;
    public static final int common_google_signin_btn_text_light_normal = 2131231051;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231052;
    /**
     * design_ic_visibility (2131231431) is larger than design_ic_visibility_off (2131231406), so
     * within a block, value order does not follow name order or declaration order.
     */
    public static final int design_fab_background = 2131231142;
    public static final int design_ic_visibility = 2131231431;
    public static final int design_ic_visibility_off = 2131231406;
    public static final int design_password_eye = 2131231566;
    public static final int design_snackbar_background = 2131231161;
    /**
     * The googleg_ pair takes 2131231054 and 2131231055 and skips 2131231053, which no field in
     * this class uses.
     */
    public static final int googleg_disabled_color_18 = 2131231054;
    public static final int googleg_standard_color_18 = 2131231055;
    /**
     * The hg_sdk_ fields are declared in alphabetical order but their values are scattered: this
     * one is 2131231582, yet the next, hg_sdk_age_confirm_date_bg, is 2131231146. Each field must
     * keep exactly its own number, because swapping two values would show one drawable where the
     * other is asked for.
     */
    public static final int hg_sdk_account_history_item = 2131231582;
    public static final int hg_sdk_age_confirm_date_bg = 2131231146;
    public static final int hg_sdk_auth_item_bg = 2131231600;
    public static final int hg_sdk_auth_item_cb = 2131231599;
    public static final int hg_sdk_bottom_bg = 2131231380;
    public static final int hg_sdk_check_box_style = 2131231144;
    public static final int hg_sdk_dialog_date_img_close = 2131231275;
    public static final int hg_sdk_dialog_img_close = 2131231429;
    public static final int hg_sdk_help_item_style = 2131231492;
    public static final int hg_sdk_history_pop_common_bg = 2131231524;
    public static final int hg_sdk_horizontal_scroll_bar = 2131231587;
    public static final int hg_sdk_horizontal_scroll_bar_bg = 2131231310;
    public static final int hg_sdk_icon_account = 2131231536;
    public static final int hg_sdk_icon_account_big = 2131231165;
    public static final int hg_sdk_icon_add_account = 2131231359;
    public static final int hg_sdk_icon_allow_down = 2131231298;
    public static final int hg_sdk_icon_back = 2131231612;
    public static final int hg_sdk_icon_check = 2131231461;
    public static final int hg_sdk_icon_common_use_bg = 2131231425;
    public static final int hg_sdk_icon_copy = 2131231266;
    public static final int hg_sdk_icon_current = 2131231613;
    public static final int hg_sdk_icon_email = 2131231137;
    public static final int hg_sdk_icon_email_login = 2131231330;
    public static final int hg_sdk_icon_eye_close = 2131231559;
    public static final int hg_sdk_icon_eye_open = 2131231303;
    /**
     * Inside the hg_sdk_icon_ group, many stems repeat with suffixes such as _big, _mid, _suid and
     * _rectangle, and each suffixed field has its own value with no fixed offset from the base
     * entry.
     */
    public static final int hg_sdk_icon_facebook = 2131231293;
    public static final int hg_sdk_icon_facebook_big = 2131231588;
    public static final int hg_sdk_icon_facebook_mid = 2131231317;
    public static final int hg_sdk_icon_facebook_suid = 2131231190;
    public static final int hg_sdk_icon_gamecenter_mid = 2131231584;
    public static final int hg_sdk_icon_gamewith = 2131231297;
    public static final int hg_sdk_icon_google = 2131231614;
    public static final int hg_sdk_icon_google_big = 2131231160;
    public static final int hg_sdk_icon_google_mid = 2131231506;
    public static final int hg_sdk_icon_google_rectangle = 2131231238;
    public static final int hg_sdk_icon_google_suid = 2131231350;
    public static final int hg_sdk_icon_help = 2131231499;
    public static final int hg_sdk_icon_help_call = 2131231234;
    public static final int hg_sdk_icon_help_facebook = 2131231194;
    public static final int hg_sdk_icon_ic_rm = 2131231609;
    public static final int hg_sdk_icon_line = 2131231264;
    public static final int hg_sdk_icon_line_big = 2131231342;
    public static final int hg_sdk_icon_line_mid = 2131231240;
    public static final int hg_sdk_icon_line_suid = 2131231590;
    public static final int hg_sdk_icon_login_hms = 2131231357;
    public static final int hg_sdk_icon_login_hms_big = 2131231145;
    public static final int hg_sdk_icon_login_hms_mid = 2131231513;
    public static final int hg_sdk_icon_login_oppo = 2131231325;
    public static final int hg_sdk_icon_login_oppo_big = 2131231449;
    public static final int hg_sdk_icon_login_oppo_mid = 2131231272;
    public static final int hg_sdk_icon_login_oppo_rectangle = 2131231561;
    public static final int hg_sdk_icon_login_time = 2131231464;
    public static final int hg_sdk_icon_logo_phone = 2131231514;
    public static final int hg_sdk_icon_mail = 2131231623;
    /**
     * The hg_sdk_icon_pay_ fields follow; hg_sdk_icon_pay_check (2131231245) and
     * hg_sdk_icon_pay_uncheck (2131231309) are 64 apart, so a checked or unchecked state has to be
     * mapped to its own field and cannot be computed from the other.
     */
    public static final int hg_sdk_icon_pay_bazaar = 2131231520;
    public static final int hg_sdk_icon_pay_check = 2131231245;
    public static final int hg_sdk_icon_pay_close = 2131231285;
    public static final int hg_sdk_icon_pay_google = 2131231151;
    public static final int hg_sdk_icon_pay_hms = 2131231522;
    public static final int hg_sdk_icon_pay_more = 2131231388;
    public static final int hg_sdk_icon_pay_mts = 2131231615;
    public static final int hg_sdk_icon_pay_mycard = 2131231485;
    public static final int hg_sdk_icon_pay_onestore = 2131231467;
    public static final int hg_sdk_icon_pay_oppo = 2131231488;
    public static final int hg_sdk_icon_pay_refresh = 2131231278;
    public static final int hg_sdk_icon_pay_rustore = 2131231348;
    public static final int hg_sdk_icon_pay_taptap = 2131231182;
    public static final int hg_sdk_icon_pay_uncheck = 2131231309;
    public static final int hg_sdk_icon_pay_vivo = 2131231411;
    public static final int hg_sdk_icon_play_game = 2131231389;
    public static final int hg_sdk_icon_play_game_big = 2131231187;
    public static final int hg_sdk_icon_suid = 2131231572;
    public static final int hg_sdk_icon_switch_account = 2131231504;
    /**
     * hg_sdk_icon_tourist, hg_sdk_icon_tourist_big and hg_sdk_icon_tourist_rectangle are
     * 2131231336, 2131231500 and 2131231532: choosing a size or shape means choosing a field, not
     * adding an offset to the base id.
     */
    public static final int hg_sdk_icon_tourist = 2131231336;
    public static final int hg_sdk_icon_tourist_big = 2131231500;
    public static final int hg_sdk_icon_tourist_rectangle = 2131231532;
    public static final int hg_sdk_icon_twitter = 2131231508;
    public static final int hg_sdk_icon_twitter_big = 2131231511;
    public static final int hg_sdk_icon_twitter_mid = 2131231564;
    public static final int hg_sdk_icon_twitter_suid = 2131231447;
    public static final int hg_sdk_icon_uncheck = 2131231436;
    public static final int hg_sdk_icon_vkid = 2131231629;
    public static final int hg_sdk_icon_white_close = 2131231630;
    public static final int hg_sdk_img_logo = 2131231472;
    public static final int hg_sdk_input_disable_style = 2131231521;
    public static final int hg_sdk_input_style = 2131231610;
    /**
     * hg_sdk_loading_checked (2131231186) and hg_sdk_loading_unchecked (2131231531) are separate
     * ids as well; a caller switching state passes one or the other whole.
     */
    public static final int hg_sdk_loading_checked = 2131231186;
    public static final int hg_sdk_loading_unchecked = 2131231531;
    public static final int hg_sdk_login_loading = 2131231602;
    public static final int hg_sdk_login_round = 2131231328;
    public static final int hg_sdk_login_wifi = 2131231444;
    public static final int hg_sdk_pay_failed_dot_shape = 2131231381;
    public static final int hg_sdk_progress_style = 2131231155;
    public static final int hg_sdk_protocols_accept_bg = 2131231434;
    public static final int hg_sdk_protocols_refuse_bg = 2131231460;
    public static final int hg_sdk_psd_edt_shape = 2131231605;
    public static final int hg_sdk_psd_setted_shape = 2131231505;
    public static final int hg_sdk_relate_text_bg = 2131231184;
    public static final int hg_sdk_round_red = 2131231243;
    public static final int hg_sdk_round_white = 2131231283;
    public static final int hg_sdk_scroll_bar_style = 2131231183;
    public static final int hg_sdk_stroke_corner_style = 2131231417;
    /**
     * At 2131231641 this is among the largest values here, yet still below Integer.MAX_VALUE of
     * 2147483647, so this id, like every other value in the class, fits in an int as a positive
     * number.
     */
    public static final int hg_sdk_ultra_img_logo = 2131231641;
    /**
     * Named with the hu_sdk_ prefix instead of hg_sdk_, so a search for the hg_sdk_ prefix misses
     * it; its value, 2131231073, is also lower than every hg_sdk_ value in the class.
     */
    public static final int hu_sdk_auth_ic_close = 2131231073;
    /**
     * ic_clock_black_24dp and ic_keyboard_black_24dp are at 2131231412 and 2131231418, six apart,
     * which shows again that fields declared next to each other need not have close or ordered
     * values.
     */
    public static final int ic_clock_black_24dp = 2131231412;
    public static final int ic_keyboard_black_24dp = 2131231418;
    public static final int ic_m3_chip_check = 2131231307;
    public static final int ic_m3_chip_checked_circle = 2131231356;
    public static final int ic_m3_chip_close = 2131231479;
    public static final int ic_mtrl_checked_circle = 2131231404;
    public static final int ic_mtrl_chip_checked_black = 2131231371;
    public static final int ic_mtrl_chip_checked_circle = 2131231611;
    public static final int ic_mtrl_chip_close_circle = 2131231569;
    public static final int ic_other_sign_in = 2131231197;
    public static final int ic_passkey = 2131231495;
    public static final int ic_password = 2131231557;
    /**
     * The m3_ ids that follow are scattered too, from 2131231148 for m3_selection_control_ripple
     * to 2131231593 for m3_appbar_background, so each tab, menu or ripple background is reached
     * only through its own field.
     */
    public static final int m3_appbar_background = 2131231593;
    public static final int m3_popupmenu_background_overlay = 2131231502;
    public static final int m3_radiobutton_ripple = 2131231482;
    public static final int m3_selection_control_ripple = 2131231148;
    public static final int m3_tabs_background = 2131231471;
    public static final int m3_tabs_line_indicator = 2131231527;
    public static final int m3_tabs_rounded_line_indicator = 2131231383;
    public static final int m3_tabs_transparent_background = 2131231316;
    /**
     * The material_ fields hold each arrow direction as its own id: left is 2131231199 and right
     * is 2131231422, so a layout that mirrors direction must pick the field, not flip a bit or add
     * an offset.
     */
    public static final int material_cursor_drawable = 2131231261;
    public static final int material_ic_calendar_black_24dp = 2131231302;
    public static final int material_ic_clear_black_24dp = 2131231551;
    public static final int material_ic_edit_black_24dp = 2131231193;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231199;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231548;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231634;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231422;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231519;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231421;
    /**
     * The mtrl_ ids keep the up and down arrows apart as well, 2131231509 for
     * mtrl_ic_arrow_drop_down and 2131231556 for mtrl_ic_arrow_drop_up.
     */
    public static final int mtrl_dialog_background = 2131231248;
    public static final int mtrl_dropdown_arrow = 2131231621;
    public static final int mtrl_ic_arrow_drop_down = 2131231509;
    public static final int mtrl_ic_arrow_drop_up = 2131231556;
    public static final int mtrl_ic_cancel = 2131231288;
    public static final int mtrl_ic_error = 2131231592;
    public static final int mtrl_navigation_bar_item_background = 2131231198;
    public static final int mtrl_popupmenu_background = 2131231550;
    public static final int mtrl_popupmenu_background_overlay = 2131231465;
    public static final int mtrl_tabs_default_indicator = 2131231523;
    public static final int navigation_empty_icon = 2131231419;
    /**
     * Twelve consecutive values, 2131231094 through 2131231105, cover the notification_ and
     * notify_ backgrounds, one of the few blocks where declaration order and numeric order match.
     */
    public static final int notification_action_background = 2131231094;
    public static final int notification_bg = 2131231095;
    public static final int notification_bg_low = 2131231096;
    public static final int notification_bg_low_normal = 2131231097;
    public static final int notification_bg_low_pressed = 2131231098;
    public static final int notification_bg_normal = 2131231099;
    public static final int notification_bg_normal_pressed = 2131231100;
    public static final int notification_icon_background = 2131231101;
    public static final int notification_template_icon_bg = 2131231102;
    public static final int notification_template_icon_low_bg = 2131231103;
    public static final int notification_tile_bg = 2131231104;
    public static final int notify_panel_notification_icon_bg = 2131231105;
    /**
     * test_custom_background (2131231249) and test_level_drawable (2131231585) are ordinary public
     * constants like the rest; nothing in this class sets them apart from the other ids.
     */
    public static final int test_custom_background = 2131231249;
    public static final int test_level_drawable = 2131231585;
    /**
     * The tooltip pair ends the list with the adjacent values 2131231132 and 2131231133, one for
     * the dark frame and one for the light.
     */
    public static final int tooltip_frame_dark = 2131231132;
    public static final int tooltip_frame_light = 2131231133;

    /**
     * Private and empty, so code outside the class cannot create an instance; all access goes
     * through the static fields, which need none.
     */
    private R$drawable() {
    }
}
