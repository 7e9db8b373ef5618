/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields and
 * no mutable state, so there is no call order to respect and readers simply take each value by
 * name. Every value is a compile-time constant, so javac copies the number into each class that
 * uses it rather than reading it here at run time. Declarations run roughly alphabetically by
 * name, but the numbers do not follow that order, and related names are often far apart in value.
 * Code should therefore always refer to a constant by its name and never derive one value from
 * another.
 */
package com.qualalix.welcomesdk;

/**
 * The class is final, so it cannot be subclassed, and all members are static, so nothing here
 * needs an instance. Because its fields are inlined at compile time, editing a number here has no
 * effect on already compiled callers until they are rebuilt as well.
 */
public final class R$string
{
    /**
     * This value, 2131099648, begins an unbroken run of 58 consecutive numbers that ends at
     * 2131099705 on the REQ_NM line. The run crosses the abc_, common_, commono_ and REQ_ names,
     * so it is not one run per prefix.
     */
    public static final int abc_action_bar_home_description = 2131099648;
    /**
     * This line shows that declaration order and value order differ. It sits between 2131099648
     * and 2131099649 in the file, yet its own value is 2131100062, more than four hundred higher.
     */
    public static final int abc_action_bar_home_description_format = 2131100062;
    public static final int abc_action_bar_home_subtitle_description_format = 2131100063;
    public static final int abc_action_bar_up_description = 2131099649;
    public static final int abc_action_menu_overflow_description = 2131099650;
    public static final int abc_action_mode_done = 2131099651;
    public static final int abc_activity_chooser_view_see_all = 2131099652;
    public static final int abc_activitychooserview_choose_application = 2131099653;
    public static final int abc_search_hint = 2131100064;
    public static final int abc_searchview_description_clear = 2131099654;
    public static final int abc_searchview_description_query = 2131099655;
    public static final int abc_searchview_description_search = 2131099656;
    public static final int abc_searchview_description_submit = 2131099657;
    public static final int abc_searchview_description_voice = 2131099658;
    public static final int abc_shareactionprovider_share_with = 2131099659;
    public static final int abc_shareactionprovider_share_with_application = 2131099660;
    public static final int abc_toolbar_collapse_description = 2131100065;
    public static final int accept = 2131100066;
    public static final int accepted = 2131099993;
    public static final int accepted_period = 2131099994;
    public static final int account = 2131099862;
    public static final int account_info = 2131099863;
    public static final int actions = 2131099864;
    public static final int added_period = 2131100069;
    public static final int archived = 2131099996;
    public static final int archived_period = 2131100079;
    public static final int back = 2131099715;
    public static final int back_to_home = 2131099716;
    public static final int button_thumbnail_image = 2131100090;
    public static final int call = 2131099726;
    public static final int change_location = 2131100093;
    public static final int change_password = 2131099876;
    public static final int checkout = 2131099731;
    public static final int closed = 2131099878;
    public static final int closed_period = 2131100007;
    /**
     * Most com_facebook_ values form a consecutive run from 2131099966 to 2131099991. The
     * like-button pair and the tooltip entry break it with 2131100096 to 2131100098.
     */
    public static final int com_facebook_choose_friends = 2131099966;
    public static final int com_facebook_dialogloginactivity_ok_button = 2131099967;
    public static final int com_facebook_image_download_unknown_error = 2131099968;
    public static final int com_facebook_internet_permission_error_message = 2131099969;
    public static final int com_facebook_internet_permission_error_title = 2131099970;
    /**
     * This is one of the three com_facebook_ entries outside the main run for that prefix. A loop
     * or range check over 2131099966 to 2131099991 would miss it.
     */
    public static final int com_facebook_like_button_liked = 2131100096;
    public static final int com_facebook_like_button_not_liked = 2131100097;
    public static final int com_facebook_loading = 2131099971;
    public static final int com_facebook_loginview_cancel_action = 2131099972;
    public static final int com_facebook_loginview_log_in_button = 2131099973;
    public static final int com_facebook_loginview_log_out_action = 2131099974;
    public static final int com_facebook_loginview_log_out_button = 2131099975;
    public static final int com_facebook_loginview_logged_in_as = 2131099976;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131099977;
    public static final int com_facebook_logo_content_description = 2131099978;
    public static final int com_facebook_nearby = 2131099979;
    public static final int com_facebook_picker_done_button_text = 2131099980;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131099981;
    public static final int com_facebook_placepicker_subtitle_format = 2131099982;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131099983;
    public static final int com_facebook_requesterror_password_changed = 2131099984;
    public static final int com_facebook_requesterror_permissions = 2131099985;
    public static final int com_facebook_requesterror_reconnect = 2131099986;
    public static final int com_facebook_requesterror_relogin = 2131099987;
    public static final int com_facebook_requesterror_web_login = 2131099988;
    public static final int com_facebook_tooltip_default = 2131100098;
    public static final int com_facebook_usersettingsfragment_log_in_button = 2131099989;
    public static final int com_facebook_usersettingsfragment_logged_in = 2131099990;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 2131099991;
    public static final int common_android_wear_notification_needs_update_text = 2131099661;
    public static final int common_android_wear_update_text = 2131099662;
    public static final int common_android_wear_update_title = 2131099663;
    public static final int common_google_play_services_enable_button = 2131099664;
    public static final int common_google_play_services_enable_text = 2131099665;
    public static final int common_google_play_services_enable_title = 2131099666;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099667;
    public static final int common_google_play_services_install_button = 2131099668;
    public static final int common_google_play_services_install_text_phone = 2131099669;
    public static final int common_google_play_services_install_text_tablet = 2131099670;
    public static final int common_google_play_services_install_title = 2131099671;
    public static final int common_google_play_services_invalid_account_text = 2131099672;
    public static final int common_google_play_services_invalid_account_title = 2131099673;
    public static final int common_google_play_services_needs_enabling_title = 2131099674;
    public static final int common_google_play_services_network_error_text = 2131099675;
    public static final int common_google_play_services_network_error_title = 2131099676;
    public static final int common_google_play_services_notification_needs_installation_title = 2131099677;
    public static final int common_google_play_services_notification_needs_update_title = 2131099678;
    public static final int common_google_play_services_notification_ticker = 2131099679;
    public static final int common_google_play_services_sign_in_failed_text = 2131099680;
    public static final int common_google_play_services_sign_in_failed_title = 2131099681;
    public static final int common_google_play_services_unknown_issue = 2131099682;
    public static final int common_google_play_services_unsupported_text = 2131099683;
    public static final int common_google_play_services_unsupported_title = 2131099684;
    public static final int common_google_play_services_update_button = 2131099685;
    public static final int common_google_play_services_update_text = 2131099686;
    public static final int common_google_play_services_update_title = 2131099687;
    public static final int common_open_on_phone = 2131099688;
    public static final int common_signin_button_text = 2131099689;
    public static final int common_signin_button_text_long = 2131099690;
    /**
     * The name is spelled commono_ and differs from the common_ entries above it. Callers must use
     * it exactly as written, or the reference will not compile. Its value, 2131099691, sits
     * directly before the REQ_ run.
     */
    public static final int commono_google_play_services_api_unavailable_text = 2131099691;
    public static final int confirm_new_password = 2131099879;
    public static final int create = 2131099737;
    public static final int create_account = 2131099881;
    public static final int create_calendar_message = 2131100100;
    public static final int create_calendar_title = 2131100101;
    public static final int current_location = 2131100102;
    public static final int current_password = 2131099882;
    public static final int data_service = 2131100104;
    public static final int day = 2131100009;
    public static final int days = 2131100010;
    public static final int decline = 2131100105;
    public static final int degrees = 2131100106;
    public static final int delete = 2131099739;
    public static final int directions = 2131099742;
    public static final int dont_have_an_account = 2131099886;
    public static final int download_service = 2131100111;
    public static final int downloading = 2131099744;
    public static final int due_in = 2131100011;
    public static final int easter_egg_production = 2131100112;
    public static final int email = 2131099887;
    public static final int eta_changed = 2131100012;
    public static final int facebook = 2131100116;
    public static final int filter = 2131099756;
    public static final int finished_in = 2131100015;
    public static final int first_name = 2131099888;
    public static final int forward_slash = 2131100119;
    public static final int forwarded = 2131100016;
    /**
     * Weekday values are not in calendar order. Monday is 2131099908, Tuesday 2131099958,
     * Wednesday 2131099964, Thursday 2131099949, Friday 2131099891, Saturday 2131099936 and Sunday
     * 2131099948. Mapping a day index to one of these needs an explicit table or switch, not an
     * offset from a base value.
     */
    public static final int friday = 2131099891;
    public static final int full_name = 2131099760;
    public static final int gallery = 2131099761;
    public static final int get_started = 2131099763;
    public static final int hour = 2131100017;
    public static final int hours = 2131099895;
    public static final int ignore = 2131100018;
    public static final int image = 2131100126;
    public static final int image_service = 2131100127;
    /**
     * These intent_error_ values run consecutively from 2131099896 to 2131099902, one per name
     * from browser to twitter.
     */
    public static final int intent_error_browser = 2131099896;
    public static final int intent_error_call = 2131099897;
    public static final int intent_error_contact = 2131099898;
    public static final int intent_error_directions = 2131099899;
    public static final int intent_error_email = 2131099900;
    public static final int intent_error_gps = 2131099901;
    public static final int intent_error_twitter = 2131099902;
    public static final int last_name = 2131099904;
    public static final int loading = 2131099905;
    public static final int looks_like_this_property_hasnt_setup_any_requests = 2131100137;
    public static final int looks_like_you_have_unsaved_changes = 2131100019;
    public static final int make_a_request = 2131100141;
    public static final int message = 2131099907;
    public static final int messages = 2131099782;
    public static final int minute = 2131100020;
    public static final int minutes = 2131100021;
    public static final int monday = 2131099908;
    public static final int name_or_address = 2131100148;
    public static final int navigate = 2131100149;
    public static final int nearby = 2131099910;
    /**
     * This _period name has no plain counterpart in the table. Code that builds a pair of
     * constants from a base name cannot assume both forms exist.
     */
    public static final int needs_approval_period = 2131100022;
    public static final int new_password = 2131099911;
    public static final int opened = 2131100023;
    public static final int options = 2131099916;
    public static final int password = 2131099920;
    public static final int pending = 2131100025;
    public static final int pending_period = 2131100026;
    public static final int phone = 2131100158;
    public static final int profile = 2131099929;
    public static final int read = 2131100163;
    public static final int removed_period = 2131100165;
    public static final int request = 2131100166;
    public static final int requests = 2131100028;
    /**
     * The REQ_ names run consecutively from 2131099692 to 2131099705. Their declaration order
     * here, A, AH, AHM, AM, C, D and onward, matches their value order.
     */
    public static final int REQ_A = 2131099692;
    public static final int REQ_AH = 2131099693;
    public static final int REQ_AHM = 2131099694;
    public static final int REQ_AM = 2131099695;
    public static final int REQ_C = 2131099696;
    public static final int REQ_D = 2131099697;
    public static final int REQ_EH = 2131099698;
    public static final int REQ_EHM = 2131099699;
    public static final int REQ_EM = 2131099700;
    public static final int REQ_M = 2131099701;
    public static final int REQ_N = 2131099702;
    public static final int REQ_NH = 2131099703;
    public static final int REQ_NHM = 2131099704;
    public static final int REQ_NM = 2131099705;
    public static final int room = 2131099932;
    public static final int saturday = 2131099936;
    public static final int save = 2131099937;
    public static final int search = 2131100029;
    public static final int send = 2131099938;
    /**
     * Like every entry here, this is an int identifier rather than text. Any textual content
     * behind the name is not held in this class.
     */
    public static final int sender_id = 2131100172;
    public static final int set_date = 2131099939;
    public static final int set_time = 2131099940;
    public static final int show_password = 2131100032;
    public static final int sign_in = 2131099943;
    public static final int sign_in_failed_please_check_your_email_and_password = 2131100033;
    public static final int sign_out = 2131099944;
    public static final int special_instructions = 2131099946;
    public static final int store_picture_message = 2131100178;
    public static final int store_picture_title = 2131100179;
    public static final int sunday = 2131099948;
    public static final int there_are_no_results_for = 2131100184;
    public static final int there_are_no_results_nearby = 2131100185;
    public static final int thursday = 2131099949;
    public static final int toast_authentication_expired = 2131099950;
    public static final int toast_authentication_expiring = 2131099951;
    public static final int toast_authentication_failed = 2131100061;
    public static final int toast_easter_egg_production = 2131100191;
    public static final int toast_gps_searching = 2131099952;
    public static final int toast_no_connection = 2131099953;
    public static final int today = 2131099815;
    public static final int tuesday = 2131099958;
    public static final int twenty_four_hour_availability = 2131100037;
    public static final int twitter = 2131100192;
    public static final int twitter_error = 2131099821;
    public static final int unsaved_changes = 2131100038;
    public static final int use_the_search_or_nearby_buttons_above_to_find_a_location = 2131100197;
    public static final int user_added = 2131100039;
    public static final int user_removed = 2131100040;
    /**
     * The validation_account_ values run consecutively from 2131100041 to 2131100052. Adding a
     * name to this group in the source does not by itself keep that run unbroken, since the values
     * are fixed literals.
     */
    public static final int validation_account_change_password_confirm_new_password = 2131100041;
    public static final int validation_account_change_password_current_password = 2131100042;
    public static final int validation_account_change_password_current_password_match = 2131100043;
    public static final int validation_account_change_password_new_password = 2131100044;
    public static final int validation_account_change_password_new_password_match = 2131100045;
    public static final int validation_account_sign_in_email = 2131100046;
    public static final int validation_account_sign_in_email_format = 2131100047;
    public static final int validation_account_sign_in_password = 2131100048;
    public static final int validation_account_update_email = 2131100049;
    public static final int validation_account_update_email_format = 2131100050;
    public static final int validation_account_update_first_name = 2131100051;
    public static final int validation_account_update_last_name = 2131100052;
    public static final int validation_request_action_message = 2131100054;
    /**
     * The validation_request_ entries are split into two ranges. Action_message and
     * template_required are 2131100054 and 2131100055, while the other template and user entries
     * fall between 2131100206 and 2131100211.
     */
    public static final int validation_request_template_integer = 2131100206;
    public static final int validation_request_template_min_and_max = 2131100207;
    public static final int validation_request_template_required = 2131100055;
    public static final int validation_request_user_checkout = 2131100208;
    public static final int validation_request_user_name = 2131100209;
    public static final int validation_request_user_room_length = 2131100210;
    public static final int validation_request_user_room_required = 2131100211;
    public static final int validation_when = 2131099842;
    /**
     * Its value, 2131099992, falls between the com_facebook_ run, which ends at 2131099991, and
     * accepted at 2131099993, even though it is declared near the end of the file.
     */
    public static final int wallet_buy_button_place_holder = 2131099992;
    public static final int web_service = 2131100215;
    public static final int wednesday = 2131099964;
    public static final int welcome = 2131099847;
    public static final int welcome_header = 2131099848;
    /**
     * In the values shown, the welcome pages step by two with each header one above its body: page
     * 1 is 2131099850 and its header 2131099851, while page 3 is 2131099854 and its header
     * 2131099855. This is only how the literals are set. A caller that computes a page value must
     * break if any literal changes, so naming each constant is the only form that survives edits.
     */
    public static final int welcome_page_1 = 2131099850;
    public static final int welcome_page_1_header = 2131099851;
    public static final int welcome_page_2 = 2131099852;
    public static final int welcome_page_2_header = 2131099853;
    public static final int welcome_page_3 = 2131099854;
    public static final int welcome_page_3_header = 2131099855;
    public static final int welcome_text = 2131099856;
    /**
     * All values here, up to such as 2131100215 on the web_service line, are positive and below
     * Integer.MAX_VALUE (2147483647). They fit an int without overflow, and comparing them as
     * signed ints gives the same order as their written magnitudes.
     */
    public static final int your_account_has_been_updated = 2131100058;
    public static final int your_password_has_been_changed = 2131100059;
    public static final int your_request_has_been_sent = 2131100060;
}
