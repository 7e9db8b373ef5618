/*
 * Menu model whose nested sections are flattened into a single display list when postprocess runs
 * addMenuSections from the primary rank. That method walks the section tree depth first and
 * rebuilds hierarchicalMenuItems. Setting a context passes it on to every item in that list, and
 * whether the menu is open depends on its start and end milliseconds.
 */
package com.qualalix.amenitysdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.Ranks;

import java.util.ArrayList;

@JsonType(postprocessingEnabled = true)
public class Menu extends Data
{
	public Menu()
	{
		setExpires(true);
		// 86,400,000 ms is one day.
		setExpireMilliseconds(86400000L);
	}

	public Menu(Context context)
	{
		this();
		setContext(context);
	}
	
	/**
	 * Copies only the end and start times, the menu id and the order flag; sections, name and the
	 * flattened list stay unset.
	 */
	public Menu(Context context, Menu menu)
	{
		this(context);
		
		if (menu != null)
		{
			endMilliseconds = menu.endMilliseconds;
			menuId = menu.menuId;
			order = menu.order;
			startMilliseconds = menu.startMilliseconds;
		}
	}

	/**
	 * Flattens the tree depth first. Example: section A with items a1 and a2 and a subsection B
	 * holding b1 gives BREAK, header A, a1, a2, header B, b1. A's header and items get the primary
	 * rank and B's get the next rank, and only top-level sections get a BREAK before them.
	 */
	private void addMenuSections(ArrayList menuSections, Ranks surroundingRank)
	{
		// Only the outermost call resets the list, so recursive calls append to what the top level
		// has built.
		if (surroundingRank == Ranks.PRIMARY)
		{
			hierarchicalMenuItems = null;
		}
		
		Context context = getContext();
		
		if (! ResourceHelper.isNullOrEmpty(menuSections))
		{
			for (MenuSection menuSection : (ArrayList<MenuSection>) menuSections)
			{
				if (surroundingRank == Ranks.PRIMARY)
				{
					MenuItem breakDataListItem = new MenuItem(context, ListItemTypes.BREAK);
					hierarchicalMenuItems = (DataList)CollectionHelper.constructAndAdd(DataList.class, hierarchicalMenuItems, breakDataListItem);
				}
				
				MenuItem headerDataListItem = new MenuItem(context, ListItemTypes.HEADER, menuSection.name, surroundingRank);
				hierarchicalMenuItems = (DataList)CollectionHelper.constructAndAdd(DataList.class, hierarchicalMenuItems, headerDataListItem);
				
				ArrayList<MenuItem> menuItems = menuSection.items;
				
				if (! ResourceHelper.isNullOrEmpty(menuItems))
				{
					for (MenuItem menuItem : menuItems)
					{
						// Each item is given the rank of the depth at which its section sits.
						menuItem.setRank(surroundingRank);
						
						hierarchicalMenuItems = (DataList)CollectionHelper.constructAndAdd(DataList.class, hierarchicalMenuItems, menuItem);
					}
				}
				
				// Subsections are listed right after their parent section's items, at the next
				// rank.
				addMenuSections(menuSection.sections, surroundingRank.getNextRank());
			}
		}
		
		// Only the outermost call gives the list its context, after every nested section has been
		// appended.
		if (surroundingRank == Ranks.PRIMARY)
		{
			if (hierarchicalMenuItems != null)
			{
				hierarchicalMenuItems.setContext(context);
			}
		}
	}
	
	public boolean getOpen()
	{
		boolean result = CalendarHelper.getOpen(startMilliseconds, endMilliseconds);
		
		return result;
	}
	
	public Menu postprocess()
	{
		addMenuSections(sections, Ranks.PRIMARY);
		
		return this;
	}
	
	/**
	 * The cast holds because addMenuSections adds only MenuItem objects, including the break and
	 * header rows.
	 */
	private void setMenuItemsContext()
	{
		if (! ResourceHelper.isNullOrEmpty(hierarchicalMenuItems))
		{
			Context context = getContext();
				
			for (MenuItem menuItem : (Iterable<MenuItem>) hierarchicalMenuItems)
			{
				menuItem.setContext(context);
			}
		}
	}
	
	@Override
	public void setContext(Context context)
	{
		// The parent call runs first so that setMenuItemsContext reads the new value through
		// getContext.
		super.setContext(context);
		setMenuItemsContext();
	}
	
	@JsonField(fieldName = "EndMilliseconds")
	public long endMilliseconds;
	
	@JsonField(fieldName = "RequestTemplateId", mapping = JsonField.TypeMapping.EXACT)
	public Integer requestTemplateId;
	
	@JsonField(fieldName = "HasSections")
	public boolean hasSections;
	
	/**
	 * Not a JSON field; postprocess clears it and rebuilds it from sections.
	 */
	public DataList hierarchicalMenuItems;
	
	@JsonField(fieldName = "ImageUrls")
	public ArrayList imageUrls;
	
	@JsonField(fieldName = "MenuId")
	public int menuId;
	
	@JsonField(alternateFieldNames = {"CanOrder"}, fieldName = "Order")
	public boolean order;
	
	@JsonField(fieldName = "Name")
	public String name;
	
	@JsonField(alternateFieldNames = {"HasMicros"}, fieldName = "PointOfSale")
	public boolean pointOfSale;
	
	@JsonField(alternateFieldNames = {"MenuSections"}, fieldName = "Sections")
	public ArrayList sections;
	
	@JsonField(fieldName = "StartMilliseconds")
	public long startMilliseconds;
}
