/*
 * Holds a single raw resource id, readable through Resources.openRawResource.
 */
package com.qualalix.eventsdk;

public final class R$raw
{
  public static final int gtm_analytics = 2131034112;
}
