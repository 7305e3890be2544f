/*
 * Part of the game server's stand-in (not a rebuild of it): what players change on a game's detail
 * page. Liking (likeType 1) or following (2) a game is kept per player and game and counts in the
 * game's likes; a comment is kept with the game; a player's own place in a game's rank is asked
 * for by the rank page (none: they have not played). The game's detail (data/GET/game/api/v2/games/<id>)
 * is answered with the asking player's choice, the count and the comments.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GameDetailState {
    private static final Pattern DETAIL = Pattern.compile("GET /game/api/v2/games/(g\\d+)");
    private static final Pattern OWN_RANK = Pattern.compile("GET /game/api/v1/games/(g\\d+)/uses/rank");

    private final Path data;
    /** "userId/gameId" to the player's likeType. */
    private final Map<String, Integer> likes = new ConcurrentHashMap<>();
    /** gameId to its comments, oldest first. */
    private final Map<String, JsonArray> comments = new ConcurrentHashMap<>();

    GameDetailState(Path data) {
        this.data = data;
    }

    String answer(Request request) {
        Matcher detail = DETAIL.matcher(request.call);
        if (detail.matches()) {
            return detail(detail.group(1), request.userId);
        }
        if (OWN_RANK.matcher(request.call).matches() && request.userId != null) {
            // A player who has not played the game has no place in its rank.
            return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + request.userId + ",\"rank\":0,"
                    + "\"userRank\":\"-\",\"nickName\":\"Player" + request.userId + "\",\"integralDetail\":\"0\"}}";
        }
        switch (request.call) {
            case "POST /game/api/v1/games/like":
                return like(request.param("gameId"), request.param("likeType"), request.userId);
            case "POST /game/api/v1/comment":
                return comment(request);
            default:
                return null;
        }
    }

    private JsonObject game(String gameId) {
        Path file = data.resolve("GET/game/api/v2/games/" + gameId + ".json");
        try {
            return Files.isRegularFile(file)
                    ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject()
                    : null;
        } catch (IOException e) {
            return null;
        }
    }

    private int likeCount(String gameId, JsonObject game) {
        int count = game.get("likeNum").getAsInt();
        for (Map.Entry<String, Integer> like : likes.entrySet()) {
            if (like.getKey().endsWith("/" + gameId) && like.getValue() == 1) {
                count++;
            }
        }
        return count;
    }

    private String detail(String gameId, Long userId) {
        JsonObject answer = game(gameId);
        if (answer == null) {
            return null;
        }
        JsonObject game = answer.getAsJsonObject("data");
        game.addProperty("likeNum", likeCount(gameId, game));
        game.addProperty("likeType", likes.getOrDefault(userId + "/" + gameId, 0));
        if (comments.containsKey(gameId)) {
            game.add("commentList", comments.get(gameId));
        }
        return answer.toString();
    }

    private String like(String gameId, String likeType, Long userId) {
        JsonObject answer = gameId == null ? null : game(gameId);
        if (answer == null || userId == null || likeType == null) {
            return null;
        }
        likes.put(userId + "/" + gameId, Integer.parseInt(likeType));
        JsonObject game = answer.getAsJsonObject("data");
        JsonObject info = new JsonObject();
        info.addProperty("likeNum", likeCount(gameId, game));
        info.addProperty("likeability", game.get("likeability").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("message", "");
        reply.add("data", info);
        return reply.toString();
    }

    private String comment(Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String gameId = body.has("gameId") ? body.get("gameId").getAsString() : null;
        if (gameId == null || game(gameId) == null) {
            return null;
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("nickName", "Player" + request.userId);
        comment.add("content", body.get("content"));
        comments.computeIfAbsent(gameId, id -> new JsonArray()).add(comment);
        return "{\"code\":1,\"message\":\"\",\"data\":null}";
    }
}
