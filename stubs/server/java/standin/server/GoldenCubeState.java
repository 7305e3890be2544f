/*
 * Part of the game server's stand-in (not a rebuild of it): each user's golden-cube events. The
 * accumulated-purchase event (goldencube/addup.json): a free daily row (status 1) is claimed once
 * (status 2, its reward into the wallet), the cycle reward likewise once its purchases are made
 * (cycleRewardStatus 1 to 2); a pack's pre-order is taken, and its purchase goes on to billing,
 * which here never ends paid. The golden-cube task event (goldencube/task.json, whatever the
 * activity id): a finished task's reward (status 1) is claimed once. Gold rewards go to the
 * wallet's golds, G-cube rewards to its gDiamonds (DressState).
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

public final class GoldenCubeState {

    private static final String ADD_UP = "/activity/api/v1/multi/purchase/";
    private static final String TASK = "/activity/api/v1/consume/gcube/";

    private final String addUpSeed;
    private final String taskSeed;
    private final Map<Long, JsonObject> addUps = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> tasks = new ConcurrentHashMap<>();

    GoldenCubeState(Path data) throws IOException {
        addUpSeed = new String(Files.readAllBytes(data.resolve("goldencube/addup.json")), StandardCharsets.UTF_8);
        taskSeed = new String(Files.readAllBytes(data.resolve("goldencube/task.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about the golden-cube events, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        if (request.userId == null || !(call.contains(" " + ADD_UP) || call.contains(" " + TASK))) {
            return null;
        }
        long user = request.userId;
        JsonObject addUp = addUps.computeIfAbsent(user, u -> JsonParser.parseString(addUpSeed).getAsJsonObject());
        JsonObject task = tasks.computeIfAbsent(user, u -> JsonParser.parseString(taskSeed).getAsJsonObject());
        synchronized (this) {
            switch (call) {
                case "GET " + ADD_UP + "info":
                    return ok(addUp.toString());
                case "POST " + ADD_UP + "reward/receive":
                    return claimFree(user, addUp, request.param("markId"));
                case "POST " + ADD_UP + "cycle/reward/receive":
                    return claimCycle(user, addUp);
                case "POST " + ADD_UP + "pre/order":
                    return ok("null");
                case "GET " + TASK + "activity":
                    return ok(task.toString());
                case "POST " + TASK + "reward":
                    return claimTask(user, task, Long.parseLong(request.param("taskRewardId")));
                default:
                    return null;
            }
        }
    }

    private static String claimFree(long user, JsonObject addUp, String markId) {
        for (JsonElement element : addUp.getAsJsonArray("dailyItems")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("markId").getAsString().equals(markId)) {
                continue;
            }
            if (item.get("status").getAsInt() != 1) {
                return error(3003);
            }
            item.addProperty("status", 2);
            item.addProperty("currentBuyCount", item.get("currentBuyCount").getAsInt() + 1);
            StringBuilder given = new StringBuilder();
            for (JsonElement reward : item.getAsJsonArray("rewardItems")) {
                JsonElement common = reward.getAsJsonObject().get("commonReward");
                if (common != null && common.isJsonObject()) {
                    give(user, common.getAsJsonObject(), given);
                }
            }
            return ok("{\"receiveRewardList\":[" + given + "]}");
        }
        return error(3002);
    }

    private static String claimCycle(long user, JsonObject addUp) {
        if (addUp.get("cycleRewardStatus").getAsInt() != 1) {
            return error(3003);
        }
        addUp.addProperty("cycleRewardStatus", 2);
        StringBuilder given = new StringBuilder();
        for (JsonElement reward : addUp.getAsJsonArray("cycleRewardItems")) {
            JsonElement common = reward.getAsJsonObject().get("commonReward");
            if (common != null && common.isJsonObject()) {
                give(user, common.getAsJsonObject(), given);
            }
        }
        return ok("{\"receiveRewardList\":[" + given + "]}");
    }

    private static String claimTask(long user, JsonObject activity, long rewardId) {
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
                JsonObject common = new JsonObject();
                common.addProperty("id", r.get("rewardId").getAsString());
                common.addProperty("type", r.get("rewardType").getAsString());
                common.addProperty("quantity", r.get("rewardQuantity").getAsInt());
                give(user, common, given);
            }
            return ok("{\"receiveRewardList\":[" + given + "]}");
        }
        return error(3002);
    }

    /** Puts a reward ({id, type, quantity}) in the wallet and lists it among the given ones. */
    static void give(long user, JsonObject reward, StringBuilder given) {
        String id = reward.get("id").getAsString();
        int quantity = reward.get("quantity").getAsInt();
        DressState.Wallet wallet = DressState.wallet(user);
        synchronized (wallet) {
            if (id.equals("gold")) {
                wallet.golds += quantity;
            } else if (id.equals("gcube")) {
                wallet.gDiamonds += quantity;
            }
        }
        given.append(given.length() == 0 ? "" : ",").append("{\"id\":\"").append(id).append("\",\"quantity\":")
                .append(quantity).append(",\"isTrans\":0,\"type\":\"").append(reward.get("type").getAsString()).append("\"}");
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
