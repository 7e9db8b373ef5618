/*
 * Converts Favorite objects to and from JSON with Jackson by handing each field to the shared Data
 * helper, so a Favorite reads and writes the same fields as its base data type. The string methods
 * wrap the streaming ones, building the parser or generator from a shared factory.
 */
package com.qualalix.favoritesdk.models;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

public final class Favorite__JsonHelper {
    public static Favorite parseFromJson(JsonParser jsonParser) throws IOException {
        Favorite parsedObject = new Favorite();
        // A value that is not an object is skipped as a whole and yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            parsedObject = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(parsedObject, fieldName, jsonParser);
                // If the value is still at an object or array start, this skips it whole so the
                // loop resumes at the next field name.
                jsonParser.skipChildren();
            }
        }
        return parsedObject;
    }

    public static Favorite parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // A fresh parser has no current token, so it is advanced to the first one before the
        // start-object check.
        parser.nextToken();
        return parseFromJson(parser);
    }

    public static boolean processSingleField(Favorite parsedObject, String fieldName, JsonParser jsonParser) {
        return Data__JsonHelper.processSingleField(parsedObject, fieldName, jsonParser);
    }

    public static String serializeToJson(Favorite object) throws IOException {
        StringWriter jsonString = new StringWriter();
        JsonGenerator gen = JsonFactoryHolder.APP_FACTORY.createGenerator(jsonString);
        serializeToJson(gen, object, true);
        // Closing the generator flushes its output into the writer before the string is read.
        gen.close();
        return jsonString.toString();
    }

    public static void serializeToJson(JsonGenerator generator, Favorite object, boolean writeStartAndEndObjects) throws IOException {
        if (writeStartAndEndObjects) {
            generator.writeStartObject();
        }
        // Passing false stops the Data helper from opening a second object inside this one.
        Data__JsonHelper.serializeToJson(generator, object, false);
        if (writeStartAndEndObjects) {
            generator.writeEndObject();
        }
    }
}
