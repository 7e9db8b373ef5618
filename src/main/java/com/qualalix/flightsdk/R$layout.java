/*
 * Maps names to int identifiers in the same way as the id table. Most fields are set by inline hex
 * literals, and four are left blank and filled in by the static block at the end. The inline ones
 * are compile-time constants that are copied into calling code. The four blank ones are read from
 * this class at run time, and the first such read triggers its one-time initialization. The static
 * block writes its values in decimal, but the notation does not change the stored int.
 */
package com.qualalix.flightsdk;

/**
 * Declared final and holding no instance members, so it acts purely as a namespace; referring to a
 * field never needs an object.
 */
public final class R$layout {
	public static final int abc_action_bar_title_item = 0x7f030000;
	public static final int abc_action_bar_up_container = 0x7f030001;
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
	public static final int abc_action_menu_item_layout = 0x7f030003;
	public static final int abc_action_menu_layout = 0x7f030004;
	public static final int abc_action_mode_bar = 0x7f030005;
	public static final int abc_action_mode_close_item_material = 0x7f030006;
	public static final int abc_activity_chooser_view = 0x7f030007;
	public static final int abc_activity_chooser_view_list_item = 0x7f030008;
	public static final int abc_alert_dialog_material = 0x7f030009;
	public static final int abc_dialog_title_material = 0x7f03000a;
	public static final int abc_expanded_menu_layout = 0x7f03000b;
	public static final int abc_list_menu_item_checkbox = 0x7f03000c;
	public static final int abc_list_menu_item_icon = 0x7f03000d;
	public static final int abc_list_menu_item_layout = 0x7f03000e;
	public static final int abc_list_menu_item_radio = 0x7f03000f;
	public static final int abc_popup_menu_item_layout = 0x7f030010;
	public static final int abc_screen_content_include = 0x7f030011;
	public static final int abc_screen_simple = 0x7f030012;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030013;
	public static final int abc_screen_toolbar = 0x7f030014;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
	public static final int abc_search_view = 0x7f030016;
	public static final int abc_select_dialog_material = 0x7f030017;
	public static final int abc_simple_dropdown_hint = 0x7f030018;
	public static final int activity_qualalix = 0x7f030019;
	public static final int com_facebook_friendpickerfragment = 0x7f03001a;
	public static final int com_facebook_login_activity_layout = 0x7f03001b;
	public static final int com_facebook_picker_activity_circle_row = 0x7f03001c;
	public static final int com_facebook_picker_checkbox = 0x7f03001d;
	public static final int com_facebook_picker_image = 0x7f03001e;
	public static final int com_facebook_picker_list_row = 0x7f03001f;
	public static final int com_facebook_picker_list_section_header = 0x7f030020;
	public static final int com_facebook_picker_search_box = 0x7f030021;
	public static final int com_facebook_picker_title_bar = 0x7f030022;
	public static final int com_facebook_picker_title_bar_stub = 0x7f030023;
	public static final int com_facebook_placepickerfragment = 0x7f030024;
	public static final int com_facebook_placepickerfragment_list_row = 0x7f030025;
	public static final int com_facebook_search_bar_layout = 0x7f030026;
	public static final int com_facebook_tooltip_bubble = 0x7f030027;
	public static final int com_facebook_usersettingsfragment = 0x7f030028;
	public static final int dialog_fragment = 0x7f030029;
	public static final int dialog_fragment_account_update_save = 0x7f03002a;
	public static final int dialog_list_fragment = 0x7f030032;
	public static final int fragment_account_change_password = 0x7f030033;
	public static final int fragment_account_sign_in = 0x7f030035;
	public static final int fragment_account_update = 0x7f030036;
	public static final int fragment_gallery = 0x7f030040;
	public static final int fragment_request_template = 0x7f030046;
	public static final int fragment_web = 0x7f03004b;
	public static final int list_fragment = 0x7f03004d;
	/**
	 * Blank final assigned 2130903118 in the static block; it is not a constant, so it cannot be a
	 * switch case label, and its value is fetched at run time.
	 */
	public static final int list_fragment_airport;
	/**
	 * Also blank, and only constant fields are folded into callers, so a change to its
	 * static-block value 2130903122 reaches callers without recompiling them.
	 */
	public static final int list_fragment_flight;
	public static final int list_fragment_place = 0x7f030055;
	public static final int list_fragment_request_template = 0x7f03005a;
	/**
	 * Reading this name first forces the class to initialize, which runs the static block so the
	 * read returns 2130903132.
	 */
	public static final int list_item_airport;
	public static final int list_item_break = 0x7f03005e;
	/**
	 * Blank final like the three above; the language requires it to be assigned exactly once in
	 * the static block, where it gets 2130903138.
	 */
	public static final int list_item_flight;
	public static final int list_item_header_navigation = 0x7f030063;
	public static final int list_item_header_primary = 0x7f030064;
	public static final int list_item_header_secondary = 0x7f030065;
	public static final int list_item_navigation = 0x7f030068;
	public static final int list_item_page = 0x7f03006c;
	public static final int list_item_place = 0x7f03006d;
	public static final int list_item_request_action_from = 0x7f030071;
	public static final int list_item_request_action_to = 0x7f030072;
	public static final int list_item_request_template = 0x7f030074;
	public static final int select_dialog_item_material = 0x7f030076;
	public static final int select_dialog_multichoice_material = 0x7f030077;
	public static final int select_dialog_singlechoice_material = 0x7f030078;
	public static final int simple_dropdown_item_1line = 0x7f030079;
	public static final int simple_spinner_dropdown_item = 0x7f03007a;
	public static final int simple_spinner_item = 0x7f03007b;
	public static final int support_simple_spinner_dropdown_item = 0x7f03007c;
	public static final int view_button = 0x7f03007e;
	public static final int view_indeterminate_image = 0x7f030087;
	public static final int view_indeterminate_spinner = 0x7f030088;
	public static final int view_request_option_date_and_time = 0x7f03008c;
	public static final int view_request_option_number = 0x7f03008d;
	public static final int view_request_option_text = 0x7f03008e;
	public static final int view_request_template = 0x7f03008f;
	public static final int view_request_user = 0x7f030090;
	public static final int view_spinner = 0x7f030091;
	public static final int view_tab = 0x7f030092;
	/**
	 * Like the other initialized fields, view_toast is a constant, so it can be used as a switch
	 * case label, unlike the four blank fields.
	 */
	public static final int view_toast = 0x7f030093;

	static {
		// The decimal literals here and the hex literals above are both plain int values; this
		// block is the only place the four blank fields are assigned.
		list_fragment_airport = 2130903118;
		list_fragment_flight = 2130903122;
		list_item_airport = 2130903132;
		list_item_flight = 2130903138;
	}
}
