/*
 * Names menu resource ids as constant ints for MenuInflater.inflate. Values run from 2131689475 to
 * 2131689498 with gaps, so they are not contiguous.
 */
package com.qualalix.eventsdk;

public final class R$menu
{
  public static final int context_places = 2131689475;
  public static final int option_account_change_password = 2131689476;
  public static final int option_account_sign_in = 2131689478;
  public static final int option_account_update = 2131689479;
  public static final int option_event = 2131689487;
  public static final int option_events = 2131689488;
  public static final int option_places = 2131689496;
  public static final int option_request_template = 2131689498;
}
