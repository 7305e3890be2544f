package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * Checks a new password and its confirmation before they are sent.
 */
public class PasswordValidator {
    static final int MIN_LENGTH = 6;

    /**
     * Null when both are acceptable; otherwise the reason to show: a missing password or
     * confirmation, fewer than six characters, no letter, or two different entries (checked in
     * that order).
     */
    public static String validate(String password, String confirmPassword) {
        Context context = BaseApplication.getContext();
        if (TextUtils.isEmpty(password)) {
            return context.getString(R.string.login_account_password_empty);
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            return context.getString(R.string.login_account_confirm_password_empty);
        }
        if (password.length() < MIN_LENGTH) {
            return context.getString(R.string.login_account_password_less_6);
        }
        if (!password.matches(".*[A-Za-z].*")) {
            return context.getString(R.string.login_enter_password_with_letter);
        }
        if (!password.equals(confirmPassword)) {
            return context.getString(R.string.login_account_password_not_compare);
        }
        return null;
    }
}
