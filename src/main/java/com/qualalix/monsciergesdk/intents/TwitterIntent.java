package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that open Twitter with a tweet to send, its text given. The methods return null instead of throwing, so
 * callers must null-check before starting an activity.
 */
public abstract class TwitterIntent {

    private static final String TWEET = "https://twitter.com/intent/tweet?text=[text]";
    private static final String TEXT = "[text]";


    // Instances

    public static Intent newInstance(String text) {
        Intent intent = null;
        // A null or blank text yields null, not an intent.
        if (!ResourceHelper.isNullOrWhiteSpace(text)) {
            String data = TWEET.replace(TEXT, Uri.encode(text));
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
