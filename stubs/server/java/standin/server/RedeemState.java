/*
 * Part of the game server's stand-in (not a rebuild of it): each user's task-and-exchange activities
 * (each activity id as redeem/activity.json says; the user's items are shared by them). Claiming a finished task's reward (status 1 to 2)
 * gives its items; redeeming an exchange item takes its consumed items and gives its reward, golds
 * going to the user's wallet (DressState). Each answer shows the items the user has now. The
 * seven-day newbie tasks (redeem/newbie.json): a claimed task's points open the point boxes, and
 * the golds of a claimed task, box or day go to the wallet.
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
            "(GET|POST) /activity/api/v1/((exchange/task/activity|exchange/activity|task/activity)/(info|reward/receive|exchange/item|notify)"
                    + "|game/share/task/handle|app/chat/task/handle)");

    private static final Pattern NEWBIE = Pattern.compile("(GET|POST) /activity/api/v2/newbie/task/(info|reward/receive)");

    private final String seed;
    private final String newbieSeed;
    private final Map<Long, JsonObject> newbies = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> activities = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Integer>> items = new ConcurrentHashMap<>();

    RedeemState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("redeem/activity.json")), StandardCharsets.UTF_8);
        newbieSeed = new String(Files.readAllBytes(data.resolve("redeem/newbie.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about a task or exchange activity, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        if (request.userId != null && NEWBIE.matcher(call).matches()) {
            JsonObject newbie = newbies.computeIfAbsent(request.userId, u -> JsonParser.parseString(newbieSeed).getAsJsonObject());
            synchronized (newbie) {
                return call.endsWith("/info") ? ok(newbie.toString())
                        : receive(request.userId, newbie, request.param("receiveId"), request.param("receiveType"));
            }
        }
        if (request.userId == null || !CALL.matcher(call).matches()) {
            return null;
        }
        if (call.endsWith("/task/handle")) {
            long counted = 0;
            for (Map.Entry<String, JsonObject> each : activities.entrySet()) {
                if (each.getKey().startsWith(request.userId + ":")) {
                    synchronized (each.getValue()) {
                        counted += progress(each.getValue(), call.contains("/share/") ? "share" : "chat");
                    }
                }
            }
            return ok(String.valueOf(counted));
        }
        JsonObject activity = activities.computeIfAbsent(request.userId + ":" + request.param("activityId"),
                u -> JsonParser.parseString(seed).getAsJsonObject());
        Map<String, Integer> owned = items.computeIfAbsent(request.userId, u -> new ConcurrentHashMap<>());
        synchronized (activity) {
            if (call.endsWith("/reward/receive")) {
                return claim(activity, owned, Long.parseLong(request.param("taskRewardId")));
            }
            if (call.endsWith("/notify")) {
                return notify(activity, request.param("exchangeId"), Integer.parseInt(request.param("status")));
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
            item.addProperty("redeemed", true);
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

    /** Claims a newbie task's points ("taskReward"), a point box ("integralReward") or a day's gift ("dailyReward"). */
    private static String receive(long user, JsonObject newbie, String id, String type) {
        JsonObject claimed = null;
        String rewards = null;
        if (type.equals("taskReward")) {
            for (Map.Entry<String, JsonElement> day : newbie.getAsJsonObject("taskRewards").entrySet()) {
                for (JsonElement task : day.getValue().getAsJsonArray()) {
                    if (task.getAsJsonObject().get("taskRewardId").getAsString().equals(id)) {
                        claimed = task.getAsJsonObject();
                    }
                }
            }
            rewards = "taskRewardList";
        } else {
            String list = type.equals("integralReward") ? "integralRewards" : "dailyRewards";
            for (JsonElement box : newbie.getAsJsonArray(list)) {
                if (box.getAsJsonObject().get(type.equals("integralReward") ? "id" : "day").getAsString().equals(id)) {
                    claimed = box.getAsJsonObject();
                }
            }
            rewards = list;
        }
        if (claimed == null) {
            return error(3002);
        }
        if (claimed.get("status").getAsInt() != 1) {
            return error(3003);
        }
        claimed.addProperty("status", 2);
        StringBuilder given = new StringBuilder();
        for (JsonElement reward : claimed.getAsJsonArray(rewards)) {
            JsonObject r = reward.getAsJsonObject();
            int quantity = r.get("rewardQuantity").getAsInt();
            if (r.get("rewardType").getAsString().equals("integral")) {
                int points = newbie.get("currentIntegral").getAsInt() + quantity;
                newbie.addProperty("currentIntegral", points);
                for (JsonElement box : newbie.getAsJsonArray("integralRewards")) {
                    JsonObject b = box.getAsJsonObject();
                    if (b.get("status").getAsInt() == 0 && points >= b.get("needIntegral").getAsInt()) {
                        b.addProperty("status", 1);
                    }
                }
            } else if (r.get("rewardType").getAsString().equals("gold")) {
                DressState.wallet(user).golds += quantity;
            }
            given.append(given.length() == 0 ? "" : ",").append("{\"id\":\"").append(r.get("rewardId").getAsString())
                    .append("\",\"quantity\":").append(quantity).append(",\"isTrans\":0,\"type\":\"")
                    .append(r.get("rewardType").getAsString()).append("\"}");
        }
        return ok("{\"receiveRewardList\":[" + given + "],\"needUpdate\":1}");
    }

    /** Turns the restock reminder of an exchange item on (1) or off (0). */
    private static String notify(JsonObject activity, String exchangeId, int status) {
        for (JsonElement element : activity.getAsJsonArray("exchangeItemList")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("exchangeId").getAsString().equals(exchangeId)) {
                item.addProperty("notify", status);
                return ok("\"\"");
            }
        }
        return error(3002);
    }

    /** A share or chat counts for the unfinished tasks whose condition names it; how many it counted for. */
    private static long progress(JsonObject activity, String kind) {
        long counted = 0;
        for (JsonElement element : activity.getAsJsonArray("taskInfoList")) {
            JsonObject task = element.getAsJsonObject();
            if (!task.get("logicalContent").getAsString().contains(kind) || task.get("status").getAsInt() != 0) {
                continue;
            }
            int done = task.get("completed").getAsInt() + 1;
            task.addProperty("completed", done);
            if (done >= task.get("complete").getAsInt()) {
                task.addProperty("status", 1);
            }
            counted++;
        }
        return counted;
    }

    /** The activity with the items the user has now, and each exchange item redeemed (2), redeemable (1) or not (0). */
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
            item.addProperty("exchangeStatus", item.has("redeemed") ? 2 : enough ? 1 : 0);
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
