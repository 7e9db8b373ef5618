/*
 * A map record read from and written to JSON, also used to build non-data list rows such as
 * section headers and breaks.
 */
package com.qualalix.mapsdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.ListItemTypes;

import java.util.ArrayList;

@JsonType
public class QualalixMap extends Data {

	/**
	 * Any of the three JSON names fills the id, and the helper writes it back as "Id".
	 */
	@JsonField(fieldName = "Id", alternateFieldNames = { "CustomMapId", "MapId" })
	public int id;
	@JsonField(fieldName = "ImageUrls")
	public ArrayList imageUrls;
	/**
	 * Either name fills the number that getMapType resolves.
	 */
	@JsonField(fieldName = "MapTypeId", alternateFieldNames = { "MapType" })
	public int mapTypeId;
	@JsonField(fieldName = "Name")
	public String name;

	public QualalixMap() {
		super();
	}

	public QualalixMap(Context context, ListItemTypes type) {
		super(context, type);
	}

	/**
	 * Header rows carry only a list item type and the display name.
	 */
	public QualalixMap(Context context, ListItemTypes type, String nameString) {
		this(context, type);

		this.name = nameString;
	}

	@Override
	protected ArrayList getImageUrls() {
		return imageUrls;
	}

	/**
	 * The stored number is resolved to a MapTypes value on each call.
	 */
	public MapTypes getMapType() {
		return MapTypes.get(mapTypeId);
	}

	@Override
	public String getName() {
		return name;
	}
}
