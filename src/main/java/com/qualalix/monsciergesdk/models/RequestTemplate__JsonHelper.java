/*
 * Converts RequestTemplate objects to and from JSON with Jackson's streaming API. Parsing reads
 * the template's own fields, including a list of strings and a list of options parsed through
 * RequestOption__JsonHelper. It passes any other name to Data__JsonHelper for the inherited fields
 * and calls postprocess at the end. Serializing writes the template's fields, nests each option
 * through RequestOption__JsonHelper, and appends the Data fields inside the same object.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestTemplate__JsonHelper {
  public static RequestTemplate parseFromJson(JsonParser jsonParser) throws IOException {
    // The no-arg constructor sets the one-hour expiry before any field is read.
    RequestTemplate object = new RequestTemplate();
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
        // Runs after all fields are read, so imageUrl and imageUrls are both known when the list
        // is filled in.
        object = object.postprocess();

    return object;
  }
  
  public static RequestTemplate parseFromJson(String jsonString) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }
  
  /**
   * Template fields are checked first; any other name goes to Data__JsonHelper, and its answer
   * becomes this method's result.
   */
  public static boolean processSingleField(RequestTemplate object, String fieldName, JsonParser jsonParser) throws IOException {
    boolean processed = false;
    
    if ("SpecialInstructions".equals(fieldName))
    {
      object.specialInstructions =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("RequestTemplateId".equals(fieldName)
    		|| "RequestTypeId".equals(fieldName))
    {
      object.id =  jsonParser.getValueAsInt();
      processed = true;
    }
    else if ("Validation".equals(fieldName)
    		|| "RequiresValidation".equals(fieldName))
    {
      object.validation =  jsonParser.getValueAsBoolean();
      processed = true;
    }
    else if ("ImageUrl".equals(fieldName))
    {
      object.imageUrl =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
      processed = true;
    }
    else if ("ImageUrls".equals(fieldName))
    {
      ArrayList<String> collection1 = null;
      // A value that is not an array, null included, sets the list to null, replacing any earlier
      // value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String inner1;
          // Non-null elements are read as strings and null ones are dropped, so ["a", null, "b"]
          // gives two entries.
          inner1 =  jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();

          if (inner1 != null) {
            collection1.add(inner1);
          }

        }
      }

      object.imageUrls = collection1;
      processed = true;
    }
    else if ("Options".equals(fieldName))
    {
      ArrayList<RequestOption> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<RequestOption>();
        // Each iteration starts on an element's first token. The nested parser ends on that
        // element's last token (END_OBJECT, or END_ARRAY after skipping an array), so nextToken
        // moves to the next element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RequestOption inner1;
          inner1 = RequestOption__JsonHelper.parseFromJson(jsonParser);

          // Non-object elements parse to null and are left out.
          if (inner1 != null) {
            collection1.add(inner1);
          }

        }
      }

      object.options = collection1;
      processed = true;
    }
    else {
    	// Lets the inherited Data fields be parsed without repeating them here.
    	processed = Data__JsonHelper.processSingleField(object, fieldName, jsonParser);
    }

    return processed;
  }
  
  public static String serializeToJson(RequestTemplate object) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  public static void serializeToJson(JsonGenerator jsonGenerator, RequestTemplate object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.specialInstructions != null) {
      jsonGenerator.writeStringField("SpecialInstructions", object.specialInstructions);
    }
    
    // Fields are written under their first names only, so "RequestTypeId" and "RequiresValidation"
    // from the input come out as "RequestTemplateId" and "Validation".
    jsonGenerator.writeNumberField("RequestTemplateId", object.id);
    
    jsonGenerator.writeBooleanField("Validation", object.validation);
    
    if (object.imageUrl != null) {
      jsonGenerator.writeStringField("ImageUrl", object.imageUrl);
    }
    
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    
    if (object.imageUrls != null) {
      jsonGenerator.writeFieldName("ImageUrls");
      jsonGenerator.writeStartArray();
      
      // Null entries in the list are skipped, matching the parser, which drops them.
      for (String element1 : object.imageUrls) {
        if (element1 != null) {
          jsonGenerator.writeString(element1);
        }
      }
      
      jsonGenerator.writeEndArray();
    }
    
    if (object.options != null) {
      jsonGenerator.writeFieldName("Options");
      jsonGenerator.writeStartArray();
      
      for (RequestOption element1 : object.options) {
        if (element1 != null) {
          RequestOption__JsonHelper.serializeToJson(jsonGenerator, element1, true);
        }
      }
      
      jsonGenerator.writeEndArray();
    }
    
    // Passing false adds the Data fields to this object instead of opening a second one, so this
    // call must come before writeEndObject.
    Data__JsonHelper.serializeToJson(jsonGenerator, object, false);
    
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
