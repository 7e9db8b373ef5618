package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Class for parsing MobileAppMap objects.
 */
public final class MobileAppMap__JsonHelper {
  /**
   * A token other than START_OBJECT yields null instead of a MobileAppMap. The Maps array parser
   * drops these null entries.
   */
  public static MobileAppMap parseFromJson(el jp) throws IOException {
    MobileAppMap instance = new MobileAppMap();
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

  public static MobileAppMap parseFromJson(String inputString) throws IOException {
    el jp = JsonFactoryHolder.APP_FACTORY.a(inputString);
    jp.a();
    return parseFromJson(jp);
  }

  /**
   * "PlaceId"/"HotelId" and "BrandId"/"HotelBrandId" are read as synonyms. Any token other than
   * VALUE_NUMBER_INT, including JSON null, stores null. Unknown names return false and leave obj
   * unchanged.
   */
  public static boolean processSingleField(MobileAppMap obj, String fieldName, el jp) throws IOException {
    boolean processed = false;
    if ("PlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
      obj.placeId = jp.c() == ep.VALUE_NUMBER_INT ? jp.l() : null;
      processed = true;
    } else if ("BrandId".equals(fieldName) || "HotelBrandId".equals(fieldName)) {
      obj.brandId = jp.c() == ep.VALUE_NUMBER_INT ? jp.l() : null;
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(MobileAppMap obj) throws IOException {
     StringWriter sw = new StringWriter();
     eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(eh jg, MobileAppMap obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.c();
    }
    // Null ids are omitted, and only the primary names are written, so input read as "HotelId"
    // comes back out as "PlaceId".
    if (obj.placeId != null) {
      jg.a("PlaceId", obj.placeId.intValue());
    }
    if (obj.brandId != null) {
      jg.a("BrandId", obj.brandId.intValue());
    }
    if (writeStartAndEnd) {
      jg.d();
    }
  }
}
