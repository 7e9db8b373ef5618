/*
 * Converts MobileAppMap objects to and from JSON with a Jackson streaming parser and generator.
 * Parsing walks one object's fields, handing each name and value to processSingleField, which
 * fills the two nullable ids. Serialization writes them back under "PlaceId" and "BrandId" and
 * leaves out null ids.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Class for parsing MobileAppMap objects.
 */
public final class MobileAppMap__JsonHelper {
  public static MobileAppMap parseFromJson(JsonParser jp) throws IOException {
    MobileAppMap instance = new MobileAppMap();
    // A value that is not an object, such as a number or array, yields null, and skipChildren
    // moves past an array. For empty string input the current token is null, so the result is null
    // too.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      instance = null;
    } else {
      while (jp.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getCurrentName();
        jp.nextToken();
        processSingleField(instance, fieldName, jp);
        // Skips a nested object or array that the field handler left unread; it does nothing when
        // the value was a scalar.
        jp.skipChildren();
      }
    }
    return instance;
  }

  public static MobileAppMap parseFromJson(String inputString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static boolean processSingleField(MobileAppMap obj, String fieldName, JsonParser jp) throws IOException {
    boolean processed = false;
    if ("PlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
      // Only integer tokens are kept: "PlaceId": 7 gives 7, while "7", 7.5 or null give null.
      obj.placeId = jp.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jp.getValueAsInt() : null;
      processed = true;
    } else if ("BrandId".equals(fieldName) || "HotelBrandId".equals(fieldName)) {
      obj.brandId = jp.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jp.getValueAsInt() : null;
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(MobileAppMap obj) throws IOException {
     StringWriter sw = new StringWriter();
     JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(JsonGenerator jg, MobileAppMap obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    if (obj.placeId != null) {
      jg.writeNumberField("PlaceId", obj.placeId.intValue());
    }
    if (obj.brandId != null) {
      jg.writeNumberField("BrandId", obj.brandId.intValue());
    }
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }
}
