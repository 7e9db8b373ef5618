/*
 * Reads and writes APIExpiration as a JSON object with Signature, AuthenticationToken and
 * ExpiresInDays fields, using Jackson's streaming parser and generator. Parsing walks the object
 * field by field and hands each name and value to processSingleField; serializing writes the three
 * fields, optionally inside braces of its own.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class APIExpiration__JsonHelper {
  public static APIExpiration parseFromJson(JsonParser jsonParser) throws IOException {
    APIExpiration instance = new APIExpiration();
    // The parser must already sit on the object's opening token; anything else is skipped whole
    // and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      instance = null;
    } else {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Moves from the field name onto its value, so processSingleField reads the value token.
        jsonParser.nextToken();
        processSingleField(instance, fieldName, jsonParser);
        // Skips nested objects or arrays of unrecognized fields; on scalar values it does not
        // move.
        jsonParser.skipChildren();
      }
    }
    return instance;
  }

  public static APIExpiration parseFromJson(String json) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
    // Advances to the first token so the overload above sees START_OBJECT.
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(APIExpiration instance, String fieldName, JsonParser jsonParser) throws IOException {
    boolean processed = false;

    if ("Signature".equals(fieldName)) {
      instance.serverSignature = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    } else if ("AuthenticationToken".equals(fieldName)) {
      instance.serverToken = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    } else if ("ExpiresInDays".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a value that is not numeric.
      instance.expireDays = jsonParser.getValueAsInt();
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(APIExpiration instance) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGen, instance, true);
    jsonGen.close();
    return sw.toString();
  }

  public static void serializeToJson(JsonGenerator jsonGen, APIExpiration instance, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }

    if (instance.serverSignature != null) {
      jsonGen.writeStringField("Signature", instance.serverSignature);
    }
    if (instance.serverToken != null) {
      jsonGen.writeStringField("AuthenticationToken", instance.serverToken);
    }
    // The strings are left out when null, but the day count is always written, as 0 if never set.
    jsonGen.writeNumberField("ExpiresInDays", instance.expireDays);

    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
