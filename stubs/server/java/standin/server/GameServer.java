/*
 * Stand-in for the game's HTTP server (not a rebuild of it): a small server on loopback that
 * answers the endpoints the app's jobs call. Each answer is a data file under stubs/server/data,
 * named after the request: GET /config/files/x -> data/GET/config/files/x.json (a request whose
 * file is missing gets 404); a file the app downloads is served as it stands (GET /res/a.zip ->
 * data/GET/res/a.zip). What a user's own actions change (a device's sign-in gives an account
 * and a session, ...) is kept in the state classes beside it ({@link Accounts}, ...), which are
 * asked first, in order.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Function;

public final class GameServer {
    /** The start command's is the port the manifest's base-URL meta-data names (http://127.0.0.1:18080/);
     *  each test JVM that runs side by side takes base + its fork number, away from it (StartApp
     *  points the app at it). */
    public static final int PORT = Integer.getInteger("standin.port",
            Integer.getInteger("standin.portBase", 18100) + Integer.getInteger("standin.fork", 1));

    private static GameServer running;

    private final HttpServer server;
    private final Path data;
    /** The state classes: each answers the requests whose result it keeps, and null to any other. */
    private final List<Function<Request, String>> states;

    private GameServer(int port, Path data) throws IOException {
        this.data = data;
        AdDrawState adDraw = new AdDrawState(data);
        MaterialState material = new MaterialState(data);
        MonthCardState monthCard = new MonthCardState(data);
        VideoSubmitState videoSubmit = new VideoSubmitState(data);
        GoldenCubeState goldenCube = new GoldenCubeState(data);
        DiscountState discount = new DiscountState(data);
        HalloweenState halloween = new HalloweenState(data);
        EventState event = new EventState(data);
        AdsState ads = new AdsState(data);
        UploadState upload = new UploadState();
        PaymentState payment = new PaymentState(data);
        MigrationState migration = new MigrationState(data);
        EditorState editor = new EditorState(data);
        Path friends = data.resolve("GET/friend/api/v1/friends.json");
        Accounts accounts = new Accounts(Files.isRegularFile(friends) ? new String(Files.readAllBytes(friends), StandardCharsets.UTF_8) : null);
        ChatState chat = new ChatState(read(friends), read(data.resolve("GET/group/api/v1/groups.json")), read(data.resolve("GET/friend/api/v1/notices.json")));
        AccountSafetyState safety = new AccountSafetyState(accounts::answer);
        SocialState social = new SocialState(data, accounts);
        MailState mail = new MailState(read(data.resolve("GET/mailbox/api/v1/mail.json")));
        DressState dress = new DressState(data);
        TribeState tribe = new TribeState(read(friends), read(data.resolve("GET/clan/api/v1/clan/tribe/recommendation.json")), read(data.resolve("tribe/shop.json")));
        GameDetailState gameDetail = new GameDetailState(data);
        GameListState gameList = new GameListState(data);
        LoginState login = new LoginState(accounts, safety);
        BackpackState backpack = new BackpackState(data);
        ScrapState scrap = new ScrapState(data);
        ProfileState profile = new ProfileState(data, accounts);
        PartyState party = new PartyState(data);
        DressResourceState dressResource = new DressResourceState(data);
        VipState vip = new VipState(data);
        VipGiftState vipGift = new VipGiftState(data, vip);
        VipEffectState vipEffect = new VipEffectState(data);
        RedeemState redeem = new RedeemState(data);
        StarCodeState starCode = new StarCodeState(data);
        FeedbackState feedback = new FeedbackState();
        SuitState suit = new SuitState(data);
        VideoState video = new VideoState(data);
        states = List.of(
                adDraw::answer,
                material::answer,
                monthCard::answer,
                vipGift::answer,
                vipEffect::answer,
                videoSubmit::answer,
                goldenCube::answer,
                discount::answer,
                halloween::answer,
                event::answer,
                ads::answer,
                upload::answer,
                payment::answer,
                migration::answer,
                editor::answer,
                starCode::answer,
                feedback::answer,
                suit::answer,
                video::answer,
                redeem::answer,
                vip::answer,
                dressResource::answer,
                party::answer,
                profile::answer,
                login::answer,
                backpack::answer,
                scrap::answer,
                // the address lookup (IpAddressFetcher): the caller's address
                request -> request.call.equals("GET /json") ? "{\"status\":\"success\",\"query\":\"" + request.remoteAddress() + "\"}" : null,
                gameDetail::answer,
                gameList::answer,
                safety::answer,
                social::answer,
                chat::answer,
                mail::answer,
                tribe::answer,
                accounts::answer,
                dress::answer);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private static String read(Path file) throws IOException {
        return Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
    }

    /**
     * Starts the server once per process on {@link #PORT} and returns it. Each test class runs in a
     * JVM of its own that takes its fork's port: while the fork's JVM before it is still exiting,
     * the port is taken, so the bind is tried again for up to 20 s.
     */
    public static synchronized GameServer start() throws IOException {
        for (int tries = 0; running == null; tries++) {
            try {
                running = new GameServer(PORT, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
            } catch (java.net.BindException e) {
                if (tries == 100) {
                    throw e;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(exchange);
        String answer = null;
        for (int i = 0; answer == null && i < states.size(); i++) {
            answer = states.get(i).apply(request);
        }
        // A file the app downloads (a resource zip, a picture) is served as it is.
        Path served = data.resolve(method + path).normalize();
        if (answer == null && path.contains(".") && served.startsWith(data) && Files.isRegularFile(served)) {
            System.out.println("stand-in server: " + method + " " + path + " -> 200");
            byte[] bytes = Files.readAllBytes(served);
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        int status = 200;
        Path file = data.resolve(method + path + ".json").normalize();
        if (answer == null && file.startsWith(data) && Files.isRegularFile(file)) {
            answer = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        if (answer == null) {
            status = 404;
            answer = "{\"code\":404,\"message\":\"not found\",\"data\":null}";
        }
        System.out.println("stand-in server: " + method + " " + path + " -> " + status);
        byte[] bytes = answer.replace("127.0.0.1:18080", "127.0.0.1:" + PORT).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
