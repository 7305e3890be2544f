/*
 * Part of the game server's stand-in (not a rebuild of it): the accounts that sign-ins on this
 * machine create. A device that asks for an auth token is given its account (a new one the first
 * time) and a fresh session token; the signed-in user's details are answered for the userId header
 * that the app puts on each request.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Accounts {

    private final AtomicLong nextUserId = new AtomicLong(1001);
    private final Map<String, Long> userOfDevice = new ConcurrentHashMap<>();
    private final Map<Long, String> tokenOfUser = new ConcurrentHashMap<>();

    /** The answer to a request whose result depends on the accounts, or null for any other. */
    String answer(HttpExchange exchange) {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        switch (call) {
            case "GET /user/api/v5/account/auth-token":
                return authToken(exchange.getRequestHeaders().getFirst("bmg-device-id"));
            case "POST /user/api/v1/user/details/info":
                return details(exchange.getRequestHeaders().getFirst("userId"));
            default:
                return null;
        }
    }

    private String authToken(String device) {
        if (device == null) {
            return "{\"code\":2,\"message\":\"no device id\",\"data\":null}";
        }
        boolean created = !userOfDevice.containsKey(device);
        long userId = userOfDevice.computeIfAbsent(device, d -> nextUserId.getAndIncrement());
        String token = UUID.randomUUID().toString();
        tokenOfUser.put(userId, token);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + userId + ",\"accessToken\":\"" + token
                + "\",\"country\":\"US\",\"isNewUser\":" + (created ? 1 : 0) + ",\"isNewDeviceNewUser\":"
                + (created ? 1 : 0) + ",\"hasBinding\":false,\"needSetPwdFlag\":false,\"registerTime\":0}}";
    }

    private String details(String userIdHeader) {
        Long userId = null;
        try {
            userId = userIdHeader == null ? null : Long.valueOf(userIdHeader);
        } catch (NumberFormatException ignored) {
            // an unknown user, answered below
        }
        String token = userId == null ? null : tokenOfUser.get(userId);
        if (token == null) {
            return "{\"code\":401,\"message\":\"not signed in\",\"data\":null}";
        }
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + userId + ",\"accessToken\":\"" + token
                + "\",\"nickName\":\"Player" + userId + "\",\"country\":\"US\",\"golds\":0,\"diamonds\":0,\"thirdPartyInfoList\":[]}}";
    }
}
