/*
 * Walks local businesses from the first place screen against the data service on port 8089. The
 * test opens the attractions category, reorders the business list with each sort radio button and
 * reads the order and distance of each row. It then opens the first business's gallery, tip list
 * and weekly schedule, and finally opens the second business's schedule. The static texts helper
 * is shared with the event tests.
 */
package com.qualalix.connect;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.hyattregencyclearwater.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Local businesses from the start: categories, the list in each sort order, one business with its gallery, tips and schedule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterpriseJobsTest {
    private DataService _dataService;

    @Before
    public void startDataService() throws Exception {
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        AppLauncher.finish();
        _dataService.stop();
    }


    /**
     * Package-visible so that the event tests reuse it by static import. It collects every text in
     * the activity's window.
     */
    static List<String> texts(ActivitySDK activity) {
        return AppLauncher.texts(activity.getWindow().getDecorView());
    }

    /**
     * Reads each adapter item as an Enterprise, in list order. A row of any other type would throw
     * ClassCastException.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((Enterprise) list.getItemAtPosition(i)).name);
        }
        return names;
    }

    /**
     * Checking a sort radio button makes the list reorder. The settle lets the new order reach the
     * adapter before it is read.
     */
    private static void sort(ActivitySDK activity, int id) throws InterruptedException {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
        AppLauncher.settle();
    }

    @Test
    public void categoriesThenBusinessesInEachSortThenOneWithItsGalleryTipsAndSchedule() throws Exception {
        ActivitySDK activity = AppLauncher.atPlace();
        activity.navigateEnterpriseCategories();
        AppLauncher.settle();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Restaurants", "Nightlife", "Attractions", "Transportation")));

        ListView list = activity.findViewById(android.R.id.list);
        // Position 2 is the third category, attractions. The list is looked up again after
        // navigation because the business screen has a list of its own under the same id.
        list.performItemClick(null, 2, 0);
        AppLauncher.settle();
        list = activity.findViewById(android.R.id.list);
        // The recommended attractions; the kayak tours have no coordinates, so they get no distance and go last.
        sort(activity, R.id.aroundPropertyRadioButton);
        // Sorted by distance around the property, the business with a distance comes first and the
        // one without comes last.
        assertEquals(List.of("Pier 60 Sunset Celebration", "Gulf Coast Kayak Tours"), names(list));
        assertTrue(texts(activity).toString(), texts(activity).contains("0.3 mi"));
        assertNull(((Enterprise) list.getItemAtPosition(1)).distance);
        sort(activity, R.id.importanceRadioButton);
        // Sorting by importance keeps the same order, but the rows carry no distance.
        assertEquals(List.of("Pier 60 Sunset Celebration", "Gulf Coast Kayak Tours"), names(list));
        assertNull(((Enterprise) list.getItemAtPosition(0)).distance);
        // Around me measures from the device's position (none here: 0, 0), thousands of miles off.
        sort(activity, R.id.aroundMeRadioButton);
        // From 0, 0 the first row is more than 5000 miles off, which shows the distance is
        // measured from the device and not from the property.
        assertTrue(((Enterprise) list.getItemAtPosition(0)).distance > 5000);

        // The first business's screen shows two tips as a preview. A third tip appears only in the
        // full list opened by the view-all button.
        list.performItemClick(null, 0, 0);
        AppLauncher.settle();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("Street performers and crafts every evening.",
            "Get ice cream at the pier's end.")) && !texts(activity).contains("Bring cash for the street performers."));
        ViewGroup gallery = activity.findViewById(R.id.galleryViewPager);
        // Tapping the first gallery page opens the gallery fragment, and back returns to the
        // business.
        gallery.getChildAt(0).performClick();
        AppLauncher.settle();
        assertEquals("EnterpriseGalleryFragment", activity.getFragment().getClass().getSimpleName());
        activity.onBackPressed();
        AppLauncher.settle();
        // isShown is true only if the button and all of its ancestors are visible.
        assertTrue(activity.findViewById(R.id.tipViewAllButton).isShown());
        activity.findViewById(R.id.tipViewAllButton).performClick();
        AppLauncher.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Bring cash for the street performers."));
        activity.onBackPressed();
        AppLauncher.settle();
        assertTrue(activity.findViewById(R.id.hoursButton).isShown());
        activity.findViewById(R.id.hoursButton).performClick();
        AppLauncher.settle();
        List<String> week = texts(activity);
        assertTrue(week.toString(), week.containsAll(List.of("Monday", "5:00 PM - 10:00 PM", "Saturday", "5:00 PM - 11:00 PM")));
        // A day's hours are the next text after its label, so the text after Saturday must be its
        // later closing time.
        assertEquals("5:00 PM - 11:00 PM", week.get(week.indexOf("Saturday") + 1));

        // The kayak tours have hours but no coordinates: their schedule opens as well.
        activity.onBackPressed();
        // Two back presses leave the schedule and then the business screen, returning to the
        // business list.
        activity.onBackPressed();
        AppLauncher.settle();
        ((ListView) activity.findViewById(android.R.id.list)).performItemClick(null, 1, 0);
        AppLauncher.settle();
        activity.findViewById(R.id.hoursButton).performClick();
        AppLauncher.settle();
        assertEquals("EnterpriseScheduleFragment", activity.getFragment().getClass().getSimpleName());
    }
}
