/*
 * Maps Event, the type getEvents asks request to parse into, to and from JSON. The reader fills
 * Event's own fields and hands the Sections array to EventSection__JsonHelper one element at a
 * time. Any name it doesn't match is offered to Data__JsonHelper, so fields of the Data base class
 * end up on the same object. The writer emits Event's fields and then, within the same braces, the
 * Data fields.
 */
package com.qualalix.eventsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Event__JsonHelper {
  public static Event parseFromJson(JsonParser jsonParser) throws IOException {
    // The no-argument constructor switches expiry on at 300000 ms before any field is read, so
    // every event parsed here starts with that setting before Data's fields are applied.
    Event event = new Event();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object value gives null after its contents are skipped, so a JSON null or an array
      // in place of an event yields no Event.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(event, fieldName, jsonParser);
      // Skips nested values that processSingleField left unread, so the loop keeps reading field
      // names at this object's level.
      jsonParser.skipChildren();
    }
    return event;
  }

  public static Event parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(Event event, String fieldName, JsonParser jsonParser) throws IOException {
    // Id and EventDetailId both fill id through getValueAsInt, which gives 0 for null or
    // non-numeric values; when both appear, the later one wins.
    if ("Id".equals(fieldName) || "EventDetailId".equals(fieldName)) {
      event.id = jsonParser.getValueAsInt();
      return true;
    }
    else if ("Sections".equals(fieldName)) {
      ArrayList arrayList = null;
      // A Sections value that isn't an array leaves sections null, and getDescription then returns
      // null. Elements that aren't objects are dropped.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        arrayList = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EventSection eventSection = EventSection__JsonHelper.parseFromJson(jsonParser);
          if (eventSection != null) {
            arrayList.add(eventSection);
          }
        }
      }
      event.sections = arrayList;
      return true;
    }
    else if ("GroupName".equals(fieldName)) {
      event.groupName = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("LocationName".equals(fieldName)) {
      event.location = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("Name".equals(fieldName)) {
      event.name = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("EndMilliseconds".equals(fieldName) || "EndTimeMilliseconds".equals(fieldName)) {
      // getValueAsLong gives 0 for null or non-numeric values, so an event without times gets 0
      // for both start and end.
      event.endMilliseconds = jsonParser.getValueAsLong();
      return true;
    }
    else if ("StartMilliseconds".equals(fieldName) || "StartTimeMilliseconds".equals(fieldName)) {
      event.startMilliseconds = jsonParser.getValueAsLong();
      return true;
    }
    // Any name not matched above is passed to the base-class reader, and its result becomes this
    // method's result.
    return Data__JsonHelper.processSingleField(event, fieldName, jsonParser);
  }

  public static String serializeToJson(Event event) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, event, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, Event event, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    // Id and both times are written even when unset, so absent values round-trip as 0.
    jsonGenerator.writeNumberField("Id", event.id);
    if (event.sections != null) {
      jsonGenerator.writeFieldName("Sections");
      jsonGenerator.writeStartArray();
      Iterator sectionIterator = event.sections.iterator();
      while (sectionIterator.hasNext()) {
        EventSection eventSection = (EventSection) sectionIterator.next();
        if (eventSection != null) {
          EventSection__JsonHelper.serializeToJson(jsonGenerator, eventSection, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (event.groupName != null) {
      jsonGenerator.writeStringField("GroupName", event.groupName);
    }
    if (event.location != null) {
      jsonGenerator.writeStringField("LocationName", event.location);
    }
    if (event.name != null) {
      jsonGenerator.writeStringField("Name", event.name);
    }
    // Both times are written under their first names, so input that used EndTimeMilliseconds comes
    // out as EndMilliseconds.
    jsonGenerator.writeNumberField("EndMilliseconds", event.endMilliseconds);
    jsonGenerator.writeNumberField("StartMilliseconds", event.startMilliseconds);
    // False makes the Data fields go into this object without their own braces; the call has to
    // come before writeEndObject so that they land inside the event.
    Data__JsonHelper.serializeToJson(jsonGenerator, event, false);
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }
}
