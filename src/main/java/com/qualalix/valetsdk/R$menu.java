/*
 * Holds seven int identifier constants with the high half 0x7f0f; listed by name, their values
 * also rise, from 0x7f0f0003 to 0x7f0f001b.
 */
package com.qualalix.valetsdk;

public final class R$menu {
    public static final int context_places = 0x7f0f0003;
    public static final int option_account_change_password = 0x7f0f0004;
    public static final int option_account_sign_in = 0x7f0f0006;
    public static final int option_account_update = 0x7f0f0007;
    public static final int option_places = 0x7f0f0018;
    public static final int option_request_template = 0x7f0f001a;
    public static final int option_request_templates = 0x7f0f001b;
}
