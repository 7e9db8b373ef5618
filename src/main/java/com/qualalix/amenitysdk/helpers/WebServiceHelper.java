/*
 * Builds request URLs and JSON bodies for amenity, menu, feedback, room-service and point-of-sale
 * endpoints, then hands each one to the inherited request method along with the model class the
 * reply should be parsed into. Every URL starts with getServiceUrl(context), and most GET
 * endpoints also append the current culture. The two cart-based posts share getCartJSONObject,
 * which turns the user's cart into the nested item and modifier structure that the order and total
 * endpoints receive. Every method catches URL and JSON errors by printing them and still sends the
 * request, so a failed step leaves a null URL or a partial body instead of throwing.
 */
package com.qualalix.amenitysdk.helpers;

import android.content.Context;

import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.Menu;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.MenuItemOption;
import com.qualalix.amenitysdk.models.MenuItemOptionChoice;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.amenitysdk.models.PointOfSaleResponse;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper
{
	/**
	 * The menus flag is sent as the literal text true or false. The fourth argument to request is
	 * true here and in getAmenityComments, and false in the single-object fetches.
	 */
	public static Response getAmenities(Context context, int hotelId, boolean menus)
	{
		URL url = null;
		
		try
		{
			url = new URL(getServiceUrl(context) + "GetAmenities?hotelId=" + String.valueOf(hotelId) + "&menus=" + String.valueOf(menus) + "&culture=" + LocaleHelper.getCulture());
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Amenity.class);
	}
	
	public static Response getAmenity(Context context, int hotelId, int amenityId)
	{
		URL url = null;

		try
		{
			url = new URL(getServiceUrl(context) + "GetAmenity?hotelId=" + String.valueOf(hotelId) + "&amenityId=" + String.valueOf(amenityId) + "&culture=" + LocaleHelper.getCulture());
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, Amenity.class);
	}
	
	public static Response getAmenityComments(Context context, int amenityId)
	{
		URL url = null;
		
		try
		{
			// Unlike the other GET endpoints here, this one appends no culture parameter.
			url = new URL(getServiceUrl(context) + "GetAmenityFeedback?amenityId=" + String.valueOf(amenityId));
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Comment.class);
	}
	
	/**
	 * Returns null when the user or the cart is null, or when the cart's item list is null or
	 * empty. A caller that puts this null under "cart" gets no such key, because org.json removes
	 * a key whose value is put as null. Otherwise it builds {HotelId, Items, Instructions,
	 * MenuId}, with one Items entry per cart item holding that item's instructions, id and
	 * modifier array.
	 */
	private static JSONObject getCartJSONObject(AmenityUser user, int hotelId)
	{
		JSONObject cartJSONObject = null;
		
		if (user != null)
		{
			QualalixCart cart = user.getCart();
			
			if (cart != null)
			{
				ArrayList<MenuItem> qualalixMenuItems = cart.menuItems;

				if (! ResourceHelper.isNullOrEmpty(qualalixMenuItems))
				{
					// The object exists before the loop, so a JSONException inside the loop
					// returns it empty, and one in the final puts returns only the fields written
					// before the failure.
					cartJSONObject = new JSONObject();
					JSONArray menuItemsJSONArray = null;
					
					try
					{
						for (MenuItem qualalixMenuItem : qualalixMenuItems)
						{
							JSONObject menuJSONObject = new JSONObject();
							// Stays null when no option has a checked choice; putting null under
							// Modifiers then leaves that key out of the item object.
							JSONArray mmodifiersJSONArray = null;
							ArrayList<MenuItemOption> qualalixModifiers = qualalixMenuItem.getMenuItemOptionsWithCheckedChoices();
							
							if (! ResourceHelper.isNullOrEmpty(qualalixModifiers))
							{
								for (MenuItemOption qualalixModifier : qualalixModifiers)
								{
									String categoryId = qualalixModifier.id;
									MenuItemOptionChoice qualalixChoice = qualalixModifier.getCheckedMenuItemOptionChoice();
									
									// Options without a checked choice add nothing, so each
									// Modifiers entry stands for exactly one checked choice.
									if (qualalixChoice != null)
									{
										// The choice id is converted to a string here, while the
										// option id is already read as a String.
										String choiceId = String.valueOf(qualalixChoice.id);
										JSONObject mmodifierJSONObject = new JSONObject();
										// The modifier ids are written on the menu item object; the modifier entries stay empty
										menuJSONObject.put("MenuItemModifierId", categoryId);
										menuJSONObject.put("MenuItemModifierValueId", choiceId);
										
										if (mmodifiersJSONArray == null)
										{
											mmodifiersJSONArray = new JSONArray();
										}
										
										mmodifiersJSONArray.put(mmodifierJSONObject);
									}
								}
							}
							
							// A null instruction or id removes the key instead of sending JSON
							// null.
							menuJSONObject.put("Instructions", qualalixMenuItem.additionalInstructions);
							menuJSONObject.put("MenuItemId", qualalixMenuItem.id);
							menuJSONObject.put("Modifiers", mmodifiersJSONArray);
							
							if (menuItemsJSONArray == null)
							{
								menuItemsJSONArray = new JSONArray();
							}
							
							menuItemsJSONArray.put(menuJSONObject);
						}
						
						// HotelId comes from the caller's argument, while the instructions and
						// menu id come from the cart.
						cartJSONObject.put("HotelId", hotelId);
						cartJSONObject.put("Items", menuItemsJSONArray);
						cartJSONObject.put("Instructions", cart.specialInstructions);
						cartJSONObject.put("MenuId", cart.menuId);
					}
					catch (JSONException exception)
					{
						exception.printStackTrace();
					}
				}
			}
		}
		
		return cartJSONObject;
	}
	
	public static Response getMenuForNotRoomService(Context context, int amenityId, int menuId)
	{
		URL url = null;

		try
		{
			url = new URL(getServiceUrl(context) + "GetAmenityMenuDetail?amenityId=" + String.valueOf(amenityId) + "&menuId=" + String.valueOf(menuId) + "&culture=" + LocaleHelper.getCulture());
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, Menu.class);
	}

	public static Response getMenuForRoomService(Context context, int hotelId, int menuId)
	{
		URL url = null;

		try
		{
			url = new URL(getServiceUrl(context) + "GetRoomServiceMenuDetail?hotelId=" + String.valueOf(hotelId) + "&menuId=" + String.valueOf(menuId) + "&culture=" + LocaleHelper.getCulture());
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, Menu.class);
	}
	
	/**
	 * Uses camel-case body keys, unlike the capitalized keys of the cart body. isRecommendation is
	 * sent as a JSON boolean, and null is passed as the reply class.
	 */
	public static Response postAmenityComment(Context context, int amenityId, boolean isRecommendation, String feedbackText, String registrationId)
	{
		URL url = null;
		
		try
		{
			url = new URL(getServiceUrl(context) + "PostAmenityFeedback");
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		JSONObject jsonObject = new JSONObject();
		
		try
		{
			jsonObject.put("amenityId", amenityId);
			jsonObject.put("feedbackText", feedbackText);
			jsonObject.put("isRecommendation", isRecommendation);
			jsonObject.put("registrationId", registrationId);
		}
		catch (JSONException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.POST, url, jsonObject, false, null);
	}
	
	/**
	 * Sends an empty JSON object when the user or the cart is null. With a cart but no items, the
	 * body carries orderMessage and requestUserId but no cart key. The reply is parsed as
	 * PointOfSaleResponse.
	 */
	public static Response postPointOfSale(Context context, AmenityUser user, int hotelId)
	{
		URL url = null;
		
		try
		{
			url = new URL(getServiceUrl(context) + "PlacePOSMenuOrder");
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		JSONObject jsonObject = new JSONObject();
		JSONObject cartJSONObject = null;
		String order = null;
		int requestUserId = 0;
		
		if (user != null)
		{
			QualalixCart cart = user.getCart();
		
			if (cart != null)
			{
				cartJSONObject = getCartJSONObject(user, hotelId);
				// The cart builds a text version of the order from the user, and this text is sent
				// alongside the structured cart.
				order = cart.getOrder(user);
				requestUserId = user.getRequestUserId();
				
				try
				{
					jsonObject.put("cart", cartJSONObject);
					jsonObject.put("orderMessage", order);
					jsonObject.put("requestUserId", requestUserId);
				}
				catch (JSONException exception)
				{
					exception.printStackTrace();
				}
			}
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.POST, url, jsonObject, false, PointOfSaleResponse.class);
	}

	/**
	 * The body holds only the cart, with no order text or user id. There is no cart null check
	 * here because getCartJSONObject already returns null for a missing cart, which leaves the
	 * body empty. The reply is parsed as PointOfSaleResponse.
	 */
	public static Response postPointOfSaleTotal(Context context, AmenityUser user, int hotelId)
	{
		URL url = null;
		
		try
		{
			url = new URL(getServiceUrl(context) + "CalculateTotal");
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}

		JSONObject jsonObject = new JSONObject();
		JSONObject cartJSONObject = null;
		
		if (user != null)
		{
			cartJSONObject = getCartJSONObject(user, hotelId);
			
			try
			{
				jsonObject.put("cart", cartJSONObject);
			}
			catch (JSONException exception)
			{
				exception.printStackTrace();
			}
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.POST, url, jsonObject, false, PointOfSaleResponse.class);
	}
	
	/**
	 * Room-service orders are sent as a plain order string with explicit hotel, menu and user ids,
	 * not as the structured cart, and null is passed as the reply class.
	 */
	public static Response postRoomService(Context context, int requestUserId, int hotelId, int menuId, String order)
	{
		URL url = null;
		
		try
		{
			url = new URL(getServiceUrl(context) + "MakeRoomServiceRequestV2");
		}
		catch (MalformedURLException exception)
		{
			exception.printStackTrace();
		}
		
		JSONObject jsonObject = new JSONObject();
		
		try
		{
			jsonObject.put("hotelId", hotelId);
			jsonObject.put("menuId", menuId);
			jsonObject.put("order", order);
			jsonObject.put("requestUserId", requestUserId);
		}
		catch (JSONException exception)
		{
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.POST, url, jsonObject, false, null);
	}
}
