/*
 * Opens the growth fund with DeepLinkJumper.openSiteUrl on a signed-in host and checks that the
 * latest dialog is a showing GrowthFundDialog. Its decor view is then polled until the server's
 * title, price, discount and per-day reward quantities have been bound.
 */
package com.lanlalin.blockymods.view.dialog.fund;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The app's growth fund, from its site link, which names no game: the fund the server
 * offers now, with its round's title, price and discount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GrowthFundDialogTest {

    @Test
    public void theLinkShowsTheFundTheServerOffers() throws Exception {
        HostActivity host = Pages.signedInHost();
        // openSiteUrl must report the link as handled before any dialog is looked up.
        assertTrue(DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:growth_fund"));
        Dialog fund = ShadowDialog.getLatestDialog();
        // String.valueOf(fund) is the failure message, so a wrong or missing dialog is named in
        // the report.
        assertTrue(String.valueOf(fund), fund instanceof GrowthFundDialog && fund.isShowing());
        View page = fund.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(page, "Growth fund") != null);
        assertNotNull(Pages.text(page, "$ 9.99"));
        assertNotNull(Pages.text(page, "-66%"));
        // Each day's row lists its rewards: 100 G-Cubes on day 1, 200 on day 2.
        Pages.waitFor(() -> shownQuantities(page) == 2);
    }

    /**
     * Counts tv_quantity views in the tree that are shown and laid out with a height above zero,
     * recursing through every ViewGroup. A row that is bound but not yet measured counts as 0, so
     * the wait above only ends after layout. Two day rows sum to 2.
     */
    private static int shownQuantities(View view) {
        int count = view.getId() == com.lanlalin.center.R.id.tv_quantity && view.isShown() && view.getHeight() > 0 ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                count += shownQuantities(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
