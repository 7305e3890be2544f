/*
 * Runs an email verification step that comes before setting secret questions. It shows a masked
 * hint of the account email, runs a 60-second resend countdown, stores the code the user types,
 * and submits it. A verified result fetches the secret questions and opens SecretQuestionFragment
 * with the returned auth code, then finishes the activity. Both forms start from the account email
 * and receive the same code. The context must be an Activity, because finishing casts it.
 */
package com.lanlalin.blockymods.view.fragment.secretemailverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.secretquestion.SecretQuestionFragment;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.EmailBindForm;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.entity.SecurityVerifyResponse;
import com.lanlalin.center.entity.VerifyEmailForm;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.TemplateNewLauncher;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SecretEmailVerifyViewModel extends ViewModel
{
    /**
     * Shows either the resend string or its first word followed by the seconds left.
     */
    public ObservableField<String> resendText = new ObservableField<>();
    public ObservableField<String> safeTips = new ObservableField<>();
    public ObservableField<Boolean> resendEnabled = new ObservableField<>(true);

    /**
     * Copies each code into both forms, so sending and verifying use the same value.
     */
    public ReplyCommand<String> verifyCodeCommand = new ReplyCommand<>(code -> setVerifyCode(code));
    public ReplyCommand resendCommand = new ReplyCommand<>(() -> onResendClick());
    public ReplyCommand submitCommand = new ReplyCommand<>(() -> submitVerify());

    private Context context;
    /**
     * Used only to supply the email for sending codes.
     */
    private EmailBindForm bindForm;
    /**
     * The form submitted for verification.
     */
    private VerifyEmailForm verifyEmailForm;
    private SecretEmailVerifyApi verifyApi;
    /**
     * At most one countdown runs, because startCountdown cancels the previous one.
     */
    private CountDownTimer timer;

    /**
     * Defaults to 2, can be overridden from the bundle, and is passed on to the secret question
     * screen.
     */
    private int accountSafetySource = 2;

    public SecretEmailVerifyViewModel(Context context, Bundle bundle)
    {
        resendText.set(BaseApplication.getContext().getResources().getString(R.string.resend));
        // The tip is empty when the account has no email; otherwise it is the masked email
        // formatted into safe_tips.
        String tip = AccountCenter.newInstance().email.get() == null ? "": String.format(BaseApplication.getContext().getResources().getString(R.string
                .safe_tips), EmailMaskUtils.maskEmail(AccountCenter.newInstance().email.get()));
        safeTips.set(tip);

        this.context = context;
        verifyApi = new SecretEmailVerifyApi();
        bindForm = new EmailBindForm();
        verifyEmailForm = new VerifyEmailForm();
        bindForm.setEmail(AccountCenter.newInstance().email.get());
        verifyEmailForm.setEmail(AccountCenter.newInstance().email.get());
        // A null bundle or a missing key both leave the value at 2.
        if (bundle != null) accountSafetySource = bundle.getInt("account.safety.source", 2);
        // Starts the countdown at once, so resend is disabled from the first tick.
        startCountdown();
    }

    private void startCountdown()
    {

        // Cancelling first stops two timers from writing to resendText.
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(60 * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                resendEnabled.set(false);
                // Takes the first space-separated word of the resend string and adds the whole
                // seconds left; 45999 ms shows as 45s.
                resendText.set(context.getResources().getString(R.string.resend).split(" ")[0] + " " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish()
            {
                resendEnabled.set(true);
                resendText.set(context.getResources().getString(R.string.resend));
            }
        };
        timer.start();
    }

    /**
     * Needs at least two questions; null or fewer shows a server_timeout toast and stays on this
     * screen.
     */
    private void loadSecretQuestions(SecurityVerifyResponse response)
    {
        verifyApi.getSecretQuestions(context, 0,new OnResponseListener<List<SecretQuestionInfo>>()
        {
            @Override
            public void onSuccess(List<SecretQuestionInfo> infos)
            {
                if (infos == null || infos.size() < 2)
                {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.server_timeout);
                }
                else
                {
                    Bundle bundle = new Bundle();
                    // The auth code from the verify response is passed on to the next screen.
                    bundle.putString("secret.authcode", response.getAuthCode());
                    bundle.putBoolean("is.finish.email.verify", true);
                    bundle.putParcelableArrayList("secret.question", (ArrayList) infos);
                    bundle.putInt("account.safety.source", accountSafetySource);
                    TemplateNewLauncher.startTemplateNewWithExtras(context, SecretQuestionFragment.class, context.getString(R.string.item_view_secret_question),
                                                                   bundle);
                    // The timer is stopped before finishing so it does not keep ticking for a
                    // closed screen.
                    timer.cancel();
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(int code, String message)
            {
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode)
            {
                ServerOnError.showOnServerError(context, errorCode);
            }
        });

    }

    private void setVerifyCode(String code)
    {
        bindForm.setVerifyCode(code);
        verifyEmailForm.setVerifyCode(code);
    }

    /**
     * Confirm action of the warning dialog: it closes the dialog, stops the timer and finishes the
     * activity.
     */
    private void dismissAndFinish(HtmlTwoButtonDialog dialog)
    {
        dialog.dismiss();
        timer.cancel();
        ((Activity) context).finish();
    }

    private void onResendClick()
    {
        sendVerifyCode();
    }

    private void sendVerifyCode()
    {
        // The countdown restarts before validation, so resend stays locked for 60 seconds even
        // when no email is found.
        startCountdown();

        // Falls back to the account email, read again at this point, when the form's email is null
        // or empty.
        if (bindForm.getEmail() == null || "".equals(bindForm.getEmail()))
        {
            if (AccountCenter.newInstance().email.get() == null || "".equals(AccountCenter.newInstance().email.get()))
            {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_email_is_empty);
                return;
            }
            else
            {
                bindForm.setEmail(AccountCenter.newInstance().email.get());
            }
        }

        // Success only shows a toast; a failure shows an error tip and does not shorten the
        // countdown.
        verifyApi.sendEmailCode(context, bindForm.getEmail(),new OnResponseListener()
        {
            @Override
            public void onSuccess(Object o)
            {
                AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success);
            }

            @Override
            public void onError(int code, String message)
            {
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode)
            {
                ServerOnError.showOnServerError(context, errorCode);
            }
        });
    }

    /**
     * Checks the email first, then the code, and sends the request only if both are non-empty.
     */
    private void submitVerify()
    {
        if (verifyEmailForm.getEmail() == null || "".equals(verifyEmailForm.getEmail()))
        {
            if (AccountCenter.newInstance().email.get() == null || "".equals(AccountCenter.newInstance().email.get()))
            {
                AppToastUtils.showShortPositiveTipToast(context, R.string.account_email_is_empty);
                return;
            }
            else
            {
                verifyEmailForm.setEmail(AccountCenter.newInstance().email.get());
            }
        }

        if (verifyEmailForm.getVerifyCode() == null || "".equals(verifyEmailForm.getVerifyCode()))
        {
            AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_is_empty);
            return;
        }

        verifyApi.verifyEmail(context, verifyEmailForm, new OnResponseListener<SecurityVerifyResponse>()
        {

            @Override
            public void onSuccess(SecurityVerifyResponse response)
            {
                // Only a true flag moves on to loading questions; false shows a failure toast and
                // stays here.
                if (response.isFlag())
                {
                    AppToastUtils.showShortPositiveTipToast(context, R.string.verify_pass);
                    loadSecretQuestions(response);
                }
                else
                {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.verify_email_fail);
                }
            }

            @Override
            public void onError(int code, String message)
            {
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int errorCode)
            {
                ServerOnError.showOnServerError(context, errorCode);
            }
        });
    }

    /**
     * Asks for confirmation before leaving unverified; only the confirm button has a listener set
     * here.
     */
    void showNotVerifyWarning()
    {
        HtmlTwoButtonDialog dialog = new HtmlTwoButtonDialog(context);
        dialog.setTitleText(context.getResources().getString(R.string.tip));
        dialog.setCancelText(R.string.cancel);
        dialog.setSureText(R.string.confirm);
        dialog.setDetailsRes(R.string.not_verify_secret_question_tips);
        dialog.setSureListener(() -> dismissAndFinish(dialog));
        dialog.show();
    }
}
