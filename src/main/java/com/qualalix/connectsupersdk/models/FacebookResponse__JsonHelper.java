package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class FacebookResponse__JsonHelper {
  public static FacebookResponse parseFromJson(el jp) throws IOException {
    FacebookResponse parsed = new FacebookResponse();
    // Any input not at START_OBJECT gives null, not an empty FacebookResponse.
    if (jp.c() != ep.START_OBJECT) {
      jp.b();
      return null;
    }
    // Reads name and value pairs until END_OBJECT.
    while (jp.a() != ep.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      // An unknown name makes processSingleField return false, and the loop continues as normal.
      processSingleField(parsed, fieldName, jp);
      jp.b();
    }
    return parsed;
  }

  /**
   * The first call positions the parser before parseFromJson checks for START_OBJECT.
   */
  public static FacebookResponse parseFromJson(String json) throws IOException {
    el jp = JsonFactoryHolder.APP_FACTORY.a(json);
    jp.a();
    FacebookResponse parsed = parseFromJson(jp);
    return parsed;
  }

  public static boolean processSingleField(FacebookResponse object,
      String fieldName, el jp) throws IOException {
    if ("Id".equals(fieldName)) {
      object.id =
          (jp.c() == ep.VALUE_NULL) ? null : jp.f();
      return true;
    }
    return false;
  }

  public static String serializeToJson(FacebookResponse object) throws IOException {
    StringWriter sw = new StringWriter();
    eh json = JsonFactoryHolder.APP_FACTORY.a(sw);
    serializeToJson(json, object, true);
    // The string is taken from the writer only after close().
    json.close();
    String rtn = sw.toString();
    return rtn;
  }

  public static void serializeToJson(eh json, FacebookResponse object,
      boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      json.c();
    }

    // A null id produces an empty object, "{}".
    if (object.id != null) {
      json.a("Id", object.id);
    }

    if (writeStartAndEndObject) {
      json.d();
    }
  }
}
