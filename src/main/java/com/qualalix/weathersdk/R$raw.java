/*
 * Identifier for a raw resource, inlined wherever it is used.
 */
package com.qualalix.weathersdk;

public final class R$raw {
  public static final int gtm_analytics = 2131034112;
}
