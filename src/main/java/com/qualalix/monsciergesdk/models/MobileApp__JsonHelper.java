/*
 * Reads and writes MobileApp as JSON, nesting MobileToken and a list of MobileAppMap objects
 * through their own helpers. The parse loop reads each field name, advances to its value and lets
 * processSingleField store it. After each field, skipChildren moves past any nested structure the
 * handler left unread. Serialization always writes the three booleans, and writes the token, the
 * maps and the two strings only when they are non-null.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Class for parsing MobileApp objects.
 */
public final class MobileApp__JsonHelper {
  public static MobileApp parseFromJson(JsonParser jp) throws IOException {
    MobileApp instance = new MobileApp();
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

  public static MobileApp parseFromJson(String inputString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static boolean processSingleField(MobileApp obj, String fieldName, JsonParser jp) throws IOException {
    boolean processed = false;
    if ("EnableBrand".equals(fieldName)) {
      // getValueAsBoolean turns a null or non-boolean value into false, so "EnableBrand": null
      // clears the flag.
      obj.enableBrand = jp.getValueAsBoolean();
      processed = true;
    } else if ("EnableWelcome".equals(fieldName)) {
      obj.enableWelcome = jp.getValueAsBoolean();
      processed = true;
    } else if ("Token".equals(fieldName) || "AndroidToken".equals(fieldName)) {
      // The nested helper leaves the parser on the token's END_OBJECT, so the following
      // skipChildren does nothing; a value that is not an object gives a null token.
      obj.token = MobileToken__JsonHelper.parseFromJson(jp);
      processed = true;
    } else if ("Maps".equals(fieldName) || "MobileAppMaps".equals(fieldName)) {
      ArrayList<MobileAppMap> collection1 = null;
      // Anything other than an array, including JSON null, leaves maps null rather than empty;
      // "Maps": [] gives an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<MobileAppMap>();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          MobileAppMap _value = MobileAppMap__JsonHelper.parseFromJson(jp);
          // Elements that are not objects come back null and are dropped, so [{"PlaceId":1}, 5]
          // yields a one-element list.
          if (_value != null) {
            collection1.add(_value);
          }
        }
      }
      obj.maps = collection1;
      processed = true;
    } else if ("EnableComments".equals(fieldName)) {
      obj.enableComments = jp.getValueAsBoolean();
      processed = true;
    } else if ("BrandBackgroundImageUrl".equals(fieldName)) {
      // getValueAsString returns null for a nested object or array, so only scalar values become
      // text.
      obj.brandBackgroundImageUrl = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("FacebookAppId".equals(fieldName)) {
      obj.facebookAppId = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(MobileApp obj) throws IOException {
     StringWriter sw = new StringWriter();
     JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(JsonGenerator jg, MobileApp obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    jg.writeBooleanField("EnableBrand", obj.enableBrand);
    jg.writeBooleanField("EnableWelcome", obj.enableWelcome);
    if (obj.token != null) {
      jg.writeFieldName("Token");
      MobileToken__JsonHelper.serializeToJson(jg, obj.token, true);
    }
    if (obj.maps != null) {
      jg.writeFieldName("Maps");
      jg.writeStartArray();
      // Null list entries are skipped, so the written array can be shorter than the list.
      for (MobileAppMap _item : (ArrayList<MobileAppMap>) obj.maps) {
        if (_item != null) {
          MobileAppMap__JsonHelper.serializeToJson(jg, _item, true);
        }
      }
      jg.writeEndArray();
    }
    jg.writeBooleanField("EnableComments", obj.enableComments);
    if (obj.brandBackgroundImageUrl != null) {
      jg.writeStringField("BrandBackgroundImageUrl", obj.brandBackgroundImageUrl);
    }
    if (obj.facebookAppId != null) {
      jg.writeStringField("FacebookAppId", obj.facebookAppId);
    }
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }
}
