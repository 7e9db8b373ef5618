/*
 * Converts RequestAction objects to and from JSON with Jackson's streaming parser and generator.
 * The string overloads wrap the streaming ones. Parsing walks an object's fields one at a time and
 * hands each name and value to processSingleField, which accepts either of two names for most
 * fields. Serializing writes the fields back under their first name only, so input using
 * "NewStatus" comes out as "NewRequestStatusTypeId". Nullable fields that are absent or null in
 * the JSON stay null and are left out when written.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestAction__JsonHelper {
  /**
   * Expects the parser on the object's first token. On return the parser sits on the matching
   * END_OBJECT, so a caller walking an array can call nextToken to reach the next element.
   */
  public static RequestAction parseFromJson(JsonParser jsonParser) throws IOException {
    RequestAction object = new RequestAction();
    // A non-object value, such as null or an array, yields null. skipChildren first moves past an
    // array's contents, so the parser ends on that value's last token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which is where processSingleField expects the
      // parser to be.
      jsonParser.nextToken();
      processSingleField(object, fieldName, jsonParser);
      // Skips any object or array value that processSingleField did not consume, such as an
      // unrecognised nested field, so the next nextToken lands on a field name. On a scalar it
      // does nothing.
      jsonParser.skipChildren();
    }
    return object;
  }
  
  public static RequestAction parseFromJson(String jsonString) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    // Advances onto the first token, because the overload above checks the current token rather
    // than reading one.
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }
  
  /**
   * Returns true when fieldName matches one of the accepted names and the value was stored. An
   * unknown name returns false and leaves the object unchanged.
   */
  public static boolean processSingleField(RequestAction object, String fieldName, JsonParser jsonParser) throws IOException {
    boolean processed = false;
    
    if ("NewRequestStatusTypeId".equals(fieldName)
    		|| "NewStatus".equals(fieldName))
    {
      // Only an integer token sets the id; a null, a string such as "5" or a float gives null.
      object.newRequestStatusTypeId =  jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jsonParser.getValueAsInt() : null;
      processed = true;
    }
    else if ("RemovedRequestUserId".equals(fieldName)
    		|| "RemovedUserId".equals(fieldName))
    {
      object.removedRequestUserId =  jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jsonParser.getValueAsInt() : null;
      processed = true;
    }
    else if ("ActionMilliseconds".equals(fieldName)
    		|| "ActionTimeMilliseconds".equals(fieldName))
    {
      // Jackson's getValueAsLong gives 0 for a null or non-numeric value, so this primitive field
      // gets 0 rather than staying unset.
      object.actionMilliseconds =  jsonParser.getValueAsLong();
      processed = true;
    }
    else if ("RemovedRequestUserName".equals(fieldName)
    		|| "RemovedUserName".equals(fieldName))
    {
      object.removedRequestUserName =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("Message".equals(fieldName)
    		|| "Message".equals(fieldName))
    {
      object.message =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("Id".equals(fieldName)
    		|| "RequestActionId".equals(fieldName))
    {
      // As with the timestamp, a null or unconvertible value gives 0.
      object.id =  jsonParser.getValueAsInt();
      processed = true;
    }
    else if ("AddedRequestUserName".equals(fieldName)
    		|| "AddedUserName".equals(fieldName))
    {
      object.addedRequestUserName =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("IsPrivate".equals(fieldName)
    		|| "MessagePrivate".equals(fieldName))
    {
      // A JSON null, or any value Jackson cannot read as a boolean, gives false.
      object.isPrivate =  jsonParser.getValueAsBoolean();
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("NewRequestGroupId".equals(fieldName)
    		|| "NewRequestGroup".equals(fieldName))
    {
      object.newRequestGroupId =  jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jsonParser.getValueAsInt() : null;
      processed = true;
    }
    else if ("AddedRequestUserId".equals(fieldName)
    		|| "AddedUserId".equals(fieldName))
    {
      object.addedRequestUserId =  jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jsonParser.getValueAsInt() : null;
      processed = true;
    }
    else if ("NewETAMilliseconds".equals(fieldName)
    		|| "NewETAMilliseconds".equals(fieldName))
    {
      // Any non-null token is read as a long. A numeric string such as "1500" becomes 1500, while
      // a non-numeric one becomes 0 instead of null.
      object.newETAMilliseconds =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null;
      processed = true;
    }
    else if ("Room".equals(fieldName)
    		|| "GuestUserRoomNumber".equals(fieldName))
    {
      object.room =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("RequestUserName".equals(fieldName)
    		|| "RequestUserName".equals(fieldName))
    {
      object.requestUserName =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("RequestUserId".equals(fieldName)
    		|| "UserId".equals(fieldName))
    {
      object.requestUserId =  jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? jsonParser.getValueAsInt() : null;
      processed = true;
    }
    else if ("NewRequestGroupName".equals(fieldName)
    		|| "NewRequestGroupName".equals(fieldName))
    {
      object.newRequestGroupName =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }

    return processed;
  }
  
  /**
   * The generator buffers its output, so it is closed before the writer's text is read.
   */
  public static String serializeToJson(RequestAction object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  /**
   * Passing false writes only the fields, so a caller that has already opened an object, such as a
   * subclass helper, can add them to it.
   */
  public static void serializeToJson(JsonGenerator jsonGenerator, RequestAction object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.newRequestStatusTypeId != null) {
      jsonGenerator.writeNumberField("NewRequestStatusTypeId", object.newRequestStatusTypeId);
    }
    
    if (object.removedRequestUserId != null) {
      jsonGenerator.writeNumberField("RemovedRequestUserId", object.removedRequestUserId);
    }
    
    // Primitive fields have no null state and are written on each call, including 0 or false.
    jsonGenerator.writeNumberField("ActionMilliseconds", object.actionMilliseconds);
    
    if (object.removedRequestUserName != null) {
      jsonGenerator.writeStringField("RemovedRequestUserName", object.removedRequestUserName);
    }
    
    if (object.message != null) {
      jsonGenerator.writeStringField("Message", object.message);
    }
    
    jsonGenerator.writeNumberField("Id", object.id);
    
    if (object.addedRequestUserName != null) {
      jsonGenerator.writeStringField("AddedRequestUserName", object.addedRequestUserName);
    }
    
    jsonGenerator.writeBooleanField("IsPrivate", object.isPrivate);
    
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    
    if (object.newRequestGroupId != null) {
      jsonGenerator.writeNumberField("NewRequestGroupId", object.newRequestGroupId);
    }
    
    if (object.addedRequestUserId != null) {
      jsonGenerator.writeNumberField("AddedRequestUserId", object.addedRequestUserId);
    }
    
    if (object.newETAMilliseconds != null) {
      jsonGenerator.writeNumberField("NewETAMilliseconds", object.newETAMilliseconds);
    }
    
    if (object.room != null) {
      jsonGenerator.writeStringField("Room", object.room);
    }
    
    if (object.requestUserName != null) {
      jsonGenerator.writeStringField("RequestUserName", object.requestUserName);
    }
    
    if (object.requestUserId != null) {
      jsonGenerator.writeNumberField("RequestUserId", object.requestUserId);
    }
    
    if (object.newRequestGroupName != null) {
      jsonGenerator.writeStringField("NewRequestGroupName", object.newRequestGroupName);
    }
    
    
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
