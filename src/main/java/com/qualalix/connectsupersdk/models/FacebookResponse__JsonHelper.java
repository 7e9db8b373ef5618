/*
 * Parses and writes the single Id field of FacebookResponse with Jackson. The String overloads use
 * the shared APP_FACTORY, and the other two work on a caller's parser or generator.
 */
package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class FacebookResponse__JsonHelper {
  /**
   * Expects the parser to sit on START_OBJECT; otherwise it skips that value and returns null. For
   * each field, it moves to the value, lets processSingleField read it, and then calls
   * skipChildren so nested objects or arrays are passed over. For {"Id":"42","x":{"a":1}}, the
   * result has id "42" and x is ignored.
   */
  public static FacebookResponse parseFromJson(JsonParser jp) throws IOException {
    FacebookResponse parsed = new FacebookResponse();
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(parsed, fieldName, jp);
      jp.skipChildren();
    }
    return parsed;
  }

  public static FacebookResponse parseFromJson(String json) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(json);
    // Moves to the first token, because the parser overload requires START_OBJECT there.
    jp.nextToken();
    FacebookResponse parsed = parseFromJson(jp);
    return parsed;
  }

  public static boolean processSingleField(FacebookResponse object,
      String fieldName, JsonParser jp) throws IOException {
    if ("Id".equals(fieldName)) {
      object.id =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    }
    return false;
  }

  public static String serializeToJson(FacebookResponse object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator json = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(json, object, true);
    // Closing the generator flushes what it wrote into the StringWriter before toString reads it.
    json.close();
    String rtn = sw.toString();
    return rtn;
  }

  public static void serializeToJson(JsonGenerator json, FacebookResponse object,
      boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      json.writeStartObject();
    }

    if (object.id != null) {
      json.writeStringField("Id", object.id);
    }

    if (writeStartAndEndObject) {
      json.writeEndObject();
    }
  }
}
