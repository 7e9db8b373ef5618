/*
 * Menu resource identifiers, each a literal constant inlined into callers, with values that rise
 * in name order but leave gaps.
 */
package com.qualalix.weathersdk;

public final class R$menu {
  public static final int context_places = 2131689475;
  public static final int option_account_change_password = 2131689476;
  public static final int option_account_sign_in = 2131689478;
  public static final int option_account_update = 2131689479;
  public static final int option_places = 2131689496;
  public static final int option_request_template = 2131689498;
  public static final int option_weather = 2131689500;
  public static final int option_weather_locations = 2131689501;
}
