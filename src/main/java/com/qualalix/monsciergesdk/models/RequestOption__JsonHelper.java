package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes RequestOption JSON. "FieldType" is accepted as an alias for TypeId on input,
 * but only "TypeId" is written.
 */
public final class RequestOption__JsonHelper {
  public static RequestOption parseFromJson(el jsonParser) throws IOException {
    RequestOption object = new RequestOption();
    // A non-object token yields null, and postprocess is then never run for it.
    if (jsonParser.c() != ep.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != ep.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      processSingleField(object, fieldName, jsonParser);
      jsonParser.b();
    }
        // Runs after every key is read, so the order of MinValue, TypeId and DefaultValue in the
        // input doesn't affect the derived value.
        object = object.postprocess();

    return object;
  }
  
  public static RequestOption parseFromJson(String jsonString) throws IOException {
    el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
    jsonParser.a();
    return parseFromJson(jsonParser);
  }
  
  public static boolean processSingleField(RequestOption object, String fieldName, el jsonParser) throws IOException {
    boolean processed = false;
    
    if ("MinValue".equals(fieldName))
    {
      object.minValue =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("Required".equals(fieldName))
    {
      object.required =  jsonParser.o();
      processed = true;
    }
    else if ("DefaultValue".equals(fieldName))
    {
      object.defaultValue =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("TypeId".equals(fieldName)
    		|| "FieldType".equals(fieldName))
    {
      // TypeId is stored as a plain int, so it cannot be null. An absent key leaves whatever the
      // constructor set.
      object.typeId =  jsonParser.l();
      processed = true;
    }
    else if ("MaxValue".equals(fieldName))
    {
      object.maxValue =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }

    return processed;
  }
  
  public static String serializeToJson(RequestOption object) throws IOException {
    StringWriter sw = new StringWriter();
    eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  public static void serializeToJson(eh jsonGenerator, RequestOption object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.c();
    }
    
    // After postprocess, minValue is never blank, so parsed options always write MinValue, even
    // when the input had none.
    if (object.minValue != null) {
      jsonGenerator.a("MinValue", object.minValue);
    }
    
    if (object.name != null) {
      jsonGenerator.a("Name", object.name);
    }
    
    // Required and TypeId are always written, because they are primitives.
    jsonGenerator.a("Required", object.required);
    
    if (object.defaultValue != null) {
      jsonGenerator.a("DefaultValue", object.defaultValue);
    }
    
    jsonGenerator.a("TypeId", object.typeId);
    
    if (object.maxValue != null) {
      jsonGenerator.a("MaxValue", object.maxValue);
    }
    
    
    if (writeStartAndEndObject) {
      jsonGenerator.d();
    }
  }
}
