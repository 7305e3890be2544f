/*
 * Part of the game server's stand-in (not a rebuild of it): each user's chest event (the event
 * template module's chest page, halloween/chest.json, whatever the activity id). Claiming a
 * finished chest task (status 1 to 2) adds its coin (opening chances) to the box; opening boxes
 * takes a chance and a key each and gives the box's rewards in turn (rewardList holds one a key: the
 * next is the one surplusKey from its end, as the page reveals it). Each answer shows the box as
 * it is now. The limited-suit gift (halloween/limited.json): buying it once takes its price in
 * G-cubes (gDiamonds) from the user's wallet (DressState) and marks the suit owned; so does buying
 * one of the limited-return event's suits (halloween/reproduce.json), whose dresses (ids) the user then
 * owns in DressState, so they can be worn. The recharge-task activity
 * (halloween/recharge-tasks.json, whatever its id): a reached task's reward is claimed once
 * (status 1 to 2), its golds going to the wallet. The one-purchase event (halloween/one-purchase.json):
 * trying the discount marks the guide seen; buying the qualification once takes its price (the
 * discounted one after the try) in G-cubes from the wallet and makes day 1's reward claimable
 * (status 2; the others 1, not yet); claiming a day's reward marks it claimed (3). The cumulative
 * recharge event (halloween/recharge.json): a reached tier's reward (status 1) is claimed once (2);
 * a claimed avatar frame or nickname style can be put on (PUT /user/api/v1/users/{id}/avatar-frame
 * or colorful-nickname; 8022 for one not claimed), which answers the user's claimed frames (or
 * styles) with the one put on marked (status 1).
 * The wish pool (halloween/wish.json): buying a wish takes its price in G-cubes from the wallet, up to
 * its limit, and answers how much of it the user got (from its least to its most, in turn).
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HalloweenState {

    private static final String BOX = "/activity/api/v1/box/";
    private static final String SUIT = "/activity/api/v1/new/year/suit/";
    private static final String RETURN = "/activity/api/v1/limit/return";
    private static final String ONE = "/activity/api/v1/one/purchase/";
    private static final String RECHARGE = "/activity/api/v1/recharge/count/";
    private static final String WISH = "/activity/api/v1/wish";
    private static final Pattern STYLE = Pattern.compile("PUT /user/api/v1/users/\\d+/(avatar-frame|colorful-nickname)");
    private static final Pattern TASKS = Pattern.compile("(GET|PUT) /activity/api/v1/tasks/[^/]+(/items/(\\d+)/reward)?");

    private final String seed;
    private final String limitedSeed;
    private final String returnSeed;
    private final Map<Long, JsonObject> returns = new ConcurrentHashMap<>();
    private final String tasksSeed;
    private final Map<Long, JsonObject> tasks = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> boxes = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> limited = new ConcurrentHashMap<>();
    private final String oneSeed;
    private final Map<Long, JsonObject> ones = new ConcurrentHashMap<>();
    private final String rechargeSeed;
    private final Map<Long, JsonObject> recharges = new ConcurrentHashMap<>();
    private final String wishSeed;
    private final Map<Long, JsonObject> wishes = new ConcurrentHashMap<>();

    HalloweenState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("halloween/chest.json")), StandardCharsets.UTF_8);
        limitedSeed = new String(Files.readAllBytes(data.resolve("halloween/limited.json")), StandardCharsets.UTF_8);
        tasksSeed = new String(Files.readAllBytes(data.resolve("halloween/recharge-tasks.json")), StandardCharsets.UTF_8);
        returnSeed = new String(Files.readAllBytes(data.resolve("halloween/reproduce.json")), StandardCharsets.UTF_8);
        oneSeed = new String(Files.readAllBytes(data.resolve("halloween/one-purchase.json")), StandardCharsets.UTF_8);
        rechargeSeed = new String(Files.readAllBytes(data.resolve("halloween/recharge.json")), StandardCharsets.UTF_8);
        wishSeed = new String(Files.readAllBytes(data.resolve("halloween/wish.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about the chest event, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        Matcher task = TASKS.matcher(call);
        if (request.userId != null && task.matches()) {
            JsonObject info = tasks.computeIfAbsent(request.userId, u -> JsonParser.parseString(tasksSeed).getAsJsonObject());
            synchronized (info) {
                return task.group(3) == null ? ok(info.toString()) : claimTask(request.userId, info, Long.parseLong(task.group(3)));
            }
        }
        if (request.userId != null && call.endsWith(" " + RETURN)) {
            JsonObject info = returns.computeIfAbsent(request.userId, u -> JsonParser.parseString(returnSeed).getAsJsonObject());
            synchronized (info) {
                return call.startsWith("GET") ? ok(info.toString()) : buyReturned(request.userId, info, Integer.parseInt(request.param("rewardId")));
            }
        }
        if (request.userId != null && call.contains(" " + ONE)) {
            JsonObject info = ones.computeIfAbsent(request.userId, u -> JsonParser.parseString(oneSeed).getAsJsonObject());
            synchronized (info) {
                return onePurchase(request, info, call.substring(call.indexOf(ONE) + ONE.length()));
            }
        }
        if (request.userId != null && call.contains(" " + RECHARGE)) {
            JsonObject info = recharges.computeIfAbsent(request.userId, u -> JsonParser.parseString(rechargeSeed).getAsJsonObject());
            synchronized (info) {
                return call.startsWith("GET") ? ok(info.toString()) : claimRecharge(info, Integer.parseInt(request.param("rewardId")));
            }
        }
        Matcher style = STYLE.matcher(call);
        if (request.userId != null && style.matches()) {
            boolean frame = style.group(1).equals("avatar-frame");
            JsonObject info = recharges.computeIfAbsent(request.userId, u -> JsonParser.parseString(rechargeSeed).getAsJsonObject());
            synchronized (info) {
                return putOn(info, frame, request.param(frame ? "sourceId" : "nameStyleId"));
            }
        }
        if (request.userId != null && call.endsWith(" " + WISH)) {
            JsonObject info = wishes.computeIfAbsent(request.userId, u -> JsonParser.parseString(wishSeed).getAsJsonObject());
            synchronized (info) {
                return call.startsWith("GET") ? ok(info.toString()) : buyWish(request.userId, info, Integer.parseInt(request.param("rewardId")));
            }
        }
        if (request.userId != null && call.contains(" " + SUIT)) {
            return limitedSuit(request.userId, call.equals("POST " + SUIT + "buy"));
        }
        if (request.userId == null || !call.contains(" " + BOX)) {
            return null;
        }
        JsonObject box = boxes.computeIfAbsent(request.userId, u -> JsonParser.parseString(seed).getAsJsonObject());
        synchronized (box) {
            switch (call) {
                case "GET " + BOX + "info":
                    return ok(box.toString());
                case "GET " + BOX + "task/info":
                    return ok(box.get("taskList").toString());
                case "POST " + BOX + "task/reward/receive":
                    return claim(box, Integer.parseInt(request.param("taskId")));
                case "POST " + BOX + "reward/exchange":
                    return open(box, Integer.parseInt(request.param("number")));
                default:
                    return null;
            }
        }
    }

    private String limitedSuit(long user, boolean buy) {
        JsonObject info = limited.computeIfAbsent(user, u -> JsonParser.parseString(limitedSeed).getAsJsonObject());
        synchronized (info) {
            JsonObject suit = info.getAsJsonObject("suitReward");
            if (!buy) {
                return ok(info.toString());
            }
            if (suit.get("have").getAsBoolean()) {
                return error(8062);
            }
            String refused = pay(user, suit.get("price").getAsInt());
            if (refused != null) {
                return refused;
            }
            suit.addProperty("have", true);
            return ok(suit.get("price").getAsString());
        }
    }

    private static String onePurchase(Request request, JsonObject info, String what) {
        switch (what) {
            case "info":
                return ok(info.toString());
            case "guide/status":
                info.addProperty("guideStatus", 1);
                return ok("{}");
            case "qualification": {
                if (info.get("purchaseStatus").getAsInt() == 1) {
                    return error(8062);
                }
                String price = info.get("guideStatus").getAsInt() == 1 ? "discountPrice" : "price";
                String refused = pay(request.userId, info.get(price).getAsInt());
                if (refused != null) {
                    return refused;
                }
                info.addProperty("purchaseStatus", 1);
                JsonArray rewards = info.getAsJsonArray("rewards");
                for (int i = 0; i < rewards.size(); i++) {
                    rewards.get(i).getAsJsonObject().addProperty("status", i == 0 ? 2 : 1);
                }
                return ok(info.toString());
            }
            case "reward": {
                JsonArray rewards = info.getAsJsonArray("rewards");
                int day = Integer.parseInt(request.param("day"));
                if (day < 1 || day > rewards.size() || rewards.get(day - 1).getAsJsonObject().get("status").getAsInt() != 2) {
                    return error(8021);
                }
                rewards.get(day - 1).getAsJsonObject().addProperty("status", 3);
                return ok("{}");
            }
            default:
                return null;
        }
    }

    private static String claimTask(long user, JsonObject info, long taskRewardId) {
        for (JsonElement element : info.getAsJsonArray("taskInfoList")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("taskRewardId").getAsLong() != taskRewardId) {
                continue;
            }
            if (task.get("status").getAsInt() != 1) {
                return error(8021);
            }
            task.addProperty("status", 2);
            JsonArray given = new JsonArray();
            for (JsonElement reward : task.getAsJsonArray("taskRewardList")) {
                JsonObject r = reward.getAsJsonObject();
                if ("gold".equals(r.get("rewardType").getAsString())) {
                    DressState.Wallet wallet = DressState.wallet(user);
                    synchronized (wallet) {
                        wallet.golds += r.get("rewardQuantity").getAsInt();
                    }
                }
                JsonObject one = new JsonObject();
                one.addProperty("id", r.get("rewardId").getAsString());
                one.addProperty("quantity", r.get("rewardQuantity").getAsInt());
                one.addProperty("type", r.get("rewardType").getAsString());
                one.addProperty("isTrans", 0);
                given.add(one);
            }
            return ok("{\"receiveRewardList\":" + given + "}");
        }
        return error(8022);
    }

    private static String claimRecharge(JsonObject info, int rewardId) {
        for (JsonElement element : info.getAsJsonArray("rewardList")) {
            JsonObject tier = element.getAsJsonObject();
            if (tier.get("rewardId").getAsInt() != rewardId) {
                continue;
            }
            if (tier.get("status").getAsInt() != 1) {
                return error(8021);
            }
            tier.addProperty("status", 2);
            return ok("\"" + tier.get("resourceId").getAsString() + "\"");
        }
        return error(8022);
    }

    private static String putOn(JsonObject info, boolean frame, String resourceId) {
        JsonArray mine = new JsonArray();
        boolean claimed = false;
        for (JsonElement element : info.getAsJsonArray("rewardList")) {
            JsonObject tier = element.getAsJsonObject();
            if (tier.get("isAvatarFrame").getAsBoolean() == frame && tier.get("status").getAsInt() == 2) {
                boolean on = tier.get("resourceId").getAsString().equals(resourceId);
                claimed |= on;
                JsonObject item = new JsonObject();
                item.addProperty("resourceId", tier.get("resourceId").getAsString());
                item.addProperty("name", tier.get("rewardDesc").getAsString());
                item.addProperty("status", on ? 1 : 0);
                mine.add(item);
            }
        }
        return claimed ? ok(mine.toString()) : error(8022);
    }

    private static String buyWish(long user, JsonObject info, int rewardId) {
        for (JsonElement element : info.getAsJsonArray("rewardList")) {
            JsonObject wish = element.getAsJsonObject();
            if (wish.get("rewardId").getAsInt() != rewardId) {
                continue;
            }
            int bought = wish.get("purchaseTime").getAsInt();
            if (bought >= wish.get("limit").getAsInt()) {
                return error(8062);
            }
            String refused = pay(user, wish.get("price").getAsInt());
            if (refused != null) {
                return refused;
            }
            wish.addProperty("purchaseTime", bought + 1);
            int least = wish.get("min").getAsInt();
            return ok(String.valueOf(least + bought % (wish.get("max").getAsInt() - least + 1)));
        }
        return error(8006);
    }

    private static String buyReturned(long user, JsonObject info, int rewardId) {
        for (JsonElement element : info.getAsJsonArray("rewardList")) {
            JsonObject suit = element.getAsJsonObject();
            if (suit.get("rewardId").getAsInt() != rewardId) {
                continue;
            }
            if (suit.get("isHave").getAsBoolean()) {
                return error(8062);
            }
            String refused = pay(user, suit.get("price").getAsInt());
            if (refused != null) {
                return refused;
            }
            suit.addProperty("isHave", true);
            suit.addProperty("buyStatus", 2);
            List<Long> ids = new ArrayList<>();
            suit.getAsJsonArray("ids").forEach(id -> ids.add(id.getAsLong()));
            DressState.give(user, ids);
            return ok("1");
        }
        return error(8006);
    }

    /** Takes a price in G-cubes from the user's wallet, or the refusal when there are too few. */
    private static String pay(long user, int price) {
        DressState.Wallet wallet = DressState.wallet(user);
        synchronized (wallet) {
            if (wallet.gDiamonds < price) {
                return error(5008);
            }
            wallet.gDiamonds -= price;
            return null;
        }
    }

    private static String claim(JsonObject box, int taskId) {
        for (JsonElement element : box.getAsJsonArray("taskList")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("taskId").getAsInt() != taskId) {
                continue;
            }
            if (task.get("status").getAsInt() != 1) {
                return error(8021);
            }
            task.addProperty("status", 2);
            int coin = box.get("coin").getAsInt() + task.get("coin").getAsInt();
            box.addProperty("coin", coin);
            return ok("{\"acquireCoin\":" + task.get("coin").getAsInt() + ",\"userCoin\":" + coin + "}");
        }
        return error(8022);
    }

    private static String open(JsonObject box, int number) {
        int coin = box.get("coin").getAsInt();
        int keys = box.get("surplusKey").getAsInt();
        if (number < 1 || number > coin || number > keys) {
            return error(8060);
        }
        box.addProperty("coin", coin - number);
        box.addProperty("surplusKey", keys - number);
        JsonArray rewards = box.getAsJsonArray("rewardList");
        JsonArray given = new JsonArray();
        for (int i = 0; i < number; i++) {
            given.add(rewards.get(rewards.size() - keys + i));
        }
        return ok("{\"coin\":" + (coin - number) + ",\"surplusKey\":" + (keys - number)
                + ",\"needUpdate\":0,\"checkResults\":[],\"rewardList\":" + given + "}");
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }
}
