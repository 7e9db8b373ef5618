/*
 * Converts Tip objects to and from JSON with the same streaming pattern as the Enterprise helper.
 * processSingleField fills the comment, milliseconds and guest user name, and hands any other name
 * to Data__JsonHelper with the same tip. Serialising writes these three fields, then lets
 * Data__JsonHelper add its own fields into the same object. The alternate names Tip,
 * TipDateTimeMilliseconds and ContactUserName are read but never written.
 */
package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Tip__JsonHelper {
    /**
     * A value that is not an object is skipped and null is returned, and the Enterprise parser
     * drops those elements. A parsed tip is returned directly, with no post-processing step.
     */
    public static Tip parseFromJson(JsonParser jsonParser) throws IOException {
        Tip tip = new Tip();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(tip, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return tip;
    }

    public static Tip parseFromJson(String str) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(str);
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static boolean processSingleField(Tip tip, String str, JsonParser jsonParser) throws IOException {
        if ("Comment".equals(str) || "Tip".equals(str)) {
            // JSON null becomes Java null; other scalars are stored as their text.
            tip.comment = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Milliseconds".equals(str) || "TipDateTimeMilliseconds".equals(str)) {
            // JSON null or a value that cannot be converted gives 0, and the serialiser writes
            // that value back every time.
            tip.milliseconds = jsonParser.getValueAsLong();
        } else if ("GuestUserName".equals(str) || "ContactUserName".equals(str)) {
            tip.guestUserName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            return Data__JsonHelper.processSingleField(tip, str, jsonParser);
        }
        return true;
    }

    public static String serializeToJson(Tip tip) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, tip, true);
        // Closing flushes buffered output into the writer before its text is read.
        generator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, Tip tip, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        if (tip.comment != null) {
            jsonGenerator.writeStringField("Comment", tip.comment);
        }
        jsonGenerator.writeNumberField("Milliseconds", tip.milliseconds);
        if (tip.guestUserName != null) {
            jsonGenerator.writeStringField("GuestUserName", tip.guestUserName);
        }
        // false makes Data__JsonHelper write into the object opened above instead of starting a
        // new one.
        Data__JsonHelper.serializeToJson(jsonGenerator, tip, false);
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
