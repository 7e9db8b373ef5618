package stubs.dataservice;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A stand-in for the app's data service, which cannot be had here: a small HTTP server on localhost, for the
 * tests and for trying the app on this machine. It answers what the app calls: DataService/&lt;Name&gt; (the
 * endpoints of every package's helpers/WebServiceHelper), the download service Download/&lt;path&gt;/&lt;file&gt;
 * and the image service Image/?name=...&amp;imageMode=...&amp;width=...&amp;height=.... It holds one in-memory
 * store, seeded from seed.json beside it, keeps what is posted and computes every answer from what it holds and
 * what it was sent. Calls other than the sign-in ones need the auth cookie that CreateGuestUserV2 and
 * ValidateGuestUserV2 set; without it they get a 302, which makes the app sign in again.
 * Start it with main (port 8089, the app's web_service setting) or DataService.start(port); stop it with stop().
 */
public final class DataService {
    static final ObjectMapper JSON = new ObjectMapper();
    static final String COOKIE = "QualalixAuth";
    static final Map<Integer, String> REASONS = Map.of(200, "OK", 302, "Found", 400, "Bad Request", 401, "Unauthorized", 404, "Not Found",
        409, "Conflict", 500, "Internal Server Error");
    /** The calls answered without the auth cookie. */
    static final Set<String> OPEN = Set.of("GetAPIExpiration", "GetMobileApp", "CreateGuestUserV2", "ValidateGuestUserV2");

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Ends a call with an HTTP status other than 200. */
    static final class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Status(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    final Store store;
    final Map<String, Handler> handlers = new HashMap<>();
    private final ServerSocket socket;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private DataService(int port, Path seed) throws IOException {
        store = new Store(seed, "http://localhost:" + port + "/");
        new Accounts(this);
        new Places(this, new Requests(this));
        new Travel(this);
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        executor.execute(this::accept);
    }

    /**
     * Starts a stand-in on the port, seeded from the file that the system property dataservice.seed names, else
     * stubs/dataservice/seed.json under the working directory.
     */
    public static DataService start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new DataService(port, Path.of(System.getProperty("dataservice.seed", "stubs/dataservice/seed.json")));
    }

    public void stop() throws IOException {
        socket.close();
        executor.shutdownNow();
    }

    /** Serves on 8089 (or the port given) until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Data service stand-in on http://localhost:" + port + "/DataService/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                executor.execute(() -> serve(connection));
            } catch (IOException e) {
                // stop() closed the socket.
            }
        }
    }

    /**
     * Reads one request and writes its answer, then closes the connection. A plain socket rather than
     * com.sun.net.httpserver, whose headers go out as "Set-cookie": the app looks its cookie up as "Set-Cookie"
     * in the map that the JDK's HttpURLConnection keeps as the names were sent.
     */
    private void serve(Socket connection) {
        try (connection) {
            InputStream in = new BufferedInputStream(connection.getInputStream());
            OutputStream out = connection.getOutputStream();
            String[] request = line(in).split(" ");
            Exchange exchange = new Exchange();
            int mark = request[1].indexOf('?');
            exchange.path = mark < 0 ? request[1] : request[1].substring(0, mark);
            exchange.query = mark < 0 ? null : request[1].substring(mark + 1);

            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                exchange.headers.merge(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim(), (a, b) -> a + "; " + b);
            }

            if ("100-continue".equalsIgnoreCase(exchange.headers.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }

            exchange.body = in.readNBytes(Integer.parseInt(exchange.headers.getOrDefault("content-length", "0")));

            if (exchange.path.startsWith("/DataService/")) {
                call(exchange);
            } else if (exchange.path.startsWith("/Download/")) {
                download(exchange);
            } else if (exchange.path.startsWith("/Image")) {
                image(exchange);
            } else {
                exchange.code = 404;
            }

            StringBuilder head = new StringBuilder("HTTP/1.1 " + exchange.code + " " + REASONS.getOrDefault(exchange.code, "Error") + "\r\n");
            exchange.answerHeaders.add("Content-Type: " + exchange.type);
            exchange.answerHeaders.add("Content-Length: " + (exchange.answer != null ? exchange.answer.length : 0));
            exchange.answerHeaders.add("Connection: close");
            exchange.answerHeaders.forEach(header -> head.append(header).append("\r\n"));
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));

            if (exchange.answer != null) {
                out.write(exchange.answer);
            }

            out.flush();
        } catch (IOException | RuntimeException e) {
            // A connection that breaks or sends no HTTP ends by itself.
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int c;

        while ((c = in.read()) != '\n') {
            if (c == -1) {
                throw new EOFException();
            }

            if (c != '\r') {
                bytes.write(c);
            }
        }

        return bytes.toString(StandardCharsets.ISO_8859_1);
    }

    private void call(Exchange exchange) {
        Handler handler = handlers.get(exchange.path.substring("/DataService/".length()));

        try {
            if (handler == null) {
                throw new Status(404);
            }

            Call call = new Call(exchange);

            synchronized (store) {
                call.guest = store.sessions.get(call.session);

                if (call.guest == null && !OPEN.contains(exchange.path.substring("/DataService/".length()))) {
                    throw new Status(302);
                }

                Object result = handler.handle(call);

                if (call.cookie != null) {
                    exchange.answerHeaders.add("Set-Cookie: " + COOKIE + "=" + call.cookie + "; Path=/; HttpOnly");
                }

                if (result != null) {
                    exchange.answer = JSON.writeValueAsBytes(Store.out(JSON.valueToTree(result)));
                }
            }
        } catch (Status status) {
            exchange.code = status.code;
        } catch (JsonProcessingException | NumberFormatException e) {
            exchange.code = 400;
        } catch (Exception e) {
            e.printStackTrace();
            exchange.code = 500;
        }

        if (exchange.code == 302) {
            // Where the real service's sign-in redirect pointed: the app signs in again on any 302.
            exchange.answerHeaders.add("Location: /DataService/ValidateGuestUserV2");
        }
    }

    private void download(Exchange exchange) {
        String path = URLDecoder.decode(exchange.path.substring("/Download/".length()), StandardCharsets.UTF_8);
        exchange.answer = store.files.get(path);
        exchange.code = exchange.answer != null ? 200 : 404;
        exchange.type = Store.contentType(path);
    }

    /** The image service: the named image (a download URL or path) resized as the app asks. */
    private void image(Exchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        Call.parseForm(exchange.query, query, true);
        byte[] bytes = store.file(query.get("name"));
        BufferedImage source = bytes != null ? ImageIO.read(new ByteArrayInputStream(bytes)) : null;

        if (source == null) {
            exchange.code = 404;
            return;
        }

        boolean png = "true".equalsIgnoreCase(query.get("png"));
        BufferedImage image = scale(source, query.get("imagemode"), parse(query.get("width")), parse(query.get("height")),
            "true".equalsIgnoreCase(query.get("cropanchortop")), png);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, png ? "png" : "jpg", out);
        exchange.answer = out.toByteArray();
        exchange.type = png ? "image/png" : "image/jpeg";
    }

    /** Zoom fills the size and crops (from the top when asked), Uniform fits inside it, other modes stretch. */
    static BufferedImage scale(BufferedImage source, String mode, int width, int height, boolean top, boolean alpha) {
        if (width <= 0 || height <= 0) {
            width = source.getWidth();
            height = source.getHeight();
        }

        double scaleX = (double) width / source.getWidth();
        double scaleY = (double) height / source.getHeight();
        int drawWidth = width, drawHeight = height, x = 0, y = 0;

        if ("Zoom".equalsIgnoreCase(mode)) {
            double scale = Math.max(scaleX, scaleY);
            drawWidth = (int) Math.ceil(source.getWidth() * scale);
            drawHeight = (int) Math.ceil(source.getHeight() * scale);
            x = (width - drawWidth) / 2;
            y = top ? 0 : (height - drawHeight) / 2;
        } else if ("Uniform".equalsIgnoreCase(mode)) {
            double scale = Math.min(scaleX, scaleY);
            width = drawWidth = Math.max(1, (int) Math.round(source.getWidth() * scale));
            height = drawHeight = Math.max(1, (int) Math.round(source.getHeight() * scale));
        }

        BufferedImage image = new BufferedImage(width, height, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.drawImage(source, x, y, drawWidth, drawHeight, null);
        graphics.dispose();
        return image;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One request and the answer to it. */
    static final class Exchange {
        String path;
        String query;
        final Map<String, String> headers = new HashMap<>();
        byte[] body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] answer;
        final List<String> answerHeaders = new ArrayList<>();
    }

    /** One call: its query (names in lower case), its body, and the guest that its auth cookie names. */
    static final class Call {
        final Map<String, String> query = new HashMap<>();
        final JsonNode body;
        String session;
        ObjectNode guest;
        /** A new session to hand back in the auth cookie. */
        String cookie;

        Call(Exchange exchange) throws IOException {
            parseForm(exchange.query, query, true);
            byte[] raw = exchange.body;
            String type = exchange.headers.get("content-type");

            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                ObjectNode node = JSON.createObjectNode();
                parseForm(new String(raw, StandardCharsets.UTF_8), form, false);
                form.forEach(node::put);
                body = node;
            } else {
                body = raw.length == 0 ? JSON.createObjectNode() : JSON.readTree(raw);
            }

            // Cookies are joined with semicolons; commas are taken too.
            for (String pair : exchange.headers.getOrDefault("cookie", "").split("[;,]")) {
                String[] parts = pair.trim().split("=", 2);

                if (parts.length == 2 && parts[0].equals(COOKIE)) {
                    session = parts[1].replace("\"", "");
                }
            }
        }

        static void parseForm(String text, Map<String, String> into, boolean lowerCase) {
            if (text != null) {
                for (String pair : text.split("&")) {
                    String[] parts = pair.split("=", 2);

                    if (!parts[0].isEmpty()) {
                        String name = URLDecoder.decode(parts[0], StandardCharsets.UTF_8);
                        into.put(lowerCase ? name.toLowerCase() : name,
                            parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
                    }
                }
            }
        }

        String q(String name) {
            String value = query.get(name.toLowerCase());
            return value != null ? value.trim() : "";
        }

        int qi(String name) {
            String value = q(name);
            return value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        double qd(String name) {
            String value = q(name);
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        boolean qb(String name) {
            return "true".equalsIgnoreCase(q(name));
        }

        int bi(String key) {
            return body.path(key).asInt();
        }

        String bs(String key) {
            return Store.text(body, key);
        }

        ObjectNode guest() {
            if (guest == null) {
                throw new Status(302);
            }

            return guest;
        }

        void signIn(Store store, ObjectNode guest) {
            cookie = store.token(18);
            store.sessions.put(cookie, guest);
            this.guest = guest;
        }
    }
}
