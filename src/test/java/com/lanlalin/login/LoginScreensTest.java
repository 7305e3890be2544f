/*
 * Smoke-tests the sign-in, account-navigation and authorization-confirm activities by starting
 * each with the extras it is given elsewhere and checking that a key view of its layout exists. A
 * shared helper builds each activity, themes it, creates and starts it, and drains the main looper
 * so that work posted during creation runs before views are looked up.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.login.view.activity.auth.AuthConfirmActivity;
import com.lanlalin.login.view.activity.common.AccountNavActivity;
import com.lanlalin.login.view.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** lg-login, lg-register, lg-authconfirm: the screens open on their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LoginScreensTest {

    /** The manifest gives these activities a Material theme; the test manifest does not list them. */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // The theme is set on the instance before create, because the layout inflated in onCreate
        // reads Material attributes from it.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // Created only: resuming reports a screen view through Firebase, which needs Play services.
        T activity = controller.create().start().get();
        // Runs tasks posted during creation, such as fragment transactions, so that their views
        // exist when findViewById is called.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void loginScreenShowsItsForm() {
        Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class)
                .putExtra("key.is.with.back.btn", true)
                .putExtra("key.is.with.register", true);
        LoginActivity activity = open(LoginActivity.class, intent);
        assertNotNull(activity.findViewById(R.id.inputName));
    }

    @Test
    public void registerPageListsTheWaysToRegister() {
        // NAV_PAGE 6 is the value LoginRouter.startLogin sends, and the page it opens is expected
        // to carry the account_register title.
        Intent intent = new Intent(BaseApplication.getContext(), AccountNavActivity.class).putExtra("NAV_PAGE", 6);
        AccountNavActivity activity = open(AccountNavActivity.class, intent);
        TextView title = activity.findViewById(R.id.tv_select_phone);
        assertEquals(activity.getString(R.string.account_register), title.getText().toString());
    }

    @Test
    public void authConfirmShowsTheRequestingApp() {
        Intent intent = new Intent(BaseApplication.getContext(), AuthConfirmActivity.class)
                .putExtra("request_auth_code_package", "com.example.other");
        AuthConfirmActivity activity = open(AuthConfirmActivity.class, intent);
        assertNotNull(activity.findViewById(R.id.tv_title));
        // its two buttons carry their words
        for (String word : new String[] {"Confirm", "Cancel"}) {
            // findViewsWithText matches text content without regard to case, so exactly one match
            // per word means each button's word appears once in the whole window.
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, word, android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(word, 1, found.size());
        }
    }
}
