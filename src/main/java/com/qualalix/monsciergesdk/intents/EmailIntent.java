package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

import java.io.File;

/**
 * Builds intents that write an email, with an optional attached file.
 */
public abstract class EmailIntent {

    private static final String TYPE = "message/rfc822";


    // Instances

    /**
     * A blank email or subject is left out; the user fills it in. The chooser's title is the
     * email string.
     */
    public static Intent newInstance(Context context, String email, String subject, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TYPE);
        if (!ResourceHelper.isNullOrWhiteSpace(email)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
        }
        if (!ResourceHelper.isNullOrWhiteSpace(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (file != null) {
            // A content URI that the mail app is granted to read; a file URI throws on Android 7
            // and later. The file must lie in one of the folders of res/xml/file_paths.xml.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return Intent.createChooser(intent, ResourceHelper.getString(context, R.string.email));
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_email);
    }

}
