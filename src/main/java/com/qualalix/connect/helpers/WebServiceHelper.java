/*
 * Builds calls to backend endpoints by appending an endpoint name and a query string to the
 * service URL for the context. It then hands the URL, an optional JSON body and a response class
 * to the inherited request method. A malformed URL or an encoding failure is only printed, so
 * request is still called, with a null URL.
 */
package com.qualalix.connect.helpers;

import android.content.Context;

import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connect.models.GetBookingDestinationSuggestionsResponse;
import com.qualalix.connect.models.PlaceCategory;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebServiceHelper extends com.qualalix.monsciergesdk.helpers.WebServiceHelper
{
    /**
     * Sends the brand id as the only query parameter and parses the reply as
     * GetBookingDestinationSuggestionsResponse. For example, brandId 7 gives the service URL
     * followed by "GetBookingDestinationSuggestions?brandId=7".
     */
    public static Response getBookingDestinationSuggestions(Context context, int brandId)
    {
        URL requestUrl = null;

        try
        {
            requestUrl = new URL(
                getServiceUrl(context) + "GetBookingDestinationSuggestions?brandId=" + String.valueOf(brandId));
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, requestUrl, null, false, GetBookingDestinationSuggestionsResponse.class);
    }

    /**
     * Calls GetLocationCategories with every argument as a query parameter, plus the current
     * culture. A null or blank query is sent as an empty value, but name is encoded as given and
     * must not be null: URLEncoder.encode throws NullPointerException on null, and only the two
     * checked exceptions are caught.
     */
    public static Response getPlaceCategories(Context context, int brandId, String query, float latitude,
                                              float longitude, String name, boolean productionOnly, int page, int pageSize)
    {
        // validate
        query = ResourceHelper.isNullOrWhiteSpace(query) ? "" : query;

        URL requestUrl = null;
        // charSet names the encoding that URLEncoder uses for the free-text values. Coordinates go
        // through String.valueOf, so 40.5f is sent as "40.5".
        String charSet = ResourceHelper.getUTF8();

        try
        {
            requestUrl = new URL(getServiceUrl(context) +
                "GetLocationCategories?brandId=" + String.valueOf(brandId) +
                "&query=" + URLEncoder.encode(query, charSet) +
                "&latitude=" + String.valueOf(latitude) +
                "&longitude=" + String.valueOf(longitude) +
                "&name=" + URLEncoder.encode(name, charSet) +
                "&productionOnly=" + String.valueOf(productionOnly) +
                "&page=" + String.valueOf(page) +
                "&pageSize=" + String.valueOf(pageSize) +
                "&culture=" + LocaleHelper.getCulture());
        }
        catch (MalformedURLException | UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, requestUrl, null, true, PlaceCategory.class);
    }

    /**
     * Calls GetHotelList for one brand only. The first element of brandIds is cast to Integer and
     * sent, later elements are ignored, and a null or empty list sends brandId=0. Results are
     * parsed as ConnectPlace.
     */
    public static Response getPlaces(Context context, ArrayList brandIds, String query, float latitude,
                                     float longitude, int page, int pageSize, boolean productionOnly)
    {
        // validate
        int brandId = ResourceHelper.isNullOrEmpty(brandIds) ? 0 : (Integer) brandIds.get(0);
        query = ResourceHelper.isNullOrWhiteSpace(query) ? "" : query;

        URL requestUrl = null;
        String charSet = ResourceHelper.getUTF8();

        try
        {
            requestUrl = new URL(getServiceUrl(context) +
                "GetHotelList?brandId=" + String.valueOf(brandId) +
                "&query=" + URLEncoder.encode(query, charSet) +
                "&latitude=" + String.valueOf(latitude) +
                "&longitude=" + String.valueOf(longitude) +
                "&productionOnly=" + String.valueOf(productionOnly) +
                "&page=" + String.valueOf(page) +
                "&pageSize=" + String.valueOf(pageSize) +
                "&culture=" + LocaleHelper.getCulture());
        }
        catch (MalformedURLException | UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, requestUrl, null, true, ConnectPlace.class);
    }

    /**
     * Posts a body holding "password" and "user". The user object carries the guest fields, a
     * HotelDetail object with checkout time, place id and room, and a RequestUser object. With a
     * null user, the body stays an empty object and is still posted.
     */
    public static Response postGuestUserUpdate(Context context, ConnectUser user)
    {
        URL requestUrl = null;

        try
        {
            requestUrl = new URL(getServiceUrl(context) + "UpdateGuestUser");
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        JSONObject body = new JSONObject();

        if (user != null)
        {
            // org.json's put drops the key when the value is null, so FaceTimeAddress and any null
            // user field are left out of the JSON rather than sent as null.
            try
            {
                JSONObject hotelDetail = new JSONObject();
                hotelDetail.put("CheckoutDateTimeMilliseconds", user.checkoutMillisecond);
                hotelDetail.put("HotelId", user.placeId);
                hotelDetail.put("RoomNumber", user.room);

                JSONObject requestUser = new JSONObject();
                // A null name part is left out, e.g. firstName "Ann" with lastName null gives
                // "Ann".
                requestUser.put("DisplayName", ((user.firstName == null ? "" : user.firstName) + " "
                    + (user.lastName == null ? "" : user.lastName)).trim());
                requestUser.put("FaceTimeAddress", null);
                requestUser.put("Name", user.name);
                requestUser.put("PhoneNumber", user.phone);
                requestUser.put("RequestUserDetailId", user.requestUserId);

                JSONObject guestUser = new JSONObject();
                guestUser.put("Email", user.email);
                guestUser.put("FirstName", user.firstName);
                guestUser.put("GuestUserId", user.guestUserId);
                guestUser.put("HotelDetail", hotelDetail);
                guestUser.put("LastName", user.lastName);
                guestUser.put("PhoneNumber", user.phone);
                guestUser.put("RequestUser", requestUser);
                guestUser.put("Username", user.name);

                // The body is filled last, so if an earlier put throws JSONException, the request
                // still goes out with an empty body.
                body.put("password", user.password);
                body.put("user", guestUser);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return request(context, RequestMethodTypes.POST, requestUrl, body, false, null);
    }
}
