package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Class for parsing MobileApp objects.
 */
public final class MobileApp__JsonHelper {
  public static MobileApp parseFromJson(el jp) throws IOException {
    MobileApp instance = new MobileApp();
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

  public static MobileApp parseFromJson(String inputString) throws IOException {
    el jp = JsonFactoryHolder.APP_FACTORY.a(inputString);
    jp.a();
    return parseFromJson(jp);
  }

  /**
   * Unknown names return false and leave obj untouched. "Token"/"AndroidToken" and
   * "Maps"/"MobileAppMaps" are synonyms on input, but output uses only the first name of each
   * pair.
   */
  public static boolean processSingleField(MobileApp obj, String fieldName, el jp) throws IOException {
    boolean processed = false;
    if ("EnableBrand".equals(fieldName)) {
      obj.enableBrand = jp.o();
      processed = true;
    } else if ("EnableWelcome".equals(fieldName)) {
      obj.enableWelcome = jp.o();
      processed = true;
    } else if ("Token".equals(fieldName) || "AndroidToken".equals(fieldName)) {
      obj.token = MobileToken__JsonHelper.parseFromJson(jp);
      processed = true;
    } else if ("Maps".equals(fieldName) || "MobileAppMaps".equals(fieldName)) {
      // A Maps value that is not an array, including JSON null, stores null rather than an empty
      // list. Array elements that are not objects parse to null and are dropped.
      ArrayList<MobileAppMap> collection1 = null;
      if (jp.c() == ep.START_ARRAY) {
        collection1 = new ArrayList<MobileAppMap>();
        while (jp.a() != ep.END_ARRAY) {
          MobileAppMap _value = MobileAppMap__JsonHelper.parseFromJson(jp);
          if (_value != null) {
            collection1.add(_value);
          }
        }
      }
      obj.maps = collection1;
      processed = true;
    } else if ("EnableComments".equals(fieldName)) {
      obj.enableComments = jp.o();
      processed = true;
    } else if ("BrandBackgroundImageUrl".equals(fieldName)) {
      // A JSON null becomes a Java null string, which serialization then omits.
      obj.brandBackgroundImageUrl = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    } else if ("FacebookAppId".equals(fieldName)) {
      obj.facebookAppId = jp.c() != ep.VALUE_NULL ? jp.f() : null;
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(MobileApp obj) throws IOException {
     StringWriter sw = new StringWriter();
     eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(eh jg, MobileApp obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.c();
    }
    // The three booleans are always written. Token, maps and the two strings are written only when
    // not null, so absent input stays absent on output.
    jg.a("EnableBrand", obj.enableBrand);
    jg.a("EnableWelcome", obj.enableWelcome);
    if (obj.token != null) {
      jg.a("Token");
      MobileToken__JsonHelper.serializeToJson(jg, obj.token, true);
    }
    if (obj.maps != null) {
      jg.a("Maps");
      jg.a();
      // Null items are skipped, so a list holding nulls serializes with fewer elements than its
      // size.
      for (MobileAppMap _item : (ArrayList<MobileAppMap>) obj.maps) {
        if (_item != null) {
          MobileAppMap__JsonHelper.serializeToJson(jg, _item, true);
        }
      }
      jg.b();
    }
    jg.a("EnableComments", obj.enableComments);
    if (obj.brandBackgroundImageUrl != null) {
      jg.a("BrandBackgroundImageUrl", obj.brandBackgroundImageUrl);
    }
    if (obj.facebookAppId != null) {
      jg.a("FacebookAppId", obj.facebookAppId);
    }
    if (writeStartAndEnd) {
      jg.d();
    }
  }
}
