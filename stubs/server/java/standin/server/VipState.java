/*
 * Part of the game server's stand-in (not a rebuild of it): each user's VIP standing. A user starts
 * at VIP level 1 with 120 EXP; the level's EXP steps are those of the VIP page's data file
 * (user/api/v1/vip/privilege/all.json, levelConf). Each user's personality items (avatar frames,
 * nameplates, chat bubbles of user/api/v1/vip/personality/info.json): the ones bought and the one in
 * use of each type; an item is free to use when its price is 0 and its level reached, else bought
 * with golds (5007 when short) or diamonds (5006). The G-cube increment draw
 * (activity/api/v1/gcube-increment/luck/draw/info.json): the slots each user has drawn; each draw
 * costs the next price of drawConsumptionInfo in G-cubes (5006 when short) and wins one slot not
 * yet drawn, at random, until all are drawn. The dress draw (activity/api/v2/dress/luck/draw/info.json): each user's
 * lucky value, draws and dresses won, and the lucky-value nodes claimed; a draw of one (the first at its discount price)
 * or five costs G-cubes (5006 when short), wins slots at random (dresses kept, G-cubes and golds paid into the wallet)
 * and adds 2 lucky value a slot; a node's rewards are claimed once its score is reached. The dress draw's exchange shop
 * (activity/api/v1/dress/luck/draw/exchange.json): each user's draw tokens (the data file's amount to start) and the
 * products exchanged; an exchange spends the product's price in tokens (5006 when short), once per product, and gives its
 * rewards (dresses owned, golds and G-cubes paid into the wallet); the old props' conversion is told on the first look only.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VipState {

    private static final Pattern EXP = Pattern.compile("GET /user/api/v1/users/(\\d+)/vip/exp");

    private final JsonObject levels;
    private static final Pattern INCREMENT_DRAW = Pattern.compile("(GET|POST) /activity/api/v1/gcube-increment/luck/draw(/info)?");
    private static final Pattern DRESS_DRAW = Pattern.compile("(GET|POST) /activity/api/v2/dress/luck/draw(/info|/extra-reward)?");
    private static final Pattern DRAW_EXCHANGE = Pattern.compile("(GET|POST) /activity/api/v1/dress/luck/draw/exchange");
    private static final Pattern PERSONALITY = Pattern.compile("GET /(?:user/)?api/v1/vip/personality/(info|change|buy)");

    private final Map<Long, int[]> users = new ConcurrentHashMap<>();
    private final JsonObject personalities;
    /** Per user: the resources bought, and the resource in use of each type. */
    private final Map<Long, Set<String>> bought = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, String>> using = new ConcurrentHashMap<>();
    private final JsonObject incrementDraw;
    /** Per user: the increment draw's slots drawn, in the order drawn. */
    private final Map<Long, java.util.List<Integer>> drawn = new ConcurrentHashMap<>();
    private final java.util.Random random = new java.util.Random();
    private final JsonObject dressDraw;
    /** Per user: lucky value, slots drawn; the slots (dresses) owned; the nodes claimed. */
    private final Map<Long, int[]> dressDrawn = new ConcurrentHashMap<>();
    private final Map<Long, Set<Integer>> dressOwned = new ConcurrentHashMap<>();
    private final Map<Long, Set<Integer>> nodesClaimed = new ConcurrentHashMap<>();
    private final JsonObject drawExchange;
    /** Per user: draw tokens left; the products exchanged (their productUid); whether the conversion was told. */
    private final Map<Long, int[]> exchangeTokens = new ConcurrentHashMap<>();
    private final Map<Long, Set<Integer>> exchanged = new ConcurrentHashMap<>();
    private final Set<Long> conversionTold = ConcurrentHashMap.newKeySet();

    VipState(Path data) throws IOException {
        levels = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/user/api/v1/vip/privilege/all.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("levelConf");
        personalities = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/user/api/v1/vip/personality/info.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("personalityData");
        incrementDraw = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/activity/api/v1/gcube-increment/luck/draw/info.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        dressDraw = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/activity/api/v2/dress/luck/draw/info.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        drawExchange = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/activity/api/v1/dress/luck/draw/exchange.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
    }

    /** A user's VIP level, EXP and the next level's EXP (UserExp), as the exp request answers them. */
    JsonObject userExp(long user) {
        int[] standing = users.computeIfAbsent(user, u -> new int[]{1, 120});
        JsonObject next = levels.getAsJsonObject(String.valueOf(standing[0] + 1));
        JsonObject exp = new JsonObject();
        exp.addProperty("userId", user);
        exp.addProperty("lv", standing[0]);
        exp.addProperty("exp", standing[1]);
        exp.addProperty("maxExp", next == null ? standing[1] : next.get("exp").getAsInt());
        return exp;
    }

    /** The answer to a request about a user's VIP standing, or null for any other. */
    String answer(Request request) {
        Matcher personality = PERSONALITY.matcher(request.call);
        if (personality.matches() && request.userId != null) {
            return personality(request, request.userId, personality.group(1));
        }
        Matcher draw = INCREMENT_DRAW.matcher(request.call);
        if (draw.matches() && request.userId != null && (draw.group(1).equals("GET") == (draw.group(2) != null))) {
            return incrementDraw(request.userId, draw.group(2) == null);
        }
        Matcher dress = DRESS_DRAW.matcher(request.call);
        if (dress.matches() && request.userId != null && dress.group(1).equals("GET") == "/info".equals(dress.group(2))) {
            return dressDraw(request, request.userId, dress.group(2));
        }
        Matcher exchange = DRAW_EXCHANGE.matcher(request.call);
        if (exchange.matches() && request.userId != null) {
            return drawExchange(request, request.userId, exchange.group(1).equals("POST"));
        }
        Matcher exp = EXP.matcher(request.call);
        if (!exp.matches()) {
            return null;
        }
        long user = Long.parseLong(exp.group(1));
        int[] standing = users.computeIfAbsent(user, u -> new int[]{1, 120});
        JsonObject next = levels.getAsJsonObject(String.valueOf(standing[0] + 1));
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + user + ",\"lv\":" + standing[0] + ",\"exp\":" + standing[1]
                + ",\"maxExp\":" + (next == null ? standing[1] : next.get("exp").getAsInt()) + ",\"vipIcon\":null}}";
    }

    private synchronized String personality(Request request, long user, String action) {
        int[] standing = users.computeIfAbsent(user, u -> new int[]{1, 120});
        Set<String> own = bought.computeIfAbsent(user, u -> new HashSet<>());
        Map<String, String> use = using.computeIfAbsent(user, u -> new HashMap<>());
        if (action.equals("info")) {
            JsonObject data = new JsonObject();
            data.addProperty("lv", standing[0]);
            data.addProperty("exp", standing[1]);
            JsonObject lists = personalities.deepCopy();
            for (Map.Entry<String, JsonElement> type : lists.entrySet()) {
                for (JsonElement element : type.getValue().getAsJsonArray()) {
                    JsonObject item = element.getAsJsonObject();
                    String resource = item.get("resource").getAsString();
                    item.addProperty("status", resource.equals(use.get(type.getKey())) ? 2 : own.contains(resource) ? 1 : 0);
                }
            }
            data.add("personalityData", lists);
            return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
        }
        String type = request.param("type");
        String resource = request.param("resource");
        JsonObject item = null;
        JsonArray list = type == null ? null : personalities.getAsJsonArray(type);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("resource").getAsString().equals(resource)) {
                item = list.get(i).getAsJsonObject();
            }
        }
        if (item == null || item.get("lv").getAsInt() > standing[0]) {
            return "{\"code\":3,\"message\":\"not available\",\"data\":null}";
        }
        int price = item.get("price").getAsInt();
        if (action.equals("change")) {
            if (price > 0 && !own.contains(resource)) {
                return "{\"code\":3,\"message\":\"not owned\",\"data\":null}";
            }
            use.put(type, resource);
        } else {
            DressState.Wallet wallet = DressState.wallet(user);
            boolean diamonds = "diamond".equals(item.get("payWay").getAsString());
            if ((diamonds ? wallet.diamonds : wallet.golds) < price) {
                return "{\"code\":" + (diamonds ? 5006 : 5007) + ",\"message\":\"not enough\",\"data\":null}";
            }
            if (diamonds) {
                wallet.diamonds -= price;
            } else {
                wallet.golds -= price;
            }
            own.add(resource);
        }
        return "{\"code\":1,\"message\":\"\",\"data\":null}";
    }

    private synchronized String incrementDraw(long user, boolean run) {
        java.util.List<Integer> got = drawn.computeIfAbsent(user, u -> new java.util.ArrayList<>());
        JsonArray rewards = incrementDraw.getAsJsonArray("rewardList");
        JsonArray prices = incrementDraw.getAsJsonArray("drawConsumptionInfo");
        if (run) {
            if (got.size() >= rewards.size()) {
                return "{\"code\":3,\"message\":\"all drawn\",\"data\":null}";
            }
            int price = prices.get(Math.min(got.size(), prices.size() - 1)).getAsInt();
            DressState.Wallet wallet = DressState.wallet(user);
            if (wallet.gDiamonds < price) {
                return "{\"code\":5006,\"message\":\"not enough\",\"data\":null}";
            }
            wallet.gDiamonds -= price;
            java.util.List<Integer> left = new java.util.ArrayList<>();
            for (int i = 0; i < rewards.size(); i++) {
                if (!got.contains(i)) {
                    left.add(i);
                }
            }
            JsonObject reward = rewards.get(left.get(random.nextInt(left.size()))).getAsJsonObject();
            int index = reward.get("index").getAsInt();
            got.add(index);
            String id = reward.get("id").getAsString();
            JsonObject result = new JsonObject();
            result.addProperty("accumulativeTotal", got.size());
            JsonObject drawResult = new JsonObject();
            drawResult.addProperty("id", id);
            drawResult.addProperty("quantity", reward.get("quantity").getAsInt());
            drawResult.addProperty("type", reward.get("type").getAsString());
            drawResult.addProperty("index", index);
            drawResult.addProperty("quality", reward.get("quality").getAsInt());
            JsonArray results = new JsonArray();
            results.add(drawResult);
            result.add("drawResultList", results);
            JsonObject received = new JsonObject();
            received.addProperty("id", id);
            received.addProperty("quantity", reward.get("quantity").getAsInt());
            received.addProperty("isTrans", 0);
            received.addProperty("type", reward.get("type").getAsString());
            JsonArray receivedList = new JsonArray();
            receivedList.add(received);
            result.add("receiveRewardList", receivedList);
            JsonObject details = new JsonObject();
            details.addProperty("itemId", id);
            details.addProperty("itemName", reward.get("name").getAsString());
            details.addProperty("itemIcon", reward.get("imageUrl").getAsString());
            JsonObject detailsMap = new JsonObject();
            detailsMap.add(id, details);
            result.add("itemDetailsMap", detailsMap);
            return "{\"code\":1,\"message\":\"\",\"data\":" + result + "}";
        }
        JsonObject info = incrementDraw.deepCopy();
        for (JsonElement element : info.getAsJsonArray("rewardList")) {
            element.getAsJsonObject().addProperty("userHas", got.contains(element.getAsJsonObject().get("index").getAsInt()));
        }
        info.addProperty("accumulativeTotal", got.size());
        info.addProperty("completed", got.size() >= rewards.size());
        info.getAsJsonObject("consumption").addProperty("price", prices.get(Math.min(got.size(), prices.size() - 1)).getAsInt());
        return "{\"code\":1,\"message\":\"\",\"data\":" + info + "}";
    }

    private synchronized String dressDraw(Request request, long user, String action) {
        int[] standing = dressDrawn.computeIfAbsent(user, u -> new int[2]);
        Set<Integer> owned = dressOwned.computeIfAbsent(user, u -> new HashSet<>());
        Set<Integer> claimed = nodesClaimed.computeIfAbsent(user, u -> new HashSet<>());
        JsonArray rewards = dressDraw.getAsJsonArray("rewardList");
        JsonArray nodes = dressDraw.getAsJsonArray("extraRewardList");
        int maxScore = dressDraw.get("maxLuckScore").getAsInt();
        JsonArray given = new JsonArray();
        JsonObject result = new JsonObject();
        if (action == null) {
            int count = "5".equals(request.param("drawType")) ? 5 : 1;
            JsonObject consumption = dressDraw.getAsJsonObject(count == 5 ? "fiveTimesConsumption" : "oneTimesConsumption");
            boolean discount = count == 5 ? consumption.get("hasDiscount").getAsBoolean() : standing[1] == 0;
            int price = consumption.get(discount ? "discountPrice" : "price").getAsInt();
            DressState.Wallet wallet = DressState.wallet(user);
            if (wallet.gDiamonds < price) {
                return "{\"code\":5006,\"message\":\"not enough\",\"data\":null}";
            }
            wallet.gDiamonds -= price;
            JsonArray results = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject reward = rewards.get(random.nextInt(rewards.size())).getAsJsonObject();
                int index = reward.get("index").getAsInt();
                JsonObject drawn = new JsonObject();
                for (String key : new String[]{"id", "quantity", "type", "index", "quality"}) {
                    drawn.add(key, reward.get(key));
                }
                results.add(drawn);
                if (pay(wallet, reward)) {
                    owned.add(index);
                }
                given.add(reward);
            }
            standing[0] = Math.min(maxScore, standing[0] + 2 * count);
            standing[1] += count;
            result.addProperty("luckyScore", standing[0]);
            result.addProperty("accumulativeTotal", standing[1]);
            result.addProperty("hasActivityRepeatReward", false);
            result.addProperty("tokenAmount", 0);
            result.addProperty("drawTokenAmount", 0);
            JsonObject one = dressDraw.getAsJsonObject("oneTimesConsumption").deepCopy();
            one.addProperty("hasDiscount", false);
            result.add("oneTimesConsumption", one);
            result.add("fiveTimesConsumption", dressDraw.getAsJsonObject("fiveTimesConsumption"));
            result.add("drawResultList", results);
        } else if (action.equals("/extra-reward")) {
            String index = request.param("index");
            int node = index == null ? -1 : Integer.parseInt(index);
            if (node < 0 || node >= nodes.size() || claimed.contains(node)
                    || nodes.get(node).getAsJsonObject().get("score").getAsInt() > standing[0]) {
                return "{\"code\":3,\"message\":\"not available\",\"data\":null}";
            }
            claimed.add(node);
            for (JsonElement reward : nodes.get(node).getAsJsonObject().getAsJsonArray("rewardInfoRespList")) {
                pay(DressState.wallet(user), reward.getAsJsonObject());
                given.add(reward);
            }
        } else {
            JsonObject info = dressDraw.deepCopy();
            for (JsonElement element : info.getAsJsonArray("rewardList")) {
                element.getAsJsonObject().addProperty("userHas", owned.contains(element.getAsJsonObject().get("index").getAsInt()));
            }
            for (JsonElement element : info.getAsJsonArray("extraRewardList")) {
                JsonObject node = element.getAsJsonObject();
                int index = node.get("index").getAsInt();
                node.addProperty("status", claimed.contains(index) ? 2 : node.get("score").getAsInt() <= standing[0] ? 1 : -1);
            }
            info.addProperty("luckyScore", standing[0]);
            info.addProperty("accumulativeTotal", standing[1]);
            info.getAsJsonObject("oneTimesConsumption").addProperty("hasDiscount", standing[1] == 0);
            return "{\"code\":1,\"message\":\"\",\"data\":" + info + "}";
        }
        return rewardsGiven(result, given);
    }

    private synchronized String drawExchange(Request request, long user, boolean exchange) {
        JsonObject token = drawExchange.getAsJsonArray("tokenInfoList").get(0).getAsJsonObject();
        int[] tokens = exchangeTokens.computeIfAbsent(user, u -> new int[]{token.get("quantity").getAsInt()});
        Set<Integer> done = exchanged.computeIfAbsent(user, u -> new HashSet<>());
        if (exchange) {
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            int uid = body.get("productUid").getAsInt();
            for (JsonElement tab : drawExchange.getAsJsonArray("tabList")) {
                for (JsonElement element : tab.getAsJsonObject().getAsJsonArray("productList")) {
                    JsonObject product = element.getAsJsonObject();
                    if (product.get("productUid").getAsInt() != uid) {
                        continue;
                    }
                    int price = product.get("price").getAsInt();
                    if (done.contains(uid)) {
                        return "{\"code\":3,\"message\":\"exchanged\",\"data\":null}";
                    }
                    if (tokens[0] < price) {
                        return "{\"code\":5006,\"message\":\"not enough\",\"data\":null}";
                    }
                    tokens[0] -= price;
                    done.add(uid);
                    JsonArray given = product.getAsJsonArray("rewardInfoList");
                    java.util.List<Long> dresses = new java.util.ArrayList<>();
                    for (JsonElement reward : given) {
                        if (pay(DressState.wallet(user), reward.getAsJsonObject()) && reward.getAsJsonObject().get("type").getAsString().equals("decoration")) {
                            dresses.add(reward.getAsJsonObject().get("id").getAsLong());
                        }
                    }
                    DressState.give(user, dresses);
                    return rewardsGiven(new JsonObject(), given);
                }
            }
            return "{\"code\":3,\"message\":\"no such product\",\"data\":null}";
        }
        JsonObject info = drawExchange.deepCopy();
        info.getAsJsonArray("tokenInfoList").get(0).getAsJsonObject().addProperty("quantity", tokens[0]);
        for (JsonElement tab : info.getAsJsonArray("tabList")) {
            for (JsonElement product : tab.getAsJsonObject().getAsJsonArray("productList")) {
                product.getAsJsonObject().addProperty("status", done.contains(product.getAsJsonObject().get("productUid").getAsInt()) ? 1 : 0);
            }
        }
        if (!conversionTold.add(user)) {
            info.add("transferList", new JsonArray());
        }
        return "{\"code\":1,\"message\":\"\",\"data\":" + info + "}";
    }

    /** The answer to a draw, claim or exchange that gave these rewards (as ReceiveTaskReward): their items and details. */
    private static String rewardsGiven(JsonObject result, JsonArray given) {
        JsonArray received = new JsonArray();
        JsonObject details = new JsonObject();
        JsonObject decorations = new JsonObject();
        JsonObject suits = new JsonObject();
        for (JsonElement element : given) {
            JsonObject reward = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", reward.get("id"));
            item.add("quantity", reward.get("quantity"));
            item.addProperty("isTrans", 0);
            // G-cubes and golds are handed out as items (the result dialog pictures items from itemDetailsMap)
            item.addProperty("type", reward.get("type").getAsString().equals("currency") ? "item" : reward.get("type").getAsString());
            received.add(item);
            JsonObject detail = new JsonObject();
            detail.add("itemId", reward.get("id"));
            detail.add("itemName", reward.get("name"));
            detail.add("itemIcon", reward.get("imageUrl"));
            details.add(reward.get("id").getAsString(), detail);
            JsonObject dress = new JsonObject();
            dress.add("iconUrl", reward.get("imageUrl"));
            dress.add("desc", reward.get("desc"));
            dress.add("name", reward.get("name"));
            JsonArray names = new JsonArray();
            names.add(detail);
            detail.add("name", reward.get("name"));
            dress.add("decorationDetailsList", names);
            (reward.get("type").getAsString().equals("suit") ? suits : decorations).add(reward.get("id").getAsString(), dress);
        }
        result.add("receiveRewardList", received);
        result.add("itemDetailsMap", details);
        result.add("decorationDetailsMap", decorations);
        result.add("suitDetailsMap", suits);
        return "{\"code\":1,\"message\":\"\",\"data\":" + result + "}";
    }

    /** Pays a won reward into the wallet (G-cubes, golds); true for a dress or suit, which the user then owns. */
    private static boolean pay(DressState.Wallet wallet, JsonObject reward) {
        String type = reward.get("type").getAsString();
        int quantity = reward.get("quantity").getAsInt();
        String id = reward.get("id").getAsString();
        if (type.equals("currency") && id.equals("gcube")) {
            wallet.gDiamonds += quantity;
        } else if (type.equals("currency") && id.equals("gold")) {
            wallet.golds += quantity;
        }
        return type.equals("decoration") || type.equals("suit");
    }
}
