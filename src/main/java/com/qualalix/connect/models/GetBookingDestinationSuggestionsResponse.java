package com.qualalix.connect.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * The destinations offered as the booking screen's destination is typed.
 */
@JsonType
public class GetBookingDestinationSuggestionsResponse
{
    @JsonField(fieldName = "Predictions", alternateFieldNames = { "Suggestions" })
    public ArrayList predictions;
}
