package com.qualalix.eventsdk;

import java.util.ArrayList;

/**
 * What the event screens ask of the app's activity.
 */
public interface EventActivity
{
    void navigateEvent(String name, int eventId);

    void navigateEventGallery(String name, ArrayList images, int imageIndex);

    void navigateEvents();

    void startAddEvent(String title, String description, String location, long startMilliseconds, long endMilliseconds);
}
