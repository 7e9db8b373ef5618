package com.qualalix.monsciergesdk.models;

import java.io.IOException;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Class for parsing QualalixUser objects.
 */
public final class QualalixUser__JsonHelper {
  /**
   * Only field-level parsing exists because QualalixUser is abstract, so the caller supplies the
   * instance. Unknown names return false. "HotelId" is read into placeId but written back as
   * "PlaceId".
   */
  public static boolean processSingleField(QualalixUser obj, String fieldName, el jp) throws IOException {
    boolean processed = false;
    if ("LastName".equals(fieldName)) {
      obj.lastName = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("ShowPassword".equals(fieldName)) {
      obj.showPassword = jp.o();
      processed = true;
    } else if ("Phone".equals(fieldName)) {
      obj.phone = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("RegistrationId".equals(fieldName)) {
      obj.registrationId = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("LatestMobileApp".equals(fieldName)) {
      // A LatestMobileApp value that is not an object stores null.
      obj.latestMobileApp = MobileApp__JsonHelper.parseFromJson(jp);
      processed = true;
    } else if ("Password".equals(fieldName)) {
      obj.password = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("Production".equals(fieldName)) {
      obj.production = jp.o();
      processed = true;
    } else if ("CheckoutMilliseconds".equals(fieldName)) {
      // The field is a long, so millisecond values beyond the int range are kept.
      obj.checkoutMillisecond = jp.m();
      processed = true;
    } else if ("LatestAppVersion".equals(fieldName)) {
      obj.latestAppVersion = jp.l();
      processed = true;
    } else if ("Email".equals(fieldName)) {
      obj.email = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("PlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
      obj.placeId = jp.l();
      processed = true;
    } else if ("Name".equals(fieldName)) {
      obj.name = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("FirstName".equals(fieldName)) {
      obj.firstName = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("Room".equals(fieldName)) {
      obj.room = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("RequestUserName".equals(fieldName)) {
      obj.requestUserName = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("RequestUserId".equals(fieldName)) {
      obj.requestUserId = jp.l();
      processed = true;
    }
    return processed;
  }

  /**
   * Primitive fields are always written, defaults included. Strings and LatestMobileApp are
   * written only when not null.
   */
  public static void serializeToJson(eh jg, QualalixUser obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.c();
    }
    if (obj.lastName != null) {
      jg.a("LastName", obj.lastName);
    }
    jg.a("ShowPassword", obj.showPassword);
    if (obj.phone != null) {
      jg.a("Phone", obj.phone);
    }
    if (obj.registrationId != null) {
      jg.a("RegistrationId", obj.registrationId);
    }
    if (obj.latestMobileApp != null) {
      jg.a("LatestMobileApp");
      MobileApp__JsonHelper.serializeToJson(jg, obj.latestMobileApp, true);
    }
    if (obj.password != null) {
      jg.a("Password", obj.password);
    }
    jg.a("Production", obj.production);
    jg.a("CheckoutMilliseconds", obj.checkoutMillisecond);
    jg.a("LatestAppVersion", obj.latestAppVersion);
    if (obj.email != null) {
      jg.a("Email", obj.email);
    }
    jg.a("PlaceId", obj.placeId);
    if (obj.name != null) {
      jg.a("Name", obj.name);
    }
    if (obj.firstName != null) {
      jg.a("FirstName", obj.firstName);
    }
    if (obj.room != null) {
      jg.a("Room", obj.room);
    }
    if (obj.requestUserName != null) {
      jg.a("RequestUserName", obj.requestUserName);
    }
    jg.a("RequestUserId", obj.requestUserId);
    if (writeStartAndEnd) {
      jg.d();
    }
  }
}
