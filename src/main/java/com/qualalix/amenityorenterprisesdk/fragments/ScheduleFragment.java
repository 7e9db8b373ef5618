/*
 * Loads one amenity or enterprise in the background and lays out its weekly opening hours, one row
 * per weekday, with today's row marked. onGetBundle reads the lookup parameters, and
 * onSaveInstanceState writes them back under the same keys. onCreateView binds the views and then
 * calls startGetData, which runs the amenity task when an amenity id is set and the enterprise
 * task otherwise; subclasses supply both tasks. onRefreshView takes the loaded
 * AmenityOrEnterprise, sorts its schedules by weekday and hands each day to setDayView, which adds
 * one text view per opening span through setTimeView.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.amenityorenterprisesdk.models.Schedule;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.Calendar;

public abstract class ScheduleFragment extends ConnectSuperFragment {
    private int _enterpriseLocationId;

    private TextView _hoursTextView;

    private ViewGroup _layout;
    /**
     * Each weekday has a layout that takes one time view per opening span and a label that is
     * bolded and given an icon when it is today. Both stay null until onCreateView binds them, and
     * setDayView skips a day whose pair is null.
     */
    private ViewGroup _fridayLayout;
    private TextView _fridayTextView;
    private ViewGroup _mondayLayout;
    private TextView _mondayTextView;
    private ViewGroup _saturdayLayout;
    private TextView _saturdayTextView;
    private ViewGroup _sundayLayout;
    private TextView _sundayTextView;
    private ViewGroup _thursdayLayout;
    private TextView _thursdayTextView;
    private ViewGroup _tuesdayLayout;
    private TextView _tuesdayTextView;
    private ViewGroup _wednesdayLayout;
    private TextView _wednesdayTextView;

    private int _enterpriseCategoryId;
    /**
     * Boxed so that a missing coordinate stays null: onGetBundle sets them only when the key
     * exists, and onSaveInstanceState writes them only when set.
     */
    private Float _latitude;
    private Float _longitude;
    /**
     * A non-zero value selects the amenity task in startGetData; zero, the default when the bundle
     * lacks the key, selects the enterprise lookup.
     */
    private int _amenityId;

    private String _subtitle;

    private boolean _menus;

    /**
     * Subclasses build the loading task, and startGetData executes whichever non-null task they
     * return.
     */
    protected abstract ConnectSuperAsyncTask getAmenityAsyncTask(ConnectSuperActivity activity, int amenityId);
    protected abstract ConnectSuperAsyncTask getEnterpriseAsyncTask(ConnectSuperActivity activity, int enterpriseCategoryId, int enterpriseLocationId, Float latitude, Float longitude);

    protected boolean getMenus() {
        return _menus;
    }

    @Override
    public String getSubtitle() {
        return _subtitle;
    }

    /**
     * dayOfWeek is a Calendar constant such as Calendar.FRIDAY (6) and is compared with the day
     * held by calendar. The day's three open/close slots are added in order, or one empty slot
     * when the day has no Schedule.
     */
    private void setDayView(Schedule schedule, int dayOfWeek, Calendar calendar, ViewGroup layout, TextView textView) {
        if (layout != null && textView != null) {
            boolean isToday = false;
            if (dayOfWeek == calendar.get(Calendar.DAY_OF_WEEK)) {
                isToday = true;
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_content_today_light, 0, 0, 0);
                textView.setTypeface(null, Typeface.BOLD);
            }
            if (schedule != null) {
                setTimeView(schedule.openMilliseconds1, schedule.closeMilliseconds1, isToday, layout);
                setTimeView(schedule.openMilliseconds2, schedule.closeMilliseconds2, isToday, layout);
                setTimeView(schedule.openMilliseconds3, schedule.closeMilliseconds3, isToday, layout);
            } else {
                setTimeView(isToday, layout);
            }
        }
    }

    /**
     * Builds a right-aligned time view styled by ContentPrimaryTextView. A 0/0 pair means no span
     * and shows the dash_dash string; any other pair is formatted by FormatHelper as a UTC time
     * span.
     */
    private void setTimeView(long open, long close, boolean isToday, ViewGroup layout) {
        if (layout != null) {
            Activity activity = getActivity();
            String dashDash = getString(R.string.dash_dash);
            TextView timeView = new TextView(new ContextThemeWrapper(activity, R.style.ContentPrimaryTextView), null, 0);
            String text;
            if (open == 0 && close == 0) {
                text = dashDash;
            } else {
                text = FormatHelper.formatUtcTimeSpanWith24HourAvailability(activity, open, close);
            }
            int color = ResourceHelper.getColor(activity, R.color.text_primary_black);
            timeView.setGravity(Gravity.END);
            timeView.setText(text);
            timeView.setTextColor(color);
            if (isToday) {
                timeView.setTypeface(null, Typeface.BOLD);
            }
            // An empty time span is only shown when the day has nothing else listed
            if (open != 0 || close != 0 || (open == 0 || close == 0) && layout.getChildCount() == 0) {
                layout.addView(timeView);
            }
        }
    }

    private void setTimeView(boolean isToday, ViewGroup layout) {
        setTimeView(0, 0, isToday, layout);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before startGetData, because onRefreshView writes to them. If
        // the super call returns null, nothing is bound and no load starts.
        View view = super.onCreateView(layoutInflater, container, R.layout.fragment_schedule);
        if (view != null) {
            _fridayLayout = (ViewGroup)view.findViewById(R.id.fridayLayout);
            _fridayTextView = (TextView)view.findViewById(R.id.fridayTextView);
            _hoursTextView = (TextView)view.findViewById(R.id.hoursTextView);
            _layout = (ViewGroup)view.findViewById(R.id.layout);
            _mondayLayout = (ViewGroup)view.findViewById(R.id.mondayLayout);
            _mondayTextView = (TextView)view.findViewById(R.id.mondayTextView);
            _saturdayLayout = (ViewGroup)view.findViewById(R.id.saturdayLayout);
            _saturdayTextView = (TextView)view.findViewById(R.id.saturdayTextView);
            _sundayLayout = (ViewGroup)view.findViewById(R.id.sundayLayout);
            _sundayTextView = (TextView)view.findViewById(R.id.sundayTextView);
            _thursdayLayout = (ViewGroup)view.findViewById(R.id.thursdayLayout);
            _thursdayTextView = (TextView)view.findViewById(R.id.thursdayTextView);
            _tuesdayLayout = (ViewGroup)view.findViewById(R.id.tuesdayLayout);
            _tuesdayTextView = (TextView)view.findViewById(R.id.tuesdayTextView);
            _wednesdayLayout = (ViewGroup)view.findViewById(R.id.wednesdayLayout);
            _wednesdayTextView = (TextView)view.findViewById(R.id.wednesdayTextView);

            startGetData();
        }
        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        if (bundle != null) {
            String amenityIdKey = "AmenityId";
            if (bundle.containsKey(amenityIdKey)) {
                _amenityId = bundle.getInt(amenityIdKey);
            }
            String enterpriseCategoryIdKey = "EnterpriseCategoryId";
            if (bundle.containsKey(enterpriseCategoryIdKey)) {
                _enterpriseCategoryId = bundle.getInt(enterpriseCategoryIdKey);
            }
            String enterpriseLocationIdKey = "EnterpriseLocationId";
            if (bundle.containsKey(enterpriseLocationIdKey)) {
                _enterpriseLocationId = bundle.getInt(enterpriseLocationIdKey);
            }
            String latitudeKey = "Latitude";
            if (bundle.containsKey(latitudeKey)) {
                _latitude = bundle.getFloat(latitudeKey);
            }
            String longitudeKey = "Longitude";
            if (bundle.containsKey(longitudeKey)) {
                _longitude = bundle.getFloat(longitudeKey);
            }
            String menusKey = "Menus";
            if (bundle.containsKey(menusKey)) {
                _menus = bundle.getBoolean(menusKey);
            }
            String subtitleKey = "Subtitle";
            if (bundle.containsKey(subtitleKey)) {
                _subtitle = bundle.getString(subtitleKey);
            }
        }
    }

    @Override
    public void onRefreshView(Object object) {
        super.onRefreshView(object);
        // isAdded guards against a result arriving after the fragment has detached, since
        // setTimeView calls getString and getActivity, which need an attached fragment.
        if (object != null && isAdded()) {
            _layout.setVisibility(View.VISIBLE);
            AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise)object;
            if (!ResourceHelper.isNullOrWhiteSpace(amenityOrEnterprise.hours)) {
                _hoursTextView.setText(amenityOrEnterprise.hours);
            } else {
                _hoursTextView.setText(R.string.unavailable);
            }
            Schedule fridaySchedule = null;
            Schedule mondaySchedule = null;
            Schedule saturdaySchedule = null;
            Schedule sundaySchedule = null;
            Schedule thursdaySchedule = null;
            Schedule tuesdaySchedule = null;
            Schedule wednesdaySchedule = null;
            // Schedule.dayOfWeek counts Sunday as 0 through Saturday as 6, while Calendar counts
            // Sunday as 1. For example, 5 lands in fridaySchedule and is later drawn with
            // Calendar.FRIDAY (6). Values outside 0 to 6 are ignored, and when two schedules share
            // a day the later one in the list wins.
            if (!ResourceHelper.isNullOrEmpty(amenityOrEnterprise.schedules)) {
                for (Schedule schedule : amenityOrEnterprise.schedules) {
                    switch (schedule.dayOfWeek) {
                        case 0:
                            sundaySchedule = schedule;
                            break;
                        case 1:
                            mondaySchedule = schedule;
                            break;
                        case 2:
                            tuesdaySchedule = schedule;
                            break;
                        case 3:
                            wednesdaySchedule = schedule;
                            break;
                        case 4:
                            thursdaySchedule = schedule;
                            break;
                        case 5:
                            fridaySchedule = schedule;
                            break;
                        case 6:
                            saturdaySchedule = schedule;
                            break;
                    }
                }
            }
            // Only the weekday matters to setDayView, so a cleared UTC calendar is given the
            // device's current local weekday and then compared against each Calendar constant.
            Calendar calendar = CalendarHelper.getEmptyUtcCalendar();
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
            setDayView(fridaySchedule, Calendar.FRIDAY, calendar, _fridayLayout, _fridayTextView);
            setDayView(mondaySchedule, Calendar.MONDAY, calendar, _mondayLayout, _mondayTextView);
            setDayView(saturdaySchedule, Calendar.SATURDAY, calendar, _saturdayLayout, _saturdayTextView);
            setDayView(sundaySchedule, Calendar.SUNDAY, calendar, _sundayLayout, _sundayTextView);
            setDayView(thursdaySchedule, Calendar.THURSDAY, calendar, _thursdayLayout, _thursdayTextView);
            setDayView(tuesdaySchedule, Calendar.TUESDAY, calendar, _tuesdayLayout, _tuesdayTextView);
            setDayView(wednesdaySchedule, Calendar.WEDNESDAY, calendar, _wednesdayLayout, _wednesdayTextView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Writes the same keys that onGetBundle reads, so a recreated fragment repeats the same
        // lookup. Null coordinates are left out and stay null on restore.
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            String amenityIdKey = "AmenityId";
            bundle.putInt(amenityIdKey, _amenityId);
            String enterpriseCategoryIdKey = "EnterpriseCategoryId";
            bundle.putInt(enterpriseCategoryIdKey, _enterpriseCategoryId);
            String enterpriseLocationIdKey = "EnterpriseLocationId";
            bundle.putInt(enterpriseLocationIdKey, _enterpriseLocationId);
            String latitudeKey = "Latitude";
            if (_latitude != null) {
                bundle.putFloat(latitudeKey, _latitude);
            }
            String longitudeKey = "Longitude";
            if (_longitude != null) {
                bundle.putFloat(longitudeKey, _longitude);
            }
            String menusKey = "Menus";
            bundle.putBoolean(menusKey, getMenus());
            String subtitleKey = "Subtitle";
            bundle.putString(subtitleKey, getSubtitle());
        }
    }

    @Override
    public void startGetData() {
        super.startGetData();
        // The executing flag blocks a second load while one is running, and it is set before the
        // task starts.
        if (!getExecuting()) {
            showProgressBar();
            setExecuting(true);
            ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
            getUser();
            ConnectSuperAsyncTask task;
            // An amenity id takes priority; the enterprise parameters, including null coordinates,
            // are used only when it is zero.
            if (_amenityId != 0) {
                task = getAmenityAsyncTask(activity, _amenityId);
            } else {
                task = getEnterpriseAsyncTask(activity, _enterpriseCategoryId, _enterpriseLocationId, _latitude, _longitude);
            }
            if (task != null) {
                // Runs on the shared thread pool rather than AsyncTask's serial default, so this
                // load does not queue behind other AsyncTasks.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        }
    }
}
