/*
 * Converts QualalixCart to and from JSON with Jackson's streaming API and hands each menu item to
 * MenuItem__JsonHelper. Parsing sets fields straight from the JSON, so expired items are not
 * filtered and no cart-changed broadcast is sent. Serializing always writes the primitive fields
 * and writes the nullable ones only when they are set.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class QualalixCart__JsonHelper {
  public static QualalixCart parseFromJson(String jsonString) throws IOException {
    JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
    // Positions the parser on the first token for the START_OBJECT check below.
    jp.nextToken();

    return parseFromJson(jp);
  }

  /**
   * Returns null instead of a cart when jp.getCurrentToken() is not START_OBJECT.
   */
  public static QualalixCart parseFromJson(JsonParser jp) throws IOException {
    QualalixCart qualalixCart = new QualalixCart();
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      processSingleField(qualalixCart, fieldName, jp);
      // Skips an unread nested value, such as an unknown field's object or an Items value that was
      // not an array.
      jp.skipChildren();
    }
    return qualalixCart;
  }

  public static String serializeToJson(QualalixCart qualalixCart) throws IOException {
    StringWriter sw = new StringWriter();
    JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
    serializeToJson(jg, qualalixCart, true /* writeStartAndEndObjectTokens */);
    jg.close();
    return sw.toString();
  }
  public static void serializeToJson(JsonGenerator jg, QualalixCart qualalixCart, boolean writeStartAndEndObjectTokens) throws IOException {
    if (writeStartAndEndObjectTokens) {
      jg.writeStartObject();
    }
    // Null instructions are left out instead of being written as JSON null; on parsing, the field
    // then stays null either way.
    if (qualalixCart.specialInstructions != null) {
      jg.writeStringField("SpecialInstructions", qualalixCart.specialInstructions);
    }
    jg.writeBooleanField("PointOfSale", qualalixCart.pointOfSale);
    jg.writeNumberField("MenuId", qualalixCart.menuId);
    jg.writeNumberField("EndMilliseconds", qualalixCart.endMilliseconds);
    jg.writeNumberField("StartMilliseconds", qualalixCart.startMilliseconds);
    if (qualalixCart.menuItems != null) {
      jg.writeFieldName("Items");
      jg.writeStartArray();
      // Null entries are skipped, so a list [A, null, B] is written as a two-element array.
      for (MenuItem element : (ArrayList<MenuItem>) qualalixCart.menuItems) {
        if (element != null) {
          MenuItem__JsonHelper.serializeToJson(jg, element, true /* writeStartAndEndObjectTokens */);
        }
      }
      jg.writeEndArray();
    }
    if (qualalixCart.requestTemplateId != null) {
      jg.writeNumberField("RequestTemplateId", qualalixCart.requestTemplateId.intValue());
    }
    if (writeStartAndEndObjectTokens) {
      jg.writeEndObject();
    }
  }

  public static boolean processSingleField(QualalixCart qualalixCart, String fieldName, JsonParser jp) throws IOException {
    boolean z = true;
    if ("SpecialInstructions".equals(fieldName)) {
      // A JSON null gives a Java null instead of a text value.
      qualalixCart.specialInstructions = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
    } else if ("PointOfSale".equals(fieldName)) {
      qualalixCart.pointOfSale = jp.getValueAsBoolean();
    } else if ("MenuId".equals(fieldName)) {
      qualalixCart.menuId = jp.getValueAsInt();
    } else if ("EndMilliseconds".equals(fieldName)) {
      qualalixCart.endMilliseconds = jp.getValueAsLong();
    } else if ("StartMilliseconds".equals(fieldName)) {
      qualalixCart.startMilliseconds = jp.getValueAsLong();
    } else if ("Items".equals(fieldName)) {
      ArrayList arrayList;
      // Any value that is not an array, including null, leaves menuItems null, while an empty
      // array gives an empty list.
      if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
        arrayList = new ArrayList();
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          // The parser is on the element's first token here, and elements the helper returns as
          // null are dropped.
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
      // Only an integer token sets the id; null, strings and decimals such as 3.5 leave it null,
      // and serialization then leaves the key out.
      qualalixCart.requestTemplateId = jp.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? Integer.valueOf(jp.getValueAsInt()) : null;
    } else {
      z = false;
    }
    return z;
  }
}
