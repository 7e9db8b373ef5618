/*
 * Builds request URLs for the flight web service and passes each to the inherited request method
 * along with the model class for the result. getAirports chooses between a coordinate search and a
 * text search. getFlights sends an airport code with the current time and the device's UTC offset.
 */
package com.qualalix.flightsdk.helpers;

import android.content.Context;

import com.qualalix.flightsdk.models.Airport;
import com.qualalix.flightsdk.models.Flight;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.TimeZone;

public abstract class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper {
    public static Response getAirports(Context context, String searchTerm, float latitude, float longitude) {
        URL url = null;

        // Coordinates of exactly 0,0 count as absent: latitude 0 with longitude 12.5 still uses
        // the nearby search, but 0 and 0 falls through to the text search.
        if (latitude != 0 || longitude != 0) {
            try {
                url = new URL(getServiceUrl(context) + "GetNearbyAirports?latitude=" + String.valueOf(latitude) + "&longitude=" + String.valueOf(longitude));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            // With no coordinates and a blank term, url stays null, as it does after a
            // MalformedURLException, and is passed to request unchanged.
            if (!ResourceHelper.isNullOrWhiteSpace(searchTerm)) {
                String encoding = ResourceHelper.getUTF8();
                try {
                    url = new URL(getServiceUrl(context) + "SearchAirports?searchText=" + URLEncoder.encode(searchTerm, encoding));
                } catch (MalformedURLException | UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Airport.class);
    }

    public static Response getFlights(Context context, String airportId) {
        URL url = null;

        Date date = new Date();
        long milliseconds = date.getTime();
        TimeZone tz = TimeZone.getDefault();
        // getOffset gives milliseconds. Integer division gives whole seconds, and dividing by
        // 3600.0 gives hours, so -18000000 ms becomes -5.0 and 19800000 ms becomes 5.5.
        double utcOffset = (tz.getOffset(date.getTime()) / 1000) / 3600.0;

        try {
            url = new URL(getServiceUrl(context) + "SearchFlightHistory?departureAirportCode=" + airportId +
                    "&dateMilliseconds=" + String.valueOf(milliseconds) +
                    "&utcOffset=" + String.valueOf(utcOffset));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Flight.class);
    }
}
