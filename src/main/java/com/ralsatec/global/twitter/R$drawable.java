package com.ralsatec.global.twitter;

/**
 * R.drawable 资源清单类，用于保存 drawable 资源 ID。
 */
public final class R$drawable {
	
	/** 构造方法私有化。 **/
	private R$drawable() {
	}
	
	/** 资源文件：abc_ab_share_pack_mtrl_alpha。 **/
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230721;
	
	/** 资源文件：abc_action_bar_item_background_material。 **/
	public static final int abc_action_bar_item_background_material = 2131230722;
	
	/** 资源文件：abc_btn_borderless_material。 **/
	public static final int abc_btn_borderless_material = 2131230723;
	
	/** 资源文件：abc_btn_check_material。 **/
	public static final int abc_btn_check_material = 2131230724;
	
	/** 资源文件：abc_btn_check_material_anim。 **/
	public static final int abc_btn_check_material_anim = 2131230725;
	
	/** 资源文件：abc_btn_check_to_on_mtrl_000。 **/
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230726;
	
	/** 资源文件：abc_btn_check_to_on_mtrl_015。 **/
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230727;
	
	/** 资源文件：abc_btn_colored_material。 **/
	public static final int abc_btn_colored_material = 2131230728;
	
	/** 资源文件：abc_btn_default_mtrl_shape。 **/
	public static final int abc_btn_default_mtrl_shape = 2131230729;
	
	/** 资源文件：abc_btn_radio_material。 **/
	public static final int abc_btn_radio_material = 2131230730;
	
	/** 资源文件：abc_btn_radio_material_anim。 **/
	public static final int abc_btn_radio_material_anim = 2131230731;
	
	/** 资源文件：abc_btn_radio_to_on_mtrl_000。 **/
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230732;
	
	/** 资源文件：abc_btn_radio_to_on_mtrl_015。 **/
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230733;
	
	/** 资源文件：abc_btn_switch_to_on_mtrl_00001。 **/
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230734;
	
	/** 资源文件：abc_btn_switch_to_on_mtrl_00012。 **/
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230735;
	
	/** 资源文件：abc_cab_background_internal_bg。 **/
	public static final int abc_cab_background_internal_bg = 2131230736;
	
	/** 资源文件：abc_cab_background_top_material。 **/
	public static final int abc_cab_background_top_material = 2131230737;
	
	/** 资源文件：abc_cab_background_top_mtrl_alpha。 **/
	public static final int abc_cab_background_top_mtrl_alpha = 2131230738;
	
	/** 资源文件：abc_control_background_material。 **/
	public static final int abc_control_background_material = 2131230739;
	
	/** 资源文件：abc_dialog_material_background。 **/
	public static final int abc_dialog_material_background = 2131230740;
	
	/** 资源文件：abc_edit_text_material。 **/
	public static final int abc_edit_text_material = 2131230741;
	
	/** 资源文件：abc_ic_ab_back_material。 **/
	public static final int abc_ic_ab_back_material = 2131230742;
	
	/** 资源文件：abc_ic_arrow_drop_right_black_24dp。 **/
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230743;
	
	/** 资源文件：abc_ic_clear_material。 **/
	public static final int abc_ic_clear_material = 2131230744;
	
	/** 资源文件：abc_ic_commit_search_api_mtrl_alpha。 **/
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230745;
	
	/** 资源文件：abc_ic_go_search_api_material。 **/
	public static final int abc_ic_go_search_api_material = 2131230746;
	
	/** 资源文件：abc_ic_menu_copy_mtrl_am_alpha。 **/
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230747;
	
	/** 资源文件：abc_ic_menu_cut_mtrl_alpha。 **/
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230748;
	
	/** 资源文件：abc_ic_menu_overflow_material。 **/
	public static final int abc_ic_menu_overflow_material = 2131230749;
	
	/** 资源文件：abc_ic_menu_paste_mtrl_am_alpha。 **/
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230750;
	
	/** 资源文件：abc_ic_menu_selectall_mtrl_alpha。 **/
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230751;
	
	/** 资源文件：abc_ic_menu_share_mtrl_alpha。 **/
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230752;
	
	/** 资源文件：abc_ic_search_api_material。 **/
	public static final int abc_ic_search_api_material = 2131230753;
	
	/** 资源文件：abc_ic_voice_search_api_material。 **/
	public static final int abc_ic_voice_search_api_material = 2131230760;
	
	/** 资源文件：abc_item_background_holo_dark。 **/
	public static final int abc_item_background_holo_dark = 2131230761;
	
	/** 资源文件：abc_item_background_holo_light。 **/
	public static final int abc_item_background_holo_light = 2131230762;
	
