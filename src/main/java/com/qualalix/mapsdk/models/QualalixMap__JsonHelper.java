/*
 * Reads and writes QualalixMap as JSON with Jackson's streaming API, field by field, handing
 * fields it does not know to the base Data helper. Parsing expects the parser to sit on the
 * object's START_OBJECT token and returns null otherwise. Serializing writes the map fields under
 * their primary names and then the base fields, optionally wrapped in an object.
 */
package com.qualalix.mapsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class QualalixMap__JsonHelper {

	public static QualalixMap parseFromJson(JsonParser jsonParser) throws IOException {
		QualalixMap qualalixMap = new QualalixMap();

		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// A non-object value is skipped whole, so the caller's parser stays aligned.
			jsonParser.skipChildren();

			qualalixMap = null;
		} else {
			// Each pass moves onto a field name and then onto its value. The skipChildren call
			// afterwards passes over any nested value no handler consumed, and does nothing for
			// scalars or for the END_ARRAY the image URL loop stops on.
			while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
				String field = jsonParser.getCurrentName();
				jsonParser.nextToken();

				processSingleField(qualalixMap, field, jsonParser);

				jsonParser.skipChildren();
			}
		}

		return qualalixMap;
	}

	public static QualalixMap parseFromJson(String json) throws IOException {
		JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
		// Moves to the first token so the overload above can see START_OBJECT.
		jsonParser.nextToken();

		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(QualalixMap qualalixMap, String fieldName, JsonParser jsonParser) throws IOException {
		boolean isParsed = false;

		if ("MapTypeId".equals(fieldName) || "MapType".equals(fieldName)) {
			// Jackson's getValueAsInt gives 0 for a value it cannot read as a number.
			qualalixMap.mapTypeId = jsonParser.getValueAsInt();

			isParsed = true;
		} else if ("Id".equals(fieldName) || "CustomMapId".equals(fieldName) || "MapId".equals(fieldName)) {
			qualalixMap.id = jsonParser.getValueAsInt();

			isParsed = true;
		} else if ("Name".equals(fieldName)) {
			qualalixMap.name = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();

			isParsed = true;
		} else if ("ImageUrls".equals(fieldName)) {
			ArrayList imageUrlsArrayList = null;

			// A non-array value leaves imageUrls null, and null entries in an array are dropped,
			// so ["a", null] becomes ["a"].
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				imageUrlsArrayList = new ArrayList();

				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					String imageUrlString = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();

					if (imageUrlString != null) {
						imageUrlsArrayList.add(imageUrlString);
					}
				}
			}

			qualalixMap.imageUrls = imageUrlsArrayList;

			isParsed = true;
		} else {
			isParsed = Data__JsonHelper.processSingleField(qualalixMap, fieldName, jsonParser);
		}

		return isParsed;
	}

	public static String serializeToJson(QualalixMap instance) throws IOException {
		StringWriter stringWriter = new StringWriter();
		JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

		serializeToJson(jsonGenerator, instance, true);

		jsonGenerator.close();
		String json = stringWriter.toString();
		return json;
	}

	public static void serializeToJson(JsonGenerator jsonGenerator, QualalixMap qualalixMap, boolean writeStartAndEndObject) throws IOException {

		if (writeStartAndEndObject) {
			jsonGenerator.writeStartObject();
		}

		// Both numbers are always written, 0 included, under their primary names, so a value read
		// as "MapType" or "MapId" comes back as "MapTypeId" or "Id".
		jsonGenerator.writeNumberField("MapTypeId", qualalixMap.mapTypeId);
		jsonGenerator.writeNumberField("Id", qualalixMap.id);

		if (qualalixMap.name != null) {
			jsonGenerator.writeStringField("Name", qualalixMap.name);
		}
		ArrayList<String> arrayList = qualalixMap.imageUrls;

		if (arrayList != null) {
			jsonGenerator.writeFieldName("ImageUrls");
			jsonGenerator.writeStartArray();

			for (String string : arrayList) {
				if (string != null) {
					jsonGenerator.writeString(string);
				}
			}

			jsonGenerator.writeEndArray();
		}

		// Passing false lets the base helper add its fields inside the object already opened.
		Data__JsonHelper.serializeToJson(jsonGenerator, qualalixMap, false);

		if (writeStartAndEndObject) {
			jsonGenerator.writeEndObject();
		}
	}
}
