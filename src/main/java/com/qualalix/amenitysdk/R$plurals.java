/*
 * Holds one id, 2131623937, named characters_remaining, as a compile-time int constant.
 */
package com.qualalix.amenitysdk;

public final class R$plurals {
    public static final int characters_remaining = 2131623937;
}