	/** 资源文件：abc_list_divider_material。 **/
	public static final int abc_list_divider_material = 2131230763;
	
	/** 资源文件：abc_list_divider_mtrl_alpha。 **/
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	
	/** 资源文件：abc_list_focused_holo。 **/
	public static final int abc_list_focused_holo = 2131230765;
	
	/** 资源文件：abc_list_longpressed_holo。 **/
	public static final int abc_list_longpressed_holo = 2131230766;
	
	/** 资源文件：abc_list_pressed_holo_dark。 **/
	public static final int abc_list_pressed_holo_dark = 2131230767;
	
	/** 资源文件：abc_list_pressed_holo_light。 **/
	public static final int abc_list_pressed_holo_light = 2131230768;
	
	/** 资源文件：abc_list_selector_background_transition_holo_dark。 **/
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	
	/** 资源文件：abc_list_selector_background_transition_holo_light。 **/
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	
	/** 资源文件：abc_list_selector_disabled_holo_dark。 **/
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	
	/** 资源文件：abc_list_selector_disabled_holo_light。 **/
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	
	/** 资源文件：abc_list_selector_holo_dark。 **/
	public static final int abc_list_selector_holo_dark = 2131230773;
	
	/** 资源文件：abc_list_selector_holo_light。 **/
	public static final int abc_list_selector_holo_light = 2131230774;
	
	/** 资源文件：abc_menu_hardkey_panel_mtrl_mult。 **/
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	
	/** 资源文件：abc_popup_background_mtrl_mult。 **/
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	
	/** 资源文件：abc_ratingbar_indicator_material。 **/
	public static final int abc_ratingbar_indicator_material = 2131230777;
	
	/** 资源文件：abc_ratingbar_material。 **/
	public static final int abc_ratingbar_material = 2131230778;
	
	/** 资源文件：abc_ratingbar_small_material。 **/
	public static final int abc_ratingbar_small_material = 2131230779;
	
	/** 资源文件：abc_scrubber_control_off_mtrl_alpha。 **/
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	
	/** 资源文件：abc_scrubber_control_to_pressed_mtrl_000。 **/
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	
	/** 资源文件：abc_scrubber_control_to_pressed_mtrl_005。 **/
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	
	/** 资源文件：abc_scrubber_primary_mtrl_alpha。 **/
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	
	/** 资源文件：abc_scrubber_track_mtrl_alpha。 **/
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	
	/** 资源文件：abc_seekbar_thumb_material。 **/
	public static final int abc_seekbar_thumb_material = 2131230785;
	
	/** 资源文件：abc_seekbar_tick_mark_material。 **/
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	
	/** 资源文件：abc_seekbar_track_material。 **/
	public static final int abc_seekbar_track_material = 2131230787;
	
	/** 资源文件：abc_spinner_mtrl_am_alpha。 **/
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	
	/** 资源文件：abc_spinner_textfield_background_material。 **/
	public static final int abc_spinner_textfield_background_material = 2131230789;
	
	/** 资源文件：abc_star_black_48dp。 **/
	public static final int abc_star_black_48dp = 2131231185;
	
	/** 资源文件：abc_star_half_black_48dp。 **/
	public static final int abc_star_half_black_48dp = 2131231438;
	
	/** 资源文件：abc_switch_thumb_material。 **/
	public static final int abc_switch_thumb_material = 2131230790;
	
	/** 资源文件：abc_switch_track_mtrl_alpha。 **/
	public static final int abc_switch_track_mtrl_alpha = 2131230791;
	
	/** 资源文件：abc_tab_indicator_material。 **/
	public static final int abc_tab_indicator_material = 2131230792;
	
	/** 资源文件：abc_tab_indicator_mtrl_alpha。 **/
	public static final int abc_tab_indicator_mtrl_alpha = 2131230793;
	
	/** 资源文件：abc_text_cursor_material。 **/
	public static final int abc_text_cursor_material = 2131230794;
	
	/** 资源文件：abc_text_select_handle_left_mtrl。 **/
	public static final int abc_text_select_handle_left_mtrl = 2131231213;
	
	/** 资源文件：abc_text_select_handle_middle_mtrl。 **/
	public static final int abc_text_select_handle_middle_mtrl = 2131231538;
	
	/** 资源文件：abc_text_select_handle_right_mtrl。 **/
	public static final int abc_text_select_handle_right_mtrl = 2131231635;
	
	/** 资源文件：abc_textfield_activated_mtrl_alpha。 **/
	public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
	
	/** 资源文件：abc_textfield_default_mtrl_alpha。 **/
	public static final int abc_textfield_default_mtrl_alpha = 2131230802;
	
	/** 资源文件：abc_textfield_search_activated_mtrl_alpha。 **/
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
	
