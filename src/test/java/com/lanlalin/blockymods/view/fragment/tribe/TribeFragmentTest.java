/*
 * Robolectric test for the social tab's tribe page, plus two helpers that other tribe test classes
 * reuse. tribePage opens the social tab, switches its pager to the tribe page and returns that
 * child fragment. waitForHome blocks until the tribe page shows its own-tribe home. The test joins
 * the recommended tribe through the detail page's join dialog and checks the clan id stored in
 * TribeCenter.
 */
package com.lanlalin.blockymods.view.fragment.tribe;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailFragment;
import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverviewFragment;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.start.StartApp;

/**
 * The social tab's tribe page: a player with no tribe joins a recommended one from its details,
 * and the page then shows the own tribe's home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TribeFragmentTest {

    /** The social tab's tribe page, as the tab bar and the tab strip open it. */
    public static TribeFragment tribePage(HostActivity host) throws Exception {
        // The social tab is the fourth child of the navigation group.
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(3).findViewById(R.id.parent).performClick();
        Pages.settle(300);
        // get() throws NoSuchElementException if the host holds no SocialFragment after the tab
        // switch.
        SocialFragment social = (SocialFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SocialFragment).findFirst().get();
        ((ViewPager) social.getView().findViewById(R.id.vp_fragment)).setCurrentItem(3, false);
        Pages.settle(300);
        // The tribe page is a child of the social page's fragment manager, not of the host's.
        return (TribeFragment) social.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TribeFragment).findFirst().get();
    }

    public static void waitForHome(TribeFragment page) throws InterruptedException {
        // The home counts as shown once any child of the tribe page is a TribeOverviewFragment.
        Pages.waitFor(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TribeOverviewFragment));
    }

    @Test
    public void aPlayerJoinsARecommendedTribe() throws Exception {
        HostActivity host = Pages.signedInHost();
        TribeFragment page = tribePage(host);
        // Waits for the recommended list to load from the server before tapping one of its names.
        Pages.waitFor(() -> Pages.text(page.getView(), "Sky Builders") != null);

        Pages.tap(page.getView(), "Sky Builders");
        TribeDetailFragment detail = Pages.nextPage(host, TribeDetailFragment.class);
        Pages.waitFor(() -> Pages.text(detail.getView(), "We build big things in Sky Block. Everyone is welcome!") != null);
        Pages.tap(detail.getView(), host.getString(R.string.tribe_detail_join));
        // The latest dialog is the join request dialog. The text typed into it goes out with the
        // request when confirm is clicked.
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_msg)).setText("I build too");
        ask.findViewById(R.id.btn_confirm).performClick();

        Pages.waitFor(() -> ShadowToast.showedToast(host.getString(R.string.tribe_joined)));
        waitForHome(page);
        // 7001 is the clan id the server gives Sky Builders; the cart test also joins that id.
        assertEquals(7001L, (long) TribeCenter.newInstance().tribeClanId.get());
    }
}
