package com.qualalix.monsciergesdk.models;

import java.io.IOException;

import unnamed.eh;
import unnamed.el;

/**
 * Data has no JSON fields. Parsing handles nothing and serializing writes only the optional
 * wrapper.
 */
public final class Data__JsonHelper {
  public static boolean processSingleField(Data instance, String fieldName, el jsonParser) {
    boolean processed = false;

    return processed;
  }

  public static void serializeToJson(eh jsonGen, Data instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.c();
    }

    if (writeStartAndEnd) {
      jsonGen.d();
    }
  }
}
