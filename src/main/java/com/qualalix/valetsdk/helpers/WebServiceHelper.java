/*
 * Sends transportation and valet requests to the web service as POST calls. Each static method
 * appends its own endpoint name to the base address from getServiceUrl(context) and packs its
 * arguments into a JSONObject. It then hands both to the inherited request method with the same
 * POST, false and null arguments. The methods share no state and can be called in any order. A
 * MalformedURLException or JSONException is only printed, not thrown. In that case request still
 * runs, with a null url or a body missing the keys that failed.
 */
package com.qualalix.valetsdk.helpers;

import android.content.Context;

import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused"})
public abstract class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper {

    // Cab, limo and shuttle booking differ only in the endpoint name. Each sends the same two
    // keys: hotelId and the pickup time as epoch milliseconds.
    public static Response postTransportationCab(Context context, int placeHotelId, long pickupDateTimeInMilliseconds) {
        URL url = null;
        try {
            // No separator is added here, so the base address from getServiceUrl must already end
            // where an endpoint name can follow, e.g. base plus "ScheduleCab".
            url = new URL(getServiceUrl(context) + "ScheduleCab");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("hotelId", placeHotelId);
            object.put("pickupDateTimeInMilliseconds", pickupDateTimeInMilliseconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.POST, url, object, false, null);
    }

    public static Response postTransportationLimo(Context context, int placeHotelId, long pickupDateTimeInMilliseconds) {
        URL url = null;
        try {
            url = new URL(getServiceUrl(context) + "ScheduleLimo");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("hotelId", placeHotelId);
            object.put("pickupDateTimeInMilliseconds", pickupDateTimeInMilliseconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.POST, url, object, false, null);
    }

    public static Response postTransportationShuttle(Context context, int placeHotelId, long pickupDateTimeInMilliseconds) {
        URL url = null;
        try {
            url = new URL(getServiceUrl(context) + "ScheduleShuttle");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("hotelId", placeHotelId);
            object.put("pickupDateTimeInMilliseconds", pickupDateTimeInMilliseconds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.POST, url, object, false, null);
    }

    // Requests a car from valet. The body carries dueTimeInMinutes, hotelId and ticketNumber, and
    // the ticket string is put as given, so it may be null.
    public static Response postValet(Context context, int placeHotelId, String ticket, int dueTimeInMinutes) {
        URL url = null;
        try {
            url = new URL(getServiceUrl(context) + "GetMyCar");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("dueTimeInMinutes", dueTimeInMinutes);
            object.put("hotelId", placeHotelId);
            object.put("ticketNumber", ticket);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.POST, url, object, false, null);
    }

}
