package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

/**
 * Maps Enterprise to and from JSON. Several fields accept two key names when parsing but are
 * always written under the first name, so a parse-then-serialize round trip renames "Address" to
 * "Street", "Zip" to "Postal", and so on.
 */
public final class Enterprise__JsonHelper {
    public static Enterprise parseFromJson(JsonParser jsonParser) throws IOException {
        Enterprise enterprise = new Enterprise();
        // Any value other than an object yields null instead of a partly filled Enterprise.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        // Keys are applied in document order. If a key repeats, or both names of an aliased pair
        // appear, the last one wins.
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(enterprise, fieldName, jsonParser);
            jsonParser.b();
        }
        // The caller receives whatever postprocess returns, not necessarily the instance built
        // above.
        return enterprise.postprocess();
    }

    /**
     * Parses a complete JSON string. Input that is not an object returns null.
     */
    public static Enterprise parseFromJson(String str) throws IOException {
        JsonParser parser = JsonFactoryHolder.APP_FACTORY.a(str);
        parser.a();
        return parseFromJson(parser);
    }

    /**
     * Returns true for keys handled here. Any other key goes to the AmenityOrEnterprise helper and
     * its result is returned, so base-class fields are filled on the same object.
     */
    public static boolean processSingleField(Enterprise enterprise, String str, JsonParser jsonParser) throws IOException {
        ArrayList<Tip> list = null;
        if ("Phone".equals(str)) {
            // A JSON null stores null, replacing any value set by an earlier key.
            enterprise.phone = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Street".equals(str) || "Address".equals(str)) {
            enterprise.street = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("State".equals(str)) {
            enterprise.state = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("EnterpriseLocationId".equals(str)) {
            enterprise.enterpriseLocationId = jsonParser.l();
        } else if ("City".equals(str)) {
            enterprise.city = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("ListImageUrl".equals(str)) {
            enterprise.listImageUrl = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Id".equals(str) || "EnterpriseId".equals(str)) {
            enterprise.id = jsonParser.l();
        } else if ("CategoryName".equals(str)) {
            enterprise.categoryName = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("LiveMusicHighlights".equals(str) || "LiveMusicDetails".equals(str)) {
            enterprise.liveMusicHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("OutdoorHighlights".equals(str) || "OutdoorDiningDetails".equals(str)) {
            enterprise.outdoorDiningHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Distance".equals(str)) {
            // Distance, Longitude and Latitude are boxed. Once the key appears, the field is
            // non-null and will be written back out; if the key is absent, it stays unwritten.
            enterprise.distance = new Float(jsonParser.n());
        } else if ("TipsSize".equals(str) || "TipsCount".equals(str)) {
            enterprise.tipSize = jsonParser.l();
        } else if ("Order".equals(str) || "Ordinal".equals(str)) {
            enterprise.order = jsonParser.l();
        } else if ("Longitude".equals(str)) {
            enterprise.longitude = new Float(jsonParser.n());
        } else if ("DailySpecialsHighlights".equals(str) || "DailySpecialsDetails".equals(str)) {
            enterprise.dailySpecialsHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("DollarRating".equals(str)) {
            enterprise.dollarRating = jsonParser.l();
        } else if ("SportsBarHighlights".equals(str) || "SportsBarDetails".equals(str)) {
            enterprise.sportsBarHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("ChildFriendlyHighlights".equals(str) || "ChildFriendlyDetails".equals(str)) {
            enterprise.childFriendlyHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Postal".equals(str) || "Zip".equals(str)) {
            enterprise.postal = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("CategoryId".equals(str) || "EnterpriseCategoryId".equals(str)) {
            enterprise.categoryId = jsonParser.l();
        } else if ("GroupFriendlyHighlights".equals(str) || "GroupFriendlyDetails".equals(str)) {
            enterprise.groupFriendlyHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("WifiHighlights".equals(str) || "WifiDetails".equals(str)) {
            enterprise.wifiHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("LocalFavoritesHighlights".equals(str) || "LocalFavoriteDetails".equals(str)) {
            enterprise.localFavoritesHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("HappyHourHighlights".equals(str) || "HappyHourDetails".equals(str)) {
            enterprise.happyHourHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Tips".equals(str)) {
            // A Tips value that is not an array sets tips to null, replacing any list from an
            // earlier Tips key.
            if (jsonParser.c() == JsonToken.START_ARRAY) {
                list = new ArrayList<>();
                while (jsonParser.a() != JsonToken.END_ARRAY) {
                    Tip tip = Tip__JsonHelper.parseFromJson(jsonParser);
                    // Entries that parse to null, such as non-object elements, are dropped. The
                    // list can therefore be shorter than the JSON array.
                    if (tip != null) {
                        list.add(tip);
                    }
                }
            }
            enterprise.tips = list;
        } else if ("Latitude".equals(str)) {
            enterprise.latitude = new Float(jsonParser.n());
        } else if ("SmokingHighlights".equals(str) || "SmokingDetails".equals(str)) {
            enterprise.smokingHighlights = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else if ("SubCategoryName".equals(str)) {
            enterprise.subCategoryName = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        } else {
            return AmenityOrEnterprise__JsonHelper.processSingleField(enterprise, str, jsonParser);
        }
        return true;
    }

    public static String serializeToJson(Enterprise enterprise) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator generator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(generator, enterprise, true);
        generator.close();
        return stringWriter.toString();
    }

    /**
     * z controls whether this call opens and closes its own object. Pass false to append these
     * fields into an object the caller has already opened, as is done for the base-class fields
     * below.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, Enterprise enterprise, boolean z) throws IOException {
        if (z) {
            jsonGenerator.c();
        }
        if (enterprise.phone != null) {
            jsonGenerator.a("Phone", enterprise.phone);
        }
        if (enterprise.street != null) {
            jsonGenerator.a("Street", enterprise.street);
        }
        if (enterprise.state != null) {
            jsonGenerator.a("State", enterprise.state);
        }
        // Written unconditionally, even when the key was missing on input.
        jsonGenerator.a("EnterpriseLocationId", enterprise.enterpriseLocationId);
        if (enterprise.city != null) {
            jsonGenerator.a("City", enterprise.city);
        }
        if (enterprise.listImageUrl != null) {
            jsonGenerator.a("ListImageUrl", enterprise.listImageUrl);
        }
        jsonGenerator.a("Id", enterprise.id);
        if (enterprise.categoryName != null) {
            jsonGenerator.a("CategoryName", enterprise.categoryName);
        }
        if (enterprise.liveMusicHighlights != null) {
            jsonGenerator.a("LiveMusicHighlights", enterprise.liveMusicHighlights);
        }
        if (enterprise.outdoorDiningHighlights != null) {
            jsonGenerator.a("OutdoorHighlights", enterprise.outdoorDiningHighlights);
        }
        if (enterprise.distance != null) {
            jsonGenerator.a("Distance", enterprise.distance.floatValue());
        }
        jsonGenerator.a("TipsSize", enterprise.tipSize);
        jsonGenerator.a("Order", enterprise.order);
        if (enterprise.longitude != null) {
            jsonGenerator.a("Longitude", enterprise.longitude.floatValue());
        }
        if (enterprise.dailySpecialsHighlights != null) {
            jsonGenerator.a("DailySpecialsHighlights", enterprise.dailySpecialsHighlights);
        }
        jsonGenerator.a("DollarRating", enterprise.dollarRating);
        if (enterprise.sportsBarHighlights != null) {
            jsonGenerator.a("SportsBarHighlights", enterprise.sportsBarHighlights);
        }
        if (enterprise.childFriendlyHighlights != null) {
            jsonGenerator.a("ChildFriendlyHighlights", enterprise.childFriendlyHighlights);
        }
        if (enterprise.postal != null) {
            jsonGenerator.a("Postal", enterprise.postal);
        }
        jsonGenerator.a("CategoryId", enterprise.categoryId);
        if (enterprise.groupFriendlyHighlights != null) {
            jsonGenerator.a("GroupFriendlyHighlights", enterprise.groupFriendlyHighlights);
        }
        if (enterprise.wifiHighlights != null) {
            jsonGenerator.a("WifiHighlights", enterprise.wifiHighlights);
        }
        if (enterprise.localFavoritesHighlights != null) {
            jsonGenerator.a("LocalFavoritesHighlights", enterprise.localFavoritesHighlights);
        }
        if (enterprise.happyHourHighlights != null) {
            jsonGenerator.a("HappyHourHighlights", enterprise.happyHourHighlights);
        }
        // A null list omits the key, while an empty list writes an empty array. Null and empty
        // therefore stay distinct across a round trip.
        if (enterprise.tips != null) {
            jsonGenerator.a("Tips");
            jsonGenerator.a();
            for (Tip tip : enterprise.tips) {
                // Null entries are skipped, matching the parser, which never stores them.
                if (tip != null) {
                    Tip__JsonHelper.serializeToJson(jsonGenerator, tip, true);
                }
            }
            jsonGenerator.b();
        }
        if (enterprise.latitude != null) {
            jsonGenerator.a("Latitude", enterprise.latitude.floatValue());
        }
        if (enterprise.smokingHighlights != null) {
            jsonGenerator.a("SmokingHighlights", enterprise.smokingHighlights);
        }
        if (enterprise.subCategoryName != null) {
            jsonGenerator.a("SubCategoryName", enterprise.subCategoryName);
        }
        // Base-class fields follow Enterprise's own fields inside the same object.
        AmenityOrEnterprise__JsonHelper.serializeToJson(jsonGenerator, enterprise, false);
        if (z) {
            jsonGenerator.d();
        }
    }
}
