/*
 * Turns one entry of a request's history, read from JSON, into display text. getFormattedMessage
 * keeps the server's message when it has text. Otherwise it describes the first set field, checked
 * in this order: new status, added user, removed user, new group, new ETA. It needs the Context
 * held by ContextModel to read string resources. getRequestActionListItemTypes turns the from flag
 * into the row type the list shows.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

/**
 * One step in a request's history: a message, a status change, a user added or removed, a new
 * group or a new ETA. The nullable fields are set only for the step they describe.
 */
@JsonType
public class RequestAction extends ContextModel {
    /**
     * Boxed, so a status absent from the JSON stays null; getFormattedMessage treats any non-null
     * value as a status change and checks it before every other field.
     */
    @JsonField(fieldName = "NewRequestStatusTypeId", alternateFieldNames = "NewStatus")
    public Integer newRequestStatusTypeId;

    @JsonField(fieldName = "RemovedRequestUserId", alternateFieldNames = "RemovedUserId")
    public Integer removedRequestUserId;

    @JsonField(fieldName = "ActionMilliseconds", alternateFieldNames = "ActionTimeMilliseconds")
    public long actionMilliseconds;

    @JsonField(fieldName = "RemovedRequestUserName", alternateFieldNames = "RemovedUserName")
    public String removedRequestUserName;

    @JsonField(fieldName = "Message")
    public String message;

    @JsonField(fieldName = "Id", alternateFieldNames = "RequestActionId")
    public int id;

    @JsonField(fieldName = "AddedRequestUserName", alternateFieldNames = "AddedUserName")
    public String addedRequestUserName;

    @JsonField(fieldName = "IsPrivate", alternateFieldNames = "MessagePrivate")
    public boolean isPrivate;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "NewRequestGroupId", alternateFieldNames = "NewRequestGroup")
    public Integer newRequestGroupId;

    @JsonField(fieldName = "AddedRequestUserId", alternateFieldNames = "AddedUserId")
    public Integer addedRequestUserId;

    /**
     * Boxed like the ids so that null means no ETA change; when set, it is formatted as a UTC time
     * in the ETA message.
     */
    @JsonField(fieldName = "NewETAMilliseconds")
    public Long newETAMilliseconds;

    @JsonField(fieldName = "Room", alternateFieldNames = "GuestUserRoomNumber")
    public String room;

    @JsonField(fieldName = "RequestUserName")
    public String requestUserName;

    @JsonField(fieldName = "RequestUserId", alternateFieldNames = "UserId")
    public Integer requestUserId;

    @JsonField(fieldName = "NewRequestGroupName")
    public String newRequestGroupName;

    /**
     * True when the request user sent this action; the adapter sets it.
     */
    public boolean from;

    /**
     * The message when there is one; otherwise the step this action records, in words. Null
     * without a context.
     */
    public String getFormattedMessage() {
        String formattedMessage = message;
        Context context = getContext();

        // A null, empty or blank message falls through to generated text. Without a context no
        // string can be read, so the message is returned as it is.
        if (ResourceHelper.isNullOrWhiteSpace(formattedMessage) && context != null) {
            if (newRequestStatusTypeId != null) {
                // An id that matches no status gives null here and leaves the message unchanged.
                // Because of the else-if chain, the user, group and ETA fields are then not tried.
                RequestStatusTypes requestStatusType = RequestStatusTypes.get(newRequestStatusTypeId);

                if (requestStatusType != null) {
                    // Each of the five statuses has a case below, so a known status always
                    // replaces this 0 with a real resource id.
                    int resourceId = 0;

                    switch (requestStatusType) {
                        case PENDING:
                            resourceId = R.string.pending_period;
                            break;
                        case ACCEPTED:
                            resourceId = R.string.accepted_period;
                            break;
                        case NEEDS_APPROVAL:
                            resourceId = R.string.needs_approval_period;
                            break;
                        case CLOSED:
                            resourceId = R.string.closed_period;
                            break;
                        case ARCHIVED:
                            resourceId = R.string.archived_period;
                            break;
                    }

                    formattedMessage = ResourceHelper.getString(context, resourceId);
                }
            }
            else if (addedRequestUserName != null) {
                // Reached only when no status id is set, so an action with both a status change
                // and an added user shows as the status change.
                formattedMessage = ResourceHelper.getFormattedString(context, R.string.user_added, addedRequestUserName);
            }
            else if (removedRequestUserName != null) {
                formattedMessage = ResourceHelper.getFormattedString(context, R.string.user_removed, removedRequestUserName);
            }
            else if (newRequestGroupName != null) {
                formattedMessage = ResourceHelper.getFormattedString(context, R.string.forwarded, newRequestGroupName);
            }
            else if (newETAMilliseconds != null) {
                // The new ETA is shown as a long month-and-day date with a short time, read as
                // UTC.
                formattedMessage = ResourceHelper.getFormattedString(context, R.string.eta_changed, FormatHelper.formatUtcLongMonthAndDayDateAndShortTime(newETAMilliseconds));
            }
        }

        // When no field matched, this is still the original message, which may be null or blank.
        return formattedMessage;
    }

    /**
     * Each row type's id is the adapter's view type: from set gives DATA_FROM (0), otherwise
     * DATA_TO (1).
     */
    public RequestActionListItemTypes getRequestActionListItemTypes() {
        return from ? RequestActionListItemTypes.DATA_FROM : RequestActionListItemTypes.DATA_TO;
    }
}
