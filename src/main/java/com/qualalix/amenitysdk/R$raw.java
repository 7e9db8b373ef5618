/*
 * Holds one id, 2131034112, named gtm_analytics, as a compile-time int constant.
 */
package com.qualalix.amenitysdk;

public final class R$raw {
    public static final int gtm_analytics = 2131034112;
}
