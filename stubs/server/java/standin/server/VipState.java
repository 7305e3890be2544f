/*
 * Part of the game server's stand-in (not a rebuild of it): each user's VIP standing. A user starts
 * at VIP level 1 with 120 EXP; the level's EXP steps are those of the VIP page's data file
 * (user/api/v1/vip/privilege/all.json, levelConf).
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VipState {

    private static final Pattern EXP = Pattern.compile("GET /user/api/v1/users/(\\d+)/vip/exp");

    private final JsonObject levels;
    private final Map<Long, int[]> users = new ConcurrentHashMap<>();

    VipState(Path data) throws IOException {
        levels = JsonParser.parseString(new String(Files.readAllBytes(data.resolve("GET/user/api/v1/vip/privilege/all.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("levelConf");
    }

    /** The answer to a request about a user's VIP standing, or null for any other. */
    String answer(Request request) {
        Matcher exp = EXP.matcher(request.call);
        if (!exp.matches()) {
            return null;
        }
        long user = Long.parseLong(exp.group(1));
        int[] standing = users.computeIfAbsent(user, u -> new int[]{1, 120});
        JsonObject next = levels.getAsJsonObject(String.valueOf(standing[0] + 1));
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + user + ",\"lv\":" + standing[0] + ",\"exp\":" + standing[1]
                + ",\"maxExp\":" + (next == null ? standing[1] : next.get("exp").getAsInt()) + ",\"vipIcon\":null}}";
    }
}
