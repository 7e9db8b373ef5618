package com.qualalix.connect.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

/**
 * How the place screen lays out its buttons, by the place's Style. An id without a style is
 * UNKNOWN.
 */
public enum StyleTypes implements EnumType {
    UNKNOWN(0),
    BUTTON_STACK(1),
    CHECK_IN_OUT(2),
    METRO_GRID(3);

    private int _id;

    StyleTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    public static StyleTypes get(int id) {
        EnumSet<StyleTypes> types = EnumSet.allOf(StyleTypes.class);

        if (types != null) {
            for (StyleTypes type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return UNKNOWN;
    }
}
