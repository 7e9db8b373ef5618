/*
 * Holds one raw resource ID as an inlined int constant.
 */
package com.qualalix.monsciergesdk;

public final class R$raw {
    public static final int gtm_analytics = 2131034112;
}
