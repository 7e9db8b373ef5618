package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Class for parsing QualalixPlace objects.
 */
public final class QualalixPlace__JsonHelper {
  /**
   * Parsed instances come from the no-argument constructor, so they carry the one-day expiry. A
   * token other than START_OBJECT yields null.
   */
  public static QualalixPlace parseFromJson(el jp) throws IOException {
    QualalixPlace instance = new QualalixPlace();
    if (jp.c() != ep.START_OBJECT) {
      jp.b();
      instance = null;
    } else {
      while (jp.a() != ep.END_OBJECT) {
        String fieldName = jp.d();
        jp.a();
        processSingleField(instance, fieldName, jp);
        jp.b();
      }
    }
    return instance;
  }

  public static QualalixPlace parseFromJson(String inputString) throws IOException {
    el jp = JsonFactoryHolder.APP_FACTORY.a(inputString);
    jp.a();
    return parseFromJson(jp);
  }

  /**
   * Place fields are matched first, and any other name falls through to the Data helper, whose
   * result is returned. A name matched here never reaches the Data helper.
   */
  public static boolean processSingleField(QualalixPlace obj, String fieldName, el jp) throws IOException {
    boolean processed = false;
    if ("Id".equals(fieldName) || "HotelId".equals(fieldName)) {
      obj.id = jp.l();
      processed = true;
    } else if ("Phone".equals(fieldName)) {
      obj.phone = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("Distance".equals(fieldName)) {
      // Distance, Longitude and Latitude are narrowed to float, keeping only about seven
      // significant digits.
      obj.distance = (float) jp.n();
      processed = true;
    } else if ("Postal".equals(fieldName) || "Zip".equals(fieldName)) {
      obj.postal = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("Street".equals(fieldName) || "Address".equals(fieldName)) {
      obj.street = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("Name".equals(fieldName)) {
      obj.name = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("State".equals(fieldName)) {
      obj.state = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("Longitude".equals(fieldName)) {
      obj.longitude = (float) jp.n();
      processed = true;
    } else if ("Latitude".equals(fieldName)) {
      obj.latitude = (float) jp.n();
      processed = true;
    } else if ("DeviceId".equals(fieldName)) {
      obj.deviceId = jp.l();
      processed = true;
    } else if ("City".equals(fieldName)) {
      obj.city = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else {
      processed = Data__JsonHelper.processSingleField(obj, fieldName, jp);
    }
    return processed;
  }

  public static String serializeToJson(QualalixPlace obj) throws IOException {
     StringWriter sw = new StringWriter();
     eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(eh jg, QualalixPlace obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.c();
    }
    // Numeric fields are always written, zero included; null strings are omitted.
    jg.a("Id", obj.id);
    if (obj.phone != null) {
      jg.a("Phone", obj.phone);
    }
    jg.a("Distance", obj.distance);
    if (obj.postal != null) {
      jg.a("Postal", obj.postal);
    }
    if (obj.street != null) {
      jg.a("Street", obj.street);
    }
    if (obj.name != null) {
      jg.a("Name", obj.name);
    }
    if (obj.state != null) {
      jg.a("State", obj.state);
    }
    jg.a("Longitude", obj.longitude);
    jg.a("Latitude", obj.latitude);
    jg.a("DeviceId", obj.deviceId);
    if (obj.city != null) {
      jg.a("City", obj.city);
    }
    // Data fields are appended inside this same object, so writeStartAndEnd must stay false here.
    Data__JsonHelper.serializeToJson(jg, obj, false);
    if (writeStartAndEnd) {
      jg.d();
    }
  }
}
