package stubs.dataservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.dataservice.DataService.Call;
import stubs.dataservice.DataService.Status;

/**
 * The mobile app, the brand's places and their categories, amenities with their menus, carts and comments,
 * local businesses with their tips and comments, and events with their access codes.
 */
final class Places {
    private final Store store;
    private final Requests requests;

    Places(DataService service, Requests requests) {
        this.store = service.store;
        this.requests = requests;
        service.handlers.put("GetMobileApp", call -> store.need("mobileApps", "_id", call.qi("mobileAppId")));
        service.handlers.put("GetHotelList", this::hotelList);
        service.handlers.put("GetLocationCategories", this::locationCategories);
        service.handlers.put("GetHotelDetail", call -> place(store.need("hotels", "Id", call.qi("hotelId")), 0, 0));
        service.handlers.put("GetBookingDestinationSuggestions", this::bookingDestinations);
        service.handlers.put("GetAmenities", call -> store.all("amenities", amenity -> amenity.path("_hotelId").asInt() == call.qi("hotelId")
            && menus(amenity).isEmpty() != call.qb("menus")).stream().map(this::amenity).toList());
        service.handlers.put("GetAmenity", call -> call.qi("amenityId") == 0 ? roomService(store.need("hotels", "Id", call.qi("hotelId")))
            : amenity(hotelAmenity(call.qi("hotelId"), call.qi("amenityId"))));
        service.handlers.put("GetAmenityFeedback", call -> comments("amenity" + call.qi("amenityId")));
        service.handlers.put("PostAmenityFeedback", call -> comment(call, "amenity" + store.need("amenities", "Id", call.bi("amenityId")).path("Id")));
        service.handlers.put("GetAmenityMenuDetail", call -> menu(call.qi("menuId"), "_amenityId", call.qi("amenityId"), false));
        service.handlers.put("GetRoomServiceMenuDetail", call -> menu(call.qi("menuId"), "_hotelId", call.qi("hotelId"), true));
        service.handlers.put("CalculateTotal", call -> check(call.body.path("cart")));
        service.handlers.put("PlacePOSMenuOrder", this::placeOrder);
        service.handlers.put("GetEnterprises", this::enterprises);
        service.handlers.put("GetEnterprise", this::enterprise);
        service.handlers.put("GetEnterpriseTips", call -> tips(call.qi("enterpriseLocationId")));
        service.handlers.put("GetEnterpriseFeedback", call -> comments("enterprise" + call.qi("enterpriseLocationId")));
        service.handlers.put("PostEnterpriseFeedback", call -> comment(call,
            "enterprise" + store.need("enterprises", "EnterpriseLocationId", call.bi("enterpriseLocationId")).path("EnterpriseLocationId")));
        service.handlers.put("GetEventDetails", this::events);
        service.handlers.put("ValidateEventAccessCode", this::validateEventCode);
        service.handlers.put("ValidateEventUrlAccessCode", this::validateEventUrlCode);
    }

    /** The brand's places that match the text (name, address or category), nearest or by name, one page. */
    private Object hotelList(Call call) {
        double latitude = call.qd("latitude"), longitude = call.qd("longitude");
        List<ObjectNode> places = places(call, hotel -> true);
        long pageSize = call.qi("pageSize") > 0 ? call.qi("pageSize") : Integer.MAX_VALUE;
        return places.stream().skip((Math.max(1, call.qi("page")) - 1) * pageSize).limit(pageSize)
            .map(hotel -> place(hotel, latitude, longitude)).toList();
    }

    private List<ObjectNode> places(Call call, Predicate<ObjectNode> test) {
        int brandId = call.qi("brandId");
        String query = call.q("query").toLowerCase();
        double latitude = call.qd("latitude"), longitude = call.qd("longitude");
        List<ObjectNode> places = store.all("hotels", hotel -> test.test(hotel)
            && (brandId == 0 || Store.has(hotel.path("BrandIds"), brandId))
            && (!call.qb("productionOnly") || hotel.path("_production").asBoolean())
            && (query.isEmpty() || searchText(hotel).contains(query)));
        places.sort(latitude == 0 && longitude == 0 ? Comparator.comparing(hotel -> hotel.path("Name").asText())
            : Comparator.comparingDouble(hotel -> distance(hotel, latitude, longitude)));
        return places;
    }

