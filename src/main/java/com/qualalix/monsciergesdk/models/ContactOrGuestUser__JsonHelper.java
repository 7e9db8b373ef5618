package com.qualalix.monsciergesdk.models;

import java.io.IOException;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps Email, Name and a nested RequestUser. Unmatched names return false.
 */
public final class ContactOrGuestUser__JsonHelper {
  public static boolean processSingleField(ContactOrGuestUser instance, String fieldName, el jsonParser) throws IOException {
    boolean processed = false;

    if ("Email".equals(fieldName)) {
      // A JSON null stores null.
      instance.email = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    } else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    } else if ("RequestUser".equals(fieldName)) {
      // RequestUser parses its own object; a non-object value yields null.
      instance.requestUser = RequestUser__JsonHelper.parseFromJson(jsonParser);
      processed = true;
    }
    return processed;
  }

  public static void serializeToJson(eh jsonGen, ContactOrGuestUser instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.c();
    }

    if (instance.email != null) {
      jsonGen.a("Email", instance.email);
    }
    if (instance.name != null) {
      jsonGen.a("Name", instance.name);
    }
    // A null RequestUser is omitted. Otherwise it is written after its field name with its own
    // start and end.
    if (instance.requestUser != null) {
      jsonGen.a("RequestUser");
      RequestUser__JsonHelper.serializeToJson(jsonGen, instance.requestUser, true);
    }

    if (writeStartAndEnd) {
      jsonGen.d();
    }
  }
}
