/*
 * Runs the ordering flow end to end against a stub data service on port 8089. It gets an API
 * expiration, signs in a guest, posts a request user and builds a point-of-sale cart from the
 * menu. It then totals and posts the cart, and sends the cart's order text to room service. The
 * stub is stopped in finally so a failed assertion still frees the port.
 */
package com.qualalix.amenitysdk.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.Menu;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.PointOfSaleCheck;
import com.qualalix.amenitysdk.models.PointOfSaleResponse;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.RequestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.dataservice.DataService;

@RunWith(RobolectricTestRunner.class)
public class WebServiceHelperTest {
    /**
     * A minimal AmenityUser with a fixed name and room, the given cart and the given request user
     * id. Its cart-changing methods do nothing.
     */
    private static AmenityUser user(QualalixCart cart, int requestUserId) {
        return new AmenityUser() {
            public int getRequestUserId() { return requestUserId; }
            public String getRequestUserName() { return "Dana"; }
            public String getRoom() { return "1204"; }
            public void clearCartMenuItems() { }
            public QualalixCart getCart() { return cart; }
            public boolean hasFavoriteAmenity(int id) { return false; }
            public void removeCartMenuItem(MenuItem item) { }
            public void setCartMenuAndAddMenuItem(int menuId, Integer hotelId, boolean pointOfSale, long start, long end, MenuItem item) { }
            public void setCartSpecialInstructions(String specialInstructions) { }
        };
    }

    @Test
    public void cartIsTotalledOrderedAndSentToRoomService() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        DataService dataService = DataService.start(8089);
        try {
            // The expiration's server token and signatures sign the guest user call that follows;
            // the guest call's result is not checked.
            APIExpiration api = (APIExpiration) WebServiceHelper.GetAPIExpiration(c, 2).result;
            api.setContext(c);
            WebServiceHelper.getGuestUser(c, "1", api.serverToken, api.serverSignature, api.getClientSignature(), 1, null, 0);
            // This id ties the cart user and the room service post to the same guest.
            int requestUserId = ((RequestUser) WebServiceHelper.postRequestUser(c, 1, "Dana", "555", "1204", 0).result).id;

            QualalixCart cart = new QualalixCart();
            cart.menuId = 1;
            cart.pointOfSale = true;
            for (Object object : ((Menu) WebServiceHelper.getMenuForNotRoomService(c, 1, 1).result).hierarchicalMenuItems) {
                MenuItem item = (MenuItem) object;
                if (item.id == 101 || item.id == 103) {
                    // Items 101 and 103 get one choice checked in their first option, at index 1
                    // and 2 respectively, and these count toward the subtotal below.
                    item.options.get(0).choices.get(item.id == 101 ? 1 : 2).checked = true;
                }
                // Only items with ids 101 to 103 go into the cart.
                if (item.id > 100 && item.id < 104) {
                    cart.addMenuItem(item);
                }
            }
            AmenityUser user = user(cart, requestUserId);
            PointOfSaleCheck check = ((PointOfSaleResponse) WebServiceHelper.postPointOfSaleTotal(c, user, 1).result).pointOfSaleCheck;
            // Fritters 9.50 with salsa 1.00, chips 6.00, grouper 16.00 with sweet potato fries 2.00.
            assertEquals(34.5f, check.subtotal, 0.001f);
            // The total may differ from its parts by a cent of rounding, hence the 0.011
            // tolerance.
            assertEquals(check.subtotal + check.tax + check.otherServiceCharges, check.total, 0.011f);
            assertTrue(((PointOfSaleResponse) WebServiceHelper.postPointOfSale(c, user, 1).result).status > 0);

            assertNotNull(WebServiceHelper.postRoomService(c, requestUserId, 1, 2, cart.getOrder(user)));
        } finally {
            dataService.stop();
        }
    }
}
