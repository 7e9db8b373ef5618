/*
 * Holds one request as the data service sends it, filled through the JsonField annotations, each
 * of which ties a field to a JSON key and, where given, an alternate key. The status stays a raw
 * int and becomes a RequestStatusTypes only when asked for, so an unknown status never stops a
 * request from being read.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A guest's request, made from a request template, with its status and its latest actions.
 */
@JsonType
public class Request {
    @JsonField(fieldName = "Visible", alternateFieldNames = "VisibleToUser")
    public boolean visible;

    @JsonField(fieldName = "UnreadActions", alternateFieldNames = "NumUnreadActions")
    public int unreadActions;

    @JsonField(fieldName = "EarliestRequestActionMilliseconds", alternateFieldNames = "EarliestActionTimeMilliseconds")
    public long earliestRequestActionMilliseconds;

    @JsonField(fieldName = "RequestTemplateId", alternateFieldNames = "RequestTypeId")
    public int requestTemplateId;

    @JsonField(fieldName = "Id", alternateFieldNames = "RequestId")
    public int id;

    /**
     * Kept as the raw id so that a status unknown to RequestStatusTypes is still stored;
     * getRequestStatusType turns it into the enum.
     */
    @JsonField(fieldName = "RequestStatusTypeId", alternateFieldNames = "Status")
    public int requestStatusTypeId;

    @JsonField(fieldName = "ETAMilliseconds")
    public long etaMilliseconds;

    @JsonField(fieldName = "Following", alternateFieldNames = "UserIsParticipant")
    public boolean following;

    @JsonField(fieldName = "GuestUserId")
    public int guestUserId;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "GuestRequestUserId")
    public int guestRequestUserId;

    @JsonField(fieldName = "RequestTemplateName", alternateFieldNames = "RequestTypeName")
    public String requestTemplateName;

    @JsonField(fieldName = "LatestRequestActionMilliseconds", alternateFieldNames = "LastActionTimeMilliseconds")
    public long latestActionMilliseconds;

    /**
     * The alternate key HotelId matches the one MobileAppMap accepts for its place id.
     */
    @JsonField(fieldName = "GuestPlaceId", alternateFieldNames = "HotelId")
    public int guestPlaceId;

    @JsonField(fieldName = "RequestGroupId")
    public int requestGroupId;

    @JsonField(fieldName = "Room", alternateFieldNames = "GuestUserRoomNumber")
    public String room;

    @JsonField(fieldName = "RequestUserName")
    public String requestUserName;

    /**
     * Null for an id that names no known status.
     */
    public RequestStatusTypes getRequestStatusType() {
        // Looked up on each call, so a change to requestStatusTypeId shows at once; the caller
        // must handle the null.
        return RequestStatusTypes.get(requestStatusTypeId);
    }
}
