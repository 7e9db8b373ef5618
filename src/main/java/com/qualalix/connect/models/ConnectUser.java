/*
 * A persisted app user that implements the user contracts of several feature SDKs in one object,
 * so each SDK reads and changes the same state. The constructor sets defaults: sort by importance,
 * arrival on, and a temperature unit taken from the device locale. Methods that change the cart,
 * event codes, favorites, place or unit update the fields and then call write(), which hands this
 * instance to the superclass for storage. The user's Context is passed down to the cart and to the
 * favorites list from setContext, setCart and setFavorites, so the children share it.
 */
package com.qualalix.connect.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.enterprisesdk.models.EnterpriseSortTypesClass;
import com.qualalix.enterprisesdk.models.EnterpriseUser;
import com.qualalix.eventsdk.models.EventUser;
import com.qualalix.favoritesdk.models.Favorite;
import com.qualalix.favoritesdk.models.FavoriteUser;
import com.qualalix.flightsdk.models.FlightUser;
import com.qualalix.messagesdk.models.MessageUser;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.JSONHelper;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.weathersdk.models.WeatherUser;
import com.qualalix.welcomesdk.models.WelcomeUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@JsonType
public class ConnectUser extends ConnectSuperUser implements AmenityUser, EnterpriseUser, EventUser, FavoriteUser, FlightUser, MessageUser, WeatherUser, WelcomeUser
{
    private final static String BURMA = "MM";
    private final static String LIBERIA = "LR";
    private final static String UNITED_STATES = "US";
    /**
     * Country codes for which the constructor picks Fahrenheit; contains uses String.equals, so a
     * code must match exactly, including case.
     */
    private final static ArrayList Z_IMPERIAL_UNIT_COUNTRIES = new ArrayList(Arrays.asList(BURMA, LIBERIA, UNITED_STATES));

    @JsonField(fieldName = "AirportId")
    public String airportId;

    @JsonField(fieldName = "AirportName")
    public String airportName;

    @JsonField(fieldName = "Arrival")
    public boolean arrival;

    @JsonField(fieldName = "Cart")
    public QualalixCart cart;

    @JsonField(fieldName = "CheckedIn")
    public boolean checkedIn;

    @JsonField(fieldName = "DeleteMessageIds")
    public ArrayList deleteMessageIds;

    /**
     * Has no JsonField annotation and the JSON helper never reads or writes it, so its value comes
     * only from the constructor default or the setter.
     */
    public EnterpriseSortTypesClass.EnterpriseSortTypes enterpriseSortType;

    @JsonField(fieldName = "EventCodes")
    public ArrayList eventCodes;

    /**
     * Not annotated for JSON, so it is not stored with the user; it is set through setFavorites,
     * which marks the list expired and gives it the Context.
     */
    public DataList favorites;

    @JsonField(fieldName = "ReadMessageIds")
    public ArrayList readMessageIds;

    @JsonField(fieldName = "WeatherLocation")
    public String weatherLocation;

    @JsonField(fieldName = "WeatherLocationName")
    public String weatherLocationName;

    @JsonField(fieldName = "Welcome")
    public boolean welcome;

    /**
     * Boxed so that null can mean "no choice yet"; getCelsius reads null as Celsius, and the
     * serializer leaves the key out when it is null.
     */
    @JsonField(fieldName = "Celsius")
    public Boolean celsius;

    //region Constructors
    public ConnectUser()
    {
        super();
        // The same value that putPlaceId restores when the place changes.
        enterpriseSortType = EnterpriseSortTypesClass.EnterpriseSortTypes.IMPORTANCE;
        setArrival(true);

        Locale locale = Locale.getDefault();

        if(locale != null)
        {
            String countryCode = locale.getCountry();

            // With a default locale whose country is "US", celsius becomes false; with "FR" it
            // becomes true; a blank country leaves celsius null, which getCelsius treats as
            // Celsius.
            if(!ResourceHelper.isNullOrWhiteSpace(countryCode))
            {
                celsius = !Z_IMPERIAL_UNIT_COUNTRIES.contains(countryCode);
            }
        }
    }
    //endregion

    //region Getter and Setter and Overrides
    //region AmenityUser
    @Override
    public String getAirportId()
    {
        return airportId;
    }

    @Override
    public boolean getArrival()
    {
        return arrival;
    }

    @Override
    public QualalixCart getCart()
    {
        // The field is assigned before setCart runs, so the getCart call inside setCartContext
        // sees a non-null cart and does not create a second one.
        if(cart == null)
        {
            cart = new QualalixCart();
            setCart(cart);
        }

        return cart;
    }

