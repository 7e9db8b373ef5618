/*
 * Holds a single raw-resource identifier: 2131034112 equals 0x7f050000, entry 0 of its type.
 */
package com.qualalix.screenshotsdk;

public final class R$raw
{
  public static final int gtm_analytics = 2131034112;
  
  public R$raw() {}
}
