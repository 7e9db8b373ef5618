package com.qualalix.eventsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A file of an event section, downloaded from Path on the download service under its Name.
 */
@JsonType
public class EventAttachment {

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "Path")
    public String path;
}
