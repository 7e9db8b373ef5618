/*
 * Reads and writes one event section: sponsorships, order, a detail flag, description, name, image
 * URLs, attachments and a website URL. Event__JsonHelper calls it for each element of an event's
 * Sections array. In turn, it hands each Sponsorships element to EventSponsorship__JsonHelper and
 * each Attachments element to EventAttachment__JsonHelper. Several fields accept two JSON names
 * when read (Order/Ordinal, HasDetail/IncludeEventDetails, ImageUrls/Images). The writer always
 * emits the first name, and it writes Order and HasDetail even when they were never set.
 */
package com.qualalix.eventsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class EventSection__JsonHelper {
  public static EventSection parseFromJson(JsonParser jsonParser) throws IOException {
    EventSection eventSection = new EventSection();
    // A non-object element is skipped whole and null is returned, which Event__JsonHelper leaves
    // out of the sections list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(eventSection, fieldName, jsonParser);
      // After an array field the parser sits on END_ARRAY, where this call does nothing; for an
      // unknown object or array value it skips to that value's end.
      jsonParser.skipChildren();
    }
    return eventSection;
  }

  public static EventSection parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(EventSection eventSection, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Sponsorships".equals(fieldName)) {
      ArrayList arrayList = null;
      // A value that isn't an array, such as JSON null, leaves the field null rather than an empty
      // list. For example, [{"ImageUrl":"a"}, 5] yields a list of one sponsorship, because the
      // nested parser returns null for the 5.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        arrayList = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The nested parser stops on the element's own END_OBJECT, so the next nextToken here
          // lands on the following element or on END_ARRAY.
          EventSponsorship eventSponsorship = EventSponsorship__JsonHelper.parseFromJson(jsonParser);
          if (eventSponsorship != null) {
            arrayList.add(eventSponsorship);
          }
        }
      }
      eventSection.sponsorships = arrayList;
      return true;
    }
    else if ("Order".equals(fieldName) || "Ordinal".equals(fieldName)) {
      // getValueAsInt yields 0 for null or non-numeric values, and Ordinal overwrites Order when
      // it comes later, or the other way round.
      eventSection.order = jsonParser.getValueAsInt();
      return true;
    }
    else if ("HasDetail".equals(fieldName) || "IncludeEventDetails".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true, a non-zero integer or the string "true", and
      // false otherwise, including for null.
      eventSection.hasDetail = jsonParser.getValueAsBoolean();
      return true;
    }
    else if ("Description".equals(fieldName)) {
      eventSection.description = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("Name".equals(fieldName)) {
      eventSection.name = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    else if ("ImageUrls".equals(fieldName) || "Images".equals(fieldName)) {
      ArrayList arrayList = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        arrayList = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null entries are left out, so ["a", null, "b"] stores two URLs.
          String str = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
          if (str != null) {
            arrayList.add(str);
          }
        }
      }
      eventSection.imageUrls = arrayList;
      return true;
    }
    else if ("Attachments".equals(fieldName)) {
      ArrayList arrayList = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        arrayList = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          EventAttachment eventAttachment = EventAttachment__JsonHelper.parseFromJson(jsonParser);
          if (eventAttachment != null) {
            arrayList.add(eventAttachment);
          }
        }
      }
      eventSection.attachments = arrayList;
      return true;
    }
    else if ("Url".equals(fieldName)) {
      // The JSON name Url fills websiteUrl, and the writer below emits it again as Url.
      eventSection.websiteUrl = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
      return true;
    }
    return false;
  }

  public static String serializeToJson(EventSection eventSection) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, eventSection, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, EventSection eventSection, boolean writeStartAndEndObjects) throws IOException {
    if (writeStartAndEndObjects) {
      jsonGenerator.writeStartObject();
    }
    // Lists are written only when non-null, so a field that was null on reading stays absent. An
    // empty list is written as [].
    if (eventSection.sponsorships != null) {
      jsonGenerator.writeFieldName("Sponsorships");
      jsonGenerator.writeStartArray();
      Iterator sponsorshipIterator = eventSection.sponsorships.iterator();
      while (sponsorshipIterator.hasNext()) {
        EventSponsorship eventSponsorship = (EventSponsorship) sponsorshipIterator.next();
        // Null elements are skipped, so the written array can be shorter than the list.
        if (eventSponsorship != null) {
          EventSponsorship__JsonHelper.serializeToJson(jsonGenerator, eventSponsorship, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Order and HasDetail are primitives and are always written, so absent values come out as 0
    // and false.
    jsonGenerator.writeNumberField("Order", eventSection.order);
    jsonGenerator.writeBooleanField("HasDetail", eventSection.hasDetail);
    if (eventSection.description != null) {
      jsonGenerator.writeStringField("Description", eventSection.description);
    }
    if (eventSection.name != null) {
      jsonGenerator.writeStringField("Name", eventSection.name);
    }
    if (eventSection.imageUrls != null) {
      jsonGenerator.writeFieldName("ImageUrls");
      jsonGenerator.writeStartArray();
      Iterator imageUrlIterator = eventSection.imageUrls.iterator();
      while (imageUrlIterator.hasNext()) {
        String str = (String) imageUrlIterator.next();
        if (str != null) {
          jsonGenerator.writeString(str);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (eventSection.attachments != null) {
      jsonGenerator.writeFieldName("Attachments");
      jsonGenerator.writeStartArray();
      Iterator attachmentIterator = eventSection.attachments.iterator();
      while (attachmentIterator.hasNext()) {
        EventAttachment eventAttachment = (EventAttachment) attachmentIterator.next();
        if (eventAttachment != null) {
          EventAttachment__JsonHelper.serializeToJson(jsonGenerator, eventAttachment, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (eventSection.websiteUrl != null) {
      jsonGenerator.writeStringField("Url", eventSection.websiteUrl);
    }
    if (writeStartAndEndObjects) {
      jsonGenerator.writeEndObject();
    }
  }
}
