/*
 * Checks a proposed account name as it is typed and sends the chosen name to the server.
 * validateAccount writes its result into a TextInputLayout's helper text. It tests length, then
 * all-digit input, then SignatureUtils.isAccountValid, and stops at the first failure.
 * modifyAccount sends the name through UserLoginApi. On success it updates and saves the shared
 * AccountCenter state, then hands the Activity's finish to LoginRouter. Every callback path resets
 * the caller's loading flag.
 */
package com.lanlalin.login.view.fragment.account;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.utils.SignatureUtils;
import com.lanlalin.login.web.UserLoginApi;

import java.util.regex.Pattern;

public class AccountHelper {
    public static void modifyAccount(Context context, String account, ObservableField<Boolean> isLoading) {
        // Set before the request so the bound view shows progress; each of the three callbacks
        // below clears it again, so the flag never stays on after a reply.
        isLoading.set(true);
        UserLoginApi.accountModify(context, account, new OnResponseListener() {
            @Override
            public void onSuccess(Object o) {
                isLoading.set(false);
                // The account is written into the AccountCenter singleton first, then
                // putAccountInfo saves it, and bindPhone reads the userId from that same
                // singleton.
                AccountCenter.newInstance().account.set(account);
                AccountCenter.putAccountInfo();
                LoginRouter.bindPhone(String.valueOf(AccountCenter.newInstance().userId.get()), account);
                AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_success);
                // Passes the Activity's finish method, together with a success message, as the
                // callback to bindLoginListener.
                LoginRouter.bindLoginListener(context, ((Activity)context)::finish, context.getString(R.string.login_result_setting_success));
                ReportDataAdapter.onEvent(context, "password_username_done");
            }

            @Override
            public void onError(int errorCode, String error) {
                isLoading.set(false);
                // Only these three codes get a toast; any other code just clears the loading flag
                // and shows nothing.
                switch (errorCode) {
                    case 1013:
                        AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_error);
                        break;
                    case 101:
                        AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_exits);
                        break;
                    case 1014:
                        AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_set);
                        break;
                }
            }

            @Override
            public void onServerError(int code) {
                isLoading.set(false);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    public static void validateAccount(Context context, String account, TextInputLayout inputLayout) {
        // Checks run in order and stop at the first failure: "abc12" fails on length, "123456"
        // passes length but fails the all-digit test, and only longer mixed input reaches
        // SignatureUtils.
        if (account.length() < 6) {
            // Context.getColorStateList(int) exists only from API 23, so on older devices the
            // message keeps the layout's current helper color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inputLayout.setHelperTextColor(context.getColorStateList(R.color.login_tips_color_1));
            }
            inputLayout.setHelperText(context.getString(R.string.login_account_length_error));
        }

        else if (Pattern.compile("[0-9]*").matcher(account).matches()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inputLayout.setHelperTextColor(context.getColorStateList(R.color.login_tips_color_1));
            }
            inputLayout.setHelperText(context.getString(R.string.login_account_num_error));
        }

        else if (!SignatureUtils.isAccountValid(account)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                inputLayout.setHelperTextColor(context.getColorStateList(R.color.login_tips_color_1));
            }
            inputLayout.setHelperText(context.getString(R.string.base_set_account_error));
        }
        //正确的情况
        else {
            // Empty helper text clears any message left by an earlier failed check.
            inputLayout.setHelperText("");
        }
    }
}
