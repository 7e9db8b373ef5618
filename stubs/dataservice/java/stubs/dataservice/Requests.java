package stubs.dataservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import stubs.dataservice.DataService.Call;
import stubs.dataservice.DataService.Status;

/**
 * Guest requests: the places' request templates, the requests that request users post with their actions
 * (messages, status and ETA changes) and read marks, and the requests that valet, rides and room service make.
 */
final class Requests {
    private static final DateTimeFormatter PICKUP = DateTimeFormatter.ofPattern("EEE d MMM HH:mm");
    private final Store store;

    Requests(DataService service) {
        store = service.store;
        service.handlers.put("GetAvailableRequestsForHotelV2", call -> templates(call.qi("hotelId"), call.qb("visibleStaffOnly")));
        service.handlers.put("GetRequestTypeDetail", call -> template(call.qi("hotelId"), call.qi("requestTypeId")));
        service.handlers.put("GetAvailableRequestItemsForHotelV2", this::requestItems);
        service.handlers.put("CreateRequest", this::createRequest);
        service.handlers.put("GetNewRequestsV2", this::newRequests);
        service.handlers.put("GetRequestDetail", call -> requestJson(request(call.qi("RequestUserId"), call.qi("requestId")), call.qi("RequestUserId")));
        service.handlers.put("GetActionsForRequest", this::actions);
        service.handlers.put("SendRequestMessage", this::sendMessage);
        service.handlers.put("UpdateViewedActions", this::viewed);
        service.handlers.put("GetUnreadRequestCount", this::unreadCount);
        service.handlers.put("GetMyCar", call -> ride(call, "ValetRequestTemplateId",
            "Car for valet ticket " + call.bs("ticketNumber") + ", wanted in " + call.bi("dueTimeInMinutes") + " minutes"));
        service.handlers.put("ScheduleCab", call -> ride(call, "ValetCabRequestTemplateId", "Cab pickup " + pickup(call)));
        service.handlers.put("ScheduleLimo", call -> ride(call, "ValetLimoRequestTemplateId", "Limo pickup " + pickup(call)));
        service.handlers.put("ScheduleShuttle", call -> ride(call, "ValetShuttleRequestTemplateId", "Shuttle pickup " + pickup(call)));
        service.handlers.put("MakeRoomServiceRequestV2", this::roomService);
    }

    /** The place's templates; those for staff only are left out unless asked for. */
    private List<ObjectNode> templates(int hotelId, boolean staffOnly) {
        return store.all("requestTemplates", template -> template.path("_hotelId").asInt() == hotelId
            && (staffOnly || !template.path("_staffOnly").asBoolean()));
    }

    private ObjectNode template(int hotelId, int templateId) {
        ObjectNode template = store.need("requestTemplates", "RequestTemplateId", templateId);

        if (template.path("_hotelId").asInt() != hotelId) {
            throw new Status(404);
        }

        return template;
    }

    /** One item a request category, holding its templates, then one item a template that has no category. */
    private Object requestItems(Call call) {
        ArrayNode items = DataService.JSON.createArrayNode();
        List<ObjectNode> templates = templates(call.qi("hotelId"), call.qb("visibleStaffOnly"));

        for (JsonNode category : store.list("requestCategories")) {
            ArrayNode inCategory = DataService.JSON.createArrayNode();
            templates.stream().filter(template -> template.path("_categoryId").asInt() == category.path("RequestCategoryId").asInt())
                .forEach(inCategory::add);

            if (!inCategory.isEmpty()) {
                items.addObject().put("Name", category.path("Name").asText())
                    .set("RequestCategory", ((ObjectNode) category.deepCopy()).set("RequestTemplates", inCategory));
            }
        }

        templates.stream().filter(template -> store.find("requestCategories", "RequestCategoryId", template.path("_categoryId").asInt()) == null)
            .forEach(template -> items.addObject().put("Name", template.path("Name").asText()).set("RequestTemplate", template));
        return items;
    }

    private Object createRequest(Call call) {
        ObjectNode creator = store.need("requestUsers", "Id", call.bi("CreatorRequestUserId"));
        ObjectNode requester = call.body.hasNonNull("RequesterRequestUserId")
            ? store.need("requestUsers", "Id", call.bi("RequesterRequestUserId")) : creator;
        ObjectNode request = create(creator, requester, call.bi("RequestTypeId"), call.bs("Message"));

        if (call.body.hasNonNull("RelatedRequestId")) {
            request.put("_relatedRequestId", call.bi("RelatedRequestId")).put("_relationship", call.bi("Relationship"));
        }

        return requestJson(request, creator.path("Id").asInt());
    }

