package com.qualalix.eventsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A sponsor of an event section: its image and the website it links to.
 */
@JsonType
public class EventSponsorship {

    @JsonField(alternateFieldNames = "Image", fieldName = "ImageUrl")
    public String imageUrl;

    @JsonField(alternateFieldNames = "Url", fieldName = "WebsiteUrl")
    public String websiteUrl;
}
