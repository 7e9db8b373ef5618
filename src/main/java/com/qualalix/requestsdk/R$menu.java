/*
 * Holds int keys for menu resources, passed to lookups such as MenuInflater.inflate;
 * option_request_templates alone is a blank final set in the static block, so callers read it at
 * run time.
 */
package com.qualalix.requestsdk;

public final class R$menu {
    public static final int context_places = 2131689475;
    public static final int option_account_change_password = 2131689476;
    public static final int option_account_sign_in = 2131689478;
    public static final int option_account_update = 2131689479;
    public static final int option_places = 2131689496;
    public static final int option_request_template = 2131689498;
    public static final int option_request_templates;

    static {
        option_request_templates = 2131689499;
    }
}
