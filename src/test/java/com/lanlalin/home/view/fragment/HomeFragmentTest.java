package com.lanlalin.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.HomeManager;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.home.R;
import com.lanlalin.home.databinding.BaseHomeFragmentBinding;
import com.lanlalin.lightbase.view.widget.PopupMenuWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.start.StartApp;

/**
 * The light flavour's home tab, opened as the home service creates it: the server's columns
 * fill the game list, its banners the activity grid, and a tapped game goes out to the host. And
 * lightbase's popup menu: a tapped row is reported and closes it. And the ping of the game
 * servers that the host's start runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class HomeFragmentTest {

    @Test
    public void theHomeShowsTheServersGamesAndBannersAndSendsATappedGame() throws Exception {
        HostActivity host = Pages.signedInHost();
        Fragment home = HomeManager.getHomeFragment();
        assertEquals(HomeFragment.class, home.getClass());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        BaseHomeFragmentBinding binding = DataBindingUtil.getBinding(home.requireView());
        assertNotNull(binding);
        // The "recommend" column's four games; the three banners and the limited gift's.
        Pages.waitFor(() -> binding.rvHomeGameList.getChildCount() == 4
                && binding.activityRecyclerView.getAdapter().getItemCount() == 4);
        View first = binding.rvHomeGameList.getChildAt(0);
        assertEquals("Jail Break", ((TextView) first.findViewById(R.id.tv_game_title)).getText().toString());

        List<Game> clicked = new ArrayList<>();
        Messenger.getDefault().register(this, "token.click.game.item", Game.class, clicked::add);
        first.findViewById(R.id.iv_pic).performClick();
        Pages.settle(200);
        assertEquals("g1046", clicked.get(0).getGameId());
    }

    @Test
    public void aTappedMenuRowIsReportedAndClosesThePopup() throws Exception {
        HostActivity host = Pages.signedInHost();
        List<String> picked = new ArrayList<>();
        List<PopupMenuWindow.MenuInfo> rows = List.of(new PopupMenuWindow.MenuInfo(1, "Edit"),
                new PopupMenuWindow.MenuInfo(2, "Delete"));
        PopupMenuWindow popup = new PopupMenuWindow(host, rows,
                (menuInfo, index) -> picked.add(index + ":" + menuInfo.getText()));
        popup.show(host.getWindow().getDecorView());
        Pages.waitFor(() -> popup.getBinding().recyclerView.getChildCount() == 2);
        Pages.tap(popup.getContentView(), "Delete");
        assertEquals(List.of("1:Delete"), picked);
        assertFalse(popup.isShowing());
    }

    /**
     * The host's start fetches the stand-in's server list and measures each server: the
     * measurement ends in a reply summary where a ping program runs, or in a failed run where none
     * does (this machine).
     */
    @Test
    public void theHostsStartFetchesTheServerListAndMeasuresEachServer() throws Exception {
        Pages.signedInHost();
        Pages.waitFor(() -> pingLog().stream()
                .anyMatch(line -> line.startsWith("exception ") || line.startsWith("ping value=")));
        assertTrue(pingLog().toString(), pingLog().stream()
                .anyMatch(line -> line.startsWith("getGamePingList [") && line.contains("127.0.0.1")));
    }

    private static List<String> pingLog() {
        return ShadowLog.getLogsForTag("<<<<<ping>>>>>").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
