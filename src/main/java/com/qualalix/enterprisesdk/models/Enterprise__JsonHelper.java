/*
 * Converts Enterprise objects to and from JSON with the Jackson streaming API. Parsing walks one
 * JSON object field by field and hands each name and its value to processSingleField. That method
 * fills the matching field, parses a nested Tips array through Tip__JsonHelper, and passes any
 * name it does not recognise on to AmenityOrEnterprise__JsonHelper with the same object.
 * Serialising writes this class's fields first, then calls the AmenityOrEnterprise helper with the
 * wrapping flag off so that its fields land in the same JSON object. Many fields accept two names
 * when read but are written only under the first, so a round trip turns Address into Street and
 * EnterpriseId into Id.
 */
package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Enterprise__JsonHelper {
    /**
     * The parser's current token must already be START_OBJECT, which the String overload arranges
     * by calling nextToken first. Any other value is skipped and null is returned, and a parsed
     * object is passed through postprocess before it is returned.
     */
    public static Enterprise parseFromJson(JsonParser jsonParser) throws IOException {
        Enterprise enterprise = new Enterprise();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // For an array this consumes the whole value, so a caller iterating an outer array
            // stays aligned. For a scalar it does nothing.
            jsonParser.skipChildren();
            return null;
        }
        // At the top of each pass the current token is a FIELD_NAME, and the loop ends on the
        // object's matching END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves onto the value, so every branch of processSingleField reads the value as the
            // current token.
            jsonParser.nextToken();
            // The boolean result is ignored, so an unknown name never stops parsing.
            processSingleField(enterprise, fieldName, jsonParser);
            // If a branch left the parser on the START_OBJECT or START_ARRAY of a value it did not
            // read, this jumps to that value's end so the next nextToken lands on the following
            // field name. After a fully read Tips array, or after a scalar, it is a no-op.
            jsonParser.skipChildren();
        }
        return enterprise.postprocess();
    }

    public static Enterprise parseFromJson(String str) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(str);
        // Input with no tokens leaves the current token null, so the parser above returns null
        // instead of throwing.
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Returns true when the name is matched here, otherwise whatever the parent helper returns.
     * The local list is used only by the Tips branch.
     */
    public static boolean processSingleField(Enterprise enterprise, String str, JsonParser jsonParser) throws IOException {
        ArrayList<Tip> list = null;
        if ("Phone".equals(str)) {
            // Every string field follows this pattern: JSON null becomes Java null, and other
            // scalars are converted to text, so a number such as 12 is stored as "12".
            enterprise.phone = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Street".equals(str) || "Address".equals(str)) {
            enterprise.street = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("State".equals(str)) {
            enterprise.state = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("EnterpriseLocationId".equals(str)) {
            // getValueAsInt yields 0 for JSON null or a value it cannot convert, so a missing id
            // and an id of 0 look the same afterwards.
            enterprise.enterpriseLocationId = jsonParser.getValueAsInt();
        } else if ("City".equals(str)) {
            enterprise.city = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("ListImageUrl".equals(str)) {
            enterprise.listImageUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Id".equals(str) || "EnterpriseId".equals(str)) {
            enterprise.id = jsonParser.getValueAsInt();
        } else if ("CategoryName".equals(str)) {
            enterprise.categoryName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("LiveMusicHighlights".equals(str) || "LiveMusicDetails".equals(str)) {
            enterprise.liveMusicHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("OutdoorHighlights".equals(str) || "OutdoorDiningDetails".equals(str)) {
            enterprise.outdoorDiningHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Distance".equals(str)) {
            // The double is narrowed to a Float with about seven significant digits. It is never
            // null after this branch, because JSON null reads as 0.0.
            enterprise.distance = new Float(jsonParser.getValueAsDouble());
        } else if ("TipsSize".equals(str) || "TipsCount".equals(str)) {
            // tipSize comes only from this field and is never recomputed from the length of the
            // Tips list.
            enterprise.tipSize = jsonParser.getValueAsInt();
        } else if ("Order".equals(str) || "Ordinal".equals(str)) {
            enterprise.order = jsonParser.getValueAsInt();
        } else if ("Longitude".equals(str)) {
            enterprise.longitude = new Float(jsonParser.getValueAsDouble());
        } else if ("DailySpecialsHighlights".equals(str) || "DailySpecialsDetails".equals(str)) {
            enterprise.dailySpecialsHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("DollarRating".equals(str)) {
            enterprise.dollarRating = jsonParser.getValueAsInt();
        } else if ("SportsBarHighlights".equals(str) || "SportsBarDetails".equals(str)) {
            enterprise.sportsBarHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("ChildFriendlyHighlights".equals(str) || "ChildFriendlyDetails".equals(str)) {
            enterprise.childFriendlyHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Postal".equals(str) || "Zip".equals(str)) {
            enterprise.postal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("CategoryId".equals(str) || "EnterpriseCategoryId".equals(str)) {
            enterprise.categoryId = jsonParser.getValueAsInt();
        } else if ("GroupFriendlyHighlights".equals(str) || "GroupFriendlyDetails".equals(str)) {
            enterprise.groupFriendlyHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("WifiHighlights".equals(str) || "WifiDetails".equals(str)) {
            enterprise.wifiHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("LocalFavoritesHighlights".equals(str) || "LocalFavoriteDetails".equals(str)) {
            enterprise.localFavoritesHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("HappyHourHighlights".equals(str) || "HappyHourDetails".equals(str)) {
            enterprise.happyHourHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Tips".equals(str)) {
            // Only an array is read, so a JSON null or any other value leaves list null and clears
            // tips.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList<>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The Tip parser skips and returns null for non-object elements, and those are
                    // dropped. For example, [{"Comment":"a"}, 7, null] yields a one-element list.
                    Tip tip = Tip__JsonHelper.parseFromJson(jsonParser);
                    if (tip != null) {
                        list.add(tip);
                    }
                }
            }
            // A repeated Tips key replaces the earlier list, so the last one wins.
            enterprise.tips = list;
        } else if ("Latitude".equals(str)) {
            enterprise.latitude = new Float(jsonParser.getValueAsDouble());
        } else if ("SmokingHighlights".equals(str) || "SmokingDetails".equals(str)) {
            enterprise.smokingHighlights = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("SubCategoryName".equals(str)) {
            enterprise.subCategoryName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            // The same object is handed to the parent helper, and its result becomes this method's
            // result.
            return AmenityOrEnterprise__JsonHelper.processSingleField(enterprise, str, jsonParser);
        }
        return true;
    }

    /**
     * Always wraps the fields in their own JSON object.
     */
    public static String serializeToJson(Enterprise enterprise) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(generator, enterprise, true);
        // Closing flushes the generator's buffer into the writer; reading the writer before this
        // could return incomplete text.
        generator.close();
        return stringWriter.toString();
    }

    /**
     * When z is true the fields are wrapped in their own object. When it is false they are written
     * into an object the caller has already opened.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, Enterprise enterprise, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // Null strings and null Floats are left out rather than written as JSON null.
        if (enterprise.phone != null) {
            jsonGenerator.writeStringField("Phone", enterprise.phone);
        }
        if (enterprise.street != null) {
            jsonGenerator.writeStringField("Street", enterprise.street);
        }
        if (enterprise.state != null) {
            jsonGenerator.writeStringField("State", enterprise.state);
        }
        // The int-read fields have no null check and are written every time, so a default of 0
        // still appears in the output.
        jsonGenerator.writeNumberField("EnterpriseLocationId", enterprise.enterpriseLocationId);
        if (enterprise.city != null) {
            jsonGenerator.writeStringField("City", enterprise.city);
        }
        if (enterprise.listImageUrl != null) {
            jsonGenerator.writeStringField("ListImageUrl", enterprise.listImageUrl);
        }
        jsonGenerator.writeNumberField("Id", enterprise.id);
        if (enterprise.categoryName != null) {
            jsonGenerator.writeStringField("CategoryName", enterprise.categoryName);
        }
        if (enterprise.liveMusicHighlights != null) {
            jsonGenerator.writeStringField("LiveMusicHighlights", enterprise.liveMusicHighlights);
        }
        if (enterprise.outdoorDiningHighlights != null) {
            // Written under the key OutdoorHighlights, not under the field's own name; the parser
            // accepts both this key and OutdoorDiningDetails.
            jsonGenerator.writeStringField("OutdoorHighlights", enterprise.outdoorDiningHighlights);
        }
        if (enterprise.distance != null) {
            jsonGenerator.writeNumberField("Distance", enterprise.distance.floatValue());
        }
        jsonGenerator.writeNumberField("TipsSize", enterprise.tipSize);
        jsonGenerator.writeNumberField("Order", enterprise.order);
        if (enterprise.longitude != null) {
            jsonGenerator.writeNumberField("Longitude", enterprise.longitude.floatValue());
        }
        if (enterprise.dailySpecialsHighlights != null) {
            jsonGenerator.writeStringField("DailySpecialsHighlights", enterprise.dailySpecialsHighlights);
        }
        jsonGenerator.writeNumberField("DollarRating", enterprise.dollarRating);
        if (enterprise.sportsBarHighlights != null) {
            jsonGenerator.writeStringField("SportsBarHighlights", enterprise.sportsBarHighlights);
        }
        if (enterprise.childFriendlyHighlights != null) {
            jsonGenerator.writeStringField("ChildFriendlyHighlights", enterprise.childFriendlyHighlights);
        }
        if (enterprise.postal != null) {
            jsonGenerator.writeStringField("Postal", enterprise.postal);
        }
        jsonGenerator.writeNumberField("CategoryId", enterprise.categoryId);
        if (enterprise.groupFriendlyHighlights != null) {
            jsonGenerator.writeStringField("GroupFriendlyHighlights", enterprise.groupFriendlyHighlights);
        }
        if (enterprise.wifiHighlights != null) {
            jsonGenerator.writeStringField("WifiHighlights", enterprise.wifiHighlights);
        }
        if (enterprise.localFavoritesHighlights != null) {
            jsonGenerator.writeStringField("LocalFavoritesHighlights", enterprise.localFavoritesHighlights);
        }
        if (enterprise.happyHourHighlights != null) {
            jsonGenerator.writeStringField("HappyHourHighlights", enterprise.happyHourHighlights);
        }
        // A null list omits the key, an empty list writes "Tips":[], and null elements are
        // skipped.
        if (enterprise.tips != null) {
            jsonGenerator.writeFieldName("Tips");
            jsonGenerator.writeStartArray();
            for (Tip tip : enterprise.tips) {
                if (tip != null) {
                    // true makes each tip open and close its own object inside the array.
                    Tip__JsonHelper.serializeToJson(jsonGenerator, tip, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (enterprise.latitude != null) {
            jsonGenerator.writeNumberField("Latitude", enterprise.latitude.floatValue());
        }
        if (enterprise.smokingHighlights != null) {
            jsonGenerator.writeStringField("SmokingHighlights", enterprise.smokingHighlights);
        }
        if (enterprise.subCategoryName != null) {
            jsonGenerator.writeStringField("SubCategoryName", enterprise.subCategoryName);
        }
        // false lets the parent helper add its fields to this same object, after this class's
        // fields and before the closing brace.
        AmenityOrEnterprise__JsonHelper.serializeToJson(jsonGenerator, enterprise, false);
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
