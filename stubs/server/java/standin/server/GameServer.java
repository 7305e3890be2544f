/*
 * Stand-in for the game's HTTP server (not a rebuild of it): a small server on loopback that
 * answers the endpoints the app's jobs call. Each answer is a data file under stubs/server/data,
 * named after the request: GET /config/files/x -> data/GET/config/files/x.json (a request whose
 * file is missing gets 404). Actions that change what a user sees later (a login gives a session,
 * a friend added shows in the list) are kept in memory by the handlers registered in STATEFUL.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class GameServer {
    /** The port the manifest's base-URL meta-data names (http://127.0.0.1:18080/). */
    public static final int PORT = Integer.getInteger("standin.port", 18080);

    private static GameServer running;

    private final HttpServer server;
    private final Path data;
    /** State that users' actions change, by key (e.g. "session", "friends"). */
    final Map<String, Object> state = new ConcurrentHashMap<>();
    private final Map<String, Function<Request, String>> stateful = new LinkedHashMap<>();

    private GameServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process on {@link #PORT} and returns it. */
    public static synchronized GameServer start() throws IOException {
        if (running == null) {
            running = new GameServer(PORT, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
    }

    /** A request as the handlers see it. */
    public static final class Request {
        public final String method, path, query, body;
        public final Map<String, Object> state;

        Request(String method, String path, String query, String body, Map<String, Object> state) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.state = state;
        }
    }

    /** Registers a handler for "METHOD /path" whose answer depends on earlier requests. */
    public GameServer on(String methodAndPath, Function<Request, String> handler) {
        stateful.put(methodAndPath, handler);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String answer = null;
        int status = 200;
        Function<Request, String> handler = stateful.get(method + " " + path);
        if (handler != null) {
            answer = handler.apply(new Request(method, path, exchange.getRequestURI().getRawQuery(), body, state));
        } else {
            Path file = data.resolve(method + path + ".json").normalize();
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                answer = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            }
        }
        if (answer == null) {
            status = 404;
            answer = "{\"code\":404,\"message\":\"not found\",\"data\":null}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
