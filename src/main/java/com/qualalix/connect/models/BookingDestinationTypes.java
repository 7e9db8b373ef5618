/*
 * Defines the two booking destination kinds, each with a numeric id that get reverses and a fixed
 * display label from toString.
 */
package com.qualalix.connect.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

public enum BookingDestinationTypes implements EnumType {
    NEARBY(2),
    QUERY(1);

    private int _id;

    BookingDestinationTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    /**
     * Scans every constant for a matching id; an id with no constant, such as 3, returns null
     * rather than throwing.
     */
    public static BookingDestinationTypes get(int id) {
        EnumSet<BookingDestinationTypes> types = EnumSet.allOf(BookingDestinationTypes.class);

        if (types != null) {
            for (BookingDestinationTypes type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return null;
    }

    @Override
    public String toString() {
        String value = null;

        if (this == QUERY) {
            value = "Query";
        }
        else if (this == NEARBY) {
            value = "Nearby";
        }

        return value;
    }
}
