/*
 * Holds the JSON-mapped event record: id, sections, group and location names, name, and start and
 * end times in milliseconds. Event__JsonHelper reads and writes these fields and also accepts the
 * alternate names given in the annotations. The no-argument constructor is the one the parser
 * uses, and it makes the instance expire after EXPIRATION. The constructors that take a Context
 * pass it on to Data without setting any expiry. The derived getters read the sections, or format
 * the hours through the Context.
 */
package com.qualalix.eventsdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.ListItemTypes;

import java.util.ArrayList;

@JsonType
public class Event extends Data {

    /**
     * 300000 ms is five minutes; only the no-argument constructor applies it.
     */
    private static final long EXPIRATION = 300000;

    @JsonField(alternateFieldNames = "EventDetailId", fieldName = "Id")
    public int id;

    @JsonField(fieldName = "Sections")
    public ArrayList<EventSection> sections;

    @JsonField(fieldName = "GroupName")
    public String groupName;

    @JsonField(fieldName = "LocationName")
    public String location;

    @JsonField(fieldName = "Name")
    public String name;

    // First non-blank section description, otherwise the last one checked.
    public String getDescription() {

        // Stays null when sections is null or empty. For example, descriptions [" ", null] return
        // null, and ["", "Hi"] return "Hi".
        String description = null;

        if (!ResourceHelper.isNullOrEmpty(sections)) {
            // Every element is cast to EventSection, which is the only type Event__JsonHelper puts
            // in this list.
            for (Object section : sections) {
                description = ((EventSection) section).description;
                if (!ResourceHelper.isNullOrWhiteSpace(description)) {
                    break;
                }
            }
        }

        return description;
    }

    @JsonField(alternateFieldNames = "StartTimeMilliseconds", fieldName = "StartMilliseconds")
    public long startMilliseconds;

    @JsonField(alternateFieldNames = "EndTimeMilliseconds", fieldName = "EndMilliseconds")
    public long endMilliseconds;

    /**
     * Parsed events pass through here, so they expire before any JSON field is applied.
     */
    public Event() {
        setExpires(true);
        setExpireMilliseconds(EXPIRATION);
    }

    public Event(Context context, ListItemTypes type) {
        super(context, type);
    }

    public Event(Context context, ListItemTypes type, String name) {
        this(context, type);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getHours() {
        Context context = getContext();
        // Returns null when no Context is attached, as is the case for events built by the
        // no-argument constructor unless a Context is set later.
        return context != null ? FormatHelper.formatHours(context, startMilliseconds, endMilliseconds) : null;
    }
}