    @Override
    public boolean getCelsius()
    {
        // Example: null gives true, Boolean.FALSE gives false.
        return celsius == null || celsius;
    }

    @Override
    public EnterpriseSortTypesClass.EnterpriseSortTypes getEnterpriseSortType()
    {
        return enterpriseSortType;
    }

    @Override
    public DataList getFavorites()
    {
        return favorites;
    }

    @Override
    public void setAirportId(String airportId)
    {
        this.airportId = airportId;
    }

    @Override
    public void setArrival(boolean arrival)
    {
        this.arrival = arrival;
    }

    @Override
    public void setEnterpriseSortType(EnterpriseSortTypesClass.EnterpriseSortTypes enterpriseSortType)
    {
        this.enterpriseSortType = enterpriseSortType;
    }

    @Override
    public void setFavoritesContext()
    {
        Context context = getContext();
        DataList favorites = getFavorites();

        // The list may be null before setFavorites has been called, so the Context is only applied
        // to a list that exists.
        if(favorites != null)
        {
            favorites.setContext(context);
        }
    }

    @Override
    public void setWeatherLocation(String weatherLocation)
    {
        this.weatherLocation = weatherLocation;
    }
    //endregion

    //region EnterpriseUser
    @Override
    public ArrayList getFavoriteAmenityIds()
    {
        if(! ResourceHelper.isNullOrEmpty(getFavorites()))
        {
        }

        return null;
    }

    @Override
    public void setAirportName(String airportName)
    {
        this.airportName = airportName;
    }
    //endregion

    //region EventUser
    @Override
    public boolean containsEventCode(String eventCode)
    {
        return !ResourceHelper.isNullOrWhiteSpace(eventCode) && !ResourceHelper.isNullOrEmpty(eventCodes) && eventCodes.contains(eventCode);
    }

    @Override
    public ArrayList getEventCodes()
    {
        return eventCodes;
    }
    //endregion

    //region FavoriteUser
    @Override
    public void setFavorites(DataList favorites)
    {
        if(favorites != null)
        {
            // Every list stored here is marked expired first; removeFavorite also goes through
            // this path after it edits the list.
            favorites.setExpired();
        }

        this.favorites = favorites;
        setFavoritesContext();
    }

    @Override
    public boolean hasFavoriteAmenity(int amenityId)
    {
        return false;
    }

    @Override
    public boolean hasFavoriteEnterprise(int placeId)
    {
        return false;
    }
    //endregion

    //region FlightUser
    @Override
    public String getRoom()
    {
        // room is not declared in this class; it is inherited.
        return room;
    }
    //endregion

    //region MessageUser

    @Override
    public ArrayList getDeleteMessageIds()
    {
        return deleteMessageIds;
    }

    @Override
    public ArrayList getReadMessageIds()
    {
        return readMessageIds;
    }
    //endregion

    //region SuperUser
    @Override
    public int getRequestUserId()
    {
        return requestUserId;
    }

    @Override
    public String getRequestUserName()
    {
        return requestUserName;
    }
    //endregion

    //region WeatherUser
    @Override
    public String getWeatherLocation()
    {
        return weatherLocation;
    }

    @Override
    public void setWeatherLocationName(String weatherLocationName)
    {
        this.weatherLocationName = weatherLocationName;
    }
    //endregion

    //region WelcomeUser
    @Override
    public void setWelcome(boolean welcome)
    {
        this.welcome = welcome;
    }
    //endregion
    //endregion

