package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Class for parsing MobileToken objects.
 */
public final class MobileToken__JsonHelper {
  public static MobileToken parseFromJson(el jp) throws IOException {
    MobileToken instance = new MobileToken();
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

  public static MobileToken parseFromJson(String inputString) throws IOException {
    el jp = JsonFactoryHolder.APP_FACTORY.a(inputString);
    jp.a();
    return parseFromJson(jp);
  }

  /**
   * "Id" and "MobileTokenId" both set id. No token type check is made here, unlike the nullable
   * ids in MobileAppMap.
   */
  public static boolean processSingleField(MobileToken obj, String fieldName, el jp) throws IOException {
    boolean processed = false;
    if ("Id".equals(fieldName) || "MobileTokenId".equals(fieldName)) {
      obj.id = jp.l();
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(MobileToken obj) throws IOException {
     StringWriter sw = new StringWriter();
     eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
     serializeToJson(jg, obj, true);
     jg.close();
     return sw.toString();
  }

  public static void serializeToJson(eh jg, MobileToken obj, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jg.c();
    }
    // id is always written, and always as "Id", even when it was read as "MobileTokenId".
    jg.a("Id", obj.id);
    if (writeStartAndEnd) {
      jg.d();
    }
  }
}
