/*
 * Holds int constants that share the upper half 0x7f0f. Ten are set in their declarations, and
 * one, options_enterprises, is left blank and assigned 0x7f0f001e by the static block.
 */
package com.qualalix.enterprisesdk;

public final class R$menu {
        public static final int context_favorites        =
                0x7f0f0001;
        public static final int context_places        =
                0x7f0f0003;
        public static final int option_account_change_password        =
                0x7f0f0004;
        public static final int option_account_sign_in        =
                0x7f0f0006;
        public static final int option_account_update        =
                0x7f0f0007;
        public static final int option_amenity_or_enterprise        =
                0x7f0f000b;
        public static final int option_amenity_or_enterprise_comment        =
                0x7f0f000c;
        public static final int option_places        =
                0x7f0f0018;
        public static final int option_request_template        =
                0x7f0f001a;
        public static final int option_request_templates        =
                0x7f0f001b;
        /**
         * A blank final, so it is not a compile-time constant and cannot be a switch case label. A
         * read before the static block runs would see 0.
         */
        public static final int options_enterprises;

        static {
                options_enterprises        =
                        0x7f0f001e;
        }
	}
