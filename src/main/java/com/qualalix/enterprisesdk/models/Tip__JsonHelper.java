package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

/**
 * Maps Tip to and from JSON. Aliased keys are written back under the first name, so "Tip" becomes
 * "Comment" and "ContactUserName" becomes "GuestUserName".
 */
public final class Tip__JsonHelper {
    public static Tip parseFromJson(JsonParser jsonParser) throws IOException {
        Tip tip = new Tip();
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(tip, fieldName, jsonParser);
            jsonParser.b();
        }
        // Unlike Enterprise, the instance is returned directly with no postprocess step.
        return tip;
    }

    public static Tip parseFromJson(String str) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.a(str);
        parser.a();
        return parseFromJson(parser);
    }

    /**
     * Unhandled keys fall through to the Data helper, whose result becomes this method's result.
     */
    public static boolean processSingleField(Tip tip, String str, JsonParser jsonParser) throws IOException {
        if ("Comment".equals(str) || "Tip".equals(str)) {
            tip.comment = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Milliseconds".equals(str) || "TipDateTimeMilliseconds".equals(str)) {
            tip.milliseconds = jsonParser.m();
        } else if ("GuestUserName".equals(str) || "ContactUserName".equals(str)) {
            tip.guestUserName = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else {
            return Data__JsonHelper.processSingleField(tip, str, jsonParser);
        }
        return true;
    }

    public static String serializeToJson(Tip tip) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(generator, tip, true);
        generator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, Tip tip, boolean z) throws IOException {
        if (z) {
            jsonGenerator.c();
        }
        if (tip.comment != null) {
            jsonGenerator.a("Comment", tip.comment);
        }
        // Written unconditionally, even when neither key name was present on input.
        jsonGenerator.a("Milliseconds", tip.milliseconds);
        if (tip.guestUserName != null) {
            jsonGenerator.a("GuestUserName", tip.guestUserName);
        }
        // false keeps the base-class fields inside the object opened here.
        Data__JsonHelper.serializeToJson(jsonGenerator, tip, false);
        if (z) {
            jsonGenerator.d();
        }
    }
}
