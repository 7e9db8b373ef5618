/*
 * Shows the brand landing screen: a background image taken from the hosting ActivitySDK, and
 * buttons to book a room, change location or sign in. onCreateView finds the views, turns the
 * drawer indicator on only for a user with a non-zero placeId, and draws the background through
 * onRefreshView. Click listeners are attached in onStart and removed in onStop, so the buttons
 * respond only while the fragment is started. Booking and sign-in go through ActivitySDK methods;
 * change location posts a MessageBrandLocationsEvent on the default EventBus.
 */
package com.qualalix.connect.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.messages.MessageBrandLocationsEvent;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

import de.greenrobot.event.EventBus;

public class BrandFragment extends ConnectSuperFragment
{
    private IndeterminateImageView _backgroundIndeterminateImageView;
    private Button _bookARoomButton;
    private Button _changeLocationButton;
    private Button _signInButton;
    private View.OnClickListener _bookARoomClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            navigateBooking();
        }
    };
    private View.OnClickListener _locationsClickListener = new View.OnClickListener()
    {
        public void onClick(View view)
        {
            Activity activity = getActivity();
            EventBus.getDefault().post(new MessageBrandLocationsEvent(activity));
        }
    };
    /**
     * A separate listener class that holds this fragment and calls
     * ActivitySDK.navigateAccountSignIn on click.
     */
    private View.OnClickListener _signInClickListener = new BrandSignInClickListener(this);

    /**
     * Returns null when getActivitySDK gives null, and setBackground then passes that null to the
     * image view.
     */
    protected Image getBrandBackgroundImage()
    {
        ActivitySDK activity;
        Image image = null;

        activity = (ActivitySDK) this.getActivitySDK();

        if (activity != null)
        {
            image = activity.getBrandBackgroundImage();
        }

        return image;
    }

    /**
     * Does nothing when getActivitySDK gives null.
     */
    protected void navigateBooking()
    {
        ActivitySDK activity = (ActivitySDK) this.getActivitySDK();

        if (activity != null)
        {
            activity.navigateBooking();
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View self = super.onCreateView(inflater, container, R.layout.fragment_brand);

        ConnectUser user = (ConnectUser) getUser();

        // A missing user and a placeId of 0 both count as having no place.
        boolean drawerIndicatorEnabled = user != null && user.placeId != 0;

        // Show the hamburger icon only for a user with a place.
        setDrawerIndicatorEnabled(drawerIndicatorEnabled);

        if (self != null)
        {
            _backgroundIndeterminateImageView = (IndeterminateImageView) self.findViewById(R.id.backgroundIndeterminateImageView);
            _bookARoomButton = (Button) self.findViewById(R.id.bookARoomButton);
            _changeLocationButton = (Button) self.findViewById(R.id.changeLocationButton);
            _signInButton = (Button) self.findViewById(R.id.signInButton);

            // Passing null goes through the Object overload to the Data overload, which refreshes
            // the base view and then the background.
            onRefreshView(null);
        }

        return self;
    }

    public void onDestroyView()
    {
        super.onDestroyView();

        // Hide the back arrow icon.
        setDrawerIndicatorEnabled(true);
    }

    protected void onRefreshView(Data data)
    {
        super.onRefreshView(data);

        setBackground();
    }

    /**
     * Casts whatever it is given to Data. Null passes through, but any non-Data object throws
     * ClassCastException.
     */
    protected void onRefreshView(Object data)
    {
        onRefreshView((Data) data);
    }

    public void onStart()
    {
        super.onStart();

        if (_bookARoomButton != null)
        {
            _bookARoomButton.setOnClickListener(_bookARoomClickListener);
        }

        if (_changeLocationButton != null)
        {
            _changeLocationButton.setOnClickListener(_locationsClickListener);
        }

        if (_signInButton != null)
        {
            _signInButton.setOnClickListener(_signInClickListener);
        }
    }

    /**
     * Mirrors onStart, so no button click is handled while the fragment is stopped.
     */
    public void onStop()
    {
        super.onStop();

        if (_bookARoomButton != null)
        {
            _bookARoomButton.setOnClickListener(null);
        }

        if (_changeLocationButton != null)
        {
            _changeLocationButton.setOnClickListener(null);
        }

        if (_signInButton != null)
        {
            _signInButton.setOnClickListener(null);
        }
    }

    protected void setBackground()
    {
        if (_backgroundIndeterminateImageView != null)
        {
            Image image = getBrandBackgroundImage();

            _backgroundIndeterminateImageView.setImage(image);
        }
    }
}
