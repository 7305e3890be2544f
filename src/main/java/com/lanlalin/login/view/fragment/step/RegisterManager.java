/*
 * Drives the registration steps and checks the sign-up form. submitStep branches on step. Step 1
 * stamps the current user id on the form and sends the password to the server. Step 2 stamps the
 * id and hands the form straight to the listener. Any other value encodes password, confirmation
 * and code into a copy and calls either email registration or the renew endpoint. Replies on that
 * path go through RegisterResponseListener, which saves the token and then calls saveLoginState;
 * that method records the logged-in account and calls onRegisterSuccess and then onNextStep.
 * validateForm runs ordered checks and reports only the first failure.
 */
package com.lanlalin.login.view.fragment.step;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.businessevent.captcha.CaptchaReporter;
import com.lanlalin.center.AccountLoginManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.entity.AuthTokenResponse;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.utils.PasswordValidator;
import com.lanlalin.login.utils.SignatureUtils;
import com.lanlalin.login.web.UserLoginApi;
import com.lanlalin.login.web.error.BaseUserOnError;

import java.util.regex.Pattern;

public class RegisterManager {

    public void submitStep(Context context, SetPasswordForm form, ObservableField<Boolean> loadingState, int step, StepListener stepListener) {
        if (step == 1) {
            // The id comes from AccountCenter's current value; the server-issued id replaces it
            // later in onTokenSaved on the other path.
            form.setUserId(AccountCenter.newInstance().userId.get());
            submitPassword(context, form, stepListener);
        } else if (step == 2) {
            form.setUserId(AccountCenter.newInstance().userId.get());
            stepListener.onNextStep(form);
        } else {
            // Encoding is done on newForm, so the caller's form keeps its plain values; the
            // response listener gets that plain form, so a retry re-encodes from scratch and
            // saveLoginState stores the unencoded password.
            SetPasswordForm newForm = new SetPasswordForm(form);
            // Null fields stay null in the copy; an empty string is not null and is still encoded.
            if (form.getPassword() != null) {
                newForm.setPassword(SignatureUtils.encode(newForm.getPassword()));
            }

            if (form.getConfirmPassword() != null) {
                newForm.setConfirmPassword(SignatureUtils.encode(newForm.getConfirmPassword()));
            }

            if (form.getCode() != null) {
                newForm.setCode(SignatureUtils.encode(newForm.getCode()));
            }

            // A non-empty email picks email registration, signed with the app signature; an empty
            // or null email falls back to renew, keyed by the account. For example, email "" goes
            // to renew.
            if (!TextUtils.isEmpty(newForm.getEmail())) {
                LoginTempApi.emailRegister(context, CommonHelper.getSignature(context), newForm, new RegisterResponseListener(context, form, loadingState, step,stepListener));
            } else {
                LoginTempApi.renew(context,newForm.getAccount(), newForm, new RegisterResponseListener(context, form, loadingState, step,stepListener));
            }
        }
    }

    /**
     * saveLoginState calls onRegisterSuccess and then onNextStep; on the server path onUserReady
     * fires first, once the token is saved.
     */
    public interface StepListener {
        void onUserReady();
        void onNextStep(SetPasswordForm form);
        void onRegisterSuccess();
    }

    /**
     * Each validateForm call triggers exactly one of these. Going by the code, an empty or
     * rule-breaking password arrives through onConfirmPasswordError, and a mismatch with the
     * confirmation arrives through onPasswordError.
     */
    public interface ValidationCallback {
        void onPasswordError(String tips);
        void onAccountError(String tips);
        void onSuccess();
        void onConfirmPasswordError(String tips);
    }

    /**
     * Keeps the exact arguments of the submitStep call that created it, so the error handler can
     * re-run the same step.
     */
    private class RegisterResponseListener extends OnResponseListener<AuthTokenResponse> {

        private final Context context;
        private final SetPasswordForm form;
        private final StepListener listener;
        private final ObservableField<Boolean> loadingState;
        private final int step;

        public RegisterResponseListener(Context context, SetPasswordForm form, ObservableField<Boolean> loadingState, int step, StepListener listener) {
            this.context = context;
            this.form = form;
            this.listener = listener;
            this.loadingState = loadingState;
            this.step = step;
        }

        /**
         * Re-runs the same step with the plain form; it is handed to BaseUserOnError together with
         * retry, which does the same.
         */
        private void retryStep() {
            RegisterManager.this.submitStep(context, form, loadingState, step, listener);
        }

        /**
         * Runs only once saveToken invokes its callback. It overwrites the form's user id with the
         * server's, so bindThirdAccount in saveLoginState gets the new id.
         */
        private void onTokenSaved(AuthTokenResponse token) {
            form.setUserId(token.getUserId());
            listener.onUserReady();
            RegisterManager.this.saveLoginState(context, form, listener);
        }

        public void retry(){
            RegisterManager.this.submitStep(context, form, loadingState, step, listener);
        }

        private void handleError(int code){
            // Code 101 also broadcasts "token.do.last.step" before the error tip is shown and the
            // loading dialog is dismissed.
            if (code == 101) {
                Messenger.getDefault().sendNoMsg("token.do.last.step");
            }
            UserOnError.showErrorTip(context, code);
            LoadingManager.getInstance().dismiss();
        }

