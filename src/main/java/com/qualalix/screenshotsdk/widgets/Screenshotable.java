package com.qualalix.screenshotsdk.widgets;

import android.view.View;

import com.qualalix.screenshotsdk.models.ScreenshotTypes;

/**
 * What holds a screenshot session (the activity): whether one runs, which screen it captures,
 * how long to wait before capturing, the view to capture, and how to end it.
 */
public interface Screenshotable {
    void finish();

    boolean getScreenshot();

    int getScreenshotMilliseconds();

    ScreenshotTypes getScreenshotType();

    View getScreenshotView();
}
