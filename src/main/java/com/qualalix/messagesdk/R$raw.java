/*
 * Holds one constant, gtm_analytics, equal to 2131034112, read by name.
 */
package com.qualalix.messagesdk;

public final class R$raw {
	public static final int gtm_analytics = 2131034112;
}
