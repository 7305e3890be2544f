/*
 * Part of the game server's stand-in (not a rebuild of it): the texture (material) packs of
 * data/material/packs.json and what each user did with them. A pack is bought with G-cubes from the
 * wallet (DressState), refused when the wallet holds fewer than its price (22003) or the pack is owned (73002); an
 * owned pack may be used, which puts the pack used before back to owned. Each pack answers with the
 * user's status: 0 not bought, 1 owned, 2 in use.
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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MaterialState {

    private static final String BAG = "/bedwar/api/v1/material/bag/";

    private final JsonArray packs;
    private final Map<Long, Set<Long>> owned = new ConcurrentHashMap<>();
    private final Map<Long, Long> using = new ConcurrentHashMap<>();

    MaterialState(Path data) throws IOException {
        packs = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("material/packs.json")), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /** The answer to a request about the texture packs, or null for any other. */
    String answer(Request request) {
        if (request.userId == null || !request.call.contains(" " + BAG)) {
            return null;
        }
        long user = request.userId;
        String call = request.call.substring(request.call.indexOf(BAG) + BAG.length());
        synchronized (this) {
            switch (request.call.substring(0, request.call.indexOf(' ')) + " " + call) {
                case "GET page": {
                    JsonArray list = new JsonArray();
                    for (JsonElement pack : packs) {
                        list.add(shown(user, pack.getAsJsonObject()));
                    }
                    return ok("{\"pageNo\":1,\"pageSize\":" + list.size() + ",\"totalSize\":" + list.size()
                            + ",\"totalPage\":1,\"data\":" + list + "}");
                }
                case "GET detail": {
                    JsonObject pack = pack(request.param("materialBagId"));
                    return pack == null ? error(73001) : ok("{\"purchaseStatus\":" + status(user, pack)
                            + ",\"imageList\":" + pack.get("imageList") + "}");
                }
                case "GET user/using": {
                    JsonObject pack = pack(String.valueOf(using.get(user)));
                    return ok(pack == null ? "null" : shown(user, pack).toString());
                }
                case "POST buy":
                    return buy(user, pack(request.param("materialBagId")));
                case "POST use": {
                    JsonObject pack = pack(request.param("materialBagId"));
                    if (pack == null || status(user, pack) == 0) {
                        return error(73001);
                    }
                    using.put(user, pack.get("materialBagId").getAsLong());
                    return ok("null");
                }
                default:
                    return null;
            }
        }
    }

    private String buy(long user, JsonObject pack) {
        if (pack == null || status(user, pack) != 0) {
            return error(pack == null ? 73001 : 73002);
        }
        long price = pack.get("price").getAsLong();
        DressState.Wallet wallet = DressState.wallet(user);
        synchronized (wallet) {
            if (wallet.gDiamonds < price) {
                return error(22003);
            }
            wallet.gDiamonds -= price;
        }
        owned.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet()).add(pack.get("materialBagId").getAsLong());
        return ok("null");
    }

    private int status(long user, JsonObject pack) {
        long id = pack.get("materialBagId").getAsLong();
        if (using.containsKey(user) && using.get(user) == id) {
            return 2;
        }
        return owned.getOrDefault(user, Set.of()).contains(id) ? 1 : 0;
    }

    private JsonObject shown(long user, JsonObject pack) {
        JsonObject copy = pack.deepCopy();
        copy.remove("imageList");
        copy.addProperty("purchaseStatus", status(user, pack));
        return copy;
    }

    private JsonObject pack(String id) {
        for (JsonElement pack : packs) {
            if (pack.getAsJsonObject().get("materialBagId").getAsString().equals(id)) {
                return pack.getAsJsonObject();
            }
        }
        return null;
    }

    private static String error(int code) {
        return "{\"code\":" + code + ",\"message\":\"\",\"data\":null}";
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }
}
