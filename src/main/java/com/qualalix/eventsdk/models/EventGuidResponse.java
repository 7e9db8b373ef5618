package com.qualalix.eventsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * What an event link's code (its guid) stands for: the event, its group and place, and the event
 * code that unlocks it.
 */
@JsonType
public class EventGuidResponse {

    @JsonField(fieldName = "DeviceId")
    public int deviceId;

    @JsonField(alternateFieldNames = "EventAccessCode", fieldName = "EventCode")
    public String eventCode;

    @JsonField(fieldName = "EventId")
    public int eventId;

    @JsonField(fieldName = "GroupName")
    public String groupName;

    @JsonField(alternateFieldNames = "HotelId", fieldName = "PlaceId")
    public int placeId;
}
