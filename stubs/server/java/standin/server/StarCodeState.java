/*
 * Part of the game server's stand-in (not a rebuild of it): star codes. The accounts that own one
 * are those of the data file starcode/owners.json (by user id: the code, the cash balance and the
 * G-diamonds earned through it); their user details carry the code, and their wealth answer the
 * cash and the earnings beside the wallet's currencies (DressState); their income lines (the file's
 * "income") and a cash-out, which empties the cash balance; the exchange's config (its G-diamonds
 * per exchange, each worth one US dollar of cash, and the share of a top-up the code's owner gets)
 * and an exchange, which turns the earned G-diamonds, in whole exchanges, into cash.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StarCodeState {

    private static JsonObject owners = new JsonObject();
    private static final int QUANTITY = 100;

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

    /**
     * The wealth of a star-code owner, a page of the income lines through the code (newest first),
     * the cash-out of the whole cash balance (refused while it is 0), or the exchange (refused below
     * one exchange's G-diamonds); the exchange's config to anyone; null for any other request or user.
     */
    String answer(Request request) {
        JsonObject owner = request.userId == null ? null : owners.getAsJsonObject(String.valueOf(request.userId));
        if (request.call.equals("GET /pay/api/v1/star-code/config")) {
            return "{\"code\":1,\"message\":\"\",\"data\":{\"quantity\":" + QUANTITY + ",\"currency\":\"USD\",\"rate\":0.05}}";
        }
        if (owner != null && request.call.equals("PUT /pay/api/v1/star-code/exchange")) {
            long profit = owner.get("gDiamondsProfit").getAsLong();
            if (profit < QUANTITY) {
                return "{\"code\":3002,\"message\":\"too few G-diamonds for an exchange\",\"data\":null}";
            }
            JsonObject line = JsonParser.parseString("{\"status\":2,\"gdiamonds\":" + profit / QUANTITY * QUANTITY + "}").getAsJsonObject();
            line.addProperty("createTime", System.currentTimeMillis());
            owner.getAsJsonArray("income").asList().add(0, line);
            owner.addProperty("gDiamondsProfit", profit % QUANTITY);
            owner.addProperty("money", owner.get("money").getAsDouble() + profit / QUANTITY);
            return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + request.userId + ",\"gDiamondsProfit\":"
                    + owner.get("gDiamondsProfit") + ",\"money\":" + owner.get("money") + "}}";
        }
        if (owner != null && request.call.equals("GET /pay/api/v1/star-code/income")) {
            JsonArray income = owner.has("income") ? owner.getAsJsonArray("income") : new JsonArray();
            int pageNo = Integer.parseInt(request.param("pageNo"));
            int pageSize = Math.max(1, Integer.parseInt(request.param("pageSize")));
            JsonArray page = new JsonArray();
            for (int i = pageNo * pageSize; i < Math.min(income.size(), (pageNo + 1) * pageSize); i++) {
                page.add(income.get(i));
            }
            return "{\"code\":1,\"message\":\"\",\"data\":{\"data\":" + page + ",\"pageNo\":" + pageNo + ",\"pageSize\":"
                    + pageSize + ",\"totalSize\":" + income.size() + ",\"totalGdiamonds\":" + owner.get("gDiamondsProfit") + "}}";
        }
        if (owner != null && request.call.equals("PUT /pay/api/v1/star-code/cash")) {
            if (owner.get("money").getAsDouble() <= 0) {
                return "{\"code\":3001,\"message\":\"no cash to apply for\",\"data\":null}";
            }
            owner.addProperty("money", 0);
            return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + request.userId + ",\"money\":0}}";
        }
        if (owner == null || !request.call.equals("GET /pay/api/v1/wealth/user")) {
            return null;
        }
        DressState.Wallet wallet = DressState.wallet(request.userId);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + request.userId + ",\"diamonds\":" + wallet.diamonds
                + ",\"gDiamonds\":" + wallet.gDiamonds + ",\"golds\":" + wallet.golds + ",\"gDiamondsProfit\":"
                + owner.get("gDiamondsProfit") + ",\"money\":" + owner.get("money") + "}}";
    }
}
