package com.qualalix.monsciergesdk.intents;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that let the user pick a contact. The pick comes back to onActivityResult with
 * ReturnTypes.CONTACT's id as the request code.
 */
public abstract class ContactIntent {

    // Instances

    public static Intent newInstance() {
        return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context) {
        ToastHelper.show(context, R.string.intent_error_contact);
    }

}
