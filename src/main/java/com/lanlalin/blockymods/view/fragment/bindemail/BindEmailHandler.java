/*
 * Drives the bind-email form through observable fields for the layout and commands for its inputs
 * and buttons. Each keystroke updates email or code (trimmed, null as empty), which decide whether
 * send-code and submit are enabled. sendCode and submit call EmailApi with the authCode from the
 * arguments, and both requests share the Listener error handling. After a successful bind the
 * address is stored in AccountCenter and saved, "token.bind.email.success" is broadcast, and the
 * page closes.
 */
package com.lanlalin.blockymods.view.fragment.bindemail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.EmailApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;

/**
 * Binds an email to the account: a code is sent to the address typed, and the code binds it. An
 * account that has one already first sees it, and changes it the same way. A verified secret
 * question ("secret.authcode") is passed on as the request's authorisation.
 */
public class BindEmailHandler extends ViewModel {

    private final Context context;
    /**
     * Empty when there are no arguments or no "secret.authcode" key; it is sent with both the code
     * request and the bind request.
     */
    private final String authCode;
    /**
     * email and code are replaced on each keystroke by their command handlers, always trimmed and
     * never null.
     */
    private String email = "";
    private String code = "";

    public ObservableField<String> submitLabel = new ObservableField<>("");
    public ObservableField<Boolean> statusVisible = new ObservableField<>(false);
    public ObservableField<Boolean> inputGroupVisible = new ObservableField<>(true);
    public ObservableField<String> statusMessage = new ObservableField<>("");
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(false);

    public ReplyCommand<String> emailTextCommand = new ReplyCommand<>(this::onEmailChanged);
    public ReplyCommand<String> codeTextCommand = new ReplyCommand<>(this::onCodeChanged);
    public ReplyCommand sendCodeCommand = new ReplyCommand(this::sendCode);
    public ReplyCommand submitCommand = new ReplyCommand(this::submit);
    public ReplyCommand cancelCommand = new ReplyCommand(this::close);

    public BindEmailHandler(Context context, Bundle bundle) {
        this.context = context;
        this.authCode = bundle == null ? "" : bundle.getString("secret.authcode", "");
        String bound = AccountCenter.newInstance().email.get();
        if (TextUtils.isEmpty(bound)) {
            submitLabel.set(context.getString(R.string.more_bind_email_submit));
        } else {
            // The bound address shows first; the button opens the form to change it.
            statusVisible.set(true);
            statusMessage.set(context.getString(R.string.more_bind_email_bound, bound));
            inputGroupVisible.set(false);
            submitEnabled.set(true);
            submitLabel.set(context.getString(R.string.more_bind_email_change));
        }
    }

    private void onEmailChanged(String text) {
        email = text == null ? "" : text.trim();
        // Each keystroke recomputes send-code from the address alone, then re-checks submit.
        sendCodeEnabled.set(CommonHelper.isEmail(email));
        updateSubmit();
    }

    private void onCodeChanged(String text) {
        code = text == null ? "" : text.trim();
        updateSubmit();
    }

    private void updateSubmit() {
        // In status mode submit stays enabled so that it can open the form. In form mode it
        // follows the inputs, e.g. a valid address with an empty code keeps it disabled.
        if (Boolean.TRUE.equals(inputGroupVisible.get())) {
            submitEnabled.set(CommonHelper.isEmail(email) && !code.isEmpty());
        }
    }

    private void sendCode() {
        if (!CommonHelper.isEmail(email)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_pattern_error);
            return;
        }
        // Disabled before the request. A failure re-enables it through Listener for a valid
        // address; after a success the timer below re-enables it.
        sendCodeEnabled.set(false);
        EmailApi.sendBindEmailVerifyCode(context, email, "", authCode, new Listener() {
            @Override
            public void onSuccess(Object data) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success);
                // A new code can be asked for after a minute.
                new CountDownTimer(60_000, 60_000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        sendCodeEnabled.set(CommonHelper.isEmail(email));
                    }
                }.start();
            }
        });
    }

    private void submit() {
        // In status mode the first tap switches to the form without a request. Submit is then
        // recomputed, which keeps it disabled until a valid address and a code are typed.
        if (!Boolean.TRUE.equals(inputGroupVisible.get())) {
            statusVisible.set(false);
            inputGroupVisible.set(true);
            submitLabel.set(context.getString(R.string.more_bind_email_submit));
            updateSubmit();
            return;
        }
        // Captured before the call, so the address stored on success is the one that was sent,
        // even if the field changes while the request runs.
        String bindEmail = email;
        EmailApi.bindEmail(context, bindEmail, code, "", authCode, new Listener() {
            @Override
            public void onSuccess(Object data) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_bind_success);
                AccountCenter.newInstance().email.set(bindEmail);
                AccountCenter.putAccountInfo();
                // Lets screens that listen for this token know that the account's email changed.
                Messenger.getDefault().sendNoMsg("token.bind.email.success");
                close();
            }
        });
    }

    private void close() {
        // Only an Activity context can be finished; with any other context the page stays open.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Shared by both requests, with subclasses supplying only onSuccess. Either failure first
     * re-enables send-code for a valid address, then shows BindOnError's tip for a client error
     * code or ServerOnError's tip for a server error.
     */
    private abstract class Listener extends OnResponseListener<Object> {
        @Override
        public void onError(int code, String message) {
            sendCodeEnabled.set(CommonHelper.isEmail(email));
            BindOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            sendCodeEnabled.set(CommonHelper.isEmail(email));
            ServerOnError.showOnServerError(context, code);
        }
    }
}
