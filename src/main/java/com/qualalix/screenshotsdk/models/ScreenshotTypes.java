package com.qualalix.screenshotsdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

/**
 * The screen to capture, by the "ScreenshotTypeId" that the app is started with. The ids follow
 * the numbers that begin the screenshot file names ("1_Place" ... "7_Weather").
 */
public enum ScreenshotTypes implements EnumType {
    PLACE(1),
    NAVIGATION_DRAWER(2),
    AMENITIES(3),
    AMENITY(4),
    ENTERPRISES(5),
    ENTERPRISE(6),
    WEATHER(7);

    private int _id;

    ScreenshotTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    public static ScreenshotTypes get(int id) {
        EnumSet<ScreenshotTypes> types = EnumSet.allOf(ScreenshotTypes.class);

        if (types != null) {
            for (ScreenshotTypes type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return null;
    }
}
