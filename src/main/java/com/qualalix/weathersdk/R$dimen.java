/*
 * Holds one int constant per dimension resource name, for passing to the Android Resources lookups
 * that return sizes. The class has no methods and no instance state. Callers read a field and pass
 * its value to calls such as getDimension or getDimensionPixelSize, which resolve it against the
 * current device configuration. Entries come from several groups: abc_ names, com_facebook_ names,
 * and a set of plain names such as margin_content and size_weather.
 */
package com.qualalix.weathersdk;

/**
 * The class is final and declares only static fields, so nothing is gained by extending or
 * instantiating it. Each field is a static final int with a constant initializer, so it is a
 * compile-time constant. Java copies such constants into every class that reads them when that
 * class is compiled. If a value here changes, the classes that read it must also be recompiled, or
 * they keep the old number.
 */
public final class R$dimen {
    /**
     * Values do not follow name order. For example, abc_alert_dialog_button_bar_height below is
     * 0x7f050000, the lowest value in the class, yet it sits in the middle of the names.
     * abc_action_bar_default_height_material is 0x7f050002. Code must compare fields by equality
     * only and must not assume that values are sorted or contiguous.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f05000d;
    public final static int abc_action_bar_default_height_material = 0x7f050002;
    public final static int abc_action_bar_default_padding_material = 0x7f050003;
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f050011;
    public final static int abc_action_bar_navigation_padding_start_material = 0x7f05000e;
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f05000f;
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f050012;
    public final static int abc_action_bar_progress_bar_size = 0x7f050004;
    public final static int abc_action_bar_stacked_max_height = 0x7f050013;
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f050014;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f050015;
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f050016;
    public final static int abc_action_button_min_height_material = 0x7f050017;
    public final static int abc_action_button_min_width_material = 0x7f050018;
    public final static int abc_action_button_min_width_overflow_material = 0x7f050019;
    /**
     * This entry holds the smallest value in the class. It is an example of why a name's position
     * says nothing about its number.
     */
    public final static int abc_alert_dialog_button_bar_height = 0x7f050000;
    public final static int abc_button_inset_horizontal_material = 0x7f05001a;
    public final static int abc_button_inset_vertical_material = 0x7f05001b;
    public final static int abc_button_padding_horizontal_material = 0x7f05001c;
    public final static int abc_button_padding_vertical_material = 0x7f05001d;
    /**
     * The name carries a config_ part, but the field is used like any other entry here: it is an
     * int passed to a dimension lookup.
     */
    public final static int abc_config_prefDialogWidth = 0x7f050007;
    public final static int abc_control_corner_material = 0x7f05001e;
    public final static int abc_control_inset_material = 0x7f05001f;
    public final static int abc_control_padding_material = 0x7f050020;
    public final static int abc_dialog_list_padding_vertical_material = 0x7f050021;
    public final static int abc_dialog_min_width_major = 0x7f050022;
    public final static int abc_dialog_min_width_minor = 0x7f050023;
    public final static int abc_dialog_padding_material = 0x7f050024;
    public final static int abc_dialog_padding_top_material = 0x7f050025;
    /**
     * These two entries are listed with the other dimensions, so the code treats them as dimension
     * lookups whatever their names suggest. Reading one with getDimension returns a float for the
     * current configuration.
     */
    public final static int abc_disabled_alpha_material_dark = 0x7f050026;
    public final static int abc_disabled_alpha_material_light = 0x7f050027;
    public final static int abc_dropdownitem_icon_width = 0x7f050028;
    public final static int abc_dropdownitem_text_padding_left = 0x7f050029;
    public final static int abc_dropdownitem_text_padding_right = 0x7f05002a;
    public final static int abc_edit_text_inset_bottom_material = 0x7f05002b;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f05002c;
    public final static int abc_edit_text_inset_top_material = 0x7f05002d;
    /**
     * Like every entry in the class, this is only an identifier. The number a lookup returns comes
     * from the resource data, not from this constant.
     */
    public final static int abc_floating_window_z = 0x7f05002e;
    public final static int abc_list_item_padding_horizontal_material = 0x7f05002f;
    public final static int abc_panel_menu_list_width = 0x7f050030;
    public final static int abc_search_view_preferred_width = 0x7f050031;
    public final static int abc_search_view_text_min_width = 0x7f050008;
    public final static int abc_switch_padding = 0x7f050010;
    public final static int abc_text_size_body_1_material = 0x7f050032;
    public final static int abc_text_size_body_2_material = 0x7f050033;
    public final static int abc_text_size_button_material = 0x7f050034;
    public final static int abc_text_size_caption_material = 0x7f050035;
    public final static int abc_text_size_display_1_material = 0x7f050036;
    public final static int abc_text_size_display_2_material = 0x7f050037;
    public final static int abc_text_size_display_3_material = 0x7f050038;
    public final static int abc_text_size_display_4_material = 0x7f050039;
    public final static int abc_text_size_headline_material = 0x7f05003a;
    public final static int abc_text_size_large_material = 0x7f05003b;
    public final static int abc_text_size_medium_material = 0x7f05003c;
    public final static int abc_text_size_menu_material = 0x7f05003d;
    public final static int abc_text_size_small_material = 0x7f05003e;
    public final static int abc_text_size_subhead_material = 0x7f05003f;
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f050005;
    public final static int abc_text_size_title_material = 0x7f050040;
    public final static int abc_text_size_title_material_toolbar = 0x7f050006;
    /**
     * This group of com_facebook_ entries occupies values 0x7f050041 through 0x7f05005c, with one
     * exception. com_facebook_picker_divider_width further down is 0x7f050001, so the group's
     * values are not one unbroken block.
     */
    public final static int com_facebook_likeboxcountview_border_radius = 0x7f050041;
    public final static int com_facebook_likeboxcountview_border_width = 0x7f050042;
    public final static int com_facebook_likeboxcountview_caret_height = 0x7f050043;
    public final static int com_facebook_likeboxcountview_caret_width = 0x7f050044;
    public final static int com_facebook_likeboxcountview_text_padding = 0x7f050045;
    public final static int com_facebook_likeboxcountview_text_size = 0x7f050046;
    public final static int com_facebook_likebutton_compound_drawable_padding = 0x7f050047;
    public final static int com_facebook_likebutton_padding_bottom = 0x7f050048;
    public final static int com_facebook_likebutton_padding_left = 0x7f050049;
    public final static int com_facebook_likebutton_padding_right = 0x7f05004a;
    public final static int com_facebook_likebutton_padding_top = 0x7f05004b;
    public final static int com_facebook_likebutton_text_size = 0x7f05004c;
    public final static int com_facebook_likeview_edge_padding = 0x7f05004d;
    public final static int com_facebook_likeview_internal_padding = 0x7f05004e;
    public final static int com_facebook_likeview_text_size = 0x7f05004f;
    public final static int com_facebook_loginview_compound_drawable_padding = 0x7f050050;
    public final static int com_facebook_loginview_padding_bottom = 0x7f050051;
    public final static int com_facebook_loginview_padding_left = 0x7f050052;
    public final static int com_facebook_loginview_padding_right = 0x7f050053;
    public final static int com_facebook_loginview_padding_top = 0x7f050054;
    public final static int com_facebook_loginview_text_size = 0x7f050055;
    public final static int com_facebook_picker_divider_width = 0x7f050001;
    public final static int com_facebook_picker_place_image_size = 0x7f050056;
    public final static int com_facebook_profilepictureview_preset_size_large = 0x7f050057;
    public final static int com_facebook_profilepictureview_preset_size_normal = 0x7f050058;
    public final static int com_facebook_profilepictureview_preset_size_small = 0x7f050059;
    public final static int com_facebook_tooltip_horizontal_padding = 0x7f05005a;
    public final static int com_facebook_usersettingsfragment_profile_picture_height = 0x7f05005b;
    public final static int com_facebook_usersettingsfragment_profile_picture_width = 0x7f05005c;
    /**
     * These four dialog_fixed_ entries hold values 0x7f050009 through 0x7f05000c, among the lowest
     * in the class, although their names come late.
     */
    public final static int dialog_fixed_height_major = 0x7f050009;
    public final static int dialog_fixed_height_minor = 0x7f05000a;
    public final static int dialog_fixed_width_major = 0x7f05000b;
    public final static int dialog_fixed_width_minor = 0x7f05000c;
    public final static int disabled_alpha_material_dark = 0x7f05005d;
    public final static int disabled_alpha_material_light = 0x7f05005e;
    /**
     * From here to the end, entries use plain names without a group prefix. Their values run
     * upward in name order from 0x7f05005f.
     */
    public final static int height_gallery = 0x7f05005f;
    public final static int height_progress_bar = 0x7f050060;
    public final static int height_tab_selector = 0x7f050061;
    public final static int margin_content = 0x7f050062;
    public final static int margin_content_double = 0x7f050063;
    public final static int margin_content_half = 0x7f050064;
    /**
     * The name says negative, but the field itself is an ordinary positive int identifier. Any
     * sign lies in the resource value returned by the lookup, not in this constant.
     */
    public final static int margin_content_negative = 0x7f050065;
    public final static int margin_content_one_and_half = 0x7f050066;
    public final static int min_size_touchable = 0x7f050067;
    public final static int min_size_touchable_content = 0x7f050068;
    public final static int min_size_touchable_content_half = 0x7f050069;
    /**
     * The value jumps from 0x7f050069 above to 0x7f05006b here. Code that counts or steps through
     * values would break on this gap, which is another reason to compare fields only by equality.
     */
    public final static int size_floating_action_button = 0x7f05006b;
    public final static int size_low_resolution = 0x7f05006c;
    /**
     * size_one, size_two, size_zero and size_twenty_four are separate identifiers whose numbers
     * bear no relation to the sizes their names mention. For example, size_zero is 0x7f050072, and
     * a lookup passing it returns whatever value the resource holds.
     */
    public final static int size_one = 0x7f05006d;
    public final static int size_thumbnail_image = 0x7f05006e;
    public final static int size_twenty_four = 0x7f05006f;
    public final static int size_two = 0x7f050070;
    public final static int size_weather = 0x7f050071;
    public final static int size_zero = 0x7f050072;
    /**
     * Text sizes are read with the same lookups, for example
     * getDimensionPixelSize(text_size_medium), which passes 0x7f050074.
     */
    public final static int text_size_large = 0x7f050073;
    public final static int text_size_medium = 0x7f050074;
    public final static int text_size_small = 0x7f050075;
    public final static int width_radio_button = 0x7f050076;
    /**
     * width_spinner, at 0x7f050077, is the highest value in the class.
     */
    public final static int width_spinner = 0x7f050077;
}
