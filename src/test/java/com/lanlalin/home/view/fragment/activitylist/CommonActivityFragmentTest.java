/*
 * Opens the common-activity page as an event link would, through the no-toolbar template launcher
 * with the site URL in a bundle. It then picks the fragment out of the started activity and checks
 * four things: its data binding, the toolbar's bound view model, the tab count and the selected
 * page.
 */
package com.lanlalin.home.view.fragment.activitylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.home.databinding.ActivityListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The activity centre: an event opens the common-activity page through
 * com.lanlalin.home's binding mapper, with its toolbar bound, and the server's activities as tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class CommonActivityFragmentTest {

    @Test
    public void anEventLinkOpensTheBoundPageWithTheServersActivitiesAsTabs() throws Exception {
        HostActivity host = Pages.signedInHost();
        // As the light flavour's site links open an event (DeepLinkJumper.openActivityEvent).
        Bundle bundle = new Bundle();
        // The event link travels as a string under this key, and the test expects it to decide
        // which tab starts selected (index 1 below).
        bundle.putString("COMMON_ACTIVITY_SITE_URL", "event:discount_shop:2");
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, CommonActivityFragment.class, bundle);
        FragmentActivity page = Pages.next(host);
        // The loop keeps the last CommonActivityFragment among the page's fragments. It stays null
        // if there is none, which the assertion below catches.
        CommonActivityFragment shown = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonActivityFragment) {
                shown = (CommonActivityFragment) fragment;
            }
        }
        assertNotNull(shown);
        // DataBindingUtil.getBinding returns null for a view not inflated through data binding, so
        // a non-null result shows the layout took the binding path.
        ActivityListBinding binding = DataBindingUtil.getBinding(shown.requireView());
        assertNotNull(binding);
        assertNotNull(binding.toolbarBinding.getViewModel());
        // The tabs appear only once the activity list arrives, so the count of 3 is awaited before
        // the selected index is read.
        Pages.waitFor(() -> binding.tabLayout.getTabCount() == 3);
        // The link's own activity is the one selected.
        assertEquals(1, binding.viewPager.getCurrentItem());
    }
}
