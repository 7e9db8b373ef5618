/*
 * Holds a place's JSON-mapped settings and serves them to the enterprise, flight, map, message,
 * postcard and valet features through the interfaces it implements. Most getters hand back stored
 * fields. The derived ones (getPlaceButtons, getMapTypes, filtered getMessages, getPostcards)
 * build new filtered or deduplicated lists and return null, not an empty list, when nothing
 * qualifies. setContext pushes the place's Context into its enterprise categories and maps and
 * replaces category names with resource lookups, so it has to run before anything reads those
 * names or needs a context on a map.
 */
package com.qualalix.connect.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprisePlace;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.enterprisesdk.models.EnterpriseCategory;
import com.qualalix.enterprisesdk.models.EnterprisePlace;
import com.qualalix.flightsdk.models.FlightPlace;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.mapsdk.models.MapPlace;
import com.qualalix.mapsdk.models.MapTypes;
import com.qualalix.mapsdk.models.QualalixMap;
import com.qualalix.messagesdk.models.Message;
import com.qualalix.messagesdk.models.MessagePlace;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.postcardsdk.models.Postcard;
import com.qualalix.postcardsdk.models.PostcardPlace;
import com.qualalix.valetsdk.models.ValetPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@JsonType
public class ConnectPlace extends ConnectSuperPlace implements AmenityOrEnterprisePlace, EnterprisePlace, FlightPlace, MapPlace, MessagePlace, PostcardPlace, ValetPlace {
    /**
     * Unlike the annotated fields, affiliate and placeCategory carry no JsonField mapping and are
     * set only in code.
     */
    public boolean affiliate;
    @JsonField(fieldName = "AirportId", alternateFieldNames = { "AirportCode" })
    public String airportId;
    @JsonField(fieldName = "AirportName")
    public String airportName;
    @JsonField(fieldName = "BackgroundImageUrl")
    public String backgroundImageUrl;
    @JsonField(fieldName = "BookingUrl")
    public String bookingUrl;
    @JsonField(fieldName = "BrandIds", alternateFieldNames = { "BrandIdList" })
    public ArrayList brandIds;
    @JsonField(fieldName = "BrandName")
    public String brandName;
    /**
     * Kept as a nullable Integer so an absent id stays null; getPlaceButtons treats both null and
     * 0 as "no check-in template".
     */
    @JsonField(fieldName = "CheckInRequestTemplateId", alternateFieldNames = { "CheckInRequestType" }, mapping = JsonField.TypeMapping.EXACT)
    public Integer checkInRequestTemplateId;
    @JsonField(fieldName = "CheckOutRequestTemplateId", mapping = JsonField.TypeMapping.EXACT)
    public Integer checkOutRequestTemplateId;
    @JsonField(fieldName = "ConciergePhone", alternateFieldNames = { "ConciergePhoneNumber" })
    public String conciergePhone;
    @JsonField(fieldName = "EnabledAmenities", alternateFieldNames = { "EnableHotelInfo" })
    public boolean enabledAmenities;
    @JsonField(fieldName = "EnabledBooking", alternateFieldNames = { "EnableReservations" })
    public boolean enabledBooking;
    @JsonField(fieldName = "EnabledCall", alternateFieldNames = { "EnableCallHotel" })
    public boolean enabledCall;
    @JsonField(fieldName = "EnabledConcierge", alternateFieldNames = { "EnableCallConcierge" })
    public boolean enabledConcierge;
    @JsonField(fieldName = "EnabledDirections", alternateFieldNames = { "EnableDirectionsToHotel" })
    public boolean enabledDirections;
    @JsonField(fieldName = "EnabledEvents", alternateFieldNames = { "EnableEvents" })
    public boolean enabledEvents;
    @JsonField(fieldName = "EnabledFlights", alternateFieldNames = { "EnableFlights" })
    public boolean enabledFlights;
    @JsonField(fieldName = "EnabledMaps", alternateFieldNames = { "EnableMaps" })
    public boolean enabledMaps;
    @JsonField(fieldName = "EnabledMenus", alternateFieldNames = { "HasMenu" })
    public boolean enabledMenus;
    @JsonField(fieldName = "EnabledMessages", alternateFieldNames = { "EnableMobileMessages" })
    public boolean enabledMessages;
    @JsonField(fieldName = "EnabledPostcards", alternateFieldNames = { "EnablePostcards" })
    public boolean enabledPostcards;
    @JsonField(fieldName = "EnabledRecommendations", alternateFieldNames = { "EnableRecommendations" })
    public boolean enabledRecommendations;
    @JsonField(fieldName = "EnabledRequests", alternateFieldNames = { "ConnectStaff" })
    public boolean enabledRequests;
    @JsonField(fieldName = "EnabledRewards", alternateFieldNames = { "HasRewards" })
    public boolean enabledRewards;
    @JsonField(fieldName = "EnabledTransportation", alternateFieldNames = { "EnableTransportation" })
    public boolean enabledTransportation;
    @JsonField(fieldName = "EnabledValet", alternateFieldNames = { "Valet" })
    public boolean enabledValet;
    @JsonField(fieldName = "EnabledValetCab", alternateFieldNames = { "HasCab" })
    public boolean enabledValetCab;
    @JsonField(fieldName = "EnabledValetLimo", alternateFieldNames = { "HasLimo" })
    public boolean enabledValetLimo;
    @JsonField(fieldName = "EnabledValetShuttle", alternateFieldNames = { "HasShuttle" })
    public boolean enabledValetShuttle;
    @JsonField(fieldName = "EnabledWeather", alternateFieldNames = { "EnableWeather" })
    public boolean enabledWeather;
    @JsonField(fieldName = "EnterpriseCategories", alternateFieldNames = { "Categories" })
    public ArrayList enterpriseCategories;
    @JsonField(fieldName = "Maps")
    public ArrayList maps;
    @JsonField(fieldName = "Messages")
    public ArrayList messages;
    @JsonField(fieldName = "Metro")
    public boolean metro;
    @JsonField(fieldName = "PlaceButtons", alternateFieldNames = { "HomeButtons" })
    public ArrayList placeButtons;
    @JsonField(fieldName = "PlaceButtonIds", alternateFieldNames = { "Buttons" })
    public ArrayList placeButtonIds;
    @JsonField(fieldName = "PostcardEmailSubject")
    public String postcardEmailSubject;
    @JsonField(fieldName = "PostcardHashtags")
    public String postcardHashTags;
    @JsonField(fieldName = "PostcardImageUrls", alternateFieldNames = { "SocialPostcardImageUrls" })
    public ArrayList postcardImageUrls;
    @JsonField(fieldName = "ReplaceEnterprisePhoneWithConciergePhone", alternateFieldNames = { "ReplaceEnterprisePhoneNumberWithCallConcierge" })
    public boolean replaceEnterprisePhoneWithConciergePhone;
    @JsonField(fieldName = "RewardsName")
    public String rewardsName;
    @JsonField(fieldName = "RewardsUrl")
    public String rewardsUrl;
    @JsonField(fieldName = " RoomServiceMenus", alternateFieldNames = { "RoomServiceMenuList" })
    public ArrayList roomServiceMenus;
    @JsonField(fieldName = "RoomServiceRequestTemplateId", alternateFieldNames = { "RoomServiceRequestType" }, mapping = JsonField.TypeMapping.EXACT)
    public Integer roomServiceRequestTemplateId;
    @JsonField(fieldName = "Style", alternateFieldNames = { "Style" })
    public int styleId;
    @JsonField(fieldName = "TransportationEnterpriseCategoryId", alternateFieldNames = { "TransportationCategoryId" })
    public int transportationEnterpriseCategoryId;
    @JsonField(fieldName = "Urls")
    public ArrayList<PlaceUrl> urls;
    @JsonField(fieldName = "ValetCabRequestTemplateId", alternateFieldNames = { "CabRequestType" })
    public int valetCabRequestTemplateId;
    @JsonField(fieldName = "ValetLimoRequestTemplateId", alternateFieldNames = { "LimoRequestType" })
    public int valetLimoRequestTemplateId;
    @JsonField(fieldName = "ValetRequestTemplateId", alternateFieldNames = { "ValetRequestType" })
    public int valetRequestTemplateId;
    @JsonField(fieldName = "ValetShuttleRequestTemplateId", alternateFieldNames = { "ShuttleRequestType" })
    public int valetShuttleRequestTemplateId;

