package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes ScheduleParent JSON. Names it doesn't know are passed on to Data__JsonHelper.
 */
public final class ScheduleParent__JsonHelper {
  public static ScheduleParent parseFromJson(el jsonParser) throws IOException {
    ScheduleParent scheduleParent = new ScheduleParent();
    // Input that does not start with START_OBJECT yields null rather than an empty object.
    if (jsonParser.c() != ep.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != ep.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      processSingleField(scheduleParent, fieldName, jsonParser);
      jsonParser.b();
    }
    // Runs after the loop, so the formatted schedule sees the final schedules list.
    return scheduleParent.postprocess();
  }

  public static ScheduleParent parseFromJson(String string) throws IOException {
    el jsonParser = JsonFactoryHolder.APP_FACTORY.a(string);
    jsonParser.a();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(ScheduleParent scheduleParent, String fieldName, el jsonParser) throws IOException {
    if ("Schedules".equals(fieldName)) {
      // A Schedules value that is not an array sets schedules to null. Null items are dropped, so
      // the list may be empty but never holds null.
      ArrayList schedulesJsonData_ = null;
      if (jsonParser.c() == ep.START_ARRAY) {
        schedulesJsonData_ = new ArrayList();
        while (jsonParser.a() != ep.END_ARRAY) {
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
    eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
    serializeToJson(jsonGenerator, scheduleParent, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  public static void serializeToJson(eh jsonGenerator, ScheduleParent scheduleParent, boolean includeStartAndEndObject) throws IOException {
    if (includeStartAndEndObject) {
      jsonGenerator.c();
    }
    // A null list omits the Schedules key entirely, and null elements are skipped.
    if (scheduleParent.schedules != null) {
      jsonGenerator.a("Schedules");
      jsonGenerator.a();
      for (Schedule schedulesElement : (ArrayList<Schedule>) scheduleParent.schedules) {
        if (schedulesElement != null) {
          Schedule__JsonHelper.serializeToJson(jsonGenerator, schedulesElement, true);
        }
      }
      jsonGenerator.b();
    }
    // Base fields go into the same object after Schedules, hence false.
    Data__JsonHelper.serializeToJson(jsonGenerator, scheduleParent, false);
    if (includeStartAndEndObject) {
      jsonGenerator.d();
    }
  }
}
