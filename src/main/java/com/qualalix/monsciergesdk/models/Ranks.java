package com.qualalix.monsciergesdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

import java.util.EnumSet;

/**
 * How prominent an item is; a header's rank picks its layout.
 */
public enum Ranks implements EnumType {
    PRIMARY(0),
    SECONDARY(1);

    private int _id;

    Ranks(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    /**
     * The rank of the level nested inside this one. The lowest rank, SECONDARY, stays itself.
     */
    public Ranks getNextRank() {
        Ranks nextRank = get(getId() + 1);

        return (nextRank != null) ? nextRank : this;
    }

    public static Ranks get(int id) {
        EnumSet<Ranks> types = EnumSet.allOf(Ranks.class);

        if (types != null) {
            for (Ranks type : types) {
                if (type.getId() == id) {
                    return type;
                }
            }
        }

        return null;
    }
}
