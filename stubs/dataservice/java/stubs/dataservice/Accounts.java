package stubs.dataservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.dataservice.DataService.Call;
import stubs.dataservice.DataService.Status;

/**
 * API versions and sign-in: the token handshake, guest users with their passwords, devices, click histories,
 * the guests' request users, and Twitter, an outside sign-in service that is only recorded here.
 */
final class Accounts {
    private final Store store;

    Accounts(DataService service) {
        store = service.store;
        service.handlers.put("GetAPIExpiration", this::apiExpiration);
        service.handlers.put("CreateGuestUserV2", this::createGuestUser);
        service.handlers.put("ValidateGuestUserV2", this::validateGuestUser);
        service.handlers.put("UpdateGuestUser", this::updateGuestUser);
        service.handlers.put("RegisterDeviceForGuestUserV2", call -> registerDevice(call.guest(), call.body));
        service.handlers.put("LogClicks", this::logClicks);
        service.handlers.put("RegisterGuestRequestUser", call -> saveRequestUser(call, store.add("requestUsers", store.node().put("Id", store.nextId()))));
        service.handlers.put("UpdateGuestRequestUser", call -> saveRequestUser(call, store.need("requestUsers", "Id", call.bi("requestUserId"))));
        service.handlers.put("IsRequestUserValid", this::requestUserValid);
        service.handlers.put("GetTwitterAuthUrl", this::twitterAuthUrl);
        service.handlers.put("PostToTwitter", this::postToTwitter);
    }

    /** The days left before the version's expiry date, and a token signed by this server for the sign-in calls. */
    private Object apiExpiration(Call call) throws GeneralSecurityException {
        int version = call.qi("apiVersion");
        long days = daysLeft(version);
        // The token's first four bytes name the version, so that the sign-in calls can check it again.
        byte[] token = ByteBuffer.allocate(20).putInt(version).put(Base64.getUrlDecoder().decode(store.token(16))).array();
        String text = Base64.getEncoder().encodeToString(token);
        return store.node().put("AuthenticationToken", text).put("Signature", serverSignature(text)).put("ExpiresInDays", days);
    }

    private long daysLeft(int version) {
        for (JsonNode apiVersion : store.settings.path("apiVersions")) {
            if (apiVersion.path("Version").asInt() == version) {
                return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(apiVersion.path("Expires").asText()));
            }
        }

