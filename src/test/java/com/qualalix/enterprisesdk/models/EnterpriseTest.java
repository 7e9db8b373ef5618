/*
 * Parses a JSON array of businesses into Enterprise objects through the shared
 * JSONHelper.parseList. The test checks that the fields are filled from either of two key
 * spellings: EnterpriseId or Id, Tip or Comment, ContactUserName or GuestUserName, and
 * TipDateTimeMilliseconds or Milliseconds. Keys that are absent leave boxed fields null. The image
 * list comes from ImageUrls when that key is present and otherwise from ListImageUrl.
 */
package com.qualalix.enterprisesdk.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qualalix.monsciergesdk.helpers.JSONHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EnterpriseTest {
    @Test
    public void businessesAndTheirTipsAreParsedUnderEitherName() {
        // Ordinal feeds order, TipsCount feeds tipSize, and Zip feeds postal. The bare 7 inside
        // Tips is not an object and yields no Tip.
        List list = JSONHelper.parseList(new ByteArrayInputStream(("[{\"EnterpriseId\":1,\"Name\":\"Frenchy's\",\"Address\":\"7 Rockaway St\","
            + "\"Zip\":\"33767\",\"Latitude\":27.98,\"Distance\":0.7,\"Ordinal\":2,\"EnterpriseCategoryId\":3,\"TipsCount\":12,"
            + "\"ListImageUrl\":\"list.png\",\"Schedules\":[{\"DayOfWeek\":1}],\"Tips\":[{\"Tip\":\"Go at sunset\",\"ContactUserName\":\"Dana\","
            + "\"TipDateTimeMilliseconds\":1717200000000},7,{\"Comment\":\"Order grouper\",\"GuestUserName\":\"Luis\",\"Milliseconds\":5}]},"
            + "{\"Id\":2,\"ImageUrls\":[\"a.png\"],\"ListImageUrl\":\"b.png\"}]").getBytes(StandardCharsets.UTF_8)), Enterprise.class);

        assertEquals(2, list.size());
        Enterprise frenchys = (Enterprise) list.get(0), cafe = (Enterprise) list.get(1);
        // Longitude is absent from the JSON and stays null, so these fields are boxed types rather
        // than primitives.
        assertEquals(Arrays.asList(1, "Frenchy's", "7 Rockaway St", "33767", 27.98f, null, 0.7f, 2, 3, 12, 1),
            Arrays.asList(frenchys.id, frenchys.name, frenchys.street, frenchys.postal, frenchys.latitude, frenchys.longitude,
                frenchys.distance, frenchys.order, frenchys.categoryId, frenchys.tipSize, frenchys.schedules.size()));
        // Without an ImageUrls key, the single ListImageUrl becomes the whole image list.
        assertEquals(Arrays.asList("list.png"), frenchys.imageUrls);
        assertEquals(2, frenchys.tips.size());
        Tip first = frenchys.tips.get(0), second = frenchys.tips.get(1);
        assertEquals(Arrays.asList("Go at sunset", "Dana", 1717200000000L, "Order grouper", "Luis", 5L),
            Arrays.asList(first.comment, first.guestUserName, first.milliseconds, second.comment, second.guestUserName, second.milliseconds));
        assertEquals(2, cafe.id);
        // When both keys are present, ImageUrls wins and the ListImageUrl "b.png" is left out.
        assertEquals(Arrays.asList("a.png"), cafe.imageUrls);
        assertNull(cafe.distance);
    }
}
