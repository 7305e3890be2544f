/*
 * Part of the game server's stand-in (not a rebuild of it): what a user's event actions change.
 * The official-community follow activity (events/community.json, whatever the activity id): its
 * reward can be claimed once per user (status 0 until then, 1 after), golds going to the user's
 * wallet (DressState).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EventState {

    private final String community;
    private final Set<Long> followRewarded = ConcurrentHashMap.newKeySet();

    EventState(Path data) throws IOException {
        community = new String(Files.readAllBytes(data.resolve("events/community.json")), StandardCharsets.UTF_8);
    }

    /** The answer to an event request, or null for any other. */
    String answer(Request request) {
        if (request.userId == null) {
            return null;
        }
        switch (request.call) {
            case "GET /activity/api/v1/community-jump/info":
                JsonObject info = JsonParser.parseString(community).getAsJsonObject();
                info.addProperty("status", followRewarded.contains(request.userId) ? 1 : 0);
                return ok(info.toString());
            case "POST /activity/api/v1/community-jump/received/reward":
                return claimFollowReward(request.userId);
            default:
                return null;
        }
    }

    private String claimFollowReward(long user) {
        if (!followRewarded.add(user)) {
            return error(6002);
        }
        JsonObject reward = JsonParser.parseString(community).getAsJsonObject().getAsJsonArray("rewardList").get(0).getAsJsonObject();
        String id = reward.get("id").getAsString();
        int quantity = reward.get("quantity").getAsInt();
        if (id.equals("gold")) {
            DressState.wallet(user).golds += quantity;
        }
        return ok("{\"needUpdate\":1,\"vipExp\":0,\"receiveRewardList\":[{\"id\":\"" + id + "\",\"quantity\":" + quantity + ",\"isTrans\":0,\"type\":\""
                + reward.get("type").getAsString() + "\"}],\"itemDetailsMap\":{\"" + id + "\":{\"itemId\":\"" + id + "\",\"itemName\":\""
                + reward.get("name").getAsString() + "\",\"itemIcon\":\"" + reward.get("imageUrl").getAsString() + "\"}}}");
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