        throw new Status(404);
    }

    private String serverSignature(String token) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(store.settings.path("serverKey").asText().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(token.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The token must be this server's, for a version in force, and the client signature must be
     * Base64(SHA-256(token bytes + client key)), as APIExpiration.getClientSignature computes it.
     */
    private void checkSignatures(Call call) throws GeneralSecurityException {
        String token = call.bs("token");

        if (token == null || !serverSignature(token).equals(call.bs("serverSignature"))) {
            throw new Status(401);
        }

        byte[] tokenBytes = Base64.getDecoder().decode(token);
        ArrayNode clientKey = (ArrayNode) store.settings.path("clientKey");
        byte[] key = new byte[clientKey.size()];

        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) clientKey.get(i).asInt();
        }

        String expected = Base64.getEncoder().encodeToString(Store.sha256(tokenBytes, key));

        if (!expected.equals(call.bs("clientSignature")) || daysLeft(ByteBuffer.wrap(tokenBytes).getInt()) < 0) {
            throw new Status(401);
        }
    }

    /** A new guest with a name and password of its own; it is signed in at once. */
    private Object createGuestUser(Call call) throws GeneralSecurityException {
        checkSignatures(call);
        int id = store.nextId();
        String password = store.token(12);
        ObjectNode guest = store.add("guests", store.node().put("Id", id).put("Username", "guest" + id));
        guest.putObject("HotelDetail").put("HotelId", call.bi("fkHotel"));
        setPassword(guest, password);
        registerDevice(guest, call.body);
        call.signIn(store, guest);
        return store.node().put("Username", guest.path("Username").asText()).put("Password", password);
    }

    /** Signs in by user name or email and password. */
    private Object validateGuestUser(Call call) throws GeneralSecurityException {
        checkSignatures(call);
        String name = call.bs("username");
        String password = call.bs("password");
        ObjectNode guest = findGuest(name);

        if (guest == null || password == null || !Store.hash(guest.path("_salt").asText(), password).equals(guest.path("_password").asText())) {
            throw new Status(401);
        }

        registerDevice(guest, call.body);
        call.signIn(store, guest);
        return guestJson(guest);
    }

    private ObjectNode findGuest(String name) {
        for (ObjectNode guest : store.all("guests", guest -> true)) {
            if (name != null && (name.equalsIgnoreCase(Store.text(guest, "Username")) || name.equalsIgnoreCase(Store.text(guest, "Email")))) {
                return guest;
            }
        }

        return null;
    }

    /** The signed-in guest's account: names, email, phone, stay, request user and, when sent, a new password. */
    private Object updateGuestUser(Call call) {
        ObjectNode guest = call.guest();
        JsonNode user = call.body.path("user");

        if (user.isObject()) {
            String username = Store.text(user, "Username");
            ObjectNode other = findGuest(username);

            if (other != null && other != guest) {
                throw new Status(409);
            }

            if (username != null) {
                guest.put("Username", username);
            }

            guest.put("Email", Store.text(user, "Email")).put("FirstName", Store.text(user, "FirstName"))
                .put("LastName", Store.text(user, "LastName")).put("Phone", Store.text(user, "PhoneNumber"));
            JsonNode stay = user.path("HotelDetail");
            guest.putObject("HotelDetail").put("HotelId", stay.path("HotelId").asInt()).put("RoomNumber", Store.text(stay, "RoomNumber"))
                .put("CheckoutDateTimeMilliseconds", stay.path("CheckoutDateTimeMilliseconds").asLong());
            JsonNode requestUser = user.path("RequestUser");
            ObjectNode known = store.find("requestUsers", "Id", requestUser.path("RequestUserDetailId").asInt());

            if (known != null) {
                known.put("Name", Store.text(requestUser, "Name")).put("DisplayName", Store.text(requestUser, "DisplayName"))
                    .put("Phone", Store.text(requestUser, "PhoneNumber")).put("_guestId", guest.path("Id").asInt());
                guest.put("_requestUserId", known.path("Id").asInt());
            }
        }

        String password = call.bs("password");

        if (password != null) {
            setPassword(guest, password);
        }

        return guestJson(guest);
    }

    private void setPassword(ObjectNode guest, String password) {
        String salt = store.token(12);
        guest.put("_salt", salt).put("_password", Store.hash(salt, password));
    }

    private ObjectNode guestJson(ObjectNode guest) {
        ObjectNode json = (ObjectNode) Store.out(guest);
        ObjectNode requestUser = store.find("requestUsers", "Id", guest.path("_requestUserId").asInt());

        if (requestUser != null) {
            json.set("RequestUser", Store.out(requestUser));
        }

        return json;
    }

    /** Keeps the device that a sign-in or registration names, one entry a device token. */
    private Object registerDevice(ObjectNode guest, JsonNode body) {
        String deviceToken = Store.text(body, "deviceToken");

        if (deviceToken != null) {
            ArrayNode devices = guest.withArrayProperty("_devices");

            for (int i = devices.size() - 1; i >= 0; i--) {
                if (deviceToken.equals(devices.get(i).path("deviceToken").asText())) {
                    devices.remove(i);
                }
            }

            devices.addObject().put("deviceToken", deviceToken).put("deviceVersion", Store.text(body, "deviceVersion"))
                .put("hotelId", body.has("hotelId") ? body.path("hotelId").asInt() : body.path("fkHotel").asInt())
                .put("tokenType", body.path("tokenType").asInt()).put("registered", System.currentTimeMillis());
        }

        return null;
    }

    private Object logClicks(Call call) {
        ArrayNode clicks = call.guest().withArrayProperty("_clicks");

        for (JsonNode click : call.body) {
            clicks.add(((ObjectNode) click.deepCopy()).put("_received", System.currentTimeMillis()));
        }

        return null;
    }

    /** Registers a new request user, or updates one, for the signed-in guest and a place. */
    private Object saveRequestUser(Call call, ObjectNode requestUser) {
        String name = call.bs("name");
        requestUser.put("Name", name).put("DisplayName", name).put("Phone", call.bs("phone")).put("_hotelId", call.bi("hotelId"))
            .put("_room", call.bs("roomNumber")).put("_checkout", call.body.path("checkoutDate").asLong())
            .put("_guestId", call.guest().path("Id").asInt());
        call.guest().put("_requestUserId", requestUser.path("Id").asInt());
        return requestUser;
    }

    /** True while the request user belongs to the place and its checkout has not passed. */
    private Object requestUserValid(Call call) {
        ObjectNode requestUser = store.find("requestUsers", "Id", call.qi("requestUserId"));
        long checkout = requestUser != null ? requestUser.path("_checkout").asLong() : 0;
        return requestUser != null && requestUser.path("_hotelId").asInt() == call.qi("hotelId")
            && (checkout == 0 || checkout > System.currentTimeMillis());
    }

    /** Twitter's sign-in is outside: the stand-in grants a token and verifier at once and sends the app to its callback. */
    private Object twitterAuthUrl(Call call) {
        String callbackUrl = call.bs("callbackUrl");

        if (callbackUrl == null) {
            throw new Status(400);
        }

        ObjectNode grant = store.add("twitterGrants", store.node().put("oAuthToken", store.token(12)).put("oAuthVerifier", store.token(12))
            .put("callbackUrl", callbackUrl).put("guestId", call.guest().path("Id").asInt()));
        return callbackUrl + (callbackUrl.contains("?") ? "&" : "?") + "oauth_token=" + grant.path("oAuthToken").asText()
            + "&oauth_verifier=" + grant.path("oAuthVerifier").asText();
    }

    /** Records the tweet; it counts as posted when it carries a token and verifier that were granted. */
    private Object postToTwitter(Call call) {
        String token = call.bs("oAuthToken");
        String verifier = call.bs("oAuthVerifier");
        boolean granted = !store.all("twitterGrants", grant -> grant.path("oAuthToken").asText().equals(token)
            && grant.path("oAuthVerifier").asText().equals(verifier)).isEmpty();
        boolean posted = granted && call.bs("tweet") != null;
        store.add("tweets", ((ObjectNode) call.body.deepCopy()).put("guestId", call.guest().path("Id").asInt())
            .put("posted", posted).put("sent", System.currentTimeMillis()));
        return posted;
    }
}