    /** A new request of the place's template, opened by an action that carries the message. */
    ObjectNode create(ObjectNode creator, ObjectNode requester, int templateId, String message) {
        ObjectNode template = template(requester.path("_hotelId").asInt(), templateId);
        ObjectNode request = store.add("requests", store.node().put("Id", store.nextId()).put("RequestTemplateId", templateId)
            .put("RequestTemplateName", template.path("Name").asText()).put("Name", template.path("Name").asText())
            .put("RequestStatusTypeId", store.settings.path("newRequestStatusTypeId").asInt()).put("GuestPlaceId", requester.path("_hotelId").asInt())
            .put("GuestUserId", requester.path("_guestId").asInt()).put("GuestRequestUserId", requester.path("Id").asInt())
            .put("RequestUserName", requester.path("DisplayName").asText()).put("Room", Store.text(requester, "_room"))
            .put("ETAMilliseconds", 0).put("RequestGroupId", 0).put("Visible", true)
            .put("_creator", creator.path("Id").asInt()).put("_requester", requester.path("Id").asInt()));
        addAction(request, creator, message, false).put("NewRequestStatusTypeId", request.path("RequestStatusTypeId").asInt());
        return request;
    }

    private ObjectNode addAction(ObjectNode request, ObjectNode requestUser, String message, boolean isPrivate) {
        return store.add("actions", store.node().put("Id", store.nextId()).put("_requestId", request.path("Id").asInt())
            .put("RequestUserId", requestUser.path("Id").asInt()).put("RequestUserName", requestUser.path("DisplayName").asText())
            .put("Name", requestUser.path("DisplayName").asText()).put("Room", Store.text(requestUser, "_room"))
            .put("Message", message).put("IsPrivate", isPrivate).put("ActionMilliseconds", System.currentTimeMillis()));
    }

    private boolean following(JsonNode request, int requestUserId) {
        return request.path("_creator").asInt() == requestUserId || request.path("_requester").asInt() == requestUserId;
    }

    /** The request as the request user may see it; a request that is not theirs is not found. */
    private ObjectNode request(int requestUserId, int requestId) {
        ObjectNode request = store.need("requests", "Id", requestId);

        if (!following(request, requestUserId)) {
            throw new Status(404);
        }

        return request;
    }

    /** The request user's actions on the request: all of theirs, and the others' that are not private. */
    private List<ObjectNode> visibleActions(JsonNode request, int requestUserId) {
        List<ObjectNode> actions = store.all("actions", action -> action.path("_requestId").asInt() == request.path("Id").asInt()
            && (!action.path("IsPrivate").asBoolean() || action.path("RequestUserId").asInt() == requestUserId));
        actions.sort(Comparator.comparingInt(action -> action.path("Id").asInt()));
        return actions;
    }

    private int unread(JsonNode request, int requestUserId) {
        int viewed = request.path("_viewed").path(String.valueOf(requestUserId)).asInt();
        return (int) visibleActions(request, requestUserId).stream()
            .filter(action -> action.path("Id").asInt() > viewed && action.path("RequestUserId").asInt() != requestUserId).count();
    }

    private ObjectNode requestJson(JsonNode request, int requestUserId) {
        List<ObjectNode> actions = visibleActions(request, requestUserId);
        ObjectNode json = (ObjectNode) Store.out(request);
        json.put("EarliestRequestActionMilliseconds", actions.get(0).path("ActionMilliseconds").asLong())
            .put("LatestRequestActionMilliseconds", actions.get(actions.size() - 1).path("ActionMilliseconds").asLong())
            .put("UnreadActions", unread(request, requestUserId)).put("Following", following(request, requestUserId));
        return json;
    }

    /** The request user's requests that have actions after the last one the app knows, newest first. */
    private Object newRequests(Call call) {
        int requestUserId = call.qi("RequestUserId");
        int lastKnown = call.qi("LastKnownRequestAction");
        ObjectNode response = store.node();
        ArrayNode requests = response.putArray("Requests");
        int max = 0;

        for (ObjectNode request : store.all("requests", request -> following(request, requestUserId))) {
            List<ObjectNode> actions = visibleActions(request, requestUserId);
            int latest = actions.get(actions.size() - 1).path("Id").asInt();
            max = Math.max(max, latest);

            if (latest > lastKnown) {
                requests.insert(0, requestJson(request, requestUserId));
            }
        }

        return response.put("MaxRequestActionId", max);
    }

