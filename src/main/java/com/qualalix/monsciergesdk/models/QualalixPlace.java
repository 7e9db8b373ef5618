/*
 * Holds one place's location, contact and address data for list display and JSON mapping. The
 * annotations give the JSON names, plus the alternate names accepted on read. formatAddress joins
 * the four address parts through FormatHelper.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

@JsonType
public class QualalixPlace extends Data
{
	/*
	 * Constructors
	 */
	public QualalixPlace()
	{
		super();

		// Only this no-argument constructor, which the JSON helper uses, marks the place as
		// expiring, after 24 × 3,600,000 = 86,400,000 ms, one day. The context constructors leave
		// expiry as Data sets it.
		setExpires(true);
		setExpireMilliseconds(24 * 3600000L);
	}

	public QualalixPlace(Context context, ListItemTypes type)
	{
		super(context, type);
	}

	public QualalixPlace(Context context, ListItemTypes type, int nameResourceId)
	{
		super(context, type);

		name = ResourceHelper.getString(context, nameResourceId);
	}

	/*
	 * Public fields
	 */
	@JsonField(fieldName = "City")
	public String city;

	@JsonField(fieldName = "DeviceId")
	public int deviceId;

	@JsonField(fieldName = "Distance")
	public float distance;

	@JsonField(fieldName = "Id", alternateFieldNames = "HotelId")
	public int id;

	@JsonField(fieldName = "Latitude")
	public float latitude;

	@JsonField(fieldName = "Longitude")
	public float longitude;

	@JsonField(fieldName = "Phone")
	public String phone;

	@JsonField(fieldName = "Postal", alternateFieldNames = "Zip")
	public String postal;

	@JsonField(fieldName = "State")
	public String state;

	@JsonField(fieldName = "Street", alternateFieldNames = "Address")
	public String street;

	@JsonField(fieldName = "Name")
	public String name;

	/*
	 * Public methods
	 */
	public String formatAddress(boolean includeState)
	{
		return FormatHelper.formatAddress(street, city, state, postal, includeState);
	}
}
