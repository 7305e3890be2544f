/*
 * Part of the game server's stand-in (not a rebuild of it): each user's daily ad activity, the free
 * dress ticket tasks of data file GET/activity/daily/ad/activity/detail.json. A claim after a
 * watched ad marks the user's first unlocked task received and unlocks the next locked one; the
 * activity's red point shows while a task is unlocked. The claim's task id comes RSA-encrypted with
 * the game server's key, which the stand-in does not hold, so the first unlocked task is claimed.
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

public final class AdsState {

    private final String detail;
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();

    AdsState(Path data) throws IOException {
        detail = new String(Files.readAllBytes(data.resolve("GET/activity/daily/ad/activity/detail.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about the ad activity, or null for any other. */
    synchronized String answer(Request request) {
        switch (request.call) {
            case "GET /activity/daily/ad/activity/detail":
                return "{\"code\":1,\"message\":\"\",\"data\":" + of(request) + "}";
            case "GET /activity/daily/ad/activity/red/points":
                return "{\"code\":1,\"message\":\"\",\"data\":{\"adActivity\":1,\"newbieActivity\":0,\"limitSignActivity\":0,"
                        + "\"adActivityStatus\":" + (unlocked(of(request)) != null ? 1 : 0) + "}}";
            case "POST /activity/daily/ad/activity/receive":
                return receive(of(request));
            default:
                return null;
        }
    }

    private JsonObject of(Request request) {
        long user = request.userId == null ? 0 : request.userId;
        return users.computeIfAbsent(user, u -> {
            JsonObject copy = JsonParser.parseString(detail).getAsJsonObject().getAsJsonObject("data");
            copy.addProperty("userId", u);
            return copy;
        });
    }

    private static JsonObject unlocked(JsonObject activity) {
        for (JsonElement task : activity.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("status").getAsInt() == 1) {
                return task.getAsJsonObject();
            }
        }
        return null;
    }

    private static String receive(JsonObject activity) {
        JsonObject task = unlocked(activity);
        if (task == null) {
            return "{\"code\":6001,\"message\":\"no task to claim\",\"data\":null}";
        }
        task.addProperty("status", 2);
        for (JsonElement next : activity.getAsJsonArray("tasks")) {
            if (next.getAsJsonObject().get("status").getAsInt() == 0) {
                next.getAsJsonObject().addProperty("status", 1);
                break;
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : task.getAsJsonArray("rewards")) {
            JsonObject reward = element.getAsJsonObject();
            JsonObject info = reward.getAsJsonObject("rewardInfo");
            JsonObject received = new JsonObject();
            received.add("id", info.get("id"));
            received.addProperty("quantity", reward.get("quantity").getAsInt());
            received.addProperty("isTrans", 0);
            received.add("type", info.get("type"));
            list.add(received);
        }
        JsonObject data = new JsonObject();
        data.add("receiveRewardList", list);
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }
}
