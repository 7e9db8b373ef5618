/*
 * Holds named int identifiers, six set in their declarations and two, context_messages and
 * option_message, assigned by the static block during class initialization.
 */
package com.qualalix.messagesdk;

public final class R$menu {
	public static final int context_messages;
	public static final int context_places = 2131689475;
	public static final int option_account_change_password = 2131689476;
	public static final int option_account_sign_in = 2131689478;
	public static final int option_account_update = 2131689479;
	public static final int option_message;
	public static final int option_places = 2131689496;
	public static final int option_request_template = 2131689498;

	static {
		// Runs once during class initialization, so readers get 2131689474 and 2131689493. These
		// two cannot be switch case labels.
		context_messages = 2131689474;
		option_message = 2131689493;
	}
}
