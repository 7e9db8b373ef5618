/*
 * Builds Android ACTION_CALL intents, either from a ready Uri or from a phone number turned into a
 * tel: Uri, and shows an error toast for failed calls. Both builders return null instead of an
 * intent when they get no usable input.
 */
package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

public abstract class CallIntent {

    private static final String EXTRA = "tel:[phone]";
    private static final String PHONE = "[phone]";


    // Instances

    public static Intent newInstance(Uri data) {
        Intent intent = null;
        if (data != null) {
            intent = new Intent(Intent.ACTION_CALL, data);
        }
        return intent;
    }

    public static Intent newInstance(String mobileNumber) {
        Intent intent = null;
        // A null or blank number yields null, so callers must check the result before starting an
        // activity with it.
        if (!ResourceHelper.isNullOrWhiteSpace(mobileNumber)) {
            String extra = "tel:[phone]";
            extra = extra.replace("[phone]", mobileNumber);
            Uri uri = Uri.parse(extra);
            intent = newInstance(uri);
        }
        return intent;
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_call);
    }

}
