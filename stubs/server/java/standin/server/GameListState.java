/*
 * Part of the game server's stand-in (not a rebuild of it): the answers read off its game list
 * (data/GET/game/api/v2/game/revision/list/by/condition.json). A search
 * (GET /game/api/v1/game/info/search?keyword=) finds the games whose name holds the keyword, and
 * the keyword suggestions (GET /game/api/v1/keyword/associational/word) are their names. A list
 * asked for by a code (sortType, e.g. from a "game:<code>" link) is the games of the home column of
 * that code (data/GET/game/api/v1/home/columns.json); with no code it is the whole list. A listed
 * game with no update notice file (GET /game/api/v1/games/update/tip/info/app/<id>) has no notice.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GameListState {
    private static final Pattern UPDATE_TIP = Pattern.compile("GET /game/api/v1/games/update/tip/info/app/(g\\d+)");

    private final Path data;

    GameListState(Path data) {
        this.data = data;
    }

    String answer(Request request) {
        Matcher tip = UPDATE_TIP.matcher(request.call);
        if (tip.matches()) {
            return Files.isRegularFile(data.resolve("GET/game/api/v1/games/update/tip/info/app/" + tip.group(1) + ".json"))
                    || !named(tip.group(1)) ? null : ok("{\"content\":\"\",\"count\":0}");
        }
        switch (request.call) {
            case "GET /game/api/v1/game/info/search": {
                JsonArray found = found(request.param("keyword"));
                return ok("{\"pageNo\":0,\"pageSize\":" + found.size() + ",\"totalPage\":1,\"totalSize\":" + found.size() + ",\"data\":" + found + "}");
            }
            case "GET /game/api/v1/keyword/associational/word": {
                JsonArray names = new JsonArray();
                for (JsonElement game : found(request.param("keyword"))) {
                    names.add(game.getAsJsonObject().get("gameName").getAsString().toLowerCase(Locale.ROOT));
                }
                JsonObject words = new JsonObject();
                words.addProperty("keyword", request.param("keyword"));
                words.add("keywords", names);
                return ok(words.toString());
            }
            case "GET /game/api/v2/game/revision/list/by/condition": {
                String code = request.param("sortType");
                for (JsonElement column : read("GET/game/api/v1/home/columns.json").getAsJsonArray("data")) {
                    if (column.getAsJsonObject().get("code").getAsString().equals(code)) {
                        return ok(column.getAsJsonObject().get("response").toString());
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private JsonArray games() {
        return read("GET/game/api/v2/game/revision/list/by/condition.json").getAsJsonObject("data")
                .getAsJsonObject("pageInfo").getAsJsonArray("data");
    }

    private boolean named(String gameId) {
        for (JsonElement game : games()) {
            if (game.getAsJsonObject().get("gameId").getAsString().equals(gameId)) {
                return true;
            }
        }
        return false;
    }

    /** The games whose name holds the keyword, in any case. */
    private JsonArray found(String keyword) {
        String word = String.valueOf(keyword).trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement game : games()) {
            if (game.getAsJsonObject().get("gameName").getAsString().toLowerCase(Locale.ROOT).contains(word)) {
                found.add(game);
            }
        }
        return found;
    }

    private JsonObject read(String file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }
}
