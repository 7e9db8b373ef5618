/*
 * Holds named int constants that code passes wherever a string resource id is expected; nothing
 * here is computed or changed at run time. Every field is public, static and final with a literal
 * initializer, so each is a compile-time constant that the Java compiler copies into any class
 * that reads it, and a class built against old values keeps them until it is rebuilt. Fields are
 * ordered by name, with the upper-case REQ_ names first, not by value, so neighbouring names can
 * carry far-apart numbers and a value cannot be inferred from its position in the list.
 */
package com.qualalix.monsciergesdk;

/**
 * Declared final, so the set of constants cannot be extended by subclassing; it has no instance
 * state and every member is reached statically.
 */
public final class R$string {
    /**
     * The fourteen REQ_ constants take consecutive values in name order, from 2131099692 for REQ_A
     * up to 2131099705 for REQ_NM, which is REQ_A plus 13.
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
    /**
     * The abc_ entries fall in two numeric runs: thirteen from 2131099648 through 2131099660, and
     * four from 2131100062 to 2131100065 (the two format entries, abc_search_hint and
     * abc_toolbar_collapse_description), so a new entry's value cannot be taken from the name next
     * to it.
     */
    public static final int abc_action_bar_home_description = 2131099648;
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
    /**
     * A word and its _period form are separate constants, sometimes adjacent (accepted 2131099993
     * and accepted_period 2131099994, pending and pending_period likewise) and sometimes far apart
     * (archived 2131099996 against archived_period 2131100079, closed 2131099878 against
     * closed_period 2131100007), so code wanting one form has to name it explicitly.
     */
    public static final int accepted = 2131099993;
    public static final int accepted_period = 2131099994;
    public static final int account = 2131099862;
    public static final int account_info = 2131099863;
    public static final int actions = 2131099864;
    public static final int added_period = 2131100069;
    public static final int archived = 2131099996;
    public static final int archived_period = 2131100079;
    public static final int button_thumbnail_image = 2131100090;
    public static final int call = 2131099726;
    public static final int change_location = 2131100093;
    public static final int change_password = 2131099876;
    public static final int checkout = 2131099731;
    public static final int closed = 2131099878;
    public static final int closed_period = 2131100007;
    /**
     * The entries from here through commono_google_play_services_api_unavailable_text take the
     * consecutive values 2131099661 to 2131099691 in name order, thirty-one constants in all,
     * ending just below REQ_A.
     */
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
    public static final int commono_google_play_services_api_unavailable_text = 2131099691;
    public static final int confirm_new_password = 2131099879;
    public static final int create = 2131099737;
    public static final int create_account = 2131099881;
    public static final int create_calendar_message = 2131100100;
    public static final int create_calendar_title = 2131100101;
    public static final int current_location = 2131100102;
    public static final int current_password = 2131099882;
    public static final int data_service = 2131100104;
    /**
     * Singular and plural forms are separate constants rather than one shared id: day and days,
     * hour and hours, minute and minutes each come as two values, so whichever code formats a
     * count picks one of the two ids itself.
     */
    public static final int day = 2131100009;
    public static final int days = 2131100010;
    public static final int decline = 2131100105;
    public static final int degrees = 2131100106;
    public static final int directions = 2131099742;
    public static final int dont_have_an_account = 2131099886;
    public static final int due_in = 2131100011;
    public static final int easter_egg_production = 2131100112;
    public static final int email = 2131099887;
    public static final int eta_changed = 2131100012;
    public static final int finished_in = 2131100015;
    public static final int first_name = 2131099888;
    public static final int forward_slash = 2131100119;
    public static final int forwarded = 2131100016;
    /**
     * The seven weekday constants are scattered (friday 2131099891, monday 2131099908, saturday
     * 2131099936, sunday 2131099948, thursday 2131099949, tuesday 2131099958, wednesday
     * 2131099964), so one day's id cannot be reached by adding an offset to another's; a lookup
     * has to name each day.
     */
    public static final int friday = 2131099891;
    public static final int full_name = 2131099760;
    public static final int hour = 2131100017;
    public static final int hours = 2131099895;
    public static final int ignore = 2131100018;
    public static final int image = 2131100126;
    public static final int image_service = 2131100127;
    /**
     * The seven intent_error_ constants run consecutively from 2131099896 for intent_error_browser
     * to 2131099902 for intent_error_twitter, in name order.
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
    public static final int room = 2131099932;
    public static final int saturday = 2131099936;
    public static final int save = 2131099937;
    public static final int search = 2131100029;
    public static final int send = 2131099938;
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
    /**
     * Four toast_ constants share the run 2131099950 to 2131099953, while
     * toast_authentication_failed sits at 2131100061 and toast_easter_egg_production at
     * 2131100191, outside it.
     */
    public static final int toast_authentication_expired = 2131099950;
    public static final int toast_authentication_expiring = 2131099951;
    public static final int toast_authentication_failed = 2131100061;
    /**
     * Distinct from easter_egg_production at 2131100112: the two names share a stem but are
     * separate ids.
     */
    public static final int toast_easter_egg_production = 2131100191;
    public static final int toast_gps_searching = 2131099952;
    public static final int toast_no_connection = 2131099953;
    public static final int tuesday = 2131099958;
    public static final int twenty_four_hour_availability = 2131100037;
    public static final int unsaved_changes = 2131100038;
    public static final int use_the_search_or_nearby_buttons_above_to_find_a_location = 2131100197;
    public static final int user_added = 2131100039;
    public static final int user_removed = 2131100040;
    /**
     * The twelve validation_account_ constants run consecutively from 2131100041 to 2131100052;
     * the validation_request_ ones split between 2131100054 and 2131100055 and between 2131100206
     * and 2131100211, and validation_when sits far below at 2131099842.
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
    public static final int validation_request_template_integer = 2131100206;
    public static final int validation_request_template_min_and_max = 2131100207;
    public static final int validation_request_template_required = 2131100055;
    public static final int validation_request_user_checkout = 2131100208;
    public static final int validation_request_user_name = 2131100209;
    public static final int validation_request_user_room_length = 2131100210;
    public static final int validation_request_user_room_required = 2131100211;
    public static final int validation_when = 2131099842;
    public static final int wallet_buy_button_place_holder = 2131099992;
    public static final int wednesday = 2131099964;
    public static final int web_service = 2131100215;
    /**
     * The three your_ constants take 2131100058 to 2131100060 in name order, and the next value,
     * 2131100061, belongs to toast_authentication_failed.
     */
    public static final int your_account_has_been_updated = 2131100058;
    public static final int your_password_has_been_changed = 2131100059;
    public static final int your_request_has_been_sent = 2131100060;
}