    /** What a place is found by: its name, address and the names of its categories and their parents. */
    private String searchText(ObjectNode hotel) {
        Set<String> names = new HashSet<>();
        categoryNames(store.list("placeCategories"), new ArrayDeque<>(), hotel.path("_categoryIds"), names);
        return (names + " " + hotel.path("Name").asText() + " " + hotel.path("Street").asText() + " " + hotel.path("City").asText()
            + " " + hotel.path("State").asText() + " " + hotel.path("Postal").asText()).toLowerCase();
    }

    private void categoryNames(JsonNode categories, Deque<String> path, JsonNode ids, Set<String> names) {
        for (JsonNode category : categories) {
            path.push(category.path("Name").asText());

            if (Store.has(ids, category.path("Id").asLong())) {
                names.addAll(path);
            }

            categoryNames(category.path("Categories"), path, ids, names);
            path.pop();
        }
    }

    private static double distance(JsonNode node, double latitude, double longitude) {
        return Store.miles(latitude, longitude, node.path("Latitude").asDouble(), node.path("Longitude").asDouble());
    }

    private ObjectNode place(ObjectNode hotel, double latitude, double longitude) {
        ObjectNode place = (ObjectNode) Store.out(hotel);
        ArrayNode menus = place.putArray("RoomServiceMenuList");
        store.all("menus", menu -> menu.path("_roomService").asBoolean() && menu.path("_hotelId").asInt() == hotel.path("Id").asInt())
            .forEach(menu -> menus.add(menuSummary(menu)));

        if (latitude != 0 || longitude != 0) {
            place.put("Distance", Math.round(distance(hotel, latitude, longitude) * 10) / 10.0);
        }

        return place;
    }

    /** The brand's categories, or those of the name asked for, with their subcategories and matching places. */
    private Object locationCategories(Call call) {
        ArrayNode found = DataService.JSON.createArrayNode();

        for (JsonNode category : store.list("placeCategories")) {
            if (call.qi("brandId") == 0 || category.path("_brandId").asInt() == call.qi("brandId")) {
                category(call, category, call.q("name"), found);
            }
        }

        return found;
    }

    /** Adds the category, unless it is empty; or, when another name is asked for, its subcategories of that name. */
    private void category(Call call, JsonNode category, String name, ArrayNode into) {
        if (!name.isEmpty() && !name.equalsIgnoreCase(category.path("Name").asText())) {
            category.path("Categories").forEach(subcategory -> category(call, subcategory, name, into));
            return;
        }

        ObjectNode json = store.node().put("Id", category.path("Id").asInt()).put("Name", category.path("Name").asText());
        ArrayNode subcategories = json.putArray("Categories");
        category.path("Categories").forEach(subcategory -> category(call, subcategory, "", subcategories));
        ArrayNode places = json.putArray("Places");
        places(call, hotel -> Store.has(hotel.path("_categoryIds"), category.path("Id").asLong()))
            .forEach(hotel -> places.add(place(hotel, call.qd("latitude"), call.qd("longitude"))));

        if (!subcategories.isEmpty() || !places.isEmpty()) {
            into.add(json);
        }
    }

    /** The brand's destinations, "City, State" of each of its places. */
    private Object bookingDestinations(Call call) {
        int brandId = call.qi("brandId");
        TreeSet<String> destinations = store.all("hotels", hotel -> brandId == 0 || Store.has(hotel.path("BrandIds"), brandId)).stream()
            .map(hotel -> hotel.path("City").asText() + ", " + hotel.path("State").asText()).collect(Collectors.toCollection(TreeSet::new));
        ObjectNode response = store.node();
        destinations.forEach(response.putArray("Predictions")::add);
        return response;
    }

