/*
 * Part of the game server's stand-in (not a rebuild of it): the dress resource package that the
 * app keeps for the dress engine. The data file dress/resource.json names the newest package (its
 * version, URL, MD5 and size); an app that holds an older version (resVersion) is told to update.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class DressResourceState {

    private final JsonObject newest;

    DressResourceState(Path data) throws IOException {
        Path file = data.resolve("dress/resource.json");
        newest = Files.isRegularFile(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject() : null;
    }

    /** The answer to the dress resource check, or null for any other request. */
    String answer(Request request) {
        if (newest == null || !request.call.equals("GET /decoration/api/v1/new/decorations/check/resource")) {
            return null;
        }
        JsonObject answer = newest.deepCopy();
        String held = request.param("resVersion");
        answer.addProperty("needUpdate", held == null || Long.parseLong(held) < newest.get("version").getAsLong());
        return "{\"code\":1,\"message\":\"\",\"data\":" + answer + "}";
    }
}
