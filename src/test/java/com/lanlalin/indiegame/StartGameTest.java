/*
 * Checks the app's start-up and a match's round trip under Robolectric, with the same 640x360
 * landscape setup as the menu tests. Bedwar.started runs the GameServer and the splash until
 * MainActivity opens. The tests then read what start-up stored and enter a match. They hand the
 * game activity's result back to MainActivity by hand, because Robolectric does not pass results
 * between the controllers that Bedwar opens. The dialogs MainActivity shows on return are then
 * looked up among the shown dialogs.
 */
package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.indiegame.view.activity.main.MainActivity;

import com.google.gson.Gson;
import com.lanlalin.blocky.entity.EnterRealmsResult;
import com.lanlalin.center.data.StartGameStorage;
import com.lanlalin.indiegame.campaign.christmas.activity.ChristmasActivity;
import com.lanlalin.indiegame.campaign.ui.dialog.ChristmasLevelDialog;
import com.lanlalin.indiegame.helper.CampaignConfig;
import com.lanlalin.indiegame.view.activity.game.IndieGameEchoesActivity;
import com.lanlalin.indiegame.view.dialog.MoreGameDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.start.IndieGameRunner;
import standin.start.IndieGameStartApp;

/**
 * The second app's start: the Application's settings, the splash's start-up
 * requests, the update check handing on to the main screen, the start-game screen entering a
 * match on the engine's stand-in, and the return from it, with the Christmas levels it reached.
 */
@RunWith(IndieGameRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", application = IndieGameStartApp.class, shadows = InMemoryMMKV.class,
        instrumentedPackages = "com.tencent.mmkv")
public class StartGameTest {

    /**
     * Destroys the opened activities after each test, whatever its outcome.
     */
    @After
    public void leave() {
        Bedwar.closeAll();
    }

    @Test
    public void theSplashLoadsTheStartDataAndTheUpdateCheckOpensTheStartGameScreen() throws Exception {
        MainActivity main = Bedwar.started();
        // The splash's start-up leaves the game id and the flavor in the shared settings.
        assertEquals("g1046", SharedUtils.getString(main, "game.id", null));
        assertEquals("google", SharedUtils.getString(main, "app.flavor", null));
        // The account set up at start-up is logged in, with an id no lower than 1001.
        assertTrue(AccountCenter.newInstance().userId.get() >= 1001);
        assertTrue(AccountCenter.newInstance().login.get());
        // The update check must have stored the latest version before it hands on to the main
        // screen.
        assertNotNull(AppInfoCenter.newInstance().getLatestVersion());
        assertNotNull(Bedwar.text(main.getWindow().getDecorView(), "Tap to start"));
        // the side buttons slide in and end in place, with their words
        for (String button : new String[] {"Account", "Notice"}) {
            android.view.animation.Animation slide = Bedwar.text(main.getWindow().getDecorView(), button).getAnimation();
            android.view.animation.Transformation end = new android.view.animation.Transformation();
            // Animation.initialize takes the view's size and then its parent's; the parent is 640
            // by 360, as in the screen qualifiers.
            slide.initialize(68, 35, 640, 360);
            slide.setStartTime(0);
            // Sampling 10 000 ms after a start time of 0 reads the slide's final transform, for
            // any duration up to that.
            slide.getTransformation(10_000, end);
            float[] at = new float[9];
            end.getMatrix().getValues(at);
            // An x translation of 0, within 0.01, means the button ends at its laid-out place.
            assertEquals(0f, at[android.graphics.Matrix.MTRANS_X], 0.01f);
        }
    }

