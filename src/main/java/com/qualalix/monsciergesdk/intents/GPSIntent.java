/*
 * Static helpers with no state: one builds the intent for the system location settings screen, and
 * the others show fixed toasts through ToastHelper, for when no activity takes that intent and for
 * GPS being off or still searching.
 */
package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that open the location settings, and the toasts about the GPS search.
 */
public abstract class GPSIntent {

    // Instances

    public static Intent newInstance() {
        // Carries no data or extras, so it needs no context or arguments.
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_gps);
    }

    public static void toastOff(Context context) {
        ToastHelper.show(context, R.string.toast_gps_off);
    }

    public static void toastSearching(Context context) {
        ToastHelper.show(context, R.string.toast_gps_searching);
    }

}
