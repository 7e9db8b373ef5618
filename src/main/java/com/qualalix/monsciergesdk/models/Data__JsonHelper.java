/*
 * Placeholder JSON mapping for Data: parsing recognizes no field, and serializing writes at most
 * an empty object.
 */
package com.qualalix.monsciergesdk.models;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public final class Data__JsonHelper {
  public static boolean processSingleField(Data instance, String fieldName, JsonParser jsonParser) {
    boolean processed = false;

    return processed;
  }

  public static void serializeToJson(JsonGenerator jsonGen, Data instance, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd true the output is {}; with false nothing is written.
    if (writeStartAndEnd) {
      jsonGen.writeStartObject();
    }

    if (writeStartAndEnd) {
      jsonGen.writeEndObject();
    }
  }
}
