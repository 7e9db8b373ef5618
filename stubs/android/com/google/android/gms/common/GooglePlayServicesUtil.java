package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check, which no registry serves. It holds only
 * the member the app calls. The stand-in services (GoogleCloudMessaging beside it) are always
 * there, so the check answers SUCCESS (0).
 */
public final class GooglePlayServicesUtil {
    public static final int SUCCESS = 0;

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }
}
