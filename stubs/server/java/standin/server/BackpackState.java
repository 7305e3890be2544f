/*
 * Part of the game server's stand-in (not a rebuild of it): each user's backpack. It starts as the
 * data file backpack/items.json says (each item's module, how many days ago it came and what
 * opening one gives); opening dress boxes (item type 20) and treasure chests (type 10) takes that
 * many out and gives their rewards, golds going to the user's wallet (DressState). The tabs list
 * all items, those of the last 7 days (module -1, newest first) or those of one module.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackpackState {

    private static final Pattern CALL = Pattern.compile("(GET|PUT) /activity/api/v1/backpack/\\d+/(items|decoration-box|treasure-box)");

    private final JsonArray seed;
    private final Map<Long, JsonArray> backpacks = new ConcurrentHashMap<>();

    BackpackState(Path data) throws IOException {
        Path file = data.resolve("backpack/items.json");
        seed = Files.isRegularFile(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
    }

    /** The answer to a request about the backpack, or null for any other. */
    String answer(Request request) {
        Matcher match = CALL.matcher(request.call);
        if (request.userId == null || !match.matches()) {
            return null;
        }
        JsonArray items = backpacks.computeIfAbsent(request.userId, u -> seed.deepCopy());
        synchronized (items) {
            if (match.group(2).equals("items")) {
                return list(items, Integer.parseInt(String.valueOf(request.param("moduleType"))));
            }
            return open(request.userId, items, request.param("key"), Integer.parseInt(String.valueOf(request.param("index"))),
                    match.group(2).equals("decoration-box") ? 20 : 10);
        }
    }

    private static String list(JsonArray items, int module) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            int daysAgo = item.get("daysAgo").getAsInt();
            if (item.get("amount").getAsInt() > 0
                    && (module == 0 || module == item.get("moduleType").getAsInt() || module == -1 && daysAgo <= 7)) {
                shown.add(item);
            }
        }
        if (module == -1) {
            shown.sort(Comparator.comparingInt(item -> item.get("daysAgo").getAsInt()));
        }
        JsonArray page = new JsonArray();
        shown.forEach(page::add);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"data\":" + page + ",\"pageNo\":0,\"pageSize\":1000,\"totalSize\":"
                + shown.size() + ",\"totalPage\":1}}";
    }

    private static String open(long user, JsonArray items, String key, int count, int type) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("itemId").getAsString().equals(key)) {
                continue;
            }
            int amount = item.get("amount").getAsInt();
            if (item.get("itemType").getAsInt() != type) {
                return error(22010);
            }
            if (count < 1 || amount < count) {
                return error(22002);
            }
            item.addProperty("amount", amount - count);
            JsonArray rewards = new JsonArray();
            for (JsonElement reward : item.getAsJsonArray("rewards")) {
                JsonObject given = reward.getAsJsonObject().deepCopy();
                given.addProperty("quantity", given.get("quantity").getAsInt() * count);
                given.addProperty("isTrans", 0);
                if (given.get("id").getAsString().equals("gold")) {
                    DressState.wallet(user).golds += given.get("quantity").getAsInt();
                }
                rewards.add(given);
            }
            return "{\"code\":1,\"message\":\"\",\"data\":{\"receiveRewardList\":" + rewards + "}}";
        }
        return error(22002);
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
