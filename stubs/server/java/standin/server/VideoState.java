/*
 * Part of the game server's stand-in (not a rebuild of it): the players' videos (the data file
 * video/videos.json), answered a page at a time in the asked order: "hot" most played first, "new"
 * newest (highest id) first, any other as the file lists them.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class VideoState {

    private final List<JsonObject> videos = new ArrayList<>();

    VideoState(Path data) throws IOException {
        Path file = data.resolve("video/videos.json");
        if (Files.isRegularFile(file)) {
            for (JsonElement video : JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray()) {
                videos.add(video.getAsJsonObject());
            }
        }
    }

    /** A page of the videos, or null for any other request. */
    String answer(Request request) {
        if (!request.call.equals("GET /video/api/v1/videos")) {
            return null;
        }
        List<JsonObject> sorted = new ArrayList<>(videos);
        if ("hot".equals(request.param("sort"))) {
            sorted.sort(Comparator.comparingLong((JsonObject v) -> v.get("playAmount").getAsLong()).reversed());
        } else if ("new".equals(request.param("sort"))) {
            sorted.sort(Comparator.comparingLong((JsonObject v) -> v.get("videoId").getAsLong()).reversed());
        }
        int pageNo = Integer.parseInt(String.valueOf(request.param("pageNo")));
        int pageSize = Integer.parseInt(String.valueOf(request.param("pageSize")));
        JsonArray page = new JsonArray();
        for (int i = pageNo * pageSize; i < Math.min(sorted.size(), (pageNo + 1) * pageSize); i++) {
            page.add(sorted.get(i));
        }
        int totalPage = (sorted.size() + pageSize - 1) / pageSize;
        return "{\"code\":1,\"message\":\"\",\"data\":{\"data\":" + page + ",\"pageNo\":" + pageNo + ",\"pageSize\":" + pageSize
                + ",\"totalSize\":" + sorted.size() + ",\"totalPage\":" + totalPage + "}}";
    }
}
