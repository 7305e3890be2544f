/*
 * Holds the state for binding or unbinding an account email. Text edits flow through the two reply
 * commands into form. The send-code command validates the email, disables the button and asks the
 * server for a code; SendCodeListener then starts a one-second countdown that relabels the button
 * until it enables it again. Bind and unbind post to the server through BindEmailModel, each with
 * its own listener, and those listeners update the account and close the activity.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

import java.util.Timer;

public class BindEmailViewModel extends ViewModel {
    /**
     * Set in the constructor from whether the stored account email is non-empty.
     */
    public ObservableField<Boolean> hasEmailBound = new ObservableField<>(false);
    public ObservableField<Boolean> canSendCode = new ObservableField<>(true);
    public ObservableField<String> codeButtonText = new ObservableField<>("");
    private final int countdownTotal = 60;
    /**
     * Reset to 60 on each start and decremented once per second by CountdownTask, so the button
     * reads 59s down to 1s and then shows the retry label on the sixtieth tick.
     */
    int countdown = countdownTotal;
    /**
     * Stays null until a countdown starts, and is set back to null when CountdownTask finishes.
     */
    Timer timer = null;
    Context context;
    EmailBindForm form;
    public ReplyCommand<String> onEmailChange = new ReplyCommand<>(email -> form.setEmail(email));

    public ReplyCommand<String> onVerifyCodeChange = new ReplyCommand<>(code -> form.setVerifyCode(code));
    public ReplyCommand onSendCode = new ReplyCommand(this::sendVerifyCode);
    public ReplyCommand onBind = new ReplyCommand(this::bindEmail);

    public ReplyCommand onUnbind = new ReplyCommand(this::unbindEmail);

    public BindEmailViewModel(Context context) {
        this.context = context;
        form = new EmailBindForm();
        // Must run after context is assigned, because it reads the button label from string
        // resources.
        checkEmailBound();

    }

    private void unbindEmail() {
        new BindEmailModel().postBindForm(context, "unbind.email", null, new UnbindEmailListener(this));
    }

    final void startCountdown() {
        timer = new Timer();
        countdown = countdownTotal;
        timer.schedule(new CountdownTask(this), 1000L, 1000L);
    }

    private void checkEmailBound() {
        // An empty email and a null email both count as unbound.
        if ("".equals(AccountCenter.newInstance().email.get()) || AccountCenter.newInstance().email.get() == null) {
            hasEmailBound.set(false);
        } else {
            hasEmailBound.set(true);
        }
        codeButtonText.set(context.getString(R.string.send_verification_code));

    }

    private void bindEmail() {
        // Only a null code is rejected here; an empty string still goes to the server.
        if (form.getVerifyCode() == null) {
            TipToast.showTip(context, R.string.bind_phone_code_is_empty);
            return;
        }

        new BindEmailModel().postBindForm(context, "email.bind", form, new BindEmailListener(this));
    }

    private void sendVerifyCode() {

        // The checks run in order, missing email first and then format. The button is disabled
        // only after both pass, so rejected input leaves it usable.
        if (form.getEmail() == null || form.getEmail().isEmpty()) {
            TipToast.showTip(context, R.string.account_email_is_empty);
            return;
        }
        if (!CommonHelper.isEmail(form.getEmail())) {
            TipToast.showTip(context, R.string.bind_email_pattern_error);
            return;
        }
        // Disabled before the request so that repeated taps cannot send more codes.
        // SendCodeListener enables it again on failure, and the countdown does so on success.
        canSendCode.set(false);
        new BindEmailModel().sendEmailRequest(context, form.getEmail(), new SendCodeListener(this));
    }


    final void setButtonText(String s) {
        codeButtonText.set(s);
        // Only the literal that CountdownTask passes when the count ends enables the button; the
        // "Ns" labels leave it disabled.
        if (s.equals("重新获取")) {
            canSendCode.set(true);
        }
    }
}
