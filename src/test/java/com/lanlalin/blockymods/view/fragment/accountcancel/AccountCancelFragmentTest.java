package com.lanlalin.blockymods.view.fragment.accountcancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.fragment.app.FragmentActivity;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * Deleting the account: the account security page's last row opens the account-cancel web
 * flow at the manifest's URL, and links followed there stay in the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AccountCancelFragmentTest {

    @Test
    public void theLastSafetyRowLoadsTheCancelPageAndKeepsItsLinksInside() throws Exception {
        FragmentActivity app = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TemplateLauncher.startTemplateSimple(app, AccountSafeFragment.class, "");
        AccountSafeFragment safety = Pages.nextPage(app, AccountSafeFragment.class);

        Pages.tap(safety.getView(), app.getString(R.string.more_account_cancel));
        // The cancel page is looked up in the safety fragment's activity, because the tap starts
        // it from there.
        AccountCancelFragment cancel = Pages.nextPage(safety.requireActivity(), AccountCancelFragment.class);
        WebView web = cancel.getView().findViewById(R.id.wv_view);
        String page = "http://127.0.0.1:" + GameServer.PORT + "/user/account/cancel";
        // getLastLoadedUrl reports only the most recent load, so this proves the page opened at
        // exactly this address.
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        // Calling the installed WebViewClient directly stands in for a link tap. The true result
        // and the next assertion together show the client handled the URL by loading it in the
        // same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page + "/confirm"));
        assertEquals(page + "/confirm", shadowOf(web).getLastLoadedUrl());
    }
}
