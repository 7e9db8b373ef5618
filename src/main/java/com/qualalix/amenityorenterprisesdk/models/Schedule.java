package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;

/**
 * One day's opening hours: up to three open/close windows, as milliseconds from midnight UTC. A
 * window with both ends 0 is unset. dayOfWeek runs 0 = Sunday to 6 = Saturday.
 */
@JsonType
public class Schedule extends Data {

    @JsonField(fieldName = "CloseMilliseconds1", alternateFieldNames = {"CloseTime1"})
    public long closeMilliseconds1;

    @JsonField(fieldName = "CloseMilliseconds2", alternateFieldNames = {"CloseTime2"})
    public long closeMilliseconds2;

    @JsonField(fieldName = "CloseMilliseconds3", alternateFieldNames = {"CloseTime3"})
    public long closeMilliseconds3;

    @JsonField(fieldName = "DayOfWeek")
    public int dayOfWeek;

    @JsonField(fieldName = "OpenMilliseconds1", alternateFieldNames = {"OpenTime1"})
    public long openMilliseconds1;

    @JsonField(fieldName = "OpenMilliseconds2", alternateFieldNames = {"OpenTime2"})
    public long openMilliseconds2;

    @JsonField(fieldName = "OpenMilliseconds3", alternateFieldNames = {"OpenTime3"})
    public long openMilliseconds3;
}
