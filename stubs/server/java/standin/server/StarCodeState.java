/*
 * Part of the game server's stand-in (not a rebuild of it): star codes. The accounts that own one
 * are those of the data file starcode/owners.json (by user id: the code, the cash balance and the
 * G-diamonds earned through it); their user details carry the code, and their wealth answer the
 * cash and the earnings beside the wallet's currencies (DressState).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StarCodeState {

    private static JsonObject owners = new JsonObject();

    StarCodeState(Path data) throws IOException {
        Path file = data.resolve("starcode/owners.json");
        if (Files.isRegularFile(file)) {
            owners = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The user details' star-code field ("" for an account that owns none). */
    static String details(long userId) {
        JsonObject owner = owners.getAsJsonObject(String.valueOf(userId));
        return owner == null ? "" : ",\"starCode\":" + owner.get("starCode");
    }

    /** The wealth of a star-code owner, or null for any other request or user. */
    String answer(Request request) {
        JsonObject owner = request.userId == null ? null : owners.getAsJsonObject(String.valueOf(request.userId));
        if (owner == null || !request.call.equals("GET /pay/api/v1/wealth/user")) {
            return null;
        }
        DressState.Wallet wallet = DressState.wallet(request.userId);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + request.userId + ",\"diamonds\":" + wallet.diamonds
                + ",\"gDiamonds\":" + wallet.gDiamonds + ",\"golds\":" + wallet.golds + ",\"gDiamondsProfit\":"
                + owner.get("gDiamondsProfit") + ",\"money\":" + owner.get("money") + "}}";
    }
}
