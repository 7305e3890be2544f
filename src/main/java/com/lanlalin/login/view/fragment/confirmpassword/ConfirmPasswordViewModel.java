/*
 * Drives a password re-entry screen. Each text change bound to passwordCommand stores the password
 * and runs LoginActivity2.validatePassword, whose callback either writes an error under the input
 * layout or clears it. confirm() rejects an empty password or one shorter than six characters with
 * a toast. Otherwise it hands the stored password, the loading flag and the screen title to a new
 * PasswordChecker for the server check. The title is kept only so it can be passed on.
 */
package com.lanlalin.login.view.fragment.confirmpassword;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.ConfirmPasswordBinding;
import com.lanlalin.login.view.activity.login.LoginActivity2;

public class ConfirmPasswordViewModel extends ViewModel {

    private String title;
    /**
     * Starts as "" so a confirm() before any input hits the empty check instead of a null.
     */
    private String password = "";
    /**
     * PasswordChecker sets this to true while its request is in flight and back to false on every
     * outcome.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    private Context context;
    private ConfirmPasswordBinding binding;

    public ReplyCommand<String> passwordCommand = new ReplyCommand<>(this::validatePassword);


    public ConfirmPasswordViewModel(Context context, String title, ConfirmPasswordBinding binding) {
        this.context = context;
        this.title = title;
        this.binding = binding;
    }

    /**
     * The text is stored before validation, so confirm() sees the latest input even when
     * validation reports an error.
     */
    private void validatePassword(String password) {
        this.password = password;
        LoginActivity2.validatePassword(context, password, new LoginActivity2.LoginCallback() {
            @Override
            public void onValidationError(String title) {
                // setHelperTextColor with getColorStateList needs API 23; older devices show the
                // message in the default color.
                if (Build.VERSION.SDK_INT >= 23) {
                    binding.inputLayout.setHelperTextColor(context.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputLayout.setHelperText(title);
            }

            @Override
            public void onSuccess() {
                binding.inputLayout.setHelperText("");
            }

            @Override
            public void onException(Throwable e) {

            }

            @Override
            public void onLoginError(String code) {

            }
        });
    }

    public void confirm() {
        if (TextUtils.isEmpty(password)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_empty);
            return;
        }
        // For example "abc12" (5 chars) stops here with a toast, while "abc123" goes on to the
        // server check.
        if (password.length() < 6) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_less_6);
            return;
        }

        // A new checker is made on each tap, and the shared loading field is how the view follows
        // the request.
        new PasswordChecker().verifyPassword(context, password, loading, title);
    }

}
