/*
 * Maps each dimension resource name to its int ID. Code passes that ID to platform Resources
 * methods, such as getDimension or getDimensionPixelSize, to read a size at run time. Only the key
 * is held here; the measured value and its unit live in the resource files and can differ by
 * device configuration. All IDs share the upper half 0x7f07, with entry indices from 0x0000 to
 * 0x0077, which gives 120 fields. Values are compile-time constants copied into callers, so they
 * must stay equal to the packaged resource table.
 */
package com.qualalix.connect;

/**
 * Final, with only static members, so it acts purely as a namespace for dimension IDs.
 */
public final class R$dimen {
    /**
     * The list is in name order. This first field is index 0x0d, while index 0x0000 belongs to
     * abc_alert_dialog_button_bar_height further down, so neighbouring fields do not have
     * neighbouring IDs.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07000d;
    public static final int abc_action_bar_default_height_material = 0x7f070002;
    public static final int abc_action_bar_default_padding_material = 0x7f070003;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070011;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f07000e;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000f;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070012;
    public static final int abc_action_bar_progress_bar_size = 0x7f070004;
    public static final int abc_action_bar_stacked_max_height = 0x7f070013;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070014;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070015;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070016;
    public static final int abc_action_button_min_height_material = 0x7f070017;
    public static final int abc_action_button_min_width_material = 0x7f070018;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070019;
    /**
     * Index 0x0000 starts the dimen range. Nothing here marks a size as special because of its low
     * index.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
    public static final int abc_button_inset_horizontal_material = 0x7f07001a;
    public static final int abc_button_inset_vertical_material = 0x7f07001b;
    public static final int abc_button_padding_horizontal_material = 0x7f07001c;
    public static final int abc_button_padding_vertical_material = 0x7f07001d;
    public static final int abc_config_prefDialogWidth = 0x7f070007;
    public static final int abc_control_corner_material = 0x7f07001e;
    public static final int abc_control_inset_material = 0x7f07001f;
    public static final int abc_control_padding_material = 0x7f070020;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f070021;
    public static final int abc_dialog_min_width_major = 0x7f070022;
    public static final int abc_dialog_min_width_minor = 0x7f070023;
    public static final int abc_dialog_padding_material = 0x7f070024;
    public static final int abc_dialog_padding_top_material = 0x7f070025;
    /**
     * Although named for alpha, this is a dimen ID. It is read through the dimension lookups like
     * the sizes around it, and its number says nothing about the alpha value.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070026;
    public static final int abc_disabled_alpha_material_light = 0x7f070027;
    public static final int abc_dropdownitem_icon_width = 0x7f070028;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
    public static final int abc_edit_text_inset_top_material = 0x7f07002d;
    public static final int abc_floating_window_z = 0x7f07002e;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
    public static final int abc_panel_menu_list_width = 0x7f070030;
    public static final int abc_search_view_preferred_width = 0x7f070031;
    public static final int abc_search_view_text_min_width = 0x7f070008;
    public static final int abc_switch_padding = 0x7f070010;
    /**
     * The text sizes are stored here as IDs only. getDimensionPixelSize returns pixels after
     * density and font scaling, so code that sets a TextView size from the result must pass the
     * pixel unit explicitly. Otherwise the size is treated as sp and scaled a second time.
     */
    public static final int abc_text_size_body_1_material = 0x7f070032;
    public static final int abc_text_size_body_2_material = 0x7f070033;
    public static final int abc_text_size_button_material = 0x7f070034;
    public static final int abc_text_size_caption_material = 0x7f070035;
    public static final int abc_text_size_display_1_material = 0x7f070036;
    public static final int abc_text_size_display_2_material = 0x7f070037;
    public static final int abc_text_size_display_3_material = 0x7f070038;
    public static final int abc_text_size_display_4_material = 0x7f070039;
    public static final int abc_text_size_headline_material = 0x7f07003a;
    public static final int abc_text_size_large_material = 0x7f07003b;
    public static final int abc_text_size_medium_material = 0x7f07003c;
    public static final int abc_text_size_menu_material = 0x7f07003d;
    public static final int abc_text_size_small_material = 0x7f07003e;
    public static final int abc_text_size_subhead_material = 0x7f07003f;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070005;
    public static final int abc_text_size_title_material = 0x7f070040;
    public static final int abc_text_size_title_material_toolbar = 0x7f070006;
    /**
     * com_facebook entries take 0x41 to 0x5c for the SDK's like, login, picker and profile views.
     * They are resolved through the app's Resources like any local dimension.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f070041;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f070042;
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f070043;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f070044;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f070045;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f070046;
    public static final int com_facebook_likebutton_compound_drawable_padding = 0x7f070047;
    public static final int com_facebook_likebutton_padding_bottom = 0x7f070048;
    public static final int com_facebook_likebutton_padding_left = 0x7f070049;
    public static final int com_facebook_likebutton_padding_right = 0x7f07004a;
    public static final int com_facebook_likebutton_padding_top = 0x7f07004b;
    public static final int com_facebook_likebutton_text_size = 0x7f07004c;
    public static final int com_facebook_likeview_edge_padding = 0x7f07004d;
    public static final int com_facebook_likeview_internal_padding = 0x7f07004e;
    public static final int com_facebook_likeview_text_size = 0x7f07004f;
    public static final int com_facebook_loginview_compound_drawable_padding = 0x7f070050;
    public static final int com_facebook_loginview_padding_bottom = 0x7f070051;
    public static final int com_facebook_loginview_padding_left = 0x7f070052;
    public static final int com_facebook_loginview_padding_right = 0x7f070053;
    public static final int com_facebook_loginview_padding_top = 0x7f070054;
    public static final int com_facebook_loginview_text_size = 0x7f070055;
    /**
     * This picker width sits at index 0x0001, far from the other com_facebook dimensions, so do
     * not assume one library's entries form a contiguous block.
     */
    public static final int com_facebook_picker_divider_width = 0x7f070001;
    public static final int com_facebook_picker_place_image_size = 0x7f070056;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070057;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f070058;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f070059;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f07005a;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f07005b;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f07005c;
    /**
     * Four fixed dialog sizes, height and width for the major and minor cases, take 0x09 to 0x0c.
     * Code choosing between them must pick major or minor itself, because the ID does not carry
     * that choice.
     */
    public static final int dialog_fixed_height_major = 0x7f070009;
    public static final int dialog_fixed_height_minor = 0x7f07000a;
    public static final int dialog_fixed_width_major = 0x7f07000b;
    public static final int dialog_fixed_width_minor = 0x7f07000c;
    public static final int disabled_alpha_material_dark = 0x7f07005d;
    public static final int disabled_alpha_material_light = 0x7f07005e;
    public static final int height_gallery = 0x7f07005f;
    public static final int height_progress_bar = 0x7f070060;
    public static final int height_tab_selector = 0x7f070061;
    /**
     * The margin_content family names its multiples: double, half, negative, one and a half. Each
     * value is stored as a separate resource, so changing margin_content does not move the others.
     */
    public static final int margin_content = 0x7f070062;
    public static final int margin_content_double = 0x7f070063;
    public static final int margin_content_half = 0x7f070064;
    public static final int margin_content_negative = 0x7f070065;
    public static final int margin_content_one_and_half = 0x7f070066;
    /**
     * Three minimum touch sizes with separate IDs at 0x67 to 0x69. The half variant is its own
     * resource, not a value worked out from the full one.
     */
    public static final int min_size_touchable = 0x7f070067;
    public static final int min_size_touchable_content = 0x7f070068;
    public static final int min_size_touchable_content_half = 0x7f070069;
    public static final int radius_circle_page_indictor = 0x7f07006a;
    public static final int size_floating_action_button = 0x7f07006b;
    public static final int size_low_resolution = 0x7f07006c;
    /**
     * The number words in size_one, size_two, size_twenty_four and size_zero are part of the names
     * only. The stored sizes are not checked against them here.
     */
    public static final int size_one = 0x7f07006d;
    public static final int size_thumbnail_image = 0x7f07006e;
    public static final int size_twenty_four = 0x7f07006f;
    public static final int size_two = 0x7f070070;
    public static final int size_weather = 0x7f070071;
    public static final int size_zero = 0x7f070072;
    public static final int text_size_large = 0x7f070073;
    public static final int text_size_medium = 0x7f070074;
    public static final int text_size_small = 0x7f070075;
    public static final int width_radio_button = 0x7f070076;
    /**
     * The highest dimen index, 0x77. A new entry must take whatever ID the resource table holds,
     * not simply the next number.
     */
    public static final int width_spinner = 0x7f070077;
}