    //region Methods
    //region AmenityUser
    @Override
    public void addDeleteMessageId(int deleteMessageId)
    {
        // The returned collection replaces the field. No write() follows, so the new id is stored
        // only when a later call writes the user.
        deleteMessageIds = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, deleteMessageIds, deleteMessageId);
    }

    @Override
    public void clearCartMenuItems()
    {
        QualalixCart cart = getCart();

        if(cart != null)
        {
            cart.clearMenuItems();
            // Persist the whole user so the emptied cart is stored with it.
            write();
        }
    }

    @Override
    public void removeCartMenuItem(MenuItem menuItem)
    {
        QualalixCart cart = getCart();

        if(cart != null)
        {
            cart.removeMenuItem(menuItem);
            write();
        }
    }

    public void setCart(QualalixCart cart)
    {
        this.cart = cart;
        setCartContext();
    }

    @Override
    public void setCartMenuAndAddMenuItem(int menuId, Integer requestTemplateId, boolean pointOfSale, long startMilliseconds, long endMilliseconds, MenuItem menuItem)
    {
        QualalixCart cart = getCart();

        if(cart != null)
        {
            // The cart's menu, template, point-of-sale flag and time window are overwritten by
            // each call before the item is added, so they always reflect the most recent add.
            cart.endMilliseconds = endMilliseconds;
            cart.menuId = menuId;
            cart.pointOfSale = pointOfSale;
            cart.requestTemplateId = requestTemplateId;
            cart.startMilliseconds = startMilliseconds;
            cart.addMenuItem(menuItem);
            write();
        }
    }

    @Override
    public void setCartSpecialInstructions(String specialInstructions)
    {
        QualalixCart cart = getCart();

        if(cart != null)
        {
            cart.specialInstructions = specialInstructions;
            write();
        }
    }

    public void setLastMenuItemAdditionalInstructions(String additionalInstructions)
    {
        QualalixCart cart = getCart();

        if(cart != null)
        {
            cart.setLastMenuItemAdditionalInstructions(additionalInstructions);
            write();
        }
    }
    //endregion

    //region AssetOwnerUser
    @Override
    public void setContext(Context context)
    {
        // The superclass stores the Context first, so the getContext calls in the two helpers
        // below return the new value.
        super.setContext(context);
        setCartContext();
        setFavoritesContext();
    }
    //endregion

    //region EventUser
    @Override
    public void addEventCode(int clientId, String eventCode)
    {
        // Blank codes and codes already held are ignored, so the list never holds duplicates and
        // the cache file and disk are left alone.
        if(!ResourceHelper.isNullOrWhiteSpace(eventCode) && !containsEventCode(eventCode))
        {
            eventCodes = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, eventCodes, eventCode);
            // The cached events file for this client and culture is deleted each time the set of
            // codes changes.
            deleteEventsJSONFile(clientId);
            write();
        }
    }

    public void deleteEventsJSONFile(int clientId)
    {
        Context context = getContext();
        // Example: for clientId 12 the file name is "Events-12-" followed by the current culture
        // and ".txt".
        JSONHelper.deleteJSONFile(context, "Events-" + String.valueOf(clientId) + "-" + LocaleHelper.getCulture() + ".txt");
    }

    @Override
    public void removeEventCode(int clientId, String eventCode)
    {
        // containsEventCode already rejects a blank code and a null or empty list, so remove only
        // runs for a code that is present.
        if(containsEventCode(eventCode) && !ResourceHelper.isNullOrEmpty(eventCodes))
        {
            eventCodes.remove(eventCode);
            deleteEventsJSONFile(clientId);
            write();
        }
    }
    //endregion

    //region FavoriteUser
    @Override
    public void removeFavorite(Favorite favorite)
    {
        DataList favorites = getFavorites();

        if(!ResourceHelper.isNullOrEmpty(favorites))
        {
            favorites.remove(favorite);
            // Storing the list again marks it expired and reapplies the Context before the user is
            // written.
            setFavorites(favorites);
            write();
        }
    }
    //endregion

    //region MessageUser
    @Override
    public void addReadMessageId(int readMessageId)
    {
        // Like addDeleteMessageId, no write() follows, so the id stays in memory until a later
        // write.
        readMessageIds = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, readMessageIds, readMessageId);
    }
    //endregion

    //region SuperUser
    public void putPlaceId(int placeId)
    {
        // Setting the same place again is a no-op, so the cart and airport, sort and weather
        // choices survive.
        if(this.placeId != placeId)
        {
            this.placeId = placeId;
            checkedIn = false;
            // This call writes on its own; the final write below stores the rest of the reset.
            clearCartMenuItems();
            setAirportId(null);
            setAirportName(null);
            setEnterpriseSortType(EnterpriseSortTypesClass.EnterpriseSortTypes.IMPORTANCE);
            setWeatherLocation(null);
            setWeatherLocationName(null);
            write();
        }
    }
    //endregion

    //region Welcome
    @Override
    public void toggleCelsius()
    {
        // When celsius is null, getCelsius returns true, so the first toggle sets Fahrenheit
        // (false).
        celsius = !getCelsius();
        write();
    }
    //endregion

    @Override
    public void write()
    {
        // The concrete class is passed so the superclass can store this instance as a ConnectUser.
        super.write(ConnectUser.class, this);
    }

    private void setCartContext()
    {
        QualalixCart cart = getCart();
        Context context = getContext();

        // Before setContext has run, the Context can be null; setContext later calls this again to
        // apply it.
        if(cart != null && context != null)
        {
            cart.setContext(context);
        }
    }
    //endregion
}
