/*
 * Runs a check around one secret question, always the first in the bundle's list. submit sends the
 * trimmed answer with the user id and source. A right answer stores the auth code, which then
 * either switches the page to a new-password phase (resetPassword) or is handed to the bind-email
 * page. Both phases share one button flag, so buttonEnabled follows whichever input was typed
 * last. Errors from both requests go through the shared Listener.
 */
package com.lanlalin.blockymods.view.fragment.secretquestionverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.bindemail.BindEmailFragment;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.entity.UserVerifyInfo;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.List;

/**
 * Checks the answer to one of the account's secret questions ("secret.question"). A right answer
 * gives an auth code: with "uid" (a forgotten password) the page then asks for the new password,
 * which the code resets; otherwise it opens the bind-email page with the code.
 */
public class SecretQuestionViewModel extends ViewModel {

    private final Context context;
    /**
     * An empty or missing list gives a blank SecretQuestionInfo, so later calls never see a null
     * question.
     */
    private final SecretQuestionInfo question;
    private final int source;
    private final long userId;
    /**
     * True only when the bundle has a non-empty "uid". userId then comes from that value;
     * otherwise it comes from the signed-in account.
     */
    private final boolean resetPassword;
    private String answer = "";
    private String password = "";
    private String authCode;

    public ObservableField<String> questionText = new ObservableField<>("");
    public ObservableField<Boolean> hintVisible = new ObservableField<>(false);
    public ObservableField<String> hintText = new ObservableField<>("");
    public ObservableField<Boolean> buttonEnabled = new ObservableField<>(false);

    /**
     * The answer is trimmed, so "  cat " is sent as "cat", and a spaces-only answer keeps the
     * button off.
     */
    public ReplyCommand<String> answerInputCommand = new ReplyCommand<>(text -> {
        answer = text == null ? "" : text.trim();
        buttonEnabled.set(!answer.isEmpty());
    });
    /**
     * The password is not trimmed and needs at least six characters: "abc12" keeps the button off,
     * while "abc123" turns it on.
     */
    public ReplyCommand<String> answerEditCommand = new ReplyCommand<>(text -> {
        password = text == null ? "" : text;
        buttonEnabled.set(password.length() >= 6);
    });
    public ReplyCommand submitCommand = new ReplyCommand(this::submit);
    public ReplyCommand nextCommand = new ReplyCommand(this::resetPassword);

    @SuppressWarnings("unchecked")
    public SecretQuestionViewModel(Context context, Bundle bundle) {
        this.context = context;
        List<SecretQuestionInfo> questions = bundle == null ? null : (List<SecretQuestionInfo>) bundle.get("secret.question");
        question = questions == null || questions.isEmpty() ? new SecretQuestionInfo() : questions.get(0);
        questionText.set(question.getQuestion());
        // A missing source defaults to 1. The same value goes to the server and is passed on to
        // the bind-email page.
        source = bundle == null ? 1 : bundle.getInt("account.safety.source", 1);
        String uid = bundle == null ? null : bundle.getString("uid");
        resetPassword = !TextUtils.isEmpty(uid);
        // The uid must be a decimal number for parseLong; for example, "10423" gives 10423.
        userId = resetPassword ? Long.parseLong(uid) : AccountCenter.newInstance().userId.get();
    }

    private void submit() {
        SecretQuestionInfo info = new SecretQuestionInfo();
        info.setQuestionId(question.getQuestionId());
        info.setQuestion(question.getQuestion());
        info.setAnswer(answer);
        UserApi.authUserQuestion(context, userId, info, source, new Listener<UserVerifyInfo>() {
            @Override
            public void onSuccess(UserVerifyInfo result) {
                // A null result and a false flag both count as a wrong answer; the auth code is
                // kept only on success.
                if (result == null || !result.isFlag()) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.more_secret_answer_wrong);
                    return;
                }
                authCode = result.getAuthCode();
                if (resetPassword) {
                    hintText.set(context.getString(R.string.more_secret_new_password));
                    // The password phase starts with the button off until six characters are
                    // typed.
                    buttonEnabled.set(false);
                    hintVisible.set(true);
                } else {
                    Bundle bundle = new Bundle();
                    // The bind-email page gets the code and the source, and this page then closes
                    // so that back does not return to the check.
                    bundle.putString("secret.authcode", authCode);
                    bundle.putInt("account.safety.source", source);
                    TemplateLauncher.startTemplateWithExtras(context, BindEmailFragment.class, context.getString(R.string.item_view_bind_email), bundle);
                    finish();
                }
            }
        });
    }

    private void resetPassword() {
        // Sends the authCode stored by submit, so this request depends on a right answer having
        // come first.
        UserApi.resetPasswordBySecretQuestion(context, userId, authCode, password, new Listener<Object>() {
            @Override
            public void onSuccess(Object data) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.more_secret_password_reset);
                finish();
            }
        });
    }

    private void finish() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Holds the error handling shared by both requests; each request supplies only its own
     * onSuccess.
     */
    private abstract class Listener<T> extends OnResponseListener<T> {
        @Override
        public void onError(int code, String message) {
            BindOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            ServerOnError.showOnServerError(context, code);
        }
    }
}