    private Object actions(Call call) {
        int requestUserId = call.qi("RequestUserId");
        int lastKnown = call.qi("LastKnownRequestAction");
        return visibleActions(request(requestUserId, call.qi("RequestId")), requestUserId).stream()
            .filter(action -> action.path("Id").asInt() > lastKnown).toList();
    }

    /** A message on the request, with a new ETA (minutes from now) when one is sent. */
    private Object sendMessage(Call call) {
        ObjectNode requestUser = store.need("requestUsers", "Id", call.bi("RequestUserId"));
        ObjectNode request = request(call.bi("RequestUserId"), call.bi("RequestId"));
        ObjectNode action = addAction(request, requestUser, call.bs("Message"), call.body.path("privateMessage").asBoolean());

        if (call.body.hasNonNull("NewETA")) {
            long eta = System.currentTimeMillis() + call.bi("NewETA") * 60000L;
            action.put("NewETAMilliseconds", eta);
            request.put("ETAMilliseconds", eta);
        }

        return Store.out(action);
    }

    private Object viewed(Call call) {
        ObjectNode request = request(call.bi("RequestUserId"), call.bi("RequestId"));
        ObjectNode viewed = request.withObjectProperty("_viewed");
        String requestUserId = String.valueOf(call.bi("RequestUserId"));
        viewed.put(requestUserId, Math.max(viewed.path(requestUserId).asInt(), call.bi("LastViewedRequestActionId")));
        return null;
    }

    /** How many of the request user's requests have actions they have not read. */
    private Object unreadCount(Call call) {
        int requestUserId = call.qi("requestUserId");
        return store.all("requests", request -> following(request, requestUserId) && unread(request, requestUserId) > 0).size();
    }

    private String pickup(Call call) {
        return PICKUP.format(Instant.ofEpochMilli(call.body.path("pickupDateTimeInMilliseconds").asLong()).atZone(ZoneId.systemDefault()));
    }

    /**
     * Valet and rides become requests of the place's valet, cab, limo or shuttle template (else of its front desk's),
     * for the guest's request user.
     */
    private Object ride(Call call, String templateKey, String message) {
        ObjectNode hotel = store.need("hotels", "Id", call.bi("hotelId"));
        ObjectNode requestUser = requestUserFor(call.guest(), hotel.path("Id").asInt());
        int templateId = hotel.path(templateKey).asInt(hotel.path("_deskRequestTemplateId").asInt());
        return requestJson(create(requestUser, requestUser, templateId, message), requestUser.path("Id").asInt());
    }

    /** The guest's request user at the place, made from the guest's account when there is none yet. */
    ObjectNode requestUserFor(ObjectNode guest, int hotelId) {
        ObjectNode requestUser = store.find("requestUsers", "Id", guest.path("_requestUserId").asInt());

        if (requestUser == null || requestUser.path("_hotelId").asInt() != hotelId) {
            String first = Store.text(guest, "FirstName");
            String name = first != null ? first + " " + guest.path("LastName").asText("") : guest.path("Username").asText();
            requestUser = store.add("requestUsers", store.node().put("Id", store.nextId()).put("Name", name.trim()).put("DisplayName", name.trim())
                .put("Phone", Store.text(guest, "Phone")).put("_hotelId", hotelId).put("_room", Store.text(guest.path("HotelDetail"), "RoomNumber"))
                .put("_guestId", guest.path("Id").asInt()));
            guest.put("_requestUserId", requestUser.path("Id").asInt());
        }

        return requestUser;
    }

    /** A room service order: a request of the menu's template (else the place's room service template). */
    private Object roomService(Call call) {
        ObjectNode menu = store.need("menus", "MenuId", call.bi("menuId"));
        ObjectNode hotel = store.need("hotels", "Id", call.bi("hotelId"));

        if (!menu.path("_roomService").asBoolean() || menu.path("_hotelId").asInt() != hotel.path("Id").asInt()) {
            throw new Status(404);
        }

        int templateId = menu.hasNonNull("RequestTemplateId") ? menu.path("RequestTemplateId").asInt() : hotel.path("RoomServiceRequestTemplateId").asInt();
        ObjectNode requestUser = store.need("requestUsers", "Id", call.bi("requestUserId"));
        return requestJson(create(requestUser, requestUser, templateId, call.bs("order")), requestUser.path("Id").asInt());
    }
}