    @Test
    public void tapToStartDispatchesAMatchAndOpensTheGame() throws Exception {
        MainActivity main = Bedwar.started();
        Bedwar.tap(main.getWindow().getDecorView(), "Tap to start");
        ShadowActivity.IntentForResult game = Bedwar.startedFor(main, IndieGameEchoesActivity.class);
        // The game is started for a result; receiveResult below finds this request code through
        // the same intent.
        assertEquals(10001, game.requestCode);
        // Tap to start stores the match as JSON in StartGameStorage, naming the local address, the
        // logged-in user and game g1046.
        EnterRealmsResult match = new Gson().fromJson(StartGameStorage.getInstance().getStartGameInfo(), EnterRealmsResult.class);
        assertEquals("127.0.0.1:19130", match.getGameAddr());
        assertEquals((long) AccountCenter.newInstance().userId.get(), match.getUserId());
        assertEquals("g1046", match.getGame().getGameId());
        IndieGameEchoesActivity echoes = Bedwar.open(IndieGameEchoesActivity.class, game.intent);
        Pages.settle(1000);
        assertNotNull(Bedwar.text(echoes.getWindow().getDecorView(), "Game engine stand-in: g1046"));

        // The back key leaves the match (the engine quits the game): the first return of the day
        // shows the more-games dialog.
        echoes.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // Both halves of the key press are sent, as a real back key does.
        echoes.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        Pages.waitFor(echoes::isFinishing);
        // Robolectric does not hand a finished activity's result to its caller, so the result is
        // passed to MainActivity under the intent it started.
        shadowOf(main).receiveResult(game.intent, shadowOf(echoes).getResultCode(), shadowOf(echoes).getResultIntent());
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MoreGameDialog);
        assertNotNull(Bedwar.text(Bedwar.dialog(), "Download"));
        // the shown game's picture is loaded from the stand-in
        android.view.ViewGroup pages = (android.view.ViewGroup) ((com.youth.banner.Banner<?, ?>) Bedwar.dialog()
                .findViewById(com.lanlalin.indiegame.bedwar.R.id.bannerGames)).getViewPager2().getChildAt(0);
        // The banner's first page must exist, and its picture must be loaded, before the check
        // passes.
        Pages.waitFor(() -> pages.getChildCount() > 0 && ((android.widget.ImageView) pages.getChildAt(0)).getDrawable() != null);
        // Returning records the day's first entry, the condition under which the dialog showed.
        assertTrue(CampaignConfig.isEnteredToday(main, "today.enter.game"));
    }

    @Test
    public void aMatchThatReachedChristmasLevelsShowsThemOnReturn() throws Exception {
        MainActivity main = Bedwar.started();
        Bedwar.tap(main.getWindow().getDecorView(), "Tap to start");
        ShadowActivity.IntentForResult game = Bedwar.startedFor(main, IndieGameEchoesActivity.class);
        IndieGameEchoesActivity echoes = Bedwar.open(IndieGameEchoesActivity.class, game.intent);
        Pages.settle(500);
        // the engine reports two of the seven Christmas levels reached
        Bedwar.tap(echoes.getWindow().getDecorView(), "Christmas level");
        // Each tap makes the engine report one more reached level, two in all.
        Bedwar.tap(echoes.getWindow().getDecorView(), "Christmas level");
        // The quit is called directly instead of through the back key; the result is then
        // delivered as in the previous test.
        echoes.onGameQuit("normal");
        shadowOf(main).receiveResult(game.intent, shadowOf(echoes).getResultCode(), shadowOf(echoes).getResultIntent());
        Pages.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ChristmasLevelDialog && d.isShowing()));
        Pages.settle(500);
        // The level dialog need not be the latest one, so it is looked up among all shown dialogs.
        Dialog level = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ChristmasLevelDialog).findFirst().get();
        assertNotNull(Bedwar.text(level.getWindow().getDecorView(), "Level 2"));
        // 2/7 reads as two levels reached out of seven.
        assertNotNull(Bedwar.text(level.getWindow().getDecorView(), "2/7"));
    }

    @Test
    public void theChristmasPageListsEachLevelsFreeAndPaidRewards() throws Exception {
        // Nothing in the app opens the campaign page: it is opened as an activity is.
        MainActivity main = Bedwar.started();
        ChristmasActivity christmas = Bedwar.open(ChristmasActivity.class, new Intent(main, ChristmasActivity.class));
        View page = christmas.getWindow().getDecorView();
        // x250 shows once the level rewards have loaded; the other texts are then checked without
        // waiting.
        Pages.waitFor(() -> Bedwar.text(page, "x250") != null);
        assertNotNull(Bedwar.text(page, "Level 3"));
        // A reward already received shows its amount with the received mark.
        assertNotNull(Bedwar.text(page, "x100 (received)"));
        Bedwar.tap(page, "Back");
        // Back finishes the page, so isFinishing holds right after the tap.
        assertTrue(christmas.isFinishing());
    }
}