    /**
     * Set only by the PlaceCategory constructor and left null by the other constructors.
     */
    public PlaceCategory placeCategory;

    public ConnectPlace() {
        super();
    }

    public ConnectPlace(Context context, ListItemTypes listItemType) {
        super(context, listItemType);
    }

    public ConnectPlace(Context context, ListItemTypes listItemType, int viewWidth) {
        super(context, listItemType, viewWidth);
    }

    /**
     * A null category leaves name and placeCategory untouched, giving the same result as the
     * two-argument constructor.
     */
    public ConnectPlace(Context context, ListItemTypes listItemType, PlaceCategory placeCategory) {
        this(context, listItemType);

        if (placeCategory != null) {
            this.name = placeCategory.name;
            this.placeCategory = placeCategory;
        }
    }

    @Override
    public String getAirportId() {
        return airportId;
    }

    /**
     * Builds a new Image on each call from backgroundImageUrl in ZOOM mode with the crop anchor
     * set to top, so edits to the returned object don't carry over.
     */
    public Image getBackgroundImage() {
        Image backgroundImage = new Image(backgroundImageUrl, ImageModes.ZOOM, 0, 0);
        backgroundImage.setCropAnchorTop(true);
        return backgroundImage;
    }

    /**
     * Resolves the brand-wide booking URL from string resources through the place's context.
     * getPlaceButtons uses it as a fallback when bookingUrl is blank.
     */
    public String getBrandBookingUrl() {
        return ResourceHelper.getString(getContext(), R.string.booking_url);
    }

