/*
 * Holds the single int key gtm_analytics for opening a raw resource.
 */
package com.qualalix.requestsdk;

public final class R$raw {
    public static final int gtm_analytics = 2131034112;
}
