/*
 * Extends QualalixPlace with a Facebook page id that JSON maps under FacebookPageId and that
 * ConnectSuperPlace__JsonHelper reads and writes. The three constructors only forward to the
 * matching parent constructors.
 */
package com.qualalix.connectsupersdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;

@SuppressWarnings("UnusedDeclaration")
@JsonType
public abstract class ConnectSuperPlace extends QualalixPlace {
    /**
     * Set to null when the JSON value is null, and left null when the key is absent; the helper
     * then omits it on output.
     */
    @JsonField(fieldName = "FacebookPageId")
    public String facebookPageId;

    protected ConnectSuperPlace() {
    }

    protected ConnectSuperPlace(Context context, ListItemTypes listItemType) {
        super(context, listItemType);
    }

    protected ConnectSuperPlace(Context context, ListItemTypes listItemType, int mode) {
        super(context, listItemType, mode);
    }
}