    @Override
    public String getConciergePhone() {
        return conciergePhone;
    }

    @Override
    public boolean getEnableConcierge() {
        return enabledConcierge;
    }

    @Override
    public boolean getEnabledValetCab() {
        return enabledValetCab;
    }

    @Override
    public boolean getEnabledValetLimo() {
        return enabledValetLimo;
    }

    @Override
    public boolean getEnabledValetShuttle() {
        return enabledValetShuttle;
    }

    @Override
    public ArrayList getEnterpriseCategories() {
        return enterpriseCategories;
    }

    /**
     * Collects the distinct map types across maps, skipping null types, then sorts them by their
     * natural order. For maps typed [B, A, B, null], the result is [A, B].
     */
    @Override
    public ArrayList getMapTypes() {
        ArrayList types = null;
        MapTypes mapType;
        boolean exists;

        if (!ResourceHelper.isNullOrEmpty(maps)) {
            for (QualalixMap map : (ArrayList<QualalixMap>) maps) {
                mapType = map.getMapType();
                exists = false;

                // Linear duplicate check against types gathered so far; quadratic, but the list
                // holds at most one entry per type.
                if (!ResourceHelper.isNullOrEmpty(types)) {
                    for (MapTypes type : (ArrayList<MapTypes>) types) {
                        if (mapType == type) {
                            exists = true;
                            break;
                        }
                    }
                }

                // types stays null until the first non-null type is added, so a place whose maps
                // all have null types returns null.
                if (!exists && mapType != null) {
                    types = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, types, mapType);
                }
            }

            if (!ResourceHelper.isNullOrEmpty(types)) {
                Collections.sort(types);
            }
        }

