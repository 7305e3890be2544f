/*
 * Checks DeepLinkJumper.openSiteUrl against a bare Robolectric activity, looking at both its
 * boolean result and the activity it starts, for link types 1, 2 and 4. Type 1 keys do not start
 * an activity directly, so the lobby case reads HomeNavigationHelper.pendingCount before and after
 * the call.
 */
package com.lanlalin.blockymods.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Site links: what each link type opens, and the keys that match no page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeepLinkJumperTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own activity and its
     * own queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void linkTypeTwoOpensTheInAppWebViewAndAnUnknownTypeNothing() {
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(activity, 2, "https://mods.example/event"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());

        // getNextStartedActivity above already took the web view intent, so the null check below
        // sees only what this type 4 call started.
        assertFalse(DeepLinkJumper.INSTANCE.openSiteUrl(activity, 4, "https://mods.example/event"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lobbyKeyWaitsForTheHostAndAMalformedGameKeyOpensNothing() {
        // The count is taken as a baseline, so the assertion depends only on this call and not on
        // requests left pending before it.
        int waiting = HomeNavigationHelper.pendingCount();
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(activity, 1, LobbyTab.SOCIAL.getKey()));
        assertEquals(waiting + 1, HomeNavigationHelper.pendingCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The result of this call is not asserted; the test only requires that "game:a:b" starts
        // no activity.
        DeepLinkJumper.INSTANCE.openSiteUrl(activity, 1, "game:a:b");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
