/*
 * Abstract fragment for booking a cab, limo or shuttle at a valet place for a chosen date and
 * time. onCreateView binds the widgets, seeds _whenCalendar with the current instant and calls
 * onRefreshView, which checks the first enabled transport and runs its checked-change listener so
 * that setup loads the matching request template into the RequestTemplateView. The date and time
 * pickers write into _whenCalendar and refresh the button labels. onSend validates the choice. If
 * the place has no template id for that transport, onSend posts a transport-specific async task
 * directly; otherwise it hands a composed message to the template view, which was set up with
 * _requestTemplateViewListener.
 */
package com.qualalix.valetsdk.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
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
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.widgets.Button;
import com.qualalix.monsciergesdk.widgets.RequestTemplateView;
import com.qualalix.monsciergesdk.widgets.RequestTemplateViewListener;
import com.qualalix.requestsdk.fragments.RequestTemplateFragment;
import com.qualalix.valetsdk.R;
import com.qualalix.valetsdk.ValetActivity;
import com.qualalix.valetsdk.asynctasks.PostTransportationCabAsyncTask;
import com.qualalix.valetsdk.asynctasks.PostTransportationLimoAsyncTask;
import com.qualalix.valetsdk.asynctasks.PostTransportationShuttleAsyncTask;
import com.qualalix.valetsdk.models.ValetPlace;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class TransportationFragment extends ConnectSuperFragment implements ExecutingInputFragment, RequestTemplateViewListener {

    /**
     * Both dialogs are built once in onCreateView from the calendar's values at that moment and
     * are only shown afterwards.
     */
    DatePickerDialog _datePickerDialog;
    TimePickerDialog _timePickerDialog;
    /**
     * The requested pickup instant. It starts at the current time in onCreateView and the picker
     * callbacks change it field by field, so the creation seconds and milliseconds stay in it.
     * Example: created at 10:15:30.500, picking 10:45 gives 10:45:30.500.
     */
    Calendar _whenCalendar;

    private RadioButton _cabRadioButton;
    private RadioButton _limoRadioButton;
    private RadioButton _shuttleRadioButton;
    private RequestTemplateView _requestTemplateView;
    private Button _setDateButton;
    private Button _setTimeButton;
    private RadioGroup _transportRadioGroup;

    protected RequestTemplateViewListener _requestTemplateViewListener = new RequestTemplateListener(this);

    /**
     * Writes the same instant into both buttons' tertiary text, the date on one and the time on
     * the other. It runs after the calendar is created and after each picker change, and does
     * nothing while _whenCalendar is null.
     */
    final void setTertiaryText() {
        if (_whenCalendar != null) {
            long date = _whenCalendar.getTimeInMillis();

            if (_setDateButton != null) {
                String text = FormatHelper.formatLocalDate(date);
                _setDateButton.setTertiaryText(text);
            }

            if (_setTimeButton != null) {
                String text = FormatHelper.formatLocalTime(date);
                _setTimeButton.setTertiaryText(text);
            }
        }
    }

    @Override
    public void disableInput() {
        if (_requestTemplateView != null) {
            _requestTemplateView.disableInput();
        }

        WidgetHelper.disableButton(_setDateButton);
        WidgetHelper.disableButton(_setTimeButton);

        WidgetHelper.disableRadioGroup(_transportRadioGroup);
    }

    @Override
    public void enableInput() {
        if (_requestTemplateView != null) {
            _requestTemplateView.enableInput();
        }

        WidgetHelper.enableButton(_setDateButton);
        WidgetHelper.enableButton(_setTimeButton);

        WidgetHelper.enableRadioGroup(_transportRadioGroup);
    }

    @Override
    public void enableInputAndStopGetData() {
        enableInput();
        stopGetData();
    }

    /**
     * Builds the text for a template request as the transport label, a newline, then the "when"
     * label, a colon, the date and the time. A blank line and the template's own message follow
     * when that message is not null or whitespace. Returns null when _whenCalendar is null.
     */
    public String getMessage() {
        String message = null;

        if (_whenCalendar != null) {
            Activity activity = getActivity();
            long date = _whenCalendar.getTimeInMillis();

            int id;
            // Cab wins over limo. Any other state, including no button checked, gives the shuttle
            // label.
            if (_cabRadioButton != null && _cabRadioButton.isChecked()) {
                id = R.string.cab;
            } else if (_limoRadioButton != null && _limoRadioButton.isChecked()) {
                id = R.string.limo;
            } else {
                id = R.string.shuttle;
            }
            String transportation = ResourceHelper.getString(activity, id);

            String text = FormatHelper.formatLocalDate(date) + " " + FormatHelper.formatLocalTime(date);
            String when = ResourceHelper.getString(activity, R.string.when);

            message = transportation + "\n" + when + ": " + text;

            if (_requestTemplateView != null) {
                RequestTemplate requestTemplate = _requestTemplateView.getRequestTemplate();

                if (requestTemplate != null) {
                    String extraMessage = requestTemplate.getMessage();

                    if (!ResourceHelper.isNullOrWhiteSpace(extraMessage)) {
                        message += "\n\n" + extraMessage;
                    }
                }
            }
        }

        return message;
    }

    /**
     * Returns the checked transport's label lower-cased with the default locale. Returns null when
     * the fragment is not attached or no button is checked; unlike getMessage, there is no shuttle
     * fallback.
     */
    protected String getTransportation() {
        String transportation = null;

        // Fragment.getString throws when the fragment is not attached, hence this check.
        if (isAdded()) {
            if (_cabRadioButton != null && _cabRadioButton.isChecked()) {
                transportation = getString(R.string.cab);
            } else if (_limoRadioButton != null && _limoRadioButton.isChecked()) {
                transportation = getString(R.string.limo);
            } else if (_shuttleRadioButton != null && _shuttleRadioButton.isChecked()) {
                transportation = getString(R.string.shuttle);
            }

            if (!ResourceHelper.isNullOrWhiteSpace(transportation)) {
                transportation = transportation.toLowerCase(Locale.getDefault());
            }
        }

        return transportation;
    }

    protected ValetActivity getValetActivity() {
        // Throws ClassCastException when the SDK activity is not a ValetActivity; getValetPlace
        // below does the same for the place.
        return (ValetActivity) getActivitySDK();
    }

    protected ValetPlace getValetPlace() {
        return (ValetPlace) getPlace();
    }

    /**
     * Opens the current place by its id through the valet activity, and does nothing when either
     * the activity or the place is null.
     */
    protected void navigatePlace() {
        ValetActivity activity = getValetActivity();
        ConnectSuperPlace place = (ConnectSuperPlace) getPlace();

        if (activity != null && place != null) {
            int placeId = place.id;
            activity.navigatePlace(placeId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag the framework does not call onCreateOptionsMenu, so the send item
        // would never be inflated.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null) {
            inflater.inflate(R.menu.option_request_template, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, R.layout.fragment_transportation);

        if (v != null) {
            _cabRadioButton = (RadioButton) v.findViewById(R.id.cabRadioButton);
            _limoRadioButton = (RadioButton) v.findViewById(R.id.limoRadioButton);
            _requestTemplateView = (RequestTemplateView) v.findViewById(R.id.requestTemplateView);
            _setDateButton = (Button) v.findViewById(R.id.setDateButton);
            _setTimeButton = (Button) v.findViewById(R.id.setTimeButton);
            _shuttleRadioButton = (RadioButton) v.findViewById(R.id.shuttleRadioButton);
            _transportRadioGroup = (RadioGroup) v.findViewById(R.id.transportRadioGroup);

            // The pickers built below open on this date and time.
            _whenCalendar = Calendar.getInstance();

            if (_whenCalendar != null) {
                Activity activity = getActivity();
                int date = _whenCalendar.get(Calendar.DAY_OF_MONTH);
                int hour = _whenCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = _whenCalendar.get(Calendar.MINUTE);
                int month = _whenCalendar.get(Calendar.MONTH);
                int year = _whenCalendar.get(Calendar.YEAR);
                _datePickerDialog = new DatePickerDialog(activity, _dateSetListener, year, month, date);
                // false selects 12-hour display. Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects, so month passes through unchanged.
                _timePickerDialog = new TimePickerDialog(activity, _timeSetListener, hour, minute, false);

                setTertiaryText();
            }

            // This runs before onStart attaches the radio listeners, which is why onRefreshView
            // calls them by hand so that the first template loads.
            onRefreshView(null);
        }

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // Returns true for the send item so the event counts as handled; every other item goes to
        // the base class.
        if (item != null && item.getItemId() == R.id.sendMenuItem) {
            onSend();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            boolean isLeftDrawerOpen = isLeftDrawerOpen();
            MenuItem sendMenuItem = menu.findItem(R.id.sendMenuItem);
            // The send item and the drawer state go to the base class's two-argument overload.
            onPrepareOptionsMenu(sendMenuItem, isLeftDrawerOpen);
        }
    }

    /**
     * Checks the first enabled transport in cab, limo, shuttle order and makes each enabled button
     * visible; disabled buttons keep their layout visibility. Example: cab disabled and the other
     * two enabled gives limo checked with its listener run, and shuttle shown but unchecked.
     * Nothing happens while the fragment is detached or has no valet place.
     */
    public void onRefreshView(Data data) {
        super.onRefreshView(data);

        ValetPlace valetPlace = getValetPlace();

        if (isAdded() && valetPlace != null) {
            boolean enabledCab = valetPlace.getEnabledValetCab();
            boolean enabledLimo = valetPlace.getEnabledValetLimo();
            boolean enabledShuttle = valetPlace.getEnabledValetShuttle();

            boolean selectedCab = false;
            if (enabledCab && _cabRadioButton != null) {
                _cabRadioButton.setChecked(true);
                _cabRadioButton.setVisibility(View.VISIBLE);
                selectedCab = true;

                // The listener is invoked directly because it may not be attached to the button
                // yet; this runs setup with the cab template id.
                if (_cabCheckedChangeListener != null) {
                    _cabCheckedChangeListener.onCheckedChanged(_cabRadioButton, true);
                }
            }

            boolean selectedLimo = false;
            if (enabledLimo && _limoRadioButton != null) {
                // Limo is checked only when cab was not, so at most one button ends up checked
                // even when several are enabled.
                selectedLimo = !selectedCab;
                _limoRadioButton.setChecked(selectedLimo);
                _limoRadioButton.setVisibility(View.VISIBLE);

                if (selectedLimo && _limoCheckedChangeListener != null) {
                    _limoCheckedChangeListener.onCheckedChanged(_limoRadioButton, selectedLimo);
                }
            }

            if (enabledShuttle && _shuttleRadioButton != null) {
                boolean selectedShuttle = !selectedCab && !selectedLimo;
                _shuttleRadioButton.setChecked(selectedShuttle);
                _shuttleRadioButton.setVisibility(View.VISIBLE);

                if (selectedShuttle && _shuttleCheckedChangeListener != null) {
                    _shuttleCheckedChangeListener.onCheckedChanged(_shuttleRadioButton, selectedShuttle);
                }
            }
        }
    }

    @Override
    public void onRefreshView(Object object) {
        // Throws ClassCastException for anything other than Data; null passes through to the typed
        // overload.
        onRefreshView((Data) object);
    }

    @Override
    public void onSend() {
        // Does nothing while a direct post is executing. When validate fails, validate has already
        // shown a toast.
        if (!getExecuting() && validate()) {
            addClickHistory(40, 0, false, null);

            ValetPlace valetPlace = getValetPlace();

            if (valetPlace != null) {
                boolean isChecked = false;

                if (_cabRadioButton != null && _cabRadioButton.isChecked()) {
                    isChecked = true;
                } else if (_limoRadioButton != null && _limoRadioButton.isChecked()) {
                    isChecked = true;
                } else if (_shuttleRadioButton != null && _shuttleRadioButton.isChecked()) {
                    isChecked = true;
                }

                if (isChecked && _requestTemplateView != null && _whenCalendar != null) {
                    ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
                    long when = _whenCalendar.getTimeInMillis();
                    ConnectSuperAsyncTask postTransportationAsyncTask = null;
                    int requestTemplateId = 0;

                    // Without a request template the request is posted directly; otherwise it goes through the template view
                    if (_cabRadioButton != null && _cabRadioButton.isChecked()) {
                        requestTemplateId = valetPlace.getValetCabRequestTemplateId();

                        // Only the direct-post path marks the fragment executing, shows progress
                        // and disables input here; the template path does none of these here.
                        if (requestTemplateId == 0) {
                            setExecuting(true);
                            showProgressBar();
                            disableInput();

                            postTransportationAsyncTask = new PostTransportationCabAsyncTask(activity, _postTransportationAsyncTaskListener, when);
                        }
                    } else if (_limoRadioButton != null && _limoRadioButton.isChecked()) {
                        requestTemplateId = valetPlace.getValetLimoRequestTemplateId();

                        if (requestTemplateId == 0) {
                            setExecuting(true);
                            showProgressBar();
                            disableInput();

                            postTransportationAsyncTask = new PostTransportationLimoAsyncTask(activity, _postTransportationAsyncTaskListener, when);
                        }
                    } else {
                        requestTemplateId = valetPlace.getValetShuttleRequestTemplateId();

                        if (requestTemplateId == 0) {
                            setExecuting(true);
                            showProgressBar();
                            disableInput();

                            postTransportationAsyncTask = new PostTransportationShuttleAsyncTask(activity, _postTransportationAsyncTaskListener, when);
                        }
                    }

                    if (postTransportationAsyncTask != null) {
                        // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks
                        // rather than queueing it on the default serial executor. Its result
                        // arrives in _postTransportationAsyncTaskListener.
                        postTransportationAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    } else if (requestTemplateId != 0) {
                        String message = getMessage();
                        _requestTemplateView.send(message);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Listeners are attached here and removed in onStop, so radio and picker-button clicks
        // reach the fragment only while it is started.
        super.onStart();

        if (_cabRadioButton != null) {
            _cabRadioButton.setOnCheckedChangeListener(_cabCheckedChangeListener);
        }

        if (_limoRadioButton != null) {
            _limoRadioButton.setOnCheckedChangeListener(_limoCheckedChangeListener);
        }

        if (_setDateButton != null) {
            _setDateButton.setOnClickListener(_setDateClickListener);
        }

        if (_setTimeButton != null) {
            _setTimeButton.setOnClickListener(_setTimeClickListener);
        }

        if (_shuttleRadioButton != null) {
            _shuttleRadioButton.setOnCheckedChangeListener(_shuttleCheckedChangeListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (_cabRadioButton != null) {
            _cabRadioButton.setOnCheckedChangeListener(null);
        }

        if (_limoRadioButton != null) {
            _limoRadioButton.setOnCheckedChangeListener(null);
        }

        if (_setDateButton != null) {
            _setDateButton.setOnClickListener(null);
        }

        if (_setTimeButton != null) {
            _setTimeButton.setOnClickListener(null);
        }

        if (_shuttleRadioButton != null) {
            _shuttleRadioButton.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Loads the given template into the view with the SDK activity and the current user. Both
     * casts throw ClassCastException for other types, and nothing happens until onCreateView has
     * found the view.
     */
    protected void setup(int requestTemplateId) {
        if (_requestTemplateView != null) {
            ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
            ConnectSuperUser user = (ConnectSuperUser) getUser();
            _requestTemplateView.setup(activity, user, requestTemplateId, _requestTemplateViewListener);
        }
    }

    /**
     * This and the other start methods below pass their arguments unchanged to static
     * RequestTemplateFragment methods.
     */
    public void startGetRequestTemplate(ConnectSuperActivity activity, AsyncTaskListener listener, int requestTemplateId) {
        RequestTemplateFragment.startGetData2(activity, listener, requestTemplateId);
    }

    /**
     * Each QualalixActivity overload casts to ConnectSuperActivity and throws ClassCastException
     * for any other activity type.
     */
    @Override
    public void startGetRequestTemplate(QualalixActivity activity, AsyncTaskListener listener, int requestTemplateId) {
        startGetRequestTemplate((ConnectSuperActivity) activity, listener, requestTemplateId);
    }

    public void startGetRequestUserValid(ConnectSuperActivity activity, AsyncTaskListener listener) {
        RequestTemplateFragment.startGetRequestUserValid2(activity, listener);
    }

    @Override
    public void startGetRequestUserValid(QualalixActivity activity, AsyncTaskListener listener) {
        startGetRequestUserValid((ConnectSuperActivity) activity, listener);
    }

    public void startPostRequest(ConnectSuperActivity activity, AsyncTaskListener listener, int requestTemplateId, Integer fileEntityId1, Integer fileEntityId2, String fileName, Integer fileEntityId3) {
        RequestTemplateFragment.startPostRequest2(activity, listener, requestTemplateId, fileEntityId1, fileEntityId2, fileName, fileEntityId3);
    }

    @Override
    public void startPostRequest(QualalixActivity activity, AsyncTaskListener listener, int requestTemplateId, Integer fileEntityId1, Integer fileEntityId2, String fileName, Integer fileEntityId3) {
        startPostRequest((ConnectSuperActivity) activity, listener, requestTemplateId, fileEntityId1, fileEntityId2, fileName, fileEntityId3);
    }

    public void startPostRequestUser(ConnectSuperActivity activity, AsyncTaskListener listener) {
        RequestTemplateFragment.startPostRequestUser2(activity, listener);
    }

    @Override
    public void startPostRequestUser(QualalixActivity activity, AsyncTaskListener listener) {
        startPostRequestUser((ConnectSuperActivity) activity, listener);
    }

    @Override
    public void stopGetRequestTemplate(boolean refreshView) {
        RequestTemplateFragment.stopGetRequestTemplate2(refreshView);
    }

    @Override
    public void stopPostRequest(boolean refreshView) {
        // Navigates to the place only when refreshView is true. Progress and input state are not
        // reset here.
        if (refreshView) {
            navigatePlace();
        }
    }

    /**
     * Requires a checked transport and a _whenCalendar strictly later than now, and shows at most
     * one toast; the transport message takes priority. Example: leaving the default time untouched
     * keeps the creation instant, which is already past at send time, so it fails with the "when"
     * toast.
     */
    protected boolean validate() {
        boolean result = true;

        boolean inputTransportation = (_cabRadioButton != null && _cabRadioButton.isChecked()) ||
                (_limoRadioButton != null && _limoRadioButton.isChecked()) ||
                (_shuttleRadioButton != null && _shuttleRadioButton.isChecked());

        boolean inputWhen = false;
        Date now = new Date();

        if (_whenCalendar != null) {
            inputWhen = _whenCalendar.getTimeInMillis() > now.getTime();
        }

        if (!inputTransportation || !inputWhen) {
            int id;
            if (!inputTransportation) {
                id = R.string.validation_transportation;
            } else {
                id = R.string.validation_when;
            }
            ToastHelper.show(getActivity(), id);
        }

        if (!inputTransportation || !inputWhen) {
            result = false;
        }

        return result;
    }

    private final View.OnClickListener _setDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the dialog built in onCreateView; nothing happens before the view exists.
            if (_datePickerDialog != null) {
                _datePickerDialog.show();
            }
        }
    };

    private final View.OnClickListener _setTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (_timePickerDialog != null) {
                _timePickerDialog.show();
            }
        }
    };

    private final AsyncTaskListener _postTransportationAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse response) {
            // A null response counts as failure: no toast and no navigation. Input is re-enabled
            // and stopGetData runs in both cases.
            boolean result = response != null;

            if (result) {
                Activity activity = getActivity();
                ToastHelper.show(activity, R.string.your_request_has_been_sent);

                navigatePlace();
            }

            enableInput();
            stopGetData();
        }
    };

    private final CompoundButton.OnCheckedChangeListener _cabCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Acts only when the button becomes checked. Switching from cab to limo fires false on
            // cab and true on limo, and only limo's listener loads a template.
            if (isChecked) {
                addClickHistory(31, 0, false, null);

                ValetPlace valetPlace = getValetPlace();

                if (valetPlace != null) {
                    int requestTemplateId = valetPlace.getValetCabRequestTemplateId();
                    setup(requestTemplateId);
                }
            }
        }
    };

    private final CompoundButton.OnCheckedChangeListener _limoCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same pattern as the cab listener, using the limo template id.
            if (isChecked) {
                addClickHistory(32, 0, false, null);

                ValetPlace valetPlace = getValetPlace();

                if (valetPlace != null) {
                    int requestTemplateId = valetPlace.getValetLimoRequestTemplateId();
                    setup(requestTemplateId);
                }
            }
        }
    };

    private final CompoundButton.OnCheckedChangeListener _shuttleCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same pattern as the cab listener, using the shuttle template id.
            if (isChecked) {
                addClickHistory(33, 0, false, null);

                ValetPlace valetPlace = getValetPlace();

                if (valetPlace != null) {
                    int requestTemplateId = valetPlace.getValetShuttleRequestTemplateId();
                    setup(requestTemplateId);
                }
            }
        }
    };

    private final DatePickerDialog.OnDateSetListener _dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Replaces only the year, month and day, so the hour and minute already chosen stay.
            // monthOfYear is zero-based like Calendar.MONTH.
            if (_whenCalendar != null) {
                _whenCalendar.set(Calendar.YEAR, year);
                _whenCalendar.set(Calendar.MONTH, monthOfYear);
                _whenCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }

            setTertiaryText();
        }
    };

    private final TimePickerDialog.OnTimeSetListener _timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // hour arrives as 0 to 23 even in 12-hour display and replaces HOUR_OF_DAY. Only the
            // hour and minute change, so the date stays.
            if (_whenCalendar != null) {
                _whenCalendar.set(Calendar.HOUR_OF_DAY, hour);
                _whenCalendar.set(Calendar.MINUTE, minute);
            }

            setTertiaryText();
        }
    };
}
