/*
 * Maps JSON fields onto an AmenityOrEnterprise and writes it back. The caller invokes
 * processSingleField once per field with the parser already on the value; it accepts alias names
 * for some fields and passes any name it does not handle to ScheduleParent__JsonHelper, whose
 * answer becomes the return value. serializeToJson emits only the primary names, so aliases read
 * in come out renamed, and it appends the ScheduleParent fields inside the same object.
 */
package com.qualalix.amenityorenterprisesdk.models;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class AmenityOrEnterprise__JsonHelper {
    public static boolean processSingleField(AmenityOrEnterprise amenityOrEnterprise, String name, JsonParser jsonParser) throws IOException {
        boolean wasFound = true;
        // CommentSize and CommentCount both fill commentSize, which the final else branch reads as
        // an int.
        if (!"CommentSize".equals(name) && !"CommentCount".equals(name)) {// special case for comment size
            if ("Hours".equals(name)) {
                // A JSON null becomes a Java null, and every string field below follows the same
                // rule.
                amenityOrEnterprise.hours = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            } else if (!"Description".equals(name) && !"Info".equals(name)) {
                if ("Name".equals(name)) {
                    amenityOrEnterprise.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
                } else if ("ImageUrls".equals(name)) {
                    ArrayList<String> arrayList = null;
                    // A value that is not an array, including null, leaves imageUrls null rather
                    // than empty. Null entries inside the array are dropped, so ["a", null] yields
                    // a one-element list.
                    if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                        arrayList = new ArrayList<String>();

                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            String nsString = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
                            if (nsString != null) {
                                arrayList.add(nsString);
                            }
                        }
                    }
                    amenityOrEnterprise.imageUrls = arrayList;
                } else if ("TwitterUrl".equals(name)) {
                    amenityOrEnterprise.twitterUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
                } else if ("WebsiteUrl".equals(name)) {
                    amenityOrEnterprise.websiteUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
                } else if ("FacebookUrl".equals(name)) {
                    amenityOrEnterprise.facebookUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
                } else if ("Comments".equals(name)) {
                    ArrayList<Comment> arrayList = null;
                    if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                        arrayList = new ArrayList<Comment>();

                        // Each element goes to Comment__JsonHelper, which consumes a whole object
                        // and returns null for anything else; nulls are not kept.
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            Comment nsObject = Comment__JsonHelper.parseFromJson(jsonParser);
                            if (nsObject != null) {
                                arrayList.add(nsObject);
                            }
                        }

                    }
                    amenityOrEnterprise.comments = arrayList;
                } else {
                    // A name unmatched here is not yet final: the parent helper decides, and its
                    // result is what the caller sees as wasFound.
                    wasFound = ScheduleParent__JsonHelper.processSingleField(amenityOrEnterprise, name, jsonParser);
                }
            } else {
                amenityOrEnterprise.description = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            }
        } else {
            amenityOrEnterprise.commentSize = jsonParser.getValueAsInt();
        }
        return wasFound;
    }

    /**
     * Passing false for writeStartAndEndObject lets a caller that already opened an object add
     * these fields to it. The ScheduleParent fields are appended below in this way.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, AmenityOrEnterprise amenityOrEnterprise, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) jsonGenerator.writeStartObject();
        // Always written, even when zero, and only under CommentSize; CommentCount is never
        // emitted.
        jsonGenerator.writeNumberField("CommentSize", amenityOrEnterprise.commentSize);
        if (amenityOrEnterprise.hours != null) {
            jsonGenerator.writeStringField("Hours", amenityOrEnterprise.hours);
        }
        if (amenityOrEnterprise.description != null) {
            jsonGenerator.writeStringField("Description", amenityOrEnterprise.description);
        }
        if (amenityOrEnterprise.name != null) {
            jsonGenerator.writeStringField("Name", amenityOrEnterprise.name);
        }
        if (amenityOrEnterprise.imageUrls != null) {
            jsonGenerator.writeFieldName("ImageUrls");
            jsonGenerator.writeStartArray();

            // Null entries are skipped, matching the parser, which never stores them.
            for (String element : amenityOrEnterprise.imageUrls) {
                if (element != null) {
                    jsonGenerator.writeString(element);
                }
            }

            jsonGenerator.writeEndArray();
        }
        if (amenityOrEnterprise.twitterUrl != null) {
            jsonGenerator.writeStringField("TwitterUrl", amenityOrEnterprise.twitterUrl);
        }
        if (amenityOrEnterprise.websiteUrl != null) {
            jsonGenerator.writeStringField("WebsiteUrl", amenityOrEnterprise.websiteUrl);
        }
        if (amenityOrEnterprise.facebookUrl != null) {
            jsonGenerator.writeStringField("FacebookUrl", amenityOrEnterprise.facebookUrl);
        }
        if (amenityOrEnterprise.comments != null) {
            jsonGenerator.writeFieldName("Comments");
            jsonGenerator.writeStartArray();

            for (Comment element : amenityOrEnterprise.comments) {
                if (element != null) {
                    // True here because each comment is its own JSON object inside the array.
                    Comment__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }

            jsonGenerator.writeEndArray();
        }
        ScheduleParent__JsonHelper.serializeToJson(jsonGenerator, amenityOrEnterprise, false);
        if (writeStartAndEndObject) jsonGenerator.writeEndObject();
    }
}
