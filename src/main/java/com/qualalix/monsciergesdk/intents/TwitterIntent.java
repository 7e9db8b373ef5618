package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that show a Twitter profile. The methods return null instead of throwing, so
 * callers must null-check before starting an activity.
 */
public abstract class TwitterIntent {

    private static final String PROFILE = "https://twitter.com/[screenName]";
    private static final String SCREEN_NAME = "[screenName]";


    // Instances

    public static Intent newInstance(String screenName) {
        Intent intent = null;
        // A null or blank screen name yields null, not an intent.
        if (!ResourceHelper.isNullOrWhiteSpace(screenName)) {
            String data = PROFILE.replace(SCREEN_NAME, Uri.encode(screenName));
            Uri uri = Uri.parse(data);
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        return intent;
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_twitter);
    }

}
