/*
 * Converts RequestOption objects to and from JSON with Jackson's streaming API. Parsing reads
 * every field through processSingleField, then calls postprocess on the finished object. That way
 * the derived type and value exist before the object reaches the caller. Serializing writes only
 * the six JSON fields; the derived type and value are rebuilt by the next parse rather than
 * stored.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestOption__JsonHelper {
  /**
   * Called by RequestTemplate__JsonHelper for each element of an "Options" array, with the parser
   * on that element. It leaves the parser on the element's END_OBJECT.
   */
  public static RequestOption parseFromJson(JsonParser jsonParser) throws IOException {
    RequestOption object = new RequestOption();
    // A non-object element gives null, which the template parser drops from its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
        // Runs after the loop because setValue depends on typeId and minValue, and the JSON may
        // list them in any order.
        object = object.postprocess();

    return object;
  }
  
  /**
   * Advances to the first token, which the streaming overload inspects rather than reads.
   */
  public static RequestOption parseFromJson(String jsonString) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }
  
  /**
   * Returns true only for the known names; "FieldType" is read into typeId just like "TypeId".
   */
  public static boolean processSingleField(RequestOption object, String fieldName, JsonParser jsonParser) throws IOException {
    boolean processed = false;
    
    if ("MinValue".equals(fieldName))
    {
      object.minValue =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("Required".equals(fieldName))
    {
      // Jackson reads a null or unconvertible value as false.
      object.required =  jsonParser.getValueAsBoolean();
      processed = true;
    }
    else if ("DefaultValue".equals(fieldName))
    {
      object.defaultValue =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("TypeId".equals(fieldName)
    		|| "FieldType".equals(fieldName))
    {
      // A null or unconvertible value gives 0, which postprocess then passes to
      // RequestOptionTypes.get.
      object.typeId =  jsonParser.getValueAsInt();
      processed = true;
    }
    else if ("MaxValue".equals(fieldName))
    {
      object.maxValue =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }

    return processed;
  }
  
  public static String serializeToJson(RequestOption object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  /**
   * Writes the values as they stand after postprocess, so an option parsed with a blank MinValue
   * is written with "0".
   */
  public static void serializeToJson(JsonGenerator jsonGenerator, RequestOption object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.minValue != null) {
      jsonGenerator.writeStringField("MinValue", object.minValue);
    }
    
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    
    jsonGenerator.writeBooleanField("Required", object.required);
    
    if (object.defaultValue != null) {
      jsonGenerator.writeStringField("DefaultValue", object.defaultValue);
    }
    
    // Always written under "TypeId", even when the input used "FieldType".
    jsonGenerator.writeNumberField("TypeId", object.typeId);
    
    if (object.maxValue != null) {
      jsonGenerator.writeStringField("MaxValue", object.maxValue);
    }
    
    
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
