/*
 * Drives the bedwar indie game's account dialogs through their visible buttons, in landscape, on a
 * freshly started MainActivity. Helpers register an account through the login and set-password
 * dialogs, collect the EditTexts under a view, test the latest tip's text and press login. The
 * After method dismisses every shown dialog and closes the game. Account state is read back from
 * AccountCenter and SharedUtils, and responses from the custom tip toast. AccountSafetyState
 * supplies the verification code sent to an address.
 */
package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.rsa.RsaUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.view.activity.main.MainActivity;
import com.lanlalin.indiegame.view.dialog.account.AccountSafeDialog;
import com.lanlalin.indiegame.view.dialog.forgetpassword.PasswordForgetDialog;
import com.lanlalin.indiegame.view.dialog.password.SetPasswordDialog;
import com.lanlalin.indiegame.view.dialog.register.RegisterDetailDialog;
import com.lanlalin.indiegame.view.dialog.user.LoginDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.server.AccountSafetyState;
import standin.start.IndieGameRunner;
import standin.start.IndieGameStartApp;

/**
 * Sign-in and passwords: the start-game screen's account button opens the login
 * dialog; registering makes a new account for the device and sets its password, and the new
 * visitor is asked for the account's details; the settings clear the caches, log out and
 * switch the account, and the account logs in again with its password.
 */
@RunWith(IndieGameRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", application = IndieGameStartApp.class, shadows = InMemoryMMKV.class,
        instrumentedPackages = "com.tencent.mmkv")
public class AccountTest {

    @After
    public void leave() {
        // the account-details dialog is one for the app (dismissing it lets the next test's screen make its own)
        ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
        Bedwar.closeAll();
    }

