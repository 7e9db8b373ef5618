package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class QualalixCart__JsonHelper {
  public static QualalixCart parseFromJson(String jsonString) throws IOException {
    el jp = JsonFactoryHolder.APP_FACTORY.a(jsonString);
    jp.a();

    return parseFromJson(jp);
  }

  /**
   * Returns null instead of a cart when jp.c() is not START_OBJECT.
   */
  public static QualalixCart parseFromJson(el jp) throws IOException {
    QualalixCart qualalixCart = new QualalixCart();
    if (jp.c() != ep.START_OBJECT) {
      jp.b();
      return null;
    }
    while (jp.a() != ep.END_OBJECT) {
      String fieldName = jp.d();
      jp.a();
      // The boolean result is not checked, so unrecognized field names leave the cart unchanged.
      processSingleField(qualalixCart, fieldName, jp);
      jp.b();
    }
    return qualalixCart;
  }

  public static String serializeToJson(QualalixCart qualalixCart) throws IOException {
    StringWriter sw = new StringWriter();
    eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
    serializeToJson(jg, qualalixCart, true /* writeStartAndEndObjectTokens */);
    jg.close();
    return sw.toString();
  }
  public static void serializeToJson(eh jg, QualalixCart qualalixCart, boolean writeStartAndEndObjectTokens) throws IOException {
    if (writeStartAndEndObjectTokens) {
      jg.c();
    }
    // Null specialInstructions and requestTemplateId are omitted rather than written as null, so
    // reading the output back leaves them null.
    if (qualalixCart.specialInstructions != null) {
      jg.a("SpecialInstructions", qualalixCart.specialInstructions);
    }
    // Primitives are always written, so defaults such as menuId 0 appear in the output.
    jg.a("PointOfSale", qualalixCart.pointOfSale);
    jg.a("MenuId", qualalixCart.menuId);
    jg.a("EndMilliseconds", qualalixCart.endMilliseconds);
    jg.a("StartMilliseconds", qualalixCart.startMilliseconds);
    if (qualalixCart.menuItems != null) {
      jg.a("Items");
      jg.a();
      for (MenuItem element : (ArrayList<MenuItem>) qualalixCart.menuItems) {
        // Null entries are dropped from the written Items array.
        if (element != null) {
          MenuItem__JsonHelper.serializeToJson(jg, element, true /* writeStartAndEndObjectTokens */);
        }
      }
      jg.b();
    }
    if (qualalixCart.requestTemplateId != null) {
      jg.a("RequestTemplateId", qualalixCart.requestTemplateId.intValue());
    }
    if (writeStartAndEndObjectTokens) {
      jg.d();
    }
  }

  public static boolean processSingleField(QualalixCart qualalixCart, String fieldName, el jp) throws IOException {
    boolean z = true;
    if ("SpecialInstructions".equals(fieldName)) {
      qualalixCart.specialInstructions = jp.c() != ep.VALUE_NULL ? jp.f() : null;
    } else if ("PointOfSale".equals(fieldName)) {
      qualalixCart.pointOfSale = jp.o();
    } else if ("MenuId".equals(fieldName)) {
      qualalixCart.menuId = jp.l();
    } else if ("EndMilliseconds".equals(fieldName)) {
      qualalixCart.endMilliseconds = jp.m();
    } else if ("StartMilliseconds".equals(fieldName)) {
      qualalixCart.startMilliseconds = jp.m();
    } else if ("Items".equals(fieldName)) {
      ArrayList arrayList;
      // A non-array value for Items sets menuItems to null. Items that parse to null are left out.
      if (jp.c() == ep.START_ARRAY) {
        arrayList = new ArrayList();
        while (jp.a() != ep.END_ARRAY) {
          MenuItem _parsedFromJson = MenuItem__JsonHelper.parseFromJson(jp);
          if (_parsedFromJson != null) {
            arrayList.add(_parsedFromJson);
          }
        }
      } else {
        arrayList = null;
      }
      qualalixCart.menuItems = arrayList;
    } else if ("RequestTemplateId".equals(fieldName)) {
      // Any token other than VALUE_NUMBER_INT gives null.
      qualalixCart.requestTemplateId = jp.c() == ep.VALUE_NUMBER_INT ? Integer.valueOf(jp.l()) : null;
    } else {
      z = false;
    }
    return z;
  }
}
