package com.lanlalin.blockymods.view.activity.host;

import static org.junit.Assert.assertEquals;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.view.widget.gameitem.GamePicManager;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.start.StartApp;

/**
 * Start-up refreshes: once the signed-in player's host is up it fetches how many updates
 * each game has for the player, which the game items then show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class InviteActionsTest {

    @Test
    public void theStartFetchesThePlayersGameUpdateCounts() throws Exception {
        Pages.signedInHost();
        Pages.waitFor(() -> !GamePicManager.getInstance().getUpdateCounts().isEmpty());
        Map<String, Integer> counts = GamePicManager.getInstance().getUpdateCounts();
        assertEquals(Integer.valueOf(2), counts.get("g1001"));
        assertEquals(Integer.valueOf(1), counts.get("g1046"));
    }
}
