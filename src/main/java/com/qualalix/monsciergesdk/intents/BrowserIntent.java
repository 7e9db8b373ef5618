package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that open a web page. The methods return null instead of throwing, so callers
 * must null-check before starting an activity.
 */
public abstract class BrowserIntent {

    // Instances

    public static Intent newInstance(String url) {
        Intent intent = null;
        // A null or blank url yields null, not an intent.
        if (!ResourceHelper.isNullOrWhiteSpace(url)) {
            Uri uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        return intent;
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_browser);
    }

}
