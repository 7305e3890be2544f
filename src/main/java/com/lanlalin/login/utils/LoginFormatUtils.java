package com.lanlalin.login.utils;

/**
 * Texts the account screens show for the signed-in user.
 */
public class LoginFormatUtils {

    /**
     * 0 means no user yet and shows nothing.
     */
    public static String formatUserId(long userId) {
        return userId == 0 ? "" : String.valueOf(userId);
    }

    public static String formatAccount(String account) {
        return account == null ? "" : account;
    }
}
