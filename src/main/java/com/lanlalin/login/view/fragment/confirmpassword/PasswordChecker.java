/*
 * Checks a password against the server with UserLoginApi.passwordCheck and routes on the answer.
 * loading is set true before the request and false in each of the three callbacks. On true, the
 * title picks the next screen: SetAccountFragment when it equals the set-account string, otherwise
 * ChangePasswordFragment with the title and the checked password in a bundle. After that the
 * current activity finishes. On false a wrong-password toast shows, and errors only clear loading.
 */
package com.lanlalin.login.view.fragment.confirmpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.account.SetAccountFragment;
import com.lanlalin.login.view.fragment.changepassword.ChangePasswordFragment;
import com.lanlalin.login.web.UserLoginApi;

public class PasswordChecker {
    /**
     * context must be an Activity, because on a true result it is cast and finished after the next
     * screen starts.
     */
    public void verifyPassword(Context context, String password, ObservableField<Boolean> loading, String title) {
        loading.set(true);

        UserLoginApi.passwordCheck(context, password, new OnResponseListener<Boolean>() {
            @Override
            public void onError(int code, String message) {
                loading.set(false);

            }

            @Override
            public void onServerError(int code) {
                loading.set(false);

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                loading.set(false);
                if (aBoolean) {
                    // The title text is the only thing that picks the destination. It is compared
                    // exactly against the localized set-account string.
                    if (TextUtils.equals(title, context.getString(R.string.login_more_set_account))) {
                        TemplateLauncher.startTemplateWithCode(context, SetAccountFragment.class, title, R.drawable.selector_icyes_rounded);
                    } else {
                        // The title travels with the bundle so the change-password screen gets the
                        // same heading.
                        Bundle bundle = new Bundle();
                        bundle.putString("confirm.fragment.title", title);
                        // The password that was just verified goes forward under this key.
                        bundle.putString("change.password.fragment.old.password", password);
                        TemplateLauncher.startTemplateWithBundle(context, ChangePasswordFragment.class, title, R.drawable.selector_icyes_rounded, bundle);
                    }
                    ((Activity)context).finish();
                } else {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.login_change_password_wrong);
                }
            }
        });
    }
}