	/** 资源文件：abc_textfield_search_default_mtrl_alpha。 **/
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
	
	/** 资源文件：abc_textfield_search_material。 **/
	public static final int abc_textfield_search_material = 2131230805;
	
	/** 资源文件：abc_vector_test。 **/
	public static final int abc_vector_test = 2131230806;
	
	/** 资源文件：avd_hide_password。 **/
	public static final int avd_hide_password = 2131231177;
	
	/** 资源文件：avd_show_password。 **/
	public static final int avd_show_password = 2131231196;
	
	/** 资源文件：btn_checkbox_checked_mtrl。 **/
	public static final int btn_checkbox_checked_mtrl = 2131231003;
	
	/** 资源文件：btn_checkbox_checked_to_unchecked_mtrl_animation。 **/
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231004;
	
	/** 资源文件：btn_checkbox_unchecked_mtrl。 **/
	public static final int btn_checkbox_unchecked_mtrl = 2131231005;
	
	/** 资源文件：btn_checkbox_unchecked_to_checked_mtrl_animation。 **/
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231006;
	
	/** 资源文件：btn_radio_off_mtrl。 **/
	public static final int btn_radio_off_mtrl = 2131231007;
	
	/** 资源文件：btn_radio_off_to_on_mtrl_animation。 **/
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231008;
	
	/** 资源文件：btn_radio_on_mtrl。 **/
	public static final int btn_radio_on_mtrl = 2131231009;
	
	/** 资源文件：btn_radio_on_to_off_mtrl_animation。 **/
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231010;
	
	/** 资源文件：common_full_open_on_phone。 **/
	public static final int common_full_open_on_phone = 2131231034;
	
	/** 资源文件：common_google_signin_btn_icon_dark。 **/
	public static final int common_google_signin_btn_icon_dark = 2131231035;
	
	/** 资源文件：common_google_signin_btn_icon_dark_focused。 **/
	public static final int common_google_signin_btn_icon_dark_focused = 2131231036;
	
	/** 资源文件：common_google_signin_btn_icon_dark_normal。 **/
	public static final int common_google_signin_btn_icon_dark_normal = 2131231037;
	
	/** 资源文件：common_google_signin_btn_icon_dark_normal_background。 **/
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231038;
	
	/** 资源文件：common_google_signin_btn_icon_disabled。 **/
	public static final int common_google_signin_btn_icon_disabled = 2131231039;
	
	/** 资源文件：common_google_signin_btn_icon_light。 **/
	public static final int common_google_signin_btn_icon_light = 2131231040;
	
	/** 资源文件：common_google_signin_btn_icon_light_focused。 **/
	public static final int common_google_signin_btn_icon_light_focused = 2131231041;
	
	/** 资源文件：common_google_signin_btn_icon_light_normal。 **/
	public static final int common_google_signin_btn_icon_light_normal = 2131231042;
	
	/** 资源文件：common_google_signin_btn_icon_light_normal_background。 **/
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231043;
	
	/** 资源文件：common_google_signin_btn_text_dark。 **/
	public static final int common_google_signin_btn_text_dark = 2131231044;
	
	/** 资源文件：common_google_signin_btn_text_dark_focused。 **/
	public static final int common_google_signin_btn_text_dark_focused = 2131231045;
	
	/** 资源文件：common_google_signin_btn_text_dark_normal。 **/
	public static final int common_google_signin_btn_text_dark_normal = 2131231046;
	
	/** 资源文件：common_google_signin_btn_text_dark_normal_background。 **/
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231047;
	
	/** 资源文件：common_google_signin_btn_text_disabled。 **/
	public static final int common_google_signin_btn_text_disabled = 2131231048;
	
	/** 资源文件：common_google_signin_btn_text_light。 **/
	public static final int common_google_signin_btn_text_light = 2131231049;
	
	/** 资源文件：common_google_signin_btn_text_light_focused。 **/
	public static final int common_google_signin_btn_text_light_focused = 2131231050;
	
	/** 资源文件：common_google_signin_btn_text_light_normal。 **/
	public static final int common_google_signin_btn_text_light_normal = 2131231051;
	
	/** 资源文件：common_google_signin_btn_text_light_normal_background。 **/
	public static final int common_google_signin_btn_text_light_normal_background = 2131231052;
	
	/** 资源文件：design_fab_background。 **/
	public static final int design_fab_background = 2131231142;
	
	/** 资源文件：design_ic_visibility。 **/
	public static final int design_ic_visibility = 2131231431;
	
	/** 资源文件：design_ic_visibility_off。 **/
	public static final int design_ic_visibility_off = 2131231406;
	
