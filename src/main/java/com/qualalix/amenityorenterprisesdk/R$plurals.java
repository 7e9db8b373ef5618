/*
 * Holds one plurals identifier, set in the static block, so it is not a compile-time constant.
 */
package com.qualalix.amenityorenterprisesdk;

public final class R$plurals {
    public static final int characters_remaining;

    static {
        characters_remaining = 0x7f0e0001;
    }
}
