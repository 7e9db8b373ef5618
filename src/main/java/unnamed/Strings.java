/*
 * Holds int identifiers for named context and option entries; context_favorites alone is assigned
 * in the static block, so callers read it at run time.
 */
package unnamed;

public final class Strings {
    public static final int context_favorites;
    public static final int context_places = 2131689475;
    public static final int option_account_change_password = 2131689476;
    public static final int option_account_sign_in = 2131689478;
    public static final int option_account_update = 2131689479;
    public static final int option_places = 2131689496;
    public static final int option_request_template = 2131689498;

    static {
        context_favorites = 2131689473;
    }
}
