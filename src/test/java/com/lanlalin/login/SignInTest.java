/*
 * Drives whole sign-in flows against the server's answers. Registration goes through
 * RegisterManager, then LoginActivity is tried with empty, wrong and correct details, the register
 * pages are walked, and an authorization request is confirmed. Pages.signedInHost starts each test
 * from a signed-in host. The helpers find only views that are shown before typing into them.
 * AccountCenter is the shared state the assertions read after each flow.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.login.view.activity.auth.AuthConfirmActivity;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.login.view.activity.makerole.MakeRoleActivity;
import com.lanlalin.login.view.fragment.step.RegisterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/** lg-register, lg-login, lg-authconfirm: registering an account, and signing in with it as typed on the sign-in page; handing a code to another app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SignInTest {

    /** lg-register then lg-login: an account registered with a name and password signs in with them, after another account. */
    @Test
    public void registeredAccountSignsInWithItsPassword() throws Exception {
        HostActivity host = Pages.signedInHost();
        SetPasswordForm form = new SetPasswordForm();
        form.setAccount("tester01");
        form.setPassword("secret1");
        form.setConfirmPassword("secret1");
        boolean[] registered = {false};
        // submitStep is given an enabled flag and step 3, and only onRegisterSuccess is observed.
        // The test waits for it before reading the new user's id from AccountCenter.
        new RegisterManager().submitStep(host, form, new ObservableField<>(true), 3, new RegisterManager.StepListener() {
            @Override
            public void onUserReady() {
            }

            @Override
            public void onNextStep(SetPasswordForm next) {
            }

            @Override
            public void onRegisterSuccess() {
                registered[0] = true;
            }
        });
        Pages.waitFor(() -> registered[0]);
        // The id is kept so the final sign-in as tester01 can be shown to return to this same
        // account after switching to another.
        long user = AccountCenter.newInstance().userId.get();

        // With both fields empty, the account field's helper text shows the empty-account message
        // right after the click, with no wait.
        LoginActivity login = signIn("", "");
        TextInputLayout name = login.findViewById(R.id.inputName);
        assertEquals(login.getString(R.string.login_account_account_empty), String.valueOf(name.getHelperText()));

        // the stand-in's account player01 (user 5001, password secret1)
        LoginActivity other = signIn("player01", "wrong12");
        // The password's TextInputLayout sits two parents above its EditText, so the helper text
        // is read from the grandparent.
        TextInputLayout password = (TextInputLayout) other.findViewById(R.id.inputPassword).getParent().getParent();
        Pages.waitFor(() -> other.getString(R.string.login_change_password_wrong).equals(String.valueOf(password.getHelperText())));
        // The same page stays open after the error: typing the right password and tapping again
        // signs in, and the page finishes.
        type(other, R.id.inputPassword, "secret1");
        other.findViewById(R.id.btn_login).performClick();
        Pages.waitFor(other::isFinishing);
        assertEquals(5001L, (long) AccountCenter.newInstance().userId.get());
        assertEquals("Sam", AccountCenter.newInstance().nickName.get());

        // Signing back in as the registered account replaces AccountCenter's user with the id
        // saved above and sets login to true.
        LoginActivity back = signIn("tester01", "secret1");
        Pages.waitFor(back::isFinishing);
        assertTrue(AccountCenter.newInstance().login.get());
        assertEquals(user, (long) AccountCenter.newInstance().userId.get());
    }

    /** lg-register as the README runs it: the password page's Next needs 8 characters, as its hint says, and leads to the role page. */
    @Test
    public void registerPagesTakeAPasswordOfEightCharacters() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Pages.next then returns the activity that the Register tap starts from this page.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(host, LoginActivity.class)).setup().get();
        Pages.tap(login.getWindow().getDecorView(), "Register");
        FragmentActivity pages = Pages.next(login);
        Pages.tap(pages.getWindow().getDecorView(), "Register with account");
        type(pages, R.id.et_username, "tester02");
        shown(pages, R.id.btn_next).performClick();
        Pages.waitFor(() -> shown(pages, R.id.et_password) != null);
        // The hint promises at least 8 characters. A matching 7-character password leaves Next
        // disabled, and 8 matching characters enable it.
        assertTrue(String.valueOf(((EditText) shown(pages, R.id.et_password)).getHint()).contains("at least 8 characters"));
        type(pages, R.id.et_password, "secret1");
        type(pages, R.id.et_confirm_password, "secret1");
        assertFalse(shown(pages, R.id.btn_next).isEnabled());
        type(pages, R.id.et_password, "secret12");
        type(pages, R.id.et_confirm_password, "secret12");
        shown(pages, R.id.btn_next).performClick();
        // Waits until some activity has been started, then checks that it is the role page.
        Pages.waitFor(() -> shadowOf(pages).peekNextStartedActivity() != null);
        assertEquals(MakeRoleActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
    }

    /** lg-authconfirm: Confirm hands the signed-in user's code back to the app that asked, and the page ends. */
    @Test
    public void authConfirmHandsTheCodeBack() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The requesting package extra decides where the answer goes. The last broadcast must be
        // addressed to that package, carry a true result flag and hold a non-empty code.
        AuthConfirmActivity page = Robolectric.buildActivity(AuthConfirmActivity.class, new Intent(host, AuthConfirmActivity.class)
                .putExtra("request_auth_code_package", "com.lanlalin.indiegame.bedwar")).setup().get();
        Pages.tap(page.getWindow().getDecorView(), "Confirm");
        Pages.waitFor(page::isFinishing);
        java.util.List<Intent> sent = shadowOf(page.getApplication()).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        assertEquals("com.lanlalin.indiegame.bedwar", result.getPackage());
        assertTrue(result.getBooleanExtra("get_auth_code_result", false));
        assertFalse(result.getStringExtra("auth_code").isEmpty());
    }

    /**
     * Matches on both id and visibility, so a view with the same id that is not shown, for example
     * on another page of the same window, is skipped. Returns null when none is shown.
     */
    private static View shown(Activity page, int id) {
        return Pages.first(page.getWindow().getDecorView(), view -> view.getId() == id && view.isShown());
    }

    /** Opens the sign-in page, types the account and password and taps "Sign in". */
    private static LoginActivity signIn(String account, String password) {
        // Each call builds a fresh LoginActivity through setup, so the pages from earlier attempts
        // stay separate and can be checked independently.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(BaseApplication.getContext(), LoginActivity.class)).setup().get();
        type(login, R.id.inputAccount, account);
        type(login, R.id.inputPassword, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * A ClassCastException follows if the shown view is not an EditText, and a
     * NullPointerException if no view with that id is shown.
     */
    private static void type(Activity page, int field, String text) {
        ((EditText) shown(page, field)).setText(text);
    }
}
