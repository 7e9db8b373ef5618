/*
 * Lets the user pick a date and a time for one request option through two buttons that open the
 * platform date and time pickers. Both pickers write into one shared Calendar. After each pick,
 * setRequestOptionValue stores that moment in the option as formatted text and refreshes the two
 * button labels. The pickers are built in the constructor, after the base class has inflated the
 * layout. validate rejects any moment that is not strictly later than the current time.
 */
package com.qualalix.monsciergesdk.widgets;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.models.RequestOption;

import java.util.Calendar;

public class RequestOptionDateTimeView extends RequestOptionView
{
    private Button _setDateButton;

    private final View.OnClickListener _setDateClickListener = new View.OnClickListener()
    {
        @Override public void onClick(View view)
        {
            _datePickerDialog.show();
        }
    };

    /**
     * DatePicker reports the month zero-based, the same as Calendar.MONTH, so it is stored
     * unchanged. Picking March gives monthOfYear 2. The hour and minute from any earlier time pick
     * are kept.
     */
    private final DatePickerDialog.OnDateSetListener _dateSetListener = new DatePickerDialog.OnDateSetListener()
    {
        @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
        {
            _whenCalendar.set(Calendar.YEAR, year);
            _whenCalendar.set(Calendar.MONTH, monthOfYear);
            _whenCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            setRequestOptionValue();
        }
    };

    /**
     * Only the hour and minute change, so a time pick keeps the date already chosen. Seconds and
     * milliseconds keep their construction-time values, because set does not clear them.
     */
    private final TimePickerDialog.OnTimeSetListener _timeSetListener = new TimePickerDialog.OnTimeSetListener()
    {
        @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute)
        {
            _whenCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            _whenCalendar.set(Calendar.MINUTE, minute);

            setRequestOptionValue();
        }
    };

    private final View.OnClickListener _setTimeClickListener = new View.OnClickListener()
    {
        @Override public void onClick(View v)
        {
            _timePickerDialog.show();
        }
    };

    private Button _setTimeButton;

    DatePickerDialog _datePickerDialog;

    /**
     * Holds the chosen moment, shared by both pickers, the formatting and validate. It starts at
     * the moment the view is built, in the default time zone.
     */
    final Calendar _whenCalendar = Calendar.getInstance();

    TimePickerDialog _timePickerDialog;

    public RequestOptionDateTimeView(Context context)
    {
        this(context, null);
    }

    public RequestOptionDateTimeView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RequestOptionDateTimeView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, R.layout.view_request_option_date_and_time);
    }

    public RequestOptionDateTimeView(Context context, AttributeSet attrs, int defStyleAttr, int layoutResourceId)
    {
        // This class's field initializers run only after the super constructor returns. By this
        // point the listeners and the calendar exist, and getView already holds the inflated
        // layout.
        super(context, attrs, defStyleAttr, layoutResourceId);

        if (_whenCalendar != null)
        {
            // Both dialogs open on the construction-time date and time. The false argument of the
            // time dialog asks for a 12-hour clock.
            _datePickerDialog = new DatePickerDialog(context, _dateSetListener, _whenCalendar.get(Calendar.YEAR), _whenCalendar.get(Calendar.MONTH), _whenCalendar.get(Calendar.DAY_OF_MONTH));
            _timePickerDialog = new TimePickerDialog(context, _timeSetListener, _whenCalendar.get(Calendar.HOUR_OF_DAY), _whenCalendar.get(Calendar.MINUTE), false);
        }

        View view = getView();
        if (view != null)
        {
            _setDateButton = view.findViewById(R.id.setDateButton);
            _setTimeButton = view.findViewById(R.id.setTimeButton);

            if (_setDateButton != null)
            {
                _setDateButton.setOnClickListener(_setDateClickListener);
            }

            if (_setTimeButton != null)
            {
                _setTimeButton.setOnClickListener(_setTimeClickListener);
            }
        }

        // Fills the button labels with the initial date and time, even before any option is set.
        setTertiaryText();
    }

    private void enableOrDisableButton(Button button, boolean enable)
    {
        if (button != null)
        {
            button.setEnabled(enable);
        }
    }

    /**
     * Runs after every pick and from setRequestOption. The option receives text from
     * FormatHelper.formatUtcLongMonthAndDayDateAndShortTime, not milliseconds. The labels are
     * refreshed even when no option is attached.
     */
    final void setRequestOptionValue()
    {
        RequestOption requestOption = getRequestOption();
        if (requestOption != null && _whenCalendar != null)
        {
            requestOption.setValue(FormatHelper.formatUtcLongMonthAndDayDateAndShortTime(_whenCalendar.getTimeInMillis()));
        }

        setTertiaryText();
    }

    /**
     * The button labels use the local date and time formatters, separate from the format stored in
     * the option.
     */
    private void setTertiaryText()
    {
        if (_whenCalendar != null)
        {
            long when = _whenCalendar.getTimeInMillis();

            if (_setDateButton != null)
            {
                String date = FormatHelper.formatLocalDate(when);
                _setDateButton.setTertiaryText(date);
            }

            if (_setTimeButton != null)
            {
                String time = FormatHelper.formatLocalTime(when);
                _setTimeButton.setTertiaryText(time);
            }
        }
    }

    @Override
    public void disableInput()
    {
        enableOrDisableButton(_setDateButton, false);
        enableOrDisableButton(_setTimeButton, false);
    }

    @Override
    public void enableInput()
    {
        enableOrDisableButton(_setDateButton, true);
        enableOrDisableButton(_setTimeButton, true);
    }

    /**
     * Writes the current calendar value into the option at once, so the option has a value even if
     * the user never opens a picker.
     */
    @Override
    protected void setRequestOption(RequestOption requestOption)
    {
        super.setRequestOption(requestOption);

        setRequestOptionValue();
    }

    @Override
    protected boolean validate()
    {
        boolean isValid = super.validate();

        // The chosen date and time must lie in the future.
        boolean isWhenValid = true;
        if (_whenCalendar != null)
        {
            Calendar nowCalendar = Calendar.getInstance();
            if (nowCalendar != null)
            {
                long nowInMillis = nowCalendar.getTimeInMillis();
                long whenInMillis = _whenCalendar.getTimeInMillis();

                // A moment equal to now also fails. An untouched view still holds its construction
                // time, which is never later than now, so it fails until a later moment is picked.
                if (whenInMillis <= nowInMillis)
                {
                    isWhenValid = false;
                }
            }
        }

        if (!isWhenValid)
        {
            ToastHelper.show(getContext(), R.string.validation_when);
        }

        return isValid && isWhenValid;
    }
}
