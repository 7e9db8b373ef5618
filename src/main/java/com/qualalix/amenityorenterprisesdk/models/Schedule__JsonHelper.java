package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes one Schedule. Names it doesn't know are passed on to Data__JsonHelper.
 */
public final class Schedule__JsonHelper {
  public static Schedule parseFromJson(el jsonParser) throws IOException {
    Schedule schedule = new Schedule();
    // Input that does not start with START_OBJECT yields null. ScheduleParent drops such items
    // from its list.
    if (jsonParser.c() != ep.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != ep.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      processSingleField(schedule, fieldName, jsonParser);
      jsonParser.b();
    }
    // There is no postprocess step here. Formatting happens only in ScheduleParent.
    return schedule;
  }

  public static Schedule parseFromJson(String string) throws IOException {
    el jsonParser = JsonFactoryHolder.APP_FACTORY.a(string);
    jsonParser.a();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(Schedule schedule, String fieldName, el jsonParser) throws IOException {
    // Each time accepts two key names, the Milliseconds form and the Time form. If both appear,
    // the later one wins. Output always uses the Milliseconds names.
    if ("OpenMilliseconds1".equals(fieldName) || "OpenTime1".equals(fieldName)) {
      schedule.openMilliseconds1 = jsonParser.m();
      return true;
    }
    if ("OpenMilliseconds3".equals(fieldName) || "OpenTime3".equals(fieldName)) {
      schedule.openMilliseconds3 = jsonParser.m();
      return true;
    }
    if ("CloseMilliseconds3".equals(fieldName) || "CloseTime3".equals(fieldName)) {
      schedule.closeMilliseconds3 = jsonParser.m();
      return true;
    }
    if ("OpenMilliseconds2".equals(fieldName) || "OpenTime2".equals(fieldName)) {
      schedule.openMilliseconds2 = jsonParser.m();
      return true;
    }
    if ("CloseMilliseconds2".equals(fieldName) || "CloseTime2".equals(fieldName)) {
      schedule.closeMilliseconds2 = jsonParser.m();
      return true;
    }
    if ("CloseMilliseconds1".equals(fieldName) || "CloseTime1".equals(fieldName)) {
      schedule.closeMilliseconds1 = jsonParser.m();
      return true;
    }
    // Read as given. ScheduleParent adds 1 to compare it with Calendar's Sunday=1 numbering.
    if ("DayOfWeek".equals(fieldName)) {
      schedule.dayOfWeek = jsonParser.l();
      return true;
    }
    return Data__JsonHelper.processSingleField(schedule, fieldName, jsonParser);
  }

  public static String serializeToJson(Schedule schedule) throws IOException {
    StringWriter stringWriter = new StringWriter();
    eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
    serializeToJson(jsonGenerator, schedule, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  /**
   * All seven fields are always written, so unset times go out as 0, and ScheduleParent treats 0
   * as an unset window.
   */
  public static void serializeToJson(eh jsonGenerator, Schedule schedule, boolean includeStartAndEndObject) throws IOException {
    if (includeStartAndEndObject) {
      jsonGenerator.c();
    }
    jsonGenerator.a("OpenMilliseconds1", schedule.openMilliseconds1);
    jsonGenerator.a("OpenMilliseconds3", schedule.openMilliseconds3);
    jsonGenerator.a("CloseMilliseconds3", schedule.closeMilliseconds3);
    jsonGenerator.a("OpenMilliseconds2", schedule.openMilliseconds2);
    jsonGenerator.a("CloseMilliseconds2", schedule.closeMilliseconds2);
    jsonGenerator.a("CloseMilliseconds1", schedule.closeMilliseconds1);
    jsonGenerator.a("DayOfWeek", schedule.dayOfWeek);
    Data__JsonHelper.serializeToJson(jsonGenerator, schedule, false);
    if (includeStartAndEndObject) {
      jsonGenerator.d();
    }
  }
}
