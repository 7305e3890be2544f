/*
 * Part of the game server's stand-in (not a rebuild of it): the VIP exclusive gifts each user has
 * bought. The gifts are those of pay/api/v2/vip/gift/info.json (the weekly gift, and each VIP
 * level's lifetime gifts under "levels"); a gift shows status -1 while its level is above the
 * user's (VipState), 2 once its limit is bought, else 0. A free gift is taken as it is, a G-cube
 * gift (payType 2) takes its price from the wallet's G-cubes (5006 when short); golds and diamonds
 * it gives go to the wallet (DressState). Any other gift is paid through the store: its pre-order is
 * accepted and the order stays unpaid, so nothing is given.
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

public final class VipGiftState {

    private final JsonObject catalogue;
    private final VipState vip;
    /** Per user: how many of each gift (by markId) were bought. */
    private final Map<Long, Map<String, Integer>> bought = new ConcurrentHashMap<>();

    VipGiftState(Path data, VipState vip) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/pay/api/v2/vip/gift/info.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        this.vip = vip;
    }

    /** The answer to a request about VIP exclusive gifts, or null for any other. */
    synchronized String answer(Request request) {
        if (request.userId == null || !request.call.contains("/pay/api/v2/vip/gift/")) {
            return null;
        }
        long user = request.userId;
        JsonObject exp = vip.userExp(user);
        int lv = exp.get("lv").getAsInt();
        Map<String, Integer> own = bought.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
        switch (request.call) {
            case "GET /pay/api/v2/vip/gift/info": {
                JsonObject data = new JsonObject();
                data.addProperty("activityId", catalogue.get("activityId").getAsString());
                data.add("vipInfo", exp);
                JsonArray levels = new JsonArray();
                for (String level : catalogue.getAsJsonObject("levels").keySet()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("level", Integer.parseInt(level));
                    levels.add(entry);
                }
                data.add("vipLevelList", levels);
                data.add("weeklyReward", shown(catalogue.getAsJsonObject("weeklyReward"), 0, lv, own));
                return ok(data);
            }
            case "GET /pay/api/v2/vip/gift/product/info": {
                String level = request.param("level");
                JsonArray items = new JsonArray();
                JsonArray gifts = level == null ? null : catalogue.getAsJsonObject("levels").getAsJsonArray(level);
                for (int i = 0; gifts != null && i < gifts.size(); i++) {
                    items.add(shown(gifts.get(i).getAsJsonObject(), Integer.parseInt(level), lv, own));
                }
                JsonObject data = new JsonObject();
                data.add("itemList", items);
                return ok(data);
            }
            case "POST /pay/api/v2/vip/gift/pre/order":
                return "{\"code\":1,\"message\":\"\",\"data\":null}";
            case "POST /pay/api/v2/vip/gift/freeOrGcubes/product/buy":
                return buy(user, lv, own, JsonParser.parseString(request.body).getAsJsonObject().get("markId").getAsString());
            default:
                return null;
        }
    }

    private String buy(long user, int lv, Map<String, Integer> own, String markId) {
        JsonObject gift = null;
        int level = 0;
        if (catalogue.getAsJsonObject("weeklyReward").get("markId").getAsString().equals(markId)) {
            gift = catalogue.getAsJsonObject("weeklyReward");
        }
        for (Map.Entry<String, JsonElement> entry : catalogue.getAsJsonObject("levels").entrySet()) {
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                if (element.getAsJsonObject().get("markId").getAsString().equals(markId)) {
                    gift = element.getAsJsonObject();
                    level = Integer.parseInt(entry.getKey());
                }
            }
        }
        if (gift == null || level > lv || own.getOrDefault(markId, 0) >= gift.get("limit").getAsInt()
                || (gift.get("price").getAsDouble() > 0 && gift.get("payType").getAsInt() != 2)) {
            return "{\"code\":3,\"message\":\"not available\",\"data\":null}";
        }
        DressState.Wallet wallet = DressState.wallet(user);
        long price = (long) gift.get("price").getAsDouble();
        if (wallet.gDiamonds < price) {
            return "{\"code\":5006,\"message\":\"not enough\",\"data\":null}";
        }
        wallet.gDiamonds -= price;
        own.merge(markId, 1, Integer::sum);
        JsonArray received = new JsonArray();
        JsonObject details = new JsonObject();
        for (JsonElement element : gift.getAsJsonArray("rewardItems")) {
            JsonObject reward = element.getAsJsonObject().getAsJsonObject("commonReward");
            String type = reward.get("type").getAsString();
            int quantity = reward.get("quantity").getAsInt();
            if (type.equals("gold")) {
                wallet.golds += quantity;
            } else if (type.equals("diamond")) {
                wallet.diamonds += quantity;
            }
            JsonObject got = new JsonObject();
            got.addProperty("id", reward.get("id").getAsString());
            got.addProperty("quantity", quantity);
            got.addProperty("type", type);
            got.addProperty("isTrans", 0);
            received.add(got);
            JsonObject detail = new JsonObject();
            detail.addProperty("itemId", reward.get("id").getAsString());
            detail.addProperty("itemName", reward.get("name").getAsString());
            detail.addProperty("itemIcon", reward.get("imageUrl").getAsString());
            details.add(reward.get("id").getAsString(), detail);
        }
        JsonObject data = new JsonObject();
        data.add("receiveRewardList", received);
        data.add("itemDetailsMap", details);
        return ok(data);
    }

    /** A gift as the user sees it: bought count and status. */
    private static JsonObject shown(JsonObject gift, int level, int lv, Map<String, Integer> own) {
        JsonObject item = gift.deepCopy();
        int count = own.getOrDefault(item.get("markId").getAsString(), 0);
        item.addProperty("currentBuyCount", count);
        item.addProperty("status", level > lv ? -1 : count >= item.get("limit").getAsInt() ? 2 : 0);
        item.addProperty("redPoint", level <= lv && count == 0 && item.get("price").getAsDouble() == 0 ? 1 : 0);
        return item;
    }

    private static String ok(JsonObject data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }
}
