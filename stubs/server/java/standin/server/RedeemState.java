/*
 * Part of the game server's stand-in (not a rebuild of it): each user's task-and-exchange activity
 * (redeem/activity.json, whatever the activity id). Claiming a finished task's reward (status 1 to 2)
 * gives its items; redeeming an exchange item takes its consumed items and gives its reward, golds
 * going to the user's wallet (DressState). Each answer shows the items the user has now.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class RedeemState {

    private static final Pattern CALL = Pattern.compile(
            "(GET|POST) /activity/api/v1/(exchange/task/activity|exchange/activity|task/activity)/(info|reward/receive|exchange/item)");

    private final String seed;
    private final Map<Long, JsonObject> activities = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Integer>> items = new ConcurrentHashMap<>();

    RedeemState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("redeem/activity.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about a task or exchange activity, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        if (request.userId == null || !CALL.matcher(call).matches()) {
            return null;
        }
        JsonObject activity = activities.computeIfAbsent(request.userId, u -> JsonParser.parseString(seed).getAsJsonObject());
        Map<String, Integer> owned = items.computeIfAbsent(request.userId, u -> new ConcurrentHashMap<>());
        synchronized (activity) {
            if (call.endsWith("/reward/receive")) {
                return claim(activity, owned, Long.parseLong(request.param("taskRewardId")));
            }
            if (call.endsWith("/exchange/item")) {
                return redeem(request.userId, activity, owned, request.param("exchangeId"));
            }
            return ok(show(activity, owned));
        }
    }

    private static String claim(JsonObject activity, Map<String, Integer> owned, long rewardId) {
        for (JsonElement element : activity.getAsJsonArray("taskInfoList")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("taskRewardId").getAsLong() != rewardId) {
                continue;
            }
            if (task.get("status").getAsInt() != 1) {
                return error(3003);
            }
            task.addProperty("status", 2);
            StringBuilder given = new StringBuilder();
            for (JsonElement reward : task.getAsJsonArray("taskRewardList")) {
                JsonObject r = reward.getAsJsonObject();
                owned.merge(r.get("rewardId").getAsString(), r.get("rewardQuantity").getAsInt(), Integer::sum);
                given.append(given.length() == 0 ? "" : ",").append("{\"id\":\"").append(r.get("rewardId").getAsString())
                        .append("\",\"quantity\":").append(r.get("rewardQuantity").getAsInt()).append(",\"isTrans\":0,\"type\":\"")
                        .append(r.get("rewardType").getAsString()).append("\"}");
            }
            return ok("{\"receiveRewardList\":[" + given + "]}");
        }
        return error(3002);
    }

    private static String redeem(long user, JsonObject activity, Map<String, Integer> owned, String exchangeId) {
        for (JsonElement element : activity.getAsJsonArray("exchangeItemList")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("exchangeId").getAsString().equals(exchangeId)) {
                continue;
            }
            JsonObject consume = item.getAsJsonArray("consumeItemList").get(0).getAsJsonObject();
            String source = consume.get("itemId").getAsString();
            int need = consume.get("needQuantity").getAsInt();
            if (owned.getOrDefault(source, 0) < need) {
                return error(22002);
            }
            owned.merge(source, -need, Integer::sum);
            JsonObject reward = item.getAsJsonObject("rewardItem");
            int quantity = reward.get("rewardQuantity").getAsInt();
            if (reward.get("itemId").getAsString().equals("gold")) {
                DressState.wallet(user).golds += quantity;
            } else {
                owned.merge(reward.get("itemId").getAsString(), quantity, Integer::sum);
            }
            return ok("{\"sourceItemId\":\"" + source + "\",\"sourceType\":1,\"sourceQuantity\":" + need + ",\"targetItemId\":\""
                    + reward.get("itemId").getAsString() + "\",\"targetQuantity\":" + quantity + ",\"targetType\":1}");
        }
        return error(3002);
    }

    /** The activity with the items the user has now, and each exchange item redeemable (1) or not (0). */
    private static String show(JsonObject activity, Map<String, Integer> owned) {
        for (JsonElement element : activity.getAsJsonArray("exchangeItemList")) {
            JsonObject item = element.getAsJsonObject();
            boolean enough = true;
            for (JsonElement c : item.getAsJsonArray("consumeItemList")) {
                JsonObject consume = c.getAsJsonObject();
                int have = owned.getOrDefault(consume.get("itemId").getAsString(), 0);
                consume.addProperty("haveQuantity", have);
                enough &= have >= consume.get("needQuantity").getAsInt();
            }
            item.addProperty("exchangeStatus", enough ? 1 : 0);
        }
        return activity.toString();
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