	/** 资源文件：design_password_eye。 **/
	public static final int design_password_eye = 2131231566;
	
	/** 资源文件：design_snackbar_background。 **/
	public static final int design_snackbar_background = 2131231161;
	
	/** 资源文件：googleg_disabled_color_18。 **/
	public static final int googleg_disabled_color_18 = 2131231054;
	
	/** 资源文件：googleg_standard_color_18。 **/
	public static final int googleg_standard_color_18 = 2131231055;
	
	/** 资源文件：hg_sdk_account_history_item。 **/
	public static final int hg_sdk_account_history_item = 2131231582;
	
	/** 资源文件：hg_sdk_age_confirm_date_bg。 **/
	public static final int hg_sdk_age_confirm_date_bg = 2131231146;
	
	/** 资源文件：hg_sdk_auth_item_bg。 **/
	public static final int hg_sdk_auth_item_bg = 2131231600;
	
	/** 资源文件：hg_sdk_auth_item_cb。 **/
	public static final int hg_sdk_auth_item_cb = 2131231599;
	
	/** 资源文件：hg_sdk_bottom_bg。 **/
	public static final int hg_sdk_bottom_bg = 2131231380;
	
	/** 资源文件：hg_sdk_check_box_style。 **/
	public static final int hg_sdk_check_box_style = 2131231144;
	
	/** 资源文件：hg_sdk_dialog_date_img_close。 **/
	public static final int hg_sdk_dialog_date_img_close = 2131231275;
	
	/** 资源文件：hg_sdk_dialog_img_close。 **/
	public static final int hg_sdk_dialog_img_close = 2131231429;
	
	/** 资源文件：hg_sdk_help_item_style。 **/
	public static final int hg_sdk_help_item_style = 2131231492;
	
	/** 资源文件：hg_sdk_history_pop_common_bg。 **/
	public static final int hg_sdk_history_pop_common_bg = 2131231524;
	
	/** 资源文件：hg_sdk_horizontal_scroll_bar。 **/
	public static final int hg_sdk_horizontal_scroll_bar = 2131231587;
	
	/** 资源文件：hg_sdk_horizontal_scroll_bar_bg。 **/
	public static final int hg_sdk_horizontal_scroll_bar_bg = 2131231310;
	
	/** 资源文件：hg_sdk_icon_account。 **/
	public static final int hg_sdk_icon_account = 2131231536;
	
	/** 资源文件：hg_sdk_icon_account_big。 **/
	public static final int hg_sdk_icon_account_big = 2131231165;
	
	/** 资源文件：hg_sdk_icon_add_account。 **/
	public static final int hg_sdk_icon_add_account = 2131231359;
	
	/** 资源文件：hg_sdk_icon_allow_down。 **/
	public static final int hg_sdk_icon_allow_down = 2131231298;
	
	/** 资源文件：hg_sdk_icon_back。 **/
	public static final int hg_sdk_icon_back = 2131231612;
	
	/** 资源文件：hg_sdk_icon_check。 **/
	public static final int hg_sdk_icon_check = 2131231461;
	
	/** 资源文件：hg_sdk_icon_common_use_bg。 **/
	public static final int hg_sdk_icon_common_use_bg = 2131231425;
	
	/** 资源文件：hg_sdk_icon_copy。 **/
	public static final int hg_sdk_icon_copy = 2131231266;
	
	/** 资源文件：hg_sdk_icon_current。 **/
	public static final int hg_sdk_icon_current = 2131231613;
	
	/** 资源文件：hg_sdk_icon_email。 **/
	public static final int hg_sdk_icon_email = 2131231137;
	
	/** 资源文件：hg_sdk_icon_email_login。 **/
	public static final int hg_sdk_icon_email_login = 2131231330;
	
	/** 资源文件：hg_sdk_icon_eye_close。 **/
	public static final int hg_sdk_icon_eye_close = 2131231559;
	
	/** 资源文件：hg_sdk_icon_eye_open。 **/
	public static final int hg_sdk_icon_eye_open = 2131231303;
	
	/** 资源文件：hg_sdk_icon_facebook。 **/
	public static final int hg_sdk_icon_facebook = 2131231293;
	
	/** 资源文件：hg_sdk_icon_facebook_big。 **/
	public static final int hg_sdk_icon_facebook_big = 2131231588;
	
	/** 资源文件：hg_sdk_icon_facebook_mid。 **/
	public static final int hg_sdk_icon_facebook_mid = 2131231317;
	
	/** 资源文件：hg_sdk_icon_facebook_suid。 **/
	public static final int hg_sdk_icon_facebook_suid = 2131231190;
	
	/** 资源文件：hg_sdk_icon_gamecenter_mid。 **/
	public static final int hg_sdk_icon_gamecenter_mid = 2131231584;
	
