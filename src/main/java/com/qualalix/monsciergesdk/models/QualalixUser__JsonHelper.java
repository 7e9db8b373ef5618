/*
 * Reads and writes the JSON fields declared on QualalixUser: parsing goes one field at a time, and
 * writing produces a flat run of fields. The caller positions the parser on a field's value and
 * passes its name. serializeToJson either opens and closes the object itself or, with
 * writeStartAndEnd false, adds these fields to an object the caller has open. The place and the
 * request histories are neither read nor written here.
 */
package com.qualalix.monsciergesdk.models;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Class for parsing QualalixUser objects.
 */
public final class QualalixUser__JsonHelper {
  /**
   * Only field-level parsing exists because QualalixUser is abstract, so the caller supplies the
   * instance. Unknown names return false. "HotelId" is read into placeId but written back as
   * "PlaceId".
   */
  public static boolean processSingleField(QualalixUser obj, String fieldName, JsonParser jp) throws IOException {
    boolean processed = false;
    if ("LastName".equals(fieldName)) {
      obj.lastName = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("ShowPassword".equals(fieldName)) {
      // getValueAsBoolean gives false for null or for text other than "true", so an explicit null
      // clears the flag.
      obj.showPassword = jp.getValueAsBoolean();
      processed = true;
    } else if ("Phone".equals(fieldName)) {
      obj.phone = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("RegistrationId".equals(fieldName)) {
      obj.registrationId = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("LatestMobileApp".equals(fieldName)) {
      // A value that is not an object, including null, sets latestMobileApp to null after
      // MobileApp__JsonHelper skips it.
      obj.latestMobileApp = MobileApp__JsonHelper.parseFromJson(jp);
      processed = true;
    } else if ("Password".equals(fieldName)) {
      obj.password = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("Production".equals(fieldName)) {
      // The field defaults to true, but "Production": null or a non-boolean value reads as false
      // here; only a missing field keeps the default.
      obj.production = jp.getValueAsBoolean();
      processed = true;
    } else if ("CheckoutMilliseconds".equals(fieldName)) {
      // Read as a long so millisecond values beyond the int range survive; non-numeric input gives
      // 0.
      obj.checkoutMillisecond = jp.getValueAsLong();
      processed = true;
    } else if ("LatestAppVersion".equals(fieldName)) {
      obj.latestAppVersion = jp.getValueAsInt();
      processed = true;
    } else if ("Email".equals(fieldName)) {
      obj.email = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("PlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
      // Non-numeric values give 0 through getValueAsInt.
      obj.placeId = jp.getValueAsInt();
      processed = true;
    } else if ("Name".equals(fieldName)) {
      obj.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("FirstName".equals(fieldName)) {
      obj.firstName = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("Room".equals(fieldName)) {
      obj.room = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("RequestUserName".equals(fieldName)) {
      obj.requestUserName = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
      processed = true;
    } else if ("RequestUserId".equals(fieldName)) {
      obj.requestUserId = jp.getValueAsInt();
      processed = true;
    }
    return processed;
  }

  public static void serializeToJson(JsonGenerator jg, QualalixUser obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.writeStartObject();
    }
    // Strings and the nested app are written only when non-null, so a null field is left out
    // rather than written as JSON null, and it stays null when the output is read back.
    if (obj.lastName != null) {
      jg.writeStringField("LastName", obj.lastName);
    }
    // Primitive fields are written on every call, including defaults such as ShowPassword false
    // and PlaceId 0.
    jg.writeBooleanField("ShowPassword", obj.showPassword);
    if (obj.phone != null) {
      jg.writeStringField("Phone", obj.phone);
    }
    if (obj.registrationId != null) {
      jg.writeStringField("RegistrationId", obj.registrationId);
    }
    if (obj.latestMobileApp != null) {
      jg.writeFieldName("LatestMobileApp");
      MobileApp__JsonHelper.serializeToJson(jg, obj.latestMobileApp, true);
    }
    if (obj.password != null) {
      jg.writeStringField("Password", obj.password);
    }
    jg.writeBooleanField("Production", obj.production);
    jg.writeNumberField("CheckoutMilliseconds", obj.checkoutMillisecond);
    jg.writeNumberField("LatestAppVersion", obj.latestAppVersion);
    if (obj.email != null) {
      jg.writeStringField("Email", obj.email);
    }
    jg.writeNumberField("PlaceId", obj.placeId);
    if (obj.name != null) {
      jg.writeStringField("Name", obj.name);
    }
    if (obj.firstName != null) {
      jg.writeStringField("FirstName", obj.firstName);
    }
    if (obj.room != null) {
      jg.writeStringField("Room", obj.room);
    }
    if (obj.requestUserName != null) {
      jg.writeStringField("RequestUserName", obj.requestUserName);
    }
    // An unset RequestUserId is written as 0 and reads back as 0, indistinguishable from a real id
    // of 0.
    jg.writeNumberField("RequestUserId", obj.requestUserId);
    if (writeStartAndEnd) {
      jg.writeEndObject();
    }
  }
}
