/*
 * Declares integer identifiers, one per named string resource, for code to pass to the Android
 * resource system when it loads text. All fields are compile-time constants, so the compiler
 * copies their values into every class that reads them. A caller compiled against one set of
 * values keeps those numbers until it is recompiled. The class carries no state and no behaviour
 * beyond this table of constants.
 */
package com.bytedance.gromore;

/**
 * Only `static final int` fields and a private constructor appear here, so the class works as a
 * namespace of constants. Being `final` with no reachable constructor, it cannot be subclassed or
 * instantiated from outside.
 */
public final class R$string {

    /**
     * Constants appear in name order, and their values rise with that order. From here to
     * abc_toolbar_collapse_description the values run without a break from 2131820550 to
     * 2131820576, which is 27 constants with 26 steps of one.
     */
    public final static int abc_action_bar_home_description = 2131820550;

    public final static int abc_action_bar_up_description = 2131820551;

    public final static int abc_action_menu_overflow_description = 2131820552;

    public final static int abc_action_mode_done = 2131820553;

    public final static int abc_activity_chooser_view_see_all = 2131820554;

    public final static int abc_activitychooserview_choose_application = 2131820555;

    public final static int abc_capital_off = 2131820556;

    public final static int abc_capital_on = 2131820557;

    public final static int abc_menu_alt_shortcut_label = 2131820558;

    public final static int abc_menu_ctrl_shortcut_label = 2131820559;

    public final static int abc_menu_delete_shortcut_label = 2131820560;

    public final static int abc_menu_enter_shortcut_label = 2131820561;

    public final static int abc_menu_function_shortcut_label = 2131820562;

    public final static int abc_menu_meta_shortcut_label = 2131820563;

    public final static int abc_menu_shift_shortcut_label = 2131820564;

    public final static int abc_menu_space_shortcut_label = 2131820565;

    public final static int abc_menu_sym_shortcut_label = 2131820566;

    public final static int abc_prepend_shortcut_label = 2131820567;

    public final static int abc_search_hint = 2131820568;

    public final static int abc_searchview_description_clear = 2131820569;

    public final static int abc_searchview_description_query = 2131820570;

    public final static int abc_searchview_description_search = 2131820571;

    public final static int abc_searchview_description_submit = 2131820572;

    public final static int abc_searchview_description_voice = 2131820573;

    public final static int abc_shareactionprovider_share_with = 2131820574;

    public final static int abc_shareactionprovider_share_with_application = 2131820575;

    /**
     * This is the last value of the first unbroken run. 2131820576 + 1 = 2131820577 belongs to
     * none of these fields, so adding one to an identifier is not a way to reach the next
     * constant.
     */
    public final static int abc_toolbar_collapse_description = 2131820576;

    /**
     * 2131820578 follows a gap of one after 2131820576. Any lookup of 2131820577 through these
     * fields is impossible because no field holds that number.
     */
    public final static int app_name = 2131820578;

    /**
     * The jump from 2131820578 to 2131820730 is the widest in the file. Code that walks
     * identifiers by range cannot assume that values between two listed constants name string
     * resources.
     */
    public final static int live_in_loading = 2131820730;

    /**
     * This value is 2131820730 + 1. The two live_in_loading constants are adjacent, but the next
     * field (search_menu_title, 2131820810) starts after another gap.
     */
    public final static int live_in_loading_failed = 2131820731;

    /**
     * search_menu_title (2131820810) and status_bar_notification_info_overflow (2131820811) form a
     * run of two. The next value, 2131820822, is ten above 2131820812.
     */
    public final static int search_menu_title = 2131820810;

    public final static int status_bar_notification_info_overflow = 2131820811;

    /**
     * From tt_00_00 (2131820822) to tt_will_play (2131820992) every step is exactly one: 171
     * constants spanning 170 steps. Inside this run only, the position of a field in name order
     * gives its value, for example tt_00_00 + 1 = tt_ad = 2131820823.
     */
    public final static int tt_00_00 = 2131820822;

    public final static int tt_ad = 2131820823;

    public final static int tt_ad_logo_txt = 2131820824;

    public final static int tt_agg_page_close = 2131820825;

    public final static int tt_app_name = 2131820826;

    public final static int tt_app_privacy_dialog_title = 2131820827;

