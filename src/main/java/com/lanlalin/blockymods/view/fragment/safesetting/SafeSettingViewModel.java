/*
 * Handles the two account-safety entries. Which page opens depends on the state in AccountCenter.
 * The email entry goes through secret-question verification when questions are already set, and
 * otherwise opens email binding directly. The secret-question entry sends an email code and opens
 * email verification when an email is bound, and otherwise fetches questions for setup. Every page
 * opened from here gets "account.safety.source" = 2.
 */
package com.lanlalin.blockymods.view.fragment.safesetting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.bindemail.BindEmailFragment;
import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyApi;
import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyFragment;
import com.lanlalin.blockymods.view.fragment.secretquestion.SecretQuestionFragment;
import com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionVerifyFragment;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.utils.TemplateNewLauncher;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Account safety settings: the email entry and the secret question entry, with the same rules as
 * the safety tip of the "more" page (a bound secret question set is verified before the email
 * changes; questions are set after the bound email is verified).
 */
public class SafeSettingViewModel extends ViewModel {

    private final Context context;

    public final ReplyCommand emailCommand = new ReplyCommand(this::openEmailSetting);

    public final ReplyCommand secretQuestionCommand = new ReplyCommand(this::openQuestionSetting);

    public SafeSettingViewModel(Context context) {
        this.context = context;
    }

    public void openEmailSetting() {
        // A null flag counts as unfinished, so the email binding page opens directly.
        if (Boolean.TRUE.equals(AccountCenter.newInstance().isFinishSecretQuestion.get())) {
            // Type 1 fetches questions for verification, which must pass before the email can be
            // changed.
            requestSecretQuestions(1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("account.safety.source", 2);
            TemplateLauncher.startTemplateWithExtras(context, BindEmailFragment.class, context.getString(R.string.item_view_bind_email), bundle);
        }
    }

    public void openQuestionSetting() {
        String email = AccountCenter.newInstance().email.get();
        // With no bound email, including a null one, there is nothing to verify, so question setup
        // starts right away.
        if (TextUtils.isEmpty(email)) {
            requestSecretQuestions(0);
        } else {
            // The code request and the page launch are not chained: the verification page opens at
            // once, and the send result only shows a toast.
            new SecretEmailVerifyApi().sendEmailCode(context, email, new OnResponseListener() {
                @Override
                public void onSuccess(Object o) {
                    AppToastUtils.showShortPositiveTipToast(context, R.string.bind_phone_code_send_success);
                }

                @Override
                public void onError(int code, String message) {
                    BindOnError.showErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }
            });
            Bundle bundle = new Bundle();
            bundle.putInt("account.safety.source", 2);
            TemplateNewLauncher.startTemplateNewWithExtras(context, SecretEmailVerifyFragment.class, context.getString(R.string.safety_verification), bundle);
        }
    }

    // type 0 opens the secret question setup, type 1 the secret question verification
    private void requestSecretQuestions(int type) {
        // Both flows need the question list from the server before a page can open, so nothing
        // opens until the request answers.
        new SecretEmailVerifyApi().getSecretQuestions(context, type, new OnResponseListener<List<SecretQuestionInfo>>() {
            @Override
            public void onSuccess(List<SecretQuestionInfo> questions) {
                // A null list or a list with fewer than 2 questions shows the timeout toast and
                // opens no page; for example, a list of 1 question stops here.
                if (questions == null || questions.size() < 2) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.server_timeout);
                    return;
                }
                Bundle bundle = new Bundle();
                // The list is copied into an ArrayList so it can be stored as a Serializable
                // extra.
                bundle.putSerializable("secret.question", new ArrayList<>(questions));
                bundle.putInt("account.safety.source", 2);
                if (type == 0) {
                    // The setup page is told that the email step was not done, which matches the
                    // no-email path that leads here.
                    bundle.putBoolean("is.finish.email.verify", false);
                    TemplateNewLauncher.startTemplateNewWithExtras(context, SecretQuestionFragment.class, context.getString(R.string.item_view_secret_question), bundle);
                } else {
                    TemplateNewLauncher.startTemplateNewWithExtras(context, SecretQuestionVerifyFragment.class, context.getString(R.string.safety_verification), bundle);
                }
            }

            @Override
            public void onError(int code, String message) {
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
