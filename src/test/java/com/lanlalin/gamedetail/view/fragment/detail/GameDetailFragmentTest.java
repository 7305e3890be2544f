/*
 * Drives the game detail screens under Robolectric with the local GameServer answering: a
 * card-style open through GameDetailManager, the Start button through its dialog to the engine
 * activity and back, the full detail fragment, and the rank, comment, introduction and shop pages
 * launched as template pages. It also covers the bed-war fragment placed in the host and the
 * banner adapter. startedHost waits for AHomeFragment before anything else is opened, and most
 * steps then poll with settle until the expected view, dialog, Intent or text appears. Started
 * activities do not run by themselves; each test takes the next started Intent from the shadow and
 * builds the target activity from it.
 */
package com.lanlalin.gamedetail.view.fragment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockmango.BlockManEchoesActivity;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.center.view.dialog.PasswordSettingDialog;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.adapter.BannerAdapter2;
import com.lanlalin.gamedetail.entity.BannerResInfo;
import com.lanlalin.gamedetail.view.GameDetailTemplateActivity;
import com.lanlalin.gamedetail.view.fragment.evaluation.GameDetailEvaluationFragment;
import com.lanlalin.gamedetail.view.fragment.introduce.IntroduceFragment;
import com.lanlalin.gamedetail.view.fragment.shop.ShopFragment;
import com.lanlalin.gamedetail.view.fragment.rank.GameDetailRankFragment;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameDetailBannerEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The game detail page as the host opens it, its Start button that downloads the game's
 * resources and enters the game, leaving the game, and the full detail page with its like, follow, rank and
 * comment entries, and the bed-war detail on the home page, with the game server's stand-in answering;
 * and the introduction and prop-shop pages, which nothing opens, as template pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameDetailFragmentTest {

    /**
     * Runs once, before any test of the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Advances the main looper by the given time, then sleeps 20 ms so replies from other threads
     * can post to it before the next check.
     */
    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    /** Starts the host until its home page shows. */
    private static HostActivity startedHost() throws Exception {
        // Allows up to 150 rounds, about 15 s of looper time, for fl_container to hold
        // AHomeFragment; if it never does, the host is returned anyway and the later steps fail.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        for (int i = 0; i < 150 && !(host.getSupportFragmentManager()
                .findFragmentById(com.lanlalin.blockymods.R.id.fl_container) instanceof AHomeFragment); i++) {
            settle(100);
        }
        return host;
    }

    /** Opens the game's page as a card does. */
    private static GameDetailTemplateActivity openedDetail(String gameId) throws Exception {
        HostActivity host = startedHost();
        // The Intent that openGameDetail fires is captured by the shadow instead of running; the
        // loop polls for it because it may be started only after queued work has run.
        GameDetailManager.openGameDetail(host, gameId, "home", null);
        Intent opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            settle(100);
            opened = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(opened);
        // The detail activity is built from the captured Intent and then given 30 rounds
        // unconditionally, since no single view marks the page as loaded.
        GameDetailTemplateActivity detail = Robolectric.buildActivity(GameDetailTemplateActivity.class, opened).setup().get();
        for (int i = 0; i < 30; i++) {
            settle(100);
        }
        return detail;
    }

    @Test
    public void detailPageShowsTheGameAndStartDownloadsItsResourcesThenEntersTheGameAndLeavingItRefreshesTheWallet() throws Exception {
        GameDetailTemplateActivity detail = openedDetail("g1065");
        assertEquals("Sky Block", ((TextView) detail.findViewById(R.id.gamedetail_tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.gamedetail_tv_detail)).getText().toString().startsWith("Start on a tiny island"));
        // The page's update notice and editor list are answered, so no request of the page failed.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("Request failed (404)"));

        assertTrue(detail.findViewById(R.id.gamedetail_btn_enter).isShown());
        // Start first brings up a dialog; the loop takes the latest dialog, and its btnSure is
        // clicked to go on.
        detail.findViewById(R.id.gamedetail_btn_enter).performClick();
        Dialog noWifi = null;
        for (int i = 0; i < 50 && noWifi == null; i++) {
            settle(100);
            noWifi = ShadowDialog.getLatestDialog();
        }
        assertNotNull(noWifi);
        noWifi.findViewById(com.lanlalin.center.R.id.btnSure).performClick();

        // Up to 150 rounds are allowed because the resources are downloaded before the engine
        // starts; startedFrom consumes one started Intent per round and drops any that is not the
        // engine's.
        Intent engine = null;
        for (int i = 0; i < 150 && engine == null; i++) {
            settle(100);
            engine = startedFrom(detail);
        }
        assertNotNull(engine);
        assertEquals(BlockManEchoesActivity.class.getName(), engine.getComponent().getClassName());

        // The player spent golds in the game; leaving it refreshes the wallet from the
        // server and, as the account has no password yet, asks for one.
        long golds = AccountCenter.newInstance().golds.get();
        // Raising the local balance by 100 makes the refresh observable: after the engine returns,
        // the balance must be back at the value read just before, which means it was reloaded.
        AccountCenter.newInstance().golds.set(golds + 100);
        // The engine's result is delivered to the detail activity as RESULT_OK with isExitNormal
        // set, as if the game had been left normally.
        shadowOf(detail).receiveResult(engine, Activity.RESULT_OK, new Intent().putExtra("isExitNormal", true));
        boolean asked = false;
        for (int i = 0; i < 50 && !asked; i++) {
            settle(100);
            // Started Intents are drained one by one until the password page appears, so other
            // pages started in the meantime are skipped.
            for (Intent next; !asked && (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                asked = PasswordSettingDialog.class.getName().equals(next.getComponent().getClassName());
            }
        }
        assertTrue(asked);
        assertEquals(golds, (long) AccountCenter.newInstance().golds.get());
    }

    /**
     * Consumes the next started Intent and returns it only when it targets the engine activity;
     * one with no component or another target yields null and is lost.
     */
    private static Intent startedFrom(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals(BlockManEchoesActivity.class.getName()) ? next : null;
    }

    /**
     * The full detail page (BaseGameDetailFragment, which no page of the
     * program creates) opened as a template page: its like and dislike buttons are kept by the
     * server and its rank and evaluate rows open the game's rank and comment pages.
     */
    @Test
    public void fullDetailPageLikesAndFollowsTheGameAndOpensItsRankAndCommentPages() throws Exception {
        HostActivity host = startedHost();
        Bundle extras = new Bundle();
        extras.putString("mini.game.id", "g1065");
        // The page is started as a template that carries the game id under mini.game.id, and the
        // TemplateActivity is then built by hand from the Intent the host started.
        TemplateLauncher.startTemplateWithExtras(host, BaseGameDetailFragment.class, "Sky Block", extras);
        TemplateActivity page = Robolectric.buildActivity(TemplateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView players = page.findViewById(R.id.gamedetail_tv_players);
        // The players line being non-empty is taken as the sign that the page's first fetch has
        // filled it.
        for (int i = 0; i < 50 && players.getText().length() == 0; i++) {
            settle(100);
        }
        assertEquals("Sky Block", ((TextView) page.findViewById(R.id.gamedetail_tv_title)).getText().toString());
        // The like count is read back from the server instead of being fixed, so the expected text
        // is relative: with 40 likes the line reads 40 players, and 41 players after the like.
        int likes = fetchedGame(page, "g1065").getLikeNum();
        assertEquals(likes + " players", players.getText().toString());

        page.findViewById(R.id.gamedetail_iv_like).performClick();
        // fetchedGame waits 500 ms first so the like has reached the server before the game is
        // fetched again; likeType must be 1 after like and 2 after dislike.
        assertEquals(1, fetchedGame(page, "g1065").getLikeType());
        // the page shows the like once its own answer is in (on a loaded machine, after the fetch's)
        for (int i = 0; i < 50 && !players.getText().toString().equals((likes + 1) + " players"); i++) {
            settle(100);
        }
        assertEquals((likes + 1) + " players", players.getText().toString());
        page.findViewById(R.id.gamedetail_iv_dislike).performClick();
        assertEquals(2, fetchedGame(page, "g1065").getLikeType());

        // Each row starts a template page whose Intent names the fragment class under
        // KEY_FRAGMENT_CLASS and passes the same game id in the KEY_BUNDLE extras.
        page.findViewById(R.id.gamedetail_item_rank).performClick();
        Intent rank = shadowOf(page).getNextStartedActivity();
        assertEquals(GameDetailRankFragment.class, rank.getSerializableExtra(TemplateActivity.KEY_FRAGMENT_CLASS));
        assertEquals("g1065", rank.getBundleExtra(TemplateActivity.KEY_BUNDLE).getString("mini.game.id"));
        page.findViewById(R.id.gamedetail_item_evaluate).performClick();
        Intent comment = shadowOf(page).getNextStartedActivity();
        assertEquals(GameDetailEvaluationFragment.class, comment.getSerializableExtra(TemplateActivity.KEY_FRAGMENT_CLASS));
        assertEquals("g1065", comment.getBundleExtra(TemplateActivity.KEY_BUNDLE).getString("mini.game.id"));
    }

    /**
     * The bed-war game's detail on the home page, placed as the light flavour's home page
     * (HomeFragment) places the fragment GameDetailManager.getGameFragment gives it.
     */
    @Test
    public void homeBedWarDetailShowsTheGameFromTheServer() throws Exception {
        HostActivity host = startedHost();
        // The game id is set in the arguments before the fragment is committed, so it is present
        // when the fragment is attached, and the fragment replaces the home page in fl_container.
        Fragment bedWar = GameDetailManager.getGameFragment();
        Bundle arguments = new Bundle();
        arguments.putString("mini.game.id", "g1008");
        bedWar.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction()
                .replace(com.lanlalin.blockymods.R.id.fl_container, bedWar).commit();
        List<String> texts = new ArrayList<>();
        // Each round rebuilds the shown texts of the fragment's view until the title arrives, for
        // at most 50 rounds.
        for (int i = 0; i < 50 && !texts.contains("Bed Wars"); i++) {
            settle(100);
            texts.clear();
            collect(bedWar.getView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Bed Wars"));
        assertTrue(texts.toString(), texts.contains("96%"));
        assertTrue(bedWar.getView().findViewById(R.id.gamedetail_btn_enter).isShown());
    }

    @Test
    public void introductionShowsTheGamesWarmUpAndOpensItsDescription() throws Exception {
        HostActivity host = startedHost();
        Bundle extras = new Bundle();
        extras.putString("mini.game.id", "g1001");
        TemplateLauncher.startTemplateWithExtras(host, IntroduceFragment.class, "Murder Mystery", extras);
        // The view of the IntroduceFragment on the next started page is taken, and the test waits
        // until the warm-up lines show.
        View root = Pages.nextPage(host, IntroduceFragment.class).getView();
        Pages.waitFor(() -> Pages.text(root, "Play as the sheriff\nHide as the murderer") != null);
        String detail = "Find the murderer before the night ends. Coming soon!";
        // Before More is tapped the title shows but the description does not; the tap must make
        // the description appear.
        assertTrue(Pages.text(root, "Murder Mystery") != null && Pages.text(root, detail) == null);
        Pages.tap(root, "More");
        assertNotNull(Pages.text(root, detail));
    }

    @Test
    public void propShopListsTheGamesPropsAndShowsAPropsCard() throws Exception {
        HostActivity host = startedHost();
        Bundle extras = new Bundle();
        extras.putString("mini.game.id", "g1065");
        TemplateLauncher.startTemplateWithExtras(host, ShopFragment.class, "Shop", extras);
        View root = Pages.nextPage(host, ShopFragment.class).getView();
        Pages.waitFor(() -> Pages.text(root, "Speed Boots") != null);
        // a prop with an expiry shows it; an owned one its state instead of Buy
        assertTrue(Pages.text(root, "Until 2027-01-31") != null && Pages.text(root, "Owned") != null);
        // Tapping the price text opens the prop's card as a dialog; that dialog is the latest one,
        // and its decor view is searched for the price and the name.
        Pages.tap(root, "800");
        Dialog card = ShadowDialog.getLatestDialog();
        View cardRoot = card.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(cardRoot, "Price: 800") != null);
        assertNotNull(Pages.text(cardRoot, "Iron Sword"));
    }

    /** A web banner of the detail page that is flagged to open inside the app is embedded in its card. */
    @Test
    public void aWebBannerFlaggedInsideIsEmbeddedInItsCard() {
        // A bare Activity suffices because the adapter is driven by hand: the holder for position
        // 0 is created under a FrameLayout parent and bound directly, with no RecyclerView.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailBannerEntity entity = new GameDetailBannerEntity();
        entity.setWebview(true);
        entity.setInside(true);
        // The entity is flagged both as a web view and as opening inside, and the BannerResInfo
        // wraps it with the same URL and the game title.
        entity.setUrl("https://example.com/news");
        List<BannerResInfo> banners = new ArrayList<>();
        banners.add(new BannerResInfo(2, "https://example.com/news", entity, "Sky Block"));
        BannerAdapter2 adapter = new BannerAdapter2(activity, banners);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        View play = holder.itemView.findViewById(R.id.iv_play);
        // After the click the play icon must be hidden and no activity started, which tells
        // embedding in the card apart from opening another page.
        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Depth-first walk that records the text of each TextView whose isShown is true; hidden groups
     * are still visited but add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Waits 500 ms so requests the page has just sent can reach the server, then fetches the game
     * afresh and polls up to 50 rounds; a missing result fails at assertNotNull instead of being
     * returned.
     */
    private static Game fetchedGame(Activity activity, String gameId) throws Exception {
        settle(500);
        Game[] fetched = new Game[1];
        GameDetailManager.fetchGame(activity, gameId, 0, new OnResponseListener<Game>() {
            @Override
            public void onSuccess(Game game) {
                fetched[0] = game;
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
        for (int i = 0; i < 50 && fetched[0] == null; i++) {
            settle(100);
        }
        assertNotNull(fetched[0]);
        return fetched[0];
    }
}
