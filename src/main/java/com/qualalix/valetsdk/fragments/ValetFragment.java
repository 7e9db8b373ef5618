/*
 * A valet request screen that reads a ticket number and a "now" or scheduled time, then sends it
 * one of two ways. If the current place has a request template id of zero, onSend posts the ticket
 * and a minute offset through PostValetAsyncTask. Otherwise it builds a text message and hands it
 * to the embedded template view, whose callbacks come back through a forwarding listener.
 * _whenCalendar is shared by the time picker, the button label, validation, the minute offset and
 * the message. Radio and button listeners are attached only between onStart and onStop.
 */
package com.qualalix.valetsdk.fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.widgets.Button;
import com.qualalix.monsciergesdk.widgets.RequestTemplateView;
import com.qualalix.monsciergesdk.widgets.RequestTemplateViewListener;
import com.qualalix.requestsdk.fragments.RequestTemplateFragment;
import com.qualalix.valetsdk.R;
import com.qualalix.valetsdk.ValetActivity;
import com.qualalix.valetsdk.asynctasks.PostValetAsyncTask;
import com.qualalix.valetsdk.models.ValetPlace;

import java.util.Calendar;

/**
 * Abstract base for the valet form; it implements the template-view callbacks itself and also
 * passes the view a forwarding listener that calls back into these same methods.
 */
