/*
 * Checks that the enterprise list fragment reorders one DataList by whichever of its three radio
 * buttons is checked. For the two location sorts it also fills each enterprise's distance from a
 * different origin. The place comes from an overridden getPlace and the device location from a
 * Bundle handed to onGetBundle. Both must be set before sorting. The same three enterprises are
 * re-sorted three times, so each run also overwrites the distances left by the previous one.
 */
package com.qualalix.enterprisesdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;

import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.QualalixPlace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseListFragmentTest {
    /**
     * An anonymous subclass whose latitude and longitude the test sets; the fragment sees it only
     * through getPlace below.
     */
    private final ConnectSuperPlace place = new ConnectSuperPlace() { };
    private final EnterpriseListFragment fragment = new EnterpriseListFragment() {
        @Override
        protected QualalixPlace getPlace() {
            return place;
        }
    };

    private static Enterprise enterprise(String name, float latitude, float longitude, int order) {
        Enterprise enterprise = new Enterprise();
        enterprise.name = name;
        enterprise.latitude = latitude;
        enterprise.longitude = longitude;
        enterprise.order = order;
        return enterprise;
    }

    /** Sorts the list with one button checked; gives the names in order. */
    private List<String> sort(DataList list, RadioButton checked) {
        // Checks exactly one button and unchecks the rest. The buttons are built bare, outside any
        // RadioGroup, so nothing unchecks the others automatically.
        for (RadioButton button : Arrays.asList(fragment._aroundPlaceRadioButton, fragment._aroundMeRadioButton, fragment._importanceRadioButton)) {
            button.setChecked(button == checked);
        }
        fragment.setDistanceThenSetSortThenSetDataList(list);
        List<String> names = new ArrayList<>();
        // The result is read back from the fragment's own data list, not from the list passed in.
        for (Object enterprise : fragment.getDataList()) {
            names.add(((Enterprise) enterprise).name);
        }
        return names;
    }

    @Test
    public void listIsOrderedByEachSortWithItsDistances() {
        Context context = RuntimeEnvironment.getApplication();
        // The fragment is never attached to an activity, so its buttons are created here by hand.
        fragment._aroundPlaceRadioButton = new RadioButton(context);
        fragment._aroundMeRadioButton = new RadioButton(context);
        fragment._importanceRadioButton = new RadioButton(context);
        place.latitude = 27.97f;
        place.longitude = -82.83f;
        Bundle device = new Bundle();
        // The device location travels in the Bundle under the keys "Latitude" and "Longitude".
        device.putFloat("Latitude", 27.95f);
        device.putFloat("Longitude", -82.46f);
        fragment.onGetBundle(device);
        // The order values (Causeway 1, Beach 2, Downtown 3) differ from both distance orders, so
        // each sort gives a distinct sequence.
        Enterprise beach = enterprise("Beach", 27.98f, -82.83f, 2), causeway = enterprise("Causeway", 27.96f, -82.65f, 1);
        Enterprise downtown = enterprise("Downtown", 27.95f, -82.46f, 3);
        DataList list = new DataList(Arrays.asList(downtown, beach, causeway));

        assertEquals(Arrays.asList("Beach", "Causeway", "Downtown"), sort(list, fragment._aroundPlaceRadioButton));
        // Distances are in miles. Beach lies 0.01 degree of latitude north of the place, about
        // 1.11 km, which is 0.69 miles.
        assertEquals(0.69f, beach.distance, 0.02f);
        assertEquals(Arrays.asList("Downtown", "Causeway", "Beach"), sort(list, fragment._aroundMeRadioButton));
        // From the device, Beach is about 0.37 degree of longitude (about 36.4 km at this
        // latitude) and 0.03 degree of latitude (about 3.3 km) away. That comes to about 36.5 km,
        // or 22.7 miles.
        assertEquals(22.6f, beach.distance, 0.3f);
        assertEquals(Arrays.asList("Causeway", "Beach", "Downtown"), sort(list, fragment._importanceRadioButton));
        // Sorting by importance clears a distance that an earlier sort had set.
        assertNull(beach.distance);
    }
}
