package com.qualalix.monsciergesdk.intents;

import com.qualalix.monsciergesdk.helpers.EnumType;

/**
 * The request codes of activities started for a result.
 */
public enum ReturnTypes implements EnumType {
    CONTACT(1);

    private int _id;

    ReturnTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }
}