    /**
     * Walks the view tree depth first and appends each EditText in layout order. A ViewGroup is
     * searched but never added, so callers can rely on get(0) and get(1) being the first and
     * second inputs.
     */
    private static void edits(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Registers a new account with the password secret1 from the start-game screen's login dialog. */
    private static void register(MainActivity main) throws Exception {
        // The game screen's Account button opens the login dialog, and its Register button
        // replaces it with the set-password dialog.
        Bedwar.tap(main.getWindow().getDecorView(), "Account");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        Bedwar.tap(Bedwar.dialog(), "Register");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetPasswordDialog);
        List<EditText> fields = new ArrayList<>();
        edits(Bedwar.dialog(), fields);
        // Every input of the set-password dialog gets the same text, so the password and its
        // confirmation agree.
        for (EditText field : fields) {
            field.setText("secret1");
        }
        Bedwar.tap(Bedwar.dialog(), "Confirm");
        // the first registration's game entry may show its own dialog over it on a loaded machine
        Pages.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RegisterDetailDialog && d.isShowing()));
    }

    /** The text of the last tip the app showed. */
    private static boolean tipped(String text) {
        // The tip is a custom toast view, so the text comes from tv_tip_content. No toast yet
        // gives false, and contentEquals compares the CharSequence without converting it.
        return ShadowToast.getLatestToast() != null
                && text.contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip_content)).getText());
    }

    private static void logIn() throws InterruptedException {
        // Clicks login and lets 300 ms pass; callers still wait on the account id or the tip for
        // the result.
        Bedwar.dialog().findViewById(R.id.btnLogin).performClick();
        Pages.settle(300);
    }

    @Test
    public void registeringMakesANewAccountWithItsPassword() throws Exception {
        MainActivity main = Bedwar.started();
        // The id before registering is the device's visitor account. Registering must switch to a
        // different id and set hasPassword.
        long device = AccountCenter.newInstance().userId.get();
        register(main);
        long first = AccountCenter.newInstance().userId.get();
        assertNotEquals(device, first);
        assertTrue(AccountCenter.newInstance().hasPassword.get());
        // the new account's details, then a second registration makes a second account
        android.app.Dialog details = ShadowDialog.getLatestDialog();
        // OK closes the details dialog, and the second registration starts only once it is gone.
        Bedwar.tap(Bedwar.dialog(), "OK");
        Pages.waitFor(() -> !details.isShowing());
        register(main);
        // Comparing with first shows each registration makes its own account rather than reusing
        // the previous one.
        assertNotEquals(first, (long) AccountCenter.newInstance().userId.get());
    }

    @Test
    public void theSeededAccountLogsInByItsNameAndPassword() throws Exception {
        MainActivity main = Bedwar.started();
        Bedwar.tap(main.getWindow().getDecorView(), "Account");
        ((EditText) Bedwar.dialog().findViewById(R.id.etAccount)).setText("player01");
        ((EditText) Bedwar.dialog().findViewById(R.id.etPassword)).setText("secret1");
        logIn();
        // Login completes asynchronously; 5001 is the id the test expects for player01.
        Pages.waitFor(() -> AccountCenter.newInstance().userId.get() == 5001);
        assertTrue(tipped(main.getString(R.string.account_login_success)));
    }

    @Test
    public void theAccountLogsOutAndLogsInAgainWithItsPassword() throws Exception {
        MainActivity main = Bedwar.started();
        register(main);
        long account = AccountCenter.newInstance().userId.get();
        // the hub's settings button (the hub itself is not opened for this game, g1046)
        DialogManager.getInstance().showSettingDialog(main);
        Pages.settle(300);
        // Clear cache asks for confirmation; after OK, the success tip only has to start with the
        // resource string.
        Bedwar.tap(Bedwar.dialog(), "Clear cache");
        Bedwar.tap(Bedwar.dialog(), "OK");
        Pages.waitFor(() -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_tip_content)).getText().toString().startsWith(main.getString(R.string.clear_cache_success)));
        DialogManager.getInstance().showSettingDialog(main);
        Pages.settle(300);
        Bedwar.tap(Bedwar.dialog(), "Log out");
        Bedwar.tap(Bedwar.dialog(), "OK");
        // Log out is checked without waiting: the user id is already 0 and the login flag false.
        assertEquals(0L, (long) AccountCenter.newInstance().userId.get());
        assertFalse(AccountCenter.newInstance().login.get());

        // a password saved on the device is kept encoded, and the login dialog fills it in decoded
        SharedUtils.putString(main, "save.password", RsaUtils.encode("secret1".getBytes(StandardCharsets.UTF_8)));
        Bedwar.tap(main.getWindow().getDecorView(), "Account");
        EditText uid = Bedwar.dialog().findViewById(R.id.etAccount);
        EditText password = Bedwar.dialog().findViewById(R.id.etPassword);
        assertEquals("secret1", password.getText().toString());
        uid.setText(String.valueOf(account));
        password.setText("secret2");
        // A wrong password and an unknown id each produce their own tip, and both are checked
        // before the correct pair succeeds.
        logIn();
        Pages.waitFor(() -> tipped(main.getString(R.string.change_password_wrong)));
        uid.setText("999999");
        logIn();
        Pages.waitFor(() -> tipped(main.getString(R.string.account_not_exist)));
        uid.setText(String.valueOf(account));
        password.setText("secret1");
        logIn();
        Pages.waitFor(() -> AccountCenter.newInstance().userId.get() == account);
        assertTrue(tipped(main.getString(R.string.account_login_success)));
        // A successful login stores the account id as text under save.account.num.
        assertEquals(String.valueOf(account), SharedUtils.getString(main, "save.account.num"));

        // switching an account that has a password leaves for the start page at once
        DialogManager.getInstance().showSettingDialog(main);
        Pages.settle(300);
        Bedwar.tap(Bedwar.dialog(), "Switch account");
        // Switching finishes the game screen itself, which is checked at once without waiting.
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountSafetyChangesThePasswordAndBindsAnEmailThatResetsIt() throws Exception {
        MainActivity main = Bedwar.started();
        register(main);
        DialogManager.getInstance().showSettingDialog(main);
        Pages.settle(300);
        Bedwar.tap(Bedwar.dialog(), "Account safety");
        // Account safety opens as a separate activity, taken from the host's next started one.
        Activity safety = Bedwar.next(main);
        assertTrue(safety instanceof AccountSafeDialog);
        View page = safety.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.etOldPassword)).setText("secret1");
        ((EditText) page.findViewById(R.id.etNewPassword)).setText("secret2");
        ((EditText) page.findViewById(R.id.etConfirmNewPassword)).setText("secret3");
        Bedwar.tap(page, "Change password");
        // The new password and its confirmation differ, so the change is refused with a tip.
        assertTrue(tipped(main.getString(R.string.account_password_not_compare)));
        ((EditText) page.findViewById(R.id.etConfirmNewPassword)).setText("secret2");
        Bedwar.tap(page, "Change password");
        // Once the two match, the change succeeds and the page finishes itself.
        Pages.waitFor(safety::isFinishing);
        assertTrue(tipped(main.getString(R.string.change_password_success)));

        DialogManager.getInstance().openAccountSafe(main);
        Activity email = Bedwar.next(main);
        Bedwar.tap(email.getWindow().getDecorView(), "E-mail");
        List<EditText> fields = new ArrayList<>();
        // The e-mail tab's fragment is found by its tag; its first input takes the address and its
        // second the code.
        edits(((FragmentActivity) email).getSupportFragmentManager().findFragmentByTag("bindEmailFragment").getView(), fields);
        fields.get(0).setText("player@mods.example");
        Bedwar.tap(email.getWindow().getDecorView(), main.getString(R.string.send_verification_code));
        // The code sent to the address is read back from AccountSafetyState once it exists, then
        // typed in.
        Pages.waitFor(() -> AccountSafetyState.codeSentTo("player@mods.example") != null);
        fields.get(1).setText(AccountSafetyState.codeSentTo("player@mods.example"));
        Bedwar.tap(email.getWindow().getDecorView(), "Bind");
        Pages.waitFor(email::isFinishing);
        assertEquals("player@mods.example", AccountCenter.newInstance().email.get());

        // the login dialog's forgotten password sends a reset to a bound e-mail only
        Bedwar.tap(main.getWindow().getDecorView(), "Account");
        Bedwar.tap(Bedwar.dialog(), "Forgot password?");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PasswordForgetDialog);
        EditText address = Bedwar.dialog().findViewById(R.id.etEmail);
        address.setText("nobody@mods.example");
        // Clearing the toast record lets the wait below see only the tip produced by this Send.
        ShadowToast.reset();
        Bedwar.tap(Bedwar.dialog(), "Send");
        Pages.waitFor(() -> ShadowToast.getLatestToast() != null);
        // An address bound to no account gets the not-exist tip; the bound address then gets the
        // reset-sent tip.
        assertTrue(tipped(main.getString(R.string.bind_email_not_exist)));
        address.setText("player@mods.example");
        Bedwar.tap(Bedwar.dialog(), "Send");
        Pages.waitFor(() -> tipped(main.getString(R.string.change_password_email_success)));
    }

    @Test
    public void accountSafetyRecreatedStillSwitchesItsTabs() throws Exception {
        MainActivity main = Bedwar.started();
        DialogManager.getInstance().openAccountSafe(main);
        // a configuration change recreates the page, and its fragment manager brings back the tabs
        Activity safety = Bedwar.recreate(Bedwar.next(main));
        // On the recreated page the E-mail tab must still show the fragment restored under its
        // tag.
        Bedwar.tap(safety.getWindow().getDecorView(), "E-mail");
        assertTrue(((FragmentActivity) safety).getSupportFragmentManager().findFragmentByTag("bindEmailFragment").getView().isShown());
    }
}
