package com.qualalix.connect.messages;

import android.content.Context;

/**
 * Posted on the default EventBus by the brand screen's change-location button.
 */
public class MessageBrandLocationsEvent
{
    private final Context _context;

    public MessageBrandLocationsEvent(Context context)
    {
        _context = context;
    }

    public Context getContext() { return _context; }
}
