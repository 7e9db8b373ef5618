/*
 * Converts GuestUserCreateResponse to and from JSON with Jackson's streaming parser and generator.
 * Parsing walks the fields of one object and hands each one to processSingleField, which maps
 * Username to name and Password to password. Serializing writes both back under the same names and
 * leaves out the null ones. The string forms build a parser or generator from
 * JsonFactoryHolder.APP_FACTORY and delegate to the streaming forms.
 */
package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GuestUserCreateResponse__JsonHelper {
  public static GuestUserCreateResponse parseFromJson(JsonParser jp) throws IOException {
    GuestUserCreateResponse parsed = new GuestUserCreateResponse();
    // The parser must sit on the object's opening brace. Any other token, such as a JSON null or
    // an array, is skipped and gives null.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(parsed, fieldName, jp);
      // After a field value that processSingleField did not read, such as an unknown field's
      // object or array, this moves past its end so the loop stays on field names.
      jp.skipChildren();
    }
    return parsed;
  }

  public static GuestUserCreateResponse parseFromJson(String json) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static boolean processSingleField(GuestUserCreateResponse object,
      String fieldName, JsonParser jp) throws IOException {
    if ("Username".equals(fieldName)) {
      object.name =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("Password".equals(fieldName)) {
      object.password =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    }
    return false;
  }

  public static String serializeToJson(GuestUserCreateResponse object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator json = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(json, object, true);
    json.close();
    return sw.toString();
  }

  public static void serializeToJson(JsonGenerator json, GuestUserCreateResponse object,
      boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      json.writeStartObject();
    }

    if (object.name != null) {
      json.writeStringField("Username", object.name);
    }
    if (object.password != null) {
      json.writeStringField("Password", object.password);
    }

    if (writeStartAndEndObject) {
      json.writeEndObject();
    }
  }
}
