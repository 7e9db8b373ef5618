/*
 * Builds GET URLs against the service base URL for three event lookups and hands each one to the
 * inherited request method, along with the type the reply should be parsed into. The lookups
 * validate an access code for a place, resolve a URL code into an EventGuidResponse, and fetch
 * Event details for a place and device. Free-text codes are URL-encoded using the charset name
 * from ResourceHelper. Numeric ids are added as decimal text, and the culture comes from
 * LocaleHelper.
 */
package com.qualalix.eventsdk.helpers;

import android.content.Context;

import com.qualalix.eventsdk.models.Event;
import com.qualalix.eventsdk.models.EventGuidResponse;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public abstract class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper {

    /**
     * Validates an access code for a place, and the reply is read as a Boolean. For example,
     * placeId 12 and accessCode "a b" give "ValidateEventAccessCode?hotelId=12&accessCode=a+b",
     * because URLEncoder turns a space into "+".
     */
    public static Response getEventCode(Context context, int placeId, String accessCode) {
        String charset = ResourceHelper.getUTF8();
        URL url = null;

        try {
            url = new URL(getServiceUrl(context) + "ValidateEventAccessCode?hotelId=" + String.valueOf(placeId) + "&accessCode=" + URLEncoder.encode(accessCode, charset));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, false, Boolean.class);
    }

    /**
     * Only the URL code is encoded here; the culture value is appended exactly as LocaleHelper
     * returns it.
     */
    public static Response getEventGuid(Context context, String urlCode) {
        String charset = ResourceHelper.getUTF8();
        URL url = null;

        try {
            url = new URL(getServiceUrl(context) + "ValidateEventUrlAccessCode?urlAccessCode=" + URLEncoder.encode(urlCode, charset) + "&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, false, EventGuidResponse.class);
    }

    public static Response getEvents(Context context, int placeId, int deviceId) {
        URL url = null;

        // Nothing is URL-encoded here, so only MalformedURLException can be thrown.
        try {
            url = new URL(getServiceUrl(context) + "GetEventDetails?hotelId=" + String.valueOf(placeId) + "&deviceId=" + String.valueOf(deviceId) + "&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // This is the only call in this class that passes true as the fifth argument to request.
        return request(context, RequestMethodTypes.GET, url, null, true, Event.class);
    }
}
