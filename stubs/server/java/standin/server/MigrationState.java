/*
 * Part of the game server's stand-in (not a rebuild of it): the accounts whose data is being moved
 * (the data file migration/accounts.json). Signing in to one of them is answered with code 1027
 * and the user in the message until its migration is done; each progress request moves it on by a
 * quarter, up to 100, after which the account signs in as any other.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MigrationState {

    private final Map<String, Long> accounts = new ConcurrentHashMap<>();
    private final Map<Long, Integer> progress = new ConcurrentHashMap<>();

    MigrationState(Path data) throws IOException {
        Path file = data.resolve("migration/accounts.json");
        if (Files.isRegularFile(file)) {
            for (JsonElement account : JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray()) {
                accounts.put(account.getAsJsonObject().get("account").getAsString(), account.getAsJsonObject().get("userId").getAsLong());
            }
        }
    }

    /** The answer to a sign-in of a migrating account or to a progress request, or null. */
    String answer(Request request) {
        switch (request.call) {
            case "POST /user/api/v4/account/login": {
                Long user = accounts.get(String.valueOf(AccountSafetyState.field(request.body, "account")));
                if (user == null || progress.getOrDefault(user, 0) >= 100) {
                    return null;
                }
                return AccountSafetyState.error(1027, "{\"userId\":" + user + "}");
            }
            case "GET /user/api/v1/data/migration/progress": {
                Long user = Long.valueOf(request.param("userId"));
                if (!accounts.containsValue(user)) {
                    return AccountSafetyState.error(404, "no migration");
                }
                int now = progress.merge(user, 25, (was, step) -> Math.min(100, was + step));
                return "{\"code\":1,\"message\":\"\",\"data\":{\"progress\":" + now + "}}";
            }
            default:
                return null;
        }
    }
}