	/** 资源文件：hg_sdk_icon_gamewith。 **/
	public static final int hg_sdk_icon_gamewith = 2131231297;
	
	/** 资源文件：hg_sdk_icon_google。 **/
	public static final int hg_sdk_icon_google = 2131231614;
	
	/** 资源文件：hg_sdk_icon_google_big。 **/
	public static final int hg_sdk_icon_google_big = 2131231160;
	
	/** 资源文件：hg_sdk_icon_google_mid。 **/
	public static final int hg_sdk_icon_google_mid = 2131231506;
	
	/** 资源文件：hg_sdk_icon_google_rectangle。 **/
	public static final int hg_sdk_icon_google_rectangle = 2131231238;
	
	/** 资源文件：hg_sdk_icon_google_suid。 **/
	public static final int hg_sdk_icon_google_suid = 2131231350;
	
	/** 资源文件：hg_sdk_icon_help。 **/
	public static final int hg_sdk_icon_help = 2131231499;
	
	/** 资源文件：hg_sdk_icon_help_call。 **/
	public static final int hg_sdk_icon_help_call = 2131231234;
	
	/** 资源文件：hg_sdk_icon_help_facebook。 **/
	public static final int hg_sdk_icon_help_facebook = 2131231194;
	
	/** 资源文件：hg_sdk_icon_ic_rm。 **/
	public static final int hg_sdk_icon_ic_rm = 2131231609;
	
	/** 资源文件：hg_sdk_icon_line。 **/
	public static final int hg_sdk_icon_line = 2131231264;
	
	/** 资源文件：hg_sdk_icon_line_big。 **/
	public static final int hg_sdk_icon_line_big = 2131231342;
	
	/** 资源文件：hg_sdk_icon_line_mid。 **/
	public static final int hg_sdk_icon_line_mid = 2131231240;
	
	/** 资源文件：hg_sdk_icon_line_suid。 **/
	public static final int hg_sdk_icon_line_suid = 2131231590;
	
	/** 资源文件：hg_sdk_icon_login_hms。 **/
	public static final int hg_sdk_icon_login_hms = 2131231357;
	
	/** 资源文件：hg_sdk_icon_login_hms_big。 **/
	public static final int hg_sdk_icon_login_hms_big = 2131231145;
	
	/** 资源文件：hg_sdk_icon_login_hms_mid。 **/
	public static final int hg_sdk_icon_login_hms_mid = 2131231513;
	
	/** 资源文件：hg_sdk_icon_login_oppo。 **/
	public static final int hg_sdk_icon_login_oppo = 2131231325;
	
	/** 资源文件：hg_sdk_icon_login_oppo_big。 **/
	public static final int hg_sdk_icon_login_oppo_big = 2131231449;
	
	/** 资源文件：hg_sdk_icon_login_oppo_mid。 **/
	public static final int hg_sdk_icon_login_oppo_mid = 2131231272;
	
	/** 资源文件：hg_sdk_icon_login_oppo_rectangle。 **/
	public static final int hg_sdk_icon_login_oppo_rectangle = 2131231561;
	
	/** 资源文件：hg_sdk_icon_login_time。 **/
	public static final int hg_sdk_icon_login_time = 2131231464;
	
	/** 资源文件：hg_sdk_icon_logo_phone。 **/
	public static final int hg_sdk_icon_logo_phone = 2131231514;
	
	/** 资源文件：hg_sdk_icon_mail。 **/
	public static final int hg_sdk_icon_mail = 2131231623;
	
	/** 资源文件：hg_sdk_icon_pay_bazaar。 **/
	public static final int hg_sdk_icon_pay_bazaar = 2131231520;
	
	/** 资源文件：hg_sdk_icon_pay_check。 **/
	public static final int hg_sdk_icon_pay_check = 2131231245;
	
	/** 资源文件：hg_sdk_icon_pay_close。 **/
	public static final int hg_sdk_icon_pay_close = 2131231285;
	
	/** 资源文件：hg_sdk_icon_pay_google。 **/
	public static final int hg_sdk_icon_pay_google = 2131231151;
	
	/** 资源文件：hg_sdk_icon_pay_hms。 **/
	public static final int hg_sdk_icon_pay_hms = 2131231522;
	
	/** 资源文件：hg_sdk_icon_pay_more。 **/
	public static final int hg_sdk_icon_pay_more = 2131231388;
	
	/** 资源文件：hg_sdk_icon_pay_mts。 **/
	public static final int hg_sdk_icon_pay_mts = 2131231615;
	
	/** 资源文件：hg_sdk_icon_pay_mycard。 **/
	public static final int hg_sdk_icon_pay_mycard = 2131231485;
	
