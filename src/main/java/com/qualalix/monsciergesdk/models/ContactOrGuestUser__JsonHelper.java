/*
 * Maps the Email, Name and RequestUser JSON fields onto a ContactOrGuestUser and writes them back,
 * handing the nested RequestUser object to its own helper in both directions. There is no
 * top-level parse method here, so a caller drives the field loop and passes in each name with the
 * parser on its value.
 */
package com.qualalix.monsciergesdk.models;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ContactOrGuestUser__JsonHelper {
  public static boolean processSingleField(ContactOrGuestUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    boolean processed = false;

    if ("Email".equals(fieldName)) {
      // A JSON null clears the field instead of storing the text "null".
      instance.email = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    } else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    } else if ("RequestUser".equals(fieldName)) {
      // The parser is on the value token, so the nested helper receives the RequestUser object
      // itself.
      instance.requestUser = RequestUser__JsonHelper.parseFromJson(jsonParser);
      processed = true;
    }
    return processed;
  }

  public static void serializeToJson(JsonGenerator jsonGen, ContactOrGuestUser instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }

    if (instance.email != null) {
      jsonGen.writeStringField("Email", instance.email);
    }
    if (instance.name != null) {
      jsonGen.writeStringField("Name", instance.name);
    }
    if (instance.requestUser != null) {
      jsonGen.writeFieldName("RequestUser");
      // Passing true makes the nested helper write its own braces after the field name.
      RequestUser__JsonHelper.serializeToJson(jsonGen, instance.requestUser, true);
    }

    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
