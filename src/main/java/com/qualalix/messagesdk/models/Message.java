package com.qualalix.messagesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A message that a place sends to its guests. read is not part of the JSON; MessagePlace sets it
 * from the user's read message ids.
 */
@JsonType
public class Message {

    @JsonField(alternateFieldNames = "PlainTextBody", fieldName = "Body")
    public String body;

    @JsonField(fieldName = "CreateMilliseconds")
    public long createMilliseconds;

    @JsonField(fieldName = "From")
    public String from;

    @JsonField(alternateFieldNames = "MessageId", fieldName = "Id")
    public int id;

    @JsonField(fieldName = "Subject")
    public String name;

    public boolean read;
}
