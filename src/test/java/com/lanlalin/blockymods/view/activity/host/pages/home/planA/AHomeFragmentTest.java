/*
 * Tests the plan A home page inside a full HostActivity that Robolectric builds, against a
 * GameServer started once for the class. Each test first calls startedHome, which advances the
 * main looper in 100 ms steps until the fragment in fl_container is an AHomeFragment showing its
 * banner card and at least one row. The test then drives one control and reads the result from the
 * host's shadow (the next started intent) or from the latest toast. settle is the single way time
 * passes here, and findBanner digs the Banner out of the card's view tree.
 */
package com.lanlalin.blockymods.view.activity.host.pages.home.planA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.HomePageBinding;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.game.GameListFragment;
import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameActivity;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailFragment;
import com.lanlalin.center.view.activity.NoToolbarTemplateActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The host's home page as the stand-in's A/B answer (home page mode 2) makes it: plan A
 * with the banners, the six-card rows and the toolbar's search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AHomeFragmentTest {

    /**
     * Runs once before any test of the class, so every HostActivity built below talks to the same
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * idleFor runs main-looper tasks due within the span on Robolectric's clock; the short real
     * sleep gives threads outside the looper time to post their results, which idling the looper
     * alone would not wait for.
     */
    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    /** Starts the host and lets it run until the plan A home page shows its banners and rows. */
    private static AHomeFragment startedHome(HostActivity host) throws Exception {
        // Up to 200 rounds of settle(100), about 20 s of looper time; on timeout the loop just
        // ends, and the assert below fails with the shown fragment, or null, as its message.
        Fragment shown = null;
        HomePageBinding binding = null;
        for (int i = 0; i < 200; i++) {
            settle(100);
            shown = host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            // The view can still be null just after the fragment is added, so the binding is read
            // only once it exists; getBinding gives null for a view that is not a binding root.
            if (shown instanceof AHomeFragment && shown.getView() != null) {
                binding = DataBindingUtil.getBinding(shown.getView());
                // Both the visible card and a non-empty row list are needed, since the banners and
                // the rows can arrive at different times.
                if (binding != null && binding.cardView.getVisibility() == View.VISIBLE && binding.linearLayout.getChildCount() > 0) {
                    break;
                }
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof AHomeFragment);
        return (AHomeFragment) shown;
    }

    @Test
    public void homeShowsTheServersBannersAndColumnsAndABannerOpensItsLink() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AHomeFragment home = startedHome(host);
        HomePageBinding binding = DataBindingUtil.getBinding(home.getView());

        assertEquals(View.VISIBLE, binding.cardView.getVisibility());
        Banner<?, ?> banner = findBanner(binding.cardView);
        // getRealCount is the number of banner items from the server, here 2.
        assertEquals(2, banner.getRealCount());
        // One six-card row a home column of the stand-in's data.
        assertEquals(2, binding.linearLayout.getChildCount());
        assertTrue(binding.linearLayout.getChildAt(0) instanceof SixSizeCard);

        // The first banner links to the game list of the "recommend" column.
        shadowOf(host).clearNextStartedActivities();
        // Jumping without animation lets a single settle lay out the page, so the holder at
        // adapter position 1 exists when it is looked up below.
        banner.setCurrentItem(1, false);
        settle(100);
        // ViewPager2 keeps its pages in a RecyclerView as its first child;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(100);
        // getNextStartedActivity removes the intent it returns; the clear before the click makes
        // this the intent the banner started, not one queued during start-up.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(NoToolbarTemplateActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(GameListFragment.class, page.getSerializableExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS));
    }

    @Test
    public void searchButtonOpensTheGameSearch() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AHomeFragment home = startedHome(host);
        // Drops intents queued during start-up so the intent read after the click is the search's.
        shadowOf(host).clearNextStartedActivities();

        home.getView().findViewById(R.id.btn_home_a_search).performClick();

        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchGameActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void theAdsButtonTellsTheUserWhileNoAdHasLoaded() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AHomeFragment home = startedHome(host);
        // The ad network's stand-in fills no ad, so a tap says the ad is still loading.
        home.getView().findViewById(R.id.btn_home_a_ads).performClick();
        // One settle lets work the click posted run before the latest toast is read.
        settle(100);
        assertEquals(host.getString(R.string.app_loading_ads_tips), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFriendsStripShowsTheUsersFriendsAfterTheAddTileAndAFriendOpensTheChat() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AHomeFragment home = startedHome(host);
        androidx.recyclerview.widget.RecyclerView strip = home.getView().findViewById(R.id.rv_friends);
        // startedHome waits only for the banners and rows, so the strip gets its own wait of up to
        // 100 rounds until it holds three items.
        for (int i = 0; i < 100 && strip.getAdapter().getItemCount() < 3; i++) {
            settle(100);
        }
        // The stand-in's friends of the signed-in user: Ann and Bob, after the add tile.
        assertEquals(3, strip.getAdapter().getItemCount());
        // The extra settle lets the RecyclerView bind the new items; without it the holder at
        // position 1 can still be missing.
        settle(100);
        android.widget.TextView name = strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        assertEquals("Ann", name.getText().toString());

        shadowOf(host).clearNextStartedActivities();
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the friend's user id as a string, "1002" for Ann at position 1.
        assertEquals("1002", chat.getStringExtra("targetId"));
    }

    /** A game card opens the game's detail over the home page; its close button closes it. */
    @Test
    public void aGameCardOpensTheGamesDetailOverTheHostAndItsCloseButtonClosesIt() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AHomeFragment home = startedHome(host);
        // item_1 in the first row, the SixSizeCard checked in the first test, is the card clicked;
        // its name is read first so the detail's title can be matched to it.
        View card = ((android.view.ViewGroup) DataBindingUtil.<HomePageBinding>getBinding(home.getView()).linearLayout.getChildAt(0))
                .findViewById(R.id.item_1);
        String name = ((android.widget.TextView) card.findViewById(R.id.tv_game_name)).getText().toString();

        // The detail opens in fl_game_details of the same host, not as a new activity, so the wait
        // polls the host's fragment manager for up to 50 rounds until the fragment and its view
        // exist.
        card.findViewById(R.id.iv_pic).performClick();
        Fragment detail = null;
        for (int i = 0; i < 50 && (detail == null || detail.getView() == null); i++) {
            settle(100);
            detail = host.getSupportFragmentManager().findFragmentById(R.id.fl_game_details);
        }
        assertTrue(String.valueOf(detail), detail instanceof GameDetailFragment);
        // Thirty more rounds, about 3 s of looper time, give the detail time to fill its title
        // before the comparison.
        for (int i = 0; i < 30; i++) {
            settle(100);
        }
        android.widget.TextView title = detail.getView().findViewById(com.lanlalin.gamedetail.R.id.gamedetail_tv_title);
        assertEquals(name, title.getText().toString());

        // The close control is the light toolbar's icon view, reached through the detail's data
        // binding.
        DataBindingUtil.<com.lanlalin.gamedetail.databinding.FragmentLightGameDetailBinding>getBinding(detail.getView())
                .lightToolbarView.iconView.performClick();
        // The loop ends early once the container is empty; after 30 rounds the assert fails if the
        // detail is still attached.
        for (int i = 0; i < 30 && host.getSupportFragmentManager().findFragmentById(R.id.fl_game_details) != null; i++) {
            settle(100);
        }
        assertEquals(null, host.getSupportFragmentManager().findFragmentById(R.id.fl_game_details));
    }

    /**
     * Returns the view itself when it is a Banner, else the first Banner a depth-first walk finds
     * in child order, or null when the tree holds none.
     */
    private static Banner<?, ?> findBanner(View view) {
        if (view instanceof Banner) {
            return (Banner<?, ?>) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Banner<?, ?> found = findBanner(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