public abstract class ValetFragment
    extends ConnectSuperFragment
    implements ExecutingInputFragment, RequestTemplateViewListener
{
    /**
     * Package-private so subclasses in this package can read which option is selected; its checked
     * state decides whether _whenCalendar counts as a schedule at all.
     */
    RadioButton _scheduleRadioButton;

    /**
     * Created in onCreateView with the current date and time; only its hour and minute change
     * afterwards, so its date stays the day the view was built.
     */
    Calendar _whenCalendar;

    /**
     * Built once in onCreateView with the hour and minute current at that moment; it is reshown on
     * each tap of the schedule button rather than recreated.
     */
    TimePickerDialog _timePickerDialog;

    //region Private Members

    private EditText _ticketEditText;

    /**
     * Shows the picked time as its tertiary text and is hidden while the now option is checked.
     */
    private Button _scheduleButton;

    /**
     * Used only when the place has a non-zero template id; in that case onSend sends through it
     * instead of the valet task.
     */
    private RequestTemplateView _requestTemplateView;

    private RadioButton _nowRadioButton;

    private RadioGroup _whenRadioGroup;

    //endregion


    //region CheckedChangeListeners

    private final CompoundButton.OnCheckedChangeListener _nowCheckedChangeListener = new
        CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    // The first argument differs from the schedule listener's, which tells the two
                    // choices apart in the click history.
                    addClickHistory(51, 0, false, null);

                    // Choosing now hides the time picker button; the picked time is kept, but
                    // getMinutes ignores it while now is checked.
                    setScheduleButtonVisibility(View.GONE);
                }
            }
        };

    private final CompoundButton.OnCheckedChangeListener _scheduleCheckedChangeListener = new
        CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    addClickHistory(53, 0, false, null);

                    // Selecting schedule reveals the button, but the stored time may still be
                    // stale or in the past until the user picks one.
                    setScheduleButtonVisibility(View.VISIBLE);
                }
            }
        };

    //endregion

    //region ClickListeners

    private final View.OnClickListener _scheduleClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The dialog exists only after onCreateView found a calendar, so a tap before then
            // does nothing.
            if (_timePickerDialog != null)
            {
                _timePickerDialog.show();
            }
        }
    };

    private final TimePickerDialog.OnTimeSetListener _timeSetListener = new TimePickerDialog
        .OnTimeSetListener()
    {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute)
        {
            if (_whenCalendar != null)
            {
                // Only hour and minute are written, so the date is unchanged: built at 14:00,
                // picking 09:30 gives 09:30 on the same day, which validate then rejects as past.
                _whenCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);

                _whenCalendar.set(Calendar.MINUTE, minute);
            }

            // Refresh the button label before checking the radio so the shown time matches the new
            // value.
            setTertiaryText();

            if (_scheduleRadioButton != null)
            {
                // Picking a time implies a schedule; if the button was not already checked this
                // fires the schedule listener, which records the click and shows the button.
                _scheduleRadioButton.setChecked(true);
            }
        }
    };

    //endregion

    //region AsyncTaskListener

    private final AsyncTaskListener _postValetAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse response)
        {
            // A null response is the only failure signal here; any non-null response counts as
            // sent.
            boolean isSuccessful = (response != null);

            if (isSuccessful)
            {
                ToastHelper.show(getActivity(), R.string.your_request_has_been_sent);

                // Navigation happens before input is re-enabled; on failure the form stays on
                // screen with its values so the user can retry.
                navigatePlace();
            }

            enableInput();

            // Runs on both outcomes, so the progress state set in onSend is always cleared.
            stopGetData();
        }
    };

    /**
     * Forwards every callback to this fragment; the QualalixActivity overloads cast to
     * ConnectSuperActivity, which throws if the activity is another type.
     */
    private RequestTemplateViewListener _requestTemplateViewListener = new RequestTemplateViewListener()
    {
        @Override
        public void enableInputAndStopGetData()
        {
            ValetFragment.this.enableInput();

            ValetFragment.this.stopGetData();
        }

        @Override
        public void onSend()
        {
            ValetFragment.this.onSend();
        }

        public void startGetRequestTemplate(ConnectSuperActivity activity, AsyncTaskListener
            asyncTaskListener, int requestTemplateId)
        {
            ValetFragment.this.startGetRequestTemplate(activity, asyncTaskListener,
                requestTemplateId);
        }

        public void startGetRequestUserValid(ConnectSuperActivity activity, AsyncTaskListener
            asyncTaskListener)
        {
            ValetFragment.this.startGetRequestUserValid(activity, asyncTaskListener);
        }

        public void startPostRequest(ConnectSuperActivity activity, AsyncTaskListener
            asyncTaskListener, int requestTemplateId, Integer userId, Integer placeId, String
            message, Integer tag)
        {
            ValetFragment.this.startPostRequest(activity, asyncTaskListener, requestTemplateId,
                userId, placeId, message, tag);
        }

        public void startPostRequestUser(ConnectSuperActivity activity, AsyncTaskListener
            asyncTaskListener)
        {
            ValetFragment.this.startPostRequestUser(activity, asyncTaskListener);
        }

        @Override
        public void stopGetRequestTemplate(boolean success)
        {
            ValetFragment.this.stopGetRequestTemplate(success);
        }

        @Override
        public void stopPostRequest(boolean success)
        {
            ValetFragment.this.stopPostRequest(success);
        }

        @Override
        public void startGetRequestTemplate(QualalixActivity activity, AsyncTaskListener
            asyncTaskListener, int requestTemplateId)
        {
            startGetRequestTemplate((ConnectSuperActivity) activity, asyncTaskListener,
                requestTemplateId);
        }

        @Override
        public void startGetRequestUserValid(QualalixActivity activity, AsyncTaskListener
            asyncTaskListener)
        {
            startGetRequestUserValid((ConnectSuperActivity) activity, asyncTaskListener);
        }

        @Override
        public void startPostRequest(QualalixActivity activity, AsyncTaskListener
            asyncTaskListener, int requestTemplateId, Integer userId, Integer placeId, String
            message, Integer tag)
        {
            startPostRequest((ConnectSuperActivity) activity, asyncTaskListener, requestTemplateId,
                userId, placeId, message, tag);
        }

        @Override
        public void startPostRequestUser(QualalixActivity activity, AsyncTaskListener
            asyncTaskListener)
        {
            startPostRequestUser((ConnectSuperActivity) activity, asyncTaskListener);
        }
    };

    //endregion


    //region Getters

    private int getMinutes()
    {
        // Zero means "now": it is returned when schedule is not checked, when there is no
        // calendar, or when the scheduled time rounds to the present.
        int minutes = 0;

        if ((_scheduleRadioButton != null) && _scheduleRadioButton.isChecked() && (_whenCalendar
            != null))
        {
            Calendar nowCalendar = Calendar.getInstance();

            if (nowCalendar != null)
            {
                long msNow = nowCalendar.getTimeInMillis();

                long msSchedule = _whenCalendar.getTimeInMillis();

                // The whole span, to the nearest minute: 90 minutes ahead sends 90.
                long msDiff = msSchedule - msNow;

                // Rounding uses float division, so 29,999 ms gives 0 and 30,000 ms gives 1; a past
                // time would give a negative count, but onSend calls validate first, which rejects
                // past schedules.
                minutes = Math.round(msDiff / 60000f);
            }
        }

        return minutes;
    }

    private String getTicket()
    {
        // Read fresh on each call, so validate, getMinutes' caller and getMessage all see the
        // current text.
        return WidgetHelper.getEditableText(_ticketEditText);
    }

    //endregion

    //region Setters

    final void setTertiaryText()
    {
        // Skipped until onCreateView has found the button and created the calendar, so calls
        // before that are harmless.
        if ((_scheduleButton != null) && (_whenCalendar != null))
        {
            String time = FormatHelper.formatLocalTime(_whenCalendar.getTimeInMillis());

            _scheduleButton.setTertiaryText(time);
        }
    }

    //endregion

    //region Private Methods

    private boolean validate()
    {
        boolean success = true;

        // A ticket of only spaces fails like an empty one.
        boolean ticketValid = !ResourceHelper.isNullOrWhiteSpace(getTicket());

        boolean whenValid = true;

        // The time is checked only when schedule is selected; with now selected any stored time
        // passes.
        if ((_scheduleRadioButton != null) && _scheduleRadioButton.isChecked() && (_whenCalendar
            != null))
        {
            Calendar calendar = Calendar.getInstance();

            if (calendar != null)
            {
                long msNow = calendar.getTimeInMillis();

                long msWhen = _whenCalendar.getTimeInMillis();

                // Strictly later than now: a time equal to the current millisecond is rejected.
                whenValid = (msWhen > msNow);
            }
        }

        if (!ticketValid || !whenValid)
        {
            // Only one toast is shown; when both checks fail, the ticket message wins.
            int resId = (!ticketValid) ? R.string.validation_valet_ticket_number : R.string
                .validation_when;

            ToastHelper.show(getActivity(), resId);
        }

        success = ticketValid && whenValid;

        return success;
    }

    //endregion

    //region ExecutingInputFragment Overrides

    @Override
    public void disableInput()
    {
        if (_requestTemplateView != null)
        {
            // Disables the template view's own inputs as well, so nothing can be edited while a
            // send is in flight.
            _requestTemplateView.disableInput();
        }

        WidgetHelper.disableButton(_scheduleButton);

        WidgetHelper.disableEditText(_ticketEditText);

        WidgetHelper.disableRadioGroup(_whenRadioGroup);
    }

    @Override
    public void enableInput()
    {
        if (_requestTemplateView != null)
        {
            _requestTemplateView.enableInput();
        }

        // Mirror of disableInput, called from the async listener and the template callbacks once a
        // send ends.
        WidgetHelper.enableButton(_scheduleButton);

        WidgetHelper.enableEditText(_ticketEditText);

        WidgetHelper.enableRadioGroup(_whenRadioGroup);
    }

    @Override
    public void enableInputAndStopGetData()
    {
        enableInput();

        stopGetData();
    }

    @Override
    public void onSend()
    {
        // Blocks a second send, from the menu item or the template view, while one is still
        // running.
        boolean executing = getExecuting();

        if (!executing && validate())
        {
            // Executing is set before any request starts, and input is disabled only after
            // validate passes, so a failed validation leaves the form untouched.
            setExecuting(true);

            showProgressBar();

            disableInput();

            ValetPlace place = getValetPlace();

            // A missing place counts as template id 0 and goes down the direct valet-post branch.
            int datumId = (place != null) ? place.getValetRequestTemplateId() : 0;

            boolean serviceIsNewQualalix = (datumId == 0);

            if (serviceIsNewQualalix)
            {
                ConnectSuperActivity sdkActivity = (ConnectSuperActivity) getActivitySDK();

                // Minutes are computed just before posting, so the offset is measured from the
                // moment of sending, not from when the time was picked.
                int minutes = getMinutes();

                String ticket = getTicket();

                PostValetAsyncTask task = new PostValetAsyncTask(sdkActivity,
                    _postValetAsyncTaskListener, ticket, minutes);

                // Runs on the shared thread pool; the result comes back through
                // _postValetAsyncTaskListener.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else
            {
                // If the template view is missing, nothing is sent and executing stays set, with
                // input disabled.
                if (_requestTemplateView != null)
                {
                    String message = getMessage();

                    // getMessage cannot return null here because validate already required a
                    // non-blank ticket and the calendar was set in onCreateView.
                    _requestTemplateView.send(message);
                }
            }
        }
    }

    //endregion

    //region Protected Methods

    protected ValetActivity geValetActivity()
    {
        // The cast throws if the hosting activity is not a ValetActivity.
        return (ValetActivity) getActivitySDK();
    }

    public String getMessage()
    {
        // Null is returned when the ticket is blank, the calendar is missing or its time is zero.
        String message = null;

        String ticket = getTicket();

        if (!ResourceHelper.isNullOrWhiteSpace(ticket) && (_whenCalendar != null))
        {
            // The calendar is used whatever radio is checked, so with now selected the When line
            // shows the time the view was built or last picked.
            long when = _whenCalendar.getTimeInMillis();

            if (when != 0)
            {
                Activity activity = getActivity();

                String date = FormatHelper.formatLocalDate(when);

                String time = FormatHelper.formatLocalTime(when);

                // Date and time are joined with one space, e.g. formatted date D and time T give
                // "D T".
                String dateAndTime = (date + " " + time);

                String ticketLabel = ResourceHelper.getString(activity, R.string.ticket);

                String valetLabel = ResourceHelper.getString(activity, R.string.valet);

                String whenLabel = ResourceHelper.getString(activity, R.string.when);

                // With labels V, T and W, ticket 42 and time "D T", the text reads "V", then "T:
                // 42", then "W: D T", one per line.
                message = valetLabel + "\n";

                message += ticketLabel + ": " + ticket + "\n";

                message += whenLabel + ": " + dateAndTime;

                if (_requestTemplateView != null)
                {
                    RequestTemplate requestTemplate = _requestTemplateView.getRequestTemplate();

                    if (requestTemplate != null)
                    {
                        // Special instructions typed into the view are copied onto the template
                        // before its message is built, overwriting any earlier value.
                        requestTemplate.specialInstructions = _requestTemplateView
                            .getSpecialInstructions();

                        String requestTemplateMessage = requestTemplate.getMessage();

                        if (!ResourceHelper.isNullOrWhiteSpace(requestTemplateMessage))
                        {
                            // The template text follows after a blank line and is left out when
                            // blank.
                            message += "\n\n" + requestTemplateMessage;
                        }
                    }
                }
            }
        }

        return message;
    }

    public ValetPlace getValetPlace()
    {
        // The cast throws if the current place is not a ValetPlace.
        return (ValetPlace) getPlace();
    }

    protected void navigatePlace()
    {
        ValetActivity activity = geValetActivity();

        // Read as the base place type, so only its id is needed; nothing happens without an
        // activity or a place.
        ConnectSuperPlace place = (ConnectSuperPlace) getPlace();

        if (activity != null && place != null)
        {
            activity.navigatePlace(place.id);
        }
    }

    //endregion

    //region Fragment Overrides

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this the fragment's send menu item would not be inflated or receive selections.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        if (inflater != null)
        {
            // Adds the send item that onOptionsItemSelected and onPrepareOptionsMenu look up by
            // id.
            inflater.inflate(R.menu.option_request_template, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
        savedInstanceState)
    {
        int resource = R.layout.fragment_valet;

        // The base class inflates the given layout; a null result skips all wiring and is returned
        // as is.
        View view = super.onCreateView(inflater, container, resource);

        if (view != null)
        {
            ConnectSuperActivity sdkActivity = (ConnectSuperActivity) getActivitySDK();

            _nowRadioButton = (RadioButton) view.findViewById(R.id.nowRadioButton);

            ValetPlace place = getValetPlace();

            _requestTemplateView = (RequestTemplateView) view.findViewById(R.id
                .requestTemplateView);

            _scheduleButton = (Button) view.findViewById(R.id.scheduleButton);

            _scheduleRadioButton = (RadioButton) view.findViewById(R.id.scheduleRadioButton);

            _ticketEditText = (EditText) view.findViewById(R.id.ticketEditText);

            // Starts the schedule at the current moment, which also seeds the time picker and the
            // button label below.
            _whenCalendar = Calendar.getInstance();

            _whenRadioGroup = (RadioGroup) view.findViewById(R.id.whenRadioGroup);


            if (place != null && _requestTemplateView != null)
            {
                int requestTemplateDataId = place.getValetRequestTemplateId();

                // The template view is set up only for a non-zero id, matching onSend, which sends
                // through the view only in that case.
                if (requestTemplateDataId != 0)
                {
                    ConnectSuperUser user = (ConnectSuperUser) getUser();

                    _requestTemplateView.setup(sdkActivity, user, requestTemplateDataId,
                        _requestTemplateViewListener);
                }
            }

            if (_whenCalendar != null)
            {
                int currentHour = _whenCalendar.get(Calendar.HOUR_OF_DAY);

                int currentMinute = _whenCalendar.get(Calendar.MINUTE);

                // The last argument selects a 12-hour picker; the listener writes the choice back
                // into _whenCalendar.
                _timePickerDialog = new TimePickerDialog(sdkActivity, _timeSetListener, currentHour,
                    currentMinute, false);
            }

            // Gives the schedule button its initial label from the creation time.
            setTertiaryText();
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        boolean result = false;

        // The send item is consumed here; every other item is passed to the base class.
        if (menuItem != null && menuItem.getItemId() == R.id.sendMenuItem)
        {
            result = true;

            onSend();
        }
        else
        {
            result = super.onOptionsItemSelected(menuItem);
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if (menu != null)
        {
            // The base overload receives the drawer state with the send item, which may be null if
            // the menu has no such item.
            boolean leftDrawerOpen = isLeftDrawerOpen();

            int resId = R.id.sendMenuItem;

            MenuItem menuItem = menu.findItem(resId);

            onPrepareOptionsMenu(menuItem, leftDrawerOpen);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (_nowRadioButton != null)
        {
            // Listeners are attached here and removed in onStop, so radio changes made while the
            // fragment is stopped produce no click history or visibility change.
            _nowRadioButton.setOnCheckedChangeListener(_nowCheckedChangeListener);
        }

        if (_scheduleButton != null)
        {
            _scheduleButton.setOnClickListener(_scheduleClickListener);
        }

        if (_scheduleRadioButton != null)
        {
            _scheduleRadioButton.setOnCheckedChangeListener(_scheduleCheckedChangeListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (_nowRadioButton != null)
        {
            // Clearing the listeners releases the anonymous listeners, which hold this fragment,
            // from the views.
            _nowRadioButton.setOnCheckedChangeListener(null);
        }

        if (_scheduleButton != null)
        {
            _scheduleButton.setOnClickListener(null);
        }

        if (_scheduleRadioButton != null)
        {
            _scheduleRadioButton.setOnCheckedChangeListener(null);
        }
    }

    //endregion

    protected void setScheduleButtonVisibility(int visibility)
    {
        // Does nothing before onCreateView has found the button.
        if (_scheduleButton != null)
        {
            _scheduleButton.setVisibility(visibility);
        }
    }

    //region RequestTemplateViewListener

    @Override
    public void startGetRequestTemplate(QualalixActivity activity, AsyncTaskListener
        asyncTaskListener, int requestTemplateId)
    {
        // The cast throws if the activity is not a ConnectSuperActivity; the call resolves to the
        // typed overload below.
        startGetRequestTemplate((ConnectSuperActivity) activity, asyncTaskListener,
            requestTemplateId);
    }

    public void startGetRequestTemplate(ConnectSuperActivity activity, AsyncTaskListener
        asyncTaskListener, int requestTemplateId)
    {
        // Template loading is delegated to the request library's static helper.
        RequestTemplateFragment.startGetData2(activity, asyncTaskListener, requestTemplateId);
    }

    @Override
    public void startGetRequestUserValid(QualalixActivity activity, AsyncTaskListener
        asyncTaskListener)
    {
        startGetRequestUserValid((ConnectSuperActivity) activity, asyncTaskListener);
    }

    public void startGetRequestUserValid(ConnectSuperActivity activity, AsyncTaskListener
        asyncTaskListener)
    {
        // Delegates the user-validity check to the request library's static helper.
        RequestTemplateFragment.startGetRequestUserValid2(activity, asyncTaskListener);
    }

    @Override
    public void startPostRequest(QualalixActivity activity, AsyncTaskListener
        asyncTaskListener, int requestTemplateId, Integer userId, Integer placeId, String message,
                                 Integer tag)
    {
        startPostRequest((ConnectSuperActivity) activity, asyncTaskListener, requestTemplateId,
            userId, placeId, message, tag);
    }

    public void startPostRequest(ConnectSuperActivity activity, AsyncTaskListener
        asyncTaskListener, int requestTemplateId, Integer userId, Integer placeId, String message,
                                 Integer tag)
    {
        // Passes every argument through unchanged; the template view supplies the message it was
        // given in onSend.
        RequestTemplateFragment.startPostRequest2(activity, asyncTaskListener, requestTemplateId,
            userId, placeId, message, tag);
    }

    @Override
    public void startPostRequestUser(QualalixActivity activity, AsyncTaskListener
        asyncTaskListener)
    {
        startPostRequestUser((ConnectSuperActivity) activity, asyncTaskListener);
    }

    public void startPostRequestUser(ConnectSuperActivity activity, AsyncTaskListener
        asyncTaskListener)
    {
        // Delegates the user post to the request library's static helper.
        RequestTemplateFragment.startPostRequestUser2(activity, asyncTaskListener);
    }

    @Override
    public void stopGetRequestTemplate(boolean success)
    {
        // Only the template helper is told; this fragment keeps no state of its own for template
        // loading.
        RequestTemplateFragment.stopGetRequestTemplate2(success);
    }

    @Override
    public void stopPostRequest(boolean success)
    {
        // Only a successful template post leaves the screen; on failure this does nothing here,
        // unlike the valet-task listener, which always re-enables input.
        if (success)
        {
            navigatePlace();
        }
    }

    //endregion
}
