/*
 * Extends the amenity SDK's detail fragment so that, once an amenity is shown, it takes a
 * screenshot after a delay. Every screenshot getter delegates to the Screenshotable held by the
 * hosting ActivitySDK, and falls back to false, 0 or null when there is none. The call order is:
 * onCreate records the AMENITY type and file name, onCreateView creates the Handler, onRefreshView
 * schedules the capture, and onPause cancels any capture still pending. The capture is posted only
 * when screenshots are enabled and the Screenshotable's current type equals the recorded one.
 */
package com.qualalix.connect.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.connect.ActivitySDK;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.screenshotsdk.helpers.ScreenshotHelper;
import com.qualalix.screenshotsdk.models.ScreenshotTypes;
import com.qualalix.screenshotsdk.widgets.ScreenshotView;
import com.qualalix.screenshotsdk.widgets.Screenshotable;

public class AmenityFragment extends com.qualalix.amenitysdk.fragments.AmenityFragment implements ScreenshotView {
    /**
     * Reaches ScreenshotHelper only through _screenshotName, which onCreate sets from this
     * constant.
     */
    private final String SCREENSHOT_NAME = "4_Amenity";

    private String _screenshotName;
    private ScreenshotTypes _screenshotType;

    private Handler _handler;
    /**
     * A single final instance, so removeCallbacks in onPause and startRunnable can find the exact
     * Runnable that postDelayed queued.
     */
    private final Runnable _runnable = new Runnable() {
        @Override
        public void run() {
            startScreenshot();
        }
    };

    public AmenityFragment() {

    }

    @Override
    public void finish() {
        Screenshotable screenshotable = getScreenshotable();
        if (screenshotable != null) {
            screenshotable.finish();
        }
    }

    @Override
    public boolean getScreenshot() {
        Screenshotable screenshotable = getScreenshotable();
        return screenshotable != null && screenshotable.getScreenshot();
    }

    @Override
    public int getScreenshotMilliseconds() {
        Screenshotable screenshotable = getScreenshotable();
        return screenshotable != null ? screenshotable.getScreenshotMilliseconds() : 0;
    }

    @Override
    public ScreenshotTypes getScreenshotType() {
        Screenshotable screenshotable = getScreenshotable();
        return screenshotable != null ? screenshotable.getScreenshotType() : null;
    }

    @Override
    public View getScreenshotView() {
        Screenshotable screenshotable = getScreenshotable();
        return screenshotable != null ? screenshotable.getScreenshotView() : null;
    }

    @Override
    public Screenshotable getScreenshotable() {
        // A null activity SDK yields null here, which each delegating getter above turns into
        // false, 0 or null.
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
        return activitySDK != null ? activitySDK.getScreenshotable() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenshotTypeAndName(ScreenshotTypes.AMENITY, SCREENSHOT_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When getMenus() is true the count is 16, otherwise 5; the count goes straight to
        // pressNavigation.
        int _iPressCount = getMenus() ? 16 : 5;
        pressNavigation(_iPressCount);
        // Until this runs, _handler is null and startRunnable schedules nothing.
        _handler = new Handler();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_handler != null) {
            // Drops a pending capture so it cannot fire while the fragment is paused.
            _handler.removeCallbacks(_runnable);
        }
    }

    @Override
    public void onRefreshView(Amenity amenity) {
        super.onRefreshView(amenity);
        // A null amenity or a fragment no longer added skips scheduling.
        if (amenity != null && isAdded()) {
            startRunnable();
        }
    }

    @Override
    public void setScreenshotTypeAndName(ScreenshotTypes screenshotType, String screenshotName) {
        this._screenshotName = screenshotName;
        this._screenshotType = screenshotType;
    }

    protected void startRunnable() {
        boolean screenshot = getScreenshot();

        ScreenshotTypes screenshotType = getScreenshotType();

        // All four checks must pass; a blank name or a missing type on either side skips the
        // capture without any error.
        if (screenshot && !ResourceHelper.isNullOrWhiteSpace(_screenshotName) && screenshotType != null && _screenshotType != null) {
            // Enum identity: if the Screenshotable currently asks for AMENITIES, this AMENITY
            // fragment posts nothing.
            if (screenshotType == _screenshotType) {
                if (_handler != null) {
                    int screenshotMilliseconds = getScreenshotMilliseconds();
                    // Removing first keeps at most one capture pending, so each refresh restarts
                    // the delay: with 2000 ms and refreshes at 0 and 1500 ms, the capture runs at
                    // 3500 ms.
                    _handler.removeCallbacks(_runnable);
                    _handler.postDelayed(_runnable, screenshotMilliseconds);
                }
            }
        }
    }

    @Override
    public void startScreenshot() {
        Activity activity = getActivity();
        View screenshotView = getScreenshotView();
        ScreenshotHelper.startScreenshot(activity, screenshotView, _screenshotName);
        // Runs right after ScreenshotHelper.startScreenshot returns and passes finish on to the
        // Screenshotable.
        finish();
    }
}
