/*
 * Part of the game server's stand-in (not a rebuild of it): the video contest (videosubmit/contest.json)
 * and what users do in it — each user's sign-up (channel name, game) and the video link they sent,
 * which the contest info shows them.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VideoSubmitState {

    private static final String PATH = " /activity/api/v1/video/submit/";

    private final String seed;
    private final Map<Long, JsonObject> signUps = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> links = new ConcurrentHashMap<>();

    VideoSubmitState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("videosubmit/contest.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request of the video contest, or null for any other. */
    String answer(Request request) {
        if (!request.call.contains(PATH)) {
            return null;
        }
        JsonObject contest = JsonParser.parseString(seed).getAsJsonObject();
        // The contest shows to anyone; signing up and sending a link take a signed-in user.
        long user = request.userId == null ? 0 : request.userId;
        if (user == 0 && !request.call.endsWith("/info")) {
            return null;
        }
        switch (request.call) {
            case "GET" + PATH + "info":
                JsonObject signUp = signUps.get(user);
                contest.addProperty("signUp", signUp != null);
                if (signUp != null) {
                    contest.add("nickName", signUp.get("nickName"));
                }
                JsonArray sent = new JsonArray();
                if (links.containsKey(user)) {
                    sent.add(links.get(user));
                }
                contest.add("links", sent);
                return ok(contest.toString());
            case "POST" + PATH + "sign-up":
                if (!contest.get("tubeId").getAsString().equals(request.param("tubeId"))) {
                    return error(7004);
                }
                if (blank(request.param("nickName")) || !hasGame(contest, request.param("gameCode"))) {
                    return error(7000);
                }
                JsonObject entry = new JsonObject();
                entry.addProperty("nickName", request.param("nickName"));
                entry.addProperty("gameCode", request.param("gameCode"));
                return signUps.putIfAbsent(user, entry) == null ? ok("\"\"") : error(7001);
            case "POST" + PATH + "link":
                if (!contest.get("tubeId").getAsString().equals(request.param("tubeId"))) {
                    return error(7004);
                }
                if (!signUps.containsKey(user)) {
                    return error(7002);
                }
                JsonObject link = JsonParser.parseString(request.body).getAsJsonObject();
                if (!link.has("link") || !hasGame(contest, link.get("gameCode").getAsString())) {
                    return error(7000);
                }
                return links.putIfAbsent(user, link) == null ? ok("\"\"") : error(7003);
            default:
                return null;
        }
    }

    private static boolean hasGame(JsonObject contest, String gameCode) {
        for (JsonElement game : contest.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("gameCode").getAsString().equals(gameCode)) {
                return true;
            }
        }
        return false;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
