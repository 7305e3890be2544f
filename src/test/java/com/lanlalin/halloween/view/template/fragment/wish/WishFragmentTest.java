/*
 * Drives the wish page through its visible screens, from a signed-in host. The host opens the
 * Halloween event link, and the test finds the page that link starts. It then opens the Wish tab,
 * taps a price and accepts the confirmation. Finally it expects a dialog showing the reward, and
 * the purchase counter on the page to move from 0/3 to 1/3.
 */
package com.lanlalin.halloween.view.template.fragment.wish;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
 * The event home's wish page shows the three wishes; buying one (asked first) takes its
 * G-cubes on the stand-in, shows what it gave and counts the purchase against its limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WishFragmentTest {

    @Test
    public void buyingAWishShowsWhatItGaveAndCountsIt() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:chest:halloween2026");
        // The event link starts a separate activity, so the host's next started intent is awaited
        // before that page is looked up.
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.tap(root, "Wish");
        Pages.waitFor(() -> Pages.text(root, "50-150") != null && Pages.text(root, "0/3") != null);
        // Tapping the text 30 must open a confirmation dialog rather than buy at once.
        Pages.tap(root, "30");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(Pages.text(confirm.getWindow().getDecorView(), "Buy this wish?"));
        Pages.tap(confirm.getWindow().getDecorView(), "OK");
        // The comparison with confirm makes sure the text 50 is found in a newer dialog, not in
        // the one just accepted.
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() != confirm && Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "50") != null);
        Pages.waitFor(() -> Pages.text(root, "1/3") != null);
    }
}
