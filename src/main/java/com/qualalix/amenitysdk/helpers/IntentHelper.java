/*
 * Adds a cart-changed action string and a cart-count extra key to the inherited intent constants.
 */
package com.qualalix.amenitysdk.helpers;

public abstract class IntentHelper extends com.qualalix.monsciergesdk.helpers.IntentHelper
{
	public static final String ACTION_CART_CHANGED = "com.qualalix.amenitysdk.CartChanged";
	public static final String EXTRA_CART_COUNT = "CartCount";
}
