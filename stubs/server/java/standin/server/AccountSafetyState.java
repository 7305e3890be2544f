/*
 * Part of the game server's stand-in (not a rebuild of it): what users change about their accounts'
 * safety here. A password set, changed or reset; an email bound or unbound (each by a code "sent"
 * to the address: there is no mail here, so the code is printed to the stand-in's log and kept for
 * codeSentTo); the secret questions set, and the auth codes that a passed email check or a right
 * answer gives. The user-details answer carries the account's email and whether it has a password.
 * Passwords are kept as the host app sends them (Base64); the second app sends them as typed, and
 * its calls keep them the same way, so one password signs in to both.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class AccountSafetyState {

    /** The questions a user picks secret questions from (GET .../secret/question?type=0). */
    private static final String[] QUESTIONS = {"What was the name of your first pet?", "In which city were you born?",
            "What is your favourite food?", "What was the name of your first school?", "Who is your favourite game hero?"};
    private static final String OK = "{\"code\":1,\"message\":\"\",\"data\":null}";
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private final Function<Request, String> accounts;
    private final Map<Long, String> passwords = new ConcurrentHashMap<>();
    private final Map<Long, String> emails = new ConcurrentHashMap<>();
    private final Map<Long, JsonArray> questions = new ConcurrentHashMap<>();
    private final Map<String, Long> authCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** accounts answers the user-details request that this state adds the account's safety to. */
    AccountSafetyState(Function<Request, String> accounts) {
        this.accounts = accounts;
    }

    /** The last code the stand-in "sent" to an address (an email or a phone number), or null. */
    public static String codeSentTo(String address) {
        return CODES.get(address);
    }

    /** The users' passwords (as the app sends them), which LoginState's sign-in and registration use. */
    Map<Long, String> passwords() {
        return passwords;
    }

    /** The users' bound emails, which LoginState's password-change check uses. */
    Map<Long, String> emails() {
        return emails;
    }

    /** The answer to a request whose result depends on the accounts' safety, or null for any other. */
    String answer(Request request) {
        Long user = request.userId;
        String call = request.call;
        if (call.startsWith("POST /user/api/v1/emails/verify/")) {
            String email = call.substring("POST /user/api/v1/emails/verify/".length());
            return user == null || !email.equals(emails.get(user)) ? error(1010, "not the account's email") : send(email);
        }
        if (call.matches("DELETE /user/api/v1/users/\\d+/emails")) { // the second app's unbinding, without a code
            return user == null ? null : emails.remove(user) == null ? error(1010, "no email bound") : OK;
        }
        switch (call) {
            case "POST /user/api/v1/user/details/info":
                return details(request);
            case "POST /user/api/v1/app/set-password":
                return user == null ? null : setPassword(user, kept(field(request.body, "password")));
            case "POST /user/api/v1/user/password/modify":
                return user == null ? null : changePassword(user, kept(field(request.body, "oldPassword")), kept(field(request.body, "newPassword")));
            case "POST /user/api/v1/users/security/verify/email":
                return user == null ? null : verifyEmail(user, field(request.body, "email"), field(request.body, "verifyCode"));
            case "GET /user/api/v1/users/secret/question":
                return user == null ? null : questions(user, request.param("type"));
            case "POST /user/api/v1/users/secret/question/setting":
                return user == null ? null : setQuestions(user, request.body);
            case "POST /user/api/v1/users/secret/question":
                return checkAnswer(user, request.body);
            case "POST /user/api/v1/users/question/reset/password":
                return resetPassword(request.param("authCode"), request.param("newPwd"));
            case "POST /user/api/v1/emails/password/reset":
                return emails.containsValue(String.valueOf(request.param("email"))) ? OK : error(112, "no account has this email");
            case "POST /user/api/v1/account/email/bind/code/send":
                return user == null ? null : sendBindCode(user, field(request.body, "email"), field(request.body, "authCode"));
            case "POST /user/api/v1/account/email/bind":
                return user == null ? null : bindEmail(user, field(request.body, "email"), field(request.body, "code"));
            case "POST /user/api/v1/account/email/code/send":
                return user == null || !emails.containsKey(user) ? error(1010, "no email bound") : send(emails.get(user));
            case "POST /user/api/v1/account/email/unbind":
                return user == null ? null : unbindEmail(user, field(request.body, "code"));
            case "POST /user/api/v1/emails/{email}": // the second app's bind code: the address in the query alone
                return user == null ? null : send(request.param("email"));
            case "POST /user/api/v1/users/bind/email": // the second app's binding
                return user == null ? null : bindEmail(user, field(request.body, "email"), field(request.body, "verifyCode"));
            case "GET /user/api/v1/account/email/bind/check":
                return user == null ? null : data("{\"bind\":" + emails.containsKey(user) + ",\"email\":\"" + emails.getOrDefault(user, "") + "\"}");
            default:
                return null;
        }
    }

    private String details(Request request) {
        String answer = accounts.apply(request);
        if (answer == null || request.userId == null) {
            return answer;
        }
        JsonObject details = JsonParser.parseString(answer).getAsJsonObject();
        if (details.get("data").isJsonObject()) {
            JsonObject user = details.getAsJsonObject("data");
            user.addProperty("email", emails.getOrDefault(request.userId, ""));
            user.addProperty("hasPassword", passwords.containsKey(request.userId));
        }
        return details.toString();
    }

    private String setPassword(long user, String password) {
        if (password == null || password.isEmpty()) {
            return error(1001, "no password");
        }
        passwords.put(user, password);
        return OK;
    }

    private String changePassword(long user, String oldPassword, String newPassword) {
        if (passwords.containsKey(user) && !passwords.get(user).equals(oldPassword)) {
            return error(1002, "wrong password");
        }
        return setPassword(user, newPassword);
    }

    private String send(String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        CODES.put(address, code);
        System.out.println("stand-in server: code " + code + " sent to " + address);
        return OK;
    }

    /** A code sent to the address matches, and is used up. */
    private static boolean takeCode(String address, String code) {
        return address != null && code != null && CODES.remove(address, code);
    }

    private String authCode(long user) {
        String code = UUID.randomUUID().toString();
        authCodes.put(code, user);
        return code;
    }

    private String verifyEmail(long user, String email, String code) {
        boolean passed = email != null && email.equals(emails.get(user)) && takeCode(email, code);
        return data("{\"flag\":" + passed + ",\"authCode\":" + (passed ? "\"" + authCode(user) + "\"" : "null") + "}");
    }

    /** type 0: the questions to pick from; any other type: the user's own questions, without answers. */
    private String questions(long user, String type) {
        JsonArray list = new JsonArray();
        if ("0".equals(type)) {
            for (int i = 0; i < QUESTIONS.length; i++) {
                JsonObject question = new JsonObject();
                question.addProperty("questionId", i + 1);
                question.addProperty("question", QUESTIONS[i]);
                list.add(question);
            }
        } else {
            for (JsonElement own : questions.getOrDefault(user, new JsonArray())) {
                JsonObject question = own.getAsJsonObject().deepCopy();
                question.remove("answer");
                list.add(question);
            }
        }
        return "{\"code\":1,\"message\":\"\",\"data\":" + list + "}";
    }

    /** Two answered questions, and the email check's auth code when the account has an email. */
    private String setQuestions(long user, String body) {
        JsonArray list = JsonParser.parseString(body).getAsJsonArray();
        if (list.size() < 2) {
            return error(1003, "two questions are needed");
        }
        for (JsonElement question : list) {
            String answer = field(question.toString(), "answer");
            if (answer == null || answer.isEmpty()) {
                return error(1004, "a question has no answer");
            }
        }
        questions.put(user, list);
        return OK;
    }

    private String checkAnswer(Long user, String body) {
        JsonObject given = JsonParser.parseString(body).getAsJsonObject();
        boolean right = false;
        for (JsonElement own : user == null ? new JsonArray() : questions.getOrDefault(user, new JsonArray())) {
            JsonObject question = own.getAsJsonObject();
            right |= question.get("questionId").equals(given.get("questionId"))
                    && question.get("answer").getAsString().equalsIgnoreCase(String.valueOf(field(body, "answer")).trim());
        }
        return data("{\"flag\":" + right + ",\"authCode\":" + (right ? "\"" + authCode(user) + "\"" : "null") + "}");
    }

    private String resetPassword(String authCode, String password) {
        Long user = authCode == null ? null : authCodes.remove(authCode);
        return user == null ? error(1005, "not verified") : setPassword(user, password);
    }

    /** An account with an email needs its email check or secret-question auth code to change it. */
    private String sendBindCode(long user, String email, String authCode) {
        if (email == null || !email.contains("@")) {
            return error(1006, "not an email");
        }
        if (emails.containsKey(user) && (authCode == null || !Long.valueOf(user).equals(authCodes.get(authCode)))) {
            return error(1007, "not verified");
        }
        return send(email);
    }

    private String bindEmail(long user, String email, String code) {
        if (!takeCode(email, code)) {
            return error(1008, "wrong code");
        }
        emails.put(user, email);
        authCodes.values().removeIf(owner -> owner == user);
        return OK;
    }

    private String unbindEmail(long user, String code) {
        if (!takeCode(emails.get(user), code)) {
            return error(1008, "wrong code");
        }
        emails.remove(user);
        return OK;
    }

    /** A password as the second app sends it, typed, in the form the passwords are kept (the host's Base64). */
    static String kept(String typed) {
        return typed == null ? null : java.util.Base64.getEncoder().encodeToString(typed.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String field(String json, String name) {
        try {
            JsonElement value = JsonParser.parseString(json).getAsJsonObject().get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        } catch (RuntimeException notAnObject) {
            return null;
        }
    }

    private static String data(String json) {
        return "{\"code\":1,\"message\":\"\",\"data\":" + json + "}";
    }

    static String error(int code, String message) {
        return "{\"code\":" + code + ",\"message\":" + new Gson().toJson(message) + ",\"data\":null}";
    }
}