        @Override
        public void onSuccess(AuthTokenResponse token) {
            // The captcha outcome is reported only when both ticket and randomstr are non-empty;
            // success is reported as 1 with an empty message.
            if(!TextUtils.isEmpty(form.getTicket()) && !TextUtils.isEmpty(form.getRandomstr())){
                CaptchaReporter.INSTANCE.reportCheckResult(1, "");
            }
            // Each flag fires its event only when it equals exactly 1.
            if(token.getIsNewUser() == 1){
                ReportDataAdapter.onEvent(context, "new_device_new_user");
            }
            if(token.getIsNewDeviceNewUser() == 1){
                ReportDataAdapter.onEvent(context, "new_device_new_user_event");
            }

            AnalyticsReporter.reportAccountRegister(context,token.getIsNewUser(),"");
            // loadingState is not reset on this path; the rest of the success flow waits for the
            // saveToken callback.
            AccountLoginManager.getInstance()
                    .saveToken(token, () -> onTokenSaved(token));

        }

        @Override
        public void onError(int code, String errorMessage) {
            if(!TextUtils.isEmpty(form.getTicket()) && !TextUtils.isEmpty(form.getRandomstr())){
                CaptchaReporter.INSTANCE.reportCheckResult(code, errorMessage);
            }
            // The handler receives both retry callbacks and handleError as its fallback.
            // loadingState is cleared once the handler returns, whichever branch it took.
            BaseUserOnError
                    .Companion
                    .handlingError(context, code, errorMessage, "register", this::retry,this::retryStep,null, () -> handleError(code));

            loadingState.set(false);
            // The error code is logged as text, e.g. 101 becomes "101".
            ReportDataAdapter.onEvent(context, "register_fail", String.valueOf(code));
        }

        @Override
        public void onServerError(int code) {
            if(!TextUtils.isEmpty(form.getTicket()) && !TextUtils.isEmpty(form.getRandomstr())){
                CaptchaReporter.INSTANCE.reportCheckResult(code, "");
            }
            ServerOnError.showOnServerError(context, code);
            loadingState.set(false);
            ReportDataAdapter.onEvent(context, "register_fail", String.valueOf(code));
        }
    }


    /**
     * Marks the account as logged in with placeholder nickname and account strings and the form's
     * plain password, then persists it with putAccountInfo. The user id is turned into a string by
     * concatenation (42 becomes "42") for bindThirdAccount. After setting the guide flag and
     * reporting, it calls onRegisterSuccess and then onNextStep.
     */
    private void saveLoginState(Context context, SetPasswordForm form, StepListener stepListener) {
        AccountCenter.newInstance().nickName.set(context.getString(R.string.more_fragment_visitor));
        AccountCenter.newInstance().account.set(context.getString(R.string.base_more_user_no_account));
        AccountCenter.newInstance().login.set(true);
        AccountCenter.newInstance().hasPassword.set(true);
        AccountCenter.newInstance().renewPassword.set(form.getPassword());
        AccountCenter.newInstance().setPassword(form.getPassword());
        AccountCenter.putAccountInfo();
        LoginRouter.bindThirdAccount("" + form.getUserId(), form.getAccount(), form.getPassword());
        SharedUtils.putBoolean(context, "is_safe_setting_guide", true);
        StatisticsReporter.reportEvent("user_set_pass", "user_first_behavior", "android", "1");
        stepListener.onRegisterSuccess();
        stepListener.onNextStep(form);
    }

    /**
     * Errors only show a toast or a server tip: they neither notify the listener nor touch any
     * loading state. Only success moves on to saveLoginState.
     */
    private void submitPassword(Context context, SetPasswordForm form, StepListener stepListener) {
        UserLoginApi.setPassword(context, form, new OnResponseListener<Object>() {

            @Override
            public void onError(int code, String errorMessage) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_password_set_password_failed);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object object) {
                saveLoginState(context, form, stepListener);
            }

        });
    }

    /**
     * Password checks run before account checks, and the method returns at the first failure, so
     * reaching onAccountError implies that all password checks passed.
     */
    public void validateForm(Context context, SetPasswordForm form, ValidationCallback callback) {
        if (TextUtils.isEmpty(form.getPassword())) {
            callback.onConfirmPasswordError(context.getString(R.string.login_account_confirm_password_empty));
            return;
        }

        // A non-null result from getPasswordError is the message to show; it is computed twice,
        // once to test and once to pass on.
        if (PasswordValidator.getPasswordError(form.getPassword()) != null) {
            callback.onConfirmPasswordError(PasswordValidator.getPasswordError(form.getPassword()));
            return;
        }

        // The password is non-empty by this point, so a null confirmation counts as a mismatch
        // rather than throwing.
        if(!form.getPassword().equals(form.getConfirmPassword())){
            callback.onPasswordError(context.getString(R.string.login_account_password_not_compare));
            return;
        }

        if (TextUtils.isEmpty(form.getAccount())) {
            callback.onAccountError(context.getString(R.string.login_account_account_empty));
            return;
        }

        // At least 6 characters: "abc12" (5) is rejected, "abc123" passes on.
        if (form.getAccount().length() < 6) {
            callback.onAccountError(context.getString(R.string.login_account_length_error));
            return;
        }

        Pattern pattern = Pattern.compile("[0-9]*");
        // matches() needs the whole string to fit, so an all-digit account such as "123456" is
        // rejected while "abc123" continues; the empty case was handled above.
        if (pattern.matcher(form.getAccount()).matches()) {
            callback.onAccountError(context.getString(R.string.login_account_num_error));
            return;
        }

        if (!SignatureUtils.isValidAccount(form.getAccount())) {
            callback.onAccountError(context.getString(R.string.base_set_account_error));
            return;
        }

        // The sensitive-word check runs last, only after the format checks have passed.
        if (!SensitiveWordFilter.getInstance().isValidText(form.getAccount())) {
            callback.onAccountError(context.getString(R.string.login_account_error_7020));
            return;
        }

        callback.onSuccess();
    }

}
