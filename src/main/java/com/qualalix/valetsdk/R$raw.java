/*
 * Holds one compile-time int constant, 0x7f050000, under the high half 0x7f05.
 */
package com.qualalix.valetsdk;

public final class R$raw {
    public static final int gtm_analytics = 0x7f050000;
}
