/*
 * Writes an evaluation through GameDetailEvaluationFragment, opened as a template page from the
 * started host, with the local GameServer answering. The test checks that the title bar's right
 * button stays disabled until the input has text, and that a click submits and finishes the page.
 * It then checks that a time is stored under a per-game key in SharedUtils and that a fresh fetch
 * of the game lists the text as its first comment. The host is run until AHomeFragment shows
 * before the page is launched, and the fetch comes only after the page has finished.
 */
package com.lanlalin.gamedetail.view.fragment.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.Game;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * Writing an evaluation of a game: the page counts what is typed, submits it from the
 * title bar's button only once there is text, the game keeps it, and the time is stored that
 * holds the next evaluation of the game back a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameDetailEvaluationFragmentTest {

    /**
     * Runs once, before the test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        GameServer.start();
    }

    /**
     * Advances the main looper by the given time, then sleeps 20 ms so replies from other threads
     * can post to it.
     */
    private static void settle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    @Test
    public void anEvaluationIsSubmittedOnceWrittenAndKeptWithTheGame() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Gives the host up to 150 rounds of 100 ms to show its home page.
        for (int i = 0; i < 150 && !(host.getSupportFragmentManager()
                .findFragmentById(com.lanlalin.blockymods.R.id.fl_container) instanceof AHomeFragment); i++) {
            settle(100);
        }
        Bundle bundle = new Bundle();
        bundle.putString("mini.game.id", "g1046");
        TemplateLauncher.startTemplateWithExtras(host, GameDetailEvaluationFragment.class, "Evaluate", bundle);
        Intent opened = shadowOf(host).getNextStartedActivity();
        // The page is built from the Intent the host started, then given 300 ms before its views
        // are read.
        TemplateActivity page = Robolectric.buildActivity(TemplateActivity.class, opened).setup().get();
        settle(300);

        // The input is found by walking the decor view, and the first EditText in tree order is
        // used.
        EditText input = findEditText(page.getWindow().getDecorView());
        assertNotNull(input);
        // With the field empty the submit button must be disabled; after the text is set and the
        // looper settles, the page must have enabled it.
        assertFalse(page.findViewById(com.lanlalin.center.R.id.ibTemplateRight).isEnabled());
        input.setText("Great escapes");
        settle(300);
        assertTrue(page.findViewById(com.lanlalin.center.R.id.ibTemplateRight).isEnabled());

        page.findViewById(com.lanlalin.center.R.id.ibTemplateRight).performClick();
        // Submitting finishes the page; up to 50 rounds wait for isFinishing.
        for (int i = 0; i < 50 && !page.isFinishing(); i++) {
            settle(100);
        }
        assertTrue(page.isFinishing());
        // The key ends with the game id, so the stored time is kept per game; only a value above 0
        // is checked, not the time itself.
        assertTrue(SharedUtils.getLong(host, "key.game.detail.comment.time.g1046") > 0);

        // A one-element array lets the anonymous listener hand the game back; it stays null until
        // onSuccess runs.
        Game[] fetched = new Game[1];
        GameDetailManager.fetchGame(host, "g1046", 0, new OnResponseListener<Game>() {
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
        // The new evaluation must be first in the fetched game's comment list.
        assertEquals("Great escapes", fetched[0].getCommentList().get(0).getContent());
    }

    /**
     * Depth-first search that returns the first EditText it meets, or null when the tree has none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
