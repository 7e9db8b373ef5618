/*
 * Maps each layout name to a fixed int that Android layout inflation takes as its resource ID, so
 * screens and list rows are referenced by name. As in the other tables in this package, names
 * declared with a literal are inlined constants. Those left blank are filled once by the static
 * block when the class is first initialized.
 */
package com.qualalix.monsciergesdk;

public final class R$layout {
    /**
     * The abc_ entries from here through abc_simple_dropdown_hint run in steps of one from
     * 2130903040 to 2130903064. Each is a constant expression, so a changed value reaches only
     * code rebuilt against it.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * activity_qualalix begins the blank finals, whose values come from the static block; reading
     * any of them triggers that block, and a switch cannot use them as case labels.
     */
    public static final int activity_qualalix;
    public static final int dialog_fragment;
    public static final int dialog_fragment_account_update_save;
    public static final int dialog_list_fragment;
    public static final int fragment_account_change_password;
    public static final int fragment_account_sign_in;
    public static final int fragment_account_update;
    public static final int fragment_request_template;
    public static final int list_fragment;
    public static final int list_fragment_place;
    public static final int list_fragment_request_template;
    public static final int list_item_break;
    public static final int list_item_header_navigation;
    public static final int list_item_header_primary;
    public static final int list_item_header_secondary;
    public static final int list_item_navigation;
    public static final int list_item_page;
    public static final int list_item_place;
    /**
     * list_item_request_action_from and list_item_request_action_to (2130903153 and 2130903154)
     * are inlined constants placed among blank finals, so of the list_item_ names only these two
     * are copied into each reader.
     */
    public static final int list_item_request_action_from = 2130903153;
    public static final int list_item_request_action_to = 2130903154;
    public static final int list_item_request_template;
    public static final int select_dialog_item_material = 2130903158;
    public static final int select_dialog_multichoice_material = 2130903159;
    public static final int select_dialog_singlechoice_material = 2130903160;
    public static final int simple_dropdown_item_1line = 2130903161;
    public static final int simple_spinner_dropdown_item;
    public static final int simple_spinner_item;
    /**
     * support_simple_spinner_dropdown_item (2130903164) follows simple_spinner_item (2130903163),
     * which the block sets, so constant IDs and block-assigned IDs share one run of numbers here.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903164;
    public static final int view_button;
    public static final int view_indeterminate_image;
    public static final int view_indeterminate_spinner;
    public static final int view_request_option_date_and_time;
    public static final int view_request_option_number;
    public static final int view_request_option_text;
    public static final int view_request_template;
    public static final int view_request_user;
    public static final int view_spinner;
    public static final int view_tab;
    public static final int view_toast;

    static {
        // Assigns each blank final above exactly once. Java rejects the class if any of them is
        // left unassigned or assigned twice, so a new blank layout field needs one line here.
        activity_qualalix = 2130903065;
        dialog_fragment = 2130903081;
        dialog_fragment_account_update_save = 2130903082;
        dialog_list_fragment = 2130903090;
        fragment_account_change_password = 2130903091;
        fragment_account_sign_in = 2130903093;
        fragment_account_update = 2130903094;
        fragment_request_template = 2130903110;
        list_fragment = 2130903117;
        list_fragment_place = 2130903125;
        list_fragment_request_template = 2130903130;
        list_item_break = 2130903134;
        list_item_header_navigation = 2130903139;
        list_item_header_primary = 2130903140;
        list_item_header_secondary = 2130903141;
        list_item_navigation = 2130903144;
        list_item_page = 2130903148;
        list_item_place = 2130903149;
        list_item_request_template = 2130903156;
        simple_spinner_dropdown_item = 2130903162;
        simple_spinner_item = 2130903163;
        view_button = 2130903166;
        view_indeterminate_image = 2130903175;
        view_indeterminate_spinner = 2130903176;
        view_request_option_date_and_time = 2130903180;
        view_request_option_number = 2130903181;
        view_request_option_text = 2130903182;
        view_request_template = 2130903183;
        view_request_user = 2130903184;
        view_spinner = 2130903185;
        view_tab = 2130903186;
        // view_toast takes 2130903187, the largest value in this class. Values need not be
        // contiguous, as the gap between view_button (2130903166) and view_indeterminate_image
        // (2130903175) shows.
        view_toast = 2130903187;
    }
}
