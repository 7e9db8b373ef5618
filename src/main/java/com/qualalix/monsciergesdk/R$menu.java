/*
 * Holds six menu resource IDs, all blank finals set in the static block, so reading any of them
 * initializes the class and none can serve as a switch case label.
 */
package com.qualalix.monsciergesdk;

public final class R$menu {
    public static final int context_places;
    public static final int option_account_change_password;
    public static final int option_account_sign_in;
    public static final int option_account_update;
    public static final int option_places;
    public static final int option_request_template;

    static {
        context_places = 2131689475;
        option_account_change_password = 2131689476;
        option_account_sign_in = 2131689478;
        option_account_update = 2131689479;
        option_places = 2131689496;
        option_request_template = 2131689498;
    }
}
