/*
 * Holds integer-resource identifiers, not the integers themselves. Each decimal value is an id,
 * such as 2131361792 (0x7f0a0000, entry 0) for abc_max_action_buttons, that a Resources lookup
 * turns into the configured number, so screenshot_milliseconds is 2131361810, entry 18, not a
 * duration.
 */
package com.qualalix.screenshotsdk;

public final class R$integer
{
  public static final int abc_config_activityDefaultDur = 2131361793;
  public static final int abc_config_activityShortDur = 2131361794;
  public static final int abc_max_action_buttons = 2131361792;
  public static final int api = 2131361795;
  public static final int google_play_services_version = 2131361799;
  public static final int lines = 2131361800;
  public static final int mobile_app_id = 2131361808;
  public static final int page_size = 2131361809;
  public static final int screenshot_milliseconds = 2131361810;
  
  public R$integer() {}
}
