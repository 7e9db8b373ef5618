/*
 * Checks how the enterprise fragment's highlights section reacts to parsed enterprise data. The
 * fragment is committed into a Robolectric activity, so its view exists before
 * onRefreshHighlightsView is called. The same fragment is then refreshed twice: first with only a
 * blank detail, then with all ten details. The test asserts that the layout's visibility and the
 * repeater's rows follow each refresh.
 */
package com.qualalix.enterprisesdk.fragments;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.enterprisesdk.R;
import com.qualalix.enterprisesdk.models.Enterprise__JsonHelper;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterpriseFragmentTest {
    /**
     * An empty public static subclass that the test creates with new and adds to the activity.
     */
    public static class Shown extends EnterpriseFragment {
    }

    @Test
    public void eachHighlightShowsUnderItsType() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EnterpriseFragment fragment = new Shown();
        // commitNow runs the transaction at once, so getView() on the next line already has the
        // inflated layout.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View layout = fragment.getView().findViewById(R.id.highlightsLayout);
        // A detail that holds only a space counts as absent: with nothing else set, the whole
        // highlights layout is hidden.
        fragment.onRefreshHighlightsView(Enterprise__JsonHelper.parseFromJson("{\"SmokingDetails\":\" \"}"));
        assertEquals(View.GONE, layout.getVisibility());
        // Each key maps to one labelled row, though not always to a label built from the key:
        // LocalFavoriteDetails becomes "Local favorites", and SportsBarHighlights becomes "Sports
        // bar".
        fragment.onRefreshHighlightsView(Enterprise__JsonHelper.parseFromJson("{\"ChildFriendlyDetails\":\"Kids' menu\","
            + "\"DailySpecialsDetails\":\"Tacos\",\"GroupFriendlyDetails\":\"Long tables\",\"HappyHourDetails\":\"4 to 6\","
            + "\"LiveMusicDetails\":\"Fridays\",\"LocalFavoriteDetails\":\"Grouper\",\"OutdoorDiningDetails\":\"On the sand\","
            + "\"SmokingDetails\":\"Patio\",\"SportsBarHighlights\":\"Every game\",\"WifiDetails\":\"Free\"}"));

        ViewGroup repeater = fragment.getView().findViewById(R.id.highlightsRepeater);
        // A TreeSet sorts the "label: text" pairs, so the assertion does not depend on the order
        // in which the repeater adds rows.
        Set<String> shown = new TreeSet<>();
        for (int i = 0; i < repeater.getChildCount(); i++) {
            View highlight = repeater.getChildAt(i);
            shown.add(((TextView) highlight.findViewById(R.id.highlightTextView)).getText() + ": "
                + ((TextView) highlight.findViewById(R.id.primaryTextView)).getText());
        }
        assertEquals("[Child friendly: Kids' menu, Daily specials: Tacos, Group friendly: Long tables, Happy hour: 4 to 6, Live music: Fridays, "
            + "Local favorites: Grouper, Outdoor dining: On the sand, Smoking: Patio, Sports bar: Every game, Wi-Fi: Free]", shown.toString());
        // The layout hidden by the first refresh is shown again, so each refresh sets visibility
        // in both directions.
        assertEquals(View.VISIBLE, layout.getVisibility());
    }
}