    private ObjectNode hotelAmenity(int hotelId, int amenityId) {
        ObjectNode amenity = store.need("amenities", "Id", amenityId);

        if (amenity.path("_hotelId").asInt() != hotelId) {
            throw new Status(404);
        }

        return amenity;
    }

    private List<ObjectNode> menus(JsonNode amenity) {
        return store.all("menus", menu -> menu.path("_amenityId").asInt() == amenity.path("Id").asInt());
    }

    private ObjectNode amenity(ObjectNode amenity) {
        ObjectNode json = (ObjectNode) Store.out(amenity);
        List<ObjectNode> menus = menus(amenity);
        menus.forEach(menu -> json.withArrayProperty("Menus").add(menuSummary(menu)));
        List<ObjectNode> comments = comments("amenity" + amenity.path("Id"));
        json.set("Comments", newestThree(comments));
        return json.put("HasMenu", !menus.isEmpty()).put("CommentCount", comments.size());
    }

    /** Amenity 0, which the place screen's room service button opens: the place with its room service menus. */
    private ObjectNode roomService(ObjectNode hotel) {
        ObjectNode json = store.node().put("Id", 0).put("Name", hotel.path("Name").asText());
        json.set("Menus", place(hotel, 0, 0).get("RoomServiceMenuList"));
        return json.put("HasMenu", !json.path("Menus").isEmpty());
    }

    private ObjectNode menuSummary(ObjectNode menu) {
        ObjectNode summary = (ObjectNode) Store.out(menu);
        summary.remove("Sections");
        return summary.put("HasSections", menu.path("Sections").size() > 0);
    }

    /** A menu in full, when it belongs to the amenity or (for room service) to the place asked for. */
    private ObjectNode menu(int menuId, String ownerKey, int ownerId, boolean roomService) {
        ObjectNode menu = store.need("menus", "MenuId", menuId);

        if (menu.path(ownerKey).asInt() != ownerId || menu.path("_roomService").asBoolean() != roomService) {
            throw new Status(404);
        }

        return ((ObjectNode) Store.out(menu)).put("HasSections", menu.path("Sections").size() > 0);
    }

    private List<ObjectNode> newestFirst(List<ObjectNode> list, String key) {
        list.sort(Comparator.comparingLong((ObjectNode node) -> node.path(key).asLong()).reversed());
        return list;
    }

    /** The newest three of a list, as a screen shows them above its "view all". */
    private ArrayNode newestThree(List<ObjectNode> newestFirst) {
        ArrayNode three = DataService.JSON.createArrayNode();
        newestFirst.stream().limit(3).forEach(node -> three.add(Store.out(node)));
        return three;
    }

    private List<ObjectNode> tips(int locationId) {
        return newestFirst(store.all("tips", tip -> tip.path("_locationId").asInt() == locationId), "Milliseconds");
    }

    private List<ObjectNode> comments(String of) {
        return newestFirst(store.all("comments", comment -> of.equals(comment.path("_of").asText())), "Milliseconds");
    }

    /** Keeps a comment on an amenity or business, signed with the guest's first name or user name. */
    private Object comment(Call call, String of) {
        ObjectNode guest = call.guest();
        String name = Store.text(guest, "FirstName");
        store.add("comments", store.node().put("_of", of).put("Comment", call.bs("feedbackText"))
            .put("Positive", call.body.path("isRecommendation").asBoolean()).put("Milliseconds", System.currentTimeMillis())
            .put("GuestUserName", name != null ? name : guest.path("Username").asText()).put("_registrationId", call.bs("registrationId")));
        return null;
    }