    /**
     * This constant opens a stretch of names that share the tt_appdownloader_ prefix, ending at
     * tt_appdownloader_wifi_required_title (2131820876). The stretch has 49 consecutive values
     * starting at 2131820828.
     */
    public final static int tt_appdownloader_button_cancel_download = 2131820828;

    public final static int tt_appdownloader_button_queue_for_wifi = 2131820829;

    public final static int tt_appdownloader_button_start_now = 2131820830;

    public final static int tt_appdownloader_download_percent = 2131820831;

    public final static int tt_appdownloader_download_remaining = 2131820832;

    public final static int tt_appdownloader_download_unknown_title = 2131820833;

    public final static int tt_appdownloader_duration_hours = 2131820834;

    public final static int tt_appdownloader_duration_minutes = 2131820835;

    public final static int tt_appdownloader_duration_seconds = 2131820836;

    public final static int tt_appdownloader_jump_unknown_source = 2131820837;

    public final static int tt_appdownloader_label_cancel = 2131820838;

    public final static int tt_appdownloader_label_cancel_directly = 2131820839;

    public final static int tt_appdownloader_label_ok = 2131820840;

    public final static int tt_appdownloader_label_reserve_wifi = 2131820841;

    public final static int tt_appdownloader_notification_download = 2131820842;

    public final static int tt_appdownloader_notification_download_complete_open = 2131820843;

    public final static int tt_appdownloader_notification_download_complete_with_install = 2131820844;

    public final static int tt_appdownloader_notification_download_complete_without_install = 2131820845;

    public final static int tt_appdownloader_notification_download_continue = 2131820846;

    public final static int tt_appdownloader_notification_download_delete = 2131820847;

    public final static int tt_appdownloader_notification_download_failed = 2131820848;

    public final static int tt_appdownloader_notification_download_install = 2131820849;

    public final static int tt_appdownloader_notification_download_open = 2131820850;

    public final static int tt_appdownloader_notification_download_pause = 2131820851;

    public final static int tt_appdownloader_notification_download_restart = 2131820852;

    public final static int tt_appdownloader_notification_download_resume = 2131820853;

    public final static int tt_appdownloader_notification_download_space_failed = 2131820854;

    public final static int tt_appdownloader_notification_download_waiting_net = 2131820855;

    public final static int tt_appdownloader_notification_download_waiting_wifi = 2131820856;

    public final static int tt_appdownloader_notification_downloading = 2131820857;

    public final static int tt_appdownloader_notification_install_finished_open = 2131820858;

    public final static int tt_appdownloader_notification_insufficient_space_error = 2131820859;

    public final static int tt_appdownloader_notification_need_wifi_for_size = 2131820860;

    public final static int tt_appdownloader_notification_no_internet_error = 2131820861;

    public final static int tt_appdownloader_notification_no_wifi_and_in_net = 2131820862;

    public final static int tt_appdownloader_notification_paused_in_background = 2131820863;

    public final static int tt_appdownloader_notification_pausing = 2131820864;

    public final static int tt_appdownloader_notification_prepare = 2131820865;

    public final static int tt_appdownloader_notification_request_btn_no = 2131820866;

    public final static int tt_appdownloader_notification_request_btn_yes = 2131820867;

    public final static int tt_appdownloader_notification_request_message = 2131820868;

    public final static int tt_appdownloader_notification_request_title = 2131820869;

    public final static int tt_appdownloader_notification_waiting_download_complete_handler = 2131820870;

    public final static int tt_appdownloader_resume_in_wifi = 2131820871;

    public final static int tt_appdownloader_tip = 2131820872;

    public final static int tt_appdownloader_wifi_recommended_body = 2131820873;

    public final static int tt_appdownloader_wifi_recommended_title = 2131820874;

    public final static int tt_appdownloader_wifi_required_body = 2131820875;

    public final static int tt_appdownloader_wifi_required_title = 2131820876;

    /**
     * tt_application_detail comes after the whole tt_appdownloader_ block because '_' sorts before
     * 'd' in "app_" versus "appd". Name order here follows character codes, not word boundaries.
     */
    public final static int tt_application_detail = 2131820877;

    public final static int tt_auto_play_cancel_text = 2131820878;

    public final static int tt_cancel = 2131820879;

    public final static int tt_change_other = 2131820880;

