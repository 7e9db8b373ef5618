package com.qualalix.connectsupersdk.models;

import com.qualalix.monsciergesdk.models.QualalixUser__JsonHelper;

import java.io.IOException;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class ConnectSuperUser__JsonHelper {
  public static boolean processSingleField(ConnectSuperUser object,
      String fieldName, el jp) throws IOException {
    // Only the string fields get the VALUE_NULL check. guestUserId is always read directly.
    if ("GuestUserId".equals(fieldName)) {
      object.guestUserId =
          jp.l();
      return true;
    } else if ("TwitterOAuthToken".equals(fieldName)) {
      object.twitterOAuthToken =
          (jp.c() == ep.VALUE_NULL) ? null : jp.f();
      return true;
    } else if ("TwitterPendingTweetImageUrl".equals(fieldName)) {
      object.twitterPendingTweetImageUrl =
          (jp.c() == ep.VALUE_NULL) ? null : jp.f();
      return true;
    } else if ("TwitterOAuthVerifier".equals(fieldName)) {
      object.twitterOAuthVerifier =
          (jp.c() == ep.VALUE_NULL) ? null : jp.f();
      return true;
    } else if ("TwitterPendingTweetMessage".equals(fieldName)) {
      object.twitterPendingTweetMessage =
          (jp.c() == ep.VALUE_NULL) ? null : jp.f();
      return true;
    }
    // Names not handled above go to the parent helper, which decides the return value.
    return QualalixUser__JsonHelper.processSingleField(object, fieldName, jp);
  }

  public static void serializeToJson(eh json, ConnectSuperUser object,
      boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      json.c();
    }

    // GuestUserId is always written, even when it is 0, because an int has no unset state.
    json.a("GuestUserId", object.guestUserId);
    // Each Twitter field is left out entirely when null, so a reader cannot tell absent from null.
    if (object.twitterOAuthToken != null) {
      json.a("TwitterOAuthToken", object.twitterOAuthToken);
    }
    if (object.twitterPendingTweetImageUrl != null) {
      json.a("TwitterPendingTweetImageUrl", object.twitterPendingTweetImageUrl);
    }
    if (object.twitterOAuthVerifier != null) {
      json.a("TwitterOAuthVerifier", object.twitterOAuthVerifier);
    }
    if (object.twitterPendingTweetMessage != null) {
      json.a("TwitterPendingTweetMessage", object.twitterPendingTweetMessage);
    }

    // Common properties in parent.
    QualalixUser__JsonHelper.serializeToJson(json, object, false);

    if (writeStartAndEndObject) {
      json.d();
    }
  }
}
