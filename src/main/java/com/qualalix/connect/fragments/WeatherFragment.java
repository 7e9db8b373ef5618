/*
 * Schedules a delayed screenshot of the weather view after each data refresh. Every screenshot
 * query is forwarded to the Screenshotable that ActivitySDK exposes, and falls back to false, 0 or
 * null when there is none. onCreate fixes this screen's type and name, onCreateView creates the
 * Handler, and onRefreshView posts the runnable through startRunnable. The runnable captures the
 * view and then calls finish. onPause removes any post still pending at that moment.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.helpers.NavigationHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.screenshotsdk.helpers.ScreenshotHelper;
import com.qualalix.screenshotsdk.models.ScreenshotTypes;
import com.qualalix.screenshotsdk.widgets.ScreenshotView;
import com.qualalix.screenshotsdk.widgets.Screenshotable;

public class WeatherFragment extends com.qualalix.weathersdk.fragments.WeatherFragment implements ScreenshotView
{
    /**
     * Kept in a field so that onPause can remove exactly this callback from the handler.
     */
    private final Runnable _runnable = new Runnable()
    {
        @Override
        public void run()
        {
            startScreenshot();
        }
    };
    /**
     * Null until onCreateView runs, and startRunnable does nothing while it is null.
     */
    private Handler _handler;
    private String _screenshotName;
    private ScreenshotTypes _screenshotType;

    @Override
    public void finish()
    {
        Screenshotable view = getScreenshotable();

        if (view != null) view.finish();
    }

    @Override
    public boolean getScreenshot()
    {
        Screenshotable view = getScreenshotable();

        return view != null && view.getScreenshot();
    }

    @Override
    public int getScreenshotMilliseconds()
    {
        Screenshotable view = getScreenshotable();

        return view != null ? view.getScreenshotMilliseconds() : 0;
    }

    @Override
    public ScreenshotTypes getScreenshotType()
    {
        Screenshotable view = getScreenshotable();

        return view != null ? view.getScreenshotType() : null;
    }

    @Override
    public View getScreenshotView()
    {
        Screenshotable view = getScreenshotable();

        return view != null ? view.getScreenshotView() : null;
    }

    /**
     * Casts the host to ActivitySDK. Every other screenshot method goes through this one, so a
     * null SDK turns them all into no-ops or default values.
     */
    @Override
    public Screenshotable getScreenshotable()
    {
        ActivitySDK sdk = (ActivitySDK) getActivitySDK();
        return sdk != null ? sdk.getScreenshotable() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // meet parent
        super.onCreate(savedInstanceState);

        // set screenshot name and type
        setScreenshotTypeAndName(ScreenshotTypes.WEATHER, "7_Weather");
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, here the main thread, so the
     * posted runnable runs on the UI thread.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.WEATHER);

        // initialize the handler
        _handler = new Handler();

        // return the view
        return view;
    }

    @Override
    public void onPause()
    {
        // meet parent
        super.onPause();

        // handle the handler
        if (_handler != null) _handler.removeCallbacks(_runnable);
    }

    @Override
    public void onRefreshView(Data data)
    {
        // meet parent
        super.onRefreshView(data);

        // check if added
        if (isAdded())
        {
            // start handler
            startRunnable();
        }
    }

    @Override
    public void setScreenshotTypeAndName(ScreenshotTypes screenshotType, String screenshotName)
    {
        _screenshotName = screenshotName;
        _screenshotType = screenshotType;
    }

    /**
     * Posts only when screenshots are on, a name is set, and the type reported by the
     * Screenshotable equals this fragment's own type, so a weather capture is skipped while a
     * different type is requested. The delay is getScreenshotMilliseconds, which is 0 when no
     * Screenshotable exists.
     */
    protected void startRunnable()
    {
        boolean screenshot = getScreenshot();
        ScreenshotTypes screenshotType = getScreenshotType();

        // should screenshot
        if (!screenshot || ResourceHelper.isNullOrWhiteSpace(_screenshotName) || screenshotType == null || _screenshotType == null || screenshotType != _screenshotType) return;

        // should have a handler
        if (_handler == null) return;

        // get update milliseconds
        int milliseconds = getScreenshotMilliseconds();

        // delay
        _handler.postDelayed(_runnable, milliseconds);
    }

    /**
     * Captures the view under the stored name, then forwards finish to the Screenshotable.
     */
    @Override
    public void startScreenshot()
    {
        ScreenshotHelper.startScreenshot(getActivity(), getScreenshotView(), _screenshotName);

        // finish
        finish();
    }
}
