/*
 * Part of the game server's stand-in (not a rebuild of it): the VIP effect dresses (trails,
 * entry broadcasts, surround effects, wings) the VIP dress page lists. The shop answers
 * GET /shop/api/v1/shop/decorations/classify/2 with the dresses of the kind named by "hot", out of
 * the catalogue of its data file (shop/api/v1/shop/decorations/classify/2.json).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class VipEffectState {

    private final JsonArray effects;

    VipEffectState(Path data) throws IOException {
        effects = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/shop/api/v1/shop/decorations/classify/2.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
    }

    /** The VIP effect dresses of the kind asked for, or null for any other request. */
    String answer(Request request) {
        if (!request.call.equals("GET /shop/api/v1/shop/decorations/classify/2")) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (JsonElement effect : effects) {
            if (effect.getAsJsonObject().get("classify").getAsString().equals(request.param("hot"))) {
                list.add(effect);
            }
        }
        return "{\"code\":1,\"message\":\"\",\"data\":" + list + "}";
    }
}
