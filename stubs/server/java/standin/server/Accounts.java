/*
 * Part of the game server's stand-in (not a rebuild of it): the accounts that sign-ins on this
 * machine create. A device that asks for an auth token is given its account (a new one the first
 * time) and a fresh session token; the signed-in user's details are answered for the userId header
 * that the app puts on each request. A friend request that the user agrees to puts its sender in
 * the user's friend list (after the friends of the data file), and deleting a friend takes them
 * out. The user-details answer carries the account name the user has and the nickname the user's
 * role was made with, else Player<id>.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Accounts {

    /** Agreeing to a user's friend request (PUT .../{id}/agreement) or deleting a friend (DELETE .../{id}). */
    private static final Pattern FRIEND_CHANGE =
            Pattern.compile("(PUT|DELETE) /friend/api/v1/friends/(\\d+)(/agreement)?");

    private final AtomicLong nextUserId = new AtomicLong(1001);
    private final Map<String, Long> userOfDevice = new ConcurrentHashMap<>();
    private final Map<Long, String> tokenOfUser = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> addedFriends = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> removedFriends = new ConcurrentHashMap<>();
    private final Map<Long, String> nickNames = new ConcurrentHashMap<>();
    private final Map<Long, String> accountNames = new ConcurrentHashMap<>();

    /** The friends answer of the data file (GET /friend/api/v1/friends), whose list the state edits. */
    private final String baseFriends;

    Accounts(String baseFriends) {
        this.baseFriends = baseFriends;
    }

    /** The answer to a request whose result depends on the accounts, or null for any other. */
    String answer(Request request) {
        String call = request.call;
        Long userId = request.userId;
        Matcher change = FRIEND_CHANGE.matcher(call);
        boolean agreed = change.matches() && change.group(3) != null;
        if (change.matches() && userId != null && agreed == change.group(1).equals("PUT")) {
            long other = Long.parseLong(change.group(2));
            (agreed ? addedFriends : removedFriends).computeIfAbsent(userId, u -> new LinkedHashSet<>()).add(other);
            (agreed ? removedFriends : addedFriends).computeIfAbsent(userId, u -> new LinkedHashSet<>()).remove(other);
            return "{\"code\":1,\"message\":\"\",\"data\":null}";
        }
        switch (call) {
            case "GET /friend/api/v1/friends":
            case "GET /friend/api/v1/friends/home/page": // the home page's friends strip
                return userId == null || baseFriends == null ? null : friends(userId);
            case "GET /user/api/v5/account/auth-token":
            case "GET /user/api/v1/app/auth-token": // the second app, com.lanlalin.indiegame
                return authToken(request.header("bmg-device-id"));
            case "POST /user/api/v1/app/renew": // the second app's register: a new account for the device
                userOfDevice.remove(String.valueOf(request.header("bmg-device-id")));
                return authToken(request.header("bmg-device-id"));
            case "POST /user/api/v1/user/details/info":
                return details(userId);
            default:
                return null;
        }
    }

    /** The account a device signed in with, or null. */
    Long userOf(String device) {
        return device == null ? null : userOfDevice.get(device);
    }

    /** The account of a device, a new one the first time (as its auth-token request gives it), or null without a device. */
    Long deviceUser(String device) {
        return device == null ? null : userOfDevice.computeIfAbsent(device, d -> nextUserId.getAndIncrement());
    }

    /** A new account's user id. */
    long newUser() {
        return nextUserId.getAndIncrement();
    }

    /** A fresh session token for the user, which the user-details answer then carries. */
    String session(long userId) {
        String token = UUID.randomUUID().toString();
        tokenOfUser.put(userId, token);
        return token;
    }

    /** The user's nickname: the one their role was made with, else Player<id>. */
    String nickName(long userId) {
        return nickNames.getOrDefault(userId, "Player" + userId);
    }

    /** Keeps the nickname the user's role was made with. */
    void setNickName(long userId, String nickName) {
        nickNames.put(userId, nickName);
    }

    /** Keeps the account name the user signs in with. */
    void setAccountName(long userId, String account) {
        accountNames.put(userId, account);
    }

    /** Puts other in the user's friend list, as agreeing to their request does. */
    void agree(long userId, long other) {
        addedFriends.computeIfAbsent(userId, u -> new LinkedHashSet<>()).add(other);
        removedFriends.computeIfAbsent(userId, u -> new LinkedHashSet<>()).remove(other);
    }

    /** Takes other out of the user's friend list, as blacklisting them does. */
    void remove(long userId, long other) {
        removedFriends.computeIfAbsent(userId, u -> new LinkedHashSet<>()).add(other);
        addedFriends.computeIfAbsent(userId, u -> new LinkedHashSet<>()).remove(other);
    }

    /** Whether other is in the user's friend list. */
    boolean isFriend(long userId, long other) {
        if (baseFriends == null) {
            return false;
        }
        for (JsonElement friend : JsonParser.parseString(friends(userId)).getAsJsonObject().getAsJsonArray("data")) {
            if (friend.getAsJsonObject().get("userId").getAsLong() == other) {
                return true;
            }
        }
        return false;
    }

    String friends(long userId) {
        JsonObject answer = JsonParser.parseString(baseFriends).getAsJsonObject();
        JsonArray list = answer.getAsJsonArray("data");
        Set<Long> removed = removedFriends.getOrDefault(userId, new LinkedHashSet<>());
        for (int i = list.size() - 1; i >= 0; i--) {
            if (removed.contains(list.get(i).getAsJsonObject().get("userId").getAsLong())) {
                list.remove(i);
            }
        }
        for (long other : addedFriends.getOrDefault(userId, new LinkedHashSet<>())) {
            JsonObject added = new JsonObject();
            added.addProperty("userId", other);
            added.addProperty("nickName", "Player" + other);
            added.addProperty("picUrl", "");
            added.addProperty("friend", true);
            list.add(added);
        }
        return answer.toString();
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
                + "\",\"country\":\"US\",\"region\":\"US\",\"isNewUser\":" + (created ? 1 : 0) + ",\"isNewDeviceNewUser\":"
                + (created ? 1 : 0) + ",\"hasBinding\":false,\"needSetPwdFlag\":false,\"registerTime\":0}}";
    }

    private String details(Long userId) {
        String token = userId == null ? null : tokenOfUser.get(userId);
        if (token == null) {
            return "{\"code\":401,\"message\":\"not signed in\",\"data\":null}";
        }
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + userId + ",\"accessToken\":\"" + token
                + "\",\"account\":" + new Gson().toJson(accountNames.getOrDefault(userId, "")) + ",\"nickName\":" + new Gson().toJson(nickName(userId)) + ",\"picUrl\":\"\",\"country\":\"US\",\"golds\":" + DressState.wallet(userId).golds
                + ",\"diamonds\":" + DressState.wallet(userId).diamonds + ",\"gDiamonds\":" + DressState.wallet(userId).gDiamonds
                + StarCodeState.details(userId) + SuitState.details(userId) + PaymentState.details(userId) + ",\"thirdPartyInfoList\":[]}}";
    }
}
