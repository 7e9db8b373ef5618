/*
 * Maps the data service's option TypeId to one of three value kinds; getId gives the number back
 * and get finds the constant for a number.
 */
package com.qualalix.monsciergesdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

/**
 * The kind of value a request option takes, by the data service's TypeId.
 */
public enum RequestOptionTypes implements EnumType {
    TEXT(1),
    NUMBER(2),
    DATE_AND_TIME(3);

    private int _id;

    RequestOptionTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    /**
     * Scans every constant for a matching id; an id outside 1 to 3, such as 0, returns null, so
     * callers must check.
     */
    public static RequestOptionTypes get(int id) {
        EnumSet<RequestOptionTypes> types = EnumSet.allOf(RequestOptionTypes.class);

        if (types != null) {
            for (RequestOptionTypes type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return null;
    }
}
