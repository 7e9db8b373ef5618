/*
 * Drives the valet and transportation screens in HostActivity against a data service on port 8089.
 * start() zeroes both request template ids on the place. send() fires the send menu item and
 * idles, then lists the latest toast followed by the Message of every action the service holds.
 * One assertion therefore covers both the feedback and what was posted; a refused send yields a
 * list with only the toast.
 */
package com.qualalix.valetsdk.fragments;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.requestsdk.HostActivity;
import com.qualalix.valetsdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stubs.dataservice.DataService;

/** The app's screens over the SDK's, at the seed's place, posting without request templates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QualalixApplication.class)
public class ValetFragmentTest {
    private DataService dataService;
    private HostActivity host;

    /** Sends; answers the toast, then the messages of the requests the data service stand-in made. */
    private List<String> send(Fragment fragment) throws Exception {
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.sendMenuItem));
        HostActivity.idle();
        // String.valueOf turns a missing toast into "null", since List.of rejects null elements.
        List<String> seen = new ArrayList<>(List.of(String.valueOf(HostActivity.toast())));
        for (JsonNode action : HostActivity.held(dataService, "actions"))
            seen.add(action.path("Message").asText());
        return seen;
    }

    @Before
    public void start() throws Exception {
        dataService = DataService.start(8089);
        host = HostActivity.start();
        host.place().valetRequestTemplateId = 0;
        host.place().valetCabRequestTemplateId = 0;
    }

    @After
    public void stop() throws Exception {
        dataService.stop();
    }

    @Test
    public void aCarNeedsATicketAndATimeAheadAndIsWantedInTheMinutesLeftUntilThen() throws Exception {
        ValetFragment valet = host.show(com.qualalix.connect.fragments.ValetFragment.class, null);
        // With no ticket, only the ticket check's toast appears and nothing is posted.
        assertEquals(List.of(host.getString(R.string.validation_valet_ticket_number)), send(valet));
        host.type(R.id.ticketEditText, "A12");
        // Confirming the time picker without changing the time still fails the when check, because
        // the time must lie ahead.
        valet._timePickerDialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(host.getString(R.string.validation_when)), send(valet));

        // Moving the chosen time 90 minutes on makes it valid, and the post's message gives the
        // minutes left: 90.
        valet._whenCalendar.add(Calendar.MINUTE, 90);
        send(valet);
        // Choosing now gives 0 minutes; both posts are then listed in order after the sent toast.
        host.findViewById(R.id.nowRadioButton).performClick();
        assertEquals(List.of(host.getString(R.string.your_request_has_been_sent),
            "Car for valet ticket A12, wanted in 90 minutes", "Car for valet ticket A12, wanted in 0 minutes"), send(valet));
        // Each successful send called navigatePlace(1) once.
        assertEquals(2, Collections.frequency(host.calls, "place 1"));
    }

    @Test
    public void aRideNeedsAPickupAheadAndIsAskedForThen() throws Exception {
        TransportationFragment ride = host.show(com.qualalix.connect.fragments.TransportationFragment.class, null);
        // With no date chosen, the when check fails first.
        assertEquals(List.of(host.getString(R.string.validation_when)), send(ride));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Confirming tomorrow's date makes the pickup lie ahead.
        ride._datePickerDialog.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        ride._datePickerDialog.onClick(null, DialogInterface.BUTTON_POSITIVE);
        // Read back from the fragment's calendar and formatted in the system zone: weekday, day,
        // month and 24-hour time after "Cab pickup".
        Instant pickup = Instant.ofEpochMilli(ride._whenCalendar.getTimeInMillis());
        assertEquals(List.of(host.getString(R.string.your_request_has_been_sent),
            "Cab pickup " + DateTimeFormatter.ofPattern("EEE d MMM HH:mm").format(pickup.atZone(ZoneId.systemDefault()))), send(ride));
        // A sent ride also ends with navigatePlace(1).
        assertEquals("place 1", host.calls.get(host.calls.size() - 1));
    }
}
