/*
 * Part of the game server's stand-in (not a rebuild of it): the customer-support desk that the
 * feedback SDK's stand-in (stubs/java/standin/feedback) talks to. A player's message is kept with
 * the desk's receipt answer, which counts unread until the player's feedback page reads the
 * conversation.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackState {

    private final Map<Long, JsonArray> conversations = new HashMap<>();
    private final Map<Long, Integer> unread = new HashMap<>();

    /** A sent message, the conversation (which reads it) or the unread count; null for any other request. */
    String answer(Request request) {
        if (request.userId == null || !request.call.contains(" /feedback/api/v1/")) {
            return null;
        }
        JsonArray conversation = conversations.computeIfAbsent(request.userId, id -> new JsonArray());
        if (request.call.equals("POST /feedback/api/v1/messages")) {
            conversation.add(line(false, request.param("content")));
            conversation.add(line(true, "Thank you, we have your message and will answer it here."));
            unread.merge(request.userId, 1, Integer::sum);
        } else if (request.call.equals("GET /feedback/api/v1/messages")) {
            unread.remove(request.userId);
        } else if (!request.call.equals("GET /feedback/api/v1/unread")) {
            return null;
        }
        return "{\"code\":1,\"message\":\"\",\"data\":{\"unread\":" + unread.getOrDefault(request.userId, 0)
                + ",\"messages\":" + conversation + "}}";
    }

    private static JsonObject line(boolean support, String content) {
        JsonObject line = new JsonObject();
        line.addProperty("support", support);
        line.addProperty("content", content);
        return line;
    }
}
