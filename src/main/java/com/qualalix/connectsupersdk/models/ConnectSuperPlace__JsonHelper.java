/*
 * Handles the one field that ConnectSuperPlace adds and defers everything else to
 * QualalixPlace__JsonHelper. Reading returns true for FacebookPageId and otherwise returns the
 * parent's answer. Writing puts the page id first, then the parent's fields, inside the same
 * object.
 */
package com.qualalix.connectsupersdk.models;

import com.qualalix.monsciergesdk.models.QualalixPlace__JsonHelper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConnectSuperPlace__JsonHelper {
  public static boolean processSingleField(ConnectSuperPlace object,
      String fieldName, JsonParser jp) throws IOException {
    if ("FacebookPageId".equals(fieldName)) {
      object.facebookPageId =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    }
    return QualalixPlace__JsonHelper.processSingleField(object, fieldName, jp);
  }

  public static void serializeToJson(JsonGenerator json, ConnectSuperPlace object,
      boolean writeStartAndEndObject) throws IOException {
    // Callers that nest this output inside a larger object pass false and open and close the
    // object themselves, as this method does for its parent.
    if (writeStartAndEndObject) {
      json.writeStartObject();
    }

    if (object.facebookPageId != null) {
      json.writeStringField("FacebookPageId", object.facebookPageId);
    }

    // Common properties in parent.
    QualalixPlace__JsonHelper.serializeToJson(json, object, false);

    if (writeStartAndEndObject) {
      json.writeEndObject();
    }
  }
}
