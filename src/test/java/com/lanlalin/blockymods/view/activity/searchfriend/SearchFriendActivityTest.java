/*
 * Opens the friend search as the host does, through NavigationUtils, which queues an intent that
 * the test builds into a SearchFriendActivity. It waits for the server's recommended players, then
 * types "an" and presses search, and checks that the matching player replaces the recommendations.
 * signIn and waitFor work as in the profile tests: a started server and a signed-in account, then
 * polling for a TextView by exact text.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import standin.server.GameServer;
import standin.start.StartApp;

/**
 * Finding friends, opened as the host opens it: the server's recommended players, and a
 * search by name that shows the matching players in their place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SearchFriendActivityTest {

    @Test
    public void showsRecommendationsAndFindsPlayersByName() throws Exception {
        HostActivity host = signIn();
        NavigationUtils.openSearchFriendActivity(host, true);
        // The started intent is built into the activity with setup so its views exist before any
        // text is waited for.
        SearchFriendActivity page = Robolectric.buildActivity(SearchFriendActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();

        waitFor(root, "Cleo");
        assertTrue(Pages.texts(root).contains("Dan"));
        ((EditText) page.findViewById(R.id.et_search_friend)).setText("an");
        page.findViewById(R.id.bt_search_friend).performClick();
        waitFor(root, "Ann");
        // Neither Bob nor Dan shows after the search, so the list holds the search results in
        // place of the recommendations.
        assertTrue(Pages.texts(root).toString(), !Pages.texts(root).contains("Bob"));
        assertTrue(Pages.texts(root).toString(), !Pages.texts(root).contains("Dan")); // the recommendations give way
    }

    /**
     * Waits until the account has a user id of at least 1001 and the auth token has succeeded
     * before the search page is opened.
     */
    private static HostActivity signIn() throws Exception {
        GameServer.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Pages.waitFor(() -> AccountCenter.newInstance().userId.get() >= 1001 && AppInfoCenter.newInstance().isAuthTokenSuccess());
        return host;
    }

    /**
     * Returns only after the text is found, so the caller gets a non-null view, cast to TextView.
     */
    private static TextView waitFor(View root, String text) throws Exception {
        Pages.waitFor(() -> Pages.text(root, text) != null);
        return (TextView) Pages.text(root, text);
    }
}
