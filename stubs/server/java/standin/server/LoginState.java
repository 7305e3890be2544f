/*
 * Part of the game server's stand-in (not a rebuild of it): accounts with a name and a password.
 * Registering (renew) makes a new user with the account name and password, as the app sends them
 * (the password Base64-encoded); signing in with the name or the user id and that password (the
 * second app sends the user id as uid) gives
 * a fresh session (an unknown account answers 102, a wrong password 108); a name is free when no
 * account holds it; a device's own account without a password signs in by its id (tourist login);
 * a signed-in user sets a password (the login module's set-password call) and makes the new
 * account's role (its nickname, which is checked for being empty only; a random one is suggested,
 * "Builder" and four digits) and changes its nickname; a role page that sends its
 * device alone makes the role of the device's account (a new one the first time). The passwords are the
 * ones AccountSafetyState keeps, so a password set on the account-safety page signs in too.
 * The accounts of the data file login/accounts.json (user id, account name, password as typed,
 * nickname) are there from the start. The account-safety page asks how a password is changed (by
 * the old password, by the bound email, or a choice of both), checks the old password, changes it
 * (a fresh session) and switches two-step sign-in. A user without an account name may take one.
 * A signed-in user gets an auth code for another app that asks for one.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LoginState {

    private final Accounts accounts;
    private final Map<Long, String> passwords;
    private final Map<Long, String> emails;
    private final Map<String, Long> names = new ConcurrentHashMap<>();
    private final Set<Long> twoStep = ConcurrentHashMap.newKeySet();

    LoginState(Accounts accounts, AccountSafetyState safety) throws IOException {
        this.accounts = accounts;
        this.passwords = safety.passwords();
        this.emails = safety.emails();
        Path seeded = Paths.get(System.getProperty("standin.data", "stubs/server/data"), "login", "accounts.json");
        if (!Files.isRegularFile(seeded)) {
            return;
        }
        for (JsonElement entry : JsonParser.parseString(Files.readString(seeded)).getAsJsonArray()) {
            JsonObject account = entry.getAsJsonObject();
            long user = account.get("userId").getAsLong();
            names.put(account.get("account").getAsString(), user);
            accounts.setAccountName(user, account.get("account").getAsString());
            passwords.put(user, Base64.getEncoder().encodeToString(account.get("password").getAsString().getBytes(StandardCharsets.UTF_8)));
            accounts.setNickName(user, account.get("nickName").getAsString());
        }
    }

    /** The answer to a sign-in, registration or name check, or null for any other request. */
    String answer(Request request) {
        switch (request.call) {
            case "POST /user/api/v4/account/login":
                return login(AccountSafetyState.field(request.body, "account"), AccountSafetyState.field(request.body, "password"));
            case "POST /user/api/v1/app/login": // the second app's sign-in, by the account's user id or name, its password as typed
                return login(AccountSafetyState.field(request.body, "uid"), AccountSafetyState.kept(AccountSafetyState.field(request.body, "password")));
            case "GET /user/api/v1/account/invalid/check":
                return "{\"code\":1,\"message\":\"\",\"data\":" + !names.containsKey(String.valueOf(request.param("account"))) + "}";
            case "POST /user/api/v3/account/tourist/login":
                return tourist(request.header("meta"), accounts.userOf(request.header("bmg-device-id")));
            case "POST /user/api/v2/app/set-password":
                return request.userId == null ? null : setPassword(request.userId, AccountSafetyState.field(request.body, "password"));
            case "GET /user/api/v1/account/pkg/auth-code": // the signed-in user's code for the app that asked for one
                return request.userId == null ? null : "{\"code\":1,\"message\":\"\",\"data\":{\"authCode\":\"" + java.util.UUID.randomUUID() + "\"}}";
            case "GET /user/api/v1/user/random/nickname":
                return "{\"code\":1,\"message\":\"\",\"data\":\"Builder" + java.util.concurrent.ThreadLocalRandom.current().nextInt(1000, 10000) + "\"}";
            case "GET /user/api/v1/user/nickname/check":
                return request.param("nickName") == null || request.param("nickName").isBlank()
                        ? AccountSafetyState.error(1013, "no nickname") : "{\"code\":1,\"message\":\"\",\"data\":null}";
            case "POST /user/api/v1/user/register": { // the role page sends its device alone: the device's account
                Long user = request.userId != null ? request.userId : accounts.deviceUser(request.header("bmg-device-id"));
                return user == null ? null : role(user, AccountSafetyState.field(request.body, "nickName"));
            }
            case "PUT /user/api/v2/user/nickName": // a new nickname, which the user details then carry
                if (request.userId == null) {
                    return null;
                }
                accounts.setNickName(request.userId, request.param("newName"));
                return user(request.userId, passwords.containsKey(request.userId));
            case "GET /user/api/v1/account/pwd/chtype": // 1: old password or email, 3: email, 4: old password
                return request.userId == null ? null : "{\"code\":1,\"message\":\"\",\"data\":{\"verifyType\":"
                        + (emails.containsKey(request.userId) ? passwords.containsKey(request.userId) ? 1 : 3 : 4) + "}}";
            case "POST /user/api/v1/user/password/check": // an account without a password has nothing to check
                return request.userId == null ? null : "{\"code\":1,\"message\":\"\",\"data\":"
                        + (!passwords.containsKey(request.userId) || passwords.get(request.userId).equals(request.param("password"))) + "}";
            case "POST /user/api/v1/account/pwd/change":
                return request.userId == null ? null : changePassword(request.userId, AccountSafetyState.field(request.body, "oldPassword"),
                        AccountSafetyState.field(request.body, "newPassword"));
            case "POST /user/api/v1/user/account/modify":
                return request.userId == null ? null : setAccountName(request.userId, request.param("account"));
            case "GET /user/api/v1/account/settings":
                return request.userId == null ? null : "{\"code\":1,\"message\":\"\",\"data\":{\"tsv\":\"" + (twoStep.contains(request.userId) ? 1 : 0) + "\"}}";
            case "POST /user/api/v1/account/tsv/toggle":
                return request.userId == null ? null : toggleTwoStep(request.userId);
            case "POST /user/api/v2/app/renew":
                return register(AccountSafetyState.field(request.body, "account"), AccountSafetyState.field(request.body, "password"));
            default:
                return null;
        }
    }

    private String login(String account, String password) {
        Long user = account == null ? null : names.get(account);
        if (user == null && account != null && account.matches("\\d{1,18}")) {
            user = Long.parseLong(account);
        }
        if (user == null || !passwords.containsKey(user)) {
            return AccountSafetyState.error(102, "account does not exist");
        }
        if (!passwords.get(user).equals(password)) {
            return AccountSafetyState.error(108, "wrong password");
        }
        return user(user, true);
    }

    /** A device's own account without a password signs in by its id alone. */
    private String tourist(String account, Long deviceUser) {
        if (deviceUser == null || !String.valueOf(deviceUser).equals(account) || passwords.containsKey(deviceUser)) {
            return AccountSafetyState.error(102, "account does not exist");
        }
        return user(deviceUser, false);
    }

    /** The new account's role: its nickname, which the user details then carry. */
    private String role(long user, String nickName) {
        accounts.setNickName(user, nickName);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + user + ",\"accessToken\":\"" + accounts.session(user) + "\",\"nickName\":"
                + new Gson().toJson(nickName) + ",\"hasPassword\":" + passwords.containsKey(user) + ",\"country\":\"US\",\"thirdPartyInfoList\":[]}}";
    }

    private String user(long user, boolean hasPassword) {
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + user + ",\"accessToken\":\"" + accounts.session(user)
                + "\",\"nickName\":" + new Gson().toJson(accounts.nickName(user)) + ",\"hasPassword\":" + hasPassword + ",\"country\":\"US\",\"thirdPartyInfoList\":[]}}";
    }

    /** A new password by the old one (none needed while the account has none): a fresh session. */
    private String changePassword(long user, String oldPassword, String newPassword) {
        if (passwords.containsKey(user) && !passwords.get(user).equals(oldPassword)) {
            return AccountSafetyState.error(108, "wrong password");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return AccountSafetyState.error(1013, "no password");
        }
        passwords.put(user, newPassword);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"success\":true,\"accessToken\":\"" + accounts.session(user) + "\"}}";
    }

    /** A signed-in user without an account name takes a free one (101: taken, 1014: has one already). */
    private String setAccountName(long user, String account) {
        if (account == null || !account.matches("\\w{6,16}")) {
            return AccountSafetyState.error(1013, "not an account name");
        }
        if (names.containsKey(account)) {
            return AccountSafetyState.error(101, "account exists");
        }
        if (names.containsValue(user)) {
            return AccountSafetyState.error(1014, "account name already set");
        }
        names.put(account, user);
        accounts.setAccountName(user, account);
        return "{\"code\":1,\"message\":\"\",\"data\":null}";
    }

    private String toggleTwoStep(long user) {
        if (!twoStep.remove(user)) {
            twoStep.add(user);
        }
        return "{\"code\":1,\"message\":\"\",\"data\":{\"success\":true,\"verifyType\":0}}";
    }

    private String setPassword(long user, String password) {
        if (password == null || password.isEmpty()) {
            return AccountSafetyState.error(1013, "no password");
        }
        passwords.put(user, password);
        return "{\"code\":1,\"message\":\"\",\"data\":null}";
    }

    private String register(String account, String password) {
        if (account == null || password == null || password.isEmpty()) {
            return AccountSafetyState.error(1013, "no account or password");
        }
        if (names.containsKey(account)) {
            return AccountSafetyState.error(101, "account exists");
        }
        long user = accounts.newUser();
        names.put(account, user);
        accounts.setAccountName(user, account);
        passwords.put(user, password);
        return "{\"code\":1,\"message\":\"\",\"data\":{\"userId\":" + user + ",\"accessToken\":\"" + accounts.session(user)
                + "\",\"country\":\"US\",\"region\":\"US\",\"isNewUser\":1,\"isNewDeviceNewUser\":0,\"hasBinding\":true,"
                + "\"needSetPwdFlag\":false,\"registerTime\":0}}";
    }
}
