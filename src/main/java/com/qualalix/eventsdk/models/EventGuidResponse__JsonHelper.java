/*
 * Converts the reply that getEventGuid parses to and from JSON: a group name, place id, event
 * code, device id and event id. The reader accepts two names each for the place id (PlaceId,
 * HotelId) and the event code (EventCode, EventAccessCode). The writer always uses the first name.
 * Parsing follows the same token walk as the other helpers: start on START_OBJECT, read each name
 * and value, then skip unconsumed nested values.
 */
package com.qualalix.eventsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class EventGuidResponse__JsonHelper {
  public static EventGuidResponse parseFromJson(JsonParser jsonParser) throws IOException {
    EventGuidResponse eventGuidResponse = new EventGuidResponse();
    // Returns null for a non-object reply, so a JSON array or scalar never produces a partly
    // filled response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(eventGuidResponse, fieldName, jsonParser);
      // Skips nested values under unknown names, and under known numeric names too, keeping the
      // loop on field-name tokens.
      jsonParser.skipChildren();
    }
    return eventGuidResponse;
  }

  public static EventGuidResponse parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(EventGuidResponse eventGuidResponse, String fieldName, JsonParser jsonParser) throws IOException {
    if ("GroupName".equals(fieldName)) {
      eventGuidResponse.groupName = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("PlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
      // getValueAsInt returns 0 for null or unconvertible values and parses numeric strings, so
      // "42" becomes 42. If both PlaceId and HotelId are present, whichever comes later in the
      // JSON wins.
      eventGuidResponse.placeId = jsonParser.getValueAsInt();
      return true;
    }
    else if ("EventCode".equals(fieldName) || "EventAccessCode".equals(fieldName)) {
      // As with the place id, EventCode and EventAccessCode fill the same field, and the later one
      // wins.
      eventGuidResponse.eventCode = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("DeviceId".equals(fieldName)) {
      eventGuidResponse.deviceId = jsonParser.getValueAsInt();
      return true;
    }
    else if ("EventId".equals(fieldName)) {
      eventGuidResponse.eventId = jsonParser.getValueAsInt();
      return true;
    }

    // False means an unknown name; nothing is stored, and the caller's skipChildren discards the
    // value.
    return false;
  }

  public static String serializeToJson(EventGuidResponse eventGuidResponse) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, eventGuidResponse, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, EventGuidResponse eventGuidResponse, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    if (eventGuidResponse.groupName != null) {
      jsonGenerator.writeStringField("GroupName", eventGuidResponse.groupName);
    }
    // The number fields are written even when they were never set, so a missing DeviceId comes
    // back out as 0.
    jsonGenerator.writeNumberField("PlaceId", eventGuidResponse.placeId);
    if (eventGuidResponse.eventCode != null) {
      jsonGenerator.writeStringField("EventCode", eventGuidResponse.eventCode);
    }
    jsonGenerator.writeNumberField("DeviceId", eventGuidResponse.deviceId);
    jsonGenerator.writeNumberField("EventId", eventGuidResponse.eventId);
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }
}
