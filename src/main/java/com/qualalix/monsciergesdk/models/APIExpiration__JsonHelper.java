package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes APIExpiration using the JSON field names declared on the model.
 */
public final class APIExpiration__JsonHelper {
  public static APIExpiration parseFromJson(el jsonParser) throws IOException {
    APIExpiration instance = new APIExpiration();
    // Input that does not start with START_OBJECT gives null rather than an exception.
    if (jsonParser.c() != ep.START_OBJECT) {
      jsonParser.b();
      instance = null;
    } else {
      // Each field is dispatched in turn until END_OBJECT; unknown names are left unprocessed.
      while (jsonParser.a() != ep.END_OBJECT) {
        String fieldName = jsonParser.d();
        jsonParser.a();
        processSingleField(instance, fieldName, jsonParser);
        jsonParser.b();
      }
    }
    return instance;
  }

  public static APIExpiration parseFromJson(String json) throws IOException {
    el jsonParser = JsonFactoryHolder.APP_FACTORY.a(json);
    jsonParser.a();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(APIExpiration instance, String fieldName, el jsonParser) throws IOException {
    boolean processed = false;

    if ("Signature".equals(fieldName)) {
      // A JSON null stores null instead of failing the string read.
      instance.serverSignature = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    } else if ("AuthenticationToken".equals(fieldName)) {
      instance.serverToken = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    } else if ("ExpiresInDays".equals(fieldName)) {
      // No VALUE_NULL check here. An absent field leaves expireDays at 0, which getExpired reads
      // as not expired.
      instance.expireDays = jsonParser.l();
      processed = true;
    }
    return processed;
  }

  public static String serializeToJson(APIExpiration instance) throws IOException {
    StringWriter sw = new StringWriter();
    eh jsonGen = JsonFactoryHolder.APP_FACTORY.a(sw);
    serializeToJson(jsonGen, instance, true);
    jsonGen.close();
    return sw.toString();
  }

  public static void serializeToJson(eh jsonGen, APIExpiration instance, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGen.c();
    }

    // Null strings are omitted, so they read back as null.
    if (instance.serverSignature != null) {
      jsonGen.a("Signature", instance.serverSignature);
    }
    if (instance.serverToken != null) {
      jsonGen.a("AuthenticationToken", instance.serverToken);
    }
    // ExpiresInDays is always written, even when it is 0.
    jsonGen.a("ExpiresInDays", instance.expireDays);

    if (writeStartAndEnd) {
      jsonGen.d();
    }
  }
}
