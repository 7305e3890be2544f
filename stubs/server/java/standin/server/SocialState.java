/*
 * Part of the game server's stand-in (not a rebuild of it): what users change about their friends
 * and requests. The friend requests a user answers (agreed, refused, all at once, or deleted), the
 * aliases they give friends, the friends they blacklist (who leave their friend list) and the
 * group requests they answer (which ChatState and Accounts also follow), and which of their family
 * labels they show and choose as their only tag, and their family recruit posts (published, cancelled)
 * and the posts they apply to; the lists are the data files' (requests.json, groups/requests.json,
 * family/labels.json, family/recruit/list.json) with these changes applied (the red point counts the
 * friend requests still waiting, friends/status the friends and family members), and the friend list is
 * the one Accounts keeps. The family applications a user answers (agreed, refused) follow
 * family/request/list.json the same way.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SocialState {

    private static final String OK = "{\"code\":1,\"message\":\"\",\"data\":null}";
    private static final Pattern ANSWER = Pattern.compile("PUT /friend/api/v1/friends/(\\d+)/(agreement|rejection)");
    private static final Pattern ALL = Pattern.compile("PUT /friend/api/v1/friends/(agreement|rejection)/all");
    private static final Pattern DELETE_REQUEST = Pattern.compile("DELETE /friend/api/v1/friends/requests/(\\d+)");
    private static final Pattern ALIAS = Pattern.compile("(PUT|DELETE) /friend/api/v1/friends/(\\d+)/alias");
    private static final Pattern BLACK = Pattern.compile("POST /friend/api/v1/friends/(\\d+)/black");
    private static final Pattern LABEL = Pattern.compile("PUT /friend/api/v1/family/(labels|only/tag)/(\\d+)");
    private static final Pattern FAMILY_ANSWER = Pattern.compile("PUT /friend/api/v1/family/request/(\\d+)/(agreement|rejection)");
    private static final Pattern GROUP_ANSWER = Pattern.compile("PUT /group/api/v1/groups/requests/(agreement|rejection)");

    private final Accounts accounts;
    private final Path data;
    /** Per user: the status given to each sender's request (1 agreed, 2 refused). */
    private final Map<Long, Map<Long, Integer>> answered = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> deletedRequests = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, String>> aliases = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> blacklist = new ConcurrentHashMap<>();
    /** Per user: the group requests answered, as "groupId:senderId". */
    private final Map<Long, Set<String>> answeredGroups = new ConcurrentHashMap<>();
    /** Per user: the check status given to each family label, and the label chosen as only tag. */
    private final Map<Long, Map<Long, Integer>> labelStatus = new ConcurrentHashMap<>();
    private final Map<Long, Long> onlyTag = new ConcurrentHashMap<>();
    /** Per user: their own recruit post (publishStatus 0 live, 1 cancelled), and the posts applied to. */
    private final Map<Long, JsonObject> posts = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> applied = new ConcurrentHashMap<>();
    /** Per user: the status given to each family application (1 agreed, 2 refused). */
    private final Map<Long, Map<Long, Integer>> familyAnswered = new ConcurrentHashMap<>();

    SocialState(Path data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    /** The answer to a request whose result these changes decide, or null for any other. */
    String answer(Request request) {
        Long user = request.userId;
        if (user == null) {
            return null;
        }
        String call = request.call;
        Matcher m;
        if ((m = ANSWER.matcher(call)).matches()) {
            boolean agreed = m.group(2).equals("agreement");
            of(answered, user).put(Long.parseLong(m.group(1)), agreed ? 1 : 2);
            return null; // ChatState answers it (and Accounts keeps an agreed sender as a friend)
        }
        if ((m = ALL.matcher(call)).matches()) {
            boolean agreed = m.group(1).equals("agreement");
            for (JsonElement row : requests(user)) {
                JsonObject pending = row.getAsJsonObject();
                if (pending.get("status").getAsInt() == 0) {
                    long sender = pending.get("userId").getAsLong();
                    of(answered, user).put(sender, agreed ? 1 : 2);
                    if (agreed) {
                        accounts.agree(user, sender);
                    }
                }
            }
            return OK;
        }
        if ((m = DELETE_REQUEST.matcher(call)).matches()) {
            set(deletedRequests, user).add(Long.parseLong(m.group(1)));
            return OK;
        }
        if ((m = ALIAS.matcher(call)).matches()) {
            long friend = Long.parseLong(m.group(2));
            if (m.group(1).equals("PUT")) {
                of(aliases, user).put(friend, request.param("alias"));
            } else {
                of(aliases, user).remove(friend);
            }
            return OK;
        }
        if ((m = BLACK.matcher(call)).matches()) {
            set(blacklist, user).add(Long.parseLong(m.group(1)));
            accounts.remove(user, Long.parseLong(m.group(1)));
            return OK;
        }
        if ((m = LABEL.matcher(call)).matches()) {
            long label = Long.parseLong(m.group(2));
            boolean checked = "1".equals(request.param("checkStatus"));
            if (m.group(1).equals("labels")) {
                of(labelStatus, user).put(label, checked ? 1 : 0);
            } else if (checked) {
                onlyTag.put(user, label);
            } else {
                onlyTag.remove(user, label);
            }
            return OK;
        }
        if ((m = FAMILY_ANSWER.matcher(call)).matches()) {
            of(familyAnswered, user).put(Long.parseLong(m.group(1)), m.group(2).equals("agreement") ? 1 : 2);
            return OK;
        }
        if ((m = GROUP_ANSWER.matcher(call)).matches()) {
            JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
            set(answeredGroups, user).add(body.get("groupId").getAsLong() + ":" + body.get("operateId").getAsLong());
            return null; // ChatState answers it, and keeps the group's members
        }
        switch (call) {
            case "GET /friend/api/v1/friends":
                return friends(accounts.answer(request), user);
            case "GET /friend/api/v1/friends/status": // the friend and family counts, the limit from the data file
                JsonObject sizes = read("GET/friend/api/v1/friends/status.json");
                JsonArray friendRows = JsonParser.parseString(friends(accounts.friends(user), user)).getAsJsonObject().getAsJsonArray("data");
                int family = 0;
                for (JsonElement row : friendRows) {
                    family += row.getAsJsonObject().has("memberType") && row.getAsJsonObject().get("memberType").getAsInt() != 0 ? 1 : 0;
                }
                sizes.getAsJsonObject("data").addProperty("curFriendCount", friendRows.size());
                sizes.getAsJsonObject("data").addProperty("familyCount", family);
                return sizes.toString();
            case "GET /friend/api/v1/friends/requests":
                return page(requests(user));
            case "GET /friend/api/v1/friends/red/point": // the friend requests still waiting
                JsonObject counts = read("GET/friend/api/v1/friends/red/point.json");
                int waiting = 0;
                for (JsonElement row : requests(user)) {
                    waiting += row.getAsJsonObject().get("status").getAsInt() == 0 ? 1 : 0;
                }
                counts.getAsJsonObject("data").addProperty("friendRequestCount", waiting);
                return counts.toString();
            case "GET /group/api/v1/groups/requests":
                return page(groupRequests(user));
            case "POST /friend/api/v1/family/recruit":
                JsonObject post = JsonParser.parseString(request.body).getAsJsonObject();
                post.addProperty("ownerId", user);
                post.addProperty("nickName", "Player" + user);
                post.addProperty("language", "en");
                post.addProperty("publishStatus", 0);
                post.addProperty("surplusTime", 86400);
                posts.put(user, post);
                return OK;
            case "DELETE /friend/api/v1/family/recruit":
                if (posts.containsKey(user)) {
                    posts.get(user).addProperty("publishStatus", 1);
                    posts.get(user).addProperty("surplusTime", 0);
                }
                return OK;
            case "GET /friend/api/v1/family/recruit/status":
                JsonObject own = posts.get(user);
                int status = own == null ? -1 : own.get("publishStatus").getAsInt() == 0 ? 1 : 0;
                return "{\"code\":1,\"message\":\"\",\"data\":{\"status\":" + status + ",\"refreshTime\":0}}";
            case "GET /friend/api/v1/family/recruit/list":
                return recruits(user, request.param("state"));
            case "POST /friend/api/v1/family/request":
                set(applied, user).add(JsonParser.parseString(request.body).getAsJsonObject().get("familyId").getAsLong());
                return OK;
            case "GET /friend/api/v1/family/request/list":
                JsonObject applications = read("GET/friend/api/v1/family/request/list.json");
                for (JsonElement row : applications.getAsJsonObject("data").getAsJsonArray("list")) {
                    JsonObject applicant = row.getAsJsonObject();
                    applicant.addProperty("status", of(familyAnswered, user).getOrDefault(applicant.get("userId").getAsLong(), 0));
                }
                return applications.toString();
            case "GET /friend/api/v1/family/labels":
                return page(labels(user));
            case "GET /friend/api/v1/family/only/tag":
                for (JsonElement label : labels(user)) {
                    if (label.getAsJsonObject().get("memberId").getAsLong() == onlyTag.getOrDefault(user, 0L)) {
                        return "{\"code\":1,\"message\":\"\",\"data\":" + label + "}";
                    }
                }
                return OK;
            default:
                return null;
        }
    }

    /** The friend list that Accounts keeps (its answer, kept), less the blacklisted, with the user's aliases. */
    private String friends(String kept, long user) {
        if (kept == null) {
            return null;
        }
        JsonObject answer = JsonParser.parseString(kept).getAsJsonObject();
        JsonArray list = answer.getAsJsonArray("data");
        Set<Long> black = set(blacklist, user);
        Map<Long, String> names = of(aliases, user);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject friend = list.get(i).getAsJsonObject();
            long id = friend.get("userId").getAsLong();
            if (black.contains(id)) {
                list.remove(i);
            } else if (names.containsKey(id)) {
                friend.addProperty("alias", names.get(id));
            }
        }
        return answer.toString();
    }

    private JsonArray requests(long user) {
        JsonArray list = rows("GET/friend/api/v1/friends/requests.json");
        Map<Long, Integer> statuses = of(answered, user);
        Set<Long> deleted = set(deletedRequests, user);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject row = list.get(i).getAsJsonObject();
            long sender = row.get("userId").getAsLong();
            if (row.has("requestId") && deleted.contains(row.get("requestId").getAsLong())) {
                list.remove(i);
            } else if (statuses.containsKey(sender)) {
                row.addProperty("status", statuses.get(sender));
            }
        }
        return list;
    }

    private JsonArray groupRequests(long user) {
        JsonArray list = rows("GET/group/api/v1/groups/requests.json");
        Set<String> done = set(answeredGroups, user);
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject row = list.get(i).getAsJsonObject();
            if (done.contains(row.get("groupId").getAsLong() + ":" + row.get("userId").getAsLong())) {
                list.remove(i);
            }
        }
        return list;
    }

    private JsonArray labels(long user) {
        JsonArray list = rows("GET/friend/api/v1/family/labels.json");
        Map<Long, Integer> statuses = of(labelStatus, user);
        for (JsonElement row : list) {
            JsonObject label = row.getAsJsonObject();
            label.addProperty("checkStatus", statuses.getOrDefault(label.get("memberId").getAsLong(), label.get("checkStatus").getAsInt()));
        }
        return list;
    }

    /** The user's own post first, then the others' of the family type asked for (0: any). */
    private String recruits(long user, String state) {
        JsonArray list = new JsonArray();
        if (posts.containsKey(user)) {
            list.add(posts.get(user));
        }
        Set<Long> done = set(applied, user);
        for (JsonElement row : read("GET/friend/api/v1/family/recruit/list.json").getAsJsonArray("data")) {
            JsonObject post = row.getAsJsonObject();
            if (state == null || state.equals("0") || post.get("memberType").getAsString().equals(state)) {
                post.addProperty("status", done.contains(post.get("ownerId").getAsLong()) ? 1 : 0);
                list.add(post);
            }
        }
        return "{\"code\":1,\"message\":\"\",\"data\":" + list + "}";
    }

    /** The rows of a data file's page. */
    private JsonArray rows(String file) {
        return read(file).getAsJsonObject("data").getAsJsonArray("data");
    }

    private JsonObject read(String file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String page(JsonArray rows) {
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", 0);
        page.addProperty("pageSize", rows.size());
        page.addProperty("totalPage", 1);
        page.addProperty("totalSize", rows.size());
        page.add("data", rows);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", "");
        answer.add("data", page);
        return answer.toString();
    }

    private static <V> Map<Long, V> of(Map<Long, Map<Long, V>> byUser, long user) {
        return byUser.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }

    private static <V> Set<V> set(Map<Long, Set<V>> byUser, long user) {
        return byUser.computeIfAbsent(user, u -> ConcurrentHashMap.newKeySet());
    }
}
