/*
 * Drives the booking screen against a local data service that is started on port 8089 before the
 * test and stopped after it. The test reaches the booking fragment from the place screen by
 * navigation id 6. The date and search helpers then trip each refusal in turn: a missing
 * destination, a departure before arrival, and a stay of no nights. The room dialog sets the
 * guests, and the test checks the booking page address handed to the system as an intent.
 */
package com.qualalix.connect;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

import com.qualalix.connect.fragments.BookingFragment;
import com.qualalix.connect.fragments.BookingRoomDialogFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.requestsdk.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking from the place screen: destinations, dates, the room dialog's limits and the booking web page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookingJobsTest {
    /**
     * Started in setup and stopped in teardown, so no test sees the service that an earlier test
     * left running.
     */
    private DataService _dataService;
    private ActivitySDK _activity;

    @Before
    public void startDataService() throws Exception {
        // Spinners select as a device's do: the listener hears of it at the next layout.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        // The app is finished before the service it calls is stopped.
        AppLauncher.finish();
        _dataService.stop();
    }

    /**
     * Opens the date dialog of the given button, moves it to today plus days, confirms with the
     * positive button, then settles so the button and the fragment hold the new date.
     */
    private void date(int buttonId, int days) throws Exception {
        _activity.findViewById(buttonId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add carries over month and year ends, so an offset of 7 from the 28th of a
        // month still gives a valid date in the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        dialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
    }

    /**
     * Calls the fragment's menu handler directly with a fake item bearing the search id, then
     * settles so the toast or the started activity can be read.
     */
    private void search(BookingFragment booking) throws Exception {
        booking.onOptionsItemSelected(new RoboMenuItem(R.id.searchMenuItem));
        AppLauncher.settle();
    }

    @Test
    public void aBookingTakesDatesRoomsAndADestinationToTheBookingPage() throws Exception {
        _activity = AppLauncher.atPlace();
        // Navigation id 6 opens the booking fragment, which the cast below relies on.
        _activity.onNavigationClick(_activity.getFragment(), _activity.getPlace(), 6, 0);
        AppLauncher.settle();
        BookingFragment booking = (BookingFragment) _activity.getFragment();

        AutoCompleteTextView destination = _activity.findViewById(R.id.destinationAutoCompleteTextView);
        // The place's name is the first destination, the brand's places' cities the suggestions.
        assertEquals("Harbor Hotel Clearwater Beach", destination.getText().toString());
        assertTrue(destination.getAdapter().getCount() > 0);
        // An empty destination is refused before the dates are looked at.
        destination.setText("");
        search(booking);
        assertEquals("Please enter a destination.", HostActivity.toast());

        destination.setText("Clearwater Beach");
        // Arrival is today plus 5 and departure today plus 2, three days earlier, so search
        // refuses with the date message.
        date(R.id.arrivalDateButton, 5);
        date(R.id.departureDateButton, 2);
        search(booking);
        assertEquals("The departure date cannot be before the arrival date.", HostActivity.toast());
        // A stay of no nights is refused too.
        date(R.id.departureDateButton, 5);
        // Arrival and departure both fall on today plus 5. No toast is read; the pending intents
        // are cleared first so that an older one cannot pass for a booking page.
        shadowOf(_activity).clearNextStartedActivities();
        search(booking);
        assertNull(shadowOf(_activity).getNextStartedActivity());
        // Departure at today plus 7 against arrival at plus 5 gives two nights, which the last
        // search accepts.
        date(R.id.departureDateButton, 7);

        // The room dialog keeps adults plus children within its limits: 4 children leave room for 2 adults.
        _activity.findViewById(R.id.roomButton).performClick();
        AppLauncher.settle();
        BookingRoomDialogFragment dialog = (BookingRoomDialogFragment) _activity.getDialogFragment();
        // Each spinner sits inside an included layout, so the inner spinner is found by the shared
        // spinner id within that layout.
        android.widget.Spinner adults = dialog.getView().findViewById(R.id.adultsSpinner).findViewById(R.id.spinner);
        android.widget.Spinner children = dialog.getView().findViewById(R.id.childrenSpinner).findViewById(R.id.spinner);
        // Before any children are chosen, the adults spinner offers 4 choices.
        assertEquals(4, adults.getCount());
        // Each selection is followed by a settle, because real spinner selection reaches the
        // listener only at the next layout. The adults chosen first are cut back to 2 once 4
        // children are chosen, as room1=2,4 in the page shows.
        adults.setSelection(3);
        AppLauncher.settle();
        children.setSelection(4);
        AppLauncher.settle();
        dialog.getView().findViewById(R.id.doneButton).performClick();
        AppLauncher.settle();

        search(booking);
        // The booking page is the data of the next started intent. It is also the assertion
        // message, so a failure prints the whole address, with the space encoded as %20.
        String page = shadowOf(_activity).getNextStartedActivity().getDataString();
        assertTrue(page, page.contains("destination=Clearwater%20Beach&") && page.contains("rooms=1&room1=2,4"));
    }
}
