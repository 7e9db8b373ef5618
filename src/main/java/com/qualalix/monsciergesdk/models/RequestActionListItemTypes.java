package com.qualalix.monsciergesdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

/**
 * A request action's row: one the request user sent (from) or one sent to the user. The ids are
 * the adapter's view types, so they run from 0.
 */
public enum RequestActionListItemTypes implements EnumType {
    DATA_FROM(0),
    DATA_TO(1);

    private int _id;

    RequestActionListItemTypes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }
}