	/** 资源文件：hg_sdk_icon_pay_onestore。 **/
	public static final int hg_sdk_icon_pay_onestore = 2131231467;
	
	/** 资源文件：hg_sdk_icon_pay_oppo。 **/
	public static final int hg_sdk_icon_pay_oppo = 2131231488;
	
	/** 资源文件：hg_sdk_icon_pay_refresh。 **/
	public static final int hg_sdk_icon_pay_refresh = 2131231278;
	
	/** 资源文件：hg_sdk_icon_pay_rustore。 **/
	public static final int hg_sdk_icon_pay_rustore = 2131231348;
	
	/** 资源文件：hg_sdk_icon_pay_taptap。 **/
	public static final int hg_sdk_icon_pay_taptap = 2131231182;
	
	/** 资源文件：hg_sdk_icon_pay_uncheck。 **/
	public static final int hg_sdk_icon_pay_uncheck = 2131231309;
	
	/** 资源文件：hg_sdk_icon_pay_vivo。 **/
	public static final int hg_sdk_icon_pay_vivo = 2131231411;
	
	/** 资源文件：hg_sdk_icon_play_game。 **/
	public static final int hg_sdk_icon_play_game = 2131231389;
	
	/** 资源文件：hg_sdk_icon_play_game_big。 **/
	public static final int hg_sdk_icon_play_game_big = 2131231187;
	
	/** 资源文件：hg_sdk_icon_suid。 **/
	public static final int hg_sdk_icon_suid = 2131231572;
	
	/** 资源文件：hg_sdk_icon_switch_account。 **/
	public static final int hg_sdk_icon_switch_account = 2131231504;
	
	/** 资源文件：hg_sdk_icon_tourist。 **/
	public static final int hg_sdk_icon_tourist = 2131231336;
	
	/** 资源文件：hg_sdk_icon_tourist_big。 **/
	public static final int hg_sdk_icon_tourist_big = 2131231500;
	
	/** 资源文件：hg_sdk_icon_tourist_rectangle。 **/
	public static final int hg_sdk_icon_tourist_rectangle = 2131231532;
	
	/** 资源文件：hg_sdk_icon_twitter。 **/
	public static final int hg_sdk_icon_twitter = 2131231508;
	
	/** 资源文件：hg_sdk_icon_twitter_big。 **/
	public static final int hg_sdk_icon_twitter_big = 2131231511;
	
	/** 资源文件：hg_sdk_icon_twitter_mid。 **/
	public static final int hg_sdk_icon_twitter_mid = 2131231564;
	
	/** 资源文件：hg_sdk_icon_twitter_suid。 **/
	public static final int hg_sdk_icon_twitter_suid = 2131231447;
	
	/** 资源文件：hg_sdk_icon_uncheck。 **/
	public static final int hg_sdk_icon_uncheck = 2131231436;
	
	/** 资源文件：hg_sdk_icon_vkid。 **/
	public static final int hg_sdk_icon_vkid = 2131231629;
	
	/** 资源文件：hg_sdk_icon_white_close。 **/
	public static final int hg_sdk_icon_white_close = 2131231630;
	
	/** 资源文件：hg_sdk_img_logo。 **/
	public static final int hg_sdk_img_logo = 2131231472;
	
	/** 资源文件：hg_sdk_input_disable_style。 **/
	public static final int hg_sdk_input_disable_style = 2131231521;
	
	/** 资源文件：hg_sdk_input_style。 **/
	public static final int hg_sdk_input_style = 2131231610;
	
	/** 资源文件：hg_sdk_loading_checked。 **/
	public static final int hg_sdk_loading_checked = 2131231186;
	
	/** 资源文件：hg_sdk_loading_unchecked。 **/
	public static final int hg_sdk_loading_unchecked = 2131231531;
	
	/** 资源文件：hg_sdk_login_loading。 **/
	public static final int hg_sdk_login_loading = 2131231602;
	
	/** 资源文件：hg_sdk_login_round。 **/
	public static final int hg_sdk_login_round = 2131231328;
	
	/** 资源文件：hg_sdk_login_wifi。 **/
	public static final int hg_sdk_login_wifi = 2131231444;
	
	/** 资源文件：hg_sdk_pay_failed_dot_shape。 **/
	public static final int hg_sdk_pay_failed_dot_shape = 2131231381;
	
	/** 资源文件：hg_sdk_progress_style。 **/
	public static final int hg_sdk_progress_style = 2131231155;
	
	/** 资源文件：hg_sdk_protocols_accept_bg。 **/
	public static final int hg_sdk_protocols_accept_bg = 2131231434;
	
