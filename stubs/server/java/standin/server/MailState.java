/*
 * Part of the game server's stand-in (not a rebuild of it): each user's mailbox. Every user starts
 * with the mails of data/GET/mailbox/api/v1/mail.json; reading a mail (action 1), receiving its
 * attachments (then it is status 2) and deleting mails (action 3) change that user's mailbox.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MailState {

    private static final Pattern ATTACHMENT = Pattern.compile("PUT /mailbox/api/v1/mail/(\\d+)/attachment");

    private final String baseMails;
    private final Map<Long, JsonArray> mails = new LinkedHashMap<>();

    MailState(String baseMails) {
        this.baseMails = baseMails;
    }

    /** The answer to a mailbox request of a signed-in user, or null for any other. */
    synchronized String answer(Request request) {
        if (request.userId == null || baseMails == null || !request.call.contains(" /mailbox/api/v1/mail")) {
            return null;
        }
        JsonArray box = mails.computeIfAbsent(request.userId, u -> JsonParser.parseString(baseMails).getAsJsonObject().getAsJsonArray("data"));
        switch (request.call) {
            case "GET /mailbox/api/v1/mail":
                return ok(box);
            case "GET /mailbox/api/v1/mail/new": {
                boolean unread = false;
                for (JsonElement mail : box) {
                    unread |= mail.getAsJsonObject().get("status").getAsInt() == 0;
                }
                return ok(new com.google.gson.JsonPrimitive(unread));
            }
            case "PUT /mailbox/api/v1/mail": {
                int action = Integer.parseInt(request.param("action"));
                String ids = "," + String.join(",", request.params("ids")) + ",";
                for (int i = box.size() - 1; i >= 0; i--) {
                    JsonObject mail = box.get(i).getAsJsonObject();
                    if (!ids.contains("," + mail.get("id").getAsLong() + ",")) {
                        continue;
                    }
                    if (action == 3) {
                        box.remove(i);
                    } else if (action == 1 && mail.get("status").getAsInt() == 0) {
                        mail.addProperty("status", mail.getAsJsonArray("attachment").size() == 0 ? 2 : 1);
                    }
                }
                return ok(null);
            }
            default:
                break;
        }
        Matcher attachment = ATTACHMENT.matcher(request.call);
        if (attachment.matches()) {
            for (JsonElement element : box) {
                JsonObject mail = element.getAsJsonObject();
                if (mail.get("id").getAsLong() == Long.parseLong(attachment.group(1))) {
                    if (mail.get("status").getAsInt() == 2) {
                        return "{\"code\":9002,\"message\":\"already received\",\"data\":null}";
                    }
                    mail.addProperty("status", 2);
                    return ok(new com.google.gson.JsonPrimitive("ok"));
                }
            }
            return "{\"code\":9001,\"message\":\"no such mail\",\"data\":null}";
        }
        return null;
    }

    private static String ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer.toString();
    }
}
