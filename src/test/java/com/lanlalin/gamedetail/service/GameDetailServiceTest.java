/*
 * Checks the game-detail service that other modules reach through GameDetailManager, and the
 * author team dialog, with the local GameServer started once for the class. The calls answer
 * asynchronously, so each test drives the main looper with settle in a bounded loop of up to 50
 * rounds of 100 ms. Each loop stops once a callback fills a one-element array or the expected text
 * appears. The first test fetches a game and then finds one it handed to enterGame; the second
 * shows the dialog and scans its laid-out views for the team's names.
 */
package com.lanlalin.gamedetail.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.gamedetail.view.dialog.author.TeamAuthorInfoViewModel;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.Game;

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
 * The game-detail data service as other modules reach it through GameDetailManager, and
 * the author team's dialog of the detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameDetailServiceTest {

    /**
     * Runs once, before any test of the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Runs the main looper's tasks that fall due within the given time, then sleeps 20 ms of real
     * time so work on other threads can post back before the next check; fifty calls of
     * settle(100) give at most five seconds of looper time.
     */
    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    @Test
    public void otherModulesFetchAGameAndFindTheOneTheyKept() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // A one-element array lets the anonymous listener, which may capture only effectively
        // final locals, hand the game back; it stays null until onSuccess runs.
        Game[] fetched = new Game[1];
        GameDetailManager.fetchGame(host, "g1065", 0, new OnResponseListener<Game>() {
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
        // The loop gives up after 50 rounds; if the fetch never succeeds, fetched[0] stays null
        // and the assertion below throws a NullPointerException instead of hanging.
        for (int i = 0; i < 50 && fetched[0] == null; i++) {
            settle(100);
        }
        assertEquals("Sky Block", fetched[0].getGameTitle());

        Game kept = new Game();
        kept.setGameId("g9001");
        kept.setGameTitle("Kept Game");
        // The game is built locally under id g9001, so finding it afterwards by that id shows that
        // the lookup reads what enterGame kept.
        GameDetailManager.enterGame(host, kept);
        Game[] found = new Game[1];
        // loadGameList is issued again on every round, since keeping the entered game may finish
        // after an earlier lookup; a callback writes found only on success.
        for (int i = 0; i < 50 && found[0] == null; i++) {
            settle(100);
            GameDetailManager.loadGameList(host, "g9001", new DataCallback<Game>() {
                @Override
                public void onSuccess(Game game) {
                    found[0] = game;
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
        assertEquals("Kept Game", found[0].getGameTitle());
    }

    @Test
    public void authorTeamDialogListsTheTeamsMembers() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        new TeamAuthorInfoViewModel(host, 1009, true).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View decor = dialog.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Each round measures and lays out the decor view at 360 by 640 so that views added since
        // the last round get placed, then rebuilds the text list from scratch; the loop stops once
        // the member's name shows.
        for (int i = 0; i < 50 && !texts.contains("Nine's Builder"); i++) {
            settle(100);
            decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 360, 640);
            texts.clear();
            collect(decor, texts);
        }
        assertTrue(texts.toString(), texts.contains("Studio Nine"));
        assertTrue(texts.toString(), texts.contains("Nine's Builder"));
    }

    /**
     * Walks the view tree depth first and records the text of each TextView whose isShown is true;
     * a hidden group is still descended into, but its TextViews fail isShown and add nothing.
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
}
