/*
 * Gives each place button kind a numeric id, running from 1 to 18 with no gaps. Looks a kind up by
 * id with a linear scan over all constants.
 */
package com.qualalix.connect.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

/**
 * The kind of a place button, by the data service's TypeId.
 */
public enum PlaceButtonTypes implements EnumType {
    AMENITIES(1),
    BOOKING(2),
    CALL(3),
    CHECK_IN(4),
    DIRECTIONS(5),
    EVENTS(6),
    FLIGHTS(7),
    MAPS(8),
    MENUS(9),
    POSTCARDS(10),
    RECOMMENDATIONS(11),
    REQUESTS(12),
    REQUESTS_TEMPLATES(13),
    REWARDS(14),
    ROOM_SERVICE(15),
    TRANSPORTATION(16),
    VALET(17),
    WEATHER(18);

    private int _id;

    PlaceButtonTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    /**
     * An id that no constant carries, such as 0 or 19, returns null, so PlaceButton.postprocess
     * leaves type null for an unknown TypeId.
     */
    public static PlaceButtonTypes get(int id) {
        EnumSet<PlaceButtonTypes> types = EnumSet.allOf(PlaceButtonTypes.class);

        if (types != null) {
            for (PlaceButtonTypes type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return null;
    }
}
