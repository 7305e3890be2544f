/*
 * Reaches the leaderboards as a user does: the host's fifth navigation tab, then the ranking
 * entry, with Pages.nextPage returning the OverViewRankFragment once the leader "Sky Builders" has
 * loaded. Tests then tap leaders by their shown text, check the "rank_period_type" argument the
 * opened ranking got (0 from the pager's first page, 1 from the second), and tap rows to see what
 * they open. Every lookup goes by visible text through Pages.text and Pages.tap, so changed labels
 * or figures in the server data break these tests.
 */
package com.lanlalin.blockymods.view.activity.overviewrank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankFragment;
import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankFragment;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * Leaderboards, from the "more" page's ranking entry: the overview shows each ranking's
 * leader for the week or overall, a leader opens its ranking for that period by scope, and a
 * row opens the tribe or the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class OverViewRankFragmentTest {

    /**
     * Index 4 of rg_navigation is the fifth tab, whose page holds the ranking entry; the 500 ms
     * settle lets that page show before its item is tapped by the content_main_item3 string.
     */
    private static OverViewRankFragment overview() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        Pages.tap(host.getWindow().getDecorView(), host.getString(R.string.content_main_item3));
        OverViewRankFragment overview = Pages.nextPage(host, OverViewRankFragment.class);
        Pages.waitFor(() -> Pages.text(overview.getView(), "Sky Builders") != null);
        return overview;
    }

    @Test
    public void theLeadersOpenTheirRankingsWhoseRowsOpenTheTribeOrThePlayer() throws Exception {
        OverViewRankFragment overview = overview();
        View page = overview.getView();
        assertNotNull(Pages.text(page, "8000"));

        Pages.tap(page, "Maya");
        GDiamondRankFragment gDiamonds = Pages.nextPage(overview.requireActivity(), GDiamondRankFragment.class);
        // A leader tapped on the pager's first page passes period 0; the overall page in the other
        // test passes 1.
        assertEquals(0, gDiamonds.requireArguments().getInt("rank_period_type"));
        Pages.waitFor(() -> Pages.text(gDiamonds.getView(), "Kai") != null);
        Pages.tap(gDiamonds.getView(), "Kai");
        // Only that some activity started is checked, not which one.
        assertNotNull(shadowOf(gDiamonds.requireActivity()).getNextStartedActivity());

        Pages.tap(page, "Sky Builders");
        ClanRankFragment tribes = Pages.nextPage(overview.requireActivity(), ClanRankFragment.class);
        Pages.waitFor(() -> Pages.text(tribes.getView(), "Red Foxes") != null);
        Pages.tap(tribes.getView(), "Red Foxes");
        // The tribe row starts an activity whose KEY_BUNDLE bundle carries the clan id; for "Red
        // Foxes" that is 302.
        Bundle tribe = shadowOf(tribes.requireActivity()).getNextStartedActivity().getBundleExtra(TemplateActivity.KEY_BUNDLE);
        assertEquals(302L, tribe.getLong(TribeDetailFragment.KEY_CLAN_ID));
    }

    @Test
    public void theOverallTabShowsTheOverallLeaders() throws Exception {
        OverViewRankFragment overview = overview();
        // Page index 1 of vp_rank is the overall tab; the wait is for its leader's figure 72000,
        // which then opens the tribe ranking.
        ViewPager pages = overview.getView().findViewById(R.id.vp_rank);
        pages.setCurrentItem(1);
        Pages.waitFor(() -> Pages.text(overview.getView(), "72000") != null);
        Pages.tap(overview.getView(), "72000");
        ClanRankFragment tribes = Pages.nextPage(overview.requireActivity(), ClanRankFragment.class);
        assertEquals(1, tribes.requireArguments().getInt("rank_period_type"));
        Pages.waitFor(() -> Pages.text(tribes.getView(), "63900") != null);
        // Not in a tribe: the own row shows no rank.
        assertNull(Pages.text(tribes.getView(), "-1"));
        // The row must show exactly "-"; together with the missing "-1" this pins the placeholder
        // that stands where the rank would be.
        assertNotNull(Pages.text(tribes.getView(), "-"));
    }
}
