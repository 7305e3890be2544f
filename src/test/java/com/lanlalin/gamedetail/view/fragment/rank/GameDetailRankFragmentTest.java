/*
 * Opens GameDetailRankFragment for game g1065 as a template page, the way the detail page's rank
 * row does, and checks what the local GameServer's ranking puts on screen. The host is first run
 * until AHomeFragment shows, the page is built from the started Intent, and the window is polled
 * until the signed-in player's row text appears. The assertions then read the tab label, the row
 * count of the rvData list and the shown texts collected from the whole window.
 */
package com.lanlalin.gamedetail.view.fragment.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.planA.AHomeFragment;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.gamedetail.R;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * A game's rank page as the detail page opens it: its tab, the players of the game's
 * ranking page by page, and the signed-in player's own place below them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameDetailRankFragmentTest {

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
    public void rankPageListsTheGamesPlayersAndThePlayersOwnPlace() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        for (int i = 0; i < 150 && !(host.getSupportFragmentManager()
                .findFragmentById(com.lanlalin.blockymods.R.id.fl_container) instanceof AHomeFragment); i++) {
            settle(100);
        }
        Bundle bundle = new Bundle();
        bundle.putString("mini.game.id", "g1065");
        TemplateLauncher.startTemplateWithExtras(host, GameDetailRankFragment.class, "Rank", bundle);
        Intent opened = shadowOf(host).getNextStartedActivity();
        TemplateActivity page = Robolectric.buildActivity(TemplateActivity.class, opened).setup().get();
        List<String> texts = new ArrayList<>();
        // The player's own row reads Player followed by the user id from AccountCenter, e.g.
        // Player1001 for id 1001, so the loop waits for that exact text, rebuilding the list each
        // round.
        for (int i = 0; i < 50 && !texts.contains("Player" + hostUser()); i++) {
            settle(100);
            texts.clear();
            collect(page.getWindow().getDecorView(), texts);
        }

        TabLayout tabs = page.findViewById(R.id.tl_tab);
        assertEquals("Rank", tabs.getTabAt(0).getText().toString());
        RecyclerView rows = page.findViewById(com.lanlalin.common.R.id.rvData);
        assertNotNull(rows);
        // After the first load the adapter must hold exactly 10 rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(texts.contains("Player" + hostUser()));
        assertTrue(texts.contains("4672"));
    }

    /**
     * Read from AccountCenter at each call instead of being stored, so it gives the account signed
     * in when the check runs.
     */
    private static long hostUser() {
        return com.lanlalin.center.entity.AccountCenter.newInstance().userId.get();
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
}
