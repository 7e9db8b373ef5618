package com.qualalix.amenitysdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.Ranks;

import java.util.ArrayList;

/**
 * One dish or drink of a menu, with its prices, options and nutrition. A menu's flattened list
 * also holds BREAK and HEADER items, which carry only a name. The checked price and option
 * choices are the guest's picks, and they travel with the item into the cart.
 */
@JsonType(postprocessingEnabled = true)
public class MenuItem extends Data
{
	/**
	 * Cart items expire after one day: 86400000 ms = 24 × 3600 × 1000.
	 */
	public MenuItem()
	{
		setExpires(true);
		setExpireMilliseconds(86400000L);
	}

	public MenuItem(Context context, ListItemTypes listItemType)
	{
		super(context, listItemType);
	}

	public MenuItem(Context context, ListItemTypes listItemType, String name, Ranks rank)
	{
		this(context, listItemType);
		this.name = name;
		setRank(rank);
	}

	@JsonField(fieldName = "AdditionalInstructions")
	public String additionalInstructions;

	@JsonField(fieldName = "Allergies")
	public ArrayList<String> allergies;

	@JsonField(fieldName = "Calories")
	public int calories;

	@JsonField(fieldName = "Characteristics")
	public ArrayList<MenuItemCharacteristic> characteristics;

	@JsonField(fieldName = "Cholesterol")
	public int cholesterol;

	@JsonField(alternateFieldNames = {"Info"}, fieldName = "Description")
	public String description;

	@JsonField(alternateFieldNames = {"FiberGrams"}, fieldName = "DietaryFiber")
	public int dietaryFiber;

	@JsonField(alternateFieldNames = {"MenuItemId"}, fieldName = "Id")
	public int id;

	@JsonField(fieldName = "ImageUrls")
	public ArrayList<String> imageUrls;

	@JsonField(fieldName = "MonounsaturatedFat")
	public int monounsaturatedFat;

	@JsonField(fieldName = "Name")
	public String name;

	@JsonField(alternateFieldNames = {"Modifiers"}, fieldName = "Options")
	public ArrayList<MenuItemOption> options;

	@JsonField(fieldName = "Pairings")
	public ArrayList<MenuItem> pairings;

	@JsonField(fieldName = "PolyunsaturatedFat")
	public int polyunsaturatedFat;

	@JsonField(fieldName = "Potassium")
	public int potassium;

	@JsonField(fieldName = "Prices")
	public ArrayList<MenuItemPrice> prices;

	@JsonField(alternateFieldNames = {"ProteinGrams"}, fieldName = "Protein")
	public int protein;

	@JsonField(alternateFieldNames = {"SaturatedFatGrams"}, fieldName = "SaturatedFat")
	public int saturatedFat;

	@JsonField(fieldName = "Sodium")
	public int sodium;

	@JsonField(alternateFieldNames = {"SugarGrams"}, fieldName = "Sugars")
	public int sugars;

	@JsonField(alternateFieldNames = {"CarbGrams"}, fieldName = "TotalCarbohydrates")
	public int totalCarbohydrates;

	@JsonField(alternateFieldNames = {"FatGrams"}, fieldName = "TotalFat")
	public int totalFat;

	@JsonField(fieldName = "TransFat")
	public int transFat;

	/**
	 * The first checked price, or null when none is checked.
	 */
	public MenuItemPrice getCheckedMenuItemPrice()
	{
		if (! ResourceHelper.isNullOrEmpty(prices))
		{
			for (MenuItemPrice price : prices)
			{
				if (price.checked)
				{
					return price;
				}
			}
		}

		return null;
	}

	/**
	 * The first image becomes the list thumbnail.
	 */
	@Override
	protected ArrayList getImageUrls()
	{
		return imageUrls;
	}

	/**
	 * Copies of the options that have a checked choice, each holding only its checked choices.
	 * Null when no choice is checked.
	 */
	public ArrayList<MenuItemOption> getMenuItemOptionsWithCheckedChoices()
	{
		ArrayList<MenuItemOption> menuItemOptions = null;

		if (! ResourceHelper.isNullOrEmpty(options))
		{
			for (MenuItemOption option : options)
			{
				ArrayList<MenuItemOptionChoice> checkedChoices = null;

				if (! ResourceHelper.isNullOrEmpty(option.choices))
				{
					for (MenuItemOptionChoice choice : option.choices)
					{
						if (choice.checked)
						{
							checkedChoices = (ArrayList<MenuItemOptionChoice>) CollectionHelper.constructAndAdd(ArrayList.class, checkedChoices, choice);
						}
					}
				}

				if (checkedChoices != null)
				{
					MenuItemOption menuItemOption = new MenuItemOption();
					menuItemOption.id = option.id;
					menuItemOption.name = option.name;
					menuItemOption.choices = checkedChoices;

					menuItemOptions = (ArrayList<MenuItemOption>) CollectionHelper.constructAndAdd(ArrayList.class, menuItemOptions, menuItemOption);
				}
			}
		}

		return menuItemOptions;
	}

	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * The checked price plus every checked choice, e.g. 9.50 with a 1.25 choice gives 10.75.
	 */
	public float getTotal()
	{
		float total = 0;

		MenuItemPrice price = getCheckedMenuItemPrice();

		if (price != null)
		{
			total = total + price.price;
		}

		if (! ResourceHelper.isNullOrEmpty(options))
		{
			for (MenuItemOption option : options)
			{
				if (! ResourceHelper.isNullOrEmpty(option.choices))
				{
					for (MenuItemOptionChoice choice : option.choices)
					{
						if (choice.checked)
						{
							total = total + choice.price;
						}
					}
				}
			}
		}

		return total;
	}

	/**
	 * Checks the first price when none is, so an item always has a price to order at.
	 */
	public MenuItem postprocess()
	{
		if (! ResourceHelper.isNullOrEmpty(prices) && getCheckedMenuItemPrice() == null)
		{
			prices.get(0).checked = true;
		}

		return this;
	}
}
