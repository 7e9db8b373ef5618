package com.qualalix.connect.messages;

import android.content.Context;
import android.os.Bundle;

/**
 * Posted on the default EventBus by the booking room dialog's Done button. The bundle holds the room
 * and its adult and child counts.
 */
public class MessageBookingRoomUpdateEvent
{
    private final Bundle _bundle;
    private final Context _context;

    public MessageBookingRoomUpdateEvent(Context context, Bundle bundle)
    {
        _context = context;
        _bundle = bundle;
    }

    public Bundle getBundle() { return _bundle; }

    public Context getContext() { return _context; }
}
