/*
 * Reads and writes one Schedule with the Jackson streaming API: six window bounds and a day of
 * week, with any other field passed to Data__JsonHelper. Parsing walks the object's fields through
 * processSingleField and, unlike the parent helper, returns the object with no post-processing
 * step. Serializing writes the seven values and then the inherited fields.
 */
package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Schedule__JsonHelper {
  /**
   * Same contract as the parent parser: a token other than an opening brace is skipped and gives
   * null.
   */
  public static Schedule parseFromJson(JsonParser jsonParser) throws IOException {
    Schedule schedule = new Schedule();
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      processSingleField(schedule, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return schedule;
  }

  /**
   * Positions the new parser on the first token before delegating.
   */
  public static Schedule parseFromJson(String string) throws IOException {
    JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(string);
    jsonParser.nextToken();
    return parseFromJson(jsonParser);
  }

  public static boolean processSingleField(Schedule schedule, String fieldName, JsonParser jsonParser) throws IOException {
    // Each bound accepts two key names. getValueAsLong turns a value it cannot convert into 0, and
    // getOpen leaves a window unshifted when both of its ends are 0.
    if ("OpenMilliseconds1".equals(fieldName) || "OpenTime1".equals(fieldName)) {
      schedule.openMilliseconds1 = jsonParser.getValueAsLong();
      return true;
    }
    if ("OpenMilliseconds3".equals(fieldName) || "OpenTime3".equals(fieldName)) {
      schedule.openMilliseconds3 = jsonParser.getValueAsLong();
      return true;
    }
    if ("CloseMilliseconds3".equals(fieldName) || "CloseTime3".equals(fieldName)) {
      schedule.closeMilliseconds3 = jsonParser.getValueAsLong();
      return true;
    }
    if ("OpenMilliseconds2".equals(fieldName) || "OpenTime2".equals(fieldName)) {
      schedule.openMilliseconds2 = jsonParser.getValueAsLong();
      return true;
    }
    if ("CloseMilliseconds2".equals(fieldName) || "CloseTime2".equals(fieldName)) {
      schedule.closeMilliseconds2 = jsonParser.getValueAsLong();
      return true;
    }
    if ("CloseMilliseconds1".equals(fieldName) || "CloseTime1".equals(fieldName)) {
      schedule.closeMilliseconds1 = jsonParser.getValueAsLong();
      return true;
    }
    // Stored as read; ScheduleParent adds 1 before comparing it with Calendar.DAY_OF_WEEK.
    if ("DayOfWeek".equals(fieldName)) {
      schedule.dayOfWeek = jsonParser.getValueAsInt();
      return true;
    }
    // Unknown names fall through to the base Data fields.
    return Data__JsonHelper.processSingleField(schedule, fieldName, jsonParser);
  }

  public static String serializeToJson(Schedule schedule) throws IOException {
    StringWriter stringWriter = new StringWriter();
    JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
    serializeToJson(jsonGenerator, schedule, true);
    jsonGenerator.close();
    return stringWriter.toString();
  }

  public static void serializeToJson(JsonGenerator jsonGenerator, Schedule schedule, boolean includeStartAndEndObject) throws IOException {
    if (includeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    // Only the Milliseconds names are written, so a value read under a Time alias comes back under
    // its Milliseconds key. All seven values are always written, zeros included.
    jsonGenerator.writeNumberField("OpenMilliseconds1", schedule.openMilliseconds1);
    jsonGenerator.writeNumberField("OpenMilliseconds3", schedule.openMilliseconds3);
    jsonGenerator.writeNumberField("CloseMilliseconds3", schedule.closeMilliseconds3);
    jsonGenerator.writeNumberField("OpenMilliseconds2", schedule.openMilliseconds2);
    jsonGenerator.writeNumberField("CloseMilliseconds2", schedule.closeMilliseconds2);
    jsonGenerator.writeNumberField("CloseMilliseconds1", schedule.closeMilliseconds1);
    jsonGenerator.writeNumberField("DayOfWeek", schedule.dayOfWeek);
    Data__JsonHelper.serializeToJson(jsonGenerator, schedule, false);
    if (includeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
