package com.lanlalin.login.utils;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.login.R;

/**
 * The rule for one password field of the login screens: at least 6 characters and at least one
 * letter (the pair check is com.lanlalin.center.utils.PasswordValidator.validate).
 */
public class PasswordValidator {
    private static final int MIN_LENGTH = 6;

    public static String getPasswordError(String password) {
        if (password == null || password.length() < MIN_LENGTH) {
            return BaseApplication.getContext().getString(R.string.login_account_password_less_6);
        }
        for (int i = 0; i < password.length(); i++) {
            if (Character.isLetter(password.charAt(i))) {
                return null;
            }
        }
        return BaseApplication.getContext().getString(R.string.login_enter_password_with_letter);
    }
}
