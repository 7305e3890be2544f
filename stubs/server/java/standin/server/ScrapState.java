/*
 * Part of the game server's stand-in (not a rebuild of it): each user's scraps and scrap boxes. It
 * starts as the data file scrap/scraps.json says (the scraps there are, those a user owns, the
 * day's boxes with the minutes each needs and what it gives, and the seconds played today).
 * Opening a box whose time has come gives its scraps to the user's bag, once; the bag lists the
 * owned scraps of a type (0: all) and adds up their value. Composing a card (the data file's cards)
 * takes one of each of its scraps a card; a user asks friends (the friend list's data file) for a
 * scrap, each once.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScrapState {

    private static final Pattern OPEN = Pattern.compile("PUT /activity/api/v1/scrap/box/([^/]+)/open");
    private static final Pattern COMPOSE = Pattern.compile("PUT /activity/api/v1/scrap/compose/([^/]+)");
    private static final Pattern ASKED = Pattern.compile("GET /activity/api/v1/scrap/(\\d+)/request");

    private final JsonArray friends;

    private final JsonObject seed;
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();

    ScrapState(Path data) throws IOException {
        Path file = data.resolve("scrap/scraps.json");
        seed = Files.isRegularFile(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject()
                : JsonParser.parseString("{\"seconds\":0,\"scraps\":[],\"owned\":[],\"boxes\":[],\"cards\":[]}").getAsJsonObject();
        Path friendFile = data.resolve("GET/friend/api/v1/friends.json");
        friends = Files.isRegularFile(friendFile)
                ? JsonParser.parseString(new String(Files.readAllBytes(friendFile), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data")
                : new JsonArray();
    }

    /** The answer to a request about scraps and scrap boxes, or null for any other. */
    String answer(Request request) {
        if (request.userId == null || !request.call.contains("/activity/api/v1/scrap/")) {
            return null;
        }
        JsonObject user = users.computeIfAbsent(request.userId, u -> seed.deepCopy());
        synchronized (user) {
            Matcher open = OPEN.matcher(request.call);
            if (open.matches()) {
                return open(user, open.group(1));
            }
            Matcher compose = COMPOSE.matcher(request.call);
            if (compose.matches()) {
                return compose(user, compose.group(1), Integer.parseInt(request.param("num")));
            }
            Matcher asked = ASKED.matcher(request.call);
            if (asked.matches()) {
                return asked(user, Long.parseLong(asked.group(1)));
            }
            if (request.call.equals("POST /activity/api/v1/scrap/request")) {
                return ask(user, Long.parseLong(request.param("targetId")), Long.parseLong(request.param("scrapId")));
            }
            switch (request.call) {
                case "GET /activity/api/v1/scrap/box":
                    return boxes(user);
                case "GET /activity/api/v1/scrap/backpack":
                    return bag(user, Integer.parseInt(request.param("type")));
                case "GET /activity/api/v1/scrap/bag/value":
                    int value = 0;
                    for (JsonElement owned : user.getAsJsonArray("owned")) {
                        value += owned.getAsJsonObject().get("amount").getAsInt()
                                * scrap(user, owned.getAsJsonObject().get("scrapId").getAsLong()).get("scrapValue").getAsInt();
                    }
                    return ok(String.valueOf(value));
                default:
                    return null;
            }
        }
    }

    private static String boxes(JsonObject user) {
        JsonArray boxes = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("boxes")) {
            JsonObject box = element.getAsJsonObject().deepCopy();
            box.remove("rewards");
            if (!box.has("openStatus")) {
                box.addProperty("openStatus", 0);
            }
            boxes.add(box);
        }
        return ok("{\"boxes\":" + boxes + ",\"seconds\":" + user.get("seconds").getAsInt() + "}");
    }

    private static String open(JsonObject user, String uuid) {
        for (JsonElement element : user.getAsJsonArray("boxes")) {
            JsonObject box = element.getAsJsonObject();
            if (!box.get("uuid").getAsString().equals(uuid)) {
                continue;
            }
            if (box.has("openStatus") && box.get("openStatus").getAsInt() != 0) {
                return error(7002);
            }
            if (user.get("seconds").getAsInt() < box.get("duration").getAsInt() * 60) {
                return error(7003);
            }
            box.addProperty("openStatus", 1);
            JsonArray given = new JsonArray();
            for (JsonElement reward : box.getAsJsonArray("rewards")) {
                long id = reward.getAsJsonObject().get("scrapId").getAsLong();
                int amount = reward.getAsJsonObject().get("amount").getAsInt();
                JsonObject scrap = scrap(user, id).deepCopy();
                scrap.remove("scrapDesc");
                scrap.remove("scrapValue");
                scrap.addProperty("amount", amount);
                given.add(scrap);
                add(user, id, amount);
            }
            return ok(given.toString());
        }
        return error(7001);
    }

    private static String bag(JsonObject user, int type) {
        JsonArray page = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("owned")) {
            JsonObject owned = element.getAsJsonObject();
            JsonObject scrap = scrap(user, owned.get("scrapId").getAsLong()).deepCopy();
            if (owned.get("amount").getAsInt() > 0 && (type == 0 || scrap.get("scrapType").getAsInt() == type)) {
                scrap.addProperty("amount", owned.get("amount").getAsInt());
                page.add(scrap);
            }
        }
        return ok("{\"data\":" + page + ",\"pageNo\":0,\"pageSize\":1000,\"totalSize\":" + page.size() + ",\"totalPage\":1}");
    }

    /** num cards of composeId, each taking one of every scrap of the card, or 10106 if too few. */
    private static String compose(JsonObject user, String composeId, int num) {
        for (JsonElement element : user.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (!card.get("composeId").getAsString().equals(composeId)) {
                continue;
            }
            for (JsonElement id : card.getAsJsonArray("scraps")) {
                if (num < 1 || owned(user, id.getAsLong()) < num) {
                    return error(10106);
                }
            }
            for (JsonElement id : card.getAsJsonArray("scraps")) {
                add(user, id.getAsLong(), -num);
            }
            JsonObject reward = new JsonObject();
            for (String key : new String[]{"rewardType", "decorationType", "expire", "gameId"}) {
                if (card.has(key)) {
                    reward.add(key, card.get(key));
                }
            }
            return ok(reward.toString());
        }
        return error(10107);
    }

    /** The user's friends, each marked (helpStatus 1) once asked for the scrap. */
    private String asked(JsonObject user, long scrapId) {
        scrap(user, scrapId);
        JsonArray rows = new JsonArray();
        JsonObject asked = user.has("asked") ? user.getAsJsonObject("asked") : new JsonObject();
        for (JsonElement element : friends) {
            JsonObject friend = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("friendId", friend.get("userId"));
            row.add("friendName", friend.get("nickName"));
            row.add("friendPic", friend.get("picUrl"));
            String key = scrapId + ":" + friend.get("userId").getAsLong();
            row.addProperty("helpStatus", asked.has(key) ? 1 : 0);
            rows.add(row);
        }
        return ok(rows.toString());
    }

    private String ask(JsonObject user, long friendId, long scrapId) {
        scrap(user, scrapId);
        for (JsonElement element : friends) {
            if (element.getAsJsonObject().get("userId").getAsLong() == friendId) {
                if (!user.has("asked")) {
                    user.add("asked", new JsonObject());
                }
                user.getAsJsonObject("asked").addProperty(scrapId + ":" + friendId, true);
                return ok("\"\"");
            }
        }
        return error(10110);
    }

    private static int owned(JsonObject user, long id) {
        for (JsonElement element : user.getAsJsonArray("owned")) {
            if (element.getAsJsonObject().get("scrapId").getAsLong() == id) {
                return element.getAsJsonObject().get("amount").getAsInt();
            }
        }
        return 0;
    }

    private static void add(JsonObject user, long id, int amount) {
        for (JsonElement element : user.getAsJsonArray("owned")) {
            JsonObject owned = element.getAsJsonObject();
            if (owned.get("scrapId").getAsLong() == id) {
                owned.addProperty("amount", owned.get("amount").getAsInt() + amount);
                return;
            }
        }
        JsonObject owned = new JsonObject();
        owned.addProperty("scrapId", id);
        owned.addProperty("amount", amount);
        user.getAsJsonArray("owned").add(owned);
    }

    private static JsonObject scrap(JsonObject user, long id) {
        for (JsonElement element : user.getAsJsonArray("scraps")) {
            if (element.getAsJsonObject().get("scrapId").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("scrap " + id + " is not in scrap/scraps.json");
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
