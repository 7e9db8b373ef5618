/*
 * Amenity model parsed by Amenity__JsonHelper. It adds contact text, an id, its menus and a
 * has-menu flag to the shared amenity-or-enterprise fields, and new instances expire after one
 * day.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;

import java.util.ArrayList;

@JsonType
public class Amenity extends AmenityOrEnterprise
{
	public Amenity()
	{
		setExpires(true);
		// 86,400,000 ms is 24 × 60 × 60 × 1000, that is, one day.
		setExpireMilliseconds(86400000L);
	}
	
	@JsonField(fieldName = "Contact")
	public String contact;
	
	@JsonField(alternateFieldNames = {"AmenityId"}, fieldName = "Id")
	public int id;
	
	@JsonField(fieldName = "Menus")
	public ArrayList menus;
	
	@JsonField(alternateFieldNames = {"HasMenus"}, fieldName = "HasMenu")
	public boolean hasMenu;
}
