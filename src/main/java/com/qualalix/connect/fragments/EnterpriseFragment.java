/*
 * Shows an enterprise through the enterprisesdk base fragment and, when the host is in screenshot
 * mode, captures the screen once data arrives. onCreate tags the fragment as
 * ScreenshotTypes.ENTERPRISE with a fixed name. onCreateView marks navigation entry 20 and creates
 * the Handler. Each refresh with non-null data while the fragment is added calls startRunnable,
 * which schedules startScreenshot after the host's delay only when the host's Screenshotable is in
 * screenshot mode for this same type. onPause cancels a pending capture, and the capture ends by
 * asking the Screenshotable to finish.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;
import com.qualalix.connect.ActivitySDK;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.screenshotsdk.helpers.ScreenshotHelper;
import com.qualalix.screenshotsdk.models.ScreenshotTypes;
import com.qualalix.screenshotsdk.widgets.ScreenshotView;
import com.qualalix.screenshotsdk.widgets.Screenshotable;

public class EnterpriseFragment extends com.qualalix.enterprisesdk.fragments.EnterpriseFragment implements ScreenshotView
{
    private static final String SCREENSHOT_NAME = "6_Enterprise";

    /**
     * Created in onCreateView. Until then it is null, and startRunnable schedules nothing.
     */
    private Handler _handler;
    private final Runnable _runnable = new Runnable()
    {
        public void run()
        {
            startScreenshot();
        }
    };
    private String _screenshotName;
    private ScreenshotTypes _screenshotType;

    public EnterpriseFragment()
    {
    }

    public void finish()
    {
        Screenshotable screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            screenshotable.finish();
        }
    }

    /**
     * True only when a Screenshotable exists and reports screenshot mode.
     */
    public boolean getScreenshot()
    {
        Screenshotable screenshotable;
        boolean screenshot;

        screenshotable = getScreenshotable();
        screenshot = false;

        if (screenshotable != null && screenshotable.getScreenshot())
        {
            screenshot = true;
        }

        return screenshot;
    }

    public int getScreenshotMilliseconds()
    {
        Screenshotable screenshotable;
        int milliseconds = 0;

        screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            milliseconds = screenshotable.getScreenshotMilliseconds();
        }

        return milliseconds;
    }

    public ScreenshotTypes getScreenshotType()
    {
        Screenshotable screenshotable;
        ScreenshotTypes screenshotType = null;

        screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            screenshotType = screenshotable.getScreenshotType();
        }


        return screenshotType;
    }

    public View getScreenshotView()
    {
        Screenshotable screenshotable;
        View screenshotView = null;

        screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            screenshotView = screenshotable.getScreenshotView();
        }


        return screenshotView;
    }

    /**
     * Returns null when getActivitySDK gives null. Every screenshot getter then falls back to
     * false, 0 or null.
     */
    public Screenshotable getScreenshotable()
    {
        ActivitySDK activity;
        Screenshotable screenshotable = null;

        activity = (ActivitySDK) this.getActivitySDK();

        if (activity != null)
        {
            screenshotable = activity.getScreenshotable();
        }

        return screenshotable;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setScreenshotTypeAndName(ScreenshotTypes.ENTERPRISE, SCREENSHOT_NAME);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View self = super.onCreateView(inflater, container, bundle);
        final int navigationOrder = 20;
        pressNavigation(navigationOrder);

        // Handler() binds to the looper of the calling thread, which is the main thread for
        // onCreateView, so the delayed capture runs on the UI thread.
        _handler = new Handler();
        return self;
    }

    public void onPause()
    {
        super.onPause();

        if (_handler != null)
        {
            // Drops a pending capture so it cannot fire while the fragment is paused.
            // startRunnable posts it again on the next refresh.
            _handler.removeCallbacks(_runnable);
        }
    }

    /**
     * The AmenityOrEnterprise and Object overloads both cast to Enterprise and end up in the
     * Enterprise overload.
     */
    public void onRefreshView(AmenityOrEnterprise data)
    {
        onRefreshView((Enterprise) data);

    }

    public void onRefreshView(Enterprise data)
    {
        super.onRefreshView(data);

        // Requires both data and an attached fragment; null data schedules nothing.
        if (data != null && isAdded())
        {
            startRunnable();
        }
    }

    public void onRefreshView(Object data)
    {
        onRefreshView((Enterprise) data);
    }

    public void setScreenshotTypeAndName(ScreenshotTypes type, String name)
    {
        _screenshotName = name;
        _screenshotType = type;
    }

    protected void startRunnable()
    {
        boolean screenshot = getScreenshot();
        ScreenshotTypes screenshotType = getScreenshotType();

        // The host's active type and this fragment's type must both be set and equal, so a capture
        // runs only on the screen whose type the host asks for. The name must also be non-blank.
        boolean startRunnable =
                screenshot &&
                        ResourceHelper.isNullOrWhiteSpace(_screenshotName) == false &&
                        screenshotType != null &&
                        _screenshotType != null &&
                        screenshotType == _screenshotType &&
                        _handler != null;

        if (startRunnable)
        {
            int screenshotMilliseconds = getScreenshotMilliseconds();
            // Removing first keeps at most one capture pending. A later refresh restarts the
            // delay: with 2000 ms and a second refresh after 1500 ms, the capture fires 3500 ms
            // after the first refresh.
            _handler.removeCallbacks(_runnable);
            _handler.postDelayed(_runnable, screenshotMilliseconds);
        }
    }

    public void startScreenshot()
    {
        // Captures the host's screenshot view under this fragment's name, then finishes through
        // the Screenshotable.
        ScreenshotHelper.startScreenshot(getActivity(), getScreenshotView(), _screenshotName);
        finish();
    }
}
