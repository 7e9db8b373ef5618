/*
 * Lets the user pick adult and child counts for one room in a dialog, then reports the choice or a
 * deletion over the default EventBus and closes. onGetBundle copies Adults, Children, Delete and
 * Room from an incoming bundle into fields. onCreateView builds the two spinners through
 * onRefreshView and wires listeners that keep the pair within the combined guest limit. Done runs
 * validate, writes the counts, a formatted description and the room into the fragment's bundle,
 * and posts an update event. Delete posts a delete event with the bundle unchanged.
 */
package com.qualalix.connect.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.qualalix.connect.messages.MessageBookingRoomDeleteEvent;
import com.qualalix.connect.messages.MessageBookingRoomUpdateEvent;
import com.qualalix.connectsupersdk.fragments.DialogFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.widgets.Spinner;

import java.util.List;

import de.greenrobot.event.EventBus;

public class BookingRoomDialogFragment extends DialogFragment
{
    Spinner _adultsSpinner;
    Spinner _childrenSpinner;
    /**
     * Dialog state. adults and children follow the spinners through their listeners, delete
     * decides whether the Delete button shows, and room titles the dialog and is written back on
     * Done. onGetBundle only sets a field when its key is present, so a missing key leaves the
     * field as it was, which starts as 0 or false.
     */
    protected int adults;
    /**
     * Holds the values returned by WidgetHelper.onRefreshSpinner for the adults spinner. The
     * listeners turn a spinner position into a count by indexing this list, so it is replaced
     * whenever onRefreshAdultsSpinner runs.
     */
    private List _adultsList;
    protected int children;
    private List _childrenList;
    protected boolean delete;
    protected int room;
    private Button _deleteButton;
    private Button _doneButton;

