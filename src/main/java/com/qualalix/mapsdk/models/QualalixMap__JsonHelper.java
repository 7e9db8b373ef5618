package com.qualalix.mapsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class QualalixMap__JsonHelper {

	public static QualalixMap parseFromJson(el jsonParser) throws IOException {
		QualalixMap qualalixMap = new QualalixMap();

		// Input that is not an object yields null, not an empty map.
		if (jsonParser.c() != ep.START_OBJECT) {
			jsonParser.b();

			qualalixMap = null;
		} else {
			while (jsonParser.a() != ep.END_OBJECT) {
				String field = jsonParser.d();
				jsonParser.a();

				processSingleField(qualalixMap, field, jsonParser);

				jsonParser.b();
			}
		}

		return qualalixMap;
	}

	public static QualalixMap parseFromJson(String json) throws IOException {
		el jsonParser = JsonFactoryHolder.APP_FACTORY.a(json);
		jsonParser.a();

		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(QualalixMap qualalixMap, String fieldName, el jsonParser) throws IOException {
		boolean isParsed = false;

		// Alternate names share one field. If both "Id" and "MapId" appear, whichever comes later
		// in the document wins.
		if ("MapTypeId".equals(fieldName) || "MapType".equals(fieldName)) {
			qualalixMap.mapTypeId = jsonParser.l();

			isParsed = true;
		} else if ("Id".equals(fieldName) || "CustomMapId".equals(fieldName) || "MapId".equals(fieldName)) {
			qualalixMap.id = jsonParser.l();

			isParsed = true;
		} else if ("Name".equals(fieldName)) {
			qualalixMap.name = jsonParser.c() == ep.VALUE_NULL ? null : jsonParser.f();

			isParsed = true;
		} else if ("ImageUrls".equals(fieldName)) {
			// A non-array value leaves imageUrls null. Null entries inside the array are dropped,
			// so [null, "x"] becomes ["x"].
			ArrayList imageUrlsArrayList = null;

			if (jsonParser.c() == ep.START_ARRAY) {
				imageUrlsArrayList = new ArrayList();

				while (jsonParser.a() != ep.END_ARRAY) {
					String imageUrlString = jsonParser.c() == ep.VALUE_NULL ? null : jsonParser.f();

					if (imageUrlString != null) {
						imageUrlsArrayList.add(imageUrlString);
					}
				}
			}

			qualalixMap.imageUrls = imageUrlsArrayList;

			isParsed = true;
		} else {
			// Names not listed here are handed to the Data base-field parser.
			isParsed = Data__JsonHelper.processSingleField(qualalixMap, fieldName, jsonParser);
		}

		return isParsed;
	}

	public static String serializeToJson(QualalixMap instance) throws IOException {
		StringWriter stringWriter = new StringWriter();
		eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);

		serializeToJson(jsonGenerator, instance, true);

		jsonGenerator.close();
		String json = stringWriter.toString();
		return json;
	}

	/**
	 * Passing false lets a caller embed these fields in an object it opens itself, as done with
	 * Data__JsonHelper below.
	 */
	public static void serializeToJson(eh jsonGenerator, QualalixMap qualalixMap, boolean writeStartAndEndObject) throws IOException {

		if (writeStartAndEndObject) {
			jsonGenerator.c();
		}

		// Always writes the primary names, never the alternates, and writes 0 when a field is
		// unset. A null name or imageUrls is left out instead of written as null.
		jsonGenerator.a("MapTypeId", qualalixMap.mapTypeId);
		jsonGenerator.a("Id", qualalixMap.id);

		if (qualalixMap.name != null) {
			jsonGenerator.a("Name", qualalixMap.name);
		}
		ArrayList<String> arrayList = qualalixMap.imageUrls;

		if (arrayList != null) {
			jsonGenerator.a("ImageUrls");
			jsonGenerator.a();

			for (String string : arrayList) {
				if (string != null) {
					jsonGenerator.b(string);
				}
			}

			jsonGenerator.b();
		}

		Data__JsonHelper.serializeToJson(jsonGenerator, qualalixMap, false);

		if (writeStartAndEndObject) {
			jsonGenerator.d();
		}
	}
}
