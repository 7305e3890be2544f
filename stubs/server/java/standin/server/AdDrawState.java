/*
 * Part of the game server's stand-in (not a rebuild of it): each user's ad lucky draw
 * (events/ad-draw.json; another activity id is answered 3002). The info answer counts the user's draws today
 * and in all (the day's limit is dailyDrawLimit), marks the drawn slots and gives each stage its
 * state (0 not reached, 1 to claim, 2 claimed). A draw takes the first slot not drawn yet (8061
 * once the day's draws are used up); a reached stage is claimed once. Gold and G-cube rewards go
 * to the wallet (DressState).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdDrawState {

    private static final String PATH = "/activity/api/v1/ad-draw/";

    private final String seed;
    private final Map<Long, Draws> users = new ConcurrentHashMap<>();

    /** One user's draws: the slots drawn, the draws of the day and the stages claimed. */
    private static final class Draws {
        final Set<Integer> drawn = new HashSet<>();
        final Set<Integer> claimed = new HashSet<>();
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        int today;
    }

    AdDrawState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("events/ad-draw.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about the ad draw, or null for any other. */
    String answer(Request request) {
        if (request.userId == null || !request.call.contains(" " + PATH)) {
            return null;
        }
        Draws draws = users.computeIfAbsent(request.userId, u -> new Draws());
        JsonObject info = JsonParser.parseString(seed).getAsJsonObject();
        if (!info.get("activityId").getAsString().equals(request.param("activityId"))) {
            return error(3002);
        }
        synchronized (draws) {
            if (!draws.day.equals(LocalDate.now(ZoneOffset.UTC))) {
                draws.day = LocalDate.now(ZoneOffset.UTC);
                draws.today = 0;
            }
            switch (request.call) {
                case "GET " + PATH + "info":
                    return ok(info(info, draws).toString());
                case "POST " + PATH + "draw":
                    return draw(request.userId, info, draws);
                case "POST " + PATH + "stage-reward/receive":
                    return claim(request.userId, info, draws, request.param("requireDrawTimes"));
                default:
                    return null;
            }
        }
    }

    private static JsonObject info(JsonObject info, Draws draws) {
        info.addProperty("todayDrawTimes", draws.today);
        info.addProperty("totalDrawTimes", draws.drawn.size());
        info.addProperty("refreshRemainSeconds", 86400 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay());
        for (JsonElement element : info.getAsJsonArray("drawRewardList")) {
            JsonObject slot = element.getAsJsonObject();
            slot.addProperty("hasDrawn", draws.drawn.contains(slot.get("drawRewardId").getAsInt()) ? 1 : 0);
        }
        for (JsonElement element : info.getAsJsonArray("stageRewardList")) {
            JsonObject stage = element.getAsJsonObject();
            int require = stage.get("requireDrawTimes").getAsInt();
            stage.addProperty("currentDrawTimes", draws.drawn.size());
            stage.addProperty("status", draws.claimed.contains(require) ? 2 : draws.drawn.size() >= require ? 1 : 0);
        }
        return info;
    }

    private static String draw(long user, JsonObject info, Draws draws) {
        if (draws.today >= info.get("dailyDrawLimit").getAsInt()) {
            return error(8061);
        }
        for (JsonElement element : info.getAsJsonArray("drawRewardList")) {
            JsonObject slot = element.getAsJsonObject();
            int id = slot.get("drawRewardId").getAsInt();
            if (draws.drawn.add(id)) {
                draws.today++;
                return ok("{\"drawRewardId\":" + id + ",\"receiveRewardList\":[" + give(user, slot) + "]}");
            }
        }
        return error(8061);
    }

    private static String claim(long user, JsonObject info, Draws draws, String requireDrawTimes) {
        for (JsonElement element : info.getAsJsonArray("stageRewardList")) {
            JsonObject stage = element.getAsJsonObject();
            int require = stage.get("requireDrawTimes").getAsInt();
            if (!String.valueOf(require).equals(requireDrawTimes)) {
                continue;
            }
            if (draws.drawn.size() < require || !draws.claimed.add(require)) {
                return error(3003);
            }
            return ok("{\"receiveRewardList\":[" + give(user, stage.getAsJsonObject("rewardInfo")) + "]}");
        }
        return error(3002);
    }

    /** Puts a gold or G-cube reward in the wallet (as the golden-cube claims do); returns the reward as the answer lists it. */
    private static String give(long user, JsonObject reward) {
        StringBuilder given = new StringBuilder();
        GoldenCubeState.give(user, reward, given);
        return given.toString();
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
