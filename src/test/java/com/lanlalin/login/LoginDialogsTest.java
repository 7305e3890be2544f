package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.login.view.dialog.CaptchaDialog;
import com.lanlalin.login.view.dialog.LockAreaDialog;
import com.lanlalin.login.view.dialog.ReloginTipDialog;
import com.lanlalin.login.web.error.BaseUserOnError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/** The login dialogs that a server's answer opens, as the program opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LoginDialogsTest {

    /** A sign-in answered 140 asks for the security check; one answered 1020 lets the user pick a region. */
    @Test
    public void signInAnswersOpenTheCheckAndTheRegionChoice() throws Exception {
        HostActivity host = Pages.signedInHost();
        BaseUserOnError.Companion.handlingError(host, 140, "", "login", null, null, null, null, () -> { });
        assertTrue(ShadowDialog.getLatestDialog() instanceof CaptchaDialog);
        ShadowDialog.getLatestDialog().dismiss();

        BaseUserOnError.Companion.handlingError(host, 1020, "5001", "login", null, () -> { }, null, null, () -> { });
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LockAreaDialog);
        Dialog regions = ShadowDialog.getLatestDialog();
        // the stand-in recommends Singapore, Brazil and Thailand
        assertEquals(3, regions.<RadioGroup>findViewById(R.id.rg_region_data_list).getChildCount());
    }

    /** A 1002 answer on a path that clears no login history goes to the else listener. */
    @Test
    public void answer1002WithoutHistoryClearGoesToTheElseListener() throws Exception {
        HostActivity host = Pages.signedInHost();
        boolean[] fellBack = {false};
        BaseUserOnError.Companion.handlingError(host, 1002, "", "login", null, null, null, null, () -> fellBack[0] = true);
        assertTrue(fellBack[0]);
    }

    /** Signed out elsewhere: the tip shows, and its button opens the sign-in page. */
    @Test
    public void signedOutElsewhereShowsTheReloginTip() throws Exception {
        HostActivity host = Pages.signedInHost();
        LoginRouter.clearLoginState(host);
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReloginTipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnReLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
