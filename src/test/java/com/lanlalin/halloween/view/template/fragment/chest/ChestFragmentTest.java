package com.lanlalin.halloween.view.template.fragment.chest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.halloween.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.start.StartApp;

/**
 * The event home's chest page (halloween2026's first tab) shows the chest's chances and its
 * tasks; claiming a finished task adds its chance on the server, and the page shows the new count;
 * opening the chest spends a chance and shows its reward, and with no chance left a tap opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChestFragmentTest {

    @Test
    public void claimingAFinishedTaskAddsAChanceToOpenTheChest() throws Exception {
        HostActivity host = Pages.signedInHost();
        DeepLinkJumper.INSTANCE.openSiteUrl(host, 1, "event:chest:halloween2026");
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View root = Pages.next(host).getWindow().getDecorView();
        TextView chances = root.findViewById(R.id.tv_time_tips);
        Pages.waitFor(() -> Pages.text(root, "Play 1 game") != null && "1".contentEquals(chances.getText()));
        Pages.tap(root, "Claim");
        Pages.waitFor(() -> "2".contentEquals(chances.getText()));

        // opening spends a chance and shows the reward the server gives, until none is left
        View chest = ((ViewGroup) root.findViewById(R.id.iv_box_pic)).getChildAt(1);
        chest.performClick();
        Pages.waitFor(() -> "1".contentEquals(chances.getText()) && Pages.text(root, "x100") != null);
        Pages.settle(2500);
        chest.performClick();
        Pages.waitFor(() -> "0".contentEquals(chances.getText()) && Pages.text(root, "x1") != null);
        Pages.settle(2500);
        chest.performClick();
        Pages.settle(3000);
        assertNotNull(Pages.text(root, "x1"));
        assertNull(Pages.text(root, "x10"));
    }
}
