/*
 * Wires the login module as the app does, then checks that LoginRouter's entry points start the
 * expected activities with the expected extras, and that the token comes from AccountCenter. The
 * setup runs in a fixed order: the package's version fields are filled, the base module starts,
 * the login service route is registered, and only then does the login module start. Each test then
 * reads the intents started from a plain activity.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.login.view.activity.common.AccountNavActivity;
import com.lanlalin.login.view.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** lg-service: the module app binds "/login/service", and LoginRouter's calls open the screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    private Activity activity;

    @Before
    public void startLoginModule() {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the version into the package manager's own record for this app, so code that
        // reads the package info while the modules start sees a name and code.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        info.versionCode = 1;
        new BaseModuleApp().onCreate(app);
        // The route is registered before LoginModuleApp starts, so the path the router resolves
        // for the login service is already bound by then.
        ServiceRouter.addRoute("/login/service", LoginService.class);
        new LoginModuleApp().onCreate(app);
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls within one test
     * read the launches in the order they happened.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginGuideOpensTheLoginScreenWithBackAndRegister() {
        LoginRouter.showLoginGuide(activity);
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("key.is.with.back.btn", false));
        assertTrue(intent.getBooleanExtra("key.is.with.register", false));
    }

    @Test
    public void verifyLoginOpensLoginFromThePageWithoutBackButton() {
        LoginRouter.verifyLogin(activity, "repeat_login");
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("key.is.with.back.btn", true));
        assertEquals("repeat_login", intent.getStringExtra("key.from.page"));
    }

    @Test
    public void loginRegisterAndSwitchOpenTheirAccountPages() {
        LoginRouter.startLogin(activity, "home");
        Intent login = nextStarted();
        assertEquals(AccountNavActivity.class.getName(), login.getComponent().getClassName());
        // startLogin, startRegister and switchAccount all open AccountNavActivity and differ only
        // by NAV_PAGE, which is 6, 7 and 8 respectively. A null source leaves out the from_source
        // extra entirely.
        assertEquals(6, login.getIntExtra("NAV_PAGE", -1));
        assertEquals("home", login.getStringExtra("from_source"));

        LoginRouter.startRegister(activity, null);
        Intent register = nextStarted();
        assertEquals(7, register.getIntExtra("NAV_PAGE", -1));
        assertFalse(register.hasExtra("from_source"));

        // Only the account name and the user id are checked as extras; the password argument is
        // not asserted.
        LoginRouter.switchAccount(activity, "player01", "secret1", 42L);
        Intent switchAccount = nextStarted();
        assertEquals(8, switchAccount.getIntExtra("NAV_PAGE", -1));
        assertEquals("player01", switchAccount.getStringExtra("account_username"));
        assertEquals(42L, switchAccount.getLongExtra("user_id", 0));
    }

    @Test
    public void tokenComesFromTheAccountCenter() {
        // getLoginToken returns the value held in AccountCenter's token field, so the token set
        // here comes straight back.
        AccountCenter.newInstance().token.set("tok-1");
        assertEquals("tok-1", LoginRouter.getLoginToken());
    }
}
