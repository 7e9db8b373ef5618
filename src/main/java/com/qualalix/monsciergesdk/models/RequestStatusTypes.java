/*
 * Maps the data service's numeric status to one of five constants; RequestAction uses get to
 * choose the text for a status change.
 */
package com.qualalix.monsciergesdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

/**
 * A request's status, by the data service's RequestStatusTypeId.
 */
public enum RequestStatusTypes implements EnumType {
    PENDING(1),
    ACCEPTED(2),
    NEEDS_APPROVAL(3),
    CLOSED(4),
    ARCHIVED(5);

    private int _id;

    RequestStatusTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    /**
     * Linear search over all constants: 4 gives CLOSED, while 0 or 6 gives null, and the caller
     * has to handle that.
     */
    public static RequestStatusTypes get(int id) {
        EnumSet<RequestStatusTypes> types = EnumSet.allOf(RequestStatusTypes.class);

        if (types != null) {
            for (RequestStatusTypes type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return null;
    }
}
