package stubs.dataservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The stand-in's one store: the seed file's lists (places, templates, menus...) and the lists that calls fill
 * (guests, requestUsers, requests, actions, comments, postcards...), all JSON objects under one root. Keys that
 * start with "_" are the stand-in's own and never leave it; the rest are the names that the app's
 * *__JsonHelper classes read.
 */
final class Store {
    final ObjectNode root;
    final ObjectNode settings;
    /** This server's root URL, e.g. "http://localhost:8089/". */
    final String base;
    /** The download service's files by path, e.g. "Images/place1.png". */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, ObjectNode> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    Store(Path seed, String base) throws IOException {
        this.base = base;
        root = (ObjectNode) DataService.JSON.readTree(Files.readString(seed).replace("{download}", base + "Download/"));
        settings = (ObjectNode) root.path("settings");
        root.remove("files").fields().forEachRemaining(file -> files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().asText())));
    }

    ArrayNode list(String name) {
        JsonNode list = root.get(name);
        return list != null ? (ArrayNode) list : root.putArray(name);
    }

    List<ObjectNode> all(String name, Predicate<ObjectNode> test) {
        List<ObjectNode> found = new ArrayList<>();

        for (JsonNode node : list(name)) {
            if (test.test((ObjectNode) node)) {
                found.add((ObjectNode) node);
            }
        }

        return found;
    }

    ObjectNode find(String name, String key, long id) {
        List<ObjectNode> found = all(name, node -> node.path(key).asLong() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** As find, but a call for something that is not there ends in a 404. */
    ObjectNode need(String name, String key, long id) {
        ObjectNode node = find(name, key, id);

        if (node == null) {
            throw new DataService.Status(404);
        }

        return node;
    }

    ObjectNode add(String name, ObjectNode node) {
        list(name).add(node);
        return node;
    }

    ObjectNode node() {
        return DataService.JSON.createObjectNode();
    }

    synchronized int nextId() {
        return ++lastId;
    }

    String token(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    /** A file of the download service by its download URL, its image-service name or its path. */
    byte[] file(String name) {
        if (name == null) {
            return null;
        }

        int download = name.indexOf("/Download/");
        return files.get(download >= 0 ? name.substring(download + "/Download/".length()) : name);
    }

    static String contentType(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") ? "image/jpeg" : lower.endsWith(".pdf") ? "application/pdf"
            : "text/plain; charset=utf-8";
    }

    /** A copy of the node without the stand-in's own ("_") keys, at every depth. */
    static JsonNode out(JsonNode node) {
        JsonNode copy = node.deepCopy();
        strip(copy);
        return copy;
    }

    private static void strip(JsonNode node) {
        if (node.isObject()) {
            Iterator<String> names = node.fieldNames();

            while (names.hasNext()) {
                if (names.next().startsWith("_")) {
                    names.remove();
                }
            }
        }

        node.forEach(Store::strip);
    }

    /** The text at key, or null when it is missing, null or blank. */
    static String text(JsonNode node, String key) {
        JsonNode value = node.get(key);
        return value == null || value.isNull() || value.asText().isBlank() ? null : value.asText();
    }

    static boolean contains(JsonNode node, String key, String part) {
        String value = text(node, key);
        return value != null && value.toLowerCase().contains(part.toLowerCase());
    }

    static boolean has(JsonNode array, long id) {
        for (JsonNode item : array) {
            if (item.asLong() == id) {
                return true;
            }
        }

        return false;
    }

    static boolean hasText(JsonNode array, String text) {
        for (JsonNode item : array) {
            if (item.asText().equals(text)) {
                return true;
            }
        }

        return false;
    }

    /** Great-circle distance in miles. */
    static double miles(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.pow(Math.sin(dLatitude / 2), 2)
            + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2)) * Math.pow(Math.sin(dLongitude / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Milliseconds from midnight of a "HH:mm" time. */
    static long dayMilliseconds(String time) {
        return LocalTime.parse(time).toSecondOfDay() * 1000L;
    }

    /** The moment, on this machine's clock and zone, of "HH:mm" a number of days from today. */
    static long at(int days, String time) {
        return LocalDate.now().plusDays(days).atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            for (byte[] part : parts) {
                digest.update(part);
            }

            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String salt, String password) {
        return Base64.getEncoder().encodeToString(sha256(salt.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8)));
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