    public final static int tt_click_replay = 2131820881;

    public final static int tt_comment_num = 2131820882;

    public final static int tt_comment_num_backup = 2131820883;

    public final static int tt_comment_score = 2131820884;

    public final static int tt_common_download_app_detail = 2131820885;

    public final static int tt_common_download_app_privacy = 2131820886;

    public final static int tt_common_download_cancel = 2131820887;

    public final static int tt_confirm_download = 2131820888;

    public final static int tt_confirm_download_have_app_name = 2131820889;

    public final static int tt_dislike_comment_hint = 2131820890;

    public final static int tt_dislike_feedback_repeat = 2131820891;

    public final static int tt_dislike_feedback_success = 2131820892;

    public final static int tt_dislike_header_tv_back = 2131820893;

    public final static int tt_dislike_header_tv_title = 2131820894;

    public final static int tt_dislike_other_suggest = 2131820895;

    public final static int tt_dislike_other_suggest_out = 2131820896;

    public final static int tt_dislike_submit = 2131820897;

    public final static int tt_download = 2131820898;

    public final static int tt_download_finish = 2131820899;

    public final static int tt_ecomm_page_reward_acquire = 2131820900;

    public final static int tt_ecomm_page_reward_slide_tip = 2131820901;

    public final static int tt_ecomm_page_reward_tip = 2131820902;

    public final static int tt_ensure_exit = 2131820903;

    public final static int tt_feedback = 2131820904;

    public final static int tt_full_screen_skip_tx = 2131820905;

    public final static int tt_image_download_apk = 2131820906;

    public final static int tt_install = 2131820907;

    public final static int tt_label_cancel = 2131820908;

    public final static int tt_label_ok = 2131820909;

    public final static int tt_live_back_btn = 2131820910;

    public final static int tt_live_fans_text = 2131820911;

    public final static int tt_live_feed_btn = 2131820912;

    public final static int tt_live_feed_logo = 2131820913;

    public final static int tt_live_finish = 2131820914;

    public final static int tt_live_full_reward_btn = 2131820915;

    public final static int tt_live_loading_btn = 2131820916;

    public final static int tt_live_loading_text = 2131820917;

    public final static int tt_live_watch_text = 2131820918;

    public final static int tt_logo_cn = 2131820919;

    public final static int tt_logo_en = 2131820920;

    /**
     * The six tt_mediation_format_ constants occupy 2131820921 to 2131820926. They are followed by
     * the tt_mediation_label_ and tt_mediation_request_permission_descript_ names, and that group
     * ends at 2131820932.
     */
    public final static int tt_mediation_format_adapter_name = 2131820921;

    public final static int tt_mediation_format_error_msg = 2131820922;

    public final static int tt_mediation_format_no_ad_error_msg = 2131820923;

    public final static int tt_mediation_format_setting_error_msg = 2131820924;

    public final static int tt_mediation_format_show_success_msg = 2131820925;

    public final static int tt_mediation_format_success_msg = 2131820926;

    public final static int tt_mediation_label_cancel = 2131820927;

    public final static int tt_mediation_label_ok = 2131820928;

    public final static int tt_mediation_permission_denied = 2131820929;

    /**
     * The tt_mediation_request_permission_descript_ names (2131820930 to 2131820932) share their
     * suffixes with the tt_request_permission_descript_ names (2131820946 to 2131820948). They are
     * still separate fields with distinct values, so changing which one a caller reads changes
     * which resource it loads.
     */
    public final static int tt_mediation_request_permission_descript_external_storage = 2131820930;

    public final static int tt_mediation_request_permission_descript_location = 2131820931;

    public final static int tt_mediation_request_permission_descript_read_phone_state = 2131820932;

    public final static int tt_no_network = 2131820933;

    public final static int tt_open_app_detail_developer = 2131820934;

    public final static int tt_open_app_detail_privacy = 2131820935;

    public final static int tt_open_app_detail_privacy_list = 2131820936;

    public final static int tt_open_app_name = 2131820937;

    public final static int tt_open_app_version = 2131820938;

    public final static int tt_open_landing_page_app_name = 2131820939;

    public final static int tt_permission_denied = 2131820940;

    public final static int tt_permission_list = 2131820941;

    public final static int tt_privacy_back = 2131820942;

