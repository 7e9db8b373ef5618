package com.qualalix.screenshotsdk.widgets;

import android.view.View;

import com.qualalix.screenshotsdk.models.ScreenshotTypes;

/**
 * A screen that can be captured: it asks its Screenshotable about the session, knows its own type
 * and file name, and captures itself when the session asks for its type.
 */
public interface ScreenshotView {
    void finish();

    boolean getScreenshot();

    int getScreenshotMilliseconds();

    ScreenshotTypes getScreenshotType();

    View getScreenshotView();

    Screenshotable getScreenshotable();

    void setScreenshotTypeAndName(ScreenshotTypes screenshotType, String screenshotName);

    void startScreenshot();
}
