/*
 * Maps each drawable resource name to the integer ID that Android uses to look up that image or
 * drawable in the app's packaged resource table. Each value follows the standard Android resource
 * ID layout: the top byte 0x7f is the package, the next byte 0x02 is the resource type shared by
 * every entry here, and the low 16 bits are the entry index. Indices rise with the alphabetical
 * order of the names, apart from one entry, so related names usually get neighbouring numbers. The
 * class holds no state and no methods, so its constants can be read in any order.
 */
package com.qualalix.connect;

/**
 * The class is final and has only static final int fields initialised with literals. Java
 * therefore treats each field as a compile-time constant and copies its value into any class that
 * reads it. If a number here is changed, classes compiled against the old value keep the old
 * number until they are recompiled. A number only resolves if the packaged resource table holds an
 * entry with the same ID, so the values here and the packaged resources must change together.
 */
public final class R$drawable {
	/**
	 * First entry, entry index 0. Worked decoding of 0x7f020000: value >>> 24 gives 0x7f for the
	 * package, (value >> 16) & 0xff gives 0x02 for the type, and value & 0xffff gives 0x0000 for
	 * the entry. Every later field differs from this one only in those low 16 bits.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
	public static final int abc_btn_borderless_material = 0x7f020001;
	public static final int abc_btn_check_material = 0x7f020002;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020003;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020004;
	public static final int abc_btn_default_mtrl_shape = 0x7f020005;
	public static final int abc_btn_radio_material = 0x7f020006;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020009;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f02000a;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
	public static final int abc_cab_background_internal_bg = 0x7f02000d;
	public static final int abc_cab_background_top_material = 0x7f02000e;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
	public static final int abc_dialog_material_background_dark = 0x7f020010;
	public static final int abc_dialog_material_background_light = 0x7f020011;
	public static final int abc_edit_text_material = 0x7f020012;
	/**
	 * Names in this block carry suffixes such as _mtrl_alpha and _mtrl_am_alpha. These are
	 * separate resources with their own IDs, not variants picked at run time from one ID, so code
	 * that wants one of them must reference that exact constant.
	 */
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f020013;
	public static final int abc_ic_clear_mtrl_alpha = 0x7f020014;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020015;
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020016;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020017;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020018;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020019;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001a;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001b;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001c;
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f02001d;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001e;
	public static final int abc_item_background_holo_dark = 0x7f02001f;
	public static final int abc_item_background_holo_light = 0x7f020020;
	public static final int abc_list_divider_mtrl_alpha = 0x7f020021;
	public static final int abc_list_focused_holo = 0x7f020022;
	public static final int abc_list_longpressed_holo = 0x7f020023;
	public static final int abc_list_pressed_holo_dark = 0x7f020024;
	public static final int abc_list_pressed_holo_light = 0x7f020025;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020026;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020027;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020028;
	public static final int abc_list_selector_disabled_holo_light = 0x7f020029;
	public static final int abc_list_selector_holo_dark = 0x7f02002a;
	public static final int abc_list_selector_holo_light = 0x7f02002b;
	/**
	 * The _mult suffix here and on the next line is part of the resource name only. Nothing in
	 * this class ties it to any drawing behaviour, and the ID is looked up like any other.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f02002c;
	public static final int abc_popup_background_mtrl_mult = 0x7f02002d;
	public static final int abc_ratingbar_full_material = 0x7f02002e;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f02002f;
	public static final int abc_spinner_textfield_background_material = 0x7f020030;
	public static final int abc_switch_thumb_material = 0x7f020031;
	public static final int abc_switch_track_mtrl_alpha = 0x7f020032;
	public static final int abc_tab_indicator_material = 0x7f020033;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f020034;
	public static final int abc_text_cursor_mtrl_alpha = 0x7f020035;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f020036;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f020037;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020038;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020039;
	public static final int abc_textfield_search_material = 0x7f02003a;
	/**
	 * The abc_ prefixed names end at index 0x3a, so btn_ entries begin at 0x3b, which is 59
	 * decimal. Adding any new name that sorts among the abc_ names would move this and every later
	 * index up by one.
	 */
	public static final int btn_amenities_metro = 0x7f02003b;
	public static final int btn_amenities_metro_normal = 0x7f02003c;
	public static final int btn_amenities_metro_pressed = 0x7f02003d;
	/**
	 * Each btn_ base name is followed by its _normal and _pressed names, and the three indices run
	 * in a row because the names sort together. For example btn_brand_blue is 0x3e, _normal is
	 * 0x3f and _pressed is 0x40. Only the sort order keeps them adjacent; nothing here enforces
	 * it.
	 */
	public static final int btn_brand_blue = 0x7f02003e;
	public static final int btn_brand_blue_normal = 0x7f02003f;
	public static final int btn_brand_blue_pressed = 0x7f020040;
	public static final int btn_brand_red = 0x7f020041;
	public static final int btn_brand_red_normal = 0x7f020042;
	public static final int btn_brand_red_pressed = 0x7f020043;
	/**
	 * Check box names split by on or off and by focus, pressed and disabled state. Each
	 * combination has its own ID, from 0x44 for the base name through 0x4e for on_pressed, which
	 * is eleven values in all.
	 */
	public static final int btn_check_holo_light = 0x7f020044;
	public static final int btn_check_off_disabled_focused_holo_light = 0x7f020045;
	public static final int btn_check_off_disabled_holo_light = 0x7f020046;
	public static final int btn_check_off_focused_holo_light = 0x7f020047;
	public static final int btn_check_off_holo_light = 0x7f020048;
	public static final int btn_check_off_pressed_holo_light = 0x7f020049;
	public static final int btn_check_on_disabled_focused_holo_light = 0x7f02004a;
	public static final int btn_check_on_disabled_holo_light = 0x7f02004b;
	public static final int btn_check_on_focused_holo_light = 0x7f02004c;
	public static final int btn_check_on_holo_light = 0x7f02004d;
	public static final int btn_check_on_pressed_holo_light = 0x7f02004e;
	/**
	 * btn_dark sorts after the btn_check names and before btn_directions, so it takes 0x4f between
	 * them. This shows that placement follows the full name string, not grouping by meaning.
	 */
	public static final int btn_dark = 0x7f02004f;
	public static final int btn_directions_metro = 0x7f020050;
	public static final int btn_directions_metro_normal = 0x7f020051;
	public static final int btn_directions_metro_pressed = 0x7f020052;
	public static final int btn_flights_metro = 0x7f020053;
	public static final int btn_flights_metro_normal = 0x7f020054;
	public static final int btn_flights_metro_pressed = 0x7f020055;
	public static final int btn_floating_action = 0x7f020056;
	public static final int btn_floating_action_normal = 0x7f020057;
	public static final int btn_floating_action_pressed = 0x7f020058;
	public static final int btn_metro = 0x7f020059;
	public static final int btn_metro_normal = 0x7f02005a;
	public static final int btn_metro_pressed = 0x7f02005b;
	public static final int btn_postcards_metro = 0x7f02005c;
	public static final int btn_postcards_metro_normal = 0x7f02005d;
	public static final int btn_postcards_metro_pressed = 0x7f02005e;
	/**
	 * Radio button names mirror the check box block above: one base name at 0x5f followed by ten
	 * state names at 0x60 through 0x69. The gap between matching entries in the two blocks is 0x5f
	 * − 0x44 = 0x1b, but only because of the names that happen to lie between them.
	 */
	public static final int btn_radio_holo_light = 0x7f02005f;
	public static final int btn_radio_off_disabled_focused_holo_light = 0x7f020060;
	public static final int btn_radio_off_disabled_holo_light = 0x7f020061;
	public static final int btn_radio_off_focused_holo_light = 0x7f020062;
	public static final int btn_radio_off_holo_light = 0x7f020063;
	public static final int btn_radio_off_pressed_holo_light = 0x7f020064;
	public static final int btn_radio_on_disabled_focused_holo_light = 0x7f020065;
	public static final int btn_radio_on_disabled_holo_light = 0x7f020066;
	public static final int btn_radio_on_focused_holo_light = 0x7f020067;
	public static final int btn_radio_on_holo_light = 0x7f020068;
	public static final int btn_radio_on_pressed_holo_light = 0x7f020069;
	public static final int btn_recommended_metro = 0x7f02006a;
	public static final int btn_recommended_metro_normal = 0x7f02006b;
	public static final int btn_recommended_metro_pressed = 0x7f02006c;
	public static final int btn_weather_metro = 0x7f02006d;
	public static final int btn_weather_metro_normal = 0x7f02006e;
	public static final int btn_weather_metro_pressed = 0x7f02006f;
	/**
	 * The single word button sorts after every btn_ name, so it takes 0x70. Its button_ companions
	 * follow at 0x71 to 0x74.
	 */
	public static final int button = 0x7f020070;
	public static final int button_dark_normal = 0x7f020071;
	public static final int button_dark_pressed = 0x7f020072;
	public static final int button_normal = 0x7f020073;
	public static final int button_pressed = 0x7f020074;
	public static final int check_in_white = 0x7f020075;
	public static final int check_out_white = 0x7f020076;
	/**
	 * Names with the com_facebook_ prefix occupy a run of indices starting at 0x77. Like every
	 * other entry, they share this class's package byte 0x7f and type byte 0x02, so at run time
	 * they are resolved in the same way as the app's own drawables.
	 */
	public static final int com_facebook_button_blue = 0x7f020077;
	public static final int com_facebook_button_blue_focused = 0x7f020078;
	public static final int com_facebook_button_blue_normal = 0x7f020079;
	public static final int com_facebook_button_blue_pressed = 0x7f02007a;
	public static final int com_facebook_button_check = 0x7f02007b;
	public static final int com_facebook_button_check_off = 0x7f02007c;
	public static final int com_facebook_button_check_on = 0x7f02007d;
	public static final int com_facebook_button_grey_focused = 0x7f02007e;
	public static final int com_facebook_button_grey_normal = 0x7f02007f;
	public static final int com_facebook_button_grey_pressed = 0x7f020080;
	public static final int com_facebook_button_like = 0x7f020081;
	public static final int com_facebook_button_like_background = 0x7f020082;
	public static final int com_facebook_button_like_background_selected = 0x7f020083;
	public static final int com_facebook_button_like_icon = 0x7f020084;
	public static final int com_facebook_button_like_icon_selected = 0x7f020085;
	public static final int com_facebook_button_like_pressed = 0x7f020086;
	public static final int com_facebook_button_like_selected = 0x7f020087;
	/**
	 * The com_facebook_close through com_facebook_logo entries take 0x88 to 0x8d. This sequence
	 * stops at 0x8d because the next name in the listing carries a value far outside the run.
	 */
	public static final int com_facebook_close = 0x7f020088;
	public static final int com_facebook_inverse_icon = 0x7f020089;
	public static final int com_facebook_list_divider = 0x7f02008a;
	public static final int com_facebook_list_section_header_background = 0x7f02008b;
	public static final int com_facebook_loginbutton_silver = 0x7f02008c;
	public static final int com_facebook_logo = 0x7f02008d;
	/**
	 * The one entry whose value is out of step with its alphabetical place. Its index is 0x1b3,
	 * which is 435 decimal, one above welcome_text_background's 0x1b2 at the end of the class.
	 * Code must not assume that the field order matches numeric order or that the highest ID
	 * belongs to the last-listed name.
	 */
	public static final int com_facebook_picker_default_separator_color = 0x7f0201b3;
	/**
	 * Numbering resumes at 0x8e, directly after com_facebook_logo's 0x8d, so the out-of-order
	 * entry above leaves no hole in the sequence. The following picker names run through 0x96.
	 */
	public static final int com_facebook_picker_item_background = 0x7f02008e;
	public static final int com_facebook_picker_list_focused = 0x7f02008f;
	public static final int com_facebook_picker_list_longpressed = 0x7f020090;
	public static final int com_facebook_picker_list_pressed = 0x7f020091;
	public static final int com_facebook_picker_list_selector = 0x7f020092;
	public static final int com_facebook_picker_list_selector_background_transition = 0x7f020093;
	public static final int com_facebook_picker_list_selector_disabled = 0x7f020094;
	public static final int com_facebook_picker_magnifier = 0x7f020095;
	public static final int com_facebook_picker_top_button = 0x7f020096;
	public static final int com_facebook_place_default_icon = 0x7f020097;
	public static final int com_facebook_profile_default_icon = 0x7f020098;
	public static final int com_facebook_profile_picture_blank_portrait = 0x7f020099;
	public static final int com_facebook_profile_picture_blank_square = 0x7f02009a;
	/**
	 * The tooltip names come in a black set and a blue set of four each, at 0x9b to 0x9e and 0x9f
	 * to 0xa2. Matching members are four apart, for example black_xout 0x9e and blue_xout 0xa2.
	 * That holds only while no new name sorts between the two sets.
	 */
	public static final int com_facebook_tooltip_black_background = 0x7f02009b;
	public static final int com_facebook_tooltip_black_bottomnub = 0x7f02009c;
	public static final int com_facebook_tooltip_black_topnub = 0x7f02009d;
	public static final int com_facebook_tooltip_black_xout = 0x7f02009e;
	public static final int com_facebook_tooltip_blue_background = 0x7f02009f;
	public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0200a0;
	public static final int com_facebook_tooltip_blue_topnub = 0x7f0200a1;
	public static final int com_facebook_tooltip_blue_xout = 0x7f0200a2;
	public static final int com_facebook_top_background = 0x7f0200a3;
	public static final int com_facebook_top_button = 0x7f0200a4;
	public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f0200a5;
	/**
	 * Names with the common_ prefix run from 0xa6. The common_signin_btn_ names split by icon or
	 * text, by state and by dark or light, and each pairing has its own ID, so a dark/light switch
	 * in code must choose between two separate constants.
	 */
	public static final int common_full_open_on_phone = 0x7f0200a6;
	public static final int common_ic_googleplayservices = 0x7f0200a7;
	public static final int common_signin_btn_icon_dark = 0x7f0200a8;
	public static final int common_signin_btn_icon_disabled_dark = 0x7f0200a9;
	public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f0200aa;
	public static final int common_signin_btn_icon_disabled_focus_light = 0x7f0200ab;
	public static final int common_signin_btn_icon_disabled_light = 0x7f0200ac;
	public static final int common_signin_btn_icon_focus_dark = 0x7f0200ad;
	public static final int common_signin_btn_icon_focus_light = 0x7f0200ae;
	public static final int common_signin_btn_icon_light = 0x7f0200af;
	public static final int common_signin_btn_icon_normal_dark = 0x7f0200b0;
	public static final int common_signin_btn_icon_normal_light = 0x7f0200b1;
	public static final int common_signin_btn_icon_pressed_dark = 0x7f0200b2;
	public static final int common_signin_btn_icon_pressed_light = 0x7f0200b3;
	/**
	 * The text set of sign-in names begins at 0xb4, exactly twelve past the icon set's first entry
	 * at 0xa8, because both sets have the same twelve suffixes. That spacing comes only from the
	 * matching names.
	 */
	public static final int common_signin_btn_text_dark = 0x7f0200b4;
	public static final int common_signin_btn_text_disabled_dark = 0x7f0200b5;
	public static final int common_signin_btn_text_disabled_focus_dark = 0x7f0200b6;
	public static final int common_signin_btn_text_disabled_focus_light = 0x7f0200b7;
	public static final int common_signin_btn_text_disabled_light = 0x7f0200b8;
	public static final int common_signin_btn_text_focus_dark = 0x7f0200b9;
	public static final int common_signin_btn_text_focus_light = 0x7f0200ba;
	public static final int common_signin_btn_text_light = 0x7f0200bb;
	public static final int common_signin_btn_text_normal_dark = 0x7f0200bc;
	public static final int common_signin_btn_text_normal_light = 0x7f0200bd;
	public static final int common_signin_btn_text_pressed_dark = 0x7f0200be;
	public static final int common_signin_btn_text_pressed_light = 0x7f0200bf;
	/**
	 * Worked example: 0x7f0200c0 masked with 0xffff gives 0xc0, which is 192. content_background
	 * is therefore the 193rd entry counting from index 0 in the type 0x02 table.
	 */
	public static final int content_background = 0x7f0200c0;
	public static final int edit_text = 0x7f0200c1;
	public static final int edit_text_disabled = 0x7f0200c2;
	public static final int edit_text_focus = 0x7f0200c3;
	public static final int edit_text_normal = 0x7f0200c4;
	public static final int event_detail_background = 0x7f0200c5;
	/**
	 * Icon names encode a subject, a colour such as black, grey600 or white, and a size such as
	 * 18dp, 24dp or 48dp. Each combination is a separate resource with its own ID, so code cannot
	 * derive one size or colour from another by arithmetic on these numbers.
	 */
	public static final int ic_access_time_grey600_24dp = 0x7f0200c6;
	public static final int ic_add_event_white_24dp = 0x7f0200c7;
	public static final int ic_add_shopping_cart_white_24dp = 0x7f0200c8;
	public static final int ic_arrival_white_24dp = 0x7f0200c9;
	public static final int ic_arrow_back_grey600_24dp = 0x7f0200ca;
	public static final int ic_arrow_back_white_18dp = 0x7f0200cb;
	public static final int ic_arrow_forward_grey600_24dp = 0x7f0200cc;
	public static final int ic_arrow_forward_white_18dp = 0x7f0200cd;
	public static final int ic_arrow_forward_white_24dp = 0x7f0200ce;
	public static final int ic_attachment_grey600_24dp = 0x7f0200cf;
	public static final int ic_bookmark_outline_white_24dp = 0x7f0200d0;
	public static final int ic_bookmark_white_24dp = 0x7f0200d1;
	public static final int ic_brand = 0x7f0200d2;
	public static final int ic_brightness_1_grey600_18dp = 0x7f0200d3;
	public static final int ic_call_grey600_24dp = 0x7f0200d4;
	public static final int ic_call_white_24dp = 0x7f0200d5;
	public static final int ic_call_white_48dp = 0x7f0200d6;
	public static final int ic_check_black_24dp = 0x7f0200d7;
	public static final int ic_check_grey600_24dp = 0x7f0200d8;
	public static final int ic_check_in_out_overflow_white_24dp = 0x7f0200d9;
	public static final int ic_check_white_24dp = 0x7f0200da;
	public static final int ic_check_white_48dp = 0x7f0200db;
	public static final int ic_chevron_right_grey600_24dp = 0x7f0200dc;
	public static final int ic_close_white_24dp = 0x7f0200dd;
	public static final int ic_cloud_black_24dp = 0x7f0200de;
	public static final int ic_cloud_grey600_24dp = 0x7f0200df;
	public static final int ic_cloud_grey600_48dp = 0x7f0200e0;
	public static final int ic_cloud_white_24dp = 0x7f0200e1;
	public static final int ic_cloud_white_48dp = 0x7f0200e2;
	public static final int ic_content_feedback_light = 0x7f0200e3;
	public static final int ic_content_image_no_light = 0x7f0200e4;
	public static final int ic_content_image_spinner_inner_light = 0x7f0200e5;
	public static final int ic_content_image_spinner_outer_light = 0x7f0200e6;
	public static final int ic_content_no_image_request_category_light = 0x7f0200e7;
	public static final int ic_content_no_image_request_template_light = 0x7f0200e8;
	public static final int ic_content_recommended_light = 0x7f0200e9;
	public static final int ic_content_the_weather_channel_light = 0x7f0200ea;
	public static final int ic_content_today_light = 0x7f0200eb;
	/**
	 * The weather icon names split into day and night, each with clear, light_clouds, overcast and
	 * storms, at 0xec to 0xef and 0xf0 to 0xf3. Day and night counterparts differ by exactly 4
	 * only because both sets have the same four suffixes in the same order.
	 */
	public static final int ic_content_weather_day_clear_light = 0x7f0200ec;
	public static final int ic_content_weather_day_light_clouds_light = 0x7f0200ed;
	public static final int ic_content_weather_day_overcast_light = 0x7f0200ee;
	public static final int ic_content_weather_day_storms_light = 0x7f0200ef;
	public static final int ic_content_weather_night_clear_light = 0x7f0200f0;
	public static final int ic_content_weather_night_light_clouds_light = 0x7f0200f1;
	public static final int ic_content_weather_night_overcast_light = 0x7f0200f2;
	public static final int ic_content_weather_night_storms_light = 0x7f0200f3;
	public static final int ic_content_welcome_light = 0x7f0200f4;
	/**
	 * Welcome page names number pages 1 to 3 at 0xf5 to 0xf7. A page n maps to 0x7f0200f4 + n, but
	 * that arithmetic holds only while no name sorts between these three.
	 */
	public static final int ic_content_welcome_page_1_light = 0x7f0200f5;
	public static final int ic_content_welcome_page_2_light = 0x7f0200f6;
	public static final int ic_content_welcome_page_3_light = 0x7f0200f7;
	public static final int ic_delete_grey600_24dp = 0x7f0200f8;
	public static final int ic_delete_white_24dp = 0x7f0200f9;
	public static final int ic_departure_white_24dp = 0x7f0200fa;
	public static final int ic_directions_bus_black_24dp = 0x7f0200fb;
	public static final int ic_directions_bus_grey600_24dp = 0x7f0200fc;
	public static final int ic_directions_bus_white_24dp = 0x7f0200fd;
	public static final int ic_directions_bus_white_48dp = 0x7f0200fe;
	public static final int ic_directions_car_black_24dp = 0x7f0200ff;
	public static final int ic_directions_car_grey600_24dp = 0x7f020100;
	public static final int ic_directions_car_white_24dp = 0x7f020101;
	public static final int ic_directions_car_white_48dp = 0x7f020102;
	public static final int ic_directions_grey600_24dp = 0x7f020103;
	public static final int ic_directions_white_24dp = 0x7f020104;
	public static final int ic_directions_white_48dp = 0x7f020105;
	public static final int ic_email_black_24dp = 0x7f020106;
	public static final int ic_email_grey600_24dp = 0x7f020107;
	public static final int ic_email_grey600_48dp = 0x7f020108;
	public static final int ic_email_white_24dp = 0x7f020109;
	public static final int ic_email_white_48dp = 0x7f02010a;
	public static final int ic_event_black_24dp = 0x7f02010b;
	public static final int ic_event_grey600_24dp = 0x7f02010c;
	public static final int ic_event_grey600_48dp = 0x7f02010d;
	public static final int ic_event_white_24dp = 0x7f02010e;
	public static final int ic_event_white_48dp = 0x7f02010f;
	public static final int ic_facebook_blue_24dp = 0x7f020110;
	public static final int ic_facebook_white_24dp = 0x7f020111;
	public static final int ic_filter_white_24dp = 0x7f020112;
	public static final int ic_flight_black_24dp = 0x7f020113;
	public static final int ic_flight_grey600_24dp = 0x7f020114;
	public static final int ic_flight_grey600_48dp = 0x7f020115;
	public static final int ic_flight_white_24dp = 0x7f020116;
	public static final int ic_flight_white_48dp = 0x7f020117;
	public static final int ic_forum_black_24dp = 0x7f020118;
	public static final int ic_forum_grey600_24dp = 0x7f020119;
	public static final int ic_forum_grey600_48dp = 0x7f02011a;
	public static final int ic_forum_white_24dp = 0x7f02011b;
	public static final int ic_forum_white_48dp = 0x7f02011c;
	public static final int ic_get_app_white_24dp = 0x7f02011d;
	public static final int ic_gps_fixed_grey600_24dp = 0x7f02011e;
	public static final int ic_gps_fixed_white_24dp = 0x7f02011f;
	public static final int ic_gps_not_fixed_grey600_24dp = 0x7f020120;
	public static final int ic_gps_not_fixed_white_24dp = 0x7f020121;
	public static final int ic_gps_off_grey600_24dp = 0x7f020122;
	public static final int ic_gps_off_white_24dp = 0x7f020123;
	public static final int ic_handicap_grey600_24dp = 0x7f020124;
	public static final int ic_home_black_24dp = 0x7f020125;
	public static final int ic_home_grey600_24dp = 0x7f020126;
	public static final int ic_home_white_24dp = 0x7f020127;
	public static final int ic_hotel_black_24dp = 0x7f020128;
	public static final int ic_hotel_grey600_24dp = 0x7f020129;
	public static final int ic_hotel_white_24dp = 0x7f02012a;
	public static final int ic_hotel_white_48dp = 0x7f02012b;
	public static final int ic_info_black_24dp = 0x7f02012c;
	public static final int ic_info_grey600_24dp = 0x7f02012d;
	public static final int ic_info_grey600_48dp = 0x7f02012e;
	public static final int ic_info_outline_grey600_24dp = 0x7f02012f;
	public static final int ic_info_white_24dp = 0x7f020130;
	public static final int ic_info_white_48dp = 0x7f020131;
	/**
	 * ic_launcher is 0x7f020132. Its low bits 0x132 give entry index 306.
	 */
	public static final int ic_launcher = 0x7f020132;
	public static final int ic_location_city_black_24dp = 0x7f020133;
	public static final int ic_location_city_grey600_24dp = 0x7f020134;
	public static final int ic_location_city_white_24dp = 0x7f020135;
	public static final int ic_map_black_24dp = 0x7f020136;
	public static final int ic_map_grey600_24dp = 0x7f020137;
	public static final int ic_map_white_24dp = 0x7f020138;
	public static final int ic_map_white_48dp = 0x7f020139;
	public static final int ic_messenger_black_24dp = 0x7f02013a;
	public static final int ic_messenger_grey600_24dp = 0x7f02013b;
	public static final int ic_messenger_grey600_48dp = 0x7f02013c;
	public static final int ic_messenger_white_18dp = 0x7f02013d;
	public static final int ic_messenger_white_24dp = 0x7f02013e;
	public static final int ic_messenger_white_48dp = 0x7f02013f;
	/**
	 * ic_notification at 0x140 sits next to ic_notifications_white_18dp and _24dp at 0x141 and
	 * 0x142. The names differ by one letter but are three separate resources.
	 */
	public static final int ic_notification = 0x7f020140;
	public static final int ic_notifications_white_18dp = 0x7f020141;
	public static final int ic_notifications_white_24dp = 0x7f020142;
	public static final int ic_people_grey600_24dp = 0x7f020143;
	public static final int ic_person_add_grey600_24dp = 0x7f020144;
	public static final int ic_person_add_white_24dp = 0x7f020145;
	public static final int ic_person_black_24dp = 0x7f020146;
	public static final int ic_person_grey600_24dp = 0x7f020147;
	public static final int ic_person_white_24dp = 0x7f020148;
	public static final int ic_place_black_24dp = 0x7f020149;
	public static final int ic_place_grey600_24dp = 0x7f02014a;
	public static final int ic_place_grey600_48dp = 0x7f02014b;
	public static final int ic_place_white_24dp = 0x7f02014c;
	/**
	 * The ic_plusone names vary by size word (medium, small, standard, tall) and take consecutive
	 * IDs 0x14d to 0x150 in alphabetical order of that word, not in any size order.
	 */
	public static final int ic_plusone_medium_off_client = 0x7f02014d;
	public static final int ic_plusone_small_off_client = 0x7f02014e;
	public static final int ic_plusone_standard_off_client = 0x7f02014f;
	public static final int ic_plusone_tall_off_client = 0x7f020150;
	public static final int ic_quick_contacts_mail_grey600_24dp = 0x7f020151;
	public static final int ic_restaurant_menu_black_24dp = 0x7f020152;
	public static final int ic_restaurant_menu_grey600_24dp = 0x7f020153;
	public static final int ic_restaurant_menu_grey600_48dp = 0x7f020154;
	public static final int ic_restaurant_menu_white_24dp = 0x7f020155;
	public static final int ic_restaurant_menu_white_48dp = 0x7f020156;
	public static final int ic_search_grey600_24dp = 0x7f020157;
	public static final int ic_search_white_24dp = 0x7f020158;
	public static final int ic_send_grey600_24dp = 0x7f020159;
	public static final int ic_send_white_24dp = 0x7f02015a;
	public static final int ic_share_white_24dp = 0x7f02015b;
	public static final int ic_shopping_cart_black_24dp = 0x7f02015c;
	public static final int ic_shopping_cart_grey600_24dp = 0x7f02015d;
	public static final int ic_shopping_cart_grey600_48dp = 0x7f02015e;
	public static final int ic_shopping_cart_white_24dp = 0x7f02015f;
	public static final int ic_star_black_24dp = 0x7f020160;
	public static final int ic_star_grey600_24dp = 0x7f020161;
	public static final int ic_star_grey600_48dp = 0x7f020162;
	public static final int ic_star_outline_grey600_24dp = 0x7f020163;
	public static final int ic_star_outline_white_24dp = 0x7f020164;
	public static final int ic_star_white_24dp = 0x7f020165;
	public static final int ic_twitter_blue_24dp = 0x7f020166;
	public static final int ic_twitter_white_24dp = 0x7f020167;
	public static final int ic_wallet_giftcard_grey600_24dp = 0x7f020168;
	public static final int ic_wallet_giftcard_white_24dp = 0x7f020169;
	public static final int ic_wallet_giftcard_white_48dp = 0x7f02016a;
	public static final int ic_web_grey600_24dp = 0x7f02016b;
	public static final int ic_web_white_24dp = 0x7f02016c;
	public static final int ic_whatshot_black_24dp = 0x7f02016d;
	public static final int ic_whatshot_grey600_24dp = 0x7f02016e;
	public static final int ic_whatshot_grey600_48dp = 0x7f02016f;
	public static final int ic_whatshot_white_24dp = 0x7f020170;
	public static final int ic_whatshot_white_48dp = 0x7f020171;
	/**
	 * Names from here on no longer start with ic_. They continue the same single alphabetical
	 * count, starting at 0x172, rather than restarting for each prefix.
	 */
	public static final int line_material = 0x7f020172;
	public static final int line_primary_bottom = 0x7f020173;
	public static final int line_primary_top = 0x7f020174;
	public static final int line_secondary_bottom = 0x7f020175;
	public static final int list_item_background = 0x7f020176;
	public static final int list_item_header_primary_background = 0x7f020177;
	public static final int list_item_header_secondary_background = 0x7f020178;
	public static final int list_item_navigation_background = 0x7f020179;
	public static final int list_item_normal = 0x7f02017a;
	public static final int list_item_pressed = 0x7f02017b;
	public static final int list_item_request_action_from = 0x7f02017c;
	public static final int list_item_request_action_to = 0x7f02017d;
	public static final int list_view_selector = 0x7f02017e;
	public static final int material_background = 0x7f02017f;
	public static final int messenger_white = 0x7f020180;
	/**
	 * Names with the navigation_ prefix take 24 consecutive indices, 0x181 through 0x198. The
	 * count follows from 0x198 − 0x181 + 1 = 24, which matches the number of fields in this run.
	 */
	public static final int navigation_account = 0x7f020181;
	public static final int navigation_amenities = 0x7f020182;
	public static final int navigation_booking = 0x7f020183;
	public static final int navigation_brand = 0x7f020184;
	public static final int navigation_call = 0x7f020185;
	public static final int navigation_cart = 0x7f020186;
	public static final int navigation_check_in = 0x7f020187;
	public static final int navigation_directions = 0x7f020188;
	public static final int navigation_events = 0x7f020189;
	public static final int navigation_favorites = 0x7f02018a;
	public static final int navigation_flights = 0x7f02018b;
	public static final int navigation_maps = 0x7f02018c;
	public static final int navigation_menus = 0x7f02018d;
	public static final int navigation_messages = 0x7f02018e;
	public static final int navigation_place = 0x7f02018f;
	public static final int navigation_places = 0x7f020190;
	public static final int navigation_postcards = 0x7f020191;
	public static final int navigation_recommended = 0x7f020192;
	public static final int navigation_request_templates = 0x7f020193;
	public static final int navigation_rewards = 0x7f020194;
	public static final int navigation_transportation = 0x7f020195;
	public static final int navigation_valet = 0x7f020196;
	public static final int navigation_weather = 0x7f020197;
	public static final int navigation_web = 0x7f020198;
	/**
	 * The place_rewards names hold two sizes of one subject at 0x199 and 0x19a, ordered 24dp
	 * before 48dp by string sort.
	 */
	public static final int place_rewards_white_24dp = 0x7f020199;
	public static final int place_rewards_white_48dp = 0x7f02019a;
	public static final int position_and_size_background = 0x7f02019b;
	/**
	 * The powered_by_google names come in dark and light forms at 0x19c and 0x19d. Each is a
	 * separate ID, and callers choose between them explicitly.
	 */
	public static final int powered_by_google_dark = 0x7f02019c;
	public static final int powered_by_google_light = 0x7f02019d;
	/**
	 * Several progress_bar names follow. The numbered frames _1 to _8 sit at 0x1a0 to 0x1a7, so
	 * frame n equals 0x7f02019f + n; for example n = 5 gives 0x7f0201a4. This holds only while no
	 * other name sorts among them.
	 */
	public static final int progress_bar = 0x7f02019e;
	public static final int progress_bar_animation_list = 0x7f02019f;
	public static final int progress_bar_indeterminate_1 = 0x7f0201a0;
	public static final int progress_bar_indeterminate_2 = 0x7f0201a1;
	public static final int progress_bar_indeterminate_3 = 0x7f0201a2;
	public static final int progress_bar_indeterminate_4 = 0x7f0201a3;
	public static final int progress_bar_indeterminate_5 = 0x7f0201a4;
	public static final int progress_bar_indeterminate_6 = 0x7f0201a5;
	public static final int progress_bar_indeterminate_7 = 0x7f0201a6;
	public static final int progress_bar_indeterminate_8 = 0x7f0201a7;
	/**
	 * The _layer_list, _primary and _secondary names follow the numbered frames at 0x1a8 to 0x1aa.
	 * They sort after the digits because letters come after digits in string order.
	 */
	public static final int progress_bar_layer_list = 0x7f0201a8;
	public static final int progress_bar_primary = 0x7f0201a9;
	public static final int progress_bar_secondary = 0x7f0201aa;
	/**
	 * The star names without the ic_ prefix sort among the s names, far from ic_star_ at 0x160 to
	 * 0x165. They have their own IDs 0x1ab and 0x1ac, not shared with the ic_ icons.
	 */
	public static final int star_grey600_24dp = 0x7f0201ab;
	public static final int star_white_24dp = 0x7f0201ac;
	/**
	 * tab, tab_selected and tab_size take 0x1ad to 0x1af. The plain name sorts first because it is
	 * a prefix of the other two.
	 */
	public static final int tab = 0x7f0201ad;
	public static final int tab_selected = 0x7f0201ae;
	public static final int tab_size = 0x7f0201af;
	public static final int toast = 0x7f0201b0;
	public static final int welcome_buttons_background = 0x7f0201b1;
	/**
	 * Last entry in alphabetical order, at index 0x1b2. The only higher index in the class is
	 * 0x1b3, held by the out-of-order entry declared earlier, so a new resource ID would not come
	 * straight after this one.
	 */
	public static final int welcome_text_background = 0x7f0201b2;
}
