package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.annotation.JsonType;

/**
 * Holds the sorts of the enterprise list; it maps no JSON field of its own.
 */
@JsonType
public class EnterpriseSortTypesClass
{
    /**
     * By distance from the place, by distance from the device, or in the order the place gave.
     */
    public enum EnterpriseSortTypes
    {
        AROUND_PLACE,
        AROUND_ME,
        IMPORTANCE
    }
}