    public final static int tt_privacy_policy = 2131820943;

    public final static int tt_privacy_start_download = 2131820944;

    public final static int tt_quit = 2131820945;

    /**
     * These three tt_request_permission_descript_ constants are 16 above their tt_mediation_
     * counterparts, for example 2131820946 - 2131820930 = 16. That spacing comes only from how
     * many names sort between them and holds nothing to rely on.
     */
    public final static int tt_request_permission_descript_external_storage = 2131820946;

    public final static int tt_request_permission_descript_location = 2131820947;

    public final static int tt_request_permission_descript_read_phone_state = 2131820948;

    public final static int tt_retain_tips_message = 2131820949;

    public final static int tt_reward_auto_jump_live = 2131820950;

    public final static int tt_reward_empty = 2131820951;

    public final static int tt_reward_feedback = 2131820952;

    public final static int tt_reward_full_skip_count_down = 2131820953;

    public final static int tt_reward_live_dialog_btn_text = 2131820954;

    public final static int tt_reward_live_dialog_cancel_count_down_text = 2131820955;

    public final static int tt_reward_live_dialog_cancel_text = 2131820956;

    public final static int tt_reward_live_grant = 2131820957;

    public final static int tt_reward_screen_skip_tx = 2131820958;

    public final static int tt_reward_slip_up_lp_tip = 2131820959;

    public final static int tt_reward_slip_up_tip = 2131820960;

    /**
     * tt_reward_slip_up_tip2 (2131820961) sorts directly after tt_reward_slip_up_tip (2131820960),
     * because the shorter name is a prefix of the longer one.
     */
    public final static int tt_reward_slip_up_tip2 = 2131820961;

    public final static int tt_slide_up_3d = 2131820962;

    public final static int tt_splash_backup_ad_btn = 2131820963;

    public final static int tt_splash_backup_ad_title = 2131820964;

    public final static int tt_splash_brush_mask_hint = 2131820965;

    public final static int tt_splash_brush_mask_title = 2131820966;

    public final static int tt_splash_click_bar_text = 2131820967;

    public final static int tt_splash_default_click_shake = 2131820968;

    public final static int tt_splash_rock_desc = 2131820969;

    public final static int tt_splash_rock_text = 2131820970;

    public final static int tt_splash_rock_top = 2131820971;

    public final static int tt_splash_rock_top_text = 2131820972;

    public final static int tt_splash_skip_tv_text = 2131820973;

    public final static int tt_splash_wriggle_text = 2131820974;

    public final static int tt_splash_wriggle_top_text = 2131820975;

    /**
     * The longest tt_splash_wriggle_ name takes the value after tt_splash_wriggle_top_text, which
     * is 2131820975 + 1 = 2131820976.
     */
    public final static int tt_splash_wriggle_top_text_style_17 = 2131820976;

    public final static int tt_text_privacy_app_version = 2131820977;

    public final static int tt_text_privacy_development = 2131820978;

    public final static int tt_tip = 2131820979;

    public final static int tt_unlike = 2131820980;

    /**
     * The three tt_video_bytesize constants differ only in a suffix, with values 2131820981,
     * 2131820982 and 2131820983. Uppercase 'M' and "MB" sort after the bare name, so the values
     * follow that order.
     */
    public final static int tt_video_bytesize = 2131820981;

    public final static int tt_video_bytesize_M = 2131820982;

    public final static int tt_video_bytesize_MB = 2131820983;

    public final static int tt_video_continue_play = 2131820984;

    public final static int tt_video_dial_phone = 2131820985;

    public final static int tt_video_dial_replay = 2131820986;

    public final static int tt_video_download_apk = 2131820987;

    public final static int tt_video_mobile_go_detail = 2131820988;

    public final static int tt_video_retry_des_txt = 2131820989;

    public final static int tt_video_without_wifi_tips = 2131820990;

    public final static int tt_web_title_default = 2131820991;

    /**
     * This is the last and largest value, 2131820992. Counting every field gives 27 + 1 + 2 + 2 +
     * 171 = 203 constants.
     */
    public final static int tt_will_play = 2131820992;

    /**
     * The private constructor means no instance of the class can exist outside it. Fields are read
     * through the class name, and a caller never needs an object.
     */
    private R$string() {
    }
}
