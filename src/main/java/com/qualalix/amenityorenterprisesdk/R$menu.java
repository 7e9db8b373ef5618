/*
 * Holds identifiers of menu resources, each beginning 0x7f0f. Eight are inline compile-time
 * constants; the other two are assigned in the static block.
 */
package com.qualalix.amenityorenterprisesdk;

public final class R$menu {
    public static final int context_favorites = 0x7f0f0001;
    public static final int context_places = 0x7f0f0003;
    public static final int option_account_change_password = 0x7f0f0004;
    public static final int option_account_sign_in = 0x7f0f0006;
    public static final int option_account_update = 0x7f0f0007;
    /**
     * This blank final gets 0x7f0f000b in the static block, so it cannot be a switch case label.
     */
    public static final int option_amenity_or_enterprise;
    public static final int option_amenity_or_enterprise_comment;
    public static final int option_places = 0x7f0f0018;
    public static final int option_request_template = 0x7f0f001a;
    public static final int option_request_templates = 0x7f0f001b;

    static {
        option_amenity_or_enterprise = 0x7f0f000b;
        option_amenity_or_enterprise_comment = 0x7f0f000c;
    }
}
