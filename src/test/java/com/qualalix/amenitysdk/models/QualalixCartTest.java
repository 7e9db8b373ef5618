/*
 * Tests QualalixCart's item list, its expiry filter and its order text under Robolectric. fritters
 * builds a menu item with one regular price and two checked choices, used here and by
 * MenuItemTest. Cart changes are also checked through the CartChanged broadcasts the application
 * records, in order.
 */
package com.qualalix.amenitysdk.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.qualalix.requestsdk.models.RequestUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QualalixCartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * It is static and package-visible so MenuItemTest can reuse it, and each call parses a
     * separate instance.
     */
    static MenuItem fritters() throws Exception {
        return MenuItem__JsonHelper.parseFromJson("{\"Id\":101,\"Name\":\"Conch fritters\",\"Prices\":[{\"Name\":\"Regular\",\"Price\":9.5}],"
            + "\"Modifiers\":[{\"Name\":\"Sauce\",\"Choices\":[{\"Name\":\"Aioli\"},{\"Name\":\"Mango salsa\",\"Price\":1,\"Checked\":true}]},"
            + "{\"Name\":\"Extra\",\"Choices\":[{\"Name\":\"Lime\",\"Price\":0.5,\"Checked\":true}]}]}");
    }

    @Test
    public void addsRemovesAndAnnouncesItsSize() throws Exception {
        QualalixCart cart = new QualalixCart();
        cart.setContext(app);
        cart.menuId = 1;
        MenuItem item = fritters(), copy = fritters();
        cart.addMenuItem(item);
        // Adding the same instance twice keeps one entry, while a separately parsed copy becomes a
        // second entry.
        cart.addMenuItem(item);
        assertEquals(1, cart.size());
        cart.addMenuItem(copy);
        // The instructions go to the last item added, here the copy.
        cart.setLastMenuItemAdditionalInstructions("No onions");
        assertEquals("No onions", copy.additionalInstructions);
        cart.removeMenuItem(item);
        assertEquals(Arrays.asList(copy), cart.menuItems);
        // Adding null clears lastMenuItem and, judging by the counts below, sends no broadcast.
        cart.addMenuItem(null);
        assertNull(cart.lastMenuItem);
        cart.clearMenuItems();
        // Clearing also resets menuId to 0.
        assertEquals(Arrays.asList(0, 0), Arrays.asList(cart.size(), cart.menuId));
        List<Integer> counts = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            assertEquals("com.qualalix.amenitysdk.CartChanged", intent.getAction());
            counts.add(intent.getIntExtra("CartCount", -1));
        }
        // A count is sent for each add, remove or clear: 1, 1 again for the duplicate add, 2 for
        // the copy, 1 after removal and 0 after clearing.
        assertEquals(Arrays.asList(1, 1, 2, 1, 0), counts);
    }

    @Test
    public void keepsOnlyUnexpiredItems() throws Exception {
        MenuItem fresh = fritters(), old1 = fritters(), old2 = fritters();
        fresh.setLastModifiedMilliseconds(System.currentTimeMillis());
        old1.setLastModifiedMilliseconds(System.currentTimeMillis() - 2 * 86400000L);
        // Items two days old or at 1 ms after the epoch are dropped, repeated entries included,
        // leaving only the fresh one.
        old2.setLastModifiedMilliseconds(1);
        QualalixCart cart = new QualalixCart();
        cart.setMenuItems(new ArrayList<>(Arrays.asList(old1, old2, fresh, old1)));
        assertEquals(Arrays.asList(fresh), cart.menuItems);
    }

    @Test
    public void orderTextListsItemsChoicesAndInstructions() throws Exception {
        QualalixCart cart = new QualalixCart();
        cart.setContext(app);
        MenuItem fritters = fritters();
        fritters.additionalInstructions = "No onions";
        cart.addMenuItem(fritters);
        // An item whose only option has a chosen choice lists that choice too.
        cart.addMenuItem(MenuItem__JsonHelper.parseFromJson("{\"Name\":\"Chips\",\"Modifiers\":[{\"Name\":\"Dip\",\"Choices\":[{\"Name\":\"Salsa\",\"Price\":1,\"Checked\":true}]}]}"));
        cart.specialInstructions = "Ring twice";
        RequestUser user = new RequestUser() {
            public int getRequestUserId() { return 7; }
            public String getRequestUserName() { return "Dana"; }
            public String getRoom() { return "1204"; }
        };
        // Prices print with two decimals, each checked choice is indented under its item with its
        // option name, and an item's own instructions follow its choices. A null user gives null.
        assertEquals("Room service order\nGuest name: Dana\nRoom: 1204\n    Item: Conch fritters (Regular). Price: 9.50"
            + "\n    Sauce: Mango salsa. Price: 1.00\n    Extra: Lime. Price: 0.50\nAdditional instructions: No onions"
            + "\n    Item: Chips\n    Dip: Salsa. Price: 1.00\nSpecial instructions: Ring twice", cart.getOrder(user));
        assertNull(cart.getOrder(null));
    }
}
