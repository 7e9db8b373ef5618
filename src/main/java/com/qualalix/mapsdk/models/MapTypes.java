package com.qualalix.mapsdk.models;

import android.content.Context;

import com.qualalix.mapsdk.R;
import com.qualalix.monsciergesdk.helpers.EnumType;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.EnumSet;

/**
 * A map's type, by the data service's MapTypeId. The map list shows one section per type, in this
 * order, under the type's name.
 */
public enum MapTypes implements EnumType {
	PROPERTY(1, R.string.map_type_property),
	AREA(2, R.string.map_type_area),
	FLOOR(3, R.string.map_type_floor);

	private int _id;
	private int _name;

	MapTypes(int id, int name) {
		_id = id;
		_name = name;
	}

	@Override
	public int getId() {
		return _id;
	}

	public String getName(Context context) {
		return ResourceHelper.getString(context, _name);
	}

	/**
	 * Null for an id that no type has.
	 */
	public static MapTypes get(int id) {
		for (MapTypes type : EnumSet.allOf(MapTypes.class)) {
			if (type.getId() == id) {
				return type;
			}
		}

		return null;
	}
}
