/*
 * Part of the game server's stand-in (not a rebuild of it): players' profiles and what users do on
 * them. A profile (GET /friend/api/v1/friends/{id}, or .../friends/info/{id} when searched by id)
 * is the data file GET/friend/api/v1/friends/info/{id}.json, or a plain "Player{id}" for an account
 * without one, marked a friend when it is in the asking user's friend list. Likes
 * (/friend/api/v1/popularity/{id}) are counted per player; only friends can like each other, once.
 * A search by name (GET /friend/api/v1/friends/search?keyword=) finds the profiles of the data
 * files whose name holds the keyword. The recommended players (GET /friend/api/v1/friends/recommendation)
 * asked for one sex (sex=1 boys, 2 girls) are those of the data file with it.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProfileState {

    private static final Pattern PROFILE = Pattern.compile("GET /friend/api/v1/friends/(info/)?(\\d+)");
    private static final Pattern POPULARITY = Pattern.compile("(GET|POST) /friend/api/v1/popularity/(\\d+)");

    private final Path data;
    private final Accounts accounts;
    /** Per player: the users who liked them. */
    private final Map<Long, Set<Long>> likes = new ConcurrentHashMap<>();

    ProfileState(Path data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    /** The answer to a profile or like request, or null for any other. */
    String answer(Request request) {
        Long user = request.userId;
        Matcher m;
        if (user != null && (m = PROFILE.matcher(request.call)).matches()) {
            long other = Long.parseLong(m.group(2));
            JsonObject profile = profile(other);
            profile.addProperty("friend", accounts.isFriend(user, other));
            return ok(profile.toString());
        }
        if (user != null && (m = POPULARITY.matcher(request.call)).matches()) {
            long other = Long.parseLong(m.group(2));
            Set<Long> likers = likes.computeIfAbsent(other, o -> ConcurrentHashMap.newKeySet());
            if (m.group(1).equals("GET")) {
                return ok("{\"popularity\":" + likers.size() + ",\"like\":" + (likers.contains(user) ? 1 : 0) + "}");
            }
            if (!accounts.isFriend(user, other)) {
                return "{\"code\":3003,\"message\":\"not a friend\",\"data\":null}";
            }
            return likers.add(user) ? ok("null") : "{\"code\":3004,\"message\":\"liked already\",\"data\":null}";
        }
        if (user != null && request.call.equals("GET /friend/api/v1/friends/search")) {
            String keyword = String.valueOf(request.param("keyword")).toLowerCase();
            JsonArray found = new JsonArray();
            try (DirectoryStream<Path> files = Files.newDirectoryStream(data.resolve("GET/friend/api/v1/friends/info"), "*.json")) {
                for (Path file : files) {
                    JsonObject profile = profile(Long.parseLong(file.getFileName().toString().replace(".json", "")));
                    if (profile.get("nickName").getAsString().toLowerCase().contains(keyword)) {
                        profile.addProperty("friend", accounts.isFriend(user, profile.get("userId").getAsLong()));
                        found.add(profile);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return ok("{\"pageNo\":0,\"pageSize\":" + found.size() + ",\"totalPage\":1,\"totalSize\":" + found.size() + ",\"data\":" + found + "}");
        }
        String sex = request.param("sex");
        if (request.call.equals("GET /friend/api/v1/friends/recommendation") && sex != null && (sex.equals("1") || sex.equals("2"))) {
            JsonArray kept = new JsonArray();
            for (com.google.gson.JsonElement player : read("GET/friend/api/v1/friends/recommendation.json").getAsJsonArray("data")) {
                if (player.getAsJsonObject().get("sex").getAsString().equals(sex)) {
                    kept.add(player);
                }
            }
            return ok(kept.toString());
        }
        return null;
    }

    private JsonObject read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject profile(long userId) {
        String file = "GET/friend/api/v1/friends/info/" + userId + ".json";
        if (Files.isRegularFile(data.resolve(file))) {
            return read(file).getAsJsonObject("data");
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("userId", userId);
        profile.addProperty("nickName", "Player" + userId);
        profile.addProperty("picUrl", "");
        profile.addProperty("region", "US");
        return profile;
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }
}
