package com.qualalix.connectsupersdk.models;

import com.qualalix.monsciergesdk.models.QualalixPlace__JsonHelper;

import java.io.IOException;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class ConnectSuperPlace__JsonHelper {
  public static boolean processSingleField(ConnectSuperPlace object,
      String fieldName, el jp) throws IOException {
    // This class's own field is checked first. Every other name falls through to the parent
    // helper, whose result is returned.
    if ("FacebookPageId".equals(fieldName)) {
      object.facebookPageId =
          (jp.c() == ep.VALUE_NULL) ? null : jp.f();
      return true;
    }
    return QualalixPlace__JsonHelper.processSingleField(object, fieldName, jp);
  }

  public static void serializeToJson(eh json, ConnectSuperPlace object,
      boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      json.c();
    }

    // A null facebookPageId is omitted rather than written.
    if (object.facebookPageId != null) {
      json.a("FacebookPageId", object.facebookPageId);
    }

    // Common properties in parent.
    QualalixPlace__JsonHelper.serializeToJson(json, object, false);

    if (writeStartAndEndObject) {
      json.d();
    }
  }
}
