/*
 * Opens the social module's page as the service registered at /Social/service creates it, attached
 * to a signed-in host, and checks it through its views. The fragment is added with commitNow so
 * its view exists at once. The test then waits for three tabs, taps Friends until the pager is on
 * item 1 and Ann appears, and types into the search row until only Bob remains.
 */
package com.lanlalin.social;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.ISocialService;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The social module's page as its service at /Social/service hands it out, with its
 * friends tab on the stand-in's friend list, which its search row filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SocialPageTest {

    @Test
    public void theServicePageShowsItsTabsAndTheFriendsTabTheStandInsFriendsFilteredBySearch() throws Exception {
        HostActivity host = Pages.signedInHost();
        Fragment social = ((ISocialService) ServiceRouter.getService("/Social/service")).createFragment();
        // commitNow rather than commit, so requireView on the next line has a view to return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, social).commitNow();
        View page = social.requireView();
        Pages.waitFor(() -> ((TabLayout) page.findViewById(R.id.tl_social)).getTabCount() == 3);

        Pages.tap(page, "Friends");
        // Both conditions are needed: the pager must reach item 1 and its list must have loaded
        // Ann.
        Pages.waitFor(() -> ((ViewPager2) page.findViewById(R.id.vp2)).getCurrentItem() == 1 && Pages.text(page, "Ann") != null);
        assertNotNull(Pages.text(page, "Groups"));

        // the search row filters the friends as one types
        ((EditText) page.findViewById(R.id.et_social_friend_search)).setText("Bo");
        // The filter applies as the text changes, so the test waits until Bob shows and Ann is
        // gone rather than checking once.
        Pages.waitFor(() -> Pages.text(page, "Bob") != null && Pages.text(page, "Ann") == null);
    }
}
