package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Cloud Messaging (play-services-gcm), which no registry serves. It holds only
 * the members the app calls. A registration answers an id made on this device and kept in its
 * preferences, so it stays the same from run to run, as a real one does; the app hands it to the
 * data service, which can then register the device. No message ever arrives through Google.
 */
public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";

    private static final String PREFERENCES = "com.google.android.gms.gcm";
    private static final String REGISTRATION_ID = "registration_id";

    private final Context _context;

    private GoogleCloudMessaging(Context context) {
        _context = context.getApplicationContext();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    /**
     * The registration id for these senders: the one made before, or a new one.
     */
    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }

        SharedPreferences preferences = _context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String registrationId = preferences.getString(REGISTRATION_ID, null);

        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
            preferences.edit().putString(REGISTRATION_ID, registrationId).apply();
        }

        return registrationId;
    }

    /**
     * The intent's "message_type" extra; a message without one is a plain message ("gcm").
     */
    public String getMessageType(Intent intent) {
        String messageType = intent.getStringExtra("message_type");

        return (messageType != null) ? messageType : MESSAGE_TYPE_MESSAGE;
    }
}
