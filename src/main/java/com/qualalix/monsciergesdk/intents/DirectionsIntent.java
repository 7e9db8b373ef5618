package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that show the way to an address in a maps app. The methods return null instead
 * of throwing, so callers must null-check before starting an activity.
 */
public abstract class DirectionsIntent {

    private static final String DIRECTIONS = "http://maps.google.com/maps?daddr=[address]";
    private static final String NAVIGATION = "google.navigation:q=[address]";
    private static final String ADDRESS = "[address]";


    // Instances

    /**
     * With navigate, turn-by-turn navigation starts at once; otherwise the route is shown.
     */
    public static Intent newInstance(String address, boolean navigate) {
        Intent intent = null;
        // A null or blank address yields null, not an intent.
        if (!ResourceHelper.isNullOrWhiteSpace(address)) {
            String data = navigate ? NAVIGATION : DIRECTIONS;
            data = data.replace(ADDRESS, Uri.encode(address));
            Uri uri = Uri.parse(data);
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        return intent;
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_directions);
    }

}
