/*
 * Lists layout resource identifiers, each a literal constant that compiled code copies in place.
 * The values rise with the names but leave gaps, so a field's position does not determine its
 * number. Each value must match the packaged resource table, or inflating by that number will not
 * find the intended layout.
 */
package com.qualalix.weathersdk;

/**
 * The class is final and has only static int fields. It serves purely as a namespace, and no code
 * runs when it is initialized.
 */
public final class R$layout {
  /**
   * The abc_ prefixed entries count up by one from 2130903040 to 2130903064, twenty-five fields in
   * name order.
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
   * This field continues the sequence directly after abc_simple_dropdown_hint at 2130903064,
   * taking the next value, 2130903065.
   */
  public static final int activity_qualalix = 2130903065;
  public static final int com_facebook_friendpickerfragment = 2130903066;
  public static final int com_facebook_login_activity_layout = 2130903067;
  public static final int com_facebook_picker_activity_circle_row = 2130903068;
  public static final int com_facebook_picker_checkbox = 2130903069;
  public static final int com_facebook_picker_image = 2130903070;
  public static final int com_facebook_picker_list_row = 2130903071;
  public static final int com_facebook_picker_list_section_header = 2130903072;
  public static final int com_facebook_picker_search_box = 2130903073;
  public static final int com_facebook_picker_title_bar = 2130903074;
  public static final int com_facebook_picker_title_bar_stub = 2130903075;
  public static final int com_facebook_placepickerfragment = 2130903076;
  public static final int com_facebook_placepickerfragment_list_row = 2130903077;
  public static final int com_facebook_search_bar_layout = 2130903078;
  public static final int com_facebook_tooltip_bubble = 2130903079;
  public static final int com_facebook_usersettingsfragment = 2130903080;
  public static final int dialog_fragment = 2130903081;
  public static final int dialog_fragment_account_update_save = 2130903082;
  /**
   * The value jumps from 2130903082 on the previous field to 2130903090, and no field in this
   * class uses the seven numbers in between. A new layout takes its value from the resource table
   * rather than filling such a gap.
   */
  public static final int dialog_list_fragment = 2130903090;
  public static final int fragment_account_change_password = 2130903091;
  public static final int fragment_account_sign_in = 2130903093;
  public static final int fragment_account_update = 2130903094;
  public static final int fragment_gallery = 2130903104;
  public static final int fragment_request_template = 2130903110;
  /**
   * This field holds 2130903114, and the next field, fragment_web, holds 2130903115. Only some
   * neighbours in this list are numerically adjacent.
   */
  public static final int fragment_weather = 2130903114;
  public static final int fragment_web = 2130903115;
  public static final int list_fragment = 2130903117;
  public static final int list_fragment_place = 2130903125;
  public static final int list_fragment_request_template = 2130903130;
  public static final int list_fragment_weather_location = 2130903131;
  public static final int list_item_break = 2130903134;
  public static final int list_item_header_navigation = 2130903139;
  public static final int list_item_header_primary = 2130903140;
  public static final int list_item_header_secondary = 2130903141;
  public static final int list_item_navigation = 2130903144;
  public static final int list_item_page = 2130903148;
  public static final int list_item_place = 2130903149;
  public static final int list_item_request_action_from = 2130903153;
  public static final int list_item_request_action_to = 2130903154;
  public static final int list_item_request_template = 2130903156;
  public static final int list_item_weather_location = 2130903157;
  public static final int select_dialog_item_material = 2130903158;
  public static final int select_dialog_multichoice_material = 2130903159;
  public static final int select_dialog_singlechoice_material = 2130903160;
  public static final int simple_dropdown_item_1line = 2130903161;
  public static final int simple_spinner_dropdown_item = 2130903162;
  public static final int simple_spinner_item = 2130903163;
  public static final int support_simple_spinner_dropdown_item = 2130903164;
  public static final int view_button = 2130903166;
  /**
   * After view_button at 2130903166, the values skip to 2130903173, then continue with uneven
   * steps through view_toast at 2130903187, the highest value here.
   */
  public static final int view_forecast_item = 2130903173;
  public static final int view_indeterminate_image = 2130903175;
  public static final int view_indeterminate_spinner = 2130903176;
  public static final int view_request_option_date_and_time = 2130903180;
  public static final int view_request_option_number = 2130903181;
  public static final int view_request_option_text = 2130903182;
  public static final int view_request_template = 2130903183;
  public static final int view_request_user = 2130903184;
  public static final int view_spinner = 2130903185;
  public static final int view_tab = 2130903186;
  public static final int view_toast = 2130903187;
}
