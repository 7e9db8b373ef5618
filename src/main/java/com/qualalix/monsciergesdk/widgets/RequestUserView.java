/*
 * Collects the guest's name, room number and checkout date for a request, filling them from a
 * QualalixUser and checking them before sending. The constructor inflates the layout and builds a
 * date picker set to today at midnight; picking a date updates the calendar and the checkout
 * button's text. setValidation records whether room and checkout apply and either refreshes the
 * fields from the user at once or asks its listener to check the user's request user id with the
 * server first. validate checks the fields and shows a toast for the first failure.
 */
package com.qualalix.monsciergesdk.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.QualalixUser;

import java.util.Calendar;

public class RequestUserView extends LinearLayout implements ExecutingInputFragment {

    /**
     * Longest accepted room entry: a 15-character room passes, a 16-character one fails.
     */
    private static final int MAX_LENGTH_ROOM_NUMBER = 15;

    private Button _checkoutButton;
    private ViewGroup _checkoutLayout;
    DatePickerDialog _datePickerDialog;
    /**
     * Holds the chosen checkout date; validate compares it with the start of today.
     */
    Calendar _whenCalendar;
    private EditText _userNameEditText;
    private EditText _roomEditText;
    private ViewGroup _roomNumberLayout;
    private QualalixUser _user;
    private boolean _validation;

    public RequestUserView(Context context){
        this(context, null);
    }

    public RequestUserView(Context context,
                           AttributeSet attrs){
        this(context, attrs, 0);
    }

