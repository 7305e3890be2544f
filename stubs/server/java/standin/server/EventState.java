/*
 * Part of the game server's stand-in (not a rebuild of it): what a user's event actions change.
 * The official-community follow activity (events/community.json, whatever the activity id): its
 * reward can be claimed once per user (status 0 until then, 1 after), golds going to the user's
 * wallet (DressState). The Easter egg event (events/easter.json): each user's eggs, the egg earned
 * every eggSecond seconds online (counted from the user's first look, plus the seed's onlineTime),
 * eggs bought with golds or diamonds from the wallet, and the ladder rewards claimed (status 0 not
 * reached, 1 claimable, 2 claimed); everyone's eggs add up to the server-wide count. The summon
 * event (events/summon.json): each user's summon code ("BM" and the user id), the friends who came
 * back by binding it (seeded calls, then each bind), the one code a user binds (not their own, only
 * a known player's), the ladder rewards claimed (golds to the wallet), the friends summoned by e-mail.
 * The seven-day task event (events/seven-day.json, /activity/api/v1/common/act/, whatever the
 * activity id): each user's candies (coin), a finished task's candies claimed once (status 1 to 2),
 * G-cubes from the wallet exchanged for candies (candyRate G-cubes a candy, at most surplusGCube in
 * all), and candies exchanged for a reward once (status 0 to 1). The Christmas campaign's level
 * rewards (events/christmas.json): its free or paid list, by the request's type.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EventState {

    private final String community;
    private final Set<Long> followRewarded = ConcurrentHashMap.newKeySet();
    private final String easter;
    private final Map<Long, JsonObject> easterUsers = new ConcurrentHashMap<>();
    private final Map<Long, Long> easterSince = new ConcurrentHashMap<>();
    private long serverEggs;
    private final JsonObject summon;
    private final Map<Long, List<JsonObject>> summonCalls = new ConcurrentHashMap<>();
    private final Map<Long, Long> summonBound = new ConcurrentHashMap<>();
    private final Map<Long, Set<Integer>> summonClaimed = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> summonEmailed = new ConcurrentHashMap<>();
    private final Set<Long> summonPlayers = ConcurrentHashMap.newKeySet();
    private final String sevenDay;
    private final Map<Long, JsonObject> sevenDayUsers = new ConcurrentHashMap<>();
    private final JsonObject christmas;

    EventState(Path data) throws IOException {
        community = new String(Files.readAllBytes(data.resolve("events/community.json")), StandardCharsets.UTF_8);
        easter = new String(Files.readAllBytes(data.resolve("events/easter.json")), StandardCharsets.UTF_8);
        serverEggs = JsonParser.parseString(easter).getAsJsonObject().get("serverEgg").getAsLong();
        sevenDay = new String(Files.readAllBytes(data.resolve("events/seven-day.json")), StandardCharsets.UTF_8);
        christmas = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("events/christmas.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        summon = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("events/summon.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        summon.getAsJsonArray("players").forEach(id -> summonPlayers.add(id.getAsLong()));
        for (Map.Entry<String, JsonElement> calls : summon.getAsJsonObject("calls").entrySet()) {
            List<JsonObject> users = new ArrayList<>();
            calls.getValue().getAsJsonArray().forEach(user -> users.add(user.getAsJsonObject()));
            summonCalls.put(Long.parseLong(calls.getKey()), users);
        }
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
            case "GET /activity/api/v1/activity/christmas/gifts":
                return ok(christmas.get("paid".equals(request.param("type")) ? "paid" : "free").toString());
            default:
                if (request.call.replace("//", "/").contains(" /activity/api/v1/") && request.call.contains("call")) {
                    return summon(request);
                }
                if (request.call.contains(" /activity/api/v1/common/act/")) {
                    return sevenDay(request);
                }
                return request.call.contains(" /activity/api/v1/easter/") ? easter(request) : null;
        }
    }

    private String easter(Request request) {
        long user = request.userId;
        JsonObject info = easterUsers.computeIfAbsent(user, u -> JsonParser.parseString(easter).getAsJsonObject());
        long since = easterSince.computeIfAbsent(user, u -> System.currentTimeMillis());
        synchronized (this) {
            info.addProperty("onlineTime", JsonParser.parseString(easter).getAsJsonObject().get("onlineTime").getAsInt()
                    + (int) ((System.currentTimeMillis() - since) / 1000));
            String answer;
            switch (request.call.substring(request.call.indexOf(" /activity/api/v1/easter/") + 25)) {
                case "activity/info":
                    answer = ok(showEaster(info));
                    break;
                case "online/reward/receive":
                    answer = collectEgg(info);
                    break;
                case "egg/exchange":
                    answer = buyEggs(user, info, Integer.parseInt(request.param("type")), Integer.parseInt(request.param("count")));
                    break;
                case "reward/receive":
                    answer = claimEasterReward(user, info, request.param("type").equals("0") ? "serverRewardList" : "userRewardList",
                            Integer.parseInt(request.param("id")));
                    break;
                case "advanced/reward/receive":
                    showEaster(info);
                    if (info.get("advancedStatus").getAsInt() != 1) {
                        return error(6001);
                    }
                    info.addProperty("advancedClaimed", true);
                    answer = giveGolds(user, info.get("advancedReward").getAsInt());
                    break;
                default:
                    return null;
            }
            return answer;
        }
    }

    private synchronized String summon(Request request) {
        long user = request.userId;
        summonPlayers.add(user);
        List<JsonObject> calls = summonCalls.computeIfAbsent(user, u -> new ArrayList<>());
        Set<Integer> claimed = summonClaimed.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet());
        switch (request.call.replace("//", "/")) {
            case "GET /activity/api/v1/user/call/qualifications/get":
                return ok(summonBound.containsKey(user) ? "1" : "0");
            case "GET /activity/api/v1/user/call/home/page/data/get": {
                JsonObject page = new JsonObject();
                page.addProperty("code", "BM" + user);
                page.addProperty("num", calls.size());
                page.addProperty("userId", user);
                com.google.gson.JsonArray users = new com.google.gson.JsonArray();
                calls.forEach(users::add);
                page.add("callUserDetails", users);
                com.google.gson.JsonArray rewards = summon.getAsJsonArray("rewards").deepCopy();
                for (JsonElement element : rewards) {
                    JsonObject reward = element.getAsJsonObject();
                    boolean reached = calls.size() >= reward.get("needCallNum").getAsInt();
                    reward.addProperty("status", claimed.contains(reward.get("id").getAsInt()) ? 1 : reached ? 0 : 2);
                }
                page.add("rewardData", rewards);
                return ok(page.toString());
            }
            case "POST /activity/api/v1/call/code/check": {
                String code = JsonParser.parseString(request.body).getAsJsonObject().get("code").getAsString().trim();
                Long owner = code.matches("BM\\d{1,12}") ? Long.valueOf(code.substring(2)) : null;
                if (owner == null || !summonPlayers.contains(owner)) {
                    return error(25003);
                }
                if (owner == user) {
                    return error(25013);
                }
                if (summonBound.putIfAbsent(user, owner) != null) {
                    return error(25004);
                }
                JsonObject me = new JsonObject();
                me.addProperty("userId", user);
                me.addProperty("nickName", "Player" + user);
                me.addProperty("picUrl", "");
                summonCalls.computeIfAbsent(owner, u -> new ArrayList<>()).add(me);
                return ok("null");
            }
            case "GET /activity/api/v1/call/config/info/get":
                return ok(new com.google.gson.JsonPrimitive(summon.get("rules").getAsString()).toString());
            case "GET /activity/api/v1/user/call/friend/list/get": {
                int pageNo = Integer.parseInt(request.param("pageNo"));
                int pageSize = Math.max(1, Integer.parseInt(request.param("pageSize")));
                com.google.gson.JsonArray friends = summon.getAsJsonArray("friends");
                com.google.gson.JsonArray shown = new com.google.gson.JsonArray();
                Set<Long> emailed = summonEmailed.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet());
                for (int i = pageNo * pageSize; i < Math.min(friends.size(), (pageNo + 1) * pageSize); i++) {
                    JsonObject friend = friends.get(i).getAsJsonObject().deepCopy();
                    friend.addProperty("callStatus", emailed.contains(friend.get("userId").getAsLong()) ? 1 : 2);
                    shown.add(friend);
                }
                return ok("{\"data\":" + shown + ",\"pageNo\":" + pageNo + ",\"pageSize\":" + pageSize + ",\"totalSize\":" + friends.size()
                        + ",\"totalPage\":" + (friends.size() + pageSize - 1) / pageSize + "}");
            }
            case "POST /activity/api/v1/call/friend":
                summonEmailed.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet()).add(Long.parseLong(request.header("callUserId")));
                return ok("null");
            case "POST /activity/api/v1/call/reward/receive": {
                int id = JsonParser.parseString(request.body).getAsJsonObject().get("id").getAsInt();
                for (JsonElement element : summon.getAsJsonArray("rewards")) {
                    JsonObject reward = element.getAsJsonObject();
                    if (reward.get("id").getAsInt() != id) {
                        continue;
                    }
                    if (claimed.contains(id)) {
                        return error(25010);
                    }
                    if (calls.size() < reward.get("needCallNum").getAsInt()) {
                        return error(25009);
                    }
                    claimed.add(id);
                    DressState.wallet(user).golds += reward.get("quantity").getAsInt();
                    return ok("null");
                }
                return error(25009);
            }
            default:
                return null;
        }
    }

    /** The event as the user sees it now: the eggs, and each reward's status. */
    private String showEaster(JsonObject info) {
        info.addProperty("serverEgg", serverEggs);
        int eggs = info.get("userEgg").getAsInt();
        for (JsonElement element : info.getAsJsonArray("serverRewardList")) {
            JsonObject reward = element.getAsJsonObject();
            boolean claimed = reward.has("claimed");
            reward.addProperty("status", claimed ? 2 : serverEggs >= reward.get("number").getAsInt() ? 1 : 0);
        }
        for (JsonElement element : info.getAsJsonArray("userRewardList")) {
            JsonObject reward = element.getAsJsonObject();
            reward.addProperty("status", reward.has("claimed") ? 2 : eggs >= reward.get("number").getAsInt() ? 1 : 0);
        }
        boolean reached = eggs >= info.get("advancedStart").getAsInt() + info.get("advancedNumber").getAsInt();
        info.addProperty("advancedStatus", info.has("advancedClaimed") ? 2 : reached ? 1 : 0);
        return info.toString();
    }

    private String collectEgg(JsonObject info) {
        int received = info.get("receiveNumber").getAsInt();
        int perEgg = info.get("eggSecond").getAsInt();
        if (received >= info.get("receiveLimit").getAsInt() || info.get("onlineTime").getAsInt() - received * perEgg < perEgg) {
            return error(6001);
        }
        info.addProperty("receiveNumber", received + 1);
        addEggs(info, 1);
        return ok("{\"needUpdate\":0,\"vipExp\":0,\"receiveRewardList\":[{\"id\":\"easter_egg\",\"quantity\":1,\"isTrans\":0,\"type\":\"item\"}],"
                + "\"itemDetailsMap\":{\"easter_egg\":{\"itemId\":\"easter_egg\",\"itemName\":\"Easter egg\",\"itemIcon\":\"http://127.0.0.1:18080/res/pic/easter-egg.png\"}}}");
    }

    /** Buys eggs with golds (type 0, 300 each) or diamonds (type 1, 5 each), within the event's limit. */
    private String buyEggs(long user, JsonObject info, int type, int count) {
        int bought = info.get("exchangeNumber").getAsInt();
        if (count <= 0 || bought + count > info.get("exchangeLimit").getAsInt()) {
            return error(6001);
        }
        DressState.Wallet wallet = DressState.wallet(user);
        long cost = (long) count * (type == 0 ? 300 : 5);
        if ((type == 0 ? wallet.golds : wallet.diamonds) < cost) {
            return error(6002);
        }
        if (type == 0) {
            wallet.golds -= cost;
        } else {
            wallet.diamonds -= cost;
        }
        info.addProperty("exchangeNumber", bought + count);
        addEggs(info, count);
        return ok("{\"needUpdate\":1,\"vipExp\":0,\"receiveRewardList\":[{\"id\":\"easter_egg\",\"quantity\":" + count
                + ",\"isTrans\":0,\"type\":\"item\"}]}");
    }

    private void addEggs(JsonObject info, int count) {
        info.addProperty("userEgg", info.get("userEgg").getAsInt() + count);
        serverEggs += count;
    }

    private String claimEasterReward(long user, JsonObject info, String list, int id) {
        showEaster(info);
        for (JsonElement element : info.getAsJsonArray(list)) {
            JsonObject reward = element.getAsJsonObject();
            if (reward.get("id").getAsInt() != id) {
                continue;
            }
            if (reward.get("status").getAsInt() != 1) {
                return error(6001);
            }
            reward.addProperty("claimed", true);
            return giveGolds(user, reward.get("rewardNumber").getAsInt());
        }
        return error(6001);
    }

    private static String giveGolds(long user, int golds) {
        DressState.wallet(user).golds += golds;
        return ok("{\"needUpdate\":1,\"vipExp\":0,\"receiveRewardList\":[{\"id\":\"gold\",\"quantity\":" + golds
                + ",\"isTrans\":0,\"type\":\"gold\"}]}");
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

    private String sevenDay(Request request) {
        JsonObject info = sevenDayUsers.computeIfAbsent(request.userId, u -> JsonParser.parseString(sevenDay).getAsJsonObject());
        synchronized (info) {
            String what = request.call.substring(request.call.indexOf("/common/act/") + "/common/act/".length());
            switch (what) {
                case "info":
                    return ok(info.toString());
                case "task/info":
                    return ok(info.get("taskList").toString());
                case "task/reward/receive": {
                    JsonObject task = byId(info.getAsJsonArray("taskList"), "taskId", Long.parseLong(request.param("taskId")));
                    if (task == null) {
                        return error(8022);
                    }
                    if (task.get("status").getAsInt() != 1) {
                        return error(8021);
                    }
                    task.addProperty("status", 2);
                    info.addProperty("coin", info.get("coin").getAsInt() + task.get("coin").getAsInt());
                    return ok("{\"acquireCoin\":" + task.get("coin").getAsInt() + ",\"taskList\":" + info.get("taskList") + "}");
                }
                case "coin/exchange": {
                    int gCubes = Integer.parseInt(request.param("coin"));
                    int rate = info.get("candyRate").getAsInt();
                    int left = info.get("surplusGCube").getAsInt();
                    if (gCubes <= 0 || gCubes % rate != 0 || gCubes > left) {
                        return error(8060);
                    }
                    DressState.Wallet wallet = DressState.wallet(request.userId);
                    synchronized (wallet) {
                        if (wallet.gDiamonds < gCubes) {
                            return error(5008);
                        }
                        wallet.gDiamonds -= gCubes;
                    }
                    info.addProperty("surplusGCube", left - gCubes);
                    info.addProperty("coin", info.get("coin").getAsInt() + gCubes / rate);
                    return ok(info.get("coin").toString());
                }
                case "reward/exchange": {
                    JsonObject reward = byId(info.getAsJsonArray("rewardList"), "rewardId", Long.parseLong(request.param("rewardId")));
                    if (reward == null) {
                        return error(8022);
                    }
                    if (reward.get("status").getAsInt() == 1) {
                        return error(8062);
                    }
                    int coin = info.get("coin").getAsInt();
                    if (coin < reward.get("price").getAsInt()) {
                        return error(8061);
                    }
                    reward.addProperty("status", 1);
                    info.addProperty("coin", coin - reward.get("price").getAsInt());
                    return ok("{\"coin\":" + info.get("coin") + "}");
                }
                default:
                    return null;
            }
        }
    }

    private static JsonObject byId(com.google.gson.JsonArray list, String key, long id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(key).getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
