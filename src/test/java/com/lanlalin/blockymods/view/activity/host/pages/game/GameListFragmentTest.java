package com.lanlalin.blockymods.view.activity.host.pages.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.view.activity.NoToolbarTemplateActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The game list of a category, from a "game:<code>" site link as the home banner opens it:
 * the category's games from the server, a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GameListFragmentTest {

    @Test
    public void aCategoryLinkListsTheCategorysGames() throws Exception {
        HostActivity host = Pages.signedInHost();
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "game:recommend"));
        FragmentActivity page = Pages.next(host);
        assertEquals(GameListFragment.class, page.getIntent().getSerializableExtra(NoToolbarTemplateActivity.KEY_FRAGMENT_CLASS));
        View list = page.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(list, "Bed Wars") != null);
        assertNotNull(Pages.text(list, "Sky Block"));
    }

    @Test
    public void eachCodeListsItsOwnCategory() throws Exception {
        HostActivity host = Pages.signedInHost();
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "game:new"));
        View list = Pages.next(host).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(list, "Egg Wars") != null);
        // "new" holds Egg Wars, Build Battle, Jail Break and Sky Block, not the recommended Bed Wars.
        assertNotNull(Pages.text(list, "Build Battle"));
        assertNull(Pages.text(list, "Bed Wars"));
    }
}
