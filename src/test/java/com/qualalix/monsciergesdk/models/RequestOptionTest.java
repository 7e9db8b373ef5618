/*
 * Parses RequestOption JSON and checks that the type can come from FieldType as well as TypeId. A
 * blank bound becomes null, and the starting value depends on the type. Serialization writes only
 * the primary key names, and the option survives a round trip.
 */
package com.qualalix.monsciergesdk.models;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestOptionTest {
    @Test
    public void numberReadUnderItsAlternateNameStartsAtItsMinimumAndIsWrittenBack() throws Exception {
        // FieldType is read as the type id, and a MaxValue of only a space counts as absent.
        RequestOption option = RequestOption__JsonHelper.parseFromJson(
                "{\"Name\":\"Guests\",\"FieldType\":2,\"MinValue\":\"3\",\"MaxValue\":\" \",\"DefaultValue\":null,\"Required\":true}");
        assertEquals(RequestOptionTypes.NUMBER, option.getType());
        // The default value is null, so a number starts at its minimum, 3, and that start is also
        // copied into defaultValue.
        assertEquals("3", option.getValue());
        assertEquals("3", option.defaultValue);
        assertNull(option.maxValue);

        String json = RequestOption__JsonHelper.serializeToJson(option);
        // The written JSON uses TypeId rather than FieldType, and leaves out the null maximum.
        assertFalse(json, json.contains("FieldType") || json.contains("MaxValue"));
        RequestOption back = RequestOption__JsonHelper.parseFromJson(json);
        assertEquals(2, back.typeId);
        assertTrue(back.required);
        assertEquals("3", back.getValue());
    }

    @Test
    public void startingValueFollowsTheType() throws Exception {
        RequestOption text = RequestOption__JsonHelper.parseFromJson("{\"TypeId\":1,\"DefaultValue\":\"Extra towels\"}");
        assertEquals("Extra towels", text.getValue());
        // With no MinValue given, the minimum reads as "0" even for a text option.
        assertEquals("0", text.minValue);

        // A minimum below zero leaves numbers at 0, and that start replaces the service's default.
        RequestOption number = RequestOption__JsonHelper.parseFromJson("{\"TypeId\":2,\"MinValue\":\"-3\",\"DefaultValue\":\"7\"}");
        assertEquals("0", number.getValue());
        assertEquals("0", number.defaultValue);
    }
}
