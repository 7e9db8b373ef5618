/*
 * Serves the travel requests of the data service by registering handlers on its shared handlers
 * map under request names, so these are reachable only once the constructor has run with that
 * service. Each handler reads query or body values from a Call, reads records from the service's
 * shared Store, and answers a list or JSON node built from copies of those records. Some handlers
 * throw Status(404) when nothing matches. Flight times are laid on the requested day from each
 * seed flight's daily times, and their status follows the current clock. Weather adds metric
 * values and forecast dates worked out from the seed. Postcards and postcard emails are kept as
 * Store records, and postcard images as Store files.
 */
package stubs.dataservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;

import stubs.dataservice.DataService.Call;
import stubs.dataservice.DataService.Status;

/**
 * Airports and flights, weather and forecasts, and postcards (kept, and sent on by email only as a record).
 */
final class Travel {
    private static final long DAY = 86400000L;
    private final Store store;

    Travel(DataService service) {
        store = service.store;
        service.handlers.put("SearchAirports", this::searchAirports);
        service.handlers.put("GetNearbyAirports", this::nearbyAirports);
        service.handlers.put("SearchFlightHistory", this::flights);
        service.handlers.put("SearchWeatherLocations", call -> store.all("weatherLocations", location -> Store.contains(location, "Name", call.q("searchText")))
            .stream().sorted(Comparator.comparing(location -> location.path("Name").asText()))
            .map(location -> store.node().put("Name", location.path("Name").asText()).put("Location", location.path("Location").asText())).toList());
        service.handlers.put("GetWeatherForLocation", this::weatherForLocation);
        service.handlers.put("GetWeather", this::weatherForPlace);
        service.handlers.put("CreatePostcard", this::createPostcard);
        service.handlers.put("EmailPostcard", this::emailPostcard);
    }

    /** Airports by code first, then those whose name or city holds the text. */
    private Object searchAirports(Call call) {
        String text = call.q("searchText");
        return store.all("airports", airport -> airport.path("Id").asText().equalsIgnoreCase(text) || Store.contains(airport, "Name", text)
                || Store.contains(airport, "City", text)).stream()
            .sorted(Comparator.comparing((ObjectNode airport) -> !airport.path("Id").asText().equalsIgnoreCase(text))
                .thenComparing(airport -> airport.path("Name").asText())).toList();
    }

    /** Airports within the settings' distance of the position, nearest first. */
    private Object nearbyAirports(Call call) {
        double latitude = call.qd("latitude"), longitude = call.qd("longitude");
        double limit = store.settings.path("nearbyAirportMiles").asDouble();
        return store.all("airports", airport -> true).stream()
            .map(airport -> airport.deepCopy().put("Distance",
                Math.round(Store.miles(latitude, longitude, airport.path("Latitude").asDouble(), airport.path("Longitude").asDouble()) * 10) / 10.0))
            .filter(airport -> airport.path("Distance").asDouble() <= limit)
            .sorted(Comparator.comparingDouble(airport -> airport.path("Distance").asDouble())).toList();
    }

    /**
     * The day's flights from and to the airport. The seed gives each flight its daily times; they fall on the
     * day that dateMilliseconds is in at the asking device's utcOffset, and the status follows the clock.
     */
    private Object flights(Call call) {
        String airport = call.q("departureAirportCode");
        long offset = Math.round(call.qd("utcOffset") * 3600000);
        long dayStart = Math.floorDiv(Long.parseLong(call.q("dateMilliseconds")) + offset, DAY) * DAY - offset;
        long now = System.currentTimeMillis();
        return store.all("flights", flight -> flight.path("OriginationAirportId").asText().equalsIgnoreCase(airport)
                || flight.path("DestinationAirportId").asText().equalsIgnoreCase(airport)).stream()
            .map(flight -> {
                long departure = dayStart + Store.dayMilliseconds(flight.path("_departs").asText());
                long arrival = dayStart + Store.dayMilliseconds(flight.path("_arrives").asText());
                arrival += arrival < departure ? DAY : 0;
                return ((ObjectNode) Store.out(flight)).put("DepartureMilliseconds", departure).put("ArrivalMilliseconds", arrival)
                    .put("Status", now < departure ? "Scheduled" : now < arrival ? "En Route" : "Landed");
            })
            .sorted(Comparator.comparingLong(flight -> flight.path("DepartureMilliseconds").asLong())).toList();
    }

