/*
 * Part of the game server's stand-in (not a rebuild of it): each user's monthly cards
 * (GET/activity/api/v1/month-card/info.json is the first answer). A card bought and not yet
 * claimed today (status 1, or 3) gives its day's G-cubes, and those built up over the days missed,
 * once: the wallet's gDiamonds grow (DressState), the card is claimed (status 2) and nothing is
 * left built up. A card not bought (status 0) or already claimed is refused. Buying a card goes
 * through billing, which here never ends paid, so no card changes to bought.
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

public final class MonthCardState {

    private static final String CARDS = "/activity/api/v1/month-card/";

    private final String seed;
    private final Map<Long, JsonArray> cards = new ConcurrentHashMap<>();

    MonthCardState(Path data) throws IOException {
        seed = new String(Files.readAllBytes(data.resolve("GET/activity/api/v1/month-card/info.json")), StandardCharsets.UTF_8);
    }

    /** The answer to a request about the monthly cards, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        if (request.userId == null || !call.contains(" " + CARDS)) {
            return null;
        }
        JsonArray mine = cards.computeIfAbsent(request.userId, u -> JsonParser.parseString(seed).getAsJsonObject().getAsJsonArray("data"));
        synchronized (mine) {
            if (call.equals("GET " + CARDS + "info")) {
                return ok(mine.toString());
            }
            if (call.startsWith("PUT " + CARDS) && call.endsWith("/reward")) {
                return claim(request.userId, mine, call.substring(("PUT " + CARDS).length(), call.length() - "/reward".length()));
            }
            return null;
        }
    }

    private static String claim(long user, JsonArray mine, String cardId) {
        for (JsonElement element : mine) {
            JsonObject card = element.getAsJsonObject();
            if (!card.get("monthCardId").getAsString().equals(cardId)) {
                continue;
            }
            int status = card.get("status").getAsInt();
            if (status != 1 && status != 3) {
                return "{\"code\":" + (status == 2 ? 3003 : 3002) + ",\"message\":\"\",\"data\":null}";
            }
            int gcubes = card.get("dayGcubeGift").getAsInt() + card.get("accumulateGcubeGift").getAsInt();
            int days = Math.max(1, card.get("accumulateDays").getAsInt());
            card.addProperty("status", 2);
            card.addProperty("accumulateDays", 0);
            card.addProperty("accumulateGcubeGift", 0);
            DressState.Wallet wallet = DressState.wallet(user);
            synchronized (wallet) {
                wallet.gDiamonds += gcubes;
            }
            return ok("{\"accumulateGcubeGift\":" + gcubes + ",\"days\":" + days + "}");
        }
        return "{\"code\":3002,\"message\":\"\",\"data\":null}";
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }
}
