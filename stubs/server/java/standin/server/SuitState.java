/*
 * Part of the game server's stand-in (not a rebuild of it): the suits each account owns (the data
 * file suit/owned.json, with those on show at first) and which of them it shows on its profile.
 * Putting a suit on show or taking it off changes the list and the user details' count.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SuitState {

    private static JsonArray seed = new JsonArray();
    private static final Map<Long, JsonArray> suits = new ConcurrentHashMap<>();

    SuitState(Path data) throws IOException {
        Path file = data.resolve("suit/owned.json");
        if (Files.isRegularFile(file)) {
            seed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    private static JsonArray of(long userId) {
        return suits.computeIfAbsent(userId, u -> seed.deepCopy());
    }

    /** The user details' field with how many suits the user shows. */
    static String details(long userId) {
        int shown = 0;
        for (JsonElement suit : of(userId)) {
            shown += suit.getAsJsonObject().get("isExhibition").getAsInt();
        }
        return ",\"suitExhibitionCount\":" + shown;
    }

    /** The answer to a request about the suits on show, or null for any other. */
    String answer(Request request) {
        if (request.userId == null) {
            return null;
        }
        JsonArray list = of(request.userId);
        switch (request.call) {
            case "GET /decoration/api/v1/user/own/exhibition/suit/list":
                return "{\"code\":1,\"message\":\"\",\"data\":" + list + "}";
            case "POST /decoration/api/v1/user/suit/exhibition/setting":
                for (JsonElement suit : list) {
                    if (suit.getAsJsonObject().get("suitId").getAsString().equals(request.param("suitId"))) {
                        suit.getAsJsonObject().addProperty("isExhibition", "1".equals(request.param("isCancel")) ? 0 : 1);
                        return "{\"code\":1,\"message\":\"\",\"data\":null}";
                    }
                }
                return "{\"code\":5002,\"message\":\"no such suit\",\"data\":null}";
            default:
                return null;
        }
    }
}
