/*
 * Holds one int constant, gtm_analytics, which is copied into callers at compile time.
 */
package com.qualalix.flightsdk;

public final class R$raw {
	public static final int gtm_analytics = 2131034112;
}
