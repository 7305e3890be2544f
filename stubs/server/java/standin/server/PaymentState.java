/*
 * Part of the game server's stand-in (not a rebuild of it): third-party (aggregate) payment. The
 * accounts on the payment whitelist of payment/channels.json pay through it (their user details
 * carry thirdPayWhite); a product's channels are that file's, with the product's name and price
 * from the product list; an order that a channel creates stays unpaid, as no payment provider
 * answers here, so its status is pending until the poll gives up.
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
import java.util.concurrent.atomic.AtomicLong;

public final class PaymentState {

    private static final String ORDER_STATUS = "GET /pay/api/v1/aggregate/payment/order/status/";

    private static JsonArray whitelist = new JsonArray();
    private final JsonArray channels;
    private final JsonArray products;
    /** Each order's product and user, by order id. */
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final AtomicLong nextOrder = new AtomicLong(1);

    PaymentState(Path data) throws IOException {
        JsonObject config = read(data.resolve("payment/channels.json"));
        channels = config == null ? new JsonArray() : config.getAsJsonArray("channels");
        if (config != null) {
            whitelist = config.getAsJsonArray("whitelist");
        }
        JsonObject list = read(data.resolve("GET/pay/api/v2/pay/products.json"));
        products = list == null ? new JsonArray() : list.getAsJsonArray("data");
    }

    private static JsonObject read(Path file) throws IOException {
        return Files.isRegularFile(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject() : null;
    }

    /** The user details' third-party payment flag ("" for an account not on the whitelist). */
    static String details(long userId) {
        for (JsonElement id : whitelist) {
            if (id.getAsLong() == userId) {
                return ",\"thirdPayWhite\":1";
            }
        }
        return "";
    }

    String answer(Request request) {
        if (request.call.equals("GET /pay/api/v1/aggregate/payment/channels")) {
            JsonObject product = product(request.param("productId"));
            if (product == null) {
                return "{\"code\":2,\"message\":\"no such product\",\"data\":null}";
            }
            JsonObject info = new JsonObject();
            info.add("paymentChannels", channels);
            JsonObject price = new JsonObject();
            price.addProperty("currency", "USD");
            price.add("amount", product.get("price"));
            info.add("price", price);
            info.add("name", product.get("name"));
            return "{\"code\":1,\"message\":\"\",\"data\":" + info + "}";
        }
        if (request.call.equals("POST /pay/api/v1/aggregate/payment/order")) {
            String productId = request.param("productId");
            if (request.userId == null || product(productId) == null) {
                return "{\"code\":2,\"message\":\"no such product\",\"data\":null}";
            }
            String orderId = "TP" + request.userId + "-" + nextOrder.getAndIncrement();
            orders.put(orderId, productId);
            return "{\"code\":1,\"message\":\"\",\"data\":{\"orderId\":\"" + orderId + "\",\"clientSecret\":null,"
                    + "\"paymentLink\":\"http://127.0.0.1:18080/pay/checkout/" + orderId + "\"}}";
        }
        if (request.call.startsWith(ORDER_STATUS)) {
            String orderId = request.call.substring(ORDER_STATUS.length());
            if (!orders.containsKey(orderId)) {
                return "{\"code\":2,\"message\":\"no such order\",\"data\":null}";
            }
            return "{\"code\":1,\"message\":\"\",\"data\":{\"status\":0,\"msg\":\"waiting for payment\",\"rewardData\":null}}";
        }
        return null;
    }

    private JsonObject product(String productId) {
        for (JsonElement product : products) {
            if (product.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }
}
