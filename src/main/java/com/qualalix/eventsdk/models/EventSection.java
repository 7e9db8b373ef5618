package com.qualalix.eventsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * One part of an event's page. Sections are shown by ascending order; a section with hasDetail
 * also shows the event's group, hours and location.
 */
@JsonType
public class EventSection {

    @JsonField(fieldName = "Attachments")
    public ArrayList attachments;

    @JsonField(fieldName = "Description")
    public String description;

    @JsonField(alternateFieldNames = "IncludeEventDetails", fieldName = "HasDetail")
    public boolean hasDetail;

    @JsonField(alternateFieldNames = "Images", fieldName = "ImageUrls")
    public ArrayList imageUrls;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(alternateFieldNames = "Ordinal", fieldName = "Order")
    public int order;

    @JsonField(fieldName = "Sponsorships")
    public ArrayList sponsorships;

    @JsonField(fieldName = "Url")
    public String websiteUrl;
}
