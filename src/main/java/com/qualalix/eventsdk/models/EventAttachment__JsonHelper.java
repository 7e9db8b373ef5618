/*
 * Streams EventAttachment's Name and Path fields to and from JSON with Jackson;
 * EventSection__JsonHelper uses it for the Attachments array. parseFromJson expects the parser to
 * sit on START_OBJECT. It walks each field name, passes the value to processSingleField, then
 * skips any nested value that was not consumed. serializeToJson writes only non-null fields and
 * can wrap them in braces.
 */
package com.qualalix.eventsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class EventAttachment__JsonHelper {
  public static EventAttachment parseFromJson(JsonParser jsonParser) throws IOException {
    EventAttachment eventAttachment = new EventAttachment();
    // Anything other than an object, including its children, is skipped and null is returned; the
    // array readers in EventSection__JsonHelper drop those nulls.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(eventAttachment, fieldName, jsonParser);
      // For a scalar this does nothing. For an unknown field whose value is an object or array, it
      // jumps to that value's end, so the next loop step reads the next field name instead of the
      // nested tokens.
      jsonParser.skipChildren();
    }
    return eventAttachment;
  }

  public static EventAttachment parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    // Moves onto the first token, because the parser-based overload checks the current token
    // rather than advancing on its own.
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(EventAttachment eventAttachment, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Name".equals(fieldName)) {
      eventAttachment.name = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    if ("Path".equals(fieldName)) {
      eventAttachment.path = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    // False marks a field this class doesn't know; parseFromJson ignores the result and lets
    // skipChildren discard the value.
    return false;
  }

  public static String serializeToJson(EventAttachment eventAttachment) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, eventAttachment, true);
    // Closing flushes the generator's buffered output into the StringWriter; without it toString
    // could return partial JSON.
    jsonGenerator.close();
    return stringWriter.toString();
  }

  /**
   * Passing false lets a caller write these fields into an object it has already opened.
   */
  public static void serializeToJson(JsonGenerator jsonGenerator, EventAttachment eventAttachment, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    if (eventAttachment.name != null) {
      jsonGenerator.writeStringField("Name", eventAttachment.name);
    }
    if (eventAttachment.path != null) {
      jsonGenerator.writeStringField("Path", eventAttachment.path);
    }
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }
}