    /**
     * Posts a delete event that carries the fragment's bundle as it is, then closes without
     * validating the counts.
     */
    private View.OnClickListener _deleteClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            Activity activity = BookingRoomDialogFragment.this.getActivity();
            Bundle bundle = BookingRoomDialogFragment.this.getBundle();
            EventBus.getDefault().post(new MessageBookingRoomDeleteEvent(activity, bundle));
            BookingRoomDialogFragment.this.finish();
        }
    };
    /**
     * Closes only when validate passes. On failure validate has already shown a toast, and the
     * dialog stays open so the counts can be corrected.
     */
    private View.OnClickListener _doneClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            String message;
            Activity activity = BookingRoomDialogFragment.this.getActivity();
            if (BookingRoomDialogFragment.this.validate())
            {
                Bundle bundle1 = BookingRoomDialogFragment.this.getBundle();
                // The description is built from the fields at click time. For example, 2 adults
                // and 1 child are passed as the two format arguments of booking_room_description.
                message = ResourceHelper.getFormattedString(activity, R.string.booking_room_description, adults, children);

                // With no bundle from the caller a fresh one is made, so the update event always
                // carries the four keys, even for a new room.
                if (bundle1 == null)
                {
                    bundle1 = new Bundle();
                }
                final Bundle bundle2 = bundle1;
                bundle1.remove("Adults");
                bundle1.remove("Children");
                bundle1.remove("Description");
                bundle1.remove("Room");
                bundle1.putInt("Adults", adults);
                bundle1.putInt("Children", children);
                bundle1.putString("Description", message);
                bundle1.putInt("Room", room);

                // The posted bundle uses the same Adults, Children and Room keys that onGetBundle
                // reads.
                EventBus.getDefault().post(new MessageBookingRoomUpdateEvent(activity, bundle2));

                BookingRoomDialogFragment.this.finish();
            }
        }
    };

    public BookingRoomDialogFragment()
    {
    }

    /**
     * These protected getters feed both the spinners and validate, so overriding one changes the
     * range offered and the range accepted together.
     */
    protected int getMaximumAdults()
    {
        return ResourceHelper.getInteger(getActivity(), R.integer.max_adults);
    }

    protected int getMaximumAdultsAndChildren()
    {
        return ResourceHelper.getInteger(getActivity(), R.integer.max_adults_plus_children);
    }

    protected int getMaximumChildren()
    {
        return ResourceHelper.getInteger(getActivity(), R.integer.max_children);
    }

    protected int getMinimumAdults()
    {
        return ResourceHelper.getInteger(getActivity(), R.integer.min_adults);
    }

    protected int getMinimumChildren()
    {
        return ResourceHelper.getInteger(getActivity(), R.integer.min_children);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View self = super.onCreateView(inflater, container, R.layout.dialog_fragment_booking_room);

        // Uses room as it stands when the view is built. If no bundle set it, the title reads Room
        // 0.
        setTitle("Room " + String.valueOf(room));
        View.OnClickListener nullable;
        int visibility;

        if (self != null)
        {
            _adultsSpinner = (Spinner) self.findViewById(R.id.adultsSpinner);
            _childrenSpinner = (Spinner) self.findViewById(R.id.childrenSpinner);
            _deleteButton = (Button) self.findViewById(R.id.deleteButton);
            _doneButton = (Button) self.findViewById(R.id.doneButton);

            if (_adultsSpinner != null)
            {
                AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener()
                {
                    // Keeps the chosen adults, and caps the children spinner at the total-guest
                    // limit minus them when the children chosen no longer fit.
                    public void onItemSelected(AdapterView item, View view, int position, long id)
                    {
                        // The position indexes _adultsList, so that list has to match what the
                        // adults spinner currently shows.
                        int adults = ((Integer) BookingRoomDialogFragment.this._adultsList.get(position)).intValue();
                        BookingRoomDialogFragment.this.adults = adults;
                        int children = getMaximumAdultsAndChildren() - adults;

                        // Finds the first entry above the remaining capacity. With a list of
                        // [0,1,2,3,4] and capacity 2, the first value above 2 sits at index 3, so
                        // children becomes the value before it, 2. If no entry exceeds the
                        // capacity, children keeps the capacity itself.
                        for (int index = 0; index < BookingRoomDialogFragment.this._childrenList.size(); ++index)
                        {
                            if (((Integer) BookingRoomDialogFragment.this._childrenList.get(index)).intValue() > children)
                            {
                                children = (Integer) BookingRoomDialogFragment.this._childrenList.get(index - 1);
                                break;
                            }
                        }

                        // The returned list is discarded, so _childrenList still holds the list
                        // from onRefreshChildrenSpinner. Refreshing only an overfull spinner ends
                        // the exchange between the two listeners.
                        if (BookingRoomDialogFragment.this.children > children)
                        {
                            WidgetHelper.onRefreshSpinner(BookingRoomDialogFragment.this.getActivity(), _childrenSpinner, getMinimumChildren(), getMaximumChildren(), children);
                        }
                    }

                    public void onNothingSelected(AdapterView parent)
                    {
                    }
                };

                _adultsSpinner.setOnItemSelectedListener(selectedListener);
            }

            if (_childrenSpinner != null)
            {
                AdapterView.OnItemSelectedListener selectedListener1 = new AdapterView.OnItemSelectedListener()
                {
                    public void onItemSelected(AdapterView parent, View view, int position, long id)
                    {
                        int children = ((Integer) BookingRoomDialogFragment.this._childrenList.get(position)).intValue();
                        BookingRoomDialogFragment.this.children = children;
                        // Same as the adults listener with the roles swapped. With a total of 4, 3
                        // children chosen and an adults list of [1,2,3,4], the first value above 1
                        // is at index 1, so adults becomes 1. If 2 adults were selected, the
                        // adults spinner is refreshed with 1 selected.
                        int adults = getMaximumAdultsAndChildren() - children;

                        for (int index = 0; index < BookingRoomDialogFragment.this._adultsList.size(); ++index)
                        {
                            if (((Integer) BookingRoomDialogFragment.this._adultsList.get(index)).intValue() > adults)
                            {
                                adults = (Integer) BookingRoomDialogFragment.this._adultsList.get(index - 1);
                                break;
                            }
                        }

                        // Only a selected count above the new cap triggers a refresh; a count that
                        // is equal or lower is left alone.
                        if (BookingRoomDialogFragment.this.adults > adults)
                        {
                            WidgetHelper.onRefreshSpinner(BookingRoomDialogFragment.this.getActivity(), _adultsSpinner, getMinimumAdults(), getMaximumAdults(), adults);
                        }
                    }

                    public void onNothingSelected(AdapterView parent)
                    {
                    }
                };

                _childrenSpinner.setOnItemSelectedListener(selectedListener1);
            }

            if (_deleteButton != null)
            {
                // Delete shows only when the bundle's Delete flag was true. GONE also removes the
                // button from the layout.
                visibility = this.delete ? View.VISIBLE : View.GONE;

                nullable = _deleteClickListener;
                _deleteButton.setOnClickListener(nullable);
                _deleteButton.setVisibility(visibility);
            }

            if (_doneButton != null)
            {
                nullable = _doneClickListener;
                _doneButton.setOnClickListener(nullable);
            }

            // Fills both spinners and their value lists, adults first. The selection listeners set
            // above read both lists by position.
            onRefreshView();
        }

        return self;
    }

    /**
     * The superclass runs first. Only the keys present are read, so a partial bundle updates just
     * those fields. Description is written on Done but is not read back here.
     */
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        if (bundle != null)
        {
            if (bundle.containsKey("Adults"))
            {
                this.adults = bundle.getInt("Adults");
            }

            if (bundle.containsKey("Children"))
            {
                this.children = bundle.getInt("Children");
            }

            if (bundle.containsKey("Delete"))
            {
                this.delete = bundle.getBoolean("Delete");
            }

            if (bundle.containsKey("Room"))
            {
                this.room = bundle.getInt("Room");
            }
        }
    }

    /**
     * Refills the adults spinner between the resource minimum and maximum, passing the current
     * adults value as the selection. It keeps the returned list so that spinner positions map back
     * to counts.
     */
    protected void onRefreshAdultsSpinner()
    {
        Activity activity;
        int maximum;
        int minimum;
        List integers;

        activity = getActivity();
        maximum = getMaximumAdults();
        minimum = getMinimumAdults();

        integers = WidgetHelper.onRefreshSpinner(activity, _adultsSpinner, minimum, maximum, this.adults);
        _adultsList = integers;
    }

    /**
     * Same as onRefreshAdultsSpinner, but uses the children limits, the children field and
     * _childrenList.
     */
    protected void onRefreshChildrenSpinner()
    {
        Activity activity;
        int maximum;
        int minimum;
        List integers;

        activity = getActivity();
        maximum = getMaximumChildren();
        minimum = getMinimumChildren();

        integers = WidgetHelper.onRefreshSpinner(activity, _childrenSpinner, minimum, maximum, this.children);
        _childrenList = integers;
    }

    protected void onRefreshView()
    {
        onRefreshAdultsSpinner();
        onRefreshChildrenSpinner();
    }

    /**
     * Checks three inclusive ranges on the current fields. On failure it toasts the message for
     * the first failed check only, in the order adults, total, children. Example: with adults
     * 1..4, children 0..3 and a total of 5, choosing 3 adults and 3 children passes the adults
     * check and fails the total (6 > 5), so the total-guests message with 5 is shown.
     */
    public boolean validate()
    {
        Activity activity;
        String message;
        boolean validate;
        boolean adultsValid;
        boolean adultsPlusChildrenValid;
        boolean childrenValid;
        int maximumAdults;
        int minimumAdults;
        int maximumGuests;
        int maximumChildren;
        int minimumChildren;

        maximumAdults = getMaximumAdults();
        minimumAdults = getMinimumAdults();

        adultsValid = this.adults >= minimumAdults && this.adults <= maximumAdults;

        maximumGuests = getMaximumAdultsAndChildren();

        adultsPlusChildrenValid = this.adults >= minimumAdults && this.adults + this.children <= maximumGuests;

        maximumChildren = getMaximumChildren();
        minimumChildren = getMinimumChildren();

        childrenValid = this.children >= minimumChildren && this.children <= maximumChildren;

        validate = adultsValid && adultsPlusChildrenValid && childrenValid;

        if (!validate)
        {
            activity = getActivity();

            if (!adultsValid)
            {
                message = ResourceHelper.getFormattedString(activity, R.string.validation_booking_adults, minimumAdults, maximumAdults);
            }
            else if (!adultsPlusChildrenValid)
            {
                message = ResourceHelper.getFormattedString(activity, R.string.validation_booking_adults_plus_children, maximumGuests);
            }
            else
            {
                message = ResourceHelper.getFormattedString(activity, R.string.validation_booking_children, minimumChildren, maximumChildren);
            }

            ToastHelper.show(activity, message);
        }

        return validate;
    }
}
