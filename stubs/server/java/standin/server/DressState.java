/*
 * Part of the game server's stand-in (not a rebuild of it): the dress shop's state. The catalogue
 * of dresses and suits is the data file dress/catalog.json; each user's currencies start as the
 * data file of GET /pay/api/v1/wealth/user and change as the user buys and exchanges; each user
 * owns what they bought (and what costs nothing) and wears what they put on, one dress a type.
 * Lists of dresses that other data files hold (the shop's home page, ...) are answered with the
 * user's ownership and wearing marked on each dress; a player who never changed clothes here wears
 * what their outfit's data file says, if there is one; each user's avatar model (body) is "1" until
 * they switch it. The currencies are kept here once for every part that shows or changes them:
 * wallet(userId).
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DressState {

    /** A user's currencies: diamonds, gDiamonds (exchanged for golds) and golds (which buy dresses). */
    public static final class Wallet {
        public long diamonds;
        public long gDiamonds;
        public long golds;
    }

    private static final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();
    private static JsonObject walletSeed = new JsonObject();

    private static final Pattern USER_LIST = Pattern.compile(
            "GET /decoration/api/v1/(?:new/decorations|decorations-v2)/users/(\\d+)/(classify/(\\w+)|suit|using)");
    private static final Pattern OTHER_USING = Pattern.compile("GET /decoration/api/v1/decorations(-v2)?/(\\d+)/using");
    private static final Pattern WEAR = Pattern.compile(
            "(PUT|DELETE) /decoration/api/(?:v1/decorations/using/new|v2/decorations/using|v1/decorations/using|v1/decorations-v2/users/\\d+/using)(?:/(\\d+))?");
    /** The second app's dress-up tabs (GET /decoration/api/v1/decorations/{tab}): tab 0 all, then by type (3 shoes, 4 pants); no VIP dresses. */
    private static final Pattern TAB = Pattern.compile("GET /decoration/api/v1/(vip/decorations/users|decorations)/(\\d)");
    private static final long[][] TAB_TYPES = {{}, {11}, {8}, {10}, {9}, {5}, {2}, {7}};
    /** The second app's shop tabs (GET /shop/api/v1/shop/decorations/pages/{tab}), one page, by the same types but 5 hair and 6 actions (its ShopListModel asks its Actions tab, type 5, as 6 and its Hair tab, 6, as 5). */
    private static final long[][] SHOP_TAB_TYPES = {{}, {11}, {8}, {10}, {9}, {2}, {5}, {7}};
    private static final Pattern SHOP_TAB = Pattern.compile("GET /shop/api/v1/shop/decorations/pages/(\\d)");
    /** The shop's dresses of one type (GET /shop/api/v1/shop/decorations/{typeId}, 0 all), as the dress shop's tabs list them. */
    private static final Pattern SHOP_TYPE = Pattern.compile("GET /shop/api/v1/shop/decorations/(\\d+)");
    private static final Pattern ONE_SUIT = Pattern.compile("GET /shop/api/v1/shop/suits/(\\d+)");
    private static final Pattern ONE_DRESS = Pattern.compile("GET /shop/api/v[12]/shop/decorations/detail/(\\d+)");

    private final Path data;
    private final Map<Long, JsonObject> dresses = new LinkedHashMap<>();
    private final Map<Long, JsonObject> suits = new LinkedHashMap<>();
    private static final Map<Long, Set<Long>> owned = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> worn = new ConcurrentHashMap<>();
    private final Map<Long, String> models = new ConcurrentHashMap<>();

    DressState(Path data) {
        this.data = data;
        JsonObject catalog = read(data.resolve("dress/catalog.json"));
        if (catalog != null) {
            for (JsonElement dress : catalog.getAsJsonArray("decorations")) {
                dresses.put(dress.getAsJsonObject().get("id").getAsLong(), dress.getAsJsonObject());
            }
            for (JsonElement suit : catalog.getAsJsonArray("suits")) {
                suits.put(suit.getAsJsonObject().get("suitId").getAsLong(), suit.getAsJsonObject());
            }
        }
        JsonObject seed = read(data.resolve("GET/pay/api/v1/wealth/user.json"));
        if (seed != null) {
            walletSeed = seed.getAsJsonObject("data");
        }
    }

    /** The user's currencies, which start as the wealth data file says. */
    public static Wallet wallet(long userId) {
        return wallets.computeIfAbsent(userId, u -> {
            Wallet wallet = new Wallet();
            wallet.diamonds = number(walletSeed, "diamonds");
            wallet.gDiamonds = number(walletSeed, "gDiamonds");
            wallet.golds = number(walletSeed, "golds");
            return wallet;
        });
    }

    /** Gives the user dresses that another part sold them (an event's suit). */
    public static synchronized void give(long userId, List<Long> dressIds) {
        owned.computeIfAbsent(userId, u -> new LinkedHashSet<>()).addAll(dressIds);
    }

    /** The answer to a request about dresses or currencies, or null for any other. */
    String answer(Request request) {
        Long user = request.userId;
        String call = request.call;
        if (user == null) {
            return null;
        }
        Wallet wallet = wallet(user);
        Matcher match;
        switch (call) {
            case "GET /pay/api/v1/wealth/user":
                return ok("{\"userId\":" + user + ",\"diamonds\":" + wallet.diamonds + ",\"gDiamonds\":" + wallet.gDiamonds
                        + ",\"golds\":" + wallet.golds + "}");
            case "GET /decoration/api/v1/decorations/model":
                return ok("\"" + models.getOrDefault(user, "1") + "\"");
            case "PUT /decoration/api/v1/decorations/model":
                models.put(user, request.param("modelNumber"));
                return ok("null");
            case "GET /decoration/api/v1/decorations/voucher":
                return ok(String.valueOf(wallet.golds));
            case "POST /decoration/api/v1/decorations/gold/exchange":
                return exchange(wallet, Long.parseLong(request.param("quantity")));
            case "GET /decoration/api/v1/decorations/using":
                String other = request.param("otherId");
                return ok(using(other == null || other.equals("0") ? user : Long.parseLong(other)).toString());
            case "GET /shop/api/v1/shop/decorations/classify/1":
            case "GET /shop/api/v1/shop/decorations/classify/0":
                return ok(list(user, request.param("hot"), false).toString());
            case "GET /shop/api/v1/shop/suits":
                return ok(suitList(user, new ArrayList<>(suits.keySet())).toString());
            case "GET /shop/api/v2/shop/suits":
                return ok(suitList(user, numbers(request.params("suitIds"))).toString());
            case "POST /decoration/api/v1/decoration/current/price":
            case "POST /decoration/api/v1/decoration-v2/current/price":
                return prices(user, JsonParser.parseString(request.body).getAsJsonArray());
            case "GET /activity/api/v1/theme/decoration":
                return theme(user);
            case "POST /activity/api/v1/theme/decoration/buy":
                return buyTheme(user, wallet, request.param("decorationId"));
            case "POST /shop/api/v1/new/shop/decorations/buy":
                return buy(user, wallet, JsonParser.parseString(request.body).getAsJsonObject(), request.param("totalPrice"));
            default:
                break;
        }
        if ((match = USER_LIST.matcher(call)).matches()) {
            long who = Long.parseLong(match.group(1));
            if (match.group(2).equals("using")) {
                return ok(using(who).toString());
            }
            return match.group(2).equals("suit") ? ok(suitList(who, ownedSuits(who)).toString())
                    : ok(list(who, match.group(3), true).toString());
        }
        if ((match = OTHER_USING.matcher(call)).matches()) {
            long who = Long.parseLong(match.group(2));
            // Another player who never changed clothes here wears what their data file says.
            if (!worn.containsKey(who) && Files.isRegularFile(data.resolve(call.replace(" ", "") + ".json"))) {
                return null;
            }
            if (match.group(1) == null) {
                return ok(using(who).toString());
            }
            return ok("{\"modelNumber\":\"1\",\"decorationInfos\":" + using(who) + "}");
        }
        if ((match = WEAR.matcher(call)).matches()) {
            List<Long> ids = match.group(2) != null ? List.of(Long.parseLong(match.group(2)))
                    : numbers(request.params("ids").isEmpty() ? request.params("decorationIds") : request.params("ids"));
            String answer = wear(user, ids, match.group(1).equals("PUT"));
            // the second app's PUT .../v1/decorations/using/{id} gets the dress it put on
            return call.matches("PUT /decoration/api/v1/decorations/using/\\d+") && answer.startsWith("{\"code\":1")
                    ? ok(marked(user, dresses.get(ids.get(0))).toString()) : answer;
        }
        if ((match = TAB.matcher(call)).matches() && Integer.parseInt(match.group(2)) < TAB_TYPES.length) {
            return ok(match.group(1).startsWith("vip") ? "[]" : tab(user, TAB_TYPES[Integer.parseInt(match.group(2))]).toString());
        }
        if ((match = SHOP_TAB.matcher(call)).matches() && Integer.parseInt(match.group(1)) < SHOP_TAB_TYPES.length) {
            JsonArray page = tab(-1, SHOP_TAB_TYPES[Integer.parseInt(match.group(1))]);
            page.forEach(dress -> mark(user, dress));
            return ok("{\"pageNo\":0,\"pageSize\":" + page.size() + ",\"totalSize\":" + page.size() + ",\"totalPage\":1,\"data\":" + page + "}");
        }
        if ((match = SHOP_TYPE.matcher(call)).matches()) {
            long type = Long.parseLong(match.group(1));
            JsonArray list = tab(-1, type == 0 ? new long[0] : new long[]{type});
            list.forEach(dress -> mark(user, dress));
            return ok(list.toString());
        }
        if ((match = ONE_SUIT.matcher(call)).matches()) {
            return ok(suitList(user, List.of(Long.parseLong(match.group(1)))).get(0).toString());
        }
        if ((match = ONE_DRESS.matcher(call)).matches() && dresses.containsKey(Long.parseLong(match.group(1)))) {
            return ok(marked(user, dresses.get(Long.parseLong(match.group(1)))).toString());
        }
        // The week's free dresses are the same for every user.
        Path file = data.resolve((call.matches("GET /decoration/api/v\\d+/free/dress/up/\\d+")
                ? "GET/decoration/api/v1/free/dress/up" : call.replace(" ", "")) + ".json").normalize();
        if ((call.contains(" /decoration/") || call.contains(" /shop/")) && file.startsWith(data) && Files.isRegularFile(file)) {
            JsonObject answer = read(file);
            mark(user, answer);
            return answer.toString();
        }
        return null;
    }

    private boolean owns(long user, long dressId) {
        JsonObject dress = dresses.get(dressId);
        return owned.getOrDefault(user, Set.of()).contains(dressId) || (dress != null && number(dress, "clothVoucherPrice") == 0);
    }

    /** The dress with the user's ownership and wearing marked on a copy. */
    private JsonObject marked(long user, JsonObject dress) {
        JsonObject copy = dress.deepCopy();
        long id = dress.get("id").getAsLong();
        copy.addProperty("hasPurchase", owns(user, id) ? 1 : 0);
        copy.addProperty("status", worn.getOrDefault(user, Set.of()).contains(id) ? 1 : 0);
        return copy;
    }

    /** Marks every dress (an object with an id and a resourceId) inside a data file's answer. */
    private void mark(long user, JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(child -> mark(user, child));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("resourceId") && object.has("id")) {
                JsonObject copy = marked(user, object);
                object.add("hasPurchase", copy.get("hasPurchase"));
                object.add("status", copy.get("status"));
            }
            object.entrySet().forEach(entry -> mark(user, entry.getValue()));
        }
    }

    /** The dresses of a kind (all of it, or only the user's own). */
    private JsonArray list(long user, String classify, boolean ownOnly) {
        JsonArray list = new JsonArray();
        for (JsonObject dress : dresses.values()) {
            long id = dress.get("id").getAsLong();
            if (dress.get("classify").getAsString().equals(classify) && (!ownOnly || owns(user, id))) {
                list.add(marked(user, dress));
            }
        }
        return list;
    }

    /** The user's own dresses of the given types (all of them for none; for user -1 the whole catalogue's). */
    private JsonArray tab(long user, long[] types) {
        JsonArray list = new JsonArray();
        for (JsonObject dress : dresses.values()) {
            long type = number(dress, "typeId");
            if ((user == -1 || owns(user, dress.get("id").getAsLong())) && (types.length == 0 || java.util.Arrays.stream(types).anyMatch(t -> t == type))) {
                list.add(marked(user, dress));
            }
        }
        return list;
    }

    private JsonArray using(long user) {
        JsonArray list = new JsonArray();
        for (long id : worn.getOrDefault(user, Set.of())) {
            list.add(marked(user, dresses.get(id)));
        }
        return list;
    }

    private List<Long> ownedSuits(long user) {
        List<Long> list = new ArrayList<>();
        for (JsonObject suit : suits.values()) {
            boolean all = true;
            for (JsonElement piece : suit.getAsJsonArray("pieces")) {
                all &= owns(user, piece.getAsLong());
            }
            if (all) {
                list.add(suit.get("suitId").getAsLong());
            }
        }
        return list;
    }

    /** Suits with their pieces (as shopDecorationInfos and decorationInfoList), marked for the user. */
    private JsonArray suitList(long user, List<Long> suitIds) {
        JsonArray list = new JsonArray();
        for (long suitId : suitIds) {
            JsonObject suit = suits.get(suitId);
            if (suit == null) {
                continue;
            }
            JsonObject copy = suit.deepCopy();
            copy.remove("pieces");
            JsonArray pieces = new JsonArray();
            boolean all = true;
            for (JsonElement piece : suit.getAsJsonArray("pieces")) {
                pieces.add(marked(user, dresses.get(piece.getAsLong())));
                all &= owns(user, piece.getAsLong());
            }
            copy.add("shopDecorationInfos", pieces);
            copy.add("decorationInfoList", pieces);
            copy.addProperty("hasPurchase", all ? 1 : 0);
            list.add(copy);
        }
        return list;
    }

    /** What the user pays now for dresses and suits: the pieces they do not own yet. */
    private long cost(long user, List<Long> dressIds, List<Long> suitIds) {
        long total = 0;
        for (long id : dressIds) {
            total += number(dresses.get(id), "clothVoucherPrice");
        }
        for (long suitId : suitIds) {
            for (JsonElement piece : suits.get(suitId).getAsJsonArray("pieces")) {
                if (!owns(user, piece.getAsLong())) {
                    total += number(dresses.get(piece.getAsLong()), "clothVoucherPrice");
                }
            }
        }
        return total;
    }

    private String prices(long user, JsonArray requests) {
        JsonArray list = new JsonArray();
        for (JsonElement element : requests) {
            JsonObject asked = element.getAsJsonObject();
            long id = asked.get("id").getAsLong();
            boolean suit = number(asked, "isSuit") == 1;
            if (suit ? suits.containsKey(id) : dresses.containsKey(id)) {
                JsonObject price = new JsonObject();
                price.addProperty("id", id);
                price.addProperty("isSuit", suit ? 1 : 0);
                price.addProperty("price", suit ? cost(user, List.of(), List.of(id)) : cost(user, List.of(id), List.of()));
                list.add(price);
            }
        }
        return ok(list.toString());
    }

    /**
     * Buys with golds. The total the app shows must be the price now (5026 else); unknown goods
     * are 5002, a dress already owned 5008, and too few golds 5007 with the golds still needed.
     */
    private synchronized String buy(long user, Wallet wallet, JsonObject request, String totalPrice) {
        List<Long> dressIds = new ArrayList<>();
        List<Long> suitIds = new ArrayList<>();
        for (JsonElement bought : array(request, "buyDecorationList")) {
            dressIds.add(bought.getAsJsonObject().get("decorationId").getAsLong());
        }
        for (JsonElement bought : array(request, "buySuitList")) {
            suitIds.add(bought.getAsJsonObject().get("suitId").getAsLong());
        }
        for (long id : dressIds) {
            if (!dresses.containsKey(id)) {
                return error(5002, "no such goods");
            }
            if (owns(user, id)) {
                return error(5008, "already owned");
            }
        }
        for (long id : suitIds) {
            if (!suits.containsKey(id)) {
                return error(5002, "no such goods");
            }
        }
        long total = cost(user, dressIds, suitIds);
        if (totalPrice != null && Long.parseLong(totalPrice) != total) {
            return error(5026, "the price has changed");
        }
        if (wallet.golds < total) {
            return "{\"code\":5007,\"message\":\"not enough golds\",\"data\":{\"goldsNeed\":" + (total - wallet.golds)
                    + ",\"diamondsNeed\":0}}";
        }
        wallet.golds -= total;
        Set<Long> mine = owned.computeIfAbsent(user, u -> new LinkedHashSet<>());
        mine.addAll(dressIds);
        for (long suitId : suitIds) {
            suits.get(suitId).getAsJsonArray("pieces").forEach(piece -> mine.add(piece.getAsLong()));
        }
        return ok("{\"goldsNeed\":0,\"diamondsNeed\":0}");
    }

    /** The dresses (or suits, type 1) one theme item gives: its ids, one per sex ("a#b"). */
    private List<Long> themeDresses(JsonObject item) {
        List<Long> ids = new ArrayList<>();
        for (String id : item.get("decorationIds").getAsString().split("#")) {
            long value = Long.parseLong(id);
            if (number(item, "type") == 1) {
                suits.get(value).getAsJsonArray("pieces").forEach(piece -> ids.add(piece.getAsLong()));
            } else {
                ids.add(value);
            }
        }
        return ids;
    }

    /** The theme event of its data file, each item bought (buyStatus 1) once the user owns its dresses. */
    private String theme(long user) {
        JsonObject answer = read(data.resolve("GET/activity/api/v1/theme/decoration.json"));
        for (JsonElement item : answer.getAsJsonObject("data").getAsJsonArray("items")) {
            boolean all = true;
            for (long id : themeDresses(item.getAsJsonObject())) {
                all &= owns(user, id);
            }
            item.getAsJsonObject().addProperty("buyStatus", all ? 1 : 0);
        }
        return answer.toString();
    }

    /** Buys a theme item with gDiamonds (5006 when too few): the user owns its dresses. */
    private synchronized String buyTheme(long user, Wallet wallet, String decorationIds) {
        JsonObject answer = read(data.resolve("GET/activity/api/v1/theme/decoration.json"));
        for (JsonElement element : answer.getAsJsonObject("data").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("decorationIds").getAsString().equals(decorationIds)) {
                continue;
            }
            if (wallet.gDiamonds < number(item, "price")) {
                return error(5006, "not enough diamonds");
            }
            wallet.gDiamonds -= number(item, "price");
            owned.computeIfAbsent(user, u -> new LinkedHashSet<>()).addAll(themeDresses(item));
            return ok("null");
        }
        return error(5002, "no such goods");
    }

    /** Puts owned dresses on (each in place of the dress of its type) or takes dresses off. */
    private synchronized String wear(long user, List<Long> ids, boolean on) {
        Set<Long> wearing = worn.computeIfAbsent(user, u -> new LinkedHashSet<>());
        for (long id : ids) {
            if (!on) {
                wearing.remove(id);
                continue;
            }
            if (!dresses.containsKey(id) || !owns(user, id)) {
                return error(4005, "the user has no such dress");
            }
            long type = number(dresses.get(id), "typeId");
            wearing.removeIf(other -> number(dresses.get(other), "typeId") == type);
            wearing.add(id);
        }
        return ok(using(user).toString());
    }

    /** Exchanges gDiamonds for golds at the rate of the rate data file ("a:b": a gDiamonds give b golds). */
    private synchronized String exchange(Wallet wallet, long quantity) {
        JsonObject rate = read(data.resolve("GET/decoration/api/v1/decorations/gold/exchange/rate.json"));
        String[] parts = rate.getAsJsonObject("data").get("rate").getAsString().split(":");
        if (quantity <= 0 || wallet.gDiamonds < quantity) {
            return error(5006, "not enough diamonds");
        }
        wallet.gDiamonds -= quantity;
        wallet.golds += quantity * Long.parseLong(parts[1]) / Long.parseLong(parts[0]);
        return ok("null");
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static long number(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsLong() : 0;
    }

    private static List<Long> numbers(List<String> texts) {
        List<Long> list = new ArrayList<>();
        for (String text : texts) {
            for (String part : text.split(",")) {
                if (!part.isBlank()) {
                    list.add(Long.parseLong(part.trim()));
                }
            }
        }
        return list;
    }

    private static JsonObject read(Path file) {
        try {
            return Files.isRegularFile(file) ? JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String ok(String data) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + data + "}";
    }

    private static String error(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}";
    }
}
