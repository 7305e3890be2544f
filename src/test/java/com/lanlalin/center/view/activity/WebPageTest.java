/*
 * Opens the web screens from intents, using TemplateActivityTest.open for theme and setup, and
 * reads the loaded URL and chrome client through Robolectric's WebView shadow. The second test
 * feeds page titles to the chrome client by hand and checks which title the screen shows.
 */
package com.lanlalin.center.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanlalin.center.R;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Web pages open in the app's own web screens, with the page's title unless it is locked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebPageTest {

    @Test
    public void simpleWebScreenLoadsItsUrlAndBackCloses() {
        // SimpleWebActivity reads its address from the extra under urlKey. The shadow only records
        // loadUrl calls, so no server has to answer this address.
        Intent intent = new Intent(BaseApplication.getContext(), SimpleWebActivity.class)
                .putExtra(SimpleWebActivity.urlKey, "http://127.0.0.1:18080/help");
        SimpleWebActivity screen = TemplateActivityTest.open(SimpleWebActivity.class, intent);
        WebView web = screen.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:18080/help", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockedTitleStaysWhileAnUnlockedOneFollowsThePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With the true flag the title is locked to "Recharge", so the title the page reports is
        // ignored.
        WebViewActivity.openWebPage(host, "http://127.0.0.1:18080/recharge", true, "Recharge");
        WebViewActivity locked = TemplateActivityTest.open(WebViewActivity.class, shadowOf(host).getNextStartedActivity());
        WebView web = locked.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:18080/recharge", shadowOf(web).getLastLoadedUrl());
        // Calls the chrome client's onReceivedTitle the way a loaded page would.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Shop page");
        assertEquals("Recharge", ((TextView) locked.findViewById(R.id.tv_title)).getText().toString());

        // open has no lock flag, so the page's own title replaces "News".
        WebViewActivity.open(host, "http://127.0.0.1:18080/news", "News");
        WebViewActivity free = TemplateActivityTest.open(WebViewActivity.class, shadowOf(host).getNextStartedActivity());
        WebView freeWeb = free.findViewById(R.id.webview);
        shadowOf(freeWeb).getWebChromeClient().onReceivedTitle(freeWeb, "Today's news");
        assertEquals("Today's news", ((TextView) free.findViewById(R.id.tv_title)).getText().toString());
    }
}
