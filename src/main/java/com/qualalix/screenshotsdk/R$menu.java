/*
 * Holds menu-resource identifiers. The base 2131689472 is 0x7f0f0000, so these six fields are
 * entries 3, 4, 6, 7, 24 and 26, in name order with gaps.
 */
package com.qualalix.screenshotsdk;

public final class R$menu
{
  public static final int context_places = 2131689475;
  public static final int option_account_change_password = 2131689476;
  public static final int option_account_sign_in = 2131689478;
  public static final int option_account_update = 2131689479;
  public static final int option_places = 2131689496;
  public static final int option_request_template = 2131689498;
  
  public R$menu() {}
}
