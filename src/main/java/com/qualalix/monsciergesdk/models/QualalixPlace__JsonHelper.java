/*
 * Parses and writes QualalixPlace JSON, layering its own fields over those of its Data base class.
 * processSingleField handles the place fields and passes every other name to Data__JsonHelper, so
 * base fields are read in the same pass. serializeToJson writes the place fields, then calls the
 * base helper with writeStartAndEnd false so those fields land inside the same object. Numbers are
 * always written; strings only when non-null.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Class for parsing QualalixPlace objects.
 */
public final class QualalixPlace__JsonHelper {
  public static QualalixPlace parseFromJson(JsonParser jp) throws IOException {
    // The no-argument constructor runs here, so every parsed place starts with the one-day expiry
    // that constructor sets.
    QualalixPlace instance = new QualalixPlace();
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      instance = null;
    } else {
      while (jp.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getCurrentName();
        jp.nextToken();
        processSingleField(instance, fieldName, jp);
        jp.skipChildren();
      }
    }
    return instance;
  }

  public static QualalixPlace parseFromJson(String inputString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static boolean processSingleField(QualalixPlace obj, String fieldName, JsonParser jp) throws IOException {
    boolean processed = false;
    if ("Id".equals(fieldName) || "HotelId".equals(fieldName)) {
      // Both names fill id; non-numeric or null input gives 0.
      obj.id = jp.getValueAsInt();
      processed = true;
    } else if ("Phone".equals(fieldName)) {
      obj.phone = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("Distance".equals(fieldName)) {
      // Read as a double and narrowed to float, which keeps about seven significant digits, so
      // 45.123456789 is stored close to 45.12346.
      obj.distance = (float) jp.getValueAsDouble();
      processed = true;
    } else if ("Postal".equals(fieldName) || "Zip".equals(fieldName)) {
      obj.postal = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("Street".equals(fieldName) || "Address".equals(fieldName)) {
      obj.street = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("Name".equals(fieldName)) {
      obj.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("State".equals(fieldName)) {
      obj.state = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("Longitude".equals(fieldName)) {
      obj.longitude = (float) jp.getValueAsDouble();
      processed = true;
    } else if ("Latitude".equals(fieldName)) {
      obj.latitude = (float) jp.getValueAsDouble();
      processed = true;
    } else if ("DeviceId".equals(fieldName)) {
      obj.deviceId = jp.getValueAsInt();
      processed = true;
    } else if ("City".equals(fieldName)) {
      obj.city = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else {
      // Returns whatever the base helper reports, so a name that neither class knows yields false.
      processed = Data__JsonHelper.processSingleField(obj, fieldName, jp);
    }
    return processed;
  }

  public static String serializeToJson(QualalixPlace obj) throws IOException {
     StringWriter sw = new StringWriter();
     JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(JsonGenerator jg, QualalixPlace obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    // Primitive fields have no null state, so defaults such as Distance 0.0 are always written.
    jg.writeNumberField("Id", obj.id);
    if (obj.phone != null) {
      jg.writeStringField("Phone", obj.phone);
    }
    jg.writeNumberField("Distance", obj.distance);
    if (obj.postal != null) {
      jg.writeStringField("Postal", obj.postal);
    }
    if (obj.street != null) {
      jg.writeStringField("Street", obj.street);
    }
    if (obj.name != null) {
      jg.writeStringField("Name", obj.name);
    }
    if (obj.state != null) {
      jg.writeStringField("State", obj.state);
    }
    jg.writeNumberField("Longitude", obj.longitude);
    jg.writeNumberField("Latitude", obj.latitude);
    jg.writeNumberField("DeviceId", obj.deviceId);
    if (obj.city != null) {
      jg.writeStringField("City", obj.city);
    }
    // Passing false stops the base helper from opening or closing its own object; its fields join
    // this one before the closing brace.
    Data__JsonHelper.serializeToJson(jg, obj, false);
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }
}