    /**
     * The check of a cart: each item at its menu's (first) price plus the price of the option chosen, then the
     * tax and service charge that the settings hold. A cart that does not fit its menu is invalid (-9999).
     */
    private ObjectNode check(JsonNode cart) {
        ObjectNode response = store.node().put("Status", -9999);
        ObjectNode menu = store.find("menus", "MenuId", cart.path("MenuId").asInt());

        if (menu == null || menu.path("_hotelId").asInt() != cart.path("HotelId").asInt() || cart.path("Items").isEmpty()) {
            return response;
        }

        double subtotal = 0;

        for (JsonNode item : cart.path("Items")) {
            JsonNode menuItem = menuItem(menu.path("Sections"), item.path("MenuItemId").asText());

            if (menuItem == null) {
                return response;
            }

            subtotal += menuItem.path("Prices").path(0).path("Price").asDouble();

            if (item.hasNonNull("MenuItemModifierId")) {
                JsonNode option = byId(menuItem.path("Options"), item.path("MenuItemModifierId").asText());
                JsonNode choice = option != null ? byId(option.path("Choices"), item.path("MenuItemModifierValueId").asText()) : null;

                if (choice == null) {
                    return response;
                }

                subtotal += choice.path("Price").asDouble();
            }
        }

        double tax = Store.round(subtotal * store.settings.path("taxRate").asDouble());
        double other = Store.round(subtotal * store.settings.path("serviceChargeRate").asDouble());
        response.put("Status", 0).putObject("PointOfSaleCheck").put("Subtotal", Store.round(subtotal)).put("Tax", tax)
            .put("OtherServiceCharges", other).put("Total", Store.round(subtotal + tax + other));
        return response;
    }

    private static JsonNode byId(JsonNode list, String id) {
        for (JsonNode node : list) {
            if (id.equals(node.path("Id").asText())) {
                return node;
            }
        }

        return null;
    }

    /** The menu item with the id, in the sections or their subsections. */
    private static JsonNode menuItem(JsonNode sections, String id) {
        for (JsonNode section : sections) {
            JsonNode found = byId(section.path("Items"), id);
            found = found != null ? found : menuItem(section.path("Sections"), id);

            if (found != null) {
                return found;
            }
        }

        return null;
    }

    /** Orders a cart: the check, the order kept under its number (the Status), and a request of the menu's template. */
    private Object placeOrder(Call call) {
        JsonNode cart = call.body.path("cart");
        ObjectNode response = check(cart);

        if (response.path("Status").asInt() == 0) {
            int orderId = store.nextId();
            response.put("Status", orderId);
            store.add("orders", ((ObjectNode) call.body.deepCopy()).put("Id", orderId).put("guestId", call.guest().path("Id").asInt())
                .set("check", response.get("PointOfSaleCheck")));
            ObjectNode menu = store.find("menus", "MenuId", cart.path("MenuId").asInt());
            ObjectNode requestUser = store.find("requestUsers", "Id", call.bi("requestUserId"));

            if (requestUser != null && menu.hasNonNull("RequestTemplateId")) {
                requests.create(requestUser, requestUser, menu.path("RequestTemplateId").asInt(), call.bs("orderMessage"));
            }
        }

        return response;
    }

    /**
     * The place's businesses: those of the transportation category, else of the category asked for (0: all),
     * only the recommended ones when asked; nearest first from the position given, else from the place.
     */
    private Object enterprises(Call call) {
        ObjectNode hotel = store.need("hotels", "Id", call.qi("hotelId"));
        double latitude = call.qd("latitude") != 0 ? call.qd("latitude") : hotel.path("Latitude").asDouble();
        double longitude = call.qd("longitude") != 0 ? call.qd("longitude") : hotel.path("Longitude").asDouble();
        int categoryId = call.qb("transportation") ? hotel.path("TransportationEnterpriseCategoryId").asInt() : call.qi("enterpriseCategoryId");
        List<ObjectNode> enterprises = store.all("enterprises", enterprise -> Store.has(enterprise.path("_hotelIds"), hotel.path("Id").asInt())
            && (categoryId == 0 || enterprise.path("CategoryId").asInt() == categoryId)
            && (!call.qb("recommended") || enterprise.path("_recommended").asBoolean()));
        enterprises.sort(Comparator.comparingDouble((ObjectNode enterprise) -> distance(enterprise, latitude, longitude))
            .thenComparingInt(enterprise -> enterprise.path("Order").asInt()));
        return enterprises.stream().map(enterprise -> enterprise(enterprise, latitude, longitude)).toList();
    }

