package com.lanlalin.halloween.view.template.fragment.recharge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The event home's top-up page shows the six tiers against the G-cubes topped up; claiming
 * the reached tier (the stand-in keeps the claim) shows the reward dialog and the tier as done; the
 * dialog's Apply puts the claimed avatar frame on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RechargeFragmentTest {

    @Test
    public void claimingAReachedTierShowsTheRewardAndMarksItDone() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:chest:halloween2026");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        Pages.tap(root, "Top-up");
        Pages.waitFor(() -> Pages.text(root, "Pumpkin avatar frame") != null && Pages.text(root, "Castle avatar frame") != null);
        assertNotNull(Pages.text(root, "60/60"));
        assertNotNull(Pages.text(root, "120/2000"));
        Pages.tap(root, "Claim");
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNull(Pages.text(root, "Claim"));

        // Apply puts the claimed frame on (the stand-in takes only a claimed one).
        Pages.tap(dialog, "Apply");
        Pages.waitFor(() -> "frame_pumpkin".equals(AccountCenter.newInstance().avatarFrame.get()));
    }
}
