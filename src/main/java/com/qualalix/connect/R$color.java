/*
 * Maps each color resource name used by the app and its libraries to a fixed int ID. Code passes
 * that ID to the platform's resource lookup, such as Resources.getColor, to get the actual color
 * at run time. The class has no state and no methods. Each field is a compile-time constant, so
 * Java copies the number into every class that uses it instead of reading the field. All IDs here
 * share the upper half 0x7f0c, and the lower half is the entry index within the color type. A
 * value must stay equal to the ID in the packaged resource table, or lookups resolve to a
 * different or missing color.
 */
package com.qualalix.connect;

/**
 * Final, and every member is static, so the class serves only as a namespace for the constants and
 * is never needed as an instance.
 */
public final class R$color {
    /**
     * Fields run in name order, not ID order. This first entry is index 0x99, while the lowest
     * index, 0x0000, comes two fields down. So never work out one ID from its neighbour in the
     * list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0c0099;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0c009a;
    /**
     * Index 0x0000 starts the color range. The indices in this class run up to 0x00a7 at the last
     * field, which gives 168 entries in all.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0c009b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0c009c;
    /**
     * Dark and light variants come as adjacent pairs with consecutive indices, here 0x9d and 0x9e.
     * The ID itself carries no theme flag, so code that chooses by theme must pick the right
     * member of the pair.
     */
    public static final int abc_primary_text_material_dark = 0x7f0c009d;
    public static final int abc_primary_text_material_light = 0x7f0c009e;
    /**
     * The plain name sits at index 0x9f, apart from its normal, pressed and selected variants at
     * 0x01 to 0x03. These are four separate resources, so changing one leaves the others as they
     * are.
     */
    public static final int abc_search_url_text = 0x7f0c009f;
    public static final int abc_search_url_text_normal = 0x7f0c0001;
    public static final int abc_search_url_text_pressed = 0x7f0c0002;
    public static final int abc_search_url_text_selected = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark = 0x7f0c00a0;
    public static final int abc_secondary_text_material_light = 0x7f0c00a1;
    public static final int accent_material_dark = 0x7f0c0004;
    public static final int accent_material_light = 0x7f0c0005;
    public static final int background_content_grey = 0x7f0c0006;
    public static final int background_floating_material_dark = 0x7f0c0007;
    public static final int background_floating_material_light = 0x7f0c0008;
    public static final int background_material_dark = 0x7f0c0009;
    public static final int background_material_light = 0x7f0c000a;
    public static final int blue50 = 0x7f0c000b;
    public static final int blue500 = 0x7f0c000c;
    public static final int blue600 = 0x7f0c000d;
    public static final int blue700 = 0x7f0c000e;
    public static final int blueA100 = 0x7f0c000f;
    public static final int bright_foreground_disabled_material_dark = 0x7f0c0010;
    public static final int bright_foreground_disabled_material_light = 0x7f0c0011;
    public static final int bright_foreground_inverse_material_dark = 0x7f0c0012;
    public static final int bright_foreground_inverse_material_light = 0x7f0c0013;
    public static final int bright_foreground_material_dark = 0x7f0c0014;
    public static final int bright_foreground_material_light = 0x7f0c0015;
    public static final int button_material_dark = 0x7f0c0016;
    public static final int button_material_light = 0x7f0c0017;
    /**
     * The six normal backgrounds take indices 0x18 to 0x1d, and the pressed ones take 0x1e to 0x23
     * in the same feature order. So each pressed ID is its normal ID plus 6: amenities goes from
     * 0x7f0c0018 to 0x7f0c001e. Code should still use the field names, because that spacing holds
     * only as long as both sets keep the same members.
     */
    public static final int button_metro_normal_amenities_background = 0x7f0c0018;
    public static final int button_metro_normal_directions_background = 0x7f0c0019;
    public static final int button_metro_normal_flights_background = 0x7f0c001a;
    public static final int button_metro_normal_postcards_background = 0x7f0c001b;
    public static final int button_metro_normal_recommended_background = 0x7f0c001c;
    public static final int button_metro_normal_weather_background = 0x7f0c001d;
    public static final int button_metro_pressed_amenities_background = 0x7f0c001e;
    public static final int button_metro_pressed_directions_background = 0x7f0c001f;
    public static final int button_metro_pressed_flights_background = 0x7f0c0020;
    public static final int button_metro_pressed_postcards_background = 0x7f0c0021;
    public static final int button_metro_pressed_recommended_background = 0x7f0c0022;
    public static final int button_metro_pressed_weather_background = 0x7f0c0023;
    /**
     * Index 0x24 directly follows the last pressed background. It is one text color shared by all
     * six button kinds, unlike the per-kind backgrounds above.
     */
    public static final int button_metro_text = 0x7f0c0024;
    public static final int circle_grey = 0x7f0c0025;
    public static final int circle_theme = 0x7f0c0026;
    /**
     * Field names must match the resource names character for character, camelCase included. The
     * name is the only link between this ID and the entry in the resource files.
     */
    public static final int colorAccent = 0x7f0c0027;
    public static final int colorPrimary = 0x7f0c0028;
    public static final int colorPrimaryDark = 0x7f0c0029;
    /**
     * Entries prefixed com_facebook serve the Facebook SDK's views. Their IDs share the app's
     * 0x7f0c range with the app's own colors, so every color lookup goes through this one class.
     */
    public static final int com_facebook_blue = 0x7f0c002a;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f0c002b;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f0c002c;
    public static final int com_facebook_likebutton_text_color = 0x7f0c002d;
    public static final int com_facebook_likeview_text_color = 0x7f0c002e;
    public static final int com_facebook_loginview_text_color = 0x7f0c002f;
    public static final int com_facebook_picker_search_bar_background = 0x7f0c0030;
    public static final int com_facebook_picker_search_bar_text = 0x7f0c0031;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f0c0032;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f0c0033;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f0c0034;
    public static final int common_action_bar_splitter = 0x7f0c0035;
    /**
     * The sign-in text colors come as a dark set at 0x36 to 0x39 and a light set at 0x3b to 0x3e,
     * each with default, disabled, focused and pressed states. The default background at 0x3a sits
     * between the two sets, while common_signin_btn_text_dark and _text_light sit apart at 0xa2
     * and 0xa3.
     */
    public static final int common_signin_btn_dark_text_default = 0x7f0c0036;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0c0037;
    public static final int common_signin_btn_dark_text_focused = 0x7f0c0038;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0c0039;
    public static final int common_signin_btn_default_background = 0x7f0c003a;
    public static final int common_signin_btn_light_text_default = 0x7f0c003b;
    public static final int common_signin_btn_light_text_disabled = 0x7f0c003c;
    public static final int common_signin_btn_light_text_focused = 0x7f0c003d;
    public static final int common_signin_btn_light_text_pressed = 0x7f0c003e;
    public static final int common_signin_btn_text_dark = 0x7f0c00a2;
    public static final int common_signin_btn_text_light = 0x7f0c00a3;
    public static final int content_allergen_text = 0x7f0c003f;
    public static final int content_background = 0x7f0c0040;
    /**
     * Cancelled, delayed and on-time text colors are three separate IDs at 0x41, 0x42 and 0x44,
     * with gallery text at 0x43 between them. Code that colors a status must map each case to its
     * own ID.
     */
    public static final int content_cancelled_text = 0x7f0c0041;
    public static final int content_delayed_text = 0x7f0c0042;
    public static final int content_gallery_text = 0x7f0c0043;
    public static final int content_on_time_text = 0x7f0c0044;
    /**
     * The accepted, closed and pending request statuses each get one color at 0x45 to 0x47. By
     * their names, the same ID serves either a background or a text, so one change affects both
     * uses.
     */
    public static final int content_secondary_request_status_type_accepted_background_or_text = 0x7f0c0045;
    public static final int content_secondary_request_status_type_closed_background_or_text = 0x7f0c0046;
    public static final int content_secondary_request_status_type_pending_background_or_text = 0x7f0c0047;
    public static final int content_toast_text = 0x7f0c0048;
    public static final int content_total_text = 0x7f0c0049;
    /**
     * Palette-style names join a hue and a shade number, as in green600 and green700 at 0x50 and
     * 0x51. The shade number is part of the name only and has no bearing on the ID.
     */
    public static final int cyan600 = 0x7f0c004a;
    public static final int dim_foreground_disabled_material_dark = 0x7f0c004b;
    public static final int dim_foreground_disabled_material_light = 0x7f0c004c;
    public static final int dim_foreground_material_dark = 0x7f0c004d;
    public static final int dim_foreground_material_light = 0x7f0c004e;
    public static final int fragment_gallery_background = 0x7f0c004f;
    public static final int green600 = 0x7f0c0050;
    public static final int green700 = 0x7f0c0051;
    public static final int grey600 = 0x7f0c0052;
    public static final int highlighted_text_material_dark = 0x7f0c0053;
    public static final int highlighted_text_material_light = 0x7f0c0054;
    public static final int hint_foreground_material_dark = 0x7f0c0055;
    public static final int hint_foreground_material_light = 0x7f0c0056;
    public static final int indigoBlue800 = 0x7f0c0057;
    public static final int indigoBlue900 = 0x7f0c0058;
    public static final int indigoBlueA100 = 0x7f0c0059;
    public static final int lightBlue800 = 0x7f0c005a;
    public static final int lightBlue900 = 0x7f0c005b;
    public static final int lightBlueA100 = 0x7f0c005c;
    public static final int link_text_material_dark = 0x7f0c005d;
    public static final int link_text_material_light = 0x7f0c005e;
    public static final int list_item_navigation_activated = 0x7f0c005f;
    public static final int list_item_navigation_pressed = 0x7f0c0060;
    public static final int list_view_navigation_background = 0x7f0c0061;
    public static final int material_blue_grey_800 = 0x7f0c0062;
    public static final int material_blue_grey_900 = 0x7f0c0063;
    public static final int material_blue_grey_950 = 0x7f0c0064;
    public static final int material_deep_teal_200 = 0x7f0c0065;
    public static final int material_deep_teal_500 = 0x7f0c0066;
    public static final int orange800 = 0x7f0c0067;
    public static final int orange900 = 0x7f0c0068;
    public static final int pink700 = 0x7f0c0069;
    public static final int pink800 = 0x7f0c006a;
    public static final int pink900 = 0x7f0c006b;
    public static final int pinkA100 = 0x7f0c006c;
    public static final int placeBackground = 0x7f0c006d;
    public static final int position_and_size_background = 0x7f0c006e;
    public static final int primary_dark_material_dark = 0x7f0c006f;
    public static final int primary_dark_material_light = 0x7f0c0070;
    public static final int primary_material_dark = 0x7f0c0071;
    public static final int primary_material_light = 0x7f0c0072;
    public static final int primary_text_default_material_dark = 0x7f0c0073;
    public static final int primary_text_default_material_light = 0x7f0c0074;
    public static final int primary_text_disabled_material_dark = 0x7f0c0075;
    public static final int primary_text_disabled_material_light = 0x7f0c0076;
    public static final int purple600 = 0x7f0c0077;
    public static final int purple700 = 0x7f0c0078;
    public static final int red800 = 0x7f0c0079;
    public static final int red900 = 0x7f0c007a;
    public static final int ripple_material_dark = 0x7f0c007b;
    public static final int ripple_material_light = 0x7f0c007c;
    public static final int secondary_text_default_material_dark = 0x7f0c007d;
    public static final int secondary_text_default_material_light = 0x7f0c007e;
    public static final int secondary_text_disabled_material_dark = 0x7f0c007f;
    public static final int secondary_text_disabled_material_light = 0x7f0c0080;
    public static final int switch_thumb_disabled_material_dark = 0x7f0c0081;
    public static final int switch_thumb_disabled_material_light = 0x7f0c0082;
    /**
     * switch_thumb_material_dark and _light jump to 0xa4 and 0xa5, while the disabled and normal
     * variants around them use 0x81 to 0x84. This is another place where list position does not
     * follow ID order.
     */
    public static final int switch_thumb_material_dark = 0x7f0c00a4;
    public static final int switch_thumb_material_light = 0x7f0c00a5;
    public static final int switch_thumb_normal_material_dark = 0x7f0c0083;
    public static final int switch_thumb_normal_material_light = 0x7f0c0084;
    public static final int text_navigation = 0x7f0c0085;
    public static final int text_navigation_header = 0x7f0c0086;
    public static final int text_no_data = 0x7f0c0087;
    public static final int text_primary_black = 0x7f0c0088;
    public static final int text_primary_white = 0x7f0c0089;
    public static final int text_secondary_black = 0x7f0c008a;
    public static final int toast = 0x7f0c008b;
    /**
     * The wallet entries fill 0x8c to 0x98 in name order, except the last two fields, which sit at
     * 0xa6 and 0xa7.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0c008c;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0c008d;
    public static final int wallet_bright_foreground_holo_light = 0x7f0c008e;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0c008f;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0c0090;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0c0091;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0c0092;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0c0093;
    public static final int wallet_highlighted_text_holo_light = 0x7f0c0094;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0c0095;
    public static final int wallet_hint_foreground_holo_light = 0x7f0c0096;
    public static final int wallet_holo_blue_light = 0x7f0c0097;
    public static final int wallet_link_text_light = 0x7f0c0098;
    /**
     * These last two, 0xa6 and 0xa7, are the highest color indices. A new color must take whatever
     * index the resource table actually holds, not simply the next number, 0xa8.
     */
    public static final int wallet_primary_text_holo_light = 0x7f0c00a6;
    public static final int wallet_secondary_text_holo_dark = 0x7f0c00a7;
}
