/*
 * Maps a tip read from JSON onto Data, each field accepting either of two JSON names.
 */
package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;

/**
 * A guest's tip about an enterprise.
 */
@JsonType
public class Tip extends Data
{
    /**
     * Shown as the tip text in TipView and as the first tip's text in an EnterpriseAdapter row.
     */
    @JsonField
    (
            fieldName = "Comment", alternateFieldNames = {"Tip"}
    )
    public String comment;

    @JsonField
    (
            fieldName = "GuestUserName", alternateFieldNames = {"ContactUserName"}
    )
    public String guestUserName;

    /**
     * TipView formats it as a local date.
     */
    @JsonField
    (
            fieldName = "Milliseconds", alternateFieldNames = {"TipDateTimeMilliseconds"}
    )
    public long milliseconds;
}
