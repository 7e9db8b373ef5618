/*
 * Extends the request-user contract with cart operations (adding an item while setting the cart's
 * menu, hotel, point-of-sale flag and time window; removing an item; clearing all items; setting
 * instructions) and a favourite-amenity check.
 */
package com.qualalix.amenitysdk.models;

import com.qualalix.requestsdk.models.RequestUser;

public interface AmenityUser extends RequestUser
{
	void clearCartMenuItems();
	public QualalixCart getCart();
	public boolean hasFavoriteAmenity(int id);
	public void removeCartMenuItem(MenuItem item);
	public void setCartMenuAndAddMenuItem(int menuId, Integer hotelId, boolean pointOfSale, long startMilliseconds, long endMilliseconds, MenuItem menuItem);
	public void setCartSpecialInstructions(String specialInstructions);
}
