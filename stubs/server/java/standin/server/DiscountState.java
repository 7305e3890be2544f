/*
 * Part of the game server's stand-in (not a rebuild of it): each user's limited-time discount
 * shop (discount/shop.json, whatever the activity id). Buying goods takes their price times the
 * number in G-cubes (gDiamonds) from the user's wallet (DressState) and counts the number against
 * the goods' purchase limit; gold packs (goodsType 1 and 2) add their golds to the wallet. Each
 * detail shows the goods as they are now.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DiscountState {

    private static final String SHOP = "/bedwar/api/v1/limit/discount-shop/";

    private final String seed;
    private final Map<Long, JsonObject> shops = new ConcurrentHashMap<>();

    DiscountState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("discount/shop.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about the discount shop, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        if (request.userId == null || !call.contains(" " + SHOP)) {
            return null;
        }
        JsonObject shop = shops.computeIfAbsent(request.userId, u -> JsonParser.parseString(seed).getAsJsonObject());
        synchronized (shop) {
            if (call.equals("GET " + SHOP + "detail")) {
                return ok(shop.toString());
            }
            if (call.equals("POST " + SHOP + "purchase")) {
                return buy(request.userId, shop, request.params("ids"), Integer.parseInt(request.param("number")));
            }
            return null;
        }
    }

    private static String buy(long user, JsonObject shop, List<String> ids, int number) {
        long cost = 0;
        for (String id : ids) {
            JsonObject goods = goods(shop, Long.parseLong(id));
            if (goods == null || number < 1
                    || goods.get("purchasedCount").getAsInt() + number > goods.get("purchaseLimitCount").getAsInt()) {
                return error(8021);
            }
            cost += (long) goods.get("price").getAsInt() * number;
        }
        DressState.Wallet wallet = DressState.wallet(user);
        synchronized (wallet) {
            if (wallet.gDiamonds < cost) {
                return error(8062);
            }
            wallet.gDiamonds -= cost;
            for (String id : ids) {
                JsonObject goods = goods(shop, Long.parseLong(id));
                goods.addProperty("purchasedCount", goods.get("purchasedCount").getAsInt() + number);
                int type = goods.get("goodsType").getAsInt();
                if (type == 1 || type == 2) {
                    wallet.golds += (long) goods.get("quantity").getAsInt() * number;
                }
            }
        }
        return ok("null");
    }

    private static JsonObject goods(JsonObject shop, long id) {
        for (JsonElement element : shop.getAsJsonArray("goodsList")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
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