	/** 资源文件：hg_sdk_protocols_refuse_bg。 **/
	public static final int hg_sdk_protocols_refuse_bg = 2131231460;
	
	/** 资源文件：hg_sdk_psd_edt_shape。 **/
	public static final int hg_sdk_psd_edt_shape = 2131231605;
	
	/** 资源文件：hg_sdk_psd_setted_shape。 **/
	public static final int hg_sdk_psd_setted_shape = 2131231505;
	
	/** 资源文件：hg_sdk_relate_text_bg。 **/
	public static final int hg_sdk_relate_text_bg = 2131231184;
	
	/** 资源文件：hg_sdk_round_red。 **/
	public static final int hg_sdk_round_red = 2131231243;
	
	/** 资源文件：hg_sdk_round_white。 **/
	public static final int hg_sdk_round_white = 2131231283;
	
	/** 资源文件：hg_sdk_scroll_bar_style。 **/
	public static final int hg_sdk_scroll_bar_style = 2131231183;
	
	/** 资源文件：hg_sdk_stroke_corner_style。 **/
	public static final int hg_sdk_stroke_corner_style = 2131231417;
	
	/** 资源文件：hg_sdk_ultra_img_logo。 **/
	public static final int hg_sdk_ultra_img_logo = 2131231641;
	
	/** 资源文件：hu_sdk_auth_ic_close。 **/
	public static final int hu_sdk_auth_ic_close = 2131231073;
	
	/** 资源文件：ic_clock_black_24dp。 **/
	public static final int ic_clock_black_24dp = 2131231412;
	
	/** 资源文件：ic_keyboard_black_24dp。 **/
	public static final int ic_keyboard_black_24dp = 2131231418;
	
	/** 资源文件：ic_m3_chip_check。 **/
	public static final int ic_m3_chip_check = 2131231307;
	
	/** 资源文件：ic_m3_chip_checked_circle。 **/
	public static final int ic_m3_chip_checked_circle = 2131231356;
	
	/** 资源文件：ic_m3_chip_close。 **/
	public static final int ic_m3_chip_close = 2131231479;
	
	/** 资源文件：ic_mtrl_checked_circle。 **/
	public static final int ic_mtrl_checked_circle = 2131231404;
	
	/** 资源文件：ic_mtrl_chip_checked_black。 **/
	public static final int ic_mtrl_chip_checked_black = 2131231371;
	
	/** 资源文件：ic_mtrl_chip_checked_circle。 **/
	public static final int ic_mtrl_chip_checked_circle = 2131231611;
	
	/** 资源文件：ic_mtrl_chip_close_circle。 **/
	public static final int ic_mtrl_chip_close_circle = 2131231569;
	
	/** 资源文件：m3_appbar_background。 **/
	public static final int m3_appbar_background = 2131231593;
	
	/** 资源文件：m3_popupmenu_background_overlay。 **/
	public static final int m3_popupmenu_background_overlay = 2131231502;
	
	/** 资源文件：m3_radiobutton_ripple。 **/
	public static final int m3_radiobutton_ripple = 2131231482;
	
	/** 资源文件：m3_selection_control_ripple。 **/
	public static final int m3_selection_control_ripple = 2131231148;
	
	/** 资源文件：m3_tabs_background。 **/
	public static final int m3_tabs_background = 2131231471;
	
	/** 资源文件：m3_tabs_line_indicator。 **/
	public static final int m3_tabs_line_indicator = 2131231527;
	
	/** 资源文件：m3_tabs_rounded_line_indicator。 **/
	public static final int m3_tabs_rounded_line_indicator = 2131231383;
	
	/** 资源文件：m3_tabs_transparent_background。 **/
	public static final int m3_tabs_transparent_background = 2131231316;
	
	/** 资源文件：material_cursor_drawable。 **/
	public static final int material_cursor_drawable = 2131231261;
	
	/** 资源文件：material_ic_calendar_black_24dp。 **/
	public static final int material_ic_calendar_black_24dp = 2131231302;
	
	/**  资源文件：material_ic_clear_black_24dp。 **/
	public static final int material_ic_clear_black_24dp = 2131231551;
	
	/**  资源文件：material_ic_edit_black_24dp。 **/
	public static final int material_ic_edit_black_24dp = 2131231193;
	
	/**  资源文件：material_ic_keyboard_arrow_left_black_24dp。 **/
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231199;
	
	/**  资源文件：material_ic_keyboard_arrow_next_black_24dp。 **/
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231548;
	
	/**  资源文件：material_ic_keyboard_arrow_previous_black_24dp。 **/
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231634;
	
	/**  资源文件：material_ic_keyboard_arrow_right_black_24dp。 **/
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231422;
	
