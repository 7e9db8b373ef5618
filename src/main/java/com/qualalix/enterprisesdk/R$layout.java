/*
 * Maps each name to an int constant; every value shares the upper half 0x7f03, and the low halves
 * run from 0x0000 to 0x0093. Most fields are compile-time constants set in their declarations, so
 * they are copied into the classes that read them. Eight are blank finals that get their values
 * from the static block at the end, which Java runs once when the class is first initialized. The
 * class has no methods or instance state.
 */
package com.qualalix.enterprisesdk;

/**
 * Final and made only of static fields, so it is used through its name, as in R$layout.view_toast,
 * rather than through an instance.
 */
public final class R$layout {
        /**
         * Unlike R$id, every value here is larger than the one declared before it, so the list is
         * in rising order both by name and by number. The abc_ fields fill 0x7f030000 to
         * 0x7f030018 with no gaps, and nothing in the code enforces that order.
         */
        public static final int abc_action_bar_title_item        =
                0x7f030000;
        public static final int abc_action_bar_up_container        =
                0x7f030001;
        public static final int abc_action_bar_view_list_nav_layout        =
                0x7f030002;
        public static final int abc_action_menu_item_layout        =
                0x7f030003;
        public static final int abc_action_menu_layout        =
                0x7f030004;
        public static final int abc_action_mode_bar        =
                0x7f030005;
        public static final int abc_action_mode_close_item_material        =
                0x7f030006;
        public static final int abc_activity_chooser_view        =
                0x7f030007;
        public static final int abc_activity_chooser_view_list_item        =
                0x7f030008;
        public static final int abc_alert_dialog_material        =
                0x7f030009;
        public static final int abc_dialog_title_material        =
                0x7f03000a;
        public static final int abc_expanded_menu_layout        =
                0x7f03000b;
        public static final int abc_list_menu_item_checkbox        =
                0x7f03000c;
        public static final int abc_list_menu_item_icon        =
                0x7f03000d;
        public static final int abc_list_menu_item_layout        =
                0x7f03000e;
        public static final int abc_list_menu_item_radio        =
                0x7f03000f;
        public static final int abc_popup_menu_item_layout        =
                0x7f030010;
        public static final int abc_screen_content_include        =
                0x7f030011;
        public static final int abc_screen_simple        =
                0x7f030012;
        public static final int abc_screen_simple_overlay_action_mode        =
                0x7f030013;
        public static final int abc_screen_toolbar        =
                0x7f030014;
        public static final int abc_search_dropdown_item_icons_2line        =
                0x7f030015;
        public static final int abc_search_view        =
                0x7f030016;
        public static final int abc_select_dialog_material        =
                0x7f030017;
        public static final int abc_simple_dropdown_hint        =
                0x7f030018;
        /**
         * activity_qualalix, at 0x7f030019, continues the abc_ run by one.
         */
        public static final int activity_qualalix        =
                0x7f030019;
        /**
         * The com_facebook_ fields fill 0x7f03001a through 0x7f030028 with no gaps. The first of
         * them sits directly after activity_qualalix.
         */
        public static final int com_facebook_friendpickerfragment        =
                0x7f03001a;
        public static final int com_facebook_login_activity_layout        =
                0x7f03001b;
        public static final int com_facebook_picker_activity_circle_row        =
                0x7f03001c;
        public static final int com_facebook_picker_checkbox        =
                0x7f03001d;
        public static final int com_facebook_picker_image        =
                0x7f03001e;
        public static final int com_facebook_picker_list_row        =
                0x7f03001f;
        public static final int com_facebook_picker_list_section_header        =
                0x7f030020;
        public static final int com_facebook_picker_search_box        =
                0x7f030021;
        public static final int com_facebook_picker_title_bar        =
                0x7f030022;
        public static final int com_facebook_picker_title_bar_stub        =
                0x7f030023;
        public static final int com_facebook_placepickerfragment        =
                0x7f030024;
        public static final int com_facebook_placepickerfragment_list_row        =
                0x7f030025;
        public static final int com_facebook_search_bar_layout        =
                0x7f030026;
        public static final int com_facebook_tooltip_bubble        =
                0x7f030027;
        public static final int com_facebook_usersettingsfragment        =
                0x7f030028;
        public static final int dialog_fragment        =
                0x7f030029;
        public static final int dialog_fragment_account_update_save        =
                0x7f03002a;
        /**
         * The values skip here: no field takes 0x7f03002b, which lies between
         * dialog_fragment_account_update_save (0x7f03002a) and this field (0x7f03002c).
         */
        public static final int dialog_fragment_amenity_or_enterprise_comment_sign_in   =
                0x7f03002c;
        public static final int dialog_fragment_amenity_or_enterprise_share_twitter     =
                0x7f03002d;
        /**
         * A blank final. Its value, 0x7f030030, arrives from the static block and still sits
         * between its neighbours 0x7f03002d and 0x7f030032, keeping the rising order. It is not a
         * compile-time constant, so it cannot be a switch case label and is read at run time.
         */
        public static final int dialog_fragment_enterprise_null;
        public static final int dialog_list_fragment        =
                0x7f030032;
        public static final int fragment_account_change_password        =
                0x7f030033;
        public static final int fragment_account_sign_in        =
                0x7f030035;
        public static final int fragment_account_update        =
                0x7f030036;
        public static final int fragment_amenity_or_enterprise_comment        =
                0x7f030038;
        /**
         * fragment_enterprise gets 0x7f03003d from the static block. That places it between
         * fragment_amenity_or_enterprise_comment (0x7f030038) and fragment_gallery (0x7f030040),
         * in step with its position in the list.
         */
        public static final int fragment_enterprise;
        public static final int fragment_gallery        =
                0x7f030040;
        public static final int fragment_request_template        =
                0x7f030046;
        public static final int fragment_schedule       =
                0x7f030047;
        public static final int fragment_web        =
                0x7f03004b;
        public static final int list_fragment        =
                0x7f03004d;
        public static final int list_fragment_enterprise;
        public static final int list_fragment_favorite        =
                0x7f030051;
        public static final int list_fragment_place        =
                0x7f030055;
        public static final int list_fragment_request        =
                0x7f030057;
        public static final int list_fragment_request_action        =
                0x7f030058;
        public static final int list_fragment_request_list_item        =
                0x7f030059;
        public static final int list_fragment_request_template        =
                0x7f03005a;
        /**
         * list_item_break (0x7f03005e) starts a three-value run with the blank finals
         * list_item_enterprise and list_item_enterprise_category, which get 0x7f03005f and
         * 0x7f030060 from the static block.
         */
        public static final int list_item_break        =
                0x7f03005e;
        public static final int list_item_enterprise;
        public static final int list_item_enterprise_category;
        public static final int list_item_header_navigation        =
                0x7f030063;
        public static final int list_item_header_primary        =
                0x7f030064;
        public static final int list_item_header_secondary        =
                0x7f030065;
        public static final int list_item_navigation        =
                0x7f030068;
        public static final int list_item_or_view_comment        =
                0x7f030069;
        /**
         * The static block sets this field to 0x7f03006b, one below list_item_page at 0x7f03006c.
         * No field takes 0x7f03006a, the value after list_item_or_view_comment.
         */
        public static final int list_item_or_view_tip;
        public static final int list_item_page        =
                0x7f03006c;
        public static final int list_item_place        =
                0x7f03006d;
        public static final int list_item_request        =
                0x7f030070;
        public static final int list_item_request_action_from        =
                0x7f030071;
        public static final int list_item_request_action_to        =
                0x7f030072;
        public static final int list_item_request_list_item        =
                0x7f030073;
        public static final int list_item_request_template        =
                0x7f030074;
        public static final int select_dialog_item_material        =
                0x7f030076;
        public static final int select_dialog_multichoice_material        =
                0x7f030077;
        public static final int select_dialog_singlechoice_material        =
                0x7f030078;
        public static final int simple_dropdown_item_1line        =
                0x7f030079;
        public static final int simple_spinner_dropdown_item        =
                0x7f03007a;
        public static final int simple_spinner_item        =
                0x7f03007b;
        public static final int support_simple_spinner_dropdown_item        =
                0x7f03007c;
        public static final int view_button        =
                0x7f03007e;
        /**
         * view_enterprise_filter and view_highlight get 0x7f030082 and 0x7f030086. view_highlight
         * sits directly below view_indeterminate_image (0x7f030087), even though the two fields
         * are set in different ways.
         */
        public static final int view_enterprise_filter;
        public static final int view_highlight;
        public static final int view_indeterminate_image        =
                0x7f030087;
        public static final int view_indeterminate_spinner        =
                0x7f030088;
        public static final int view_request_option_date_and_time        =
                0x7f03008c;
        public static final int view_request_option_number        =
                0x7f03008d;
        public static final int view_request_option_text        =
                0x7f03008e;
        public static final int view_request_template        =
                0x7f03008f;
        public static final int view_request_user        =
                0x7f030090;
        public static final int view_spinner        =
                0x7f030091;
        public static final int view_tab        =
                0x7f030092;
        /**
         * view_toast, at 0x7f030093, is the largest value in the class and the last field
         * declared.
         */
        public static final int view_toast        =
                0x7f030093;

        static {
                // Assigns the eight blank finals once each. Java rejects the class if any of them
                // is left unassigned or assigned twice. A read of one of them during a circular
                // class initialization, before this block has run, would see 0.
                dialog_fragment_enterprise_null        =
                        0x7f030030;
                fragment_enterprise        =
                        0x7f03003d;
                list_fragment_enterprise        =
                        0x7f030050;
                list_item_enterprise        =
                        0x7f03005f;
                list_item_enterprise_category        =
                        0x7f030060;
                list_item_or_view_tip        =
                        0x7f03006b;
                view_enterprise_filter        =
                        0x7f030082;
                view_highlight        =
                        0x7f030086;
        }
	}
