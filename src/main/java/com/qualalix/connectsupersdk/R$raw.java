/*
 * Gives the id of one raw resource, which Resources.openRawResource opens as a stream.
 */
package com.qualalix.connectsupersdk;

public final class R$raw
{
    public static final int gtm_analytics = 2131034112;
}
