/*
 * Builds GET URLs for the request service endpoints from the inherited getServiceUrl base and
 * hands each to the inherited request method, with the class expected for the result. The three
 * methods share no state and can be called in any order.
 */
package com.qualalix.requestsdk.helpers;

import android.content.Context;

import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.requestsdk.models.RequestListItem;

import java.net.MalformedURLException;
import java.net.URL;

public abstract class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper {

    public static Response getRequestListItems(Context context, int hotelId) {
        URL url = null;
        try {
            // The culture parameter comes from LocaleHelper, so the item list follows the current
            // locale, and visibleStaffOnly is always sent as false.
            url = new URL(getServiceUrl(context) + "GetAvailableRequestItemsForHotelV2?hotelId=" + String.valueOf(hotelId) + "&visibleStaffOnly=false&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, true, RequestListItem.class);
    }

    public static Response getRequestUnreadSize(Context context, int requestUserId) {
        URL url = null;
        try {
            url = new URL(getServiceUrl(context) + "GetUnreadRequestCount?requestUserId=" + String.valueOf(requestUserId));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, false, Integer.class);
    }

    public static Response getRequestUserValid(Context context, int requestUserId, int hotelId) {
        URL url = null;
        try {
            url = new URL(getServiceUrl(context) + "IsRequestUserValid?hotelId=" + String.valueOf(hotelId) + "&requestUserId=" + String.valueOf(requestUserId));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        Response response = request(context, RequestMethodTypes.GET, url, null, false, Boolean.class);
        // A null Response is returned as it is, with nothing inverted.
        if (response != null) {
            Boolean result = (Boolean) response.result;
            if (result != null) {
                // The service's Boolean is inverted before it is returned, so a true reply becomes
                // false and false becomes true, while a null result stays null.
                result = !result;
            }
            response.result = result;
        }
        return response;
    }
}