    private Object enterprise(Call call) {
        ObjectNode hotel = store.need("hotels", "Id", call.qi("hotelId"));
        ObjectNode enterprise = store.need("enterprises", "EnterpriseLocationId", call.qi("enterpriseLocationId"));

        if (!Store.has(enterprise.path("_hotelIds"), hotel.path("Id").asInt())) {
            throw new Status(404);
        }

        return enterprise(enterprise, call.qd("latitude") != 0 ? call.qd("latitude") : hotel.path("Latitude").asDouble(),
            call.qd("longitude") != 0 ? call.qd("longitude") : hotel.path("Longitude").asDouble());
    }

    private ObjectNode enterprise(ObjectNode enterprise, double latitude, double longitude) {
        int locationId = enterprise.path("EnterpriseLocationId").asInt();
        List<ObjectNode> tips = tips(locationId);
        List<ObjectNode> comments = comments("enterprise" + locationId);
        ObjectNode json = ((ObjectNode) Store.out(enterprise)).put("Distance", Math.round(distance(enterprise, latitude, longitude) * 10) / 10.0)
            .put("TipsSize", tips.size()).put("CommentSize", comments.size());
        json.set("Tips", newestThree(tips));
        json.set("Comments", newestThree(comments));
        return json;
    }

    /** The place's events that are open to all or whose access code the guest has given, in order of start. */
    private Object events(Call call) {
        JsonNode codes = call.guest().path("_eventCodes");
        List<ObjectNode> events = store.all("events", event -> event.path("_hotelId").asInt() == call.qi("hotelId")
            && (!event.hasNonNull("_accessCode") || Store.hasText(codes, event.path("_accessCode").asText())));
        return events.stream().map(event -> ((ObjectNode) Store.out(event))
                .put("StartMilliseconds", Store.at(event.path("_day").asInt(), event.path("_start").asText()))
                .put("EndMilliseconds", Store.at(event.path("_day").asInt(), event.path("_end").asText())))
            .sorted(Comparator.comparingLong(event -> event.path("StartMilliseconds").asLong())).toList();
    }

    /** Whether the code opens an event (of the place, when one is named); if so the guest keeps it. */
    private Object validateEventCode(Call call) {
        // GetEventCodeAsyncTask posts the code as EventLinkId; the helper sends it as accessCode.
        String code = !call.q("accessCode").isEmpty() ? call.q("accessCode") : call.bs("EventLinkId");
        List<ObjectNode> events = store.all("events", event -> event.path("_accessCode").asText().equalsIgnoreCase(code)
            && (call.qi("hotelId") == 0 || event.path("_hotelId").asInt() == call.qi("hotelId")));
        events.forEach(event -> keepCode(call.guest(), event));
        return !events.isEmpty();
    }

    private void keepCode(ObjectNode guest, ObjectNode event) {
        ArrayNode codes = guest.withArrayProperty("_eventCodes");

        if (!Store.hasText(codes, event.path("_accessCode").asText())) {
            codes.add(event.path("_accessCode").asText());
        }
    }

    /** The event that an event link's code names: its group, place and access code, which the guest keeps. */
    private Object validateEventUrlCode(Call call) {
        List<ObjectNode> events = store.all("events", event -> event.path("_urlAccessCode").asText().equalsIgnoreCase(call.q("urlAccessCode")));

        if (events.isEmpty()) {
            throw new Status(404);
        }

        ObjectNode event = events.get(0);
        keepCode(call.guest(), event);
        return store.node().put("GroupName", event.path("GroupName").asText()).put("PlaceId", event.path("_hotelId").asInt())
            .put("EventCode", event.path("_accessCode").asText()).put("EventId", event.path("Id").asInt())
            .put("DeviceId", store.need("hotels", "Id", event.path("_hotelId").asInt()).path("DeviceId").asInt());
    }
}
