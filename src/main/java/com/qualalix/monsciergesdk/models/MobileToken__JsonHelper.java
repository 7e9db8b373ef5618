/*
 * Maps MobileToken to a JSON object with a single integer id, read from "Id" or "MobileTokenId"
 * and always written back as "Id". The object parser walks the fields and delegates each one to
 * processSingleField, skipping any nested value left unread. The string entry points wrap the same
 * methods using the shared APP_FACTORY.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Class for parsing MobileToken objects.
 */
public final class MobileToken__JsonHelper {
  public static MobileToken parseFromJson(JsonParser jp) throws IOException {
    MobileToken instance = new MobileToken();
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

  public static MobileToken parseFromJson(String inputString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(inputString);
    jp.nextToken();
    return parseFromJson(jp);
  }

  public static boolean processSingleField(MobileToken obj, String fieldName, JsonParser jp) throws IOException {
    boolean processed = false;
    if ("Id".equals(fieldName) || "MobileTokenId".equals(fieldName)) {
      // A non-numeric or null value becomes 0 through getValueAsInt, the same as an unset id.
      obj.id = jp.getValueAsInt();
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(MobileToken obj) throws IOException {
     StringWriter sw = new StringWriter();
     JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(JsonGenerator jg, MobileToken obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    // Written unconditionally, so an id of 0 appears as "Id": 0 rather than being left out.
    jg.writeNumberField("Id", obj.id);
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }
}
