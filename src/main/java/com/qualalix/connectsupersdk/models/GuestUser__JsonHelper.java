/*
 * Reads each field of one JSON object into GuestUser and passes any field it does not know to
 * ContactOrGuestUser__JsonHelper. Writing works the same way: this class's own fields come first,
 * then the shared ones from that helper, inside the same object. The string forms wrap the
 * streaming forms using JsonFactoryHolder.APP_FACTORY.
 */
package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.ContactOrGuestUser__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps GuestUser, the answer to ValidateGuestUserV2. Alternate names are read into the same field
 * and written back under the first name.
 */
public final class GuestUser__JsonHelper {
  public static GuestUser parseFromJson(JsonParser jp) throws IOException {
    GuestUser parsed = new GuestUser();
    // Only a parser on an opening brace is read. Any other token is skipped and null is returned,
    // so a JSON null yields no user.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(parsed, fieldName, jp);
      // Skips any nested object or array left unread, so the next nextToken lands on a field name.
      jp.skipChildren();
    }
    return parsed;
  }

  public static GuestUser parseFromJson(String json) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static boolean processSingleField(GuestUser object,
      String fieldName, JsonParser jp) throws IOException {
    if ("Id".equals(fieldName) || "GuestUserId".equals(fieldName)) {
      // getValueAsInt reads a null or non-numeric value as 0 instead of failing.
      object.id = jp.getValueAsInt();
      return true;
    } else if ("Username".equals(fieldName)) {
      object.name =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("Phone".equals(fieldName) || "PhoneNumber".equals(fieldName)) {
      object.phone =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("FirstName".equals(fieldName)) {
      object.firstName =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("LastName".equals(fieldName)) {
      object.lastName =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    }
    // Any field not matched above, including unknown ones, goes to the shared contact-or-guest
    // helper, and that helper's answer becomes this method's return value.
    return ContactOrGuestUser__JsonHelper.processSingleField(object, fieldName, jp);
  }

  public static String serializeToJson(GuestUser object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator json = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(json, object, true);
    json.close();
    return sw.toString();
  }

  public static void serializeToJson(JsonGenerator json, GuestUser object,
      boolean writeStartAndEndObject) throws IOException {
    // Passing false lets a caller that has already opened the object add these fields inside it,
    // as this method does with the shared helper below.
    if (writeStartAndEndObject) {
      json.writeStartObject();
    }

    // Id is always written, unlike the string fields, which are left out when null.
    json.writeNumberField("Id", object.id);
    if (object.name != null) {
      json.writeStringField("Username", object.name);
    }
    if (object.phone != null) {
      json.writeStringField("Phone", object.phone);
    }
    if (object.firstName != null) {
      json.writeStringField("FirstName", object.firstName);
    }
    if (object.lastName != null) {
      json.writeStringField("LastName", object.lastName);
    }

    // Common properties in parent.
    ContactOrGuestUser__JsonHelper.serializeToJson(json, object, false);

    if (writeStartAndEndObject) {
      json.writeEndObject();
    }
  }
}
