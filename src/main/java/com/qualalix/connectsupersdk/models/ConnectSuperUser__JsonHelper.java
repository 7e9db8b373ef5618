/*
 * Reads and writes the fields that ConnectSuperUser adds, chaining to QualalixUser__JsonHelper for
 * the rest. processSingleField checks the JSON name against each added field in turn and returns
 * true on a match, otherwise the parent's answer. serializeToJson writes the added fields first,
 * then the parent's, into one object.
 */
package com.qualalix.connectsupersdk.models;

import com.qualalix.monsciergesdk.models.QualalixUser__JsonHelper;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConnectSuperUser__JsonHelper {
  public static boolean processSingleField(ConnectSuperUser object,
      String fieldName, JsonParser jp) throws IOException {
    if ("GuestUserId".equals(fieldName)) {
      // There is no null check here, so a JSON null or a non-numeric value becomes Jackson's
      // default of 0 instead of raising an error.
      object.guestUserId =
          jp.getValueAsInt();
      return true;
    } else if ("TwitterOAuthToken".equals(fieldName)) {
      object.twitterOAuthToken =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("TwitterPendingTweetImageUrl".equals(fieldName)) {
      object.twitterPendingTweetImageUrl =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("TwitterOAuthVerifier".equals(fieldName)) {
      object.twitterOAuthVerifier =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    } else if ("TwitterPendingTweetMessage".equals(fieldName)) {
      object.twitterPendingTweetMessage =
          (jp.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jp.getValueAsString();
      return true;
    }
    return QualalixUser__JsonHelper.processSingleField(object, fieldName, jp);
  }

  public static void serializeToJson(JsonGenerator json, ConnectSuperUser object,
      boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      json.writeStartObject();
    }

    // GuestUserId is written every time, even when it is 0. Each Twitter string is skipped when
    // null, so those keys never carry a JSON null.
    json.writeNumberField("GuestUserId", object.guestUserId);
    if (object.twitterOAuthToken != null) {
      json.writeStringField("TwitterOAuthToken", object.twitterOAuthToken);
    }
    if (object.twitterPendingTweetImageUrl != null) {
      json.writeStringField("TwitterPendingTweetImageUrl", object.twitterPendingTweetImageUrl);
    }
    if (object.twitterOAuthVerifier != null) {
      json.writeStringField("TwitterOAuthVerifier", object.twitterOAuthVerifier);
    }
    if (object.twitterPendingTweetMessage != null) {
      json.writeStringField("TwitterPendingTweetMessage", object.twitterPendingTweetMessage);
    }

    // Common properties in parent.
    QualalixUser__JsonHelper.serializeToJson(json, object, false);

    if (writeStartAndEndObject) {
      json.writeEndObject();
    }
  }
}
