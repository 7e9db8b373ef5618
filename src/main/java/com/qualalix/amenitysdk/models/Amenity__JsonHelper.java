/*
 * Converts Amenity objects to and from JSON with a Jackson streaming parser and generator. Parsing
 * walks one object field by field: id, menus, has-menu and contact are handled here, and any other
 * field name goes to the parent helper, which fills the inherited fields. Serializing writes this
 * class's fields and then the parent's inside the same pair of braces.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Amenity__JsonHelper
{
	public static Amenity parseFromJson(JsonParser jsonParser) throws IOException
	{
		Amenity outInstance = new Amenity();
		// A value that is not an object, such as null or an array, is skipped whole and yields
		// null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
		{
			jsonParser.skipChildren();
			outInstance = null;
		}
		else
		{
			while (jsonParser.nextToken() != JsonToken.END_OBJECT)
			{
				String fieldName = jsonParser.getCurrentName();
				jsonParser.nextToken();
				processSingleField(outInstance, fieldName, jsonParser);
				// Skips any nested value a handler left unread, such as an unrecognized field's
				// object, so the loop resumes at the next field name. After a handled array the
				// parser sits on END_ARRAY, and this call does nothing.
				jsonParser.skipChildren();
			}
		}
		return outInstance;
	}

	public static Amenity parseFromJson(String jsonString) throws IOException
	{
		JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
		// Moves onto the first token, because the parser overload above expects to start on
		// START_OBJECT.
		jsonParser.nextToken();
		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(Amenity outInstance, String fieldName, JsonParser jsonParser) throws IOException
	{
		boolean processed = false;
		if ("Id".equals(fieldName) || "AmenityId".equals(fieldName))
		{
			outInstance.id = (jsonParser.getValueAsInt());
			processed = true;
		}
		else if ("Menus".equals(fieldName))
		{
			ArrayList<Menu> parsedMenus = null;
			// A Menus value that is not an array, including null, sets menus to null. Elements
			// that parse to null, such as non-object entries, are dropped.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
			{
				parsedMenus = new ArrayList<Menu>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY)
				{
					Menu item = Menu__JsonHelper.parseFromJson(jsonParser);
					if (item != null)
					{
						parsedMenus.add(item);
					}
				}
			}
			outInstance.menus = (parsedMenus);
			processed = true;
		}
		else if ("HasMenu".equals(fieldName) || "HasMenus".equals(fieldName))
		{
			outInstance.hasMenu = (jsonParser.getValueAsBoolean());
			processed = true;
		}
		else if ("Contact".equals(fieldName))
		{
			// A JSON null gives a null contact.
			outInstance.contact = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null);
			processed = true;
		}
		else
		{
			// The parent helper decides on any other name, and its result tells the caller whether
			// the field was recognized.
			processed = AmenityOrEnterprise__JsonHelper.processSingleField(outInstance, fieldName, jsonParser);
		}
		return processed;
	}

	public static String serializeToJson(Amenity instance) throws IOException
	{
		StringWriter sw = new StringWriter();
		JsonGenerator gen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
		serializeToJson(gen, instance, true);
		// Closing the generator flushes its buffered output into the writer before the text is
		// read.
		gen.close();
		return sw.toString();
	}

	public static void serializeToJson(JsonGenerator jsonGenerator, Amenity instance, boolean writeStartAndEnd) throws IOException
	{
		if (writeStartAndEnd)
		{
			jsonGenerator.writeStartObject();
		}
		
		// Id and HasMenu are always written; Menus and Contact are written only when non-null, and
		// null menu entries are left out.
		jsonGenerator.writeNumberField("Id", instance.id);

		if (instance.menus != null)
		{
			jsonGenerator.writeFieldName("Menus");
			jsonGenerator.writeStartArray();
			for (Menu item : (ArrayList<Menu>) instance.menus)
			{
				if (item != null)
				{
					Menu__JsonHelper.serializeToJson(jsonGenerator, item, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		jsonGenerator.writeBooleanField("HasMenu", instance.hasMenu);

		if (instance.contact != null)
		{
			jsonGenerator.writeStringField("Contact", instance.contact);
		}
		
		// Passing false stops the parent from opening its own object, so the inherited fields join
		// this one.
		AmenityOrEnterprise__JsonHelper.serializeToJson(jsonGenerator, instance, false);

		if (writeStartAndEnd)
		{
			jsonGenerator.writeEndObject();
		}
	}
}
