package com.lanlalin.blockymods.view.fragment.activitycenter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.utils.EventTab;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The activity center, from a site link to the running events: a tab for each kind of
 * activity from the server, running ones counting down the time they have left, coming ones
 * saying when they run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ActivityCenterFragmentTest {

    @Test
    public void theTabsListTheRunningActivitiesWithTimeLeftAndTheComingOnesWithTheirDates() throws Exception {
        HostActivity host = Pages.signedInHost();
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, EventTab.TAB_RUNNING.getKey()));
        ActivityCenterFragment center = Pages.nextPage(host, ActivityCenterFragment.class);
        View page = center.getView();
        // Of the running activities, the one with 7200 s left counts down from 0 days 02 hours, and a
        // second on it shows 01h.
        Pages.waitFor(() -> Pages.text(page, "01h") != null);
        Pages.waitFor(() -> Pages.text(page, "Coming soon") != null);
        assertNotNull(Pages.text(page, "Running"));
        // The coming one says when it runs.
        assertNotNull(Pages.text(page, "2026-12-24 to 2027-01-02"));
    }
}
