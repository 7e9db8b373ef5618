/*
 * Holds the one raw resource id, opened as a stream through Resources.openRawResource.
 */
package com.qualalix.welcomesdk;

public final class R$raw {
    public static final int gtm_analytics = 2131034112;
}
