/*
 * Backs three ways out of a forgotten password for the account whose id arrives as "uid". The
 * first command swaps the option buttons for the email field; that field's label command checks
 * the address, asks UserApi to send a reset mail and closes the screen on success. The second
 * fetches the account's secret questions and opens SecretQuestionVerifyFragment with them. The
 * third passes the id to the login router's account check. Errors from both requests go through
 * the shared Listener.
 */
package com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionVerifyFragment;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A forgotten password of the user "uid": a reset link to the account's email, the account's
 * secret questions, or the appeal page. The email way shows the address field and its send label.
 */
public class ForgetPasswordEmailOrSecretQuestionViewModel extends ViewModel {

    private final Context context;
    private final String uid;

    public ObservableField<String> inputText = new ObservableField<>("");
    public ObservableField<Boolean> secondaryVisible = new ObservableField<>(false);
    public ObservableField<Boolean> optionVisible = new ObservableField<>(true);

    public ReplyCommand firstCommand = new ReplyCommand(this::showEmail);
    public ReplyCommand secondCommand = new ReplyCommand(this::loadQuestions);
    public ReplyCommand thirdCommand = new ReplyCommand(this::openAppeal);
    public ReplyCommand labelCommand = new ReplyCommand(this::sendResetEmail);

    public ForgetPasswordEmailOrSecretQuestionViewModel(Context context, Bundle bundle) {
        this.context = context;
        // A missing bundle or key gives an empty id, so the later steps never see null.
        this.uid = bundle == null ? "" : bundle.getString("uid", "");
    }

    private void showEmail() {
        // Hides the three choices and shows the email field; nothing is sent until the label
        // command runs.
        optionVisible.set(false);
        secondaryVisible.set(true);
    }

    private void sendResetEmail() {
        // Spaces around the address are trimmed, and a null field counts as empty, which fails the
        // email check and only shows a tip.
        String email = inputText.get() == null ? "" : inputText.get().trim();
        if (!CommonHelper.isEmail(email)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.bind_email_pattern_error);
            return;
        }
        UserApi.resetPassword(context, email, new Listener<Object>() {
            @Override
            public void onSuccess(Object data) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.more_forget_email_sent);
                // Finishing needs an Activity context; with any other context the screen stays
                // open after the tip.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    private void loadQuestions() {
        UserApi.getUserQuestion(context, 1, new Listener<List<SecretQuestionInfo>>() {
            @Override
            public void onSuccess(List<SecretQuestionInfo> questions) {
                // No questions, or a null list, means this way can't be used; the user gets a tip
                // and stays on this screen.
                if (questions == null || questions.isEmpty()) {
                    AppToastUtils.showShortNegativeTipToast(context, R.string.more_forget_no_question);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                // Copied into an ArrayList so it can be stored as a Serializable whatever List
                // type the callback returned.
                bundle.putSerializable("secret.question", new ArrayList<>(questions));
                bundle.putInt("account.safety.source", 3);
                TemplateLauncher.startTemplateWithExtras(context, SecretQuestionVerifyFragment.class, context.getString(R.string.safety_verification), bundle);
            }
        });
    }

    private void openAppeal() {
        LoginRouter.checkAccount(context, TextUtils.isEmpty(uid) ? "" : uid);
    }

    /**
     * Shared error handling for both requests; each subclass supplies only onSuccess.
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
