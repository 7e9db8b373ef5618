/*
 * Downloads the flights for one airport as an asynchronous task, then narrows and orders them in
 * the background before the result is delivered. Flights are first limited to those belonging to
 * the airport in the chosen direction, then, when a search text is given, to those whose airline,
 * flight number or other airport matches it, and finally sorted by arrival or departure. The query
 * and each compared field are lowercased with the default locale, so matching ignores case.
 */
package com.qualalix.flightsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.flightsdk.comparators.FlightArrivalComparator;
import com.qualalix.flightsdk.comparators.FlightDepartureComparator;
import com.qualalix.flightsdk.helpers.WebServiceHelper;
import com.qualalix.flightsdk.models.Flight;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Response;

import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public class GetFlightsAsyncTask extends ConnectSuperAsyncTask {
    final String _airportId;
    private final boolean _arrival;
    private String _query;
    private static final String NAME = "Flights";

    public GetFlightsAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, String airportId, boolean arrival, String query) {
        super(activity, listener, true, Flight.class);
        this._airportId = airportId;
        this._arrival = arrival;
        this._query = query;
        if (!ResourceHelper.isNullOrWhiteSpace(this._query)) {
            // Lowercased once here so each comparison in doInBackground can use plain contains.
            this._query = this._query.toLowerCase(Locale.getDefault());
        }
        setJsonFile(false);
        setPath(NAME, this._airportId);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // Only the airport id is sent; the direction and query are applied locally after
                // the response arrives.
                return WebServiceHelper.getFlights(context, _airportId);
            }
        });
    }

    protected AsyncTaskResponse doInBackground(Void... params) {
        AsyncTaskResponse response = super.doInBackground();
        // A null response is returned unchanged.
        if (response != null) {
            // A null or empty list skips both filters and the sort.
            DataList flights = (DataList) response.getResult();
            if (!ResourceHelper.isNullOrEmpty(flights)) {
                DataList removeFlights = null;
                Iterator it = flights.iterator();
                while (it.hasNext()) {
                    Flight flight = (Flight) it.next();
                    String airportID = null;
                    // Arrivals are checked by their destination and departures by their origin.
                    if (this._arrival) {
                        airportID = flight.destinationAirportId;
                    } else {
                        airportID = flight.originationAirportId;
                    }
                    // A flight is dropped only when its airport id is present and differs; a blank
                    // id keeps it. For arrivals at "LAX", a destination of "JFK" is removed while
                    // a blank destination stays.
                    if (!(ResourceHelper.isNullOrWhiteSpace(airportID) || airportID.equals(this._airportId))) {
                        // Removals are collected and applied after the loop rather than changing
                        // the list while it is iterated.
                        if (removeFlights == null) {
                            removeFlights = new DataList();
                        }
                        removeFlights.add(flight);
                    }
                }
                if (!ResourceHelper.isNullOrEmpty(removeFlights)) {
                    flights.removeAll(removeFlights);
                }
            }
            if (!(ResourceHelper.isNullOrEmpty(flights) || ResourceHelper.isNullOrWhiteSpace(this._query))) {
                String airlineId;
                String airlineName;
                String flightNumber;
                boolean add;
                Locale locale = Locale.getDefault();
                DataList removeFlights2 = null;
                Iterator it2 = flights.iterator();
                while (it2.hasNext()) {
                    Flight flight2 = (Flight) it2.next();
                    boolean add2 = false;
                    airlineId = flight2.airlineId;
                    airlineName = flight2.airlineName;
                    flightNumber = flight2.flightNumber;
                    if (!ResourceHelper.isNullOrWhiteSpace(airlineId)) {
                        airlineId = airlineId.toLowerCase(locale);
                    }
                    if (!ResourceHelper.isNullOrWhiteSpace(airlineName)) {
                        airlineName = airlineName.toLowerCase(locale);
                    }
                    if (!ResourceHelper.isNullOrWhiteSpace(flightNumber)) {
                        flightNumber = flightNumber.toLowerCase(locale);
                    }
                    // The airline id and flight number must appear inside the query, while the
                    // airline name must contain the query. For query "aa 100", airline id "aa"
                    // matches, and for query "amer", airline name "american airlines" matches.
                    if (!ResourceHelper.isNullOrWhiteSpace(airlineId) && this._query.contains(airlineId)) {
                        add = true;
                    } else if (!ResourceHelper.isNullOrWhiteSpace(airlineName) && airlineName.contains(this._query)) {
                        add = true;
                    } else if (!ResourceHelper.isNullOrWhiteSpace(flightNumber) && this._query.contains(flightNumber)) {
                        add = true;
                    } else {
                        add = false;
                    }
                    // Only flights that miss on airline and flight number are checked against the
                    // other end of the trip, the origin for arrivals and the destination for
                    // departures, using the same id-in-query and name-contains-query rules.
                    if (!add) {
                        String airportID2 = null;
                        String airportNumber = null;
                        if (this._arrival) {
                            airportID2 = flight2.originationAirportId;
                            airportNumber = flight2.originationAirportName;
                        } else {
                            airportID2 = flight2.destinationAirportId;
                            airportNumber = flight2.destinationAirportName;
                        }
                        if (!ResourceHelper.isNullOrWhiteSpace(airportID2)) {
                            airportID2 = airportID2.toLowerCase(locale);
                        }
                        if (!ResourceHelper.isNullOrWhiteSpace(airportNumber)) {
                            airportNumber = airportNumber.toLowerCase(locale);
                        }
                        if (!ResourceHelper.isNullOrWhiteSpace(airportID2) && this._query.contains(airportID2)) {
                            add2 = true;
                        } else if (!ResourceHelper.isNullOrWhiteSpace(airportNumber) && airportNumber.contains(this._query)) {
                            add2 = true;
                        }
                        add = add2;
                    }
                    if (!add) {
                        if (removeFlights2 == null) {
                            removeFlights2 = new DataList();
                        }
                        removeFlights2.add(flight2);
                    }
                }
                if (!ResourceHelper.isNullOrEmpty(removeFlights2)) {
                    flights.removeAll(removeFlights2);
                }
            }
            // The comparator follows the list's direction; the filters and sort change the result
            // list in place, so the caller gets the narrowed, sorted list through the same
            // response.
            if (!ResourceHelper.isNullOrEmpty(flights)) {
                if (this._arrival) {
                    Collections.sort(flights, new FlightArrivalComparator());
                } else {
                    Collections.sort(flights, new FlightDepartureComparator());
                }
            }
        }
        return response;
    }
}
