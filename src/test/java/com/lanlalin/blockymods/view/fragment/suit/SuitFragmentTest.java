/*
 * Robolectric test that walks from the more tab to the personal details page, and from there to
 * the suits list. On that list it checks a second suit and then expects the details page, still
 * alive under the list, to update its suit count from 1 to 2.
 */
package com.lanlalin.blockymods.view.fragment.suit;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.updateuserinfo.UpdateUserInfoFragment;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The suits on show (personal details, "Show Suits"): the user's three suits, one on show; checking
 * another puts it on show, and the personal details then count two.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SuitFragmentTest {

    @Test
    public void checkingASuitPutsItOnShow() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Uses the same fifth navigation child as the settings tests to reach the more tab.
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        host.findViewById(R.id.more_settings).performClick();
        UpdateUserInfoFragment details = Pages.nextPage(host, UpdateUserInfoFragment.class);
        // Waits for the starting count of "1 suits" first, so the later "2 suits" can only come
        // from the check.
        Pages.waitFor(() -> Pages.text(details.getView(), "1 suits") != null);
        Pages.tap(details.getView(), host.getString(R.string.user_info_show_suit));
        SuitFragment suits = Pages.nextPage(details.requireActivity(), SuitFragment.class);
        RecyclerView list = suits.requireView().findViewById(R.id.rv_suit_list);
        // The list fills asynchronously. Waiting for three children makes sure getChildAt(1)
        // exists before it is clicked.
        Pages.waitFor(() -> list.getChildCount() == 3);

        list.getChildAt(1).findViewById(R.id.iv_check_suit).performClick();
        // The details view is read while the suits page is still on top, so the count has to
        // update without returning to that page.
        Pages.waitFor(() -> Pages.text(details.getView(), "2 suits") != null);
        assertNotNull(Pages.text(details.getView(), "2 suits"));
    }
}