        return types;
    }

    @Override
    public ArrayList getMaps() {
        return maps;
    }

    /**
     * Keeps messages whose id is not in excludedIds, then sets read to true on each kept message
     * whose id is in readIds. For ids [1, 2, 3], excluded [2] and read [3], it returns [1, 3] with
     * message 3 marked read. The flag is only ever set here, never cleared.
     */
    @Override
    public DataList getMessages(List excludedIds, List readIds) {
        DataList targetMessages = null;
        // Calls the getter rather than the field directly, so an override of getMessages() changes
        // the source list.
        ArrayList messages = getMessages();
        boolean isExcluded;

        if (!ResourceHelper.isNullOrEmpty(messages)) {
            for (Message message : (ArrayList<Message>) messages) {
                isExcluded = false;

                if (!ResourceHelper.isNullOrEmpty(excludedIds)) {
                    for (int excludedId : (List<Integer>) excludedIds) {
                        if (message.id == excludedId) {
                            isExcluded = true;
                            break;
                        }
                    }
                }

                if (!isExcluded) {
                    targetMessages = (DataList) CollectionHelper.constructAndAdd(DataList.class, targetMessages, message);
                }
            }

            // Read marking runs only on the filtered list, so excluded messages keep their read
            // flag as it was.
            if (!ResourceHelper.isNullOrEmpty(readIds) && !ResourceHelper.isNullOrEmpty(targetMessages)) {
                for (Message message : (Iterable<Message>) targetMessages) {
                    for (int readId : (List<Integer>) readIds) {
                        if (message.id == readId) {
                            message.read = true;
                            break;
                        }
                    }
                }
            }
        }

        return targetMessages;
    }

    @Override
    public ArrayList getMessages() {
        return messages;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the configured buttons, in their original order, whose feature is switched on and
     * has the data it needs. Returns null when none pass.
     */
    public ArrayList getPlaceButtons() {
        ArrayList buttons = null;
        boolean enabled = false;

        if (!ResourceHelper.isNullOrEmpty(placeButtons)) {
            String bookingUrl;
            ArrayList categories;
            PlaceButtonTypes buttonType;

            for (PlaceButton button : (ArrayList<PlaceButton>) placeButtons) {
                // The type comes from the button's numeric typeId, and the switch below chooses
                // the enabled rule for it.
                buttonType = PlaceButtonTypes.get(button.typeId);

                switch (buttonType) {
                    case AMENITIES:
                        enabled = enabledAmenities;
                        break;
                    // The local bookingUrl shadows the field, hence this.bookingUrl. Booking shows
                    // when the booking flag is on and either the place's own URL or the brand
                    // resource URL is non-blank.
                    case BOOKING:
                        bookingUrl = getBrandBookingUrl();
                        enabled = (!ResourceHelper.isNullOrWhiteSpace(this.bookingUrl) || !ResourceHelper.isNullOrWhiteSpace(bookingUrl)) && enabledBooking;
                        break;
                    case CALL:
                        // phone and name are inherited from the superclass rather than declared
                        // here.
                        enabled = enabledCall && !ResourceHelper.isNullOrWhiteSpace(phone);
                        break;
                    case CHECK_IN:
                        // Needs requests enabled plus a real template id; null and 0 both hide the
                        // button.
                        enabled = enabledRequests && checkInRequestTemplateId != null && checkInRequestTemplateId != 0;
                        break;
                    case DIRECTIONS:
                        // Uses the superclass's formatAddress(false), so an empty formatted
                        // address hides directions even when the flag is on.
                        enabled = !ResourceHelper.isNullOrWhiteSpace(formatAddress(false)) && enabledDirections;
                        break;
                    case EVENTS:
                        enabled = enabledEvents;
                        break;
                    case FLIGHTS:
                        enabled = enabledFlights;
                        break;
                    case MAPS:
                        enabled = enabledMaps;
                        break;
                    case MENUS:
                        enabled = enabledMenus;
                        break;
                    case POSTCARDS:
                        enabled = enabledPostcards;
                        break;
                    case RECOMMENDATIONS:
                        // Recommendations also need at least one enterprise category, read through
                        // the overridable getter.
                        categories = getEnterpriseCategories();
                        enabled = enabledRecommendations && !ResourceHelper.isNullOrEmpty(categories);
                        break;
                    case REQUESTS:
                        enabled = enabledRequests;
                        break;
                    case REQUESTS_TEMPLATES:
                        enabled = enabledRequests;
                        break;
                    case REWARDS:
                        enabled = enabledRewards && !ResourceHelper.isNullOrWhiteSpace(rewardsUrl);
                        break;
                    case ROOM_SERVICE:
                        // Room service shares the menus flag but also needs a non-empty
                        // roomServiceMenus list.
                        enabled = enabledMenus && !ResourceHelper.isNullOrEmpty(roomServiceMenus);
                        break;
                    case TRANSPORTATION:
                        // The plain flag cases, from TRANSPORTATION down to WEATHER, need no data
                        // beyond their flag.
                        enabled = enabledTransportation;
                        break;
                    case VALET:
                        enabled = enabledValet;
                        break;
                    case WEATHER:
                        enabled = enabledWeather;
                        break;
                }

                // Only enabled buttons are added, and the result list is created lazily, so it
                // stays null if none pass.
                if (enabled) {
                    buttons = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, buttons, button);
                }
            }
        }

        return buttons;
    }

    @Override
    public String getPostcardEmailSubject() {
        return postcardEmailSubject;
    }

    @Override
    public String getPostcardHashTags() {
        return postcardHashTags;
    }

    /**
     * Wraps each URL in postcardImageUrls in a new Postcard, keeping list order. Duplicate URLs
     * give duplicate postcards, and an empty or null list gives null.
     */
    @Override
    public ArrayList getPostcards() {
        ArrayList postcards = null;

        if (!ResourceHelper.isNullOrEmpty(postcardImageUrls)) {
            Postcard postcard;

            for (String imageUrl : (ArrayList<String>) postcardImageUrls) {
                postcard = new Postcard(imageUrl);
                postcards = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, postcards, postcard);
            }
        }

        return postcards;
    }

    /**
     * Any styleId that StyleTypes.get maps to UNKNOWN falls back to CHECK_IN_OUT, so callers never
     * see UNKNOWN.
     */
    public StyleTypes getStyleType() {
        StyleTypes styleType = StyleTypes.get(styleId);

        if (styleType == StyleTypes.UNKNOWN) {
            styleType = StyleTypes.CHECK_IN_OUT;
        }

        return styleType;
    }

    @Override
    public int getTransportationEnterpriseCategoryId() {
        return transportationEnterpriseCategoryId;
    }

    /**
     * Starts from the total message count and subtracts one per message whose id appears in
     * readIds. For 4 messages and readIds [2, 2, 9], where only message 2 exists, the count is 3,
     * because the break stops a repeated id from counting twice. Unlike getMessages, excluded ids
     * play no part here.
     */
    public int getUnreadMessageSize(ArrayList readIds) {
        int unreadMessageSize = 0;
        boolean isRead;

        if (!ResourceHelper.isNullOrEmpty(messages)) {
            // With no messages the result is 0. With no readIds every message counts as unread.
            unreadMessageSize = messages.size();

            if (!ResourceHelper.isNullOrEmpty(readIds)) {
                for (Message message : (ArrayList<Message>) messages) {
                    isRead = false;

                    for (int readMessageId : (ArrayList<Integer>) readIds) {
                        if (message.id == readMessageId) {
                            isRead = true;
                            break;
                        }
                    }

                    if (isRead) {
                        --unreadMessageSize;
                    }
                }
            }
        }

        return unreadMessageSize;
    }

    @Override
    public int getValetCabRequestTemplateId() {
        return valetCabRequestTemplateId;
    }

    @Override
    public int getValetLimoRequestTemplateId() {
        return valetLimoRequestTemplateId;
    }

    @Override
    public int getValetRequestTemplateId() {
        return valetRequestTemplateId;
    }

    @Override
    public int getValetShuttleRequestTemplateId() {
        return valetShuttleRequestTemplateId;
    }

    /**
     * Turns a display name into a resource key: "&" becomes "and", each non-letter becomes "_",
     * and the result is lowercased. For "Food & Drink" this goes "Food and Drink", then
     * "Food_and_Drink", then "food_and_drink". Digits are replaced too, so "Spa 24" gives
     * "spa___". Blank or null input gives null.
     */
    private String getResourceName(String name) {
        String resourceName = null;

        if (!ResourceHelper.isNullOrWhiteSpace(name)) {
            resourceName = name.replace("&", "and");
            resourceName = resourceName.replaceAll("[^a-zA-Z]", "_");
            resourceName = resourceName.toLowerCase(Locale.ROOT);
        }

        return resourceName;
    }

    @Override
    public void setContext(Context context) {
        // super.setContext runs first so getContext() returns the new context for the two
        // propagation steps after it.
        super.setContext(context);
        setEnterpriseCategoriesContextAndReplace();
        setMapsContext();
    }

    /**
     * Gives each enterprise category the place's context and overwrites its name with the string
     * ResourceHelper.getString returns for the derived resource key. Nothing happens without a
     * context or categories.
     */
    public void setEnterpriseCategoriesContextAndReplace() {
        Context context = getContext();
        ArrayList categories = getEnterpriseCategories();

        if (context != null && !ResourceHelper.isNullOrEmpty(categories)) {
            for (EnterpriseCategory category : (ArrayList<EnterpriseCategory>) categories) {
                category.setContext(context);
                // The name is overwritten in place, so a later call derives its key from the name
                // this call stored, not from the JSON value.
                category.name = ResourceHelper.getString(context, getResourceName(category.name));
            }
        }
    }

    @Override
    public void setMaps(ArrayList maps) {
        this.maps = maps;
    }

    /**
     * Passes the place's current context to every map. Unlike the category pass, the context is
     * not checked for null first.
     */
    public void setMapsContext() {
        ArrayList maps = getMaps();

        if (!ResourceHelper.isNullOrEmpty(maps)) {
            Context context = getContext();

            for (QualalixMap map : (ArrayList<QualalixMap>) maps) {
                map.setContext(context);
            }
        }
    }

    /**
     * Replaces the list wholesale. getUnreadMessageSize and getMessages read whatever list is set
     * here.
     */
    public void setMessages(ArrayList messages) {
        this.messages = messages;
    }
}
