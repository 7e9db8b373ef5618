/*
 * Holds integer identifiers for dimension resources, one public static final int per named size,
 * with no methods or instance state. Each field is a constant variable set by a literal, so the
 * Java compiler copies its value into every class that reads it, and a changed value here reaches
 * only code recompiled against this class. Android turns such an ID into a measured size through
 * calls like Resources.getDimension or Resources.getDimensionPixelSize. The 118 fields are listed
 * in name order, not value order; their distinct values span 2131165184 to 2131165303, a range of
 * 120, and no field holds 2131165290 or 2131165297.
 */
package com.qualalix.connectsupersdk;

/**
 * Reading one of these constants does not initialize this class, because the compiler substitutes
 * the literal at the use site; only reflective or other non-constant access touches the class
 * itself.
 */
public final class R$dimen {
    /**
     * Position says nothing about value within the abc_ group: this first field holds 2131165197,
     * while abc_alert_dialog_button_bar_height further down holds 2131165184, the smallest value
     * in the class.
     */
    public static final int abc_action_bar_content_inset_material = 2131165197;
    public static final int abc_action_bar_default_height_material = 2131165186;
    public static final int abc_action_bar_default_padding_material = 2131165187;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165201;
    public static final int abc_action_bar_navigation_padding_start_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165199;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165202;
    public static final int abc_action_bar_progress_bar_size = 2131165188;
    public static final int abc_action_bar_stacked_max_height = 2131165203;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165204;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165205;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165206;
    public static final int abc_action_button_min_height_material = 2131165207;
    public static final int abc_action_button_min_width_material = 2131165208;
    public static final int abc_action_button_min_width_overflow_material = 2131165209;
    /**
     * Values 2131165184 through 2131165203 are scattered across abc_, com_facebook_ and dialog_
     * fields rather than grouped, so no range of IDs can be assumed to belong to one prefix.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165184;
    public static final int abc_button_inset_horizontal_material = 2131165210;
    public static final int abc_button_inset_vertical_material = 2131165211;
    public static final int abc_button_padding_horizontal_material = 2131165212;
    public static final int abc_button_padding_vertical_material = 2131165213;
    public static final int abc_config_prefDialogWidth = 2131165191;
    public static final int abc_control_corner_material = 2131165214;
    public static final int abc_control_inset_material = 2131165215;
    public static final int abc_control_padding_material = 2131165216;
    public static final int abc_dialog_list_padding_vertical_material = 2131165217;
    public static final int abc_dialog_min_width_major = 2131165218;
    public static final int abc_dialog_min_width_minor = 2131165219;
    public static final int abc_dialog_padding_material = 2131165220;
    public static final int abc_dialog_padding_top_material = 2131165221;
    /**
     * The dark and light variants are separate IDs, 2131165222 and 2131165223, so choosing one by
     * theme means naming the matching field; the unprefixed disabled_alpha_material_dark and
     * _light further down are different IDs again, 2131165277 and 2131165278.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165222;
    public static final int abc_disabled_alpha_material_light = 2131165223;
    public static final int abc_dropdownitem_icon_width = 2131165224;
    public static final int abc_dropdownitem_text_padding_left = 2131165225;
    public static final int abc_dropdownitem_text_padding_right = 2131165226;
    public static final int abc_edit_text_inset_bottom_material = 2131165227;
    public static final int abc_edit_text_inset_horizontal_material = 2131165228;
    public static final int abc_edit_text_inset_top_material = 2131165229;
    public static final int abc_floating_window_z = 2131165230;
    public static final int abc_list_item_padding_horizontal_material = 2131165231;
    public static final int abc_panel_menu_list_width = 2131165232;
    public static final int abc_search_view_preferred_width = 2131165233;
    public static final int abc_search_view_text_min_width = 2131165192;
    public static final int abc_switch_padding = 2131165200;
    public static final int abc_text_size_body_1_material = 2131165234;
    public static final int abc_text_size_body_2_material = 2131165235;
    public static final int abc_text_size_button_material = 2131165236;
    public static final int abc_text_size_caption_material = 2131165237;
    public static final int abc_text_size_display_1_material = 2131165238;
    public static final int abc_text_size_display_2_material = 2131165239;
    public static final int abc_text_size_display_3_material = 2131165240;
    public static final int abc_text_size_display_4_material = 2131165241;
    public static final int abc_text_size_headline_material = 2131165242;
    public static final int abc_text_size_large_material = 2131165243;
    public static final int abc_text_size_medium_material = 2131165244;
    public static final int abc_text_size_menu_material = 2131165245;
    public static final int abc_text_size_small_material = 2131165246;
    public static final int abc_text_size_subhead_material = 2131165247;
    /**
     * The two toolbar text sizes break the surrounding run: they hold 2131165189 and 2131165190,
     * while the other abc_text_size_ fields climb from 2131165234 to 2131165248.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131165189;
    public static final int abc_text_size_title_material = 2131165248;
    public static final int abc_text_size_title_material_toolbar = 2131165190;
    /**
     * The com_facebook_ fields take the 28 consecutive values 2131165249 to 2131165276, except
     * com_facebook_picker_divider_width, which holds 2131165185 near the bottom of the class
     * range.
     */
    public static final int com_facebook_likeboxcountview_border_radius = 2131165249;
    public static final int com_facebook_likeboxcountview_border_width = 2131165250;
    public static final int com_facebook_likeboxcountview_caret_height = 2131165251;
    public static final int com_facebook_likeboxcountview_caret_width = 2131165252;
    public static final int com_facebook_likeboxcountview_text_padding = 2131165253;
    public static final int com_facebook_likeboxcountview_text_size = 2131165254;
    public static final int com_facebook_likebutton_compound_drawable_padding = 2131165255;
    public static final int com_facebook_likebutton_padding_bottom = 2131165256;
    public static final int com_facebook_likebutton_padding_left = 2131165257;
    public static final int com_facebook_likebutton_padding_right = 2131165258;
    public static final int com_facebook_likebutton_padding_top = 2131165259;
    public static final int com_facebook_likebutton_text_size = 2131165260;
    public static final int com_facebook_likeview_edge_padding = 2131165261;
    public static final int com_facebook_likeview_internal_padding = 2131165262;
    public static final int com_facebook_likeview_text_size = 2131165263;
    public static final int com_facebook_loginview_compound_drawable_padding = 2131165264;
    public static final int com_facebook_loginview_padding_bottom = 2131165265;
    public static final int com_facebook_loginview_padding_left = 2131165266;
    public static final int com_facebook_loginview_padding_right = 2131165267;
    public static final int com_facebook_loginview_padding_top = 2131165268;
    public static final int com_facebook_loginview_text_size = 2131165269;
    public static final int com_facebook_picker_divider_width = 2131165185;
    public static final int com_facebook_picker_place_image_size = 2131165270;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131165271;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131165272;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131165273;
    public static final int com_facebook_tooltip_horizontal_padding = 2131165274;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131165275;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131165276;
    /**
     * The four dialog_fixed_ sizes hold the consecutive values 2131165193 to 2131165196, lower
     * than every field listed around them in name order.
     */
    public static final int dialog_fixed_height_major = 2131165193;
    public static final int dialog_fixed_height_minor = 2131165194;
    public static final int dialog_fixed_width_major = 2131165195;
    public static final int dialog_fixed_width_minor = 2131165196;
    public static final int disabled_alpha_material_dark = 2131165277;
    public static final int disabled_alpha_material_light = 2131165278;
    public static final int height_gallery = 2131165279;
    public static final int height_progress_bar = 2131165280;
    public static final int height_tab_selector = 2131165281;
    public static final int margin_content = 2131165282;
    public static final int margin_content_double = 2131165283;
    public static final int margin_content_half = 2131165284;
    public static final int margin_content_negative = 2131165285;
    public static final int margin_content_one_and_half = 2131165286;
    public static final int min_size_touchable = 2131165287;
    public static final int min_size_touchable_content = 2131165288;
    public static final int min_size_touchable_content_half = 2131165289;
    /**
     * No field here holds 2131165290, the value between min_size_touchable_content_half at
     * 2131165289 and this field at 2131165291.
     */
    public static final int size_floating_action_button = 2131165291;
    public static final int size_low_resolution = 2131165292;
    public static final int size_one = 2131165293;
    public static final int size_thumbnail_image = 2131165294;
    public static final int size_twenty_four = 2131165295;
    public static final int size_two = 2131165296;
    /**
     * size_zero holds 2131165298, skipping 2131165297, which no field in this class uses; the name
     * does not make the ID itself zero.
     */
    public static final int size_zero = 2131165298;
    public static final int text_size_large = 2131165299;
    public static final int text_size_medium = 2131165300;
    public static final int text_size_small = 2131165301;
    public static final int width_radio_button = 2131165302;
    /**
     * width_spinner holds 2131165303, the largest value in this class.
     */
    public static final int width_spinner = 2131165303;
}
