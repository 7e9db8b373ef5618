package com.qualalix.eventsdk.models;

import java.util.ArrayList;

/**
 * A user that keeps the event codes that unlock private events.
 */
public interface EventUser {

    void addEventCode(int clientId, String eventCode);

    boolean containsEventCode(String eventCode);

    ArrayList getEventCodes();

    void removeEventCode(int clientId, String eventCode);
}
