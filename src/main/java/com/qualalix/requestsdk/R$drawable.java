/*
 * Holds the int handles for drawable resources as public static final fields of one class, with no
 * methods and no instance state. Each field is a compile-time constant, so the Java compiler
 * copies its value into any class that reads it; editing a value here only takes effect in code
 * that is recompiled against it. Values lie between 2130837504 and 2130837939. Each value appears
 * once, so no two names share a handle. Fields are ordered by name, and the values rise with that
 * order except for a single field.
 */
package com.qualalix.requestsdk;

/**
 * Declared final, so it cannot be subclassed. Having no declared constructor, it still gets Java's
 * implicit public no-argument constructor, but an instance carries nothing, since every member is
 * static. Readers should use the field names rather than copying the literal values, because the
 * numbers are not tied to the names in any way the code itself checks.
 */
public final class R$drawable
{
  /**
   * Starts an unbroken run of 59 fields whose values step by exactly one. Worked example: this
   * field holds 2130837504 and the run ends at 2130837562, because 2130837504 + 58 = 2130837562.
   * Inserting a field into the middle of this run without shifting the ones after it would give
   * two names the same value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
  public static final int abc_btn_borderless_material = 2130837505;
  public static final int abc_btn_check_material = 2130837506;
  public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
  public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
  public static final int abc_btn_default_mtrl_shape = 2130837509;
  public static final int abc_btn_radio_material = 2130837510;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
  public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
  public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
  public static final int abc_cab_background_internal_bg = 2130837517;
  public static final int abc_cab_background_top_material = 2130837518;
  public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
  public static final int abc_dialog_material_background_dark = 2130837520;
  public static final int abc_dialog_material_background_light = 2130837521;
  public static final int abc_edit_text_material = 2130837522;
  public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
  public static final int abc_ic_clear_mtrl_alpha = 2130837524;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
  public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
  public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
  public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
  public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
  public static final int abc_item_background_holo_dark = 2130837535;
  public static final int abc_item_background_holo_light = 2130837536;
  public static final int abc_list_divider_mtrl_alpha = 2130837537;
  public static final int abc_list_focused_holo = 2130837538;
  public static final int abc_list_longpressed_holo = 2130837539;
  public static final int abc_list_pressed_holo_dark = 2130837540;
  public static final int abc_list_pressed_holo_light = 2130837541;
  public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
  public static final int abc_list_selector_background_transition_holo_light = 2130837543;
  public static final int abc_list_selector_disabled_holo_dark = 2130837544;
  public static final int abc_list_selector_disabled_holo_light = 2130837545;
  public static final int abc_list_selector_holo_dark = 2130837546;
  public static final int abc_list_selector_holo_light = 2130837547;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
  public static final int abc_popup_background_mtrl_mult = 2130837549;
  public static final int abc_ratingbar_full_material = 2130837550;
  public static final int abc_spinner_mtrl_am_alpha = 2130837551;
  public static final int abc_spinner_textfield_background_material = 2130837552;
  public static final int abc_switch_thumb_material = 2130837553;
  public static final int abc_switch_track_mtrl_alpha = 2130837554;
  public static final int abc_tab_indicator_material = 2130837555;
  public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
  public static final int abc_text_cursor_mtrl_alpha = 2130837557;
  public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
  public static final int abc_textfield_default_mtrl_alpha = 2130837559;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
  public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
  public static final int abc_textfield_search_material = 2130837562;
  /**
   * The values jump here from 2130837562 to 2130837572, so the nine values 2130837563 to
   * 2130837571 are held by no field in this class. The group from here holds eleven fields,
   * numbered 2130837572 to 2130837582, each differing by a state suffix: off or on, combined with
   * disabled, focused, pressed or none.
   */
  public static final int btn_check_holo_light = 2130837572;
  public static final int btn_check_off_disabled_focused_holo_light = 2130837573;
  public static final int btn_check_off_disabled_holo_light = 2130837574;
  public static final int btn_check_off_focused_holo_light = 2130837575;
  public static final int btn_check_off_holo_light = 2130837576;
  public static final int btn_check_off_pressed_holo_light = 2130837577;
  public static final int btn_check_on_disabled_focused_holo_light = 2130837578;
  public static final int btn_check_on_disabled_holo_light = 2130837579;
  public static final int btn_check_on_focused_holo_light = 2130837580;
  public static final int btn_check_on_holo_light = 2130837581;
  public static final int btn_check_on_pressed_holo_light = 2130837582;
  /**
   * These three fields take 2130837590 to 2130837592, after a gap of seven unused values above.
   * The fields named with a normal or pressed suffix sit one and two values above the base name.
   */
  public static final int btn_floating_action = 2130837590;
  public static final int btn_floating_action_normal = 2130837591;
  public static final int btn_floating_action_pressed = 2130837592;
  /**
   * Holds the same eleven suffixes as the check-button group above, in the same order, at
   * 2130837599 to 2130837609. A field at a given position in one group is therefore always ten
   * values from its partner in the other. Worked example: btn_check_off_holo_light is 2130837576,
   * and this group's btn_radio_off_holo_light is 2130837603, so their offsets from each group's
   * base, 4 and 4, match.
   */
  public static final int btn_radio_holo_light = 2130837599;
  public static final int btn_radio_off_disabled_focused_holo_light = 2130837600;
  public static final int btn_radio_off_disabled_holo_light = 2130837601;
  public static final int btn_radio_off_focused_holo_light = 2130837602;
  public static final int btn_radio_off_holo_light = 2130837603;
  public static final int btn_radio_off_pressed_holo_light = 2130837604;
  public static final int btn_radio_on_disabled_focused_holo_light = 2130837605;
  public static final int btn_radio_on_disabled_holo_light = 2130837606;
  public static final int btn_radio_on_focused_holo_light = 2130837607;
  public static final int btn_radio_on_holo_light = 2130837608;
  public static final int btn_radio_on_pressed_holo_light = 2130837609;
  /**
   * The base field is 2130837616, while the normal and pressed variants are 2130837619 and
   * 2130837620. The variants are therefore not adjacent to the base, unlike the floating-action
   * trio.
   */
  public static final int button = 2130837616;
  public static final int button_normal = 2130837619;
  public static final int button_pressed = 2130837620;
  /**
   * Starts a run of 23 consecutive values, from 2130837623 to 2130837645. The run ends at the
   * field just before the next one, whose value breaks the pattern.
   */
  public static final int com_facebook_button_blue = 2130837623;
  public static final int com_facebook_button_blue_focused = 2130837624;
  public static final int com_facebook_button_blue_normal = 2130837625;
  public static final int com_facebook_button_blue_pressed = 2130837626;
  public static final int com_facebook_button_check = 2130837627;
  public static final int com_facebook_button_check_off = 2130837628;
  public static final int com_facebook_button_check_on = 2130837629;
  public static final int com_facebook_button_grey_focused = 2130837630;
  public static final int com_facebook_button_grey_normal = 2130837631;
  public static final int com_facebook_button_grey_pressed = 2130837632;
  public static final int com_facebook_button_like = 2130837633;
  public static final int com_facebook_button_like_background = 2130837634;
  public static final int com_facebook_button_like_background_selected = 2130837635;
  public static final int com_facebook_button_like_icon = 2130837636;
  public static final int com_facebook_button_like_icon_selected = 2130837637;
  public static final int com_facebook_button_like_pressed = 2130837638;
  public static final int com_facebook_button_like_selected = 2130837639;
  public static final int com_facebook_close = 2130837640;
  public static final int com_facebook_inverse_icon = 2130837641;
  public static final int com_facebook_list_divider = 2130837642;
  public static final int com_facebook_list_section_header_background = 2130837643;
  public static final int com_facebook_loginbutton_silver = 2130837644;
  public static final int com_facebook_logo = 2130837645;
  /**
   * Holds 2130837939, the largest value in the class and the only field whose value does not rise
   * with the name order. Its neighbours hold 2130837645 and 2130837646. Code must not assume that
   * a field's value can be predicted from the one before it, and any search by value has to look
   * at every field rather than stopping early.
   */
  public static final int com_facebook_picker_default_separator_color = 2130837939;
  /**
   * Resumes the run at 2130837646, one past the value held two fields earlier. Worked example:
   * 2130837645 + 1 = 2130837646. The out-of-order field just above therefore sits in the name
   * order without taking a slot in this numeric sequence. The run continues unbroken for 24
   * fields, up to 2130837669.
   */
  public static final int com_facebook_picker_item_background = 2130837646;
  public static final int com_facebook_picker_list_focused = 2130837647;
  public static final int com_facebook_picker_list_longpressed = 2130837648;
  public static final int com_facebook_picker_list_pressed = 2130837649;
  public static final int com_facebook_picker_list_selector = 2130837650;
  public static final int com_facebook_picker_list_selector_background_transition = 2130837651;
  public static final int com_facebook_picker_list_selector_disabled = 2130837652;
  public static final int com_facebook_picker_magnifier = 2130837653;
  public static final int com_facebook_picker_top_button = 2130837654;
  public static final int com_facebook_place_default_icon = 2130837655;
  public static final int com_facebook_profile_default_icon = 2130837656;
  public static final int com_facebook_profile_picture_blank_portrait = 2130837657;
  public static final int com_facebook_profile_picture_blank_square = 2130837658;
  public static final int com_facebook_tooltip_black_background = 2130837659;
  public static final int com_facebook_tooltip_black_bottomnub = 2130837660;
  public static final int com_facebook_tooltip_black_topnub = 2130837661;
  public static final int com_facebook_tooltip_black_xout = 2130837662;
  public static final int com_facebook_tooltip_blue_background = 2130837663;
  public static final int com_facebook_tooltip_blue_bottomnub = 2130837664;
  public static final int com_facebook_tooltip_blue_topnub = 2130837665;
  public static final int com_facebook_tooltip_blue_xout = 2130837666;
  public static final int com_facebook_top_background = 2130837667;
  public static final int com_facebook_top_button = 2130837668;
  public static final int com_facebook_usersettingsfragment_background_gradient = 2130837669;
  /**
   * Runs from 2130837670 to 2130837695, 26 consecutive values. In that range, most names come in
   * dark and light pairs, and in each pair the dark field is one below its light partner. Worked
   * example: the pressed_dark icon field is 2130837682 and pressed_light is 2130837683.
   */
  public static final int common_full_open_on_phone = 2130837670;
  public static final int common_ic_googleplayservices = 2130837671;
  public static final int common_signin_btn_icon_dark = 2130837672;
  public static final int common_signin_btn_icon_disabled_dark = 2130837673;
  public static final int common_signin_btn_icon_disabled_focus_dark = 2130837674;
  public static final int common_signin_btn_icon_disabled_focus_light = 2130837675;
  public static final int common_signin_btn_icon_disabled_light = 2130837676;
  public static final int common_signin_btn_icon_focus_dark = 2130837677;
  public static final int common_signin_btn_icon_focus_light = 2130837678;
  public static final int common_signin_btn_icon_light = 2130837679;
  public static final int common_signin_btn_icon_normal_dark = 2130837680;
  public static final int common_signin_btn_icon_normal_light = 2130837681;
  public static final int common_signin_btn_icon_pressed_dark = 2130837682;
  public static final int common_signin_btn_icon_pressed_light = 2130837683;
  public static final int common_signin_btn_text_dark = 2130837684;
  public static final int common_signin_btn_text_disabled_dark = 2130837685;
  public static final int common_signin_btn_text_disabled_focus_dark = 2130837686;
  public static final int common_signin_btn_text_disabled_focus_light = 2130837687;
  public static final int common_signin_btn_text_disabled_light = 2130837688;
  public static final int common_signin_btn_text_focus_dark = 2130837689;
  public static final int common_signin_btn_text_focus_light = 2130837690;
  public static final int common_signin_btn_text_light = 2130837691;
  public static final int common_signin_btn_text_normal_dark = 2130837692;
  public static final int common_signin_btn_text_normal_light = 2130837693;
  public static final int common_signin_btn_text_pressed_dark = 2130837694;
  public static final int common_signin_btn_text_pressed_light = 2130837695;
  /**
   * Continues straight on from 2130837695 to 2130837696. The four edit_text fields below follow at
   * 2130837697 to 2130837700, with the base name first.
   */
  public static final int content_background = 2130837696;
  public static final int edit_text = 2130837697;
  public static final int edit_text_disabled = 2130837698;
  public static final int edit_text_focus = 2130837699;
  public static final int edit_text_normal = 2130837700;
  /**
   * From here the values are sparse. For example, this field is 2130837702, and the next field
   * jumps to 2130837716. Names that differ only in colour or size are usually, but not always,
   * adjacent: the two 24dp check fields differ by three, 2130837719 and 2130837722.
   */
  public static final int ic_access_time_grey600_24dp = 2130837702;
  public static final int ic_call_grey600_24dp = 2130837716;
  public static final int ic_check_black_24dp = 2130837719;
  public static final int ic_check_grey600_24dp = 2130837720;
  public static final int ic_check_white_24dp = 2130837722;
  public static final int ic_check_white_48dp = 2130837723;
  public static final int ic_chevron_right_grey600_24dp = 2130837724;
  public static final int ic_content_image_no_light = 2130837732;
  public static final int ic_content_image_spinner_inner_light = 2130837733;
  public static final int ic_content_image_spinner_outer_light = 2130837734;
  /**
   * The only value written as an expression rather than a literal. It works out as 2130837733 + 2
   * = 2130837735, which is one past the 2130837734 held just above. Because the operands are
   * literals, it is still a compile-time constant and is inlined like the rest. Changing the value
   * of the spinner_inner field would not move this one, since the expression adds to the number,
   * not to that field.
   */
  public static final int ic_content_no_image_request_category_light = 2130837733 + 2;
  /**
   * Works out as 2130837733 + 3 = 2130837736, the next value after the field above. The following
   * field then jumps to 2130837752, leaving 2130837737 to 2130837751 unused here.
   */
  public static final int ic_content_no_image_request_template_light = 2130837733 + 3;
  public static final int ic_delete_grey600_24dp = 2130837752;
  public static final int ic_directions_grey600_24dp = 2130837763;
  public static final int ic_directions_white_24dp = 2130837764;
  public static final int ic_directions_white_48dp = 2130837765;
  public static final int ic_email_white_24dp = 2130837769;
  public static final int ic_event_grey600_24dp = 2130837772;
  public static final int ic_facebook_blue_24dp = 2130837776;
  public static final int ic_filter_white_24dp = 2130837778;
  public static final int ic_forum_black_24dp = 2130837784;
  public static final int ic_forum_grey600_24dp = 2130837785;
  public static final int ic_forum_grey600_48dp = 2130837786;
  public static final int ic_forum_white_24dp = 2130837787;
  public static final int ic_forum_white_48dp = 2130837788;
  public static final int ic_gps_fixed_grey600_24dp = 2130837790;
  public static final int ic_gps_fixed_white_24dp = 2130837791;
  public static final int ic_gps_not_fixed_grey600_24dp = 2130837792;
  public static final int ic_gps_not_fixed_white_24dp = 2130837793;
  public static final int ic_gps_off_grey600_24dp = 2130837794;
  public static final int ic_gps_off_white_24dp = 2130837795;
  public static final int ic_home_black_24dp = 2130837797;
  public static final int ic_home_grey600_24dp = 2130837798;
  public static final int ic_home_white_24dp = 2130837799;
  /**
   * Holds 2130837810, with no field in this class using the ten values after 2130837799 or the
   * seven before 2130837818.
   */
  public static final int ic_launcher = 2130837810;
  public static final int ic_messenger_black_24dp = 2130837818;
  public static final int ic_messenger_grey600_24dp = 2130837819;
  public static final int ic_messenger_grey600_48dp = 2130837820;
  public static final int ic_messenger_white_24dp = 2130837822;
  public static final int ic_messenger_white_48dp = 2130837823;
  /**
   * Sits at 2130837824, directly after the white 48dp messenger field's 2130837823. The person_add
   * field that follows skips to 2130837828.
   */
  public static final int ic_notification = 2130837824;
  public static final int ic_person_add_grey600_24dp = 2130837828;
  public static final int ic_person_black_24dp = 2130837830;
  public static final int ic_person_grey600_24dp = 2130837831;
  public static final int ic_place_black_24dp = 2130837833;
  public static final int ic_place_grey600_24dp = 2130837834;
  public static final int ic_place_grey600_48dp = 2130837835;
  public static final int ic_place_white_24dp = 2130837836;
  /**
   * These four fields take consecutive values from 2130837837 to 2130837840 and continue the run
   * begun by the place fields at 2130837833. That makes eight adjacent values from 2130837833 to
   * 2130837840.
   */
  public static final int ic_plusone_medium_off_client = 2130837837;
  public static final int ic_plusone_small_off_client = 2130837838;
  public static final int ic_plusone_standard_off_client = 2130837839;
  public static final int ic_plusone_tall_off_client = 2130837840;
  public static final int ic_search_grey600_24dp = 2130837847;
  public static final int ic_search_white_24dp = 2130837848;
  public static final int ic_send_grey600_24dp = 2130837849;
  public static final int ic_send_white_24dp = 2130837850;
  public static final int ic_twitter_blue_24dp = 2130837862;
  public static final int ic_web_grey600_24dp = 2130837867;
  public static final int ic_web_white_24dp = 2130837868;
  /**
   * Starts a run of 14 consecutive values, from 2130837874 to 2130837887, that carries through the
   * list_item, list_view and material_background fields.
   */
  public static final int line_material = 2130837874;
  public static final int line_primary_bottom = 2130837875;
  public static final int line_primary_top = 2130837876;
  public static final int line_secondary_bottom = 2130837877;
  public static final int list_item_background = 2130837878;
  public static final int list_item_header_primary_background = 2130837879;
  public static final int list_item_header_secondary_background = 2130837880;
  public static final int list_item_navigation_background = 2130837881;
  public static final int list_item_normal = 2130837882;
  public static final int list_item_pressed = 2130837883;
  public static final int list_item_request_action_from = 2130837884;
  public static final int list_item_request_action_to = 2130837885;
  public static final int list_view_selector = 2130837886;
  public static final int material_background = 2130837887;
  /**
   * The five fields from here are spread out, at 2130837889, 2130837895, 2130837902, 2130837904
   * and 2130837907. The values between them are held by no field in this class.
   */
  public static final int navigation_account = 2130837889;
  public static final int navigation_check_in = 2130837895;
  public static final int navigation_messages = 2130837902;
  public static final int navigation_places = 2130837904;
  public static final int navigation_request_templates = 2130837907;
  public static final int position_and_size_background = 2130837915;
  /**
   * Starts a run of 15 consecutive values, from 2130837916 to 2130837930. Within it, the numbered
   * indeterminate fields follow the rule value = 2130837919 + n for n from 1 to 8. Worked example:
   * n = 5 gives 2130837924, the value on the fifth of them.
   */
  public static final int powered_by_google_dark = 2130837916;
  public static final int powered_by_google_light = 2130837917;
  public static final int progress_bar = 2130837918;
  public static final int progress_bar_animation_list = 2130837919;
  public static final int progress_bar_indeterminate_1 = 2130837920;
  public static final int progress_bar_indeterminate_2 = 2130837921;
  public static final int progress_bar_indeterminate_3 = 2130837922;
  public static final int progress_bar_indeterminate_4 = 2130837923;
  public static final int progress_bar_indeterminate_5 = 2130837924;
  public static final int progress_bar_indeterminate_6 = 2130837925;
  public static final int progress_bar_indeterminate_7 = 2130837926;
  public static final int progress_bar_indeterminate_8 = 2130837927;
  public static final int progress_bar_layer_list = 2130837928;
  public static final int progress_bar_primary = 2130837929;
  public static final int progress_bar_secondary = 2130837930;
  /**
   * The tab pair is adjacent, at 2130837933 and 2130837934, after a two-value gap from 2130837930.
   */
  public static final int tab = 2130837933;
  public static final int tab_selected = 2130837934;
  /**
   * Holds 2130837936, the largest value in the ascending sequence. Only the out-of-order field
   * earlier in the class exceeds it, by three, at 2130837939.
   */
  public static final int toast = 2130837936;
}
