/*
 * Checks MenuItem.getTotal: the checked price, or the first price when none is checked, plus the
 * checked choices of its options.
 */
package com.qualalix.amenitysdk.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuItemTest {
    @Test
    public void totalIsTheCheckedPricePlusTheCheckedChoices() throws Exception {
        // No price checked: the first one is, 9.50 + 1.00 + 0.50.
        assertEquals(11f, QualalixCartTest.fritters().getTotal(), 0.001f);
        MenuItem wine = MenuItem__JsonHelper.parseFromJson("{\"Name\":\"Wine\",\"Prices\":[{\"Name\":\"Glass\",\"Price\":8},"
            + "{\"Name\":\"Bottle\",\"Price\":30,\"Checked\":true}],\"Options\":[{\"Name\":\"Chill\",\"Choices\":[{\"Name\":\"Ice\",\"Price\":2}]}]}");
        // Bottle is checked, so its 30 is used instead of the first-listed glass at 8.
        assertEquals("Bottle", wine.getCheckedMenuItemPrice().name);
        assertEquals(30f, wine.getTotal(), 0.001f);
        wine.options.get(0).choices.get(0).checked = true;
        // Checking the 2.00 ice choice raises the total from 30 to 32.
        assertEquals(32f, wine.getTotal(), 0.001f);
    }
}
