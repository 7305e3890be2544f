/*
 * Drives a real sign-in through LoginActivity's views and follows the activity it starts. The test
 * checks that this activity shows MigrationFragment, that it finishes with its progress text at
 * "100%", and that the login activity then finishes with user id 5002 signed in. Pages supplies
 * the waiting and the lookup of the next started activity.
 */
package com.lanlalin.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.migration.view.fragment.MigrationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * Signing in to an account whose data the server is moving opens the migration page, which
 * follows the progress to 100, then closes, and the sign-in is made again and goes through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class MigrationTest {

    @Test
    public void aMigratingAccountWaitsForItsDataThenSignsIn() throws Exception {
        // Called for the signed-in setup it performs; the host it returns is not used here.
        Pages.signedInHost();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(BaseApplication.getContext(), LoginActivity.class)).setup().get();
        login.<EditText>findViewById(com.lanlalin.login.R.id.inputAccount).setText("mover01");
        login.<EditText>findViewById(com.lanlalin.login.R.id.inputPassword).setText("secret1");
        login.findViewById(com.lanlalin.login.R.id.btn_login).performClick();
        // Lets the sign-in request and its reply run before the started activity is read.
        Pages.settle(1500);

        // The activity that the login screen started.
        FragmentActivity page = Pages.next(login);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.flTemplateContainer) instanceof MigrationFragment);
        // Kept before the wait so its text can still be read after the page finishes.
        TextView progress = page.findViewById(R.id.tv_progress);
        assertNotNull(progress);
        Pages.waitFor(page::isFinishing);
        assertEquals("100%", progress.getText().toString());
        // Login finishing marks the repeated sign-in as done, after which the account center's
        // user id is checked.
        Pages.waitFor(login::isFinishing);
        assertEquals(5002L, (long) AccountCenter.newInstance().userId.get());
    }
}
