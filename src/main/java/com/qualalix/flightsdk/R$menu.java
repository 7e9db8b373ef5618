/*
 * Names eight int values; six are decimal constants, while option_airports and option_flights are
 * blank finals set at run time in the static block.
 */
package com.qualalix.flightsdk;

public final class R$menu {
	public static final int context_places = 2131689475;
	public static final int option_account_change_password = 2131689476;
	public static final int option_account_sign_in = 2131689478;
	public static final int option_account_update = 2131689479;
	public static final int option_airports;
	public static final int option_flights;
	public static final int option_places = 2131689496;
	public static final int option_request_template = 2131689498;

	static {
		option_airports = 2131689480;
		option_flights = 2131689489;
	}
}
