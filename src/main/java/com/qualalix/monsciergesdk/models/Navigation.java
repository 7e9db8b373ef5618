/*
 * Builds navigation list entries on top of Data. An entry is either a header that only carries a
 * name looked up from a string resource, or a data item that also carries an id, an enabled flag,
 * a data id and a thumbnail. Every public constructor funnels into the private one, which sets the
 * item type and resolves the name.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;

import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public class Navigation extends Data
{
	/*
	 * Constructors
	 */
	public Navigation(Context context, int nameResourceId)
	{
		this(context, ListItemTypes.HEADER, nameResourceId);
	}

	public Navigation(Context context, int navigationId, boolean enabled, int imageResourceId, String name)
	{
		this(context, navigationId, enabled, imageResourceId, name, 0);
	}

	public Navigation(Context context, int navigationId, boolean enabled, int imageResourceId, String name, int dataId)
	{
		// The name resolved here for resource id 0 is replaced by the given string on the next
		// line.
		this(context, navigationId, enabled, imageResourceId, 0, dataId);

		this.name = name;
	}

	public Navigation(Context context, int navigationId, boolean enabled, int imageResourceId, int nameResourceId)
	{
		this(context, navigationId, enabled, imageResourceId, nameResourceId, 0);
	}

	public Navigation(Context context, int navigationId, boolean enabled, int imageResourceId, int nameResourceId, int dataId)
	{
		this(context, ListItemTypes.DATA, nameResourceId);

		activatable = enabled;
		this.dataId = dataId;
		this.navigationId = navigationId;

		setThumbnailImage(new Image(imageResourceId));
	}

	private Navigation(Context context, ListItemTypes type, int nameResourceId)
	{
		super(context, type);

		name = ResourceHelper.getString(context, nameResourceId);
	}

	/*
	 * Public fields
	 */
	public boolean activatable;
	public int navigationId;
	public int dataId;
	public String name;
}
