/*
 * Opens the theme decoration event through its event:theme_deco link from a signed-in host and
 * checks that ThemeDecorateActivity is the next page. It buys the reward priced 15 by tapping its
 * price. The purchase is then checked in the DressState wallet, which must be exactly 15 gDiamonds
 * lower, and by the bought label on the page.
 */
package com.lanlalin.themedecorate.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.DressState;
import standin.start.StartApp;

/**
 * The theme event's page, opened by its site link, lists the event's rewards with their
 * prices, and one bought with gDiamonds shows as bought and is the user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ThemeDecorateActivityTest {

    @Test
    public void aRewardOfTheThemeEventIsBoughtWithGDiamonds() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:theme_deco", null, null, null);
        FragmentActivity page = Pages.next(host);
        assertTrue(page instanceof ThemeDecorateActivity);
        View root = page.getWindow().getDecorView();
        // Both prices must show before the tap, so the reward list has loaded.
        Pages.waitFor(() -> Pages.text(root, "15") != null && Pages.text(root, "30") != null);

        long user = AccountCenter.newInstance().userId.get();
        // The balance is read from DressState rather than from the page. For example, 100 before
        // the tap must become 85.
        long before = DressState.wallet(user).gDiamonds;
        Pages.tap(root, "15");
        // The price text disappearing marks the purchase as done. The bought label is asserted
        // only after that.
        Pages.waitFor(() -> Pages.text(root, "15") == null);
        assertEquals(before - 15, DressState.wallet(user).gDiamonds);
        assertTrue(Pages.text(root, page.getString(com.lanlalin.themedecorate.R.string.event_one_purchase_bought)) != null);
    }
}
