/*
 * Part of the game server's stand-in (not a rebuild of it): the tribes (clans) and what players
 * change in them. It starts from the tribes of data/GET/clan/api/v1/clan/tribe/recommendation.json
 * (a tribe marked invitesNewPlayers invites every player); a player may create a tribe (and is its
 * chief, role 20), ask to join one (joining at once where freeVerify is 1, else waiting for the
 * chief or an elder, role 10), answer an invitation, leave, or dissolve the own tribe; the chief
 * changes the members' roles and removes members (one or several at once), and the tribe's
 * notice; the chief silences everyone or some members, lets players join without approval, and
 * invites friends. The tribes rank by their experience (both the week's and the overall ranking:
 * the stand-in keeps no weekly record). A tribe's golds are a tenth of its experience, less what
 * its members spent in the tribe shop (data/tribe/shop.json); each member buys a shop's dress once.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TribeState {

    private static final Pattern TRIBE = Pattern.compile("(GET|DELETE) /clan/api/v1/clan/tribe/(\\d+)(/member)?");
    private static final Pattern ANSWER = Pattern.compile("PUT /clan/api/v1/clan/tribe/(request|invitation)/(\\d+)/(agreement|rejection)");
    private static final Pattern INVITE = Pattern.compile("POST /clan/api/v1/clan/tribe/(\\d+)/invitation");
    private static final Pattern MUTE = Pattern.compile("(PUT|DELETE) /clan/api/v1/clan/tribe/members/(\\d+)/mute");
    private static final Pattern SHOP = Pattern.compile("GET /clan/api/v1/clan/tribe/(\\d+)/shop");
    private static final Pattern MEMBER = Pattern.compile("(PUT|DELETE) /clan/api/v1/clan/tribe/members/(\\d+)(/identity)?");

    private final Map<Long, String> names = new LinkedHashMap<>();
    private final Map<Long, Tribe> tribes = new LinkedHashMap<>();
    /** The tribe shop's goods, by their resource id. */
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final AtomicLong nextTribeId = new AtomicLong(7101);
    private final AtomicLong nextMessageId = new AtomicLong(1);
    /** The invitations each player has had (made the first time the player asks). */
    private final Map<Long, List<JsonObject>> invitations = new LinkedHashMap<>();

    /** One tribe; members map a player to a role: 20 chief, 10 elder, 0 member. */
    private static final class Tribe {
        long id;
        String name;
        String details = "";
        List<String> tags = new ArrayList<>();
        String headPic = "";
        int level = 1;
        long experience;
        int maxCount = 20;
        int freeVerify;
        boolean invitesNewPlayers;
        String notice = "";
        /** 1 while every member but the chief and elders is silenced. */
        int muteStatus;
        /** The members silenced one by one. */
        final java.util.Set<Long> muted = new java.util.HashSet<>();
        final Map<Long, Integer> members = new LinkedHashMap<>();
        /** The golds spent in the tribe shop, and what each member bought there. */
        long spent;
        final Map<Long, java.util.Set<String>> bought = new java.util.HashMap<>();
        /** Players waiting to join, as the messages the chief and elders see. */
        final List<JsonObject> requests = new ArrayList<>();
    }

    TribeState(String friends, String baseTribes, String shop) {
        if (shop != null) {
            for (JsonElement item : JsonParser.parseString(shop).getAsJsonObject().getAsJsonArray("data")) {
                goods.put(item.getAsJsonObject().get("resourceId").getAsString(), item.getAsJsonObject());
            }
        }
        if (friends != null) {
            for (JsonElement friend : JsonParser.parseString(friends).getAsJsonObject().getAsJsonArray("data")) {
                names.put(friend.getAsJsonObject().get("userId").getAsLong(), friend.getAsJsonObject().get("nickName").getAsString());
            }
        }
        if (baseTribes == null) {
            return;
        }
        for (JsonElement element : JsonParser.parseString(baseTribes).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject data = element.getAsJsonObject();
            Tribe tribe = new Tribe();
            tribe.id = data.get("clanId").getAsLong();
            tribe.name = data.get("name").getAsString();
            tribe.details = data.get("details").getAsString();
            data.getAsJsonArray("tags").forEach(tag -> tribe.tags.add(tag.getAsString()));
            tribe.level = data.get("level").getAsInt();
            tribe.experience = data.get("experience").getAsLong();
            tribe.maxCount = data.get("maxCount").getAsInt();
            tribe.freeVerify = data.get("freeVerify").getAsInt();
            tribe.invitesNewPlayers = data.has("invitesNewPlayers") && data.get("invitesNewPlayers").getAsBoolean();
            for (JsonElement member : data.getAsJsonArray("members")) {
                long userId = member.getAsJsonObject().get("userId").getAsLong();
                tribe.members.put(userId, member.getAsJsonObject().get("role").getAsInt());
                names.putIfAbsent(userId, member.getAsJsonObject().get("nickName").getAsString());
            }
            tribes.put(tribe.id, tribe);
        }
    }

    /** The answer to a tribe request of a signed-in player, or null for any other. */
    synchronized String answer(Request request) {
        Long user = request.userId;
        if (user == null || !request.call.contains(" /clan/api/v1/clan/tribe")) {
            return null;
        }
        Tribe mine = tribeOf(user);
        switch (request.call) {
            case "GET /clan/api/v1/clan/tribe/id":
                return ok(new JsonPrimitive(String.valueOf(mine == null ? 0 : mine.id)));
            case "GET /clan/api/v1/clan/tribe/base":
                return mine == null ? error(5001, "no tribe") : ok(detail(mine));
            case "GET /clan/api/v1/clan/tribe/members":
                return ok(members(mine));
            case "GET /clan/api/v1/clan/tribe/gold":
                return ok(new JsonPrimitive(mine == null ? 0 : mine.experience / 10 - mine.spent));
            case "POST /clan/api/v1/clan/tribe/shop/buy":
                return buy(user, mine, JsonParser.parseString(request.body).getAsJsonArray());
            case "GET /clan/api/v1/clan/tribe/notice": {
                JsonObject notice = new JsonObject();
                notice.addProperty("content", mine == null ? "" : mine.notice);
                return ok(notice);
            }
            case "GET /clan/api/v1/clan/tribe/rank": {
                List<JsonObject> ranks = ranks();
                int pageNo = Integer.parseInt(request.param("pageNo"));
                int pageSize = Math.max(1, Integer.parseInt(request.param("pageSize")));
                JsonArray list = new JsonArray();
                ranks.stream().skip((long) pageNo * pageSize).limit(pageSize).forEach(list::add);
                JsonObject page = new JsonObject();
                page.addProperty("pageNo", pageNo);
                page.addProperty("totalPage", (ranks.size() + pageSize - 1) / pageSize);
                page.add("data", list);
                return ok(page);
            }
            case "GET /clan/api/v1/clan/tribe/rank/mine":
                return ok(ranks().stream().filter(rank -> mine != null && rank.get("clanId").getAsLong() == mine.id).findFirst().orElse(null));
            case "GET /clan/api/v1/clan/tribe/recommendation": {
                JsonArray list = new JsonArray();
                for (Tribe tribe : tribes.values()) {
                    if (tribe != mine && tribe.members.size() < tribe.maxCount) {
                        list.add(recommendation(tribe));
                    }
                }
                return ok(list);
            }
            case "GET /clan/api/v1/clan/tribe/search": {
                String name = request.param("tribeName") == null ? "" : request.param("tribeName").toLowerCase();
                JsonArray list = new JsonArray();
                for (Tribe tribe : tribes.values()) {
                    if (tribe.name.toLowerCase().contains(name) || String.valueOf(tribe.id).equals(name)) {
                        list.add(recommendation(tribe));
                    }
                }
                return ok(page(list));
            }
            case "POST /clan/api/v1/clan/tribe":
                return create(user, mine, JsonParser.parseString(request.body).getAsJsonObject());
            case "PUT /clan/api/v1/clan/tribe":
                return update(user, mine, JsonParser.parseString(request.body).getAsJsonObject());
            case "POST /clan/api/v1/clan/tribe/request":
                return requestJoin(user, mine, JsonParser.parseString(request.body).getAsJsonObject());
            case "GET /clan/api/v1/clan/tribe/messages":
                return ok(messages(user, mine));
            case "PUT /clan/api/v1/clan/tribe/mute/all":
                if (mine == null || mine.members.get(user) == 0) {
                    return error(5003, "not allowed");
                }
                mine.muteStatus = Integer.parseInt(request.param("type"));
                return ok(members(mine));
            case "PUT /clan/api/v1/clan/tribe/verification":
                if (mine == null || mine.members.get(user) != 20) {
                    return error(5003, "not allowed");
                }
                mine.freeVerify = Integer.parseInt(request.param("type"));
                return ok(detail(mine));
            case "PUT /clan/api/v1/clan/tribe/members/identity":
            case "DELETE /clan/api/v1/clan/tribe/members": {
                List<String> ids = request.params("memberIds");
                if (ids.size() == 1 && ids.get(0).contains(",")) {
                    ids = java.util.Arrays.asList(ids.get(0).split(","));
                }
                for (String id : ids) {
                    long other = Long.parseLong(id.trim());
                    if (mine == null || mine.members.getOrDefault(user, 0) <= mine.members.getOrDefault(other, 0)) {
                        return error(5003, "not allowed");
                    }
                }
                for (String id : ids) {
                    long other = Long.parseLong(id.trim());
                    if (request.call.startsWith("DELETE")) {
                        mine.members.remove(other);
                    } else {
                        mine.members.put(other, Integer.parseInt(request.param("identity")) == 1 ? 10 : 0);
                    }
                }
                return ok(null);
            }
            case "POST /clan/api/v1/clan/tribe/notice":
                if (mine == null || mine.members.get(user) == 0) {
                    return error(5003, "not allowed");
                }
                mine.notice = JsonParser.parseString(request.body).getAsJsonObject().get("content").getAsString();
                return ok(null);
            default:
                break;
        }
        Matcher answer = ANSWER.matcher(request.call);
        if (answer.matches()) {
            return answerMessage(user, mine, answer.group(1).equals("request"), Long.parseLong(answer.group(2)), answer.group(3).equals("agreement"));
        }
        Matcher invite = INVITE.matcher(request.call);
        if (invite.matches()) {
            if (mine == null || mine.id != Long.parseLong(invite.group(1)) || mine.members.get(user) == 0) {
                return error(5003, "not allowed");
            }
            for (JsonElement invitee : JsonParser.parseString(request.body).getAsJsonArray()) {
                JsonObject invitation = message(user, "Join " + mine.name + "!", 5);
                invitation.addProperty("clanId", mine.id);
                myInvitations(invitee.getAsLong()).add(invitation);
            }
            return ok(null);
        }
        Matcher shop = SHOP.matcher(request.call);
        if (shop.matches()) {
            JsonArray list = new JsonArray();
            java.util.Set<String> bought = mine == null ? java.util.Set.of() : mine.bought.getOrDefault(user, java.util.Set.of());
            for (JsonObject item : goods.values()) {
                JsonObject entry = item.deepCopy();
                entry.addProperty("hasPurchase", bought.contains(item.get("resourceId").getAsString()) ? 1 : 0);
                list.add(entry);
            }
            return ok(page(list));
        }
        Matcher mute = MUTE.matcher(request.call);
        if (mute.matches()) {
            long other = Long.parseLong(mute.group(2));
            if (mine == null || mine.members.getOrDefault(user, 0) <= mine.members.getOrDefault(other, 0)) {
                return error(5003, "not allowed");
            }
            if (mute.group(1).equals("PUT")) {
                mine.muted.add(other);
            } else {
                mine.muted.remove(other);
            }
            return ok(members(mine));
        }
        Matcher member = MEMBER.matcher(request.call);
        if (member.matches()) {
            long other = Long.parseLong(member.group(2));
            if (mine == null || mine.members.getOrDefault(user, 0) <= mine.members.getOrDefault(other, 0)) {
                return error(5003, "not allowed");
            }
            if (member.group(1).equals("DELETE")) {
                mine.members.remove(other);
            } else {
                // Identity 1 makes an elder, 2 a member, 3 hands the tribe over.
                int identity = Integer.parseInt(request.param("identity"));
                if (identity == 3) {
                    mine.members.put(user, 10);
                }
                mine.members.put(other, identity == 1 ? 10 : identity == 3 ? 20 : 0);
            }
            return ok(null);
        }
        Matcher tribe = TRIBE.matcher(request.call);
        if (tribe.matches()) {
            Tribe asked = tribes.get(Long.parseLong(tribe.group(2)));
            if (asked == null) {
                return error(5002, "no such tribe");
            }
            if (tribe.group(1).equals("GET") && tribe.group(3) == null) {
                return ok(detail(asked));
            }
            if (tribe.group(1).equals("DELETE") && asked == mine) {
                if (tribe.group(3) != null) {
                    // Leaving: a chief's tribe goes to its oldest elder or member.
                    boolean chief = mine.members.remove(user) == 20;
                    if (mine.members.isEmpty()) {
                        tribes.remove(mine.id);
                    } else if (chief) {
                        mine.members.put(mine.members.keySet().iterator().next(), 20);
                    }
                    return ok(null);
                }
                if (mine.members.get(user) == 20) {
                    tribes.remove(mine.id);
                    return ok(null);
                }
            }
            return error(5003, "not allowed");
        }
        return null;
    }

    /** A member buys the given dresses of the tribe shop with the tribe's golds. */
    private String buy(long user, Tribe mine, JsonArray items) {
        if (mine == null) {
            return error(5001, "no tribe");
        }
        java.util.Set<String> bought = mine.bought.computeIfAbsent(user, u -> new java.util.HashSet<>());
        long price = 0;
        for (JsonElement item : items) {
            JsonObject dress = goods.get(item.getAsString());
            if (dress == null || bought.contains(item.getAsString())) {
                return error(5007, "no such dress");
            }
            price += dress.get("price").getAsLong();
        }
        if (price > mine.experience / 10 - mine.spent) {
            return error(5006, "not enough tribe golds");
        }
        mine.spent += price;
        items.forEach(item -> bought.add(item.getAsString()));
        return ok(null);
    }

    private Tribe tribeOf(long user) {
        for (Tribe tribe : tribes.values()) {
            if (tribe.members.containsKey(user)) {
                return tribe;
            }
        }
        return null;
    }

    private String create(long user, Tribe mine, JsonObject body) {
        if (mine != null) {
            return error(5004, "already in a tribe");
        }
        Tribe tribe = new Tribe();
        tribe.id = nextTribeId.getAndIncrement();
        tribe.members.put(user, 20);
        tribes.put(tribe.id, tribe);
        set(tribe, body);
        body.addProperty("clanId", tribe.id);
        body.addProperty("freeVerify", tribe.freeVerify);
        return ok(body);
    }

    private String update(long user, Tribe mine, JsonObject body) {
        if (mine == null || mine.members.get(user) != 20) {
            return error(5003, "not allowed");
        }
        set(mine, body);
        body.addProperty("clanId", mine.id);
        return ok(body);
    }

    private static void set(Tribe tribe, JsonObject body) {
        if (body.has("name")) {
            tribe.name = body.get("name").getAsString();
        }
        if (body.has("details")) {
            tribe.details = body.get("details").getAsString();
        }
        if (body.has("tags")) {
            tribe.tags.clear();
            body.getAsJsonArray("tags").forEach(tag -> tribe.tags.add(tag.getAsString()));
        }
    }

    private String requestJoin(long user, Tribe mine, JsonObject body) {
        Tribe tribe = tribes.get(body.get("clanId").getAsLong());
        if (tribe == null) {
            return error(5002, "no such tribe");
        }
        if (mine != null) {
            return error(5004, "already in a tribe");
        }
        if (tribe.freeVerify == 1) {
            tribe.members.put(user, 0);
        } else {
            tribe.requests.removeIf(message -> message.get("userId").getAsLong() == user);
            JsonObject message = message(user, body.has("msg") ? body.get("msg").getAsString() : "", 0);
            tribe.requests.add(message);
        }
        return ok(null);
    }

    private JsonArray messages(long user, Tribe mine) {
        JsonArray list = new JsonArray();
        if (mine != null && mine.members.get(user) > 0) {
            mine.requests.forEach(list::add);
        }
        myInvitations(user).forEach(list::add);
        return list;
    }

    private List<JsonObject> myInvitations(long user) {
        return invitations.computeIfAbsent(user, u -> {
            List<JsonObject> made = new ArrayList<>();
            for (Tribe tribe : tribes.values()) {
                if (tribe.invitesNewPlayers) {
                    long chief = tribe.members.keySet().iterator().next();
                    JsonObject invitation = message(chief, "Join " + tribe.name + "!", 5);
                    invitation.addProperty("clanId", tribe.id);
                    made.add(invitation);
                }
            }
            return made;
        });
    }

    /**
     * A manager answers a join request by the player's id; a player answers an invitation by its
     * id. An agreement puts the player in the tribe.
     */
    private String answerMessage(long user, Tribe mine, boolean request, long id, boolean agreed) {
        JsonObject message = null;
        Tribe tribe = null;
        if (request) {
            if (mine == null || mine.members.get(user) == 0) {
                return error(5003, "not allowed");
            }
            for (JsonObject waiting : mine.requests) {
                if (waiting.get("userId").getAsLong() == id) {
                    message = waiting;
                }
            }
            tribe = mine;
        } else {
            for (JsonObject invitation : myInvitations(user)) {
                if (invitation.get("id").getAsLong() == id) {
                    message = invitation;
                    tribe = tribes.get(invitation.get("clanId").getAsLong());
                }
            }
        }
        if (message == null || tribe == null || message.get("status").getAsInt() != 0) {
            return error(5005, "no such message");
        }
        if (agreed && !request && mine != null) {
            return error(5004, "already in a tribe");
        }
        message.addProperty("status", agreed ? 1 : 2);
        if (agreed) {
            tribe.members.put(request ? id : user, 0);
        }
        return ok(null);
    }

    private JsonObject message(long from, String text, int type) {
        JsonObject message = new JsonObject();
        message.addProperty("id", nextMessageId.getAndIncrement());
        message.addProperty("userId", from);
        message.addProperty("nickName", name(from));
        message.addProperty("headPic", "");
        message.addProperty("msg", text);
        message.addProperty("type", type);
        message.addProperty("status", 0);
        return message;
    }

    private String name(long user) {
        return names.getOrDefault(user, "Player" + user);
    }

    private JsonObject detail(Tribe tribe) {
        JsonObject data = new JsonObject();
        data.addProperty("clanId", tribe.id);
        data.addProperty("name", tribe.name);
        data.addProperty("details", tribe.details);
        data.addProperty("headPic", tribe.headPic);
        data.addProperty("level", tribe.level);
        data.addProperty("experience", tribe.experience);
        data.addProperty("currentCount", tribe.members.size());
        data.addProperty("maxCount", tribe.maxCount);
        data.addProperty("freeVerify", tribe.freeVerify);
        data.addProperty("muteStatus", tribe.muteStatus);
        data.addProperty("maxElderCount", 3);
        data.addProperty("region", "US");
        data.addProperty("diffRegion", 0);
        JsonArray tags = new JsonArray();
        tribe.tags.forEach(tags::add);
        data.add("tags", tags);
        JsonArray members = new JsonArray();
        for (Map.Entry<Long, Integer> member : tribe.members.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("userId", member.getKey());
            bean.addProperty("role", member.getValue());
            bean.addProperty("headPic", "");
            members.add(bean);
        }
        data.add("clanMembers", members);
        return data;
    }

    private JsonArray members(Tribe tribe) {
        JsonArray list = new JsonArray();
        if (tribe != null) {
            for (Map.Entry<Long, Integer> member : tribe.members.entrySet()) {
                JsonObject data = new JsonObject();
                data.addProperty("userId", member.getKey());
                data.addProperty("nickName", name(member.getKey()));
                data.addProperty("headPic", "");
                data.addProperty("role", member.getValue());
                data.addProperty("status", 0);
                data.addProperty("mute", tribe.muted.contains(member.getKey()) || tribe.muteStatus == 1 && member.getValue() == 0 ? 1 : 0);
                list.add(data);
            }
        }
        return list;
    }

    /** The tribes by their experience, most first, each with its place. */
    private List<JsonObject> ranks() {
        List<Tribe> order = new ArrayList<>(tribes.values());
        order.sort((a, b) -> Long.compare(b.experience, a.experience));
        List<JsonObject> ranks = new ArrayList<>();
        for (Tribe tribe : order) {
            JsonObject rank = new JsonObject();
            rank.addProperty("clanId", tribe.id);
            rank.addProperty("name", tribe.name);
            rank.addProperty("headPic", tribe.headPic);
            rank.addProperty("level", tribe.level);
            rank.addProperty("experience", tribe.experience);
            rank.addProperty("rank", ranks.size() + 1);
            ranks.add(rank);
        }
        return ranks;
    }

    private static JsonObject recommendation(Tribe tribe) {
        JsonObject data = new JsonObject();
        data.addProperty("clanId", tribe.id);
        data.addProperty("name", tribe.name);
        data.addProperty("headPic", tribe.headPic);
        data.addProperty("level", tribe.level);
        data.addProperty("detail", tribe.details);
        data.addProperty("currentCount", tribe.members.size());
        data.addProperty("maxCount", tribe.maxCount);
        data.addProperty("freeVerify", tribe.freeVerify);
        return data;
    }

    private static JsonObject page(JsonArray list) {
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
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}";
    }
}
