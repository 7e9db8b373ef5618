/*
 * Writes places to cache files with JSONHelper.generate and reads them back, as a DataList or as a
 * single object. The test checks that reads report expiry from the file's last-modified time,
 * ageing the files with age() instead of waiting. An object read back after 23 hours is not yet
 * expired; 25 hours after the file was written, both the list and the object are.
 */
package com.qualalix.monsciergesdk.helpers;

import static org.junit.Assert.*;

import android.content.Context;

import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.QualalixPlace;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JSONHelperTest {
    /**
     * One hour in milliseconds, held as a long so that hours * HOUR in age() is computed in long
     * arithmetic.
     */
    private static final long HOUR = 3600000L;

    private final Context _context = RuntimeEnvironment.getApplication();

    @Test
    public void cachedPlacesAreReadBackAndExpireADayAfterTheFileWasWritten() {
        QualalixPlace harbor = new QualalixPlace();
        harbor.id = 1;
        harbor.name = "Harbor Hotel";
        QualalixPlace bay = new QualalixPlace();
        bay.id = 2;
        bay.city = "Tampa";
        // Both places go into one file, and the read-back below keeps their order.
        JSONHelper.generate(_context, "Places-1.txt", QualalixPlace.class, Arrays.asList(harbor, bay));

        DataList places = (DataList) JSONHelper.getObjectsFromJSONFile(_context, "Places-1.txt", QualalixPlace.class);
        assertEquals(2, places.size());
        QualalixPlace first = (QualalixPlace) places.get(0);
        QualalixPlace second = (QualalixPlace) places.get(1);
        assertEquals("Harbor Hotel", first.name);
        assertEquals("Tampa", second.city);
        // A field never set before writing comes back null.
        assertNull(second.name);
        // A list read from the cache is marked as able to expire, and is still fresh right after
        // writing.
        assertTrue(places.getExpires());
        assertFalse(places.getExpired());

        age("Places-1.txt", 25);
        assertTrue(((DataList) JSONHelper.getObjectsFromJSONFile(_context, "Places-1.txt", QualalixPlace.class)).getExpired());

        JSONHelper.generate(_context, "Place-1.txt", QualalixPlace.class, harbor);
        age("Place-1.txt", 23);
        QualalixPlace place = (QualalixPlace) JSONHelper.getObjectFromJSONFile(_context, "Place-1.txt", QualalixPlace.class);
        assertEquals("Harbor Hotel", place.name);
        assertFalse(place.getExpired());
        age("Place-1.txt", 25);
        assertTrue(((QualalixPlace) JSONHelper.getObjectFromJSONFile(_context, "Place-1.txt", QualalixPlace.class)).getExpired());

        // Deleting returns true for a file that existed, and reading it afterwards gives null.
        assertTrue(JSONHelper.deleteJSONFile(_context, "Place-1.txt"));
        assertNull(JSONHelper.getObjectFromJSONFile(_context, "Place-1.txt", QualalixPlace.class));
    }

    private void age(String fileName, int hours) {
        // setLastModified returns false if the time could not be changed; asserting on it keeps
        // the expiry checks from passing on an unaged file.
        assertTrue(new File(_context.getCacheDir(), fileName).setLastModified(System.currentTimeMillis() - hours * HOUR));
    }
}
