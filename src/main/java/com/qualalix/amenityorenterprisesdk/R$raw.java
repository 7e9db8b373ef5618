/*
 * Holds one raw-resource identifier, 0x7f050000, as a compile-time constant.
 */
package com.qualalix.amenityorenterprisesdk;

public final class R$raw {
    public static final int gtm_analytics = 0x7f050000;
}