	/**  资源文件：material_ic_menu_arrow_down_black_24dp。 **/
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231519;
	
	/**  资源文件：material_ic_menu_arrow_up_black_24dp。 **/
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231421;
	
	/**  资源文件：mtrl_dialog_background。 **/
	public static final int mtrl_dialog_background = 2131231248;
	
	/**  资源文件：mtrl_dropdown_arrow。 **/
	public static final int mtrl_dropdown_arrow = 2131231621;
	
	/**  资源文件：mtrl_ic_arrow_drop_down。 **/
	public static final int mtrl_ic_arrow_drop_down = 2131231509;
	
	/**  资源文件：mtrl_ic_arrow_drop_up。 **/
	public static final int mtrl_ic_arrow_drop_up = 2131231556;
	
	/**  资源文件：mtrl_ic_cancel。 **/
	public static final int mtrl_ic_cancel = 2131231288;
	
	/**  资源文件：mtrl_ic_error。 **/
	public static final int mtrl_ic_error = 2131231592;
	
	/**  资源文件：mtrl_navigation_bar_item_background。 **/
	public static final int mtrl_navigation_bar_item_background = 2131231198;
	
	/**  资源文件：mtrl_popupmenu_background。 **/
	public static final int mtrl_popupmenu_background = 2131231550;
	
	/**  资源文件：mtrl_popupmenu_background_overlay。 **/
	public static final int mtrl_popupmenu_background_overlay = 2131231465;
	
	/**  资源文件：mtrl_tabs_default_indicator。 **/
	public static final int mtrl_tabs_default_indicator = 2131231523;
	
	/**  资源文件：navigation_empty_icon。 **/
	public static final int navigation_empty_icon = 2131231419;
	
	/**  资源文件：notification_action_background。 **/
	public static final int notification_action_background = 2131231094;
	
	/**  资源文件：notification_bg。 **/
	public static final int notification_bg = 2131231095;
	
	/**  资源文件：notification_bg_low。 **/
	public static final int notification_bg_low = 2131231096;
	
	/**  资源文件：notification_bg_low_normal。 **/
	public static final int notification_bg_low_normal = 2131231097;
	
	/**  资源文件：notification_bg_low_pressed。 **/
	public static final int notification_bg_low_pressed = 2131231098;
	
	/**  资源文件：notification_bg_normal。 **/
	public static final int notification_bg_normal = 2131231099;
	
	/**  资源文件：notification_bg_normal_pressed。 **/
	public static final int notification_bg_normal_pressed = 2131231100;
	
	/**  资源文件：notification_icon_background。 **/
	public static final int notification_icon_background = 2131231101;
	
	/**  资源文件：notification_template_icon_bg。 **/
	public static final int notification_template_icon_bg = 2131231102;
	
	/**  资源文件：notification_template_icon_low_bg。 **/
	public static final int notification_template_icon_low_bg = 2131231103;
	
	/**  资源文件：notification_tile_bg。 **/
	public static final int notification_tile_bg = 2131231104;
	
	/**  资源文件：notify_panel_notification_icon_bg。 **/
	public static final int notify_panel_notification_icon_bg = 2131231105;
	
	/**  资源文件：test_custom_background。 **/
	public static final int test_custom_background = 2131231249;
	
	/**  资源文件：test_level_drawable。 **/
	public static final int test_level_drawable = 2131231585;
	
	/**  资源文件：tooltip_frame_dark。 **/
	public static final int tooltip_frame_dark = 2131231132;
	
	/**  资源文件：tooltip_frame_light。 **/
	public static final int tooltip_frame_light = 2131231133;
	
	/**  资源文件：tw__btn_composer_tweet。 **/
	public static final int tw__btn_composer_tweet = 2131231140;
	
	/**  资源文件：tw__composer_close。 **/
	public static final int tw__composer_close = 2131231435;
	
	/**  资源文件：tw__composer_logo_blue。 **/
	public static final int tw__composer_logo_blue = 2131231279;
	
	/**  资源文件：tw__composer_logo_white。 **/
	public static final int tw__composer_logo_white = 2131231354;
	
	/**  资源文件：tw__ic_logo_default。 **/
	public static final int tw__ic_logo_default = 2131231497;
	
	/**  资源文件：tw__login_btn。 **/
	public static final int tw__login_btn = 2131231236;
	
	/**  资源文件：tw__login_btn_default。 **/
	public static final int tw__login_btn_default = 2131231577;
	
	/**  资源文件：tw__login_btn_disabled。 **/
	public static final int tw__login_btn_disabled = 2131231304;
	
	/**  资源文件：tw__login_btn_pressed。 **/
	public static final int tw__login_btn_pressed = 2131231415;
}
