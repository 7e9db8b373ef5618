/*
 * Converts RequestUser objects to and from JSON with Jackson's streaming API. Parsing steps
 * through an object's fields and lets processSingleField store each known one.
 * "RequestUserDetailId" is also read as the id, and "PhoneNumber" as the phone. Serializing writes
 * the id each time and the three strings only when set, under their first names.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestUser__JsonHelper {
  /**
   * Needs the parser on the object's first token. Returns null for a non-object value; otherwise
   * it leaves the parser on the END_OBJECT.
   */
  public static RequestUser parseFromJson(JsonParser jsonParser) throws IOException {
    RequestUser object = new RequestUser();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps onto the value, where processSingleField reads it.
      jsonParser.nextToken();
      processSingleField(object, fieldName, jsonParser);
      // Moves past any nested value left unread, so the loop's next token is a field name or the
      // closing brace.
      jsonParser.skipChildren();
    }
    return object;
  }
  
  public static RequestUser parseFromJson(String jsonString) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    // The string form first moves to the opening token, since the overload above reads the current
    // token.
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }
  
  /**
   * Returns false for names it does not know, leaving the object as it was.
   */
  public static boolean processSingleField(RequestUser object, String fieldName, JsonParser jsonParser) throws IOException {
    boolean processed = false;
    
    if ("Id".equals(fieldName)
    		|| "RequestUserDetailId".equals(fieldName))
    {
      // A null or non-numeric value gives 0 through getValueAsInt.
      object.id =  jsonParser.getValueAsInt();
      processed = true;
    }
    else if ("Phone".equals(fieldName)
    		|| "PhoneNumber".equals(fieldName))
    {
      object.phone =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("DisplayName".equals(fieldName))
    {
      object.displayName =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }

    return processed;
  }
  
  /**
   * Closing the generator flushes its buffer into the writer before the text is taken.
   */
  public static String serializeToJson(RequestUser object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  /**
   * With false, only the fields are written, for use inside an object the caller has opened.
   */
  public static void serializeToJson(JsonGenerator jsonGenerator, RequestUser object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    
    jsonGenerator.writeNumberField("Id", object.id);
    
    if (object.phone != null) {
      jsonGenerator.writeStringField("Phone", object.phone);
    }
    
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    
    if (object.displayName != null) {
      jsonGenerator.writeStringField("DisplayName", object.displayName);
    }
    
    
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
