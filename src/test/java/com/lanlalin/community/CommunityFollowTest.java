/*
 * Opens the community follow dialog from a signed-in host, as the recharge page does, and reaches
 * its views through the data binding of a label inside it. It checks that the title button stays
 * disabled until a channel icon is clicked, and turns disabled again once the claim shows
 * "Claimed". Key-value storage runs on the InMemoryMMKV shadow.
 */
package com.lanlalin.community;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.router.manager.CommunityManager;
import com.lanlalin.community.databinding.CommunityBaseBinding;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The official-community follow dialog as the recharge page opens it: its channels from
 * the stand-in; the reward can be claimed only once a channel was opened, and then shows claimed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class CommunityFollowTest {

    @Test
    public void openingAChannelLetsTheRewardBeClaimedOnce() throws Exception {
        HostActivity host = Pages.signedInHost();
        CommunityManager.INSTANCE.showCommunity(host, "AppRecharge");
        // showCommunity does not return the dialog, so the most recently shown one is taken from
        // Robolectric's record.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The reward label arrives only after the dialog loads its content, so the binding lookup
        // below has to wait for it.
        Pages.waitFor(() -> Pages.text(root, "\u00d750") != null);
        // findBinding walks up from the label to the root that owns the binding, giving access to
        // every bound view of the dialog.
        CommunityBaseBinding binding = DataBindingUtil.findBinding(Pages.text(root, "\u00d750"));
        assertFalse(binding.tvTitle.isEnabled());

        binding.ivFirst.performClick();
        // Gives the click time to update the enabled state before it is read.
        Pages.settle(200);
        assertTrue(binding.tvTitle.isEnabled());
        binding.tvTitle.performClick();
        // Claiming replaces the label with "Claimed", and then the button is disabled, so the
        // reward can be taken only once.
        Pages.waitFor(() -> Pages.text(root, "Claimed") != null);
        assertFalse(binding.tvTitle.isEnabled());
    }
}
