/*
 * Converts ConnectPlace objects to and from JSON with the Jackson streaming API. Parsing walks an
 * object's fields in order and passes each name and value to processSingleField. That method maps
 * one or two accepted key spellings onto a field, builds lists through the element types' own
 * helpers, and hands unknown keys to the ConnectSuperPlace helper. Serializing writes this class's
 * fields under a single spelling each, skips null references and null list items, and then lets
 * the ConnectSuperPlace helper append its fields into the same object. The String overloads open a
 * parser or generator on the shared APP_FACTORY and delegate to the streaming overloads.
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenitysdk.models.Menu;
import com.qualalix.amenitysdk.models.Menu__JsonHelper;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace__JsonHelper;
import com.qualalix.enterprisesdk.models.EnterpriseCategory;
import com.qualalix.enterprisesdk.models.EnterpriseCategory__JsonHelper;
import com.qualalix.mapsdk.models.QualalixMap;
import com.qualalix.mapsdk.models.QualalixMap__JsonHelper;
import com.qualalix.messagesdk.models.Message;
import com.qualalix.messagesdk.models.Message__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Holds no state: every member is static and works only on the parser, generator and ConnectPlace
 * passed in, so one call shares nothing with another.
 */
public final class ConnectPlace__JsonHelper {
    /**
     * Expects the parser to already be on the object's START_OBJECT, as the String overload
     * arranges, and returns with it on the matching END_OBJECT. That lets a caller looping over an
     * array call nextToken to reach the next element. Any other current token yields null:
     * skipChildren first jumps over a whole array so the caller stays in step, and does nothing
     * for a scalar.
     */
    public static ConnectPlace parseFromJson(JsonParser jsonParser) throws IOException {
        ConnectPlace connectPlace = new ConnectPlace();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads one field. nextToken lands on FIELD_NAME, or on END_OBJECT, which ends
        // the loop, so {} returns an object holding only the constructor defaults.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves onto the value, so processSingleField sees the value token as current rather
            // than the field name.
            jsonParser.nextToken();
            processSingleField(connectPlace, fieldName, jsonParser);
            // After the handler, the parser is on a scalar, on the END_ARRAY of a list it
            // consumed, or still on the start of a value nobody read, such as an object under an
            // unrecognised key. skipChildren does nothing in the first two cases and in the third
            // jumps to the matching end token. The next nextToken then lands on the following
            // field name rather than inside the skipped value.
            jsonParser.skipChildren();
        }
        return connectPlace;
    }

    /**
     * nextToken moves the new parser onto the first token, which meets the precondition of the
     * streaming overload. For {"BrandName":"X"} that token is START_OBJECT and the result has
     * brandName "X". A top-level array or number gives null, and so does empty input, where
     * nextToken returns null.
     */
    public static ConnectPlace parseFromJson(String jsonString) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        parser.nextToken();
        return parseFromJson(parser);
    }

    /**
     * Called with the parser on the field's value token. Returns true when the key was recognised,
     * either here or by the ConnectSuperPlace helper, whose answer is returned unchanged for keys
     * not matched in this chain. Most fields accept two spellings that land in the same field, and
     * a repeated key overwrites the earlier value. serializeToJson writes only the first spelling,
     * so {"Valet":true} parses to enabledValet true and serializes as "EnabledValet":true.
     */
    public static boolean processSingleField(ConnectPlace connectPlace, String fieldName, JsonParser jsonParser) throws IOException {
        // Shared by every list branch. It stays null unless the value is an array, so a JSON null
        // or a non-array value sets the target list field to null instead of keeping an old list
        // or making an empty one.
        ArrayList list = null;
        // Stays true for every branch of this chain; only the final fallback can change it.
        boolean processed = true;
        // Flags read with getValueAsBoolean() are stored directly, so a boolean field that is absent from the
        // input keeps the default the ConnectPlace constructor gave it.
        if ("EnabledValet".equals(fieldName) || "Valet".equals(fieldName)) {
            // getValueAsBoolean maps true to true, and false, null, objects and unmatched text to
            // false. A nonzero integer also counts as true, so "Valet":1 enables valet and
            // "Valet":0 disables it.
            connectPlace.enabledValet = jsonParser.getValueAsBoolean();
        } else if ("PlaceButtons".equals(fieldName) || "HomeButtons".equals(fieldName)) {
            // The inner nextToken lands on each element's first token. The element helper must
            // leave the parser on that element's last token, as this class's object parser does,
            // so that the next nextToken reaches the following element or END_ARRAY.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    PlaceButton parseFromJson = PlaceButton__JsonHelper.parseFromJson(jsonParser);
                    // Elements for which the helper returns null are left out, so the stored list
                    // can be shorter than the JSON array.
                    if (parseFromJson != null) {
                        list.add(parseFromJson);
                    }
                }
            }
            connectPlace.placeButtons = list;
        } else if ("PostcardEmailSubject".equals(fieldName)) {
            // A JSON null becomes Java null. Any other scalar goes through getValueAsString, which
            // returns the text of numbers and booleans as well as strings, so
            // "PostcardEmailSubject":12 stores "12".
            connectPlace.postcardEmailSubject = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("BrandName".equals(fieldName)) {
            connectPlace.brandName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("EnterpriseCategories".equals(fieldName) || "Categories".equals(fieldName)) {
            // Same array pattern as the button list, with EnterpriseCategory elements; either
            // spelling replaces any list set earlier in this parse.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    EnterpriseCategory parseFromJson2 = EnterpriseCategory__JsonHelper.parseFromJson(jsonParser);
                    if (parseFromJson2 != null) {
                        list.add(parseFromJson2);
                    }
                }
            }
            connectPlace.enterpriseCategories = list;
        } else if ("ValetRequestTemplateId".equals(fieldName) || "ValetRequestType".equals(fieldName)) {
            // getValueAsInt coerces the value: an integer is kept, numeric text such as "12"
            // becomes 12, and null or non-numeric values store 0.
            connectPlace.valetRequestTemplateId = jsonParser.getValueAsInt();
        } else if ("ValetCabRequestTemplateId".equals(fieldName) || "CabRequestType".equals(fieldName)) {
            connectPlace.valetCabRequestTemplateId = jsonParser.getValueAsInt();
        } else if ("ValetLimoRequestTemplateId".equals(fieldName) || "LimoRequestType".equals(fieldName)) {
            connectPlace.valetLimoRequestTemplateId = jsonParser.getValueAsInt();
        } else if ("EnabledDirections".equals(fieldName) || "EnableDirectionsToHotel".equals(fieldName)) {
            connectPlace.enabledDirections = jsonParser.getValueAsBoolean();
        } else if ("TransportationEnterpriseCategoryId".equals(fieldName) || "TransportationCategoryId".equals(fieldName)) {
            connectPlace.transportationEnterpriseCategoryId = jsonParser.getValueAsInt();
        } else if ("BookingUrl".equals(fieldName)) {
            connectPlace.bookingUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("EnabledMaps".equals(fieldName) || "EnableMaps".equals(fieldName)) {
            connectPlace.enabledMaps = jsonParser.getValueAsBoolean();
        } else if ("PostcardImageUrls".equals(fieldName) || "SocialPostcardImageUrls".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Null entries are skipped, so ["a", null, "b"] stores ["a", "b"]; numeric
                    // entries are kept as their text.
                    String f = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
                    if (f != null) {
                        list.add(f);
                    }
                }
            }
            connectPlace.postcardImageUrls = list;
        } else if ("EnabledFlights".equals(fieldName) || "EnableFlights".equals(fieldName)) {
            connectPlace.enabledFlights = jsonParser.getValueAsBoolean();
        } else if ("EnabledAmenities".equals(fieldName) || "EnableHotelInfo".equals(fieldName)) {
            connectPlace.enabledAmenities = jsonParser.getValueAsBoolean();
        } else if ("CheckOutRequestTemplateId".equals(fieldName)) {
            // Unlike the primitive ids, only a JSON integer token is accepted here: 7 stores 7,
            // while null, "7" or 7.5 all store null, which serializeToJson then leaves out.
            connectPlace.checkOutRequestTemplateId = jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("Style".equals(fieldName) || "Style".equals(fieldName)) {
            connectPlace.styleId = jsonParser.getValueAsInt();
        } else if ("CheckInRequestTemplateId".equals(fieldName) || "CheckInRequestType".equals(fieldName)) {
            connectPlace.checkInRequestTemplateId = jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("EnabledPostcards".equals(fieldName) || "EnablePostcards".equals(fieldName)) {
            connectPlace.enabledPostcards = jsonParser.getValueAsBoolean();
        } else if ("RewardsUrl".equals(fieldName)) {
            connectPlace.rewardsUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if (" RoomServiceMenus".equals(fieldName) || "RoomServiceMenuList".equals(fieldName)) {
            // Same array pattern with Menu elements, which are parsed by the Menu helper and kept
            // only when it returns non-null.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Menu parseFromJson3 = Menu__JsonHelper.parseFromJson(jsonParser);
                    if (parseFromJson3 != null) {
                        list.add(parseFromJson3);
                    }
                }
            }
            connectPlace.roomServiceMenus = list;
        } else if ("EnabledEvents".equals(fieldName) || "EnableEvents".equals(fieldName)) {
            connectPlace.enabledEvents = jsonParser.getValueAsBoolean();
        } else if ("AirportId".equals(fieldName) || "AirportCode".equals(fieldName)) {
            connectPlace.airportId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("EnabledMenus".equals(fieldName) || "HasMenu".equals(fieldName)) {
            connectPlace.enabledMenus = jsonParser.getValueAsBoolean();
        } else if ("PlaceButtonIds".equals(fieldName) || "Buttons".equals(fieldName)) {
            // Each element goes through getValueAsInt and is autoboxed, so a JSON null or
            // non-numeric element is stored as 0 rather than dropped: [3, null, "7"] stores [3, 0,
            // 7].
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer valueOf = jsonParser.getValueAsInt();
                    if (valueOf != null) {
                        list.add(valueOf);
                    }
                }
            }
            connectPlace.placeButtonIds = list;
        } else if ("EnabledRewards".equals(fieldName) || "HasRewards".equals(fieldName)) {
            connectPlace.enabledRewards = jsonParser.getValueAsBoolean();
        } else if ("EnabledValetShuttle".equals(fieldName) || "HasShuttle".equals(fieldName)) {
            connectPlace.enabledValetShuttle = jsonParser.getValueAsBoolean();
        } else if ("RewardsName".equals(fieldName)) {
            connectPlace.rewardsName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("AirportName".equals(fieldName)) {
            connectPlace.airportName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("ReplaceEnterprisePhoneWithConciergePhone".equals(fieldName) || "ReplaceEnterprisePhoneNumberWithCallConcierge".equals(fieldName)) {
            connectPlace.replaceEnterprisePhoneWithConciergePhone = jsonParser.getValueAsBoolean();
        } else if ("EnabledValetCab".equals(fieldName) || "HasCab".equals(fieldName)) {
            connectPlace.enabledValetCab = jsonParser.getValueAsBoolean();
        } else if ("Messages".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Same array pattern with Message elements.
                    Message parseFromJson4 = Message__JsonHelper.parseFromJson(jsonParser);
                    if (parseFromJson4 != null) {
                        list.add(parseFromJson4);
                    }
                }
            }
            connectPlace.messages = list;
        } else if ("EnabledRequests".equals(fieldName) || "ConnectStaff".equals(fieldName)) {
            connectPlace.enabledRequests = jsonParser.getValueAsBoolean();
        } else if ("BackgroundImageUrl".equals(fieldName)) {
            connectPlace.backgroundImageUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("ConciergePhone".equals(fieldName) || "ConciergePhoneNumber".equals(fieldName)) {
            connectPlace.conciergePhone = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Metro".equals(fieldName)) {
            connectPlace.metro = jsonParser.getValueAsBoolean();
        } else if ("Urls".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Same array pattern with PlaceUrl elements.
                    PlaceUrl parseFromJson5 = PlaceUrl__JsonHelper.parseFromJson(jsonParser);
                    if (parseFromJson5 != null) {
                        list.add(parseFromJson5);
                    }
                }
            }
            connectPlace.urls = list;
        } else if ("RoomServiceRequestTemplateId".equals(fieldName) || "RoomServiceRequestType".equals(fieldName)) {
            // Same integer-token-only rule as the check-out id, so anything but a JSON integer
            // leaves this field null.
            connectPlace.roomServiceRequestTemplateId = jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("EnabledTransportation".equals(fieldName) || "EnableTransportation".equals(fieldName)) {
            connectPlace.enabledTransportation = jsonParser.getValueAsBoolean();
        } else if ("EnabledValetLimo".equals(fieldName) || "HasLimo".equals(fieldName)) {
            connectPlace.enabledValetLimo = jsonParser.getValueAsBoolean();
        } else if ("EnabledConcierge".equals(fieldName) || "EnableCallConcierge".equals(fieldName)) {
            connectPlace.enabledConcierge = jsonParser.getValueAsBoolean();
        } else if ("EnabledMessages".equals(fieldName) || "EnableMobileMessages".equals(fieldName)) {
            connectPlace.enabledMessages = jsonParser.getValueAsBoolean();
        } else if ("ValetShuttleRequestTemplateId".equals(fieldName) || "ShuttleRequestType".equals(fieldName)) {
            connectPlace.valetShuttleRequestTemplateId = jsonParser.getValueAsInt();
        } else if ("PostcardHashtags".equals(fieldName)) {
            connectPlace.postcardHashTags = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Maps".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Same array pattern with map elements from their own helper.
                    QualalixMap parseFromJson6 = QualalixMap__JsonHelper.parseFromJson(jsonParser);
                    if (parseFromJson6 != null) {
                        list.add(parseFromJson6);
                    }
                }
            }
            connectPlace.maps = list;
        } else if ("EnabledRecommendations".equals(fieldName) || "EnableRecommendations".equals(fieldName)) {
            connectPlace.enabledRecommendations = jsonParser.getValueAsBoolean();
        } else if ("BrandIds".equals(fieldName) || "BrandIdList".equals(fieldName)) {
            // Same coercion as the button id list: every array element yields one Integer, and
            // null or unparsable entries store 0.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                list = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer valueOf2 = jsonParser.getValueAsInt();
                    if (valueOf2 != null) {
                        list.add(valueOf2);
                    }
                }
            }
            connectPlace.brandIds = list;
        } else if ("EnabledCall".equals(fieldName) || "EnableCallHotel".equals(fieldName)) {
            connectPlace.enabledCall = jsonParser.getValueAsBoolean();
        } else if ("EnabledWeather".equals(fieldName) || "EnableWeather".equals(fieldName)) {
            connectPlace.enabledWeather = jsonParser.getValueAsBoolean();
        } else if ("EnabledBooking".equals(fieldName) || "EnableReservations".equals(fieldName)) {
            connectPlace.enabledBooking = jsonParser.getValueAsBoolean();
        } else {
            // Keys not matched above go to the ConnectSuperPlace helper with the same object and
            // parser, and its boolean becomes this method's result. Because this chain is checked
            // first, the other helper never sees a key listed here.
            processed = ConnectSuperPlace__JsonHelper.processSingleField(connectPlace, fieldName, jsonParser);
        }
        return processed;
    }

    /**
     * Writes one complete object, braces included, into an in-memory buffer and returns it as
     * text.
     */
    public static String serializeToJson(ConnectPlace connectPlace) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator createGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(createGenerator, connectPlace, true);
        // Closing the generator flushes its buffered output into the StringWriter; reading the
        // writer before this could return a truncated string.
        createGenerator.close();
        return stringWriter.toString();
    }

    /**
     * writeStartAndEnd controls only the braces. true produces a standalone object; false writes
     * bare fields into an object the caller has already opened and will close. Keys come out in a
     * fixed order: this class's fields as listed below, then the ConnectSuperPlace fields, then
     * the closing brace if this call opened one.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, ConnectPlace connectPlace, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive fields are written every time, so false and 0 appear in the output even when
        // the parsed input never had the key.
        jsonGenerator.writeBooleanField("EnabledValet", connectPlace.enabledValet);
        // List fields are written only when non-null. An empty list produces "PlaceButtons":[],
        // and null items inside are skipped, so a list holding a, null and b writes two objects.
        if (connectPlace.placeButtons != null) {
            jsonGenerator.writeFieldName("PlaceButtons");
            jsonGenerator.writeStartArray();
            Iterator it = connectPlace.placeButtons.iterator();
            while (it.hasNext()) {
                PlaceButton placeButton = (PlaceButton) it.next();
                if (placeButton != null) {
                    // Passing true makes each element a complete object of its own inside the
                    // array.
                    PlaceButton__JsonHelper.serializeToJson(jsonGenerator, placeButton, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // A null string is omitted rather than written as JSON null. The parser maps both a
        // missing key and an explicit null to null, so either form reads back as the same field
        // value.
        if (connectPlace.postcardEmailSubject != null) {
            jsonGenerator.writeStringField("PostcardEmailSubject", connectPlace.postcardEmailSubject);
        }
        if (connectPlace.brandName != null) {
            jsonGenerator.writeStringField("BrandName", connectPlace.brandName);
        }
        if (connectPlace.enterpriseCategories != null) {
            jsonGenerator.writeFieldName("EnterpriseCategories");
            jsonGenerator.writeStartArray();
            Iterator it2 = connectPlace.enterpriseCategories.iterator();
            while (it2.hasNext()) {
                EnterpriseCategory enterpriseCategory = (EnterpriseCategory) it2.next();
                if (enterpriseCategory != null) {
                    EnterpriseCategory__JsonHelper.serializeToJson(jsonGenerator, enterpriseCategory, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Written under the first spelling only; parsing also accepts the alternate, for example
        // ValetRequestType.
        jsonGenerator.writeNumberField("ValetRequestTemplateId", connectPlace.valetRequestTemplateId);
        jsonGenerator.writeNumberField("ValetCabRequestTemplateId", connectPlace.valetCabRequestTemplateId);
        jsonGenerator.writeNumberField("ValetLimoRequestTemplateId", connectPlace.valetLimoRequestTemplateId);
        jsonGenerator.writeBooleanField("EnabledDirections", connectPlace.enabledDirections);
        jsonGenerator.writeNumberField("TransportationEnterpriseCategoryId", connectPlace.transportationEnterpriseCategoryId);
        if (connectPlace.bookingUrl != null) {
            jsonGenerator.writeStringField("BookingUrl", connectPlace.bookingUrl);
        }
        jsonGenerator.writeBooleanField("EnabledMaps", connectPlace.enabledMaps);
        if (connectPlace.postcardImageUrls != null) {
            jsonGenerator.writeFieldName("PostcardImageUrls");
            jsonGenerator.writeStartArray();
            Iterator it3 = connectPlace.postcardImageUrls.iterator();
            while (it3.hasNext()) {
                // Items are written back as JSON strings, so a number that was parsed into text,
                // such as 12, comes back as "12".
                String str = (String) it3.next();
                if (str != null) {
                    jsonGenerator.writeString(str);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("EnabledFlights", connectPlace.enabledFlights);
        jsonGenerator.writeBooleanField("EnabledAmenities", connectPlace.enabledAmenities);
        // Nullable ids are omitted when null, which matches the parser's null result for a missing
        // or non-integer value.
        if (connectPlace.checkOutRequestTemplateId != null) {
            jsonGenerator.writeNumberField("CheckOutRequestTemplateId", connectPlace.checkOutRequestTemplateId.intValue());
        }
        jsonGenerator.writeNumberField("Style", connectPlace.styleId);
        if (connectPlace.checkInRequestTemplateId != null) {
            jsonGenerator.writeNumberField("CheckInRequestTemplateId", connectPlace.checkInRequestTemplateId.intValue());
        }
        jsonGenerator.writeBooleanField("EnabledPostcards", connectPlace.enabledPostcards);
        if (connectPlace.rewardsUrl != null) {
            jsonGenerator.writeStringField("RewardsUrl", connectPlace.rewardsUrl);
        }
        if (connectPlace.roomServiceMenus != null) {
            jsonGenerator.writeFieldName(" RoomServiceMenus");
            jsonGenerator.writeStartArray();
            Iterator it4 = connectPlace.roomServiceMenus.iterator();
            while (it4.hasNext()) {
                Menu menu = (Menu) it4.next();
                if (menu != null) {
                    Menu__JsonHelper.serializeToJson(jsonGenerator, menu, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("EnabledEvents", connectPlace.enabledEvents);
        if (connectPlace.airportId != null) {
            jsonGenerator.writeStringField("AirportId", connectPlace.airportId);
        }
        jsonGenerator.writeBooleanField("EnabledMenus", connectPlace.enabledMenus);
        // Null entries are skipped here; lists built by processSingleField never hold nulls,
        // because each element is coerced to an int.
        if (connectPlace.placeButtonIds != null) {
            jsonGenerator.writeFieldName("PlaceButtonIds");
            jsonGenerator.writeStartArray();
            Iterator it5 = connectPlace.placeButtonIds.iterator();
            while (it5.hasNext()) {
                Integer num = (Integer) it5.next();
                if (num != null) {
                    jsonGenerator.writeNumber(num.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("EnabledRewards", connectPlace.enabledRewards);
        jsonGenerator.writeBooleanField("EnabledValetShuttle", connectPlace.enabledValetShuttle);
        if (connectPlace.rewardsName != null) {
            jsonGenerator.writeStringField("RewardsName", connectPlace.rewardsName);
        }
        if (connectPlace.airportName != null) {
            jsonGenerator.writeStringField("AirportName", connectPlace.airportName);
        }
        jsonGenerator.writeBooleanField("ReplaceEnterprisePhoneWithConciergePhone", connectPlace.replaceEnterprisePhoneWithConciergePhone);
        jsonGenerator.writeBooleanField("EnabledValetCab", connectPlace.enabledValetCab);
        if (connectPlace.messages != null) {
            jsonGenerator.writeFieldName("Messages");
            jsonGenerator.writeStartArray();
            Iterator it6 = connectPlace.messages.iterator();
            while (it6.hasNext()) {
                Message message = (Message) it6.next();
                if (message != null) {
                    Message__JsonHelper.serializeToJson(jsonGenerator, message, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("EnabledRequests", connectPlace.enabledRequests);
        if (connectPlace.backgroundImageUrl != null) {
            jsonGenerator.writeStringField("BackgroundImageUrl", connectPlace.backgroundImageUrl);
        }
        if (connectPlace.conciergePhone != null) {
            jsonGenerator.writeStringField("ConciergePhone", connectPlace.conciergePhone);
        }
        jsonGenerator.writeBooleanField("Metro", connectPlace.metro);
        if (connectPlace.urls != null) {
            jsonGenerator.writeFieldName("Urls");
            jsonGenerator.writeStartArray();
            Iterator it7 = connectPlace.urls.iterator();
            while (it7.hasNext()) {
                PlaceUrl placeUrl = (PlaceUrl) it7.next();
                if (placeUrl != null) {
                    PlaceUrl__JsonHelper.serializeToJson(jsonGenerator, placeUrl, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (connectPlace.roomServiceRequestTemplateId != null) {
            jsonGenerator.writeNumberField("RoomServiceRequestTemplateId", connectPlace.roomServiceRequestTemplateId.intValue());
        }
        jsonGenerator.writeBooleanField("EnabledTransportation", connectPlace.enabledTransportation);
        jsonGenerator.writeBooleanField("EnabledValetLimo", connectPlace.enabledValetLimo);
        jsonGenerator.writeBooleanField("EnabledConcierge", connectPlace.enabledConcierge);
        jsonGenerator.writeBooleanField("EnabledMessages", connectPlace.enabledMessages);
        jsonGenerator.writeNumberField("ValetShuttleRequestTemplateId", connectPlace.valetShuttleRequestTemplateId);
        if (connectPlace.postcardHashTags != null) {
            jsonGenerator.writeStringField("PostcardHashtags", connectPlace.postcardHashTags);
        }
        if (connectPlace.maps != null) {
            jsonGenerator.writeFieldName("Maps");
            jsonGenerator.writeStartArray();
            Iterator it8 = connectPlace.maps.iterator();
            while (it8.hasNext()) {
                QualalixMap qualalixMap = (QualalixMap) it8.next();
                if (qualalixMap != null) {
                    QualalixMap__JsonHelper.serializeToJson(jsonGenerator, qualalixMap, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("EnabledRecommendations", connectPlace.enabledRecommendations);
        if (connectPlace.brandIds != null) {
            jsonGenerator.writeFieldName("BrandIds");
            jsonGenerator.writeStartArray();
            Iterator it9 = connectPlace.brandIds.iterator();
            while (it9.hasNext()) {
                Integer num2 = (Integer) it9.next();
                if (num2 != null) {
                    jsonGenerator.writeNumber(num2.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeBooleanField("EnabledCall", connectPlace.enabledCall);
        jsonGenerator.writeBooleanField("EnabledWeather", connectPlace.enabledWeather);
        jsonGenerator.writeBooleanField("EnabledBooking", connectPlace.enabledBooking);
        // Passing false makes the ConnectSuperPlace helper write its fields inside this object
        // without opening or closing one of its own. It must run before writeEndObject below for
        // those fields to land inside the braces.
        ConnectSuperPlace__JsonHelper.serializeToJson(jsonGenerator, connectPlace, false);
        // Closes only an object this call opened; when writeStartAndEnd is false, the caller owns
        // the closing brace.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
