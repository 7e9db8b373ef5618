/*
 * Declares string key constants for language, country, place id and screenshot type id, alongside
 * those of the inherited helper.
 */
package com.qualalix.screenshotsdk.helpers;

public abstract class BundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper {

    public static final String LANGUAGE = "Language";
    public static final String COUNTRY = "Country";
    public static final String PLACE_ID = "PlaceId";
    public static final String SCREENSHOT_TYPE_ID = "ScreenshotTypeId";
}