    private Object weatherForLocation(Call call) {
        String query = call.q("locationQuery");
        List<ObjectNode> locations = store.all("weatherLocations", location -> location.path("Location").asText().equals(query)
            || location.path("Name").asText().equalsIgnoreCase(query));

        if (locations.isEmpty()) {
            throw new Status(404);
        }

        return weather(locations.get(0));
    }

    /** The weather at the weather location nearest the place. */
    private Object weatherForPlace(Call call) {
        ObjectNode hotel = store.need("hotels", "Id", call.qi("hotelId"));
        double latitude = hotel.path("Latitude").asDouble(), longitude = hotel.path("Longitude").asDouble();
        return weather(store.all("weatherLocations", location -> true).stream()
            .min(Comparator.comparingDouble(location -> Store.miles(latitude, longitude, location.path("_latitude").asDouble(),
                location.path("_longitude").asDouble()))).orElseThrow(() -> new Status(404)));
    }

    /** The observation, with metric values worked out from the seed's, and a forecast a day from today on. */
    private ObjectNode weather(ObjectNode location) {
        ObjectNode response = store.node();
        ObjectNode observation = response.putObject("Observation").setAll((ObjectNode) location.path("_now").deepCopy());
        observation.put("TemperatureC", celsius(observation.path("TemperatureF").asDouble()))
            .put("FeelsLikeTemperatureC", celsius(observation.path("FeelsLikeTemperatureF").asDouble()))
            .put("WindKPH", Math.round(observation.path("WindMPH").asDouble() * 1.609344 * 10) / 10.0)
            .put("PressureMB", String.valueOf(Math.round(observation.path("PressureIN").asDouble() * 33.8639)))
            .putObject("Location").put("State", location.path("State").asText()).put("Country", location.path("Country").asText());
        ObjectNode forecast = response.putObject("ForecastResponse");
        ArrayNode texts = forecast.putObject("TextForecastResponse").putArray("TextForecasts");
        ArrayNode days = forecast.putObject("SimpleForecastResponse").putArray("SimpleForecasts");
        int period = 0;

        for (JsonNode day : location.path("_days")) {
            texts.addObject().put("Period", period).put("Image", day.path("Image").asText());
            ObjectNode simple = days.addObject().put("Period", period + 1).put("ChancePrecipitation", day.path("Pop").asDouble())
                .put("Milliseconds", LocalDate.now().plusDays(period).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            simple.putObject("HighTemperature").put("F", day.path("High").asText()).put("C", String.valueOf(Math.round(celsius(day.path("High").asDouble()))));
            simple.putObject("LowTemperature").put("F", day.path("Low").asText()).put("C", String.valueOf(Math.round(celsius(day.path("Low").asDouble()))));
            period++;
        }

        return response;
    }

    private static double celsius(double fahrenheit) {
        return Math.round((fahrenheit - 32) * 5 / 9 * 10) / 10.0;
    }

    /** Keeps the postcard with a copy of its image, and answers the link to that copy. */
    private Object createPostcard(Call call) {
        String imageName = call.bs("imageName");
        byte[] image = store.file(imageName);

        if (image == null) {
            throw new Status(404);
        }

        int id = store.nextId();
        String path = "Postcards/" + id + imageName.substring(imageName.lastIndexOf('.'));
        store.files.put(path, image);
        store.add("postcards", ((ObjectNode) call.body.deepCopy()).put("Id", id).put("path", path).put("guestId", call.guest().path("Id").asInt())
            .put("created", System.currentTimeMillis()));
        return store.base + "Download/" + path;
    }

    /** Email is outside: the postcard email is recorded as sent, to addresses that look like addresses. */
    private Object emailPostcard(Call call) {
        String to = call.bs("to");
        boolean sent = to != null && call.bs("from") != null && to.contains("@") && store.file(call.bs("imageName")) != null;
        store.add("emails", ((ObjectNode) call.body.deepCopy()).put("guestId", call.guest().path("Id").asInt()).put("sent", sent)
            .put("time", System.currentTimeMillis()));
        return sent;
    }
}
