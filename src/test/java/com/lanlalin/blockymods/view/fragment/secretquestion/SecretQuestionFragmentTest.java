/*
 * Drives the account-safety flows of the "more" tab against the local GameServer. Its
 * AccountSafetyState exposes the code last sent to each email, so the tests can type it. In the
 * main test the steps depend on each other: questions are refused until an email is bound, binding
 * needs its code, and setting questions needs a second emailed code. Once set, the questions guard
 * any change of email, and the new email is read back from the server. Further tests cover the tip
 * after a password is set, a reset by answer whose code is single-use, the view model's question
 * rotation and the emoji filter. Recorder collects callback results.
 */
package com.lanlalin.blockymods.view.fragment.secretquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.SecretQuestionEditTextBindAdapter;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.blockymods.view.fragment.bindemail.BindEmailFragment;
import com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPswByEmailOrSecretQuestionFragment;
import com.lanlalin.blockymods.view.fragment.secretemailverify.SecretEmailVerifyFragment;
import com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionVerifyFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SecretQuestionInfo;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.AccountSafetyState;
import standin.server.GameServer;
import standin.start.StartApp;

/**
 * Account safety from the "more" page's safety tip: an email is bound with the code sent
 * to it, the secret questions follow a check of that email, then guard a change of the email,
 * which the server keeps; a forgotten password is reset by answering a question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SecretQuestionFragmentTest {

    /**
     * The address used by every binding in the main test; the change step binds the same address
     * with a "new." prefix.
     */
    private static final String EMAIL = "player@mods.example";

    /** The host on its "more" tab, for an account that has a password (set on the sign-in pages). */
    private static HostActivity moreTab() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Both flags are set on the account singleton so the safety tip offers the secret-question
        // step (tips5), whatever earlier tests left.
        AccountCenter.newInstance().hasPassword.set(true);
        AccountCenter.newInstance().isFinishSecretQuestion.set(false);
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Child index 4 of the navigation group is the "more" tab.
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        return host;
    }

    /**
     * Each typed value is followed by a 100 ms settle so watchers and bound view models see it
     * before the next click.
     */
    private static void type(View page, int id, String text) throws InterruptedException {
        ((EditText) page.findViewById(id)).setText(text);
        Pages.settle(100);
    }

    /** Binds the email on the bind-email page with the code sent to it (a wrong code first). */
    private static void bind(BindEmailFragment bind, String email) throws Exception {
        View form = bind.getView();
        type(form, R.id.bind_email_input, email);
        form.findViewById(R.id.bind_email_send).performClick();
        Pages.waitFor(() -> AccountSafetyState.codeSentTo(email) != null);
        String code = AccountSafetyState.codeSentTo(email);
        // The wrong code is picked to differ from the real one, so the first submit is always
        // rejected: if the server sent "000000", "111111" is typed, otherwise "000000".
        type(form, R.id.bind_email_code, "000000".equals(code) ? "111111" : "000000");
        form.findViewById(R.id.bind_email_submit).performClick();
        Pages.settle(1000);
        // After the rejected submit and a one-second settle, the account's email must still differ
        // from the new one.
        assertNotEquals(email, AccountCenter.newInstance().email.get());
        type(form, R.id.bind_email_code, code);
        form.findViewById(R.id.bind_email_submit).performClick();
        Pages.waitFor(() -> email.equals(AccountCenter.newInstance().email.get()));
        // A correct bind must close the bind page's activity.
        assertTrue(bind.requireActivity().isFinishing());
    }

    @Test
    public void theEmailAndTheSecretQuestionsFromTheSafetyTipAreKeptAndGuardEachOther() throws Exception {
        HostActivity host = moreTab();
        View more = host.getWindow().getDecorView();
        // Secret questions need an email first.
        Pages.tap(more, host.getString(R.string.account_safety_tips5));
        // Without an email, the tap only shows the tips6 toast and starts no activity.
        assertEquals(host.getString(R.string.account_safety_tips6), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        Pages.tap(more, host.getString(R.string.item_view_bind_email));
        bind(Pages.nextPage(host, BindEmailFragment.class), EMAIL);

        // Now the questions come after a code sent to that email.
        Pages.tap(more, host.getString(R.string.account_safety_tips5));
        SecretEmailVerifyFragment emailCheck = Pages.nextPage(host, SecretEmailVerifyFragment.class);
        Pages.waitFor(() -> AccountSafetyState.codeSentTo(EMAIL) != null);
        type(emailCheck.getView(), R.id.secret_email_code, AccountSafetyState.codeSentTo(EMAIL));
        emailCheck.getView().findViewById(R.id.secret_email_verify).performClick();
        // The email check closes its activity once the code is accepted. The question page is then
        // found from that activity, not from host.
        Pages.waitFor(() -> emailCheck.requireActivity().isFinishing());

        SecretQuestionFragment set = Pages.nextPage(emailCheck.requireActivity(), SecretQuestionFragment.class);
        View page = set.getView();
        // The first question's text comes from the first child of its layout and is kept so the
        // verify page can be checked for it later.
        String first = ((TextView) ((ViewGroup) page.findViewById(R.id.secret_question_one)).getChildAt(0)).getText().toString();
        type(page, R.id.secret_answer_one, "Rex");
        Pages.tap(page, host.getString(R.string.more_next));
        type(page, R.id.secret_answer_two, "Paris");
        Pages.tap(page, host.getString(R.string.more_finish));
        // The answers go in two steps, next and then finish. The flag is awaited, and the finish
        // dialog must echo the first answer.
        Pages.waitFor(() -> AccountCenter.newInstance().isFinishSecretQuestion.get());
        Dialog finish = ShadowDialog.getLatestDialog();
        assertEquals("Rex", ((TextView) finish.findViewById(R.id.tv_answer_one)).getText().toString());
        finish.findViewById(R.id.btnClose).performClick();
        assertTrue(set.requireActivity().isFinishing());

        // With the questions set, changing the email first asks one of them.
        Pages.tap(more, host.getString(R.string.item_view_bind_email));
        SecretQuestionVerifyFragment verify = Pages.nextPage(host, SecretQuestionVerifyFragment.class);
        View check = verify.getView();
        assertTrue(Pages.text(check, first) != null);
        type(check, R.id.secret_verify_answer, "Fluffy");
        Pages.tap(check, host.getString(R.string.more_verify));
        Pages.settle(1000);
        // A wrong answer must show the wrong-answer toast and leave the page open.
        assertEquals(host.getString(R.string.more_secret_answer_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(verify.requireActivity().isFinishing());
        // "rex " differs from the saved "Rex" in case and in its trailing space, yet the test
        // expects it to be accepted.
        type(check, R.id.secret_verify_answer, "rex ");
        Pages.tap(check, host.getString(R.string.more_verify));
        Pages.waitFor(() -> verify.requireActivity().isFinishing());
        BindEmailFragment change = Pages.nextPage(verify.requireActivity(), BindEmailFragment.class);
        // On the bind page reached through the check, the change button is tapped before the form
        // takes a new address.
        Pages.tap(change.getView(), host.getString(R.string.more_bind_email_change));
        bind(change, "new." + EMAIL);

        List<User> details = new ArrayList<>();
        // updateUserInfo fetches the user record from the server, so the assertion sees the stored
        // email rather than the local AccountCenter copy.
        UserApi.updateUserInfo(host, new Recorder<>(details));
        Pages.waitFor(() -> !details.isEmpty());
        assertEquals("new." + EMAIL, details.get(0).getEmail());
    }

    /** Back from setting a password on the safety tip, the page asks for the secret questions. */
    @Test
    public void aPasswordSetFromTheSafetyTipMovesItOnToTheSecretQuestions() throws Exception {
        // This test builds its own HostActivity through a controller, so it starts the server
        // itself and waits for AHomeFragment in the container.
        GameServer.start();
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity host = controller.get();
        Pages.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AHomeFragment);
        // With no password set, the tip offers tips2, the password step.
        AccountCenter.newInstance().hasPassword.set(false);
        AccountCenter.newInstance().isFinishSecretQuestion.set(false);
        ((ViewGroup) host.findViewById(R.id.rg_navigation)).getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        View more = host.getWindow().getDecorView();
        Pages.tap(more, host.getString(R.string.account_safety_tips2));
        // The host is paused before the password page opens and resumed after it finishes, running
        // the lifecycle of a real return. On resume the tip is expected to show tips5.
        controller.pause();
        FragmentActivity page = Pages.next(host);
        type(page.getWindow().getDecorView(), R.id.et_password, "secret12");
        type(page.getWindow().getDecorView(), R.id.et_confirm_password, "secret12");
        page.findViewById(R.id.ibTemplateRight).performClick();
        Pages.waitFor(page::isFinishing);
        controller.resume();
        Pages.settle(300);
        assertNotNull(Pages.text(more, host.getString(R.string.account_safety_tips5)));
    }

    @Test
    public void aForgottenPasswordIsResetByTheRightAnswer() throws Exception {
        HostActivity host = Pages.signedInHost();
        List<SecretQuestionInfo> answers = new ArrayList<>();
        // Two questions are saved straight through UserApi, skipping the UI. Their ids are 1 and
        // 2, and their texts are "q0" and "q1" because each text uses the list size before the
        // add.
        for (String answer : new String[]{"Rex", "Paris"}) {
            SecretQuestionInfo question = new SecretQuestionInfo();
            question.setQuestionId(answers.size() + 1);
            question.setQuestion("q" + answers.size());
            question.setAnswer(answer);
            answers.add(question);
        }
        List<Object> saved = new ArrayList<>();
        // Recorder throws on any error callback.
        UserApi.setUserQuestion(host, null, answers, "en", new Recorder<>(saved));
        Pages.waitFor(() -> !saved.isEmpty());

        String uid = String.valueOf(AccountCenter.newInstance().userId.get());
        // The forget-password page is opened by broadcasting the user id as a string under its
        // token.
        Messenger.getDefault().send(uid, "token.go.to.forget.fragment");
        Pages.settle(300);
        ForgetPswByEmailOrSecretQuestionFragment forget = Pages.nextPage(host, ForgetPswByEmailOrSecretQuestionFragment.class);
        Pages.tap(forget.getView(), host.getString(R.string.more_forget_by_question));
        SecretQuestionVerifyFragment verify = Pages.nextPage(forget.requireActivity(), SecretQuestionVerifyFragment.class);
        View check = verify.getView();
        type(check, R.id.secret_verify_answer, "Rex");
        Pages.tap(check, host.getString(R.string.more_verify));
        // The new-password field is awaited until shown, which happens after the answer is
        // accepted.
        Pages.waitFor(() -> check.findViewById(R.id.secret_verify_password).isShown());
        type(check, R.id.secret_verify_password, "new-secret");
        Pages.tap(check, host.getString(R.string.more_finish));
        Pages.waitFor(() -> verify.requireActivity().isFinishing());
        assertEquals(host.getString(R.string.more_secret_password_reset), ShadowToast.getTextOfLatestToast());

        // The auth code was used up: the same reset again is refused by the server.
        List<Integer> refused = new ArrayList<>();
        // A second reset is sent with the other values. Success records 0 and any error records
        // its code, so the assertion requires a refusal.
        UserApi.resetPasswordBySecretQuestion(host, Long.valueOf(uid), "used", "again", new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                refused.add(0);
            }

            @Override
            public void onError(int code, String message) {
                refused.add(code);
            }

            @Override
            public void onServerError(int code) {
                refused.add(code);
            }
        });
        Pages.waitFor(() -> !refused.isEmpty());
        assertNotEquals(Integer.valueOf(0), refused.get(0));
    }

    @Test
    public void aQuestionTappedMovesToOneTheOtherStepHasNotTaken() {
        List<SecretQuestionInfo> questions = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            SecretQuestionInfo question = new SecretQuestionInfo();
            question.setQuestionId(i);
            question.setQuestion("q" + i);
            questions.add(question);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("secret.question", new ArrayList<>(questions));
        // The view model reads the questions from the Bundle under "secret.question", and the
        // first two fill the two steps.
        SecretQuestionViewModel model = new SecretQuestionViewModel(org.robolectric.RuntimeEnvironment.getApplication(), bundle);

        assertEquals("q1", model.questionOne.get());
        assertEquals("q2", model.questionTwo.get());
        // Tapping the first layout moves question one to a question step two does not hold: with
        // q2 taken, q1 becomes q3. Tapping the second layout then skips q3, held by step one, and
        // wraps round to q1.
        model.firstLayoutClickCommand.execute();
        assertEquals("q3", model.questionOne.get());
        model.secondLayoutClickCommand.execute();
        assertEquals("q1", model.questionTwo.get());

        // An empty answer keeps the first step.
        model.secondButtonClickCommand.execute();
        assertFalse(model.secondStepVisible.get());
    }

    @Test
    public void answersTakeNoEmoji() {
        EditText answer = new EditText(org.robolectric.RuntimeEnvironment.getApplication());
        // Passing true installs the filter on this EditText. setText runs through input filters,
        // so the characters between "Rex" and "!" are removed.
        SecretQuestionEditTextBindAdapter.setEmojiFilter(answer, true);
        answer.setText("Rex\uD83D\uDC36!");
        assertEquals("Rex!", answer.getText().toString());
    }

    /**
     * Collects each successful result into the caller's list, which the tests poll with waitFor;
     * onError and onServerError throw AssertionError with the code.
     */
    private static final class Recorder<T> extends OnResponseListener<T> {
        private final List<T> results;

        Recorder(List<T> results) {
            this.results = results;
        }

        @Override
        public void onSuccess(T data) {
            results.add(data);
        }

        @Override
        public void onError(int code, String message) {
            throw new AssertionError(code + " " + message);
        }

        @Override
        public void onServerError(int code) {
            throw new AssertionError(code);
        }
    }
}
