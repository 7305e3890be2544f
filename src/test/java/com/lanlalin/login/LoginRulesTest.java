/*
 * Exercises the rules behind the login pages without opening those pages: the register form's
 * validator, the account-name helper text, the email code throttle, page navigation through the
 * account view model, and the handling of third-party sign-in results. Each check calls the helper
 * that does the work directly. Expected messages come from the app's own string resources, so
 * changing their wording does not break the assertions.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.listener.AuthListener;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.login.entity.NavInfo;
import com.lanlalin.login.helper.ThirdPartyAccountHelper;
import com.lanlalin.login.view.activity.common.AccountNavVM;
import com.lanlalin.login.view.fragment.account.AccountHelper;
import com.lanlalin.login.view.fragment.safety.email.EmailCodeThrottle;
import com.lanlalin.login.view.fragment.step.RegisterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The rules the register, set-account, safety and third-party jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginRulesTest {

    /**
     * Fills a SetPasswordForm with the three strings and runs RegisterManager.validateForm,
     * recording each callback as "kind:tips", or "ok" on success. Only the first recorded outcome
     * is returned. If the validator reports nothing, out.get(0) throws IndexOutOfBoundsException
     * and the test fails.
     */
    private static String validate(String account, String password, String confirm) {
        SetPasswordForm form = new SetPasswordForm();
        form.setAccount(account);
        form.setPassword(password);
        form.setConfirmPassword(confirm);
        List<String> out = new ArrayList<>();
        new RegisterManager().validateForm(BaseApplication.getContext(), form, new RegisterManager.ValidationCallback() {
            @Override public void onPasswordError(String tips) { out.add("password:" + tips); }
            @Override public void onAccountError(String tips) { out.add("account:" + tips); }
            @Override public void onSuccess() { out.add("ok"); }
            @Override public void onConfirmPasswordError(String tips) { out.add("confirm:" + tips); }
        });
        return out.get(0);
    }

    /**
     * Resolves a string resource through the application context, the same one passed to the code
     * under test, so expected text matches what that code reads.
     */
    private static String text(int id) {
        return BaseApplication.getContext().getString(id);
    }

    /** lg-register: the first failing rule of the account step is the one reported. */
    @Test
    public void registerFormReportsTheFirstBrokenRule() {
        // These cases pin down the order of the checks. An empty password reports the
        // empty-confirm message. "ab1" reports the under-6 length message before any mismatch
        // check, and "123456" fails the needs-a-letter rule. Only valid passwords such as "abc123"
        // against "abc124" reach the mismatch, which is reported under password. The account rules
        // (all digits, disallowed symbols) are reported only once the passwords pass.
        assertEquals("confirm:" + text(R.string.login_account_confirm_password_empty), validate("player01", "", ""));
        assertEquals("confirm:" + text(R.string.login_account_password_less_6), validate("player01", "ab1", "ab1"));
        assertEquals("confirm:" + text(R.string.login_enter_password_with_letter), validate("player01", "123456", "123456"));
        assertEquals("password:" + text(R.string.login_account_password_not_compare), validate("player01", "abc123", "abc124"));
        assertEquals("account:" + text(R.string.login_account_num_error), validate("12345678", "abc123", "abc123"));
        assertEquals("account:" + text(R.string.base_set_account_error), validate("play-er!", "abc123", "abc123"));
        assertEquals("ok", validate("player01", "abc123", "abc123"));
    }

    /** lg-setaccount: the helper text under the account name field. */
    @Test
    public void accountNameHelperTextFollowsTheRules() {
        // TextInputLayout is built from a themed activity context, and the Material theme is set
        // before the layout is constructed so that its attributes resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        TextInputLayout layout = new TextInputLayout(activity);
        // The same layout is reused for all four names, so each call must replace the previous
        // helper text. The last case shows that a valid name with an underscore, "player_01",
        // clears the text to empty.
        AccountHelper.validateAccount(activity, "abc", layout);
        assertEquals(text(R.string.login_account_length_error), String.valueOf(layout.getHelperText()));
        AccountHelper.validateAccount(activity, "12345678", layout);
        assertEquals(text(R.string.login_account_num_error), String.valueOf(layout.getHelperText()));
        AccountHelper.validateAccount(activity, "play-er!", layout);
        assertEquals(text(R.string.base_set_account_error), String.valueOf(layout.getHelperText()));
        AccountHelper.validateAccount(activity, "player_01", layout);
        assertTrue(TextUtils.isEmpty(layout.getHelperText()));
    }

    /** lg-safety: a sent code blocks another send to the same address for a minute, and a
     * navigation request reaches the account pages' view model. */
    @Test
    public void emailCodeCooldownAndNavigation() {
        // The throttle is keyed by prefix plus address. After recordSend, the same pair is refused
        // with at most 60 000 ms left, and the lower bound of 55 000 leaves up to 5 s for the test
        // to run. A different address, or a different prefix, is still allowed.
        assertTrue(EmailCodeThrottle.INSTANCE.isSendAllowed("KEY_BIND_", "a@b.c"));
        EmailCodeThrottle.INSTANCE.recordSend("KEY_BIND_", "a@b.c");
        assertFalse(EmailCodeThrottle.INSTANCE.isSendAllowed("KEY_BIND_", "a@b.c"));
        long left = EmailCodeThrottle.INSTANCE.getRemainingCooldown("KEY_BIND_", "a@b.c");
        assertTrue(left > 55_000 && left <= 60_000);
        assertTrue(EmailCodeThrottle.INSTANCE.isSendAllowed("KEY_BIND_", "other@b.c"));
        assertTrue(EmailCodeThrottle.INSTANCE.isSendAllowed("KEY_UNKNOWN_", "a@b.c"));

        // AccountNavVM reads its starting page from the NAV_PAGE extra. NavInfo.forwardTo and
        // backTo then publish to the view model's navigate event, which is read through getValue,
        // so the assertions rely on the value being set by the time each call returns.
        Bundle bundle = new Bundle();
        bundle.putInt("NAV_PAGE", 0);
        AccountNavVM vm = new AccountNavVM((Application) BaseApplication.getContext(), bundle);
        assertEquals(0, vm.getNavPage());
        NavInfo.Companion.forwardTo(2, null);
        assertEquals(2, vm.getEvents().getNavigateEvent().getValue().getNavPage());
        NavInfo.Companion.backTo(0);
        assertTrue(vm.getEvents().getNavigateEvent().getValue().getGoBack());
    }

    /** lg-third: a sign-in result for login hands the platform token back; other platforms are
     * ignored. */
    @Test
    public void thirdPartyLoginResultGoesBackToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<String> calls = new ArrayList<>();
        AuthListener listener = new AuthListener() {
            @Override public void onLoginCancel(String authPlatformType) { calls.add("cancel"); }
            @Override public void onAuthCodeReceived(String platformType, int code, String actionType, String token, String openId) {
                calls.add(platformType + "/" + code + "/" + actionType + "/" + token + "/" + openId);
            }
        };
        // The intent asks for request type 1002 with the login action. The same intent is reused
        // with only the platform changed to twitter, and the single recorded call shows that the
        // second result never reached the listener.
        Intent data = new Intent()
                .putExtra("request_type", 1002)
                .putExtra("platform_type", "google")
                .putExtra("platform_token", "tok")
                .putExtra("platform_account_id", "g-1")
                .putExtra("auth_action_type", "login");
        ThirdPartyAccountHelper.INSTANCE.handleAuthResult(activity, new ActivityResult(Activity.RESULT_OK, data), listener);
        data.putExtra("platform_type", "twitter");
        ThirdPartyAccountHelper.INSTANCE.handleAuthResult(activity, new ActivityResult(Activity.RESULT_OK, data), listener);
        assertEquals(List.of("google/1002/login/tok/g-1"), calls);
    }
}
