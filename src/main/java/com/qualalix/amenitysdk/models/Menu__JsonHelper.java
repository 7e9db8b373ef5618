package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes Menu JSON. Fields not listed here fall through to Data__JsonHelper.
 */
public final class Menu__JsonHelper {

  /**
   * Returns null for a value that is not START_OBJECT. Otherwise the caller gets whatever
   * postprocess() returns.
   */
  public static Menu parseFromJson(el jP) throws IOException {
        Menu instance = new Menu();
        if (jP.c() != ep.START_OBJECT) {
            jP.b();
            instance = null;
        } else {
            while (jP.a() != ep.END_OBJECT) {
                String fieldName = jP.d();
                jP.a();
                processSingleField(instance, fieldName, jP);
                jP.b();
            }
            instance = instance.postprocess();
        }
        return instance;
    }

    public static Menu parseFromJson(String json) throws IOException {
        el jP = JsonFactoryHolder.APP_FACTORY.a(json);
        jP.a();
        Menu parsed = parseFromJson(jP);
        return parsed;
    }

    /**
     * Alias names are accepted on read: "MenuSections", "CanOrder" and "HasMicros". The output
     * always uses "Sections", "Order" and "PointOfSale".
     */
    public static boolean processSingleField(Menu instance, String fieldName, el jP) throws IOException {
        boolean fieldFound;
        ArrayList<MenuSection> parsed;
        if ("Sections".equals(fieldName) || "MenuSections".equals(fieldName)) {
            parsed = null;
            if (jP.c() == ep.START_ARRAY) {
                parsed = new ArrayList<>();
                while (jP.a() != ep.END_ARRAY) {
                    MenuSection parsedInstance = MenuSection__JsonHelper.parseFromJson(jP);
                    if (parsedInstance != null) {
                        parsed.add(parsedInstance);
                    }
                }
            }
            instance.sections = parsed;
            fieldFound = true;
        } else if ("Order".equals(fieldName) || "CanOrder".equals(fieldName)) {
            instance.order = jP.o();
            fieldFound = true;
        } else if ("PointOfSale".equals(fieldName) || "HasMicros".equals(fieldName)) {
            instance.pointOfSale = jP.o();
            fieldFound = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jP.c() != ep.VALUE_NULL ? jP.f() : null;
            fieldFound = true;
        } else if ("ImageUrls".equals(fieldName)) {
            ArrayList<String> parsed2 = null;
            if (jP.c() == ep.START_ARRAY) {
                parsed2 = new ArrayList<>();
                while (jP.a() != ep.END_ARRAY) {
                    String parsedInstance;
                    if (jP.c() == ep.VALUE_NULL) {
                        parsedInstance = null;
                    } else {
                        parsedInstance = jP.f();
                    }
                    if (parsedInstance != null) {
                        parsed2.add(parsedInstance);
                    }
                }
            }
            instance.imageUrls = parsed2;
            fieldFound = true;
        } else if ("MenuId".equals(fieldName)) {
            instance.menuId = jP.l();
            fieldFound = true;
        } else if ("EndMilliseconds".equals(fieldName)) {
            instance.endMilliseconds = jP.m();
            fieldFound = true;
        } else if ("StartMilliseconds".equals(fieldName)) {
            instance.startMilliseconds = jP.m();
            fieldFound = true;
        } else if ("RequestTemplateId".equals(fieldName)) {
            // Only VALUE_NUMBER_INT gives a value. JSON null, a string such as "7" or a number
            // such as 7.5 all leave requestTemplateId null.
            instance.requestTemplateId = jP.c() != ep.VALUE_NUMBER_INT ? null : Integer.valueOf(jP.l());
            fieldFound = true;
        } else if ("HasSections".equals(fieldName)) {
            instance.hasSections = jP.o();
            fieldFound = true;
        } else {
            fieldFound = Data__JsonHelper.processSingleField(instance, fieldName, jP);
        }
        return fieldFound;
    }

    public static String serializeToJson(Menu instance) throws IOException {
        StringWriter sw = new StringWriter();
        eh jG = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jG, instance, true);
        jG.close();
        return sw.toString();
    }

    /**
     * Boolean and numeric fields are always written, so a menu parsed without an "Order" field
     * still serializes "Order".
     */
    public static void serializeToJson(eh jG, Menu instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jG.c();
        }
        if (instance.sections != null) {
            jG.a("Sections");
            jG.a();
            Iterator iterator = instance.sections.iterator();
            while (iterator.hasNext()) {
                MenuSection sectionsItem = (MenuSection) iterator.next();
                if (sectionsItem != null) {
                    MenuSection__JsonHelper.serializeToJson(jG, sectionsItem, true);
                }
            }
            jG.b();
        }
        jG.a("Order", instance.order);
        jG.a("PointOfSale", instance.pointOfSale);
        if (instance.name != null) {
            jG.a("Name", instance.name);
        }
        if (instance.imageUrls != null) {
            jG.a("ImageUrls");
            jG.a();
            Iterator iterator2 = instance.imageUrls.iterator();
            while (iterator2.hasNext()) {
                String imageUrlsItem = (String) iterator2.next();
                if (imageUrlsItem != null) {
                    jG.b(imageUrlsItem);
                }
            }
            jG.b();
        }
        jG.a("MenuId", instance.menuId);
        jG.a("EndMilliseconds", instance.endMilliseconds);
        jG.a("StartMilliseconds", instance.startMilliseconds);
        // Null means the template id was absent or not an integer, and then the field is left out,
        // so absent stays absent across a round trip.
        if (instance.requestTemplateId != null) {
            jG.a("RequestTemplateId", instance.requestTemplateId.intValue());
        }
        jG.a("HasSections", instance.hasSections);
        // Base fields share this object, hence writeStartAndEnd is false.
        Data__JsonHelper.serializeToJson(jG, instance, false);
        if (writeStartAndEnd) {
            jG.d();
        }
    }
}
