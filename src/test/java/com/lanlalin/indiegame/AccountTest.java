package com.lanlalin.indiegame;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.indiegame.view.activity.main.MainActivity;
import com.lanlalin.indiegame.view.dialog.password.SetPasswordDialog;
import com.lanlalin.indiegame.view.dialog.register.RegisterDetailDialog;
import com.lanlalin.indiegame.view.dialog.user.LoginDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.start.IndieGameRunner;
import standin.start.IndieGameStartApp;

/**
 * Sign-in and passwords (ig-07, ig-08): the start-game screen's account button opens the login
 * dialog; registering makes a new account for the device and sets its password, and the new
 * visitor is asked for the account's details.
 */
@RunWith(IndieGameRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", application = IndieGameStartApp.class, shadows = InMemoryMMKV.class,
        instrumentedPackages = "com.tencent.mmkv")
public class AccountTest {

    @After
    public void leave() {
        Bedwar.closeAll();
    }

    private static void edits(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void registeringMakesANewAccountWithItsPassword() throws Exception {
        MainActivity main = Bedwar.started();
        long device = AccountCenter.newInstance().userId.get();
        Bedwar.tap(main.getWindow().getDecorView(), "Account");
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        Bedwar.tap(Bedwar.dialog(), "Register");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetPasswordDialog);
        List<EditText> fields = new ArrayList<>();
        edits(Bedwar.dialog(), fields);
        for (EditText field : fields) {
            field.setText("secret1");
        }
        Bedwar.tap(Bedwar.dialog(), "Confirm");
        Bedwar.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegisterDetailDialog);
        assertNotEquals(device, (long) AccountCenter.newInstance().userId.get());
        assertTrue(AccountCenter.newInstance().hasPassword.get());
    }
}
