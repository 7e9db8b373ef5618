package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes RequestUser JSON. Input accepts "RequestUserDetailId" for Id and "PhoneNumber"
 * for Phone, but output uses only Id and Phone.
 */
public final class RequestUser__JsonHelper {
  public static RequestUser parseFromJson(el jsonParser) throws IOException {
    RequestUser object = new RequestUser();
    // A non-object token yields null, not an empty user.
    if (jsonParser.c() != ep.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // There is no postprocess step, so fields stay exactly as parsed.
    while (jsonParser.a() != ep.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      processSingleField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }
  
  public static RequestUser parseFromJson(String jsonString) throws IOException {
    el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
    jsonParser.a();
    return parseFromJson(jsonParser);
  }
  
  public static boolean processSingleField(RequestUser object, String fieldName, el jsonParser) throws IOException {
    boolean processed = false;
    
    if ("Id".equals(fieldName)
    		|| "RequestUserDetailId".equals(fieldName))
    {
      // Id is read unconditionally, so it must be a number. If it is absent, the constructor's
      // value stays.
      object.id =  jsonParser.l();
      processed = true;
    }
    else if ("Phone".equals(fieldName)
    		|| "PhoneNumber".equals(fieldName))
    {
      object.phone =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("DisplayName".equals(fieldName))
    {
      object.displayName =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }

    return processed;
  }
  
  public static String serializeToJson(RequestUser object) throws IOException {
    StringWriter sw = new StringWriter();
    eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  public static void serializeToJson(eh jsonGenerator, RequestUser object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.c();
    }
    
    // Id is always written. The string fields are written only when they are not null.
    jsonGenerator.a("Id", object.id);
    
    if (object.phone != null) {
      jsonGenerator.a("Phone", object.phone);
    }
    
    if (object.name != null) {
      jsonGenerator.a("Name", object.name);
    }
    
    if (object.displayName != null) {
      jsonGenerator.a("DisplayName", object.displayName);
    }
    
    
    if (writeStartAndEndObject) {
      jsonGenerator.d();
    }
  }
}
