package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes RequestAction JSON. Several fields accept two key names on input, but output
 * always uses the first name listed in each branch.
 */
public final class RequestAction__JsonHelper {
  public static RequestAction parseFromJson(el jsonParser) throws IOException {
    RequestAction object = new RequestAction();
    // Any current token other than START_OBJECT yields null rather than an empty RequestAction, so
    // callers must handle null.
    if (jsonParser.c() != ep.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != ep.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      // The returned flag is ignored here, so unknown keys are passed over without error.
      processSingleField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }
  
  /**
   * Advances once before delegating, because the object overload expects the current token to
   * already be START_OBJECT.
   */
  public static RequestAction parseFromJson(String jsonString) throws IOException {
    el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
    jsonParser.a();
    return parseFromJson(jsonParser);
  }
  
  public static boolean processSingleField(RequestAction object, String fieldName, el jsonParser) throws IOException {
    boolean processed = false;
    
    // When both names of a pair appear in one object, the one later in the input wins, because
    // each key simply overwrites the field.
    if ("NewRequestStatusTypeId".equals(fieldName)
    		|| "NewStatus".equals(fieldName))
    {
      // Only an integer token is stored. A JSON null, a string or a fractional number all leave
      // this field null.
      object.newRequestStatusTypeId =  jsonParser.c() == ep.VALUE_NUMBER_INT ? jsonParser.l() : null;
      processed = true;
    }
    else if ("RemovedRequestUserId".equals(fieldName)
    		|| "RemovedUserId".equals(fieldName))
    {
      object.removedRequestUserId =  jsonParser.c() == ep.VALUE_NUMBER_INT ? jsonParser.l() : null;
      processed = true;
    }
    else if ("ActionMilliseconds".equals(fieldName)
    		|| "ActionTimeMilliseconds".equals(fieldName))
    {
      // Read unconditionally, unlike the nullable ids, so this key must carry a number.
      object.actionMilliseconds =  jsonParser.m();
      processed = true;
    }
    else if ("RemovedRequestUserName".equals(fieldName)
    		|| "RemovedUserName".equals(fieldName))
    {
      object.removedRequestUserName =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("Message".equals(fieldName)
    		|| "Message".equals(fieldName))
    {
      object.message =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("Id".equals(fieldName)
    		|| "RequestActionId".equals(fieldName))
    {
      object.id =  jsonParser.l();
      processed = true;
    }
    else if ("AddedRequestUserName".equals(fieldName)
    		|| "AddedUserName".equals(fieldName))
    {
      object.addedRequestUserName =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("IsPrivate".equals(fieldName)
    		|| "MessagePrivate".equals(fieldName))
    {
      object.isPrivate =  jsonParser.o();
      processed = true;
    }
    else if ("Name".equals(fieldName))
    {
      object.name =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("NewRequestGroupId".equals(fieldName)
    		|| "NewRequestGroup".equals(fieldName))
    {
      object.newRequestGroupId =  jsonParser.c() == ep.VALUE_NUMBER_INT ? jsonParser.l() : null;
      processed = true;
    }
    else if ("AddedRequestUserId".equals(fieldName)
    		|| "AddedUserId".equals(fieldName))
    {
      object.addedRequestUserId =  jsonParser.c() == ep.VALUE_NUMBER_INT ? jsonParser.l() : null;
      processed = true;
    }
    else if ("NewETAMilliseconds".equals(fieldName)
    		|| "NewETAMilliseconds".equals(fieldName))
    {
      object.newETAMilliseconds =  jsonParser.m();
      processed = true;
    }
    else if ("Room".equals(fieldName)
    		|| "GuestUserRoomNumber".equals(fieldName))
    {
      object.room =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("RequestUserName".equals(fieldName)
    		|| "RequestUserName".equals(fieldName))
    {
      object.requestUserName =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }
    else if ("RequestUserId".equals(fieldName)
    		|| "UserId".equals(fieldName))
    {
      object.requestUserId =  jsonParser.c() == ep.VALUE_NUMBER_INT ? jsonParser.l() : null;
      processed = true;
    }
    else if ("NewRequestGroupName".equals(fieldName)
    		|| "NewRequestGroupName".equals(fieldName))
    {
      object.newRequestGroupName =  jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
      processed = true;
    }

    return processed;
  }
  
  /**
   * The writer is read only after the generator is closed, so everything written has reached it.
   */
  public static String serializeToJson(RequestAction object) throws IOException {
    StringWriter sw = new StringWriter();
    eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(sw);
    serializeToJson(jsonGenerator, object, true);
    jsonGenerator.close();
    
    return sw.toString();
  }
  
  /**
   * Passing false lets another helper write these fields into an object it has already opened.
   */
  public static void serializeToJson(eh jsonGenerator, RequestAction object, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.c();
    }
    
    // Null fields are left out entirely. Parsing the output back gives null for them again, since
    // a missing key never assigns.
    if (object.newRequestStatusTypeId != null) {
      jsonGenerator.a("NewRequestStatusTypeId", object.newRequestStatusTypeId);
    }
    
    if (object.removedRequestUserId != null) {
      jsonGenerator.a("RemovedRequestUserId", object.removedRequestUserId);
    }
    
    // Id, ActionMilliseconds and IsPrivate are always written, even when they hold default values.
    jsonGenerator.a("ActionMilliseconds", object.actionMilliseconds);
    
    if (object.removedRequestUserName != null) {
      jsonGenerator.a("RemovedRequestUserName", object.removedRequestUserName);
    }
    
    if (object.message != null) {
      jsonGenerator.a("Message", object.message);
    }
    
    jsonGenerator.a("Id", object.id);
    
    if (object.addedRequestUserName != null) {
      jsonGenerator.a("AddedRequestUserName", object.addedRequestUserName);
    }
    
    jsonGenerator.a("IsPrivate", object.isPrivate);
    
    if (object.name != null) {
      jsonGenerator.a("Name", object.name);
    }
    
    if (object.newRequestGroupId != null) {
      jsonGenerator.a("NewRequestGroupId", object.newRequestGroupId);
    }
    
    if (object.addedRequestUserId != null) {
      jsonGenerator.a("AddedRequestUserId", object.addedRequestUserId);
    }
    
    if (object.newETAMilliseconds != null) {
      jsonGenerator.a("NewETAMilliseconds", object.newETAMilliseconds);
    }
    
    if (object.room != null) {
      jsonGenerator.a("Room", object.room);
    }
    
    if (object.requestUserName != null) {
      jsonGenerator.a("RequestUserName", object.requestUserName);
    }
    
    if (object.requestUserId != null) {
      jsonGenerator.a("RequestUserId", object.requestUserId);
    }
    
    if (object.newRequestGroupName != null) {
      jsonGenerator.a("NewRequestGroupName", object.newRequestGroupName);
    }
    
    
    if (writeStartAndEndObject) {
      jsonGenerator.d();
    }
  }
}
