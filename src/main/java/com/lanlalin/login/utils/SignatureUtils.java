package com.lanlalin.login.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Prepares credentials (passwords, verify codes, auth codes, third-party tokens) for the login
 * requests: the server reads them as Base64 of their UTF-8 bytes, never as plain text. Also holds
 * the account-name rule. A null value is sent as "".
 */
public class SignatureUtils {
    /**
     * Letters, digits and underscores only; the length rules are checked by the callers first.
     */
    private static final Pattern ACCOUNT_PATTERN = Pattern.compile("[A-Za-z0-9_]{6,16}");

    public static String signaturePassword(String password) {
        return encode(password);
    }

    public static String signatureToken(String token) {
        return encode(token);
    }

    public static String sign(String value) {
        return encode(value);
    }

    public static String encrypt(String value) {
        return encode(value);
    }

    public static String convert(String value) {
        return encode(value);
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static boolean isAccountValid(String account) {
        return account != null && ACCOUNT_PATTERN.matcher(account).matches();
    }

    public static boolean isValidAccount(String account) {
        return isAccountValid(account);
    }
}
