package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class Amenity__JsonHelper
{
	/**
	 * Yields null instead of an Amenity when the START_OBJECT check fails; otherwise every field
	 * goes through processSingleField.
	 */
	public static Amenity parseFromJson(el jsonParser) throws IOException
	{
		Amenity outInstance = new Amenity();
		if (jsonParser.c() != ep.START_OBJECT)
		{
			jsonParser.b();
			outInstance = null;
		}
		else
		{
			while (jsonParser.a() != ep.END_OBJECT)
			{
				String fieldName = jsonParser.d();
				jsonParser.a();
				processSingleField(outInstance, fieldName, jsonParser);
				jsonParser.b();
			}
		}
		return outInstance;
	}

	public static Amenity parseFromJson(String jsonString) throws IOException
	{
		el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
		jsonParser.a();
		return parseFromJson(jsonParser);
	}

	/**
	 * Both spellings, Id/AmenityId and HasMenu/HasMenus, fill one field. Unmatched names fall
	 * through to AmenityOrEnterprise__JsonHelper, whose result is returned.
	 */
	public static boolean processSingleField(Amenity outInstance, String fieldName, el jsonParser) throws IOException
	{
		boolean processed = false;
		if ("Id".equals(fieldName) || "AmenityId".equals(fieldName))
		{
			outInstance.id = (jsonParser.l());
			processed = true;
		}
		else if ("Menus".equals(fieldName))
		{
			ArrayList<Menu> parsedMenus = null;
			if (jsonParser.c() == ep.START_ARRAY)
			{
				parsedMenus = new ArrayList<Menu>();
				while (jsonParser.a() != ep.END_ARRAY)
				{
					Menu item = Menu__JsonHelper.parseFromJson(jsonParser);
					if (item != null)
					{
						parsedMenus.add(item);
					}
				}
			}
			// menus is assigned even when no list was built, so it ends up null rather than empty;
			// null Menu entries are left out.
			outInstance.menus = (parsedMenus);
			processed = true;
		}
		else if ("HasMenu".equals(fieldName) || "HasMenus".equals(fieldName))
		{
			outInstance.hasMenu = (jsonParser.o());
			processed = true;
		}
		else if ("Contact".equals(fieldName))
		{
			outInstance.contact = (jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null);
			processed = true;
		}
		else
		{
			processed = AmenityOrEnterprise__JsonHelper.processSingleField(outInstance, fieldName, jsonParser);
		}
		return processed;
	}

	public static String serializeToJson(Amenity instance) throws IOException
	{
		StringWriter sw = new StringWriter();
		eh gen = JsonFactoryHolder.APP_FACTORY.a(sw);
		serializeToJson(gen, instance, true);
		gen.close();
		return sw.toString();
	}

	/**
	 * Writes only the primary names Id and HasMenu, and omits menus and contact when they are
	 * null. With writeStartAndEnd false the caller owns the enclosing object, which the superclass
	 * call below relies on.
	 */
	public static void serializeToJson(eh jsonGenerator, Amenity instance, boolean writeStartAndEnd) throws IOException
	{
		if (writeStartAndEnd)
		{
			jsonGenerator.c();
		}
		
		jsonGenerator.a("Id", instance.id);

		if (instance.menus != null)
		{
			jsonGenerator.a("Menus");
			jsonGenerator.a();
			for (Menu item : (ArrayList<Menu>) instance.menus)
			{
				if (item != null)
				{
					Menu__JsonHelper.serializeToJson(jsonGenerator, item, true);
				}
			}
			jsonGenerator.b();
		}

		jsonGenerator.a("HasMenu", instance.hasMenu);

		if (instance.contact != null)
		{
			jsonGenerator.a("Contact", instance.contact);
		}
		
		AmenityOrEnterprise__JsonHelper.serializeToJson(jsonGenerator, instance, false);

		if (writeStartAndEnd)
		{
			jsonGenerator.d();
		}
	}
}
