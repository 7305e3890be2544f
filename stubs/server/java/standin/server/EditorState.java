/*
 * Part of the game server's stand-in (not a rebuild of it): each user's games made in the editor,
 * as the editor server (meditor-api) keeps them: the beta (test-centre) games and the released
 * games with their versions (the data file editor/games.json at first). Submitting a beta for
 * review adds a released game, or a new version of the released game it overwrites; the entrance
 * switch opens or closes a released game; the test-track check allows the user's own games.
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

public final class EditorState {
    private static final String API = "/editorproxy/meditor-api/v1/";

    private JsonObject seed = new JsonObject();
    private final Map<Long, JsonObject> games = new ConcurrentHashMap<>();

    EditorState(Path data) throws IOException {
        Path file = data.resolve("editor/games.json");
        if (Files.isRegularFile(file)) {
            seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String ok(Object data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static JsonObject find(JsonArray list, String gameId) {
        for (JsonElement game : list) {
            if (game.getAsJsonObject().get("game_id").getAsString().equals(gameId)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    /** The answer to a request of the editor server, or null for any other. */
    synchronized String answer(Request request) {
        if (request.userId == null || !request.call.contains(API)) {
            return null;
        }
        JsonObject mine = games.computeIfAbsent(request.userId, u -> seed.deepCopy());
        JsonArray beta = mine.getAsJsonArray("beta");
        JsonArray released = mine.getAsJsonArray("released");
        String call = request.call.replace(API, "/");
        if (call.matches("DELETE /editor/beta_game/.+/data/remove")) {
            String gameId = call.split("/")[3];
            return find(beta, gameId) == null ? "{\"code\":400404,\"message\":\"no such game\",\"data\":null}" : ok("{\"deleted\":1}");
        }
        switch (call) {
            case "GET /editor/beta_test_games":
                return ok(beta);
            case "GET /editor/latest_and_released_game":
                return ok(released);
            case "GET /test_track_game/auth": {
                String gameId = request.param("game_id");
                boolean own = find(beta, gameId) != null || find(released, gameId) != null;
                return own ? ok("true") : "{\"code\":400805,\"message\":\"no permission\",\"data\":null}";
            }
            case "PUT /editor/game_entrance_manage": {
                JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
                JsonObject game = find(released, body.get("game_id").getAsString());
                if (game == null) {
                    return "{\"code\":400404,\"message\":\"no such game\",\"data\":null}";
                }
                game.addProperty("entrance_switch", body.get("entrance_switch").getAsBoolean());
                return ok("{\"code\":1,\"message\":\"\",\"data\":{\"updated\":1}}");
            }
            case "PUT /editor/add_game_by_beta_game": {
                JsonObject betaGame = find(beta, request.param("beta_game_id"));
                if (betaGame == null) {
                    return "{\"code\":400404,\"message\":\"no such game\",\"data\":null}";
                }
                long now = System.currentTimeMillis();
                JsonObject version = betaGame.deepCopy();
                version.addProperty("status", 1);
                version.addProperty("created", now);
                version.addProperty("modified", now);
                String overwrite = request.param("game_id");
                JsonObject game = overwrite == null || overwrite.isEmpty() ? null : find(released, overwrite);
                if (game == null) {
                    game = new JsonObject();
                    game.addProperty("game_id", "g" + (700 + released.size()));
                    game.addProperty("entrance_switch", false);
                    game.add("versions", new JsonArray());
                    released.add(game);
                }
                version.addProperty("game_id", game.get("game_id").getAsString());
                JsonArray versions = new JsonArray();
                versions.add(version);
                versions.addAll(game.getAsJsonArray("versions"));
                game.add("versions", versions);
                betaGame.addProperty("status", 1);
                return ok("{\"created\":" + now + ",\"game_id\":\"" + game.get("game_id").getAsString()
                        + "\",\"version_id\":\"v" + now + "\"}");
            }
            default:
                return null;
        }
    }
}
