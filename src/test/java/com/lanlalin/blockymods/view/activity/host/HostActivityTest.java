/*
 * Starts HostActivity under Robolectric, with the game server started once for the class. Covers
 * the start (welcome step, sign-in, home page), tab switching, a games-tab card, accepting a
 * friend request, and deep links built from LINK plus a page key. Sign-in and the tab bar's
 * binding in HomeNavigationHelper outlive a single test, so most tests end with finishStart. That
 * lets their host reach home inside the test, so a later test's host binds last. A link that
 * arrives at a cold start is kept under "key.deep.link.page.value" and opened later. A link sent
 * to a running host opens its page at once.
 */
package com.lanlalin.blockymods.view.activity.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.pages.game.GameFragment;
import com.lanlalin.blockymods.view.activity.host.pages.game.GameListFragment;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.blockymods.view.activity.host.welcome.WelcomeFragment;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.blockymods.view.fragment.more.MoreFragment;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.view.activity.NoToolbarTemplateActivity;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.decorate.view.fragment.decorate.DecorateFragment;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.login.view.activity.login.ThirdProxyActivity;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.friend.FriendCallbacks;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The host app's start, its deep links and a friend request agreed to from
 * it, from the manifest's launcher as the program starts, with the game server's stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HostActivityTest {

    /**
     * Tests append a page key such as "game:g1" or "lobby:social". The cold-start test shows that
     * text after an '&' is not kept with the key.
     */
    private static final String LINK = "https://mods.example/open/page=";

    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    @Test
    public void launcherOpensHostWithWelcomeStepInsideTheTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so the test checks that the manifest's
        // launcher entry resolves to HostActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HostActivity.class.getName(), launch.getComponent().getClassName());

        // Checked before the main looper runs, so no answer of the server can end the welcome step
        // first (the app keeps its sign-in in static state across the tests of this class).
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class, launch).create();
        HostActivity host = controller.get();
        // Commits the fragment transaction the host queued during create, so findFragmentById can
        // see the welcome step without running the looper.
        host.getSupportFragmentManager().executePendingTransactions();

        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof WelcomeFragment);
        // Only now does the rest of the lifecycle run. The tab bar already exists and the host
        // reports ready while the welcome step is still showing.
        controller.start().resume().visible();
        assertNotNull(host.findViewById(R.id.rg_navigation));
        assertTrue(host.isHostReady());
        finishStart(host);
    }

    /** Starts the host and lets it run (the server answering) until its home page shows. */
    private static HostActivity startedHost() throws Exception {
        // setup() runs create, start, resume and visible in one call.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        finishStart(host);
        return host;
    }

    /**
     * Lets a host that a test started reach its home page within that test, so that it binds the
     * tab bar before a later test's host does, not after.
     */
    private static void finishStart(HostActivity host) throws InterruptedException {
        Pages.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AHomeFragment);
    }

    /**
     * Advances the main looper's clock by millis, running every task that falls due. The short
     * real sleep then gives work off the main thread time to post its results.
     */
    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    @Test
    public void startupSignsTheDeviceInAndEndsOnTheHomePageWhoseTabsSwitchPages() throws Exception {
        HostActivity host = startedHost();
        // Sign-in must leave a user id of 1001 or more and a successful auth token.
        assertTrue(AccountCenter.newInstance().userId.get() >= 1001);
        assertTrue(AppInfoCenter.newInstance().isAuthTokenSuccess());

        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Maps tabs 1 to 4 to their pages; tab 0 is home, which the host already shows. Example:
        // round 3 clicks child 3, expects SocialFragment and expects getCurrentTab to be 3.
        Class<?>[] pages = {GameFragment.class, DecorateFragment.class, SocialFragment.class, MoreFragment.class};
        for (int tab = 1; tab <= 4; tab++) {
            tabs.getChildAt(tab).findViewById(R.id.parent).performClick();
            // 500 ms of looper time lets the page switch finish before the visible page is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(pages[tab - 1], visiblePage(host).getClass());
            assertEquals(tab, HomeNavigationHelper.getCurrentTab());
        }
    }

    /** The host's start starts no Google sign-in; the sign-in page's Google branch does (no Play services here). */
    @Test
    public void onlyTheSignInPageStartsAGoogleSignIn() throws Exception {
        startedHost();
        // The toast must not be showing this text after the host's start, so that start led to no
        // such sign-in. Only building ThirdProxyActivity with platform_type "google" below
        // produces it.
        assertNotEquals("Install Google+ to share", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(ThirdProxyActivity.class, new Intent().putExtra("platform_type", "google")).setup();
        assertEquals("Install Google+ to share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardOfTheGamesTabOpensItsGamesDetailPage() throws Exception {
        HostActivity host = startedHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(1).findViewById(R.id.parent).performClick();
        // The wait needs both the games page and at least one card (iv_pic) in its view, since the
        // cards show only after the page has loaded them.
        Pages.waitFor(() -> visiblePage(host) instanceof GameFragment && visiblePage(host).getView().findViewById(com.lanlalin.center.R.id.iv_pic) != null);
        GamePicItem card = visiblePage(host).getView().findViewById(com.lanlalin.center.R.id.iv_pic);
        card.performClick();

        // peek leaves the intent in place, so getNextStartedActivity on the next line reads the
        // same one.
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The detail page's arguments must carry the clicked card's game id twice: as the
        // "mini.game.id" string and inside the serialized Game.
        Bundle page = shadowOf(host).getNextStartedActivity().getBundleExtra(TemplateActivity.FRAGMENT_BUNDLE);
        assertEquals(card.getGameId(), page.getString("mini.game.id"));
        assertEquals(card.getGameId(), ((Game) page.getSerializable("mini.game.detail")).getGameId());
    }

    @Test
    public void anAgreedFriendRequestPutsItsSenderInTheFriendList() throws Exception {
        HostActivity host = startedHost();

        FriendActions.acceptFriendRequest(host, 1004);
        List<Long> friends = new ArrayList<>();
        // Polls for up to 50 rounds of 100 ms. The friend list is requested once, at round 10,
        // about a second after the accept. The loop stops as soon as the callback adds anything;
        // onError adds -1, so an error also ends the wait and shows in the failure message.
        for (int i = 0; i < 50 && friends.isEmpty(); i++) {
            settle(100);
            if (i == 10) {
                RepositoryProvider.getFriendRepository(host).loadFriends(new FriendCallbacks.FriendsLoadListener() {
                    @Override
                    public void onFriendsLoaded(List<Friend> list) {
                        for (Friend friend : list) {
                            friends.add(friend.getUserId());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        friends.add(-1L);
                    }
                });
            }
        }

        assertTrue(friends.toString(), friends.contains(1004L));
        // The list must hold 1002 as well as the newly accepted 1004.
        assertTrue(friends.contains(1002L));
    }
    /**
     * Returns the first visible fragment in fl_container, or null. The manager can hold several
     * fragments for that container, so isVisible picks the one on screen.
     */
    private static Fragment visiblePage(HostActivity host) {
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.fl_container && page.isVisible()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void coldStartLinkKeepsOnlyThePageForLater() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "game:g1&tab=2"));
        HostActivity host = Robolectric.buildActivity(HostActivity.class, link).setup().get();

        // Read right after setup, before the host finishes starting, so the key is kept before the
        // page opens. "game:g1&tab=2" is kept as "game:g1".
        assertEquals("game:g1", InProcessSharedUtils.getString(host, "key.deep.link.page.value", null));
        finishStart(host);
    }

    /** A link kept at a cold start opens its page once the host is up, and the bar marks it. */
    @Test
    public void coldStartLinkToTheSocialTabShowsItMarked() throws Exception {
        HomeNavigationHelper.bind(null); // no host of an earlier test here takes the link
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "lobby:social"));
        HostActivity host = Robolectric.buildActivity(HostActivity.class, link).setup().get();
        Pages.waitFor(() -> visiblePage(host) instanceof SocialFragment);
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // iv_press marks the selected tab: child 3 (social) shows it, child 0 (home) hides it, and
        // the current tab is 3.
        assertEquals(View.VISIBLE, tabs.getChildAt(3).findViewById(R.id.iv_press).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.iv_press).getVisibility());
        assertEquals(3, HomeNavigationHelper.getCurrentTab());
    }

    /** A link kept at a cold start opens its page once: a back press on the host opens it no more. */
    @Test
    public void coldStartLinkOpensItsPageOnlyOnce() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "game:g1"));
        HostActivity host = Robolectric.buildActivity(HostActivity.class, link).setup().get();
        // The single-element array can be changed inside the lambda. The |= keeps it true once any
        // round saw the game list, since gamePageOpened uses up the intents it reads.
        boolean[] opened = {false};
        Pages.waitFor(() -> opened[0] |= gamePageOpened(host));
        // After the back press and 300 ms, a second opening would appear as a new intent for
        // GameListFragment.
        host.onBackPressed();
        settle(300);
        assertFalse(gamePageOpened(host));
        finishStart(host);
    }

    private static boolean gamePageOpened(HostActivity host) {
        // Takes started intents one by one until one names GameListFragment as its fragment class;
        // any intents before it are dropped.
        for (Intent page; (page = shadowOf(host).getNextStartedActivity()) != null; ) {
            if (GameListFragment.class.equals(page.getSerializableExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void linkToRunningHostOpensThePage() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity host = controller.get();

        // The link reaches the running host through onNewIntent. The started activity is read with
        // no further looper time given.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "game:g1")));

        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(NoToolbarTemplateActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(GameListFragment.class, page.getSerializableExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS));
        Bundle extras = page.getBundleExtra(NoToolbarTemplateActivity.KEY_BUNDLE);
        // The page key "game:g1" gives the game code "g1" in the page's bundle.
        assertEquals("g1", extras.getString("key.current.game.code"));
        finishStart(host);
    }

    @Test
    public void linkWithoutPageChangesNothing() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity host = controller.get();
        // Seeds an old kept page key, to show that a link without a page key clears it.
        InProcessSharedUtils.putString(host, "key.deep.link.page.value", "game:old");

        // This link has no "page=" part. The kept key ends up as "" (getString would give null if
        // the key were removed) and no page starts.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mods.example/open/shop")));

        assertEquals("", InProcessSharedUtils.getString(host, "key.deep.link.page.value", null));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        finishStart(host);
    }
}
