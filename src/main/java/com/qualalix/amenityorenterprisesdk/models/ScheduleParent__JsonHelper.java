/*
 * Reads and writes ScheduleParent with the Jackson streaming API. parseFromJson walks the fields
 * of one object and routes each value to processSingleField, then calls postprocess.
 * processSingleField handles Schedules itself by passing each array element to
 * Schedule__JsonHelper, and sends every other name to Data__JsonHelper. serializeToJson mirrors
 * this, writing Schedules and then the inherited fields.
 */
package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ScheduleParent__JsonHelper {
  public static ScheduleParent parseFromJson(JsonParser jsonParser) throws IOException {
    ScheduleParent scheduleParent = new ScheduleParent();
    // The parser must sit on the object's opening brace; anything else is skipped as a whole and
    // yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(scheduleParent, fieldName, jsonParser);
      // Skips any nested value the field handler left unread, so the loop always resumes at the
      // next field name.
      jsonParser.skipChildren();
    }
    return scheduleParent.postprocess();
  }

  /**
   * The first nextToken moves onto the opening brace that the other overload expects.
   */
  public static ScheduleParent parseFromJson(String string) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(string);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(ScheduleParent scheduleParent, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Schedules".equals(fieldName)) {
      ArrayList schedulesJsonData_ = null;
      // A non-array value, such as null, leaves the list null; elements that parse to null are
      // dropped.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        schedulesJsonData_ = new ArrayList();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Schedule schedulesJsonData_item = Schedule__JsonHelper.parseFromJson(jsonParser);
          if (schedulesJsonData_item != null) {
            schedulesJsonData_.add(schedulesJsonData_item);
          }
        }
      }
      scheduleParent.schedules = schedulesJsonData_;
      return true;
    }
    return Data__JsonHelper.processSingleField(scheduleParent, fieldName, jsonParser);
  }

  public static String serializeToJson(ScheduleParent scheduleParent) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, scheduleParent, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  /**
   * With includeStartAndEndObject false only the fields are written, letting another serializer
   * embed them in its own object.
   */
  public static void serializeToJson(JsonGenerator jsonGenerator, ScheduleParent scheduleParent, boolean includeStartAndEndObject) throws IOException {
    if (includeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits the key entirely, and null elements are skipped.
    if (scheduleParent.schedules != null) {
      jsonGenerator.writeFieldName("Schedules");
      jsonGenerator.writeStartArray();
      for (Schedule schedulesElement : (ArrayList<Schedule>) scheduleParent.schedules) {
        if (schedulesElement != null) {
          Schedule__JsonHelper.serializeToJson(jsonGenerator, schedulesElement, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    Data__JsonHelper.serializeToJson(jsonGenerator, scheduleParent, false);
    if (includeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
