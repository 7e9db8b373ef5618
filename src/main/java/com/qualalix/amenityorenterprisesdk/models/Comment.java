package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;

/**
 * A guest's recommendation (positive) or feedback on an amenity or enterprise.
 */
@JsonType
public class Comment extends Data {

    @JsonField(fieldName = "Comment", alternateFieldNames = {"FeedbackText"})
    public String comment;

    @JsonField(fieldName = "GuestUserName", alternateFieldNames = {"ReviewerName"})
    public String guestUserName;

    @JsonField(fieldName = "Milliseconds", alternateFieldNames = {"FeedbackDateTimeMilliseconds"})
    public long milliseconds;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "Positive", alternateFieldNames = {"IsRecommendation"})
    public boolean positive;

    /**
     * The guest's name and the comment's date, e.g. "Anna, Mar 1, 2015". Only the date when the
     * name is blank.
     */
    public String getFormattedGuestUserNameAndMilliseconds() {
        String date = FormatHelper.formatLocalDate(milliseconds);
        return ResourceHelper.isNullOrWhiteSpace(guestUserName) ? date : guestUserName + ", " + date;
    }
}
