package com.qualalix.connect.messages;

import android.content.Context;
import android.os.Bundle;

/**
 * Posted on the default EventBus by the booking room dialog's Delete button. The bundle is the
 * one the dialog was shown with, so its Room names the room to remove.
 */
public class MessageBookingRoomDeleteEvent
{
    private final Bundle _bundle;
    private final Context _context;

    public MessageBookingRoomDeleteEvent(Context context, Bundle bundle)
    {
        _context = context;
        _bundle = bundle;
    }

    public Bundle getBundle() { return _bundle; }

    public Context getContext() { return _context; }
}
