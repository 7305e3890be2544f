/*
 * Part of the game server's stand-in (not a rebuild of it): what the chat part's users change.
 * The IM token of a user (its id: the IM stand-in signs that user in); the group chats (made,
 * joined, quit, renamed, managed), starting from the groups of data/GET/group/api/v1/groups.json;
 * and each user's notices, starting from those of data/GET/friend/api/v1/notices.json for every
 * user, whose status follows the user's answers (agreeing to a friend request is passed on to
 * Accounts, which keeps the friends).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ChatState {

    private static final Pattern GROUP = Pattern.compile("(GET|POST|PUT|DELETE) /group/api/v1/groups/(\\d+)(/[a-z/-]+)?");
    private static final Pattern FRIEND_ANSWER = Pattern.compile("PUT /friend/api/v1/friends/(\\d+)/(agreement|rejection)");

    /** The names of the users the data files know; others are "Player<id>". */
    private final Map<Long, String> names = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final AtomicLong nextGroupId = new AtomicLong(6001);
    private final String baseNotices;
    private final Map<Long, JsonArray> notices = new LinkedHashMap<>();

    /** One group chat; members map a user to an identity: 1 owner, 2 admin, 0 member. */
    private static final class Group {
        long id;
        String name;
        String notice = "";
        long owner;
        String releaseTime = "";
        int inviteStatus = 1;
        int forbiddenWords;
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final Set<Long> banned = new LinkedHashSet<>();
    }

    ChatState(String friends, String baseGroups, String baseNotices) {
        this.baseNotices = baseNotices;
        if (friends != null) {
            for (JsonElement friend : JsonParser.parseString(friends).getAsJsonObject().getAsJsonArray("data")) {
                names.put(friend.getAsJsonObject().get("userId").getAsLong(), friend.getAsJsonObject().get("nickName").getAsString());
            }
        }
        if (baseGroups != null) {
            for (JsonElement element : JsonParser.parseString(baseGroups).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data")) {
                JsonObject data = element.getAsJsonObject();
                Group group = new Group();
                group.id = data.get("groupId").getAsLong();
                group.name = data.get("groupName").getAsString();
                group.notice = data.get("groupNotice").getAsString();
                group.owner = data.get("ownerId").getAsLong();
                group.releaseTime = data.get("releaseTime").getAsString();
                for (JsonElement member : data.getAsJsonArray("groupMembers")) {
                    long userId = member.getAsJsonObject().get("userId").getAsLong();
                    group.members.put(userId, member.getAsJsonObject().get("identity").getAsInt());
                    names.putIfAbsent(userId, member.getAsJsonObject().get("userName").getAsString());
                }
                groups.put(group.id, group);
            }
        }
    }

    /** The answer to a request whose result the chat part's state keeps, or null for any other. */
    synchronized String answer(Request request) {
        Long user = request.userId;
        if (user == null) {
            return null;
        }
        String call = request.call;
        switch (call) {
            case "GET /user/api/v1/users/device/token":
                return ok(new com.google.gson.JsonPrimitive(String.valueOf(user)));
            case "GET /group/api/v1/groups":
                return ok(page(myGroups(user)));
            case "GET /group/api/v1/groups/price": {
                JsonObject price = new JsonObject();
                price.addProperty("currency", 1);
                price.addProperty("price", 0);
                return ok(price);
            }
            case "PUT /group/api/v1/groups":
                return updateGroup(user, JsonParser.parseString(request.body).getAsJsonObject());
            case "PUT /group/api/v1/groups/owner": {
                JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
                Group group = groups.get(body.get("groupId").getAsLong());
                long to = body.get("userId").getAsLong();
                if (group == null || group.owner != user || !group.members.containsKey(to)) {
                    return error(8101, "not allowed");
                }
                group.members.put(user, 0);
                group.members.put(to, 1);
                group.owner = to;
                return ok(json(group));
            }
            case "PUT /group/api/v1/groups/admins": {
                JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
                Group group = groups.get(body.get("groupId").getAsLong());
                if (group == null || group.owner != user) {
                    return error(8101, "not allowed");
                }
                Set<Long> admins = new LinkedHashSet<>();
                for (JsonElement id : body.getAsJsonArray("memberIds")) {
                    admins.add(id.getAsLong());
                }
                for (Map.Entry<Long, Integer> member : group.members.entrySet()) {
                    if (member.getValue() != 1) {
                        member.setValue(admins.contains(member.getKey()) ? 2 : 0);
                    }
                }
                return ok(json(group));
            }
            case "PUT /group/api/v1/groups/requests/agreement":
            case "PUT /group/api/v1/groups/requests/rejection":
                return answerGroupRequest(user, JsonParser.parseString(request.body).getAsJsonObject(), call.endsWith("agreement"));
            case "GET /friend/api/v1/notices":
                return ok(page(myNotices(user)));
            default:
                break;
        }
        Matcher friendAnswer = FRIEND_ANSWER.matcher(call);
        if (friendAnswer.matches()) {
            boolean agreed = friendAnswer.group(2).equals("agreement");
            setNoticeStatus(user, 1, Long.parseLong(friendAnswer.group(1)), 0, agreed ? 1 : 2);
            // Accounts keeps the friend an agreement makes.
            return agreed ? null : ok(null);
        }
        Matcher matcher = GROUP.matcher(call);
        return matcher.matches() ? groupCall(user, matcher.group(1), Long.parseLong(matcher.group(2)),
                matcher.group(3) == null ? "" : matcher.group(3), request) : null;
    }

    private String groupCall(long user, String method, long id, String rest, Request request) {
        Group group = groups.get(id);
        switch (method + " " + rest) {
            case "GET ":
                return group == null ? error(8100, "no such group") : ok(json(group));
            case "POST /invitation": {
                if (group == null && id != 0) {
                    return error(8100, "no such group");
                }
                if (group == null) {
                    group = new Group();
                    group.id = nextGroupId.getAndIncrement();
                    group.owner = user;
                    group.members.put(user, 1);
                    group.releaseTime = String.valueOf(System.currentTimeMillis());
                    groups.put(group.id, group);
                }
                for (JsonElement invited : JsonParser.parseString(request.body).getAsJsonArray()) {
                    group.members.putIfAbsent(invited.getAsLong(), 0);
                }
                if (group.name == null) {
                    List<String> first = new ArrayList<>();
                    for (long member : group.members.keySet()) {
                        if (first.size() < 3) {
                            first.add(name(member));
                        }
                    }
                    group.name = String.join(", ", first);
                }
                return ok(json(group));
            }
            case "GET /invitation/count": {
                JsonObject count = new JsonObject();
                count.addProperty("status", 0);
                count.addProperty("dailyCount", 20);
                count.addProperty("inviteCount", 0);
                return ok(count);
            }
            default:
                break;
        }
        if (group == null) {
            return error(8100, "no such group");
        }
        boolean manager = group.members.getOrDefault(user, -1) > 0;
        switch (method + " " + rest) {
            case "DELETE /members/self":
                group.members.remove(user);
                group.banned.remove(user);
                if (group.members.isEmpty()) {
                    groups.remove(group.id);
                } else if (group.owner == user) {
                    long next = group.members.keySet().iterator().next();
                    group.owner = next;
                    group.members.put(next, 1);
                }
                return ok(page(myGroups(user)));
            case "POST /application":
                return ok(null);
            case "PUT /members/removal":
                if (!manager) {
                    return error(8101, "not allowed");
                }
                for (JsonElement removed : JsonParser.parseString(request.body).getAsJsonArray()) {
                    if (removed.getAsLong() != group.owner) {
                        group.members.remove(removed.getAsLong());
                        group.banned.remove(removed.getAsLong());
                    }
                }
                return ok(json(group));
            case "PUT /members/ban":
                if (!manager) {
                    return error(8101, "not allowed");
                }
                for (JsonElement picked : JsonParser.parseString(request.body).getAsJsonArray()) {
                    if (!group.banned.remove(picked.getAsLong())) {
                        group.banned.add(picked.getAsLong());
                    }
                }
                return ok(json(group));
            case "PUT /forbidden-words":
                if (!manager) {
                    return error(8101, "not allowed");
                }
                group.forbiddenWords = 1 - group.forbiddenWords;
                return ok(json(group));
            default:
                return null;
        }
    }

    private String updateGroup(long user, JsonObject body) {
        Group group = groups.get(body.get("groupId").getAsLong());
        if (group == null || group.members.getOrDefault(user, -1) <= 0) {
            return error(8101, "not allowed");
        }
        if (body.has("groupName") && !body.get("groupName").isJsonNull()) {
            group.name = body.get("groupName").getAsString();
        }
        if (body.has("groupNotice") && !body.get("groupNotice").isJsonNull()) {
            group.notice = body.get("groupNotice").getAsString();
        }
        if (body.has("inviteStatus")) {
            group.inviteStatus = body.get("inviteStatus").getAsInt();
        }
        return ok(json(group));
    }

    /** Type 1 is an invitation to the user, type 0 a user's application the manager answers. */
    private String answerGroupRequest(long user, JsonObject body, boolean agreed) {
        long groupId = body.get("groupId").getAsLong();
        long other = body.get("operateId").getAsLong();
        Group group = groups.get(groupId);
        if (group == null) {
            return error(8100, "no such group");
        }
        setNoticeStatus(user, 3, other, groupId, agreed ? 1 : 2);
        if (!agreed) {
            return ok(null);
        }
        group.members.putIfAbsent(body.get("type").getAsInt() == 1 ? user : other, 0);
        return ok(json(group));
    }

    private List<JsonObject> myGroups(long user) {
        List<JsonObject> mine = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.containsKey(user)) {
                mine.add(json(group));
            }
        }
        return mine;
    }

    private JsonArray myNotices(long user) {
        return notices.computeIfAbsent(user, u -> baseNotices == null ? new JsonArray()
                : JsonParser.parseString(baseNotices).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data"));
    }

    private void setNoticeStatus(long user, int msgType, long from, long groupId, int status) {
        for (JsonElement element : myNotices(user)) {
            JsonObject notice = element.getAsJsonObject();
            if (notice.get("msgType").getAsInt() == msgType && notice.get("userId").getAsLong() == from
                    && (msgType != 3 || notice.get("groupId").getAsLong() == groupId)) {
                notice.addProperty("status", status);
            }
        }
    }

    private String name(long user) {
        return names.getOrDefault(user, "Player" + user);
    }

    private JsonObject json(Group group) {
        JsonObject data = new JsonObject();
        data.addProperty("groupId", group.id);
        data.addProperty("groupName", group.name);
        data.addProperty("groupNotice", group.notice);
        data.add("noticePic", new JsonArray());
        data.addProperty("groupPic", "");
        data.addProperty("ownerId", String.valueOf(group.owner));
        data.addProperty("releaseTime", group.releaseTime);
        data.addProperty("officialGroup", 0);
        data.addProperty("inviteStatus", group.inviteStatus);
        data.addProperty("forbiddenWordsStatus", group.forbiddenWords);
        JsonArray members = new JsonArray();
        for (Map.Entry<Long, Integer> entry : group.members.entrySet()) {
            JsonObject member = new JsonObject();
            member.addProperty("userId", entry.getKey());
            member.addProperty("userName", name(entry.getKey()));
            member.addProperty("pic", "");
            member.addProperty("identity", entry.getValue());
            members.add(member);
        }
        data.add("groupMembers", members);
        JsonArray banned = new JsonArray();
        group.banned.forEach(banned::add);
        data.add("bannedMembers", banned);
        return data;
    }

    private static JsonObject page(Iterable<? extends JsonElement> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", 0);
        page.addProperty("pageSize", list.size());
        page.addProperty("totalPage", 1);
        page.addProperty("totalSize", list.size());
        page.add("data", list);
        return page;
    }

    private static String ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer.toString();
    }

    private static String error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", null);
        return answer.toString();
    }
}
