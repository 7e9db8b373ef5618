/*
 * Reads and writes a section sponsorship's image URL and website URL, and is called for each
 * element of a section's Sponsorships array. Reading accepts ImageUrl or Image and WebsiteUrl or
 * Url, and writing always emits ImageUrl and WebsiteUrl. Unknown fields, and any nested values
 * under them, are skipped, and a non-object element yields null, which the array reader drops.
 */
package com.qualalix.eventsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class EventSponsorship__JsonHelper {
  public static EventSponsorship parseFromJson(JsonParser jsonParser) throws IOException {
    EventSponsorship eventSponsorship = new EventSponsorship();
    // Returns null for anything but an object, after skipping its contents, so the caller's array
    // loop stays on element boundaries.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(eventSponsorship, fieldName, jsonParser);
      // Keeps the loop on field names when an unknown field holds an object or array.
      jsonParser.skipChildren();
    }
    return eventSponsorship;
  }

  public static EventSponsorship parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(EventSponsorship eventSponsorship, String fieldName, JsonParser jsonParser) throws IOException {
    // Both names fill the same field, so when both appear the later one in the JSON wins; for
    // example, {"Image":"x","ImageUrl":"y"} stores "y".
    if ("ImageUrl".equals(fieldName) || "Image".equals(fieldName)) {
      eventSponsorship.imageUrl = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("WebsiteUrl".equals(fieldName) || "Url".equals(fieldName)) {
      eventSponsorship.websiteUrl = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    // False means the name was not recognized; parseFromJson ignores it.
    return false;
  }

  public static String serializeToJson(EventSponsorship eventSponsorship) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, eventSponsorship, true);
    // Closing flushes the buffered output into the StringWriter before it is read.
    jsonGenerator.close();
    return stringWriter.toString();
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, EventSponsorship eventSponsorship, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    if (eventSponsorship.imageUrl != null) {
      jsonGenerator.writeStringField("ImageUrl", eventSponsorship.imageUrl);
    }
    // Null URLs are left out entirely, so a sponsorship with nothing set is written as {}.
    if (eventSponsorship.websiteUrl != null) {
      jsonGenerator.writeStringField("WebsiteUrl", eventSponsorship.websiteUrl);
    }
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }
}
