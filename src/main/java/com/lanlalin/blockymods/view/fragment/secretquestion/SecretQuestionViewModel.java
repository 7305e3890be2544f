/*
 * Drives a two-step form for choosing and answering secret questions. The indices first and second
 * point into one copied question list, and next keeps them apart, so the two steps never offer the
 * same question. The first button checks answerOne and only reveals the second step; the second
 * button checks answerTwo and posts both answers. A successful save sets the account's finished
 * flag and shows a dialog with the pair, and dismissing that dialog closes the hosting activity.
 */
package com.lanlalin.blockymods.view.fragment.secretquestion;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.SecretQuestionFinishDialog;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SecretQuestionInfo;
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
 * Sets the account's two secret questions, one step each: the server's questions come in the
 * bundle ("secret.question", at least two); tapping a question moves it to the next one of the
 * list that the other step has not taken. After the second answer both are saved (with
 * "secret.authcode" when an email check came first), and the user is offered a picture of them.
 */
public class SecretQuestionViewModel extends ViewModel {

    private final Context context;
    /**
     * The bundle's list is copied here, so later taps index this list rather than the caller's.
     */
    private final List<SecretQuestionInfo> questions = new ArrayList<>();
    private final String authCode;
    /**
     * These are indices into questions. Starting at 0 and 1 gives the two steps different
     * questions, and next keeps them different after that.
     */
    private int first;
    private int second = 1;

    public ObservableField<String> questionOne = new ObservableField<>("");
    public ObservableField<String> questionTwo = new ObservableField<>("");
    public ObservableField<String> answerOne = new ObservableField<>("");
    public ObservableField<String> answerTwo = new ObservableField<>("");
    public ObservableField<Boolean> secondStepVisible = new ObservableField<>(false);

    /**
     * Each tap stores the index that next returns, so first and second always name the questions
     * on screen.
     */
    public ReplyCommand firstLayoutClickCommand = new ReplyCommand(() -> first = next(first, second, questionOne));
    public ReplyCommand secondLayoutClickCommand = new ReplyCommand(() -> second = next(second, first, questionTwo));
    public ReplyCommand secondButtonClickCommand = new ReplyCommand(this::toSecondStep);
    public ReplyCommand firstButtonClickCommand = new ReplyCommand(this::save);

    @SuppressWarnings("unchecked")
    public SecretQuestionViewModel(Context context, Bundle bundle) {
        this.context = context;
        List<SecretQuestionInfo> given = bundle == null ? null : (List<SecretQuestionInfo>) bundle.get("secret.question");
        if (given != null) {
            questions.addAll(given);
        }
        authCode = bundle == null ? null : bundle.getString("secret.authcode");
        // With fewer than two questions both labels stay empty.
        if (questions.size() >= 2) {
            questionOne.set(questions.get(first).getQuestion());
            questionTwo.set(questions.get(second).getQuestion());
        }
    }

    /** The index after current that other does not hold, shown in field. */
    private int next(int current, int other, ObservableField<String> field) {
        // With exactly two questions the only other one is held by the other step, so a tap
        // changes nothing.
        if (questions.size() < 3) {
            return current;
        }
        // Steps one past current and skips other once. With four questions, first 0 and second 1,
        // tapping the first step gives 1; second holds it, so the index moves to 2. Because size
        // is at least three, skipping two places never wraps back to current.
        int index = (current + 1) % questions.size();
        if (index == other) {
            index = (index + 1) % questions.size();
        }
        field.set(questions.get(index).getQuestion());
        return index;
    }

    private void toSecondStep() {
        if (TextUtils.isEmpty(answerOne.get())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.more_secret_answer_empty);
            return;
        }
        secondStepVisible.set(true);
    }

    private void save() {
        if (TextUtils.isEmpty(answerTwo.get())) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.more_secret_answer_empty);
            return;
        }
        // New entries are built so the server gets each chosen question id with its typed answer,
        // in step order.
        List<SecretQuestionInfo> answers = new ArrayList<>();
        answers.add(answered(questions.get(first), answerOne.get()));
        answers.add(answered(questions.get(second), answerTwo.get()));
        UserApi.setUserQuestion(context, authCode, answers, CommonHelper.getLanguage(), new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Marks the account in AccountCenter as having secret questions before the summary
                // dialog opens.
                AccountCenter.newInstance().isFinishSecretQuestion.set(true);
                AccountCenter.putAccountInfo();
                showFinish(answers);
            }

            @Override
            public void onError(int code, String message) {
                // A failure clears nothing, so the typed answers stay for a retry.
                BindOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Copies the id and text and trims the answer, so leading or trailing spaces are not saved.
     */
    private static SecretQuestionInfo answered(SecretQuestionInfo question, String answer) {
        SecretQuestionInfo info = new SecretQuestionInfo();
        info.setQuestionId(question.getQuestionId());
        info.setQuestion(question.getQuestion());
        info.setAnswer(answer.trim());
        return info;
    }

    private void showFinish(List<SecretQuestionInfo> answers) {
        // The dialog shows the two questions with their answers, and the user id, so that the user
        // can keep a picture of them.
        SecretQuestionFinishDialog dialog = new SecretQuestionFinishDialog(context, answers.get(0).getQuestion(),
                answers.get(1).getQuestion(), answers.get(0).getAnswer(), answers.get(1).getAnswer());
        // Only an Activity context can be finished; with any other context the page stays open
        // after the dialog closes.
        dialog.setDismissListener(() -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
        dialog.show();
    }
}