    public RequestUserView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr){
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.view_request_user, this, true);
        if(view != null){
            this._whenCalendar = Calendar.getInstance();
            if(this._whenCalendar != null){
                // Zeroing the time makes the default checkout today at 00:00, which passes
                // validate's start-of-today check.
                this._whenCalendar.set(Calendar.HOUR_OF_DAY, 0);
                this._whenCalendar.set(Calendar.MINUTE, 0);
                this._whenCalendar.set(Calendar.SECOND, 0);
                this._whenCalendar.set(Calendar.MILLISECOND, 0);
                final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // set(year, month, day) keeps the time fields zeroed above; the month is
                        // zero-based, as DatePicker supplies it.
                        RequestUserView.this._whenCalendar.set(year, month, day);
                        RequestUserView.this.setTertiaryText();
                    }
                };
                final int day = this._whenCalendar.get(Calendar.DAY_OF_MONTH);
                final int month = this._whenCalendar.get(Calendar.MONTH);
                final int year = this._whenCalendar.get(Calendar.YEAR);
                this._datePickerDialog = new DatePickerDialog(context, onDateSetListener, year, month, day);
            }
            this._checkoutButton = (Button)view.findViewById(R.id.checkoutButton);
            this._checkoutLayout = (ViewGroup)view.findViewById(R.id.checkoutLayout);
            this._userNameEditText = (EditText)view.findViewById(R.id.requestUserNameEditText);
            this._roomEditText = (EditText)view.findViewById(R.id.roomNumberEditText);
            this._roomNumberLayout = (ViewGroup)view.findViewById(R.id.roomNumberLayout);
            if(this._checkoutButton != null){
                this._checkoutButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(RequestUserView.this._datePickerDialog != null && RequestUserView.this._whenCalendar != null){
                            // The minimum is reset to the current moment on every open, so the
                            // picker never offers a day before the one it is opened on, however
                            // long ago the dialog was built.
                            final long nowMilliseconds = Calendar.getInstance().getTimeInMillis();
                            RequestUserView.this._datePickerDialog.getDatePicker().setMinDate(nowMilliseconds);
                            RequestUserView.this._datePickerDialog.show();
                        }
                    }
                });
            }
            // Shows the default date on the button before any user is set.
            this.setTertiaryText();
        }
    }

    @Override
    public void disableInput() {
        WidgetHelper.disableButton(this._checkoutButton);
        WidgetHelper.disableEditText(this._userNameEditText);
        WidgetHelper.disableEditText(this._roomEditText);
    }

    @Override
    public void enableInput() {
        WidgetHelper.enableButton(this._checkoutButton);
        WidgetHelper.enableEditText(this._userNameEditText);
        WidgetHelper.enableEditText(this._roomEditText);

    }

    /**
     * Epoch milliseconds of the chosen date; send stores this on the user when validation is on.
     */
    protected long getCheckoutMilliseconds(){
        return this._whenCalendar != null ? this._whenCalendar.getTimeInMillis() : 0;
    }

    protected int getCheckoutVisibility(){
        // A missing layout reads as GONE, so validate then skips the checkout check.
        return this._checkoutLayout != null ? this._checkoutLayout.getVisibility() : GONE;
    }

    public String getRoom(){
        return WidgetHelper.getEditableText(this._roomEditText);
    }

    protected QualalixUser getUser(){
        return this._user;
    }

    public String getUserName(){
        return WidgetHelper.getEditableText(this._userNameEditText);
    }

    protected boolean getValidation(){
        return this._validation;
    }

    /**
     * Does nothing until a user is set. A stored checkout of 0 means none and keeps the current
     * calendar date. Name precedence: the request user name, else first and last name only when
     * both are present, else empty. Checkout and room sections show only when validation is on.
     */
    protected void onRefreshView(){
        final QualalixUser user = this.getUser();
        if(user != null && this._whenCalendar != null){
            if(user.checkoutMillisecond != 0){
                this._whenCalendar.setTimeInMillis(user.checkoutMillisecond);
                this.setTertiaryText();
            }
            final boolean validation = this.getValidation();
            if(this._checkoutLayout != null){
                final int checkoutViewVisibility = validation ? VISIBLE : GONE;
                this._checkoutLayout.setVisibility(checkoutViewVisibility);
            }
            if(this._userNameEditText != null){
                String userName = "";
                if(!ResourceHelper.isNullOrWhiteSpace(user.requestUserName)) userName = user.requestUserName;
                else if(!ResourceHelper.isNullOrWhiteSpace(user.firstName) && !ResourceHelper.isNullOrWhiteSpace(user.lastName)) userName = user.firstName + " " + user.lastName;
                this._userNameEditText.setText(userName);
            }
            this.setRoom(user.room);
            if(this._roomEditText != null && this._roomNumberLayout != null){
                final int roomNumberViewVisibility = !this._validation ? GONE : VISIBLE;
                this._roomNumberLayout.setVisibility(roomNumberViewVisibility);
            }
        }
    }

    public void setCheckoutVisibility(int visibility){
        if(this._checkoutLayout != null) this._checkoutLayout.setVisibility(visibility);
    }

    public void setRoom(String room){
        if(this._roomEditText != null) this._roomEditText.setText(room);
    }

    protected void setTertiaryText(){
        if(this._checkoutButton != null && this._whenCalendar != null){
            final String checkoutOn = FormatHelper.formatLocalDate(this._whenCalendar.getTimeInMillis());
            this._checkoutButton.setTertiaryText(checkoutOn);
        }
    }

    public void setUser(QualalixUser user) {
        this._user = user;
    }

    /**
     * Null means validation on. Example: with requestUserId 0 or validation false the fields
     * refresh directly; with a listener, a user whose requestUserId is nonzero and validation on,
     * it calls onGetRequestUserValid instead, and the server's answer later comes back here.
     */
    public void setValidation(Boolean validation, RequestUserViewListener requestUserViewListener){
        this._validation = true;
        if(validation != null) this._validation = validation;
        final QualalixUser user = this.getUser();
        if(requestUserViewListener == null
                || user == null
                || user.requestUserId == 0
                || !this._validation) this.onRefreshView();
        else requestUserViewListener.onGetRequestUserValid();
    }

    /**
     * The checkout date must be today or later, checked only when the checkout section is visible
     * and validation is on. The name is always required. Room rules apply only with validation on:
     * blank fails as required, otherwise more than 15 characters fails on length.
     */
    public boolean validate(){
        final int checkoutVisibility = this.getCheckoutVisibility();
        final boolean validation = this.getValidation();
        boolean checkoutValidated = true;
        if(checkoutVisibility == VISIBLE && validation && this._whenCalendar != null){
            // the checkout date must not be before the start of today
            final Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            checkoutValidated = this._whenCalendar.getTimeInMillis() >= today.getTimeInMillis();
        }
        final String userName = this.getUserName();
        final boolean userNameValidated = !ResourceHelper.isNullOrWhiteSpace(userName);
        String room;
        boolean roomNumberValidated;
        boolean roomNumberLengthValidated;
        if(!validation){
            room = null;
            roomNumberValidated = true;
            roomNumberLengthValidated = true;
        } else {
            room = this.getRoom();
            if(ResourceHelper.isNullOrWhiteSpace(room)){
                roomNumberValidated = false;
                roomNumberLengthValidated = true;
            } else {
                roomNumberValidated = true;
                roomNumberLengthValidated = room.length() <= MAX_LENGTH_ROOM_NUMBER;
            }
        }
        final boolean validated = checkoutValidated
                && userNameValidated
                && roomNumberValidated
                && roomNumberLengthValidated;
        if(!validated){
            // One toast per call, in this order: checkout, then name, then room length, then room
            // required, which is the only failure left at the final else.
            int message;
            if(!checkoutValidated) message = R.string.validation_request_user_checkout;
            else if(!userNameValidated) message = R.string.validation_request_user_name;
            else if(!roomNumberLengthValidated) message = R.string.validation_request_user_room_length;
            else message = R.string.validation_request_user_room_required;
            ToastHelper.show(getContext(), message);
        }
        return validated;
    }
}
