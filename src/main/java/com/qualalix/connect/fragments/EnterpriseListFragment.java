/*
 * Shows the enterprise list through the enterprisesdk base fragment and, in screenshot mode,
 * captures it under a fixed name once the list holds a data item. onCreate tags the fragment as
 * ScreenshotTypes.ENTERPRISES, and onCreateView marks navigation entry 20 and creates the Handler
 * for the delayed capture. After each adapter refresh, a list with at least one item of type DATA
 * calls startRunnable. startRunnable posts startScreenshot after the host's delay only when the
 * host's Screenshotable is in screenshot mode for this type. onPause cancels a pending capture,
 * and the capture ends by asking the Screenshotable to finish.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.screenshotsdk.helpers.ScreenshotHelper;
import com.qualalix.screenshotsdk.models.ScreenshotTypes;
import com.qualalix.screenshotsdk.widgets.ScreenshotView;
import com.qualalix.screenshotsdk.widgets.Screenshotable;

public class EnterpriseListFragment extends com.qualalix.enterprisesdk.fragments.EnterpriseListFragment implements ScreenshotView
{
    private final String SCREENSHOT_NAME = "5_Enterprises";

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

    public EnterpriseListFragment()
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
     * Passes the Screenshotable's flag straight through, or false when there is no Screenshotable.
     */
    public boolean getScreenshot()
    {
        Screenshotable screenshotable;
        boolean screenshot;

        screenshotable = getScreenshotable();
        screenshot = false;

        if (screenshotable != null)
        {
            screenshot = screenshotable.getScreenshot();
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
     * Returns null when getActivitySDK gives null, which makes every screenshot getter return its
     * default and keeps startRunnable from scheduling.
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
        setScreenshotTypeAndName(ScreenshotTypes.ENTERPRISES, SCREENSHOT_NAME);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        View self = super.onCreateView(inflater, container, bundle);
        final int navigationOrder = 20;
        pressNavigation(navigationOrder);

        // The Handler binds to the main thread's looper here, so the delayed capture runs on the
        // UI thread.
        _handler = new Handler();
        return self;
    }

    public void onPause()
    {
        super.onPause();

        if (_handler != null)
        {
            // Cancels a pending capture while paused; the next adapter refresh can schedule it
            // again.
            _handler.removeCallbacks(_runnable);
        }
    }

    /**
     * Runs the base refresh first, then scans the list exposed through getDataList.
     */
    public void refreshListAdapter()
    {
        super.refreshListAdapter();

        DataList enterprises = getDataList();

        if (ResourceHelper.isNullOrEmpty(enterprises) == false)
        {
            boolean anyDatas = false;

            // Stops at the first DATA item. An empty list, or one with no DATA item, schedules
            // nothing.
            for (Object object : enterprises)
            {
                Enterprise enterprise = (Enterprise) object;
                ListItemTypes type = enterprise.getListItemType();
                boolean isData = type != null && type == ListItemTypes.DATA;

                if (isData)
                {
                    anyDatas = true;
                    break;
                }
            }

            if (anyDatas)
            {
                startRunnable();
            }
        }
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

        // Runs only in screenshot mode, with a non-blank name and with the host's type equal to
        // ENTERPRISES.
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
            // Clearing first keeps at most one capture pending, so repeated adapter refreshes
            // restart the delay rather than stacking captures.
            _handler.removeCallbacks(_runnable);
            _handler.postDelayed(_runnable, screenshotMilliseconds);
        }
    }

    public void startScreenshot()
    {
        // Captures the host's screenshot view under this fragment's name, then tells the
        // Screenshotable to finish.
        ScreenshotHelper.startScreenshot(getActivity(), getScreenshotView(), _screenshotName);
        finish();
    }
}
