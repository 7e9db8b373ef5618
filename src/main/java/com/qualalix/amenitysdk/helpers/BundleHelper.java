/*
 * Declares string keys for menu, order, point-of-sale, price and time-window values, added to the
 * keys inherited from the parent helper; each value is its constant's name without underscores,
 * such as MENU_ITEM_ID as MenuItemId.
 */
package com.qualalix.amenitysdk.helpers;

import com.qualalix.amenityorenterprisesdk.helpers.AmenityOrEnterpriseBundleHelper;

public abstract class BundleHelper extends AmenityOrEnterpriseBundleHelper
{
	public static final String END_MILLISECONDS = "EndMilliseconds";
	public static final String MENUS = "Menus";
	public static final String MENU_ID = "MenuId";
	public static final String MENU_ITEM_ID = "MenuItemId";
	public static final String ORDER = "Order";
	public static final String POINT_OF_SALE = "PointOfSale";
	public static final String PRICE = "Price";
	public static final String START_MILLISECONDS = "StartMilliseconds";
}
