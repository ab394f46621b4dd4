// Stand-in for the game's server: its HTTP API and its game socket.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import org.json.JSONObject;

/**
 * Stands in for the game's server: its HTTP API (chooseServer and the other endpoints the app
 * calls) and its Socket.IO 2 game socket, both on 127.0.0.1 only. Socket requests arrive as
 * "req" = Base64(AES/CBC/PKCS5(JSON {"en","data"})) and are answered as "res" the same way, with
 * the key sent in chooseServer's encKey (its UTF-8 bytes are also the IV). The game itself is
 * {@link Game}. Tests and the start command run it in-process: {@link #start()}, {@link #stop()},
 * {@link #received(String)}, {@link #replies(String)}, {@link #seed(long)}.
 */
public final class GameServer {
    /** The app's setting that points its URLs at this server. */
    public static final String SETTING = "game.server";
    /** The id of a returning player who won last week's contest and has not collected the reward. */
    public static final String LAST_WEEK_WINNER = "0000000000000000005e0fff";

    static final List<JSONObject> received = new CopyOnWriteArrayList<>();
    static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "game-server-later");
        thread.setDaemon(true);
        return thread;
    });
    static final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    /** The files uploaded (multipart), by the path they are served at. */
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    static Game game;
    static String key;
    static HttpServer http;
    static SocketIOServer io;
    /** Seconds until a maintenance ends, which chooseServer reports (MM, RemoveAfter); 0 when the server is up. */
    public static long maintenance;
    /** The app version the server names (AV), which a test may make newer than the app's. */
    public static String version = "1.0";
    /** Whether the server asks for a forced update (AFDNV), which a test may set with a newer version. */
    public static boolean forceUpdate;

    /** Starts both servers on free ports, sets the app's setting and returns the HTTP base URL. */
    public static synchronized String start() {
        stop();
        try {
            key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            maintenance = 0;
            game = new Game();
            received.clear();
            sent.clear();
            uploads.clear();
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(freePort());
            io = new SocketIOServer(config);
            io.addConnectListener(client -> game.connected(client.getSessionId()));
            io.addDisconnectListener(client -> game.disconnected(client.getSessionId()));
            io.addEventListener("req", String.class, (client, data, ack) -> onRequest(client, decrypt(data)));
            io.addEventListener("hb", Object.class, (client, data, ack) ->
                    send(client, new JSONObject().put("en", "hb").put("data", new JSONObject())));
            io.start();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", GameServer::onHttp);
            http.start();
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            System.setProperty(SETTING, base);
            return base;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (io != null) {
            io.stop();
            io = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Puts these cards on top of the next deal's deck: the user's seat is dealt first, five cards. */
    public static synchronized void stack(String... cards) {
        game.stacked.addAll(List.of(cards));
    }

    /** The data of each socket reply sent under this event name, in order. */
    public static List<JSONObject> replies(String en) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : sent) {
            if (r.optString("en").equals(en)) {
                out.add(r.optJSONObject("data"));
            }
        }
        return out;
    }

    /** Moves the server's clock on, as if that much time had passed (the magic box's waits). */
    public static void pass(Duration time) {
        game.later += time.toMillis();
    }

    /** Seeds the game's shuffles and draws, so that a test can replay the same cards and spins. */
    public static void seed(long seed) {
        game.random.setSeed(seed);
    }

    /** Every request received so far, in order: {"en": event or HTTP path, "data": {...}}. */
    public static List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    /** The data of each request received under this event name (or HTTP path, e.g. "/chooseServer"). */
    public static List<JSONObject> received(String en) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : received) {
            if (r.optString("en").equals(en)) {
                out.add(r.optJSONObject("data"));
            }
        }
        return out;
    }

    /** Sends an event of the server's own (a notice such as Mmn, NCC) to every connected client. */
    public static void push(String en, JSONObject data) {
        for (SocketIOClient client : io.getAllClients()) {
            send(client, Game.reply(en, data));
        }
    }

    /** Closes every client's socket, as a dropped connection does. */
    public static void drop() {
        for (SocketIOClient client : io.getAllClients()) {
            client.disconnect();
        }
    }

    static void onRequest(SocketIOClient client, String payload) throws Exception {
        JSONObject req = new JSONObject(payload);
        JSONObject data = req.optJSONObject("data");
        req.put("data", data == null ? data = new JSONObject() : data);
        received.add(req);
        for (JSONObject reply : game.handle(client.getSessionId(), req.getString("en"), data)) {
            // A reply with "after" (ms) is pushed that much later, e.g. a round after its countdown,
            // and, with "while", only if that still holds then.
            Object after = reply.remove("after");
            BooleanSupplier still = (BooleanSupplier) reply.remove("while");
            if (after == null) {
                send(client, reply);
            } else {
                LATER.schedule(() -> {
                    if (still == null || still.getAsBoolean()) {
                        send(client, reply);
                    }
                }, ((Number) after).longValue(), TimeUnit.MILLISECONDS);
            }
        }
        String ended = game.ended;
        Game.User user = game.current(client.getSessionId());
        if (ended != null) {
            // the round ended: the table's next round is dealt once its countdown is over
            game.ended = null;
            LATER.schedule(() -> {
                for (JSONObject reply : game.nextRound(ended, user)) {
                    send(client, reply);
                }
                timeOut(client);
                return null;
            }, Game.NEXT_ROUND, TimeUnit.SECONDS);
        }
        timeOut(client);
    }

    /** A user's turn that the replies just sent began is played for the user once its seconds have run out. */
    static void timeOut(SocketIOClient client) {
        Game.Table table = game.turnStarted;
        if (table != null) {
            game.turnStarted = null;
            int turns = table.turns;
            LATER.schedule(() -> {
                for (JSONObject reply : game.timeOut(table, turns)) {
                    send(client, reply);
                }
                timeOut(client);
                return null;
            }, Game.TURN_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** Sends one reply; replies carry "flag" true unless the game set it. */
    static void send(SocketIOClient client, JSONObject reply) {
        try {
            if (!reply.has("flag")) {
                reply.put("flag", true);
            }
            sent.add(reply);
            client.sendEvent("res", encrypt(reply.toString()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String encrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String text) throws Exception {
        // The client's Base64 breaks lines every 76 characters.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static Cipher cipher(int mode) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return cipher;
    }

    static void onHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject params = new JSONObject();
        try {
            String query = exchange.getRequestURI().getRawQuery();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                upload(raw, type.substring(type.indexOf("boundary=") + 9), params);
            } else if (body.startsWith("{")) {
                params = new JSONObject(body);
            } else {
                form(body, params);
            }
            form(query, params);
            received.add(new JSONObject().put("en", path).put("data", params));
            String reply = path.equals("/chooseServer") ? chooseServer() : game.http(path, params);
            byte[] bytes = uploads.containsKey(path) ? uploads.get(path) : path.startsWith("/img/") ? picture(path)
                    : reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
        }
        exchange.close();
    }

    /** A picture under the image base (BU) that nobody uploaded, such as an avatar: a square in a colour of its own. */
    static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics square = image.getGraphics();
        square.setColor(new Color(path.hashCode() | 0x404040));
        square.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Keeps a multipart request's file, served at /img/uploads/N_name, and puts its name, size and path (under BU) into params. */
    static void upload(byte[] raw, String boundary, JSONObject into) throws Exception {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int head = text.indexOf("\r\n\r\n");
        Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(0, head));
        String file = name.find() ? name.group(1) : "file";
        byte[] bytes = text.substring(head + 4, text.indexOf("\r\n--" + boundary, head)).getBytes(StandardCharsets.ISO_8859_1);
        String path = "uploads/" + (uploads.size() + 1) + "_" + file;
        uploads.put("/img/" + path, bytes);
        into.put("file", file).put("size", bytes.length).put("path", path);
    }

    static void form(String text, JSONObject into) throws Exception {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * The socket address, a config (in maintenance while {@link #maintenance} is set) with the
     * current version, and encKey, as Base64 of the JSON cut into 10-character chunks each after
     * one filler character (the form MiscUtils.decodeChunked reads).
     */
    static String chooseServer() throws Exception {
        JSONObject config = new JSONObject().put("MM", maintenance > 0).put("AMM", false).put("REJOIN", true)
                .put("VIDEO_REWARD", false).put("DAB", 0).put("VAOU", false).put("AV", version)
                .put("SPECIALS", new org.json.JSONArray()).put("RemoveAfter", maintenance);
        String json = new JSONObject().put("proto", "http").put("host", "127.0.0.1")
                .put("port", String.valueOf(io.getConfiguration().getPort())).put("encKey", key)
                .put("config", config).toString();
        String b64 = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < b64.length(); i += 10) {
            out.append('x').append(b64, i, Math.min(i + 10, b64.length()));
        }
        return out.toString();
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }
}
